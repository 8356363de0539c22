/*
 * Produces date strings. It gives today or a day offset from now as yyyyMMdd in the device's
 * default zone, and it reformats server date strings by parsing and formatting both in GMT+8. If
 * parsing fails, the input is returned unchanged.
 */
package net.fenvilor.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    public static String getNowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());
        return sdf.format(curDate);
    }

    public static String getAddDate(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date today = new Date();
        // The 24L makes the product a long. days=30 gives 2,592,000,000 ms, which is above int's
        // 2,147,483,647, so int arithmetic would wrap. Negative days move back in time.
        Date date = new Date(today.getTime() + (days * 24L * 60 * 60 * 1000));
        return format.format(date);

    }


    /**
     * Parses "yyyyMMdd" as midnight GMT+8 and formats "yyyy.MM.dd" in GMT+8 too, so the day stays
     * the same in every device zone. Unparseable or null input is returned unchanged.
     */
    public static String changeDate(String serverDate) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String result = serverDate;
        try {
            Date temp = sf.parse(serverDate);
            sf = new SimpleDateFormat("yyyy.MM.dd");
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = sf.format(temp);

        } catch (Exception e) {

        }
        return result;
    }

    public static String changeDate(String oldFormat, String serverDate, String newFormat) {
        // This constructor sits outside the try, so a null or invalid oldFormat throws to the
        // caller. A bad newFormat or an unparseable serverDate is caught, and serverDate comes
        // back unchanged.
        SimpleDateFormat sf = new SimpleDateFormat(oldFormat, Locale.CHINESE);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String result = serverDate;
        try {
            Date temp = sf.parse(serverDate);
            sf = new SimpleDateFormat(newFormat);
            sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            result = sf.format(temp);

        } catch (Exception e) {

        }
        return result;
    }


}
