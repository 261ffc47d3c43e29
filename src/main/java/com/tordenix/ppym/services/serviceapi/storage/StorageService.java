package com.tordenix.ppym.services.serviceapi.storage;

import android.content.SharedPreferences;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * One object acts as both the reader (SharedPreferences) and the writer (Editor). Code that
 * expects separate read and write objects will get the same instance.
 */
public interface StorageService extends StorageKeys, SharedPreferences, SharedPreferences.Editor {
    /**
     * Return the boolean value of the given key.
     */
    boolean getBoolean(String key);

    /**
     * Return the boolean value of the given key.
     */
    @Override
    boolean getBoolean(String key, boolean defValue);

    /**
     * Return the float value of the given key.
     */
    float getFloat(String key);

    /**
     * Return the float value of the given key.
     */
    @Override
    float getFloat(String key, float defValue);

    /**
     * Return the integer value of the given key.
     */
    int getInt(String key);

    /**
     * Return the integer value of the given key.
     */
    @Override
    int getInt(String key, int defValue);

    /**
     * Return the long value of the given key.
     */
    long getLong(String key);

    /**
     * Return the long value of the given key.
     */
    @Override
    long getLong(String key, long defValue);

    /**
     * Return the double value of the given key.
     */
    double getDouble(String key);

    /**
     * Return the double value of the given key.
     */
    double getDouble(String key, double defValue);

    /**
     * Return the String value of the given key.
     */
    @Nullable
    String getString(String key);

    /**
     * Return the String value of the given key.
     */
    @Nullable
    @Override
    String getString(String key, @Nullable String defValue);

    /**
     * Return the Set<String> value of the given key.
     */
    @Nullable
    Set<String> getStringSet(String key);

    /**
     * Return the Set<String> value of the given key.
     */
    @Nullable
    @Override
    Set<String> getStringSet(String key, @Nullable Set<String> defValues);

    /**
     * Return the Set<String> value of the given key.
     */
    @Nullable
    Set<String> getStringSet(String key, Set<String> defValues, Class<? extends Set> type);

    /**
     * Return the Object value of the given key.
     */
    @Nullable
    <T> T getObject(String key, T defValue, Type type);

    /**
     * Return the byte[] value of the given key.
     */
    @Nullable
    byte[] getBytes(String key);

    /**
     * Return the byte[] value of the given key.
     */
    @Nullable
    byte[] getBytes(String key, @Nullable byte[] defValue);

    /**
     * Return the Parcelable value of the given key.
     */
    @Nullable
    <T extends Parcelable> T getParcelable(String key, Class<T> clazz, T defValue);

    /**
     * Store the boolean value for the given key.
     */
    @Override
    Editor putBoolean(String key, boolean value);

    /**
     * Store the float value for the given key.
     */
    @Override
    Editor putFloat(String key, float value);

    /**
     * Store the integer value for the given key.
     */
    @Override
    Editor putInt(String key, int value);

    /**
     * Store the long value for the given key.
     */
    @Override
    Editor putLong(String key, long value);

    /**
     * Store the double value for the given key.
     */
    void putDouble(String key, double value);

    /**
     * Store the String value for the given key.
     */
    @Override
    Editor putString(String key, @Nullable String value);

    /**
     * Store the Set<String> value for the given key.
     */
    @Override
    Editor putStringSet(String key, @Nullable Set<String> values);

    /**
     * Store the Object value for the given key.
     */
    void putObject(String key, @Nullable Object value);

    /**
     * Store the byte[] value for the given key.
     */
    void putBytes(String key, @Nullable byte[] value);

    /**
     * Store the Parcelable value for the given key.
     */
    void putParcelable(String key, @Nullable Parcelable value);

    /**
     * Remove the value of the given key.
     */
    void removeValueForKey(String key);

    /**
     * Remove all values.
     */
    @Override
    Editor clear();

    /**
     * Import keys and values from SharedPreferences.
     */
    void importFromSharedPreferences(SharedPreferences pref);

}
