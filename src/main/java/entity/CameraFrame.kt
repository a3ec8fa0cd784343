package entity

/** One camera frame handed on for rendering (what PreviewView passes along). */
class CameraFrame
