/*
 * Formats a millisecond duration as a clock string: minutes and seconds under one hour, with hours
 * added at one hour or more.
 */
package com.tordenix.ppym.media.vplay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class Util {
  public static String int2Time(int mileSec) {
    if (mileSec <= 0) {
      return "00:00";
    } else {
      String time;
      // Integer division gives whole hours, so 75000 ms has 0 hours and prints 01:15, while
      // 3725000 ms has 1 hour and prints 01:02:05.
      if ((mileSec / 1000) / 60 / 60 == 0) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.CHINA);
        // UTC keeps the device time zone from shifting the fields.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mileSec);
        time = sdf.format(c.getTime());
      } else {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mileSec);
        time = sdf.format(c.getTime());
      }
      return time;
    }
  }
}
