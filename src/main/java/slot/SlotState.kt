package slot

/** State holder the render kit's controls create lazily (app.factory.SlotStateFactory); it carries no values yet. */
class SlotState
