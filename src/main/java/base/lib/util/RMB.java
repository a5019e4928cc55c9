package base.lib.util;

import java.util.Locale;

public class RMB {

    /**
     * Money text with two decimals, e.g. 12.5f gives "12.50".
     */
    public static String formateDec(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
