/*
 * Carries no state or behaviour; its only member is an empty public constructor.
 */
package app.country;

public class Placeholder {
    public Placeholder() {
    }
}
