/*
 * Runs a vertical, page-by-page short-video feed in a RecyclerView. It starts with one content
 * request, and each successful reply or loaded draw ad appends one item to the shared `videos`
 * list. Two main-thread handlers carry the results back: one shows a toast with the message text,
 * the other tells the adapter that one row was appended. A failed ad load falls back to a content
 * request. `playVideo` and `stopVideo` act on the `vv_video` view inside a given item view.
 */
package com.kc.openset.i;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kc.openset.OSETDrawInformation;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.R;
import com.kc.openset.bean.BaseResponse;
import com.kc.openset.bean.VideoInfo;
import com.kc.openset.http.HttpUtil;
import com.kc.openset.shortvideo.OSETVerticalLayoutManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ShortVideoFragment extends Fragment {

    /**
     * The adapter holds this same list instance, so items added here become rows once the adapter
     * is notified.
     */
    public RecyclerView recyclerView;
    public ShortVideoAdapter adapter;
    public List<VideoInfo> videos = new ArrayList<>();
    public String moduleId;
    public int pageSize;
    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * fragment, normally the main thread, which is what lets the network callbacks show toasts.
     */
    public Handler toastHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Toast.makeText(getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
        }
    };

    public Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Assumes exactly one item was appended since the last notify: with 3 items, it
            // reports one insertion at position 2.
            adapter.notifyItemRangeInserted(videos.size() - 1,1);
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.oset_fragment_shortvideo, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        OSETVerticalLayoutManager layoutManager = new OSETVerticalLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShortVideoAdapter(videos);
        recyclerView.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new ViewPagerPageListener(this));
        // A videoId of 0 is sent for the first fetch.
        requestVideos(moduleId, 0);
        return view;
    }

    public final void playVideo(View view){
        VideoView vv_video = view.findViewById(R.id.vv_video);
        vv_video.start();
        vv_video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                // Looping is switched on at every info event; returning false leaves the event to
                // the default handling.
                mediaPlayer.setLooping(true);
                return false;
            }
        });
    }

    public final void loadDrawAd(String ad_pos_id, int videoId){
        // Requests one ad sized to the current RecyclerView, so the view must already be laid out
        // or both sizes are 0.
        OSETDrawInformation.getInstance().show(getActivity(), ad_pos_id, 1, recyclerView.getWidth(), recyclerView.getHeight(), new OSETDrawInformationListener() {
            @Override
            public void loadSuccess(List<View> list) {
                // Only the first returned view is used. Unlike the content path, it is added on
                // the listener's own thread before the notify message is queued.
                videos.add(new VideoInfo(list.get(0)));
                refreshHandler.sendEmptyMessage(1);
            }

            @Override
            public void onVideoAdStartPlay() {

            }

            @Override
            public void onVideoAdComplete() {

            }

            @Override
            public void onVideoAdContinuePlay() {

            }

            @Override
            public void onVideoAdPaused() {

            }

            @Override
            public void onAdShow(View view) {

            }

            @Override
            public void onAdClicked(View view) {

            }

            @Override
            public void onError(String s, String s1) {
                // Passes `ad_pos_id` where the content request expects a module id.
                requestVideos(ad_pos_id, videoId);
            }
        });
    }

    public final void stopVideo(View view){
        VideoView vv_video = view.findViewById(R.id.vv_video);
        vv_video.stopPlayback();
    }

    public final void requestVideos(String moduleId, int videoId){
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", moduleId);
        params.put("appKey", HttpUtil.appKey);
        params.put("videoId", videoId);
        HttpUtil.request(getContext(), "http://content-api.adnet.example/content/video", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.obj = "网络请求失败";
                toastHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once; the raw text is logged under the tag "res".
                String res = response.body().string();
                Log.e("res", res);
                Type type = new TypeToken<BaseResponse<VideoInfo>>() {}.getType();
                Gson gson = new Gson();

                // This local `videos` hides the field, which is why the next line qualifies the
                // field with the outer class.
                BaseResponse<VideoInfo> videos = gson.fromJson(res,type);
                if(videos.code == 0){
                    // The add is posted before the notify message on the same queue, so it runs
                    // first and `videos.size()` already includes the new item.
                    refreshHandler.post(() -> ShortVideoFragment.this.videos.add(videos.data));
                    refreshHandler.sendEmptyMessage(1);
                }else{
                    // A nonzero code is reported only through a toast of the server's message, and
                    // nothing is added.
                    Message message = new Message();
                    message.obj = videos.message;
                    toastHandler.sendMessage(message);
                }
            }
        });
    }
}
