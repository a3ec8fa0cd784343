/*
 * Derives a list index key from a name: null or blank gives null, an A–Z first character after
 * trimming and uppercasing gives that letter, anything else gives "#"; for example " brazil" gives
 * "B" and "1x" gives "#". The constructor calls CountryData.load() on every construction.
 */
package app.country;

import java.util.Locale;

public class CatalogHelper {
    public CatalogHelper() {
        CountryData.load();
    }
    
    public String toCatalog(String name) {
        if (name == null || "".equals(name.trim())) {
            return null;
        }
        
        String str = name.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        return str.matches("[A-Z]") ? str.toUpperCase(Locale.CHINESE) : "#";
    }
}
