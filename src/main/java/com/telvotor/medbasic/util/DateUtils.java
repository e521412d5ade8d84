/*
 * Date and time string helpers built on SimpleDateFormat in the device's default time zone and
 * locale. The getCurrent methods format the present moment. The rest parse an input string with
 * one pattern, then read a field from the resulting Date or Calendar or re-format it with another
 * pattern. Every parsing method except getWeekDay tests its input with equals("") first, so null
 * input throws and empty input returns 0, "" or the current moment without parsing. A new
 * SimpleDateFormat is built on each call, so no formatter is shared between threads.
 */
package com.telvotor.medbasic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //获得当前日期
    public static String getCurrentDate() {
        // Each of the three getCurrent methods reads the clock once; yyyy-MM-dd pads month and day
        // to two digits, and HH is the 0-23 hour.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
        return simple.format(date);
    }

    //获得当前时间及日期
    public static String getCurrentDateTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simple.format(date);
    }

    //获得当前时间（时分）
    public static String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
        return simple.format(date);
    }


    //获取年
    public static int getYear(String dateTime) {
        int year;
        if (dateTime.equals("")) {
            year = 0;
        } else {
            // SimpleDateFormat is lenient by default and stops at the end of its pattern, so a
            // one-digit month still parses and a trailing time part is ignored; only the year is
            // read.
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date.getYear counts from 1900, so 1900 is added back: a date in year 2000 returns 2000.
            year = date.getYear() + 1900;
        }
        return year;
    }

    //获取月
    public static int getMonth(String dateTime) {
        int month;
        if (dateTime.equals("")) {
            month = 0;
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date.getMonth is zero-based, so a string with month 03 returns 2; a caller showing
            // the month must add one.
            month = date.getMonth();
        }
        return month;
    }

    //获取日
    public static int getDay(String dateTime) {
        int day;
        if (dateTime.equals("")) {
            day = 0;
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date.getDate is the day of the month, 1 to 31, unlike Date.getDay, which would give
            // the weekday.
            day = date.getDate();
        }
        return day;
    }


    //格式化String日期
    public static String formatDate(String dateTime) {
        String formatDate = "";
        if (dateTime.equals("")) {
            formatDate = "";
        } else {
            // Parsing and formatting with the same pattern normalizes the string: a month 3 and
            // day 5 come back as 03 and 05, and because parsing is lenient an out-of-range value
            // rolls over, so month 13 becomes January of the next year.
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
            formatDate = simpleFormat.format(date);
        }
        return formatDate;
    }

    //格式化String日期时间
    public static String formatDateTime(String DateTime) {
        String formatDateTime = "";
        if (DateTime.equals("")) {
            formatDateTime = "";
        } else {
            // Same round trip including seconds; the hour uses HH, so a 24-hour value such as 17
            // is kept as is.
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simple.parse(DateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatDateTime = simpleFormat.format(date);
        }
        return formatDateTime;
    }


    //String转date
    public static Date formatStringToDate(String dateTime) {
        Date date;
        if (dateTime.equals("")) {
            // Empty input gives the current moment, including the time of day, not midnight.
            date = new Date(System.currentTimeMillis());
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    //String转time时分
    public static Date formatStringToTime(String dateTime) {
        Date date;
        if (dateTime.equals("")) {
            date = new Date(System.currentTimeMillis());
        } else {
            // Only hours and minutes are parsed, so the resulting Date falls on the epoch day in
            // the default time zone, with just those clock fields set.
            SimpleDateFormat simple = new SimpleDateFormat("HH:mm");
            date = null;
            try {
                date = simple.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    //格式化String日期和时间(精确到分钟)
    public static String formatDateAndTime(String dateAndTime) {
        String formatDateTime = "";
        if (dateAndTime.equals("")) {
            formatDateTime = "";
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simple.parse(dateAndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Drops the seconds: an input ending in 08:30:15 returns the same date with 08:30.
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            formatDateTime = simpleFormat.format(date);
        }
        return formatDateTime;
    }


    //格式化String日期和时间(精确到日月)
    public static String formatMonthAndDay(String Date) {
        String formatDateTime = "";
        if (Date.equals("")) {
            formatDateTime = "";
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = simple.parse(Date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only month and day remain, so the year is lost: a yyyy-MM-dd input ending in -03-05
            // gives 03-05.
            SimpleDateFormat simpleFormat = new SimpleDateFormat("MM-dd");
            formatDateTime = simpleFormat.format(date);
        }
        return formatDateTime;
    }

    //格式化String日期和时间(精确到时分)
    public static String formatHourAndMinute(String Date) {
        String formatDateTime = "";
        if (Date.equals("")) {
            formatDateTime = "";
        } else {
            // Needs the full date-time pattern, so a date-only string fails to parse here.
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = simple.parse(Date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleFormat = new SimpleDateFormat("HH:mm");
            formatDateTime = simpleFormat.format(date);
        }
        return formatDateTime;
    }

    //根据出生日期获取年龄
    public static int getAgeByBirthDay(String bir) {
        int age;
        if (bir.equals("")) {
            age = 0;
        } else {
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
            Date birthDay = null;
            try {
                birthDay = simple.parse(bir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            if (cal.before(birthDay)) {
                throw new IllegalArgumentException(
                        "The birthDay is before Now.It's unbelievable!");
            }
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            // Today's year, month and day are read above, before this call, because setTime
            // overwrites cal with the birth date.
            cal.setTime(birthDay);

            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH);
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            // Starts from the year difference and subtracts one while this year's birthday is
            // still ahead. With today in month 3 day 10 and birth month 3 day 15, the same-month
            // branch finds 10 < 15 and lowers the count; on the birthday itself nothing is
            // subtracted.
            age = yearNow - yearBirth;
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    // monthNow==monthBirth
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        age--;
                    }
                } else {
                    // monthNow<monthBirth
                    age--;
                }
            }
        }
        return age;
    }


    //根据日期获取是星期几
    public static String getWeekDay(String pTime) {
        // The result is this weekday prefix followed by one day character chosen from DAY_OF_WEEK,
        // where 1 is Sunday and 7 is Saturday.
        String Week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // c starts at the current moment, so if parsing fails setTime is skipped and the current
        // weekday is returned.
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }
}
