package com.sg.dorsalio.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers: toasts, screen size and the date texts of the screens. Server dates are UTC
 * (ISO-8601, e.g. "2024-03-04T09:05:00.000Z"); they are shown in the device's time zone.
 */
public class Utils {

    /**
     * Both 'T' and 'Z' are literal text, so the output is correct only when the formatter's zone
     * is UTC.
     */
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_ONLY = "yyyy-MM-dd";
    /**
     * Accepted input shapes, most specific first. Shapes without a zone are read as UTC, except the
     * bare date, which is a local calendar day.
     */
    private static final String[] ZONED_INPUTS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"};
    private static final String[] UTC_INPUTS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd H:m"};

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * "2024-03-04" -> "04 Mar 2024".
     */
    public static String getUiDateFormat(String date) {
        return format(date, "dd MMM yyyy");
    }

    /**
     * Local "yyyy-MM-dd HH:mm" (or unpadded "H:m") -> the server's UTC form.
     */
    public static String localToGMT(String localDate) {
        // "H:m" reads padded and unpadded numbers alike, so "09:05" and "9:5" both parse. The text
        // is taken as device-local time.
        Date date = parse(localDate, "yyyy-MM-dd H:m", TimeZone.getDefault());
        if (date == null) {
            // Unparseable text is returned unchanged rather than dropped.
            return localDate;
        }
        SimpleDateFormat out = new SimpleDateFormat(SERVER_FORMAT, Locale.US);
        // With UTC as the zone the literal 'Z' is true. For example, local 10:05 at UTC+1 becomes
        // "…T09:05:00.000Z".
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        return out.format(date);
    }

    /**
     * Three comma-separated parts: day, date and time, e.g. "Mon,04 Mar 2024,09:05 AM".
     */
    public static String getGoLiveDateFormat(String date) {
        return format(date, "EEE,dd MMM yyyy,hh:mm a");
    }

    /**
     * Seconds from now until the given time; negative once it has passed.
     */
    public static long getTimeDifferenceInSec(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            // Unknown text gives 0, which cannot be told apart from "exactly now".
            return 0;
        }
        // Integer division truncates toward zero: 90,500 ms ahead gives 90, and 1,500 ms past
        // gives -1.
        return (parsed.getTime() - System.currentTimeMillis()) / 1000;
    }

    public static String getMessageDteFormat(String date) {
        return format(date, "dd MMM, hh:mm a");
    }

    public static String getUiDateTimeFormat(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    public static String getTransactionDateFormat(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    /**
     * Screen size in pixels.
     */
    public static Point deviceDimensions(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Formats in the device's zone and language; text that is no known date is returned as it is.
     */
    private static String format(String date, String pattern) {
        Date parsed = parseServerDate(date);
        if (parsed == null) {
            return date;
        }
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It formats in
        // the device's default zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    private static Date parseServerDate(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : ZONED_INPUTS) {
            // XXX reads the offset from the text, and also accepts "Z", so the server form matches
            // the first pattern. The zone given here is then unused.
            Date parsed = parse(date, pattern, TimeZone.getTimeZone("UTC"));
            if (parsed != null) {
                return parsed;
            }
        }
        for (String pattern : UTC_INPUTS) {
            Date parsed = parse(date, pattern, TimeZone.getTimeZone("UTC"));
            if (parsed != null) {
                return parsed;
            }
        }
        // A bare date is local midnight, so the day does not shift. Read as UTC, "2024-03-04"
        // would show as 03 Mar at UTC-5.
        return parse(date, DATE_ONLY, TimeZone.getDefault());
    }

    /**
     * The whole text must match the pattern, not just its start.
     */
    private static Date parse(String text, String pattern, TimeZone zone) {
        if (text == null) {
            return null;
        }
        // Locale.US keeps parsing independent of the device language.
        SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
        // Non-lenient parsing rejects month 13 instead of rolling it into the next year.
        in.setLenient(false);
        in.setTimeZone(zone);
        ParsePosition position = new ParsePosition(0);
        Date date = in.parse(text.trim(), position);
        // Trailing text such as a zone suffix fails a shorter pattern here instead of being
        // silently ignored.
        if (date == null || position.getIndex() != text.trim().length()) {
            return null;
        }
        return date;
    }
}
