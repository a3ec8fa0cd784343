/*
 * Passes the integer argument and the stored float array to AnimationHelper.setData.
 */
package app.scene

import app.factory.GlBindings.AnimationHelper
import kotlin.jvm.internal.Lambda

class SetDataLambda(public val data: FloatArray) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(n: Int) {
        AnimationHelper.setData(n, data)
    }
}
