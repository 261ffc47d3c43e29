package com.tordenix.ppym.thirdparty.storage;

import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class StorageServiceImpl implements StorageService {
    private static Gson gson = new Gson();

    private final MMKV mmkv;

    StorageServiceImpl(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {

    }


    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mmkv.decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defValue) {
        return mmkv.decodeString(key, defValue);
    }

    @Override
    public byte[] getBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    @Override
    public byte[] getBytes(String key, byte[] defaultValue) {
        return mmkv.decodeBytes(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key) {
        return getStringSet(key, null);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return getStringSet(key, defaultValues, HashSet.class);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValues, Class<? extends Set> clazz) {
        return mmkv.decodeStringSet(key, defaultValues, clazz);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue) {
        return mmkv.decodeParcelable(key, tClass, defaultValue);
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return mmkv.putBoolean(key, value);
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        return mmkv.putInt(key, value);
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        return mmkv.putLong(key, value);
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        return mmkv.putFloat(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        return mmkv.putString(key, value);
    }

    @Override
    public void putBytes(String key, byte[] value) {
        mmkv.encode(key, value);
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        return mmkv.putStringSet(key, value);
    }


    @Override
    public void putParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    @Override
    public void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }


    @Override
    public <T> T getObject(String key, T defaultValue, Type type) {
        String result = getString(key, null);
        if (result == null) {
            return defaultValue;
        }
        try {
            return gson.fromJson(result, type);
        } catch (Throwable throwable) {
            return defaultValue;
        }
    }


    @Override
    public void removeValueForKey(String key) {
        mmkv.removeValueForKey(key);
    }

    @Override
    public SharedPreferences.Editor clear() {
        return mmkv.clear();
    }

    @Override
    public void importFromSharedPreferences(SharedPreferences sharedPreferences) {
        mmkv.importFromSharedPreferences(sharedPreferences);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> objectMap = new HashMap<>();
        String[] allKeys = mmkv.allKeys();
        if (allKeys != null) {
            for (String key : allKeys) {
                Object value = getObjectValue(mmkv, key);
                objectMap.put(key, value);
            }
        }
        return objectMap;
    }

    @Override
    public boolean contains(String key) {
        return mmkv.contains(key);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return mmkv.edit();
    }


    @Override
    public SharedPreferences.Editor remove(String s) {
        return mmkv.remove(s);
    }

    @Override
    public boolean commit() {
        return mmkv.commit();
    }

    @Override
    public void apply() {
        mmkv.apply();
    }


    /**
     * 获取泛型数据.
     */
    private Object getObjectValue(MMKV mmkv, String key) {

        String result = mmkv.decodeString(key);
        if (!TextUtils.isEmpty(result)) {
            if (result.charAt(0) == '\u0001') {
                Set<String> stringSet = mmkv.decodeStringSet(key);
                return stringSet;
            } else {
                return result;
            }
        } else {

            Set<String> stringSet = mmkv.decodeStringSet(key);
            if (stringSet != null && stringSet.size() == 0) {
                float f = mmkv.decodeFloat(key);
                double d = mmkv.decodeDouble(key);
                if (Float.compare(f, 0) == 0 || Float.compare(f, Float.NaN) == 0) {
                    return d;
                }
                return f;
            } else {
                // int or long;
                int intValue = mmkv.decodeInt(key);
                long longValue = mmkv.decodeLong(key);
                if (intValue != longValue) {
                    return longValue;
                } else {
                    return intValue;
                }
            }
        }
    }


}
