/*
 * Callback with no argument and no result, invoked through accept.
 */
package com.tordenix.ppym.base.utils;

public interface Consumer {
    void accept();
}
