/*
 * Declares an empty final class with no fields or methods.
 */
package play.result;

public final class Placeholder {
}
