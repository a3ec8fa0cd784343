/*
 * Declares an empty final class with no members or behavior.
 */
package stub;

public final class Marker2 {
}
