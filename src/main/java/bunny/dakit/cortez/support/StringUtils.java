package bunny.dakit.cortez.support;

public final class StringUtils {

    /**
     * A title from a field name whose underscores became spaces: " 1 Dakiti" gives "1 Dakiti".
     */
    public static String clean(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }
}
