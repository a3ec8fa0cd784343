package color

/** State holder the render kit's controls create lazily (app.factory.ColorStateFactory); it carries no values yet. */
class ColorState
