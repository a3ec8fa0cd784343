package app.render

/**
 * The surface or texture a camera frame was rendered into. VideoFrameBuffer only carries it along
 * with the frame; nothing reads it.
 */
class RenderTarget
