package zenralix.medical.provider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for requests. Locale.US keeps Western digits whatever language the app shows.
 */
public class DateUtils {

    /**
     * Formats the date with a SimpleDateFormat pattern, e.g. ("yyyy-MM-dd", date) gives "2018-05-12".
     */
    public static String getDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
