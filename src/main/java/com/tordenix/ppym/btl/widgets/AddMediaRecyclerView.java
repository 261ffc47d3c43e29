/*
 * Grid picker for media: an optional video first, then images, then, while there is room, a
 * trailing ADD tile the user taps to add more. The view owns an inner adapter whose list is the
 * single source of truth; the add methods check that the list ends in the ADD tile, edit it in
 * place and call notifyDataSetChanged. Taps and deletions go out through the nested
 * OnClickListener, not View's own listener type. The add methods trim to the sum of the two
 * limits, ten by default.
 */
package com.tordenix.ppym.btl.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddMediaRecyclerView extends RecyclerView {

    private Context context;
    private AddMediaAdapter mediaAdapter;
    /**
     * Caps read only by addVideo and addImages; setLimit changes them without trimming entries
     * already in the list.
     */
    private int videoLimit = 1;
    private int imageLimit = 9;

    /**
     * Overload taking this view's own OnClickListener; it reaches the adapter, which exists once
     * the constructor has run.
     */
    public void setOnClickListener(OnClickListener listener) {
        if (mediaAdapter != null) {
            mediaAdapter.setOnClickListener(listener);
        }
    }

    public AddMediaRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AddMediaRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddMediaRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // XML attributes: enableAdd (default true) decides whether the ADD tile is created and
        // delete icons are shown; spanCount (default 4) sets the number of grid columns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddMediaRecyclerView);
        boolean enableAdd = typedArray.getBoolean(R.styleable.AddMediaRecyclerView_enableAdd, true);
        int spanCount = typedArray.getInt(R.styleable.AddMediaRecyclerView_spanCount, 4);
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        mediaAdapter = new AddMediaAdapter(enableAdd);
        setAdapter(mediaAdapter);
        // Recycled only after both attributes are read, since the array cannot be used afterwards.
        typedArray.recycle();
    }

    /**
     * Puts a video at the front, replacing any existing one. Does nothing if either URL is empty
     * or the list does not end in the ADD tile. A local video is marked as not uploaded, a remote
     * one as already uploaded.
     */
    public void addVideo(boolean localVideo, String videoUrl, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (mediaAdapter == null || mediaAdapter.getData() == null || mediaAdapter.getData().size() < 1 ||
                MediaData.ADD != mediaAdapter.getData().get(mediaAdapter.getData().size() - 1).getType()) {
            return;
        }
        MediaData mediaData = new MediaData(MediaData.VIDEO, imageUrl, videoUrl, !localVideo);
        // There is one video slot: a video already at index 0 is dropped before the new one goes
        // in.
        if (MediaData.VIDEO == mediaAdapter.getData().get(0).getType()) {
            mediaAdapter.getData().remove(0);
        }
        mediaAdapter.getData().add(0, mediaData);
        // With default limits, nine images plus ADD plus a new video make 11 entries, so the last
        // one, the ADD tile, is removed to keep 10.
        if (mediaAdapter.getData().size() > videoLimit + imageLimit) {
            mediaAdapter.getData().remove(mediaAdapter.getData().size() - 1);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    public void addImages(String[] urls) {
        addImages(true, urls);
    }

    /**
     * Appends images after the existing entries, capped by imageLimit. Does nothing when urls is
     * null or empty or the list does not end in the ADD tile.
     */
    public void addImages(boolean localImage, String... urls) {
        if (null == urls || 0 == urls.length) {
            return;
        }
        if (mediaAdapter == null || mediaAdapter.getData() == null || mediaAdapter.getData().size() < 1 ||
                MediaData.ADD != mediaAdapter.getData().get(mediaAdapter.getData().size() - 1).getType()) {
            return;
        }
        // The ADD tile is taken off first so the new images go before it and it can be re-added at
        // the end.
        mediaAdapter.getData().remove(mediaAdapter.getData().size() - 1);
        int len = urls.length;
        // getMediaCount() returns {videoCount, imageCount}
        int imageNum = mediaAdapter.getMediaCount()[1];
        // E.g. 7 images and 5 urls: len becomes 9 - 7 = 2, so only the first two urls are used. If
        // imageNum already exceeds the limit, len goes negative and the loop adds nothing.
        if (len + imageNum > imageLimit) {
            len = imageLimit - imageNum;
        }
        for (int i = 0; i < len; i ++) {
            mediaAdapter.getData().add(new MediaData(MediaData.IMAGE, urls[i], !localImage));
        }

        // The ADD tile comes back only while there is room; with 9 images and a video the list has
        // 10 entries and stays without it.
        if (mediaAdapter.getData().size() < (imageLimit + videoLimit)) {
            mediaAdapter.getData().add(new MediaData(MediaData.ADD, ""));
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts at the front with no limit check and without touching the ADD tile; unlike addVideo
     * it does not replace an existing video.
     */
    public void setVideo(String cover, String videoPath, boolean isNetwork) {
        if (TextUtils.isEmpty(cover) || TextUtils.isEmpty(videoPath)) {
            return;
        }
        MediaData mediaData = new MediaData(MediaData.VIDEO, cover, videoPath, isNetwork);
        mediaAdapter.getData().add(0, mediaData);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Appends each url at the end of the list without a limit check; isNetwork marks them as
     * already uploaded.
     */
    public void setImages(boolean isNetwork, String... urls) {
        if (null == urls || 0 == urls.length) {
            return;
        }
        for (String url : urls) {
            mediaAdapter.getData().add(new MediaData(MediaData.IMAGE, url, isNetwork));
        }
        mediaAdapter.notifyDataSetChanged();
    }

    public void setLimit(int imageLimit, int videoLimit) {
        this.imageLimit = imageLimit;
        this.videoLimit = videoLimit;
    }

    public AddMediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    /**
     * Returns the adapter's live list, so edits made through it show after the next notify.
     */
    public List<MediaData> getData() {
        return mediaAdapter == null ? Collections.emptyList() : mediaAdapter.getData();
    }

    /**
     * Adapter over the media list; with enableAdd it starts with a single ADD tile, otherwise
     * empty.
     */
    public class AddMediaAdapter extends Adapter<AddMediaRecyclerView.ItemViewHolder> {

        private OnClickListener listener;
        private List<MediaData> datas = new ArrayList<>();
        private boolean enableAdd;

        public AddMediaAdapter(boolean enableAdd) {
            this.enableAdd = enableAdd;
            if (enableAdd) {
                datas.add(new MediaData(MediaData.ADD, ""));
            }
        }

        public void setOnClickListener(OnClickListener listener) {
            this.listener = listener;
        }

        public List<MediaData> getData() {
            return datas;
        }

        /**
         * Counts video and image entries; ADD tiles are not counted.
         */
        public int[] getMediaCount() {
            int videoCount = 0;
            int imageCount = 0;
            for (MediaData data : datas) {
                if (data.getType() == MediaData.VIDEO) {
                    ++videoCount;
                } else if (data.getType() == MediaData.IMAGE) {
                    ++imageCount;
                }
            }

            return new int[]{videoCount, imageCount};
        }

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_material_grid_image, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            MediaData data = datas.get(position);
            // Position and data are captured at bind time; the notifyDataSetChanged after each
            // change rebinds every tile so they stay current.
            holder.itemImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, position, data.getType());
                }
            });

            holder.deleteIcon.setOnClickListener(v -> {
                datas.remove(position);
                // Re-adds the ADD tile when the list had been full without one, e.g. 9 images and
                // a video become 9 entries plus ADD.
                if (datas.get(datas.size() - 1).getType() != MediaData.ADD) {
                    datas.add(new MediaData(MediaData.ADD, ""));
                }
                notifyDataSetChanged();
                // The listener hears about the removed entry only after the list has been updated
                // and redrawn.
                if (listener != null) listener.onDelete(data);
            });

            // Without enableAdd the list is read-only, so no delete icon appears.
            if (enableAdd && data.getType() != MediaData.ADD) {
                holder.deleteIcon.setVisibility(VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(GONE);
            }

            if (MediaData.VIDEO == data.getType()) {
                holder.playIcon.setVisibility(VISIBLE);
            } else {
                holder.playIcon.setVisibility(GONE);
            }

            // The ADD tile shows a fixed drawable; media tiles load their url, which for a video
            // is the cover, through Glide.
            if (data.getType() == MediaData.ADD) {
                holder.itemImage.setImageResource(R.drawable.widget_add);
            } else {
                Glide.with(context)
                        .load(data.getUrl())
                        .into(holder.itemImage);
            }
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }
    }

    /**
     * Holds the three image views of one tile: the picture, its delete icon and the video play
     * overlay.
     */
    static class ItemViewHolder extends ViewHolder {

        private ImageView itemImage;
        private ImageView deleteIcon;
        private ImageView playIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.iv_image);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
        }
    }


    /**
     * Reports tile taps with the tapped position and MediaData type, and deletions with the
     * removed entry.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int type);

        void onDelete(MediaData mediaData);
    }

}
