package app.ui.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of [genericOwner]'s class or one of its
 * superclasses, through the binding's static inflate(LayoutInflater).
 */
object ViewBindingInflater {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${genericOwner.javaClass.name}")
    }
}
