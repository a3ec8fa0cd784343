package autowired

/** Marks a field that ARouter fills from the route's extras (the marker annotations.AutowiredField). */
typealias AutowiredField = annotations.AutowiredField
