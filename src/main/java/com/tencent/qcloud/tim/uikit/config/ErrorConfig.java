/*
 * Loads a flat string-to-string table from the app's bundled error.json asset once, in the
 * constructor, and keeps it in errorCodeMap, which the setter can later replace. Reading and
 * parsing are split: getErrorCodeMap(Context) pulls the raw bytes into a string and hands it to
 * parseJsonStrToMap.
 */
package com.tencent.qcloud.tim.uikit.config;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从 assets 目录下的 error.json 文件读取错误码配置
 */
public class ErrorConfig {
    private static final String TAG = ErrorConfig.class.getSimpleName();

    /**
     * Null when the asset could not be opened or read; empty rather than null when the asset's
     * JSON is malformed.
     */
    private Map<String, String> errorCodeMap;

    public ErrorConfig(Context mContext) {
        errorCodeMap = getErrorCodeMap(mContext);
    }

    public Map<String, String> getErrorCodeMap() {
        return errorCodeMap;
    }

    public void setErrorCodeMap(Map<String, String> errorCodeMap) {
        this.errorCodeMap = errorCodeMap;
    }

    // 读取 assets 下的 error.json，失败时返回 null
    public Map<String, String> getErrorCodeMap(Context context) {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = context.getAssets().open("error.json"); // 或得到InputStream对象
            baos = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, so the whole asset ends up in baos
            // whatever its length.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = is.read(buffer)) != -1) { // 循环从输入流读取 buffer字节
                baos.write(buffer, 0, count);         // 将读取的输入流写入到输出流
            }
            // Decoded with the platform default charset.
            String json = new String(baos.toByteArray()); // 获得加载的字符串
            return parseJsonStrToMap(json);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {// 关闭流
            // Runs on success and failure alike; a failure while closing is only logged, and the
            // result already chosen stands.
            try {
                if (is != null) {
                    is.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "getStates", e);
            }
        }
        return null;
    }

    public Map<String, String> parseJsonStrToMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // Non-string values are stored as their toString form, so a number 6014 becomes
                // "6014" and a nested object becomes its JSON text.
                String value = jsonObject.get(key).toString();
                map.put(key, value);
            }
        } catch (JSONException e) {
            // A document the JSONObject constructor rejects yields an empty map, not null, so
            // callers see null only from an I/O failure.
            e.printStackTrace();
        }
        return map;
    }
}
