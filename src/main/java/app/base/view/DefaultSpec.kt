/*
 * Concrete BaseSpec that adds nothing and forwards both arguments.
 */
package app.base.view

class DefaultSpec(spec: Spec?, model: BaseModel?) : BaseSpec(spec, model)
