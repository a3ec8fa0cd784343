/*
 * Adds a catalog key to CountryInfo; the constructor leaves catalog null for callers to set.
 */
package app.country;

/**
 * 
 * ListView Item 实体类
 */
public class CountryItem extends CountryInfo {
    public String catalog;

    public CountryItem(String name, String code, String pwd) {
        super(name, code, pwd);

        new Placeholder();
    }

}
