/*
 * Plain mutable holder for an activity, a platform code, text, a video URL and image URLs.
 */
package com.tordenix.ppym.share.bean;

import android.app.Activity;

import java.util.List;

public class ShareOption {
    public Activity activity;
    public int platform;
    public String text;

    public String videoUrl;
    public List<String> imageList;
}
