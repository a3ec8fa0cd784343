package data

/** State holder the render kit's controls create lazily (app.factory.DataStateFactory); it carries no values yet. */
class DataState
