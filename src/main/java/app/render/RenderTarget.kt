package app.render

/**
 * The surface or texture a camera frame was rendered into. MediaInformation only carries it along
 * with the frame; nothing reads it.
 */
class RenderTarget
