package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding that [owner]'s class names as a type argument of its generic base
 * class (e.g. `MainActivity : BaseMvpActivity<ActivityMainBinding, ...>`), through the binding's
 * static `inflate(LayoutInflater, ViewGroup?, Boolean)`.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB {
    val clazz = findBindingClass(owner.javaClass)
    val inflate = clazz.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, container, attachToParent) as VB
}

/** The same for an activity, which has no parent to inflate into. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater): VB {
    val clazz = findBindingClass(owner.javaClass)
    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

private fun findBindingClass(start: Class<*>): Class<*> {
    var c: Class<*>? = start
    while (c != null && c != Any::class.java) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    return arg
                }
            }
        }
        c = c.superclass
    }
    throw IllegalStateException("${start.name} names no ViewBinding type argument")
}
