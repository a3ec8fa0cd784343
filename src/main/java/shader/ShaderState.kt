package shader

/** State holder the render kit's controls create lazily (app.factory.ShaderStateFactory); it carries no values yet. */
class ShaderState
