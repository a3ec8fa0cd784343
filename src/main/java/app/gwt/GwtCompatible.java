/*
 * Annotation kept in class files but not at runtime, which marks types and methods with two flags
 * that default to false, and also annotates itself.
 */
package app.gwt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@GwtCompatible
public @interface GwtCompatible {
    
    boolean serializable() default false;
    
    boolean emulated() default false;
}
