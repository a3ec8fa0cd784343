package annotations

/**
 * Marks a field that ARouter fills from the route's extras. Only a marker: it stands beside
 * ARouter's @Autowired, which does the filling.
 */
@Retention(AnnotationRetention.BINARY)
annotation class AutowiredField
