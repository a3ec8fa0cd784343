package renlatia

import qualifiers.ToastUtils2
import typeparameters.TypeParameter
import types.TypeRef

/**
 * Signature of a certain type taking into account type qualifier defaults
 */
internal data class TypeAndDefaultQualifiers(
    val type: TypeRef,
    val defaultQualifiers: ToastUtils2?,
    val typeParameterForArgument: TypeParameter?,
    val isFromStarProjection: Boolean
)
