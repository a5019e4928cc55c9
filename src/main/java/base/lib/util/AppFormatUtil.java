/*
 * Checks phone-number text against one precompiled regular expression.
 */
package base.lib.util;

import java.util.regex.Pattern;

public class AppFormatUtil {

    // Mainland mobile numbers: 11 digits starting 13–19.
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // Null gives false. Surrounding whitespace is trimmed, then the whole string must match.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
