/*
 * Describes the deprecated annotation with one argument, its message, which always reads
 * "Deprecated in Java"; the context's storage manager builds that map from a single shared
 * supplier object.
 */
package reflect.descriptors

import reflect.builtins.BuiltinNames
import reflect.constants.ConstantValue
import reflect.constants.StringValue
import reflect.lazy.LazyContext
import reflect.names.Name
import reflect.source.SourceElement
import reflect.storage.getValue

class AnnotationDescriptorImpl(
    source: SourceElement?,
    c: LazyContext
) : BaseAnnotationDescriptor(c, source, BuiltinNames.QualifiedNames.deprecated) {

    /**
     * Map is covariant in its values, so the supplier's StringValue map fits this ConstantValue
     * map.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by
        c.storageManager.createLazyValue(DeprecatedJavaValueLazy)

    // Supplies the fixed message argument of the deprecation annotation
    private object DeprecatedJavaValueLazy : () -> Map<Name, StringValue> {
        // Builds a one-entry map keyed by the deprecation message argument name.
        override fun invoke(): Map<Name, StringValue> {
            return mapOf(
                AnnotationArgumentNames.deprecatedMessage() to StringValue("Deprecated in Java")
            )
        }
    }
}
