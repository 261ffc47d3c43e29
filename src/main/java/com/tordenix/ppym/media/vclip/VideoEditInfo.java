/*
 * Serializable record pairing a path with a long time value; toString prints both fields.
 */
package com.tordenix.ppym.media.vclip;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
