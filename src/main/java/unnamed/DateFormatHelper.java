/*
 * Formats timestamps relative to the current moment and parses "yyyy-MM-dd HH:mm" strings back
 * into millis. It is a lazily created singleton. Every call reuses the same Calendar and
 * SimpleDateFormat fields, so each formatting call overwrites shared state. destroy drops the
 * instance, and the next getInstance call builds a fresh one.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatHelper {

    private Calendar targetCalendar;
    private Calendar todayCalendar;
    private Calendar nowCalendar;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat monthDayTimeFormat;
    private SimpleDateFormat dateTimeFormat;

    private static DateFormatHelper instance;

    /**
     * All three calendars start at the construction moment, but formatRelativeDate resets them on
     * each call, so the starting value does not affect results.
     */
    private DateFormatHelper() {
        targetCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();

        Date now = new Date(System.currentTimeMillis());
        targetCalendar.setTime(now);
        nowCalendar.setTime(now);
        todayCalendar.setTime(now);

        timeFormat = new SimpleDateFormat("HH:mm");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    private void release() {
        todayCalendar = null;
        nowCalendar = null;
        targetCalendar = null;

        monthDayTimeFormat = null;
        timeFormat = null;
        dateFormat = null;
    }

    /**
     * Nulls the helper's fields before dropping the instance, so any reference still held to the
     * old instance will fail on later formatting calls.
     */
    public static void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    /**
     * Creates the helper on first use or after destroy; later calls return the same object.
     */
    public static DateFormatHelper getInstance() {
        if (instance == null) {
            instance = new DateFormatHelper();
        }

        return instance;
    }

    /**
     * 将传递过来的时间格式化显示。
     * <p>
     * 今天内，显示为 HH:mm
     * 今年内，显示为MM-dd HH:mm
     * 其他情况，显示为yyyy-MM-dd
     *
     * @return 格式化时间字符串
     */
    public String formatRelativeDate(long timeMillis) {
        long nowTimeMillis = System.currentTimeMillis();
        targetCalendar.setTime(new Date(timeMillis));
        nowCalendar.setTime(new Date(nowTimeMillis));
        todayCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH),
                nowCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        todayCalendar.getTime().getTime();
        String formatDateString;
        // The calendar day is matched by year first and then by day of year. A timestamp from
        // earlier today gives "HH:mm". One from another day of the same year, past or future,
        // gives "MM-dd HH:mm". Any other year gives "yyyy-MM-dd".
        if (targetCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
            if (targetCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {
                formatDateString = timeFormat.format(targetCalendar.getTime());
            } else {
                formatDateString = monthDayTimeFormat.format(targetCalendar.getTime());
            }
        } else {
            formatDateString = dateFormat.format(targetCalendar.getTime());
        }
        return formatDateString;
    }

    /**
     * 将时间字符串解析成数字时间戳。
     *
     * @param dateTime 格式化时间字符串，格式为"yyyy-MM-dd HH:mm"
     * @return 时间戳，解析失败时为0
     */
    public long parseDateTime(String dateTime) {
        Date date = null;
        try {
            date = dateTimeFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

}
