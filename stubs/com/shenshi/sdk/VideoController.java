// Stand-in for the Shenshi ad SDK (com.shenshi.sdk; not served by any registry here; the ad service is not rebuilt):
// holds the video metadata type that VideoListener.onVideoLoad takes. No video is ever loaded here.
package com.shenshi.sdk;

public class VideoController {

    public static class Metadata {
    }
}
