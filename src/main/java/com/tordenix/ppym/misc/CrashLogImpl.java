/*
 * Writes crash reports to files in the app cache directory and reads them back. saveCrashLog
 * gathers OS, app-version and Build fields, then writes the exception message, a separator line,
 * those fields and the stack traces to one file. When ten or more files exist, the oldest is
 * deleted first. getCrashLogList reads every file back, oldest first, as a map with title, desc
 * and content keys. The separator links writer and reader: the text before it becomes desc.
 */
package com.tordenix.ppym.misc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.CrashLogService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Service
public class CrashLogImpl implements CrashLogService, IService {

  @Override public void saveCrashLog(Context context, Throwable t) {
    Map<String, String> deviceInfo = collectDeviceInfo(context);

    saveCrashInfo2File(context, t, deviceInfo);
  }

  @Override public Object[] getCrashLogList(Context context) {
    return getCrashCacheList(context);
  }

  private Map<String, String> collectDeviceInfo(Context ctx) {
    // TreeMap keeps the keys sorted, so the report lists them alphabetically.
    Map<String, String> infos = new TreeMap<>();
    try {
      infos.put("systemVersion", Build.VERSION.RELEASE);

      PackageManager pm = ctx.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
      if (pi != null) {
        // A null versionName is stored as the text null.
        String versionName = pi.versionName == null ? "null" : pi.versionName;
        String versionCode = pi.versionCode + "";
        infos.put("versionName", versionName);
        infos.put("versionCode", versionCode);
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    // field.get(null) reads static fields only; instance fields and null values throw, and those
    // entries are skipped with a printed trace.
    Field[] fields = Build.class.getDeclaredFields();
    for (Field field : fields) {
      try {
        field.setAccessible(true);
        infos.put(field.getName(), field.get(null).toString());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return infos;
  }

  private void saveCrashInfo2File(Context context, Throwable ex, Map<String, String> infos) {

    StringBuilder sb = new StringBuilder();
    // A null message is appended as the text null, and that text becomes desc when read back.
    sb.append(ex.getMessage()).append("\n====================\n\n");

    for (Map.Entry<String, String> entry : infos.entrySet()){
      String key = entry.getKey();
      String value = entry.getValue();
      sb.append(key).append("=").append(value).append("\n");
    }

    Writer writer = new StringWriter();
    PrintWriter pw = new PrintWriter(writer);
    // The top-level trace comes first; the loop then prints each cause's full trace after it.
    ex.printStackTrace(pw);
    Throwable cause = ex.getCause();
    while (cause != null) {
      cause.printStackTrace(pw);
      cause = cause.getCause();
    }
    pw.close();
    String result = writer.toString();
    sb.append(result);
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
      String time = sdf.format(new Date());
      String fileName = ex.getClass().getName()+"_"+time + ".log";


      String dir = crashLogDir(context);
      File dirFile = new File(dir);
      // If the directory cannot be created, the report is dropped without a file.
      if (dirFile.exists() == false) {
        boolean suc = dirFile.mkdirs();
        if (suc == false) {
          return;
        }
      }
      // Arrays.asList is fixed-size but allows the in-place sort; with ten files present, the
      // oldest goes and the new one makes ten again.
      List<File> files = Arrays.asList(dirFile.listFiles());
      if (files.size() >= 10) {
        fileSortByTime(files);
        files.get(0).delete();
      }

      // dir already ends with a separator, so plain concatenation forms the file path.
      FileOutputStream fos = new FileOutputStream(dir + fileName);
      fos.write(sb.toString().getBytes());
      fos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sorts in place by last-modified time, oldest first; Collections.sort is stable, so equal times
   * keep their listing order.
   */
  private void fileSortByTime(List<File> files) {

    Collections.sort(files, (file1, file2)->{
      long time1 = file1.lastModified();
      long time2 = file2.lastModified();
      if (time1 < time2) {
        return - 1;
      } else if (time1 == time2) {
        return 0;
      } else {
        return 1;
      }
    });
  }

  /**
   * Returns an empty array when no report has been written yet.
   */
  private Object[] getCrashCacheList(Context context) {
    List<Map<String,String>> result = new ArrayList<>();
    String dir = crashLogDir(context);
    File file = new File(dir);

    if (file.exists() == false) {
      return result.toArray();
    }

    List<File> files = Arrays.asList(file.listFiles());
    fileSortByTime(files);

    for (File logFile : files.toArray(new File[0])) {
      try {
        FileInputStream fis = new FileInputStream(logFile);
        Map<String, String> map = new HashMap<>();
        // The title is the file name with .log removed, which leaves the exception class and the
        // timestamp.
        map.put("title", logFile.getName().replace(".log", ""));
        String content = getStringByIS(fis);
        // desc holds the text before the first separator, which the writer fills with the
        // exception message; a file without a separator gets an empty desc.
        if (content.contains("====================")) {
          map.put("desc", content.substring(0, content.indexOf("====================")));
        } else {
          map.put("desc", "");
        }

        map.put("content", content);
        result.add(map);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
    }
    Log.d("[PPYM_CRASH]", result.toString());
    return result.toArray();
  }

  /**
   * Reads line by line and adds a newline after each line, so any line ending is stored as a plain
   * newline. An IOException stops reading and returns the text read so far.
   */
  private String getStringByIS(InputStream is) {
    InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
    BufferedReader bufferedReader = new BufferedReader(reader);

    StringBuilder sb = new StringBuilder();
    String line = null;
    try {
      while ((line = bufferedReader.readLine()) != null) {
        sb.append(line);
        sb.append("\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return sb.toString();
  }

  /**
   * The trailing separator is needed, because saveCrashInfo2File appends the file name directly.
   */
  private String crashLogDir(Context ctx) {
    return ctx.getCacheDir().getPath() + File.separator + "ppym_crash" + File.separator;
  }
}
