package QuanoRex

/**
 * Whether this descriptor carries a derived payload.
 */
val BaseDescriptor.isDerived: Boolean
    get() = payload is DerivedPayload
