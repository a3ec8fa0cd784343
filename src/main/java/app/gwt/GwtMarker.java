/*
 * Empty annotation type that itself carries GwtCompatible with both flags left at their defaults.
 */
package app.gwt;

@GwtCompatible
public @interface GwtMarker {}
