/*
 * Holds the MIME type pattern for each kind of shared content as constants of an annotation that
 * exists only at compile time.
 */
package com.tordenix.ppym.share.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    String AUDIO = "audio/*";
    String FILE = "*/*";
    String IMAGE = "image/*";
    String TEXT = "text/plain";
    String VIDEO = "video/*";
}
