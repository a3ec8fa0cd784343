package effect

/** State holder the render kit's controls create lazily (app.factory.EffectStateFactory); it carries no values yet. */
class EffectState
