package QuanoRex

import contract.AiCoverContract
import description.Described
import options.Options
import scope.PayloadEquality
import scope.Scope

/**
 * Base descriptor class with common fields and equals/hashCode
 */
sealed class BaseDescriptor : AiCoverContract, Described {
    abstract val name: Label
    abstract val isEnabled: Boolean
    abstract val tags: List<Tag>
    abstract val options: Options
    abstract val payload: Payload
    abstract fun withScope(scope: Scope): BaseDescriptor

    // Cached hash code; 0 means not computed yet
    @JvmField
    var hashCache = 0
    
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseDescriptor) return false
        
        // Equality depends only on isEnabled and the payload comparison; name, tags and options
        // are not compared.
        return isEnabled == other.isEnabled &&
               PayloadEquality.areEqual(payload, other.payload)
    }
    
    final override fun hashCode(): Int {
        // A computed hash of 0 is never cached, so it is recomputed on every call.
        if (hashCache == 0) {
            hashCache = computeHashCode()
        }
        return hashCache
    }
    
    fun computeHashCode(): Int {
        if (hasIdentityHash()) return super.hashCode()
        
        // Derived only from isEnabled, which equals always compares; enabled gives 1, disabled 0.
        var result = 0
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }
}
