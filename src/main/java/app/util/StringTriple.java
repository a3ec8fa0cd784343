package app.util;

/** Three strings held together, e.g. a font's family name, file path and display name. */
public class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
