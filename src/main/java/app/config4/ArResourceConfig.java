/*
 * Declares a final subclass of BaseArConfig that adds no members.
 */
package app.config4;

public final class ArResourceConfig extends BaseArConfig {
}
