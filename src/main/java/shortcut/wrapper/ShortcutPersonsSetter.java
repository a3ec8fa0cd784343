package shortcut.wrapper;

import android.app.Person;
import android.content.pm.ShortcutInfo;

/**
 * Sets the persons associated with a shortcut.
 */
public final class ShortcutPersonsSetter {
    /**
     * Returns the builder that the platform returns, so calls can keep chaining.
     */
    public static ShortcutInfo.Builder setPersons(ShortcutInfo.Builder builder, Person[] persons) {
        return builder.setPersons(persons);
    }
}
