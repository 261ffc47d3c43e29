// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer; not served by any registry
// here): holds the global mute flag and the players set up in the process, so releaseAllVideos() can
// return every one of them to its idle state. There is no decoder behind it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private boolean mNeedMute;
    private final List<WeakReference<StandardGSYVideoPlayer>> mPlayers = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void register(StandardGSYVideoPlayer player) {
        for (WeakReference<StandardGSYVideoPlayer> ref : mPlayers) {
            if (ref.get() == player) {
                return;
            }
        }
        mPlayers.add(new WeakReference<>(player));
    }

    /**
     * Returns every player that has been set up to its idle state.
     */
    public static void releaseAllVideos() {
        // Unlike GSYVideoPlayer, which releases only the current player and its decoder, this
        // returns every registered player still alive to idle, first dropping the cleared
        // references.
        GSYVideoManager manager = instance();
        List<StandardGSYVideoPlayer> players = new ArrayList<>();
        Iterator<WeakReference<StandardGSYVideoPlayer>> it = manager.mPlayers.iterator();
        while (it.hasNext()) {
            StandardGSYVideoPlayer player = it.next().get();
            if (player == null) {
                it.remove();
            } else {
                players.add(player);
            }
        }
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
    }
}
