/*
 * Each builder owns one Bundle, and build returns that same instance rather than a copy, so puts
 * after build still change it.
 */
package com.tordenix.ppym.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds a Bundle with chained puts.
 */
public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    /**
     * Putting the same key twice keeps the last value, because Bundle replaces it.
     */
    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
