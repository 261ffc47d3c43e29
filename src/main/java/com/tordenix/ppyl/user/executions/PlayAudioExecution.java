/*
 * onExecution reads "name" from the argument map and rejects with a message when it or the hosting
 * activity is missing. It then gives a MediaPlayer either the url or an asset descriptor and
 * prepares it asynchronously. The prepared callback starts playback and resolves with the name.
 * The completion and error callbacks release the player, and any exception during setup releases
 * it and rejects.
 */
package com.tordenix.ppyl.user.executions;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import java.util.Map;

/**
 * Plays a short sound. "name" is a file in the app's assets (e.g. "red_packet.mp3") or an http(s)
 * url. Resolves once playback has started; the player is released when the sound ends.
 */
@Service(path = "/appTools/playAudio")
public class PlayAudioExecution extends SyncExecution<Map<String, Object>> implements IService {

    @Override
    protected void onExecution(Map<String, Object> args, BridgeCallback callback) {
        Object name = args == null ? null : args.get("name");
        // The value can be any object and its toString() is used, so a non-string argument still
        // counts as a name.
        if (name == null || TextUtils.isEmpty(name.toString())) {
            reject("缺少音频名称");
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            reject("页面已关闭");
            return;
        }
        String audio = name.toString();
        MediaPlayer player = new MediaPlayer();
        try {
            if (audio.startsWith("http://") || audio.startsWith("https://")) {
                player.setDataSource(audio);
            } else {
                AssetFileDescriptor fd = activity.getAssets().openFd(audio);
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // setDataSource has already taken the descriptor, offset and length, which locate
                // the asset inside the package, so the descriptor is closed right away.
                fd.close();
            }
            player.setOnCompletionListener(MediaPlayer::release);
            player.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                reject("音频播放失败");
                return true;
            });
            player.setOnPreparedListener(mp -> {
                mp.start();
                resolved(audio);
            });
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            rejectByException(e);
        }
    }
}
