/*
 * Orders CountryItem by catalog: equal catalogs tie, "@" sorts before everything, "#" sorts after
 * everything, and other catalogs use String.compareTo, so "#" against "B" gives 1. Catalogs must
 * be non-null.
 */
package app.country;

import java.util.Comparator;

public class CountryComparator implements Comparator<CountryItem> {
    
    @Override
    public int compare(CountryItem p1, CountryItem p2) {
        if (p1.catalog.equals(p2.catalog)) {
            return 0;
        } else if (p1.catalog.equals("@") || p2.catalog.equals("#")) {
            return -1;
        } else if (p1.catalog.equals("#") || p2.catalog.equals("@")) {
            return 1;
        } else {
            return p1.catalog.compareTo(p2.catalog);
            
        }
    }
}
