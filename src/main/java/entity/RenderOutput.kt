package entity

/** What the render kit gives back for a frame; it carries no buffer while no kit renders. */
class RenderOutput
