/*
 * Date helpers for two-digit-year dates in the 2000s. They validate year, month and day, and
 * compare two dates given either as numbers or as 3-byte packed BCD YYMMDD. They also check
 * strings against SimpleDateFormat patterns and build today's date. compareBcdDates decodes its
 * bytes and hands the numbers to compareDates, which validates both dates before comparing them.
 * Invalid input raises DateFormatException rather than returning a sentinel.
 */
package com.s.util;

import com.s.exception.DateFormatException;

import java.text.ParseException;
import java.util.Calendar;

public abstract class DateUtil {

  /**
   * Each constant holds a SimpleDateFormat pattern for isValidDateString: MMyy for month and year,
   * yyMMdd for year, month and day.
   */
  public enum DatePattern {
    MMYY("MMyy"),
    YYMMDD("yyMMdd");
    private String pattern;
    DatePattern(String pattern) {
      this.pattern = pattern;
    }
    public final String getPattern() {
      return pattern;
    }
  }

  /**
   * Years arrive as two digits, and adding 2000 maps 0 to 99 onto 2000 to 2099, the only range
   * isValidYear accepts. Fields are compared year, then month, then day, giving 1, -1 or 0. For
   * example, (24,3,1) against (24,2,29) has equal years and 3 > 2, so it returns 1.
   */
  public static byte compareDates(int aYear, int aMonth, int aDay, int bYear, int bMonth, int bDay)
      throws DateFormatException {
    // two-digit years to full years
    aYear = aYear + 2000;
    bYear = bYear + 2000;

    // Both dates are validated before any comparison, so month 13 or 30 February throws even when
    // other fields would already decide the order.
    if (!(isValidDate(aYear, aMonth, aDay) && (isValidDate(bYear, bMonth, bDay)))) {
      throw new DateFormatException("Invalid Date provided for comparison");
    } else {
      // first check the year
      if (aYear > bYear) {
        return 1;
      } else if (aYear < bYear) {
        return -1;
      }
      // end check year
      // check the month
      if (aMonth > bMonth) {
        return 1;
      } else if (aMonth < bMonth) {
        return -1;
      }
      // end check month

      //check the day of month
      if (aDay > bDay) {
        return 1;
      } else if (aDay < bDay) {
        return -1;
      }
      //end day of month
    }
    return 0;
  }

  public static byte compareBcdDates(byte[] aDate, byte[] bDate) throws DateFormatException {
    // Each date must be exactly three bytes, year, month and day in packed BCD, with the tens
    // digit in the high nibble and the units digit in the low nibble.
    if ((aDate == null) || (bDate == null) || (aDate.length != 3) || (bDate.length != 3)) {
      throw new DateFormatException("Invalid dates");
    }
    int m;
    int n1 = 0;
    int m1 = 0;
    int n2 = 0;
    int n3 = 0;
    int m2 = 0;
    int n4 = 0;
    int n5 = 0;

    // The mask after the shift drops the sign extension that bytes above 0x7F would bring; for
    // example, bytes 0x24 0x03 0x15 decode to 24, 3 and 15.
    m = (aDate[0] >> 4) & 0x0f;
    n1 = (m * 10) + (aDate[0] & 0x0f);

    m1 = (aDate[1] >> 4) & 0x0f;
    n2 = (m1 * 10) + (aDate[1] & 0x0f);

    n3 = (aDate[2] >> 4) & 0x0f;
    m2 = (n3 * 10) + (aDate[2] & 0x0f);

    n4 = (bDate[0] >> 4) & 0x0f;
    n5 = (n4 * 10) + (bDate[0] & 0x0f);

    int n6 = (bDate[1] >> 4) & 0x0f;
    int n7 = (n6 * 10) + (bDate[1] & 0x0f);

    int n8 = (bDate[2] >> 4) & 0x0f;
    int n9 = (n8 * 10) + (bDate[2] & 0x0f);

    // The decoded numbers pass through compareDates, so out-of-range fields still raise
    // DateFormatException there.
    return compareDates(n1, n2, m2, n5, n7, n9);
  }

  public static boolean isLeapYear(final int year) {
    // Gregorian rule: 2024 is a leap year, 2100 is not, and 2000 is because it divides by 400.
    return (year % 4 == 0) && ((year % 100 != 0) || (year % 400 == 0));
  }

  public static boolean isValidYear(final int year) {
    return (year >= 2000 && year <= 2099);
  }

  public static boolean isValidMonth(final int month) {
    return (month > 0 && month <= 12);
  }

  public static boolean isValidDayOf31(final int dayOfMonth) {
    return (dayOfMonth > 0 && dayOfMonth <= 31);
  }

  public static boolean isValidDayOf30(final int dayOfMonth) {
    return (dayOfMonth > 0 && dayOfMonth <= 30);
  }

  public static boolean isValidFebruaryDay(final int dayOfMonth, final int year) {
    if (isLeapYear(year)) {
      return (dayOfMonth > 0 && dayOfMonth <= 29);
    } else {
      return (dayOfMonth > 0 && dayOfMonth <= 28);
    }
  }

  /**
   * Months 1, 3, 5, 7, 8, 10 and 12 allow 31 days, and February defers to the leap-year check.
   * Every other month value, including ones outside 1 to 12, falls through to the 30-day check, so
   * month range must come from isValidMonth.
   */
  public static boolean isValidDayOfMonth(final int year, final int month, final int dayOfMonth) {
    if ((month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10
        || month == 12)) {
      return isValidDayOf31(dayOfMonth);
    }

    if (month == 2) {
      return isValidFebruaryDay(dayOfMonth, year);
    }

    if (isValidDayOf30(dayOfMonth)) {
      return true;
    }
    return false;
  }

  public static boolean isValidDate(final int year, final int month, final int dayOfMonth) {
    // The && chain short-circuits, so isValidDayOfMonth only sees a year from 2000 to 2099 and a
    // month from 1 to 12; (2023, 2, 29) fails because 2023 is not a leap year.
    return ((isValidYear(year)) && isValidMonth(month) && isValidDayOfMonth(year, month, dayOfMonth));
  }

  public static boolean isValidDateString(String dtToValidate, final DateUtil.DatePattern patternType)
      throws ParseException, DateFormatException {
    // Returns true or throws: a string the pattern rejects surfaces as a ParseException from
    // parse, never as false.
    if (dtToValidate == null || patternType == null) {
      throw new DateFormatException("Date is Null");
    }
    java.text.DateFormat df = new java.text.SimpleDateFormat(patternType.getPattern());
    // Non-lenient parsing rejects out-of-range fields, such as month 13 in "1325", instead of
    // rolling them into the next year.
    df.setLenient(false);
    df.parse(dtToValidate);
    return true;
  }

  public static byte[] today() throws DateFormatException {

    int year, month, day;

    // Calendar.getInstance uses the default time zone and locale, so the result is the device's
    // local date.
    final Calendar calendar = Calendar.getInstance();

    year = calendar.get(Calendar.YEAR);
    year = year - 2000;
    // Only years before 2000 make this negative; the two-digit scheme cannot represent them, so
    // they throw.
    if (year < 0) {
      throw new DateFormatException(" Year < 0");
    }
    month = calendar.get(Calendar.MONTH);
    month++; // zero based month
    day = calendar.get(Calendar.DAY_OF_MONTH);

    // The date is packed as a decimal yyMMdd number before BCD conversion: year 24, Calendar.MONTH
    // 2 turned into month 3, and day 15 give 24*10000 + 3*100 + 15 = 240315.
    return BcdUtil.toBcd((year * 10000) + (month * 100) + day);
  }
}
