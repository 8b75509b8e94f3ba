/*
 * Parses feed date-times by trying fixed patterns in turn and wraps the result. It also formats
 * dates as day strings for a chosen time zone. A failed parse never throws; it gives an instance
 * whose date is null.
 */
package li.yapp.sdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An ISO 8601 date-time of the feeds ("2020-01-02T03:04:05+09:00", "...+0900", "...Z", with or
 * without milliseconds). date is null when the text was not such a date.
 */
public class YLISO8601Date {
    private static final String[] PATTERNS = {
        "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    };

    private final Date date;

    public YLISO8601Date(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public static YLISO8601Date parse(String text) {
        if (text != null) {
            // Patterns are tried in order and the first that parses wins: XXX takes offsets with a
            // colon or "Z", while the Z patterns take offsets such as "+0900".
            for (String pattern : PATTERNS) {
                try {
                    // A new formatter for each attempt means no SimpleDateFormat is shared, as
                    // that class is not thread-safe; catching IllegalArgumentException too lets a
                    // rejected pattern pass on to the next.
                    return new YLISO8601Date(new SimpleDateFormat(pattern, Locale.US).parse(text));
                } catch (ParseException | IllegalArgumentException ignored) {
                }
            }
        }
        return new YLISO8601Date(null);
    }

    /** The date as "yyyy/MM/dd" in the given zone. */
    public static String getDateStringSeparateSlash(Date date, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // Without this the formatter would use the device's zone, so one instant can fall on
        // different days; e.g. 23:30 UTC is already the next day in UTC+9.
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}
