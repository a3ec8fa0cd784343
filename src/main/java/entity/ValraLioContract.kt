package entity

/** One camera frame handed to the render kit (see app.render.RenderKit.processFrame). */
class ValraLioContract
