/*
 * Holds one MediaMetadataRetriever, opened on a video path at construction, that answers duration
 * queries until release frees it.
 */
package com.tordenix.ppym.media.vclip;

import android.media.MediaMetadataRetriever;

/**
 * Reads the metadata of a local video file. getVideoLength is the duration in ms, as the text the
 * retriever gives.
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever mMetadataRetriever;

    public ExtractVideoInfoUtil(String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        // Throws from the constructor when the path cannot be opened.
        mMetadataRetriever.setDataSource(path);
    }

    public String getVideoLength() {
        // Null when the container has no duration; the caller parses the text itself.
        return mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void release() {
        try {
            mMetadataRetriever.release();
        } catch (Exception ignored) {
        }
    }
}
