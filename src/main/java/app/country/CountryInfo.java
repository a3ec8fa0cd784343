/*
 * Holds a country name and dialling code; hyphens and whitespace are stripped from the code, so
 * "+1 - 242" becomes "+1242".
 */
package app.country;

public class CountryInfo {
    public String name;
    public String code;

    public CountryInfo(String name, String code, String pwd) {
        this.name = name;
        this.code = code;
        if (code != null) {
            // 去除电话中的"-"和空格
            this.code = code.replaceAll("\\-|\\s", "");
        } 
    }
    

}
