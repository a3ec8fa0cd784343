package scenestate

/** State holder the render kit's controls create lazily (app.factory.SceneStateFactory); it carries no values yet. */
class SceneState
