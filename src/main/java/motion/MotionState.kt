package motion

/** State holder the render kit's controls create lazily (app.factory.MotionStateFactory); it carries no values yet. */
class MotionState
