/*
 * Backs a grid of share thumbnails in which an optional video thumbnail sits at position 0 and
 * image thumbnails follow it, and tracks which cells the user has selected. getView binds each
 * recycled cell through a holder, loads its URL with Glide and restores its check state from
 * checkedUrls. A click goes to toggleVideo for the video cell and to toggleImage for any other
 * cell. Both toggles share videoChecked and checkedUrls, which together keep a video selection and
 * image selections apart; a conflicting click shows a toast through tipsViewService, so
 * setTipsViewService needs to be called before such a click. Callers read the outcome through
 * isVideoChecked and getCheckedUrls, keyed by grid position.
 */
package com.tordenix.ppym.share.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.share.R;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> urls;
    private boolean hasVideo;
    private boolean videoChecked;
    private TipsViewService tipsViewService;
    /**
     * Selected URLs keyed by grid position; a cell counts as checked exactly when its key has a
     * non-null entry, and key 0 stands for the video when hasVideo is set.
     */
    private SparseArray<String> checkedUrls = new SparseArray<>();


    /**
     * A non-empty videoPath makes thumbUrl item 0 and shifts the images to start at 1; for
     * example, a video plus 3 image thumbs gives 4 items with images at 1 to 3. Only thumbUrl is
     * stored, not videoPath.
     */
    public GridAdapter(Context context, String videoPath, String thumbUrl, List<String> imgThumbs) {
        mContext = context;
        urls = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPath)) {
            hasVideo = true;
            urls.add(thumbUrl);
        } else {
            hasVideo = false;
        }
        if (imgThumbs != null) {
            urls.addAll(imgThumbs);
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private class GridHolder {
        public ImageView imageView;
        public View playView;
        public CheckBox checkView;
        public View shadowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.share_item, parent, false);
            holder = new GridHolder();
            holder.imageView = convertView.findViewById(R.id.share_item_image);
            holder.playView = convertView.findViewById(R.id.share_video_play);
            holder.checkView = convertView.findViewById(R.id.share_item_checkbox);
            holder.shadowView = convertView.findViewById(R.id.share_item_check_shadow);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }

        // Cells are recycled, so the play icon, check box and shadow are all reset here from
        // position and checkedUrls rather than kept from the row the view last showed.
        holder.playView.setVisibility((hasVideo && position == 0) ? View.VISIBLE : View.GONE);
        boolean isChecked = checkedUrls.get(position) != null;
        holder.checkView.setChecked(isChecked);
        holder.shadowView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        Glide.with(convertView).load(urls.get(position)).into(holder.imageView);
        GridHolder finalHolder = holder;
        // The listener is set again on every bind so that it captures this call's position; it
        // also captures the holder so the toggles update this cell's views directly.
        convertView.setOnClickListener(v -> {
            if (hasVideo && position == 0) {
                toggleVideo(finalHolder.checkView, finalHolder.shadowView);
            } else {
                toggleImage(finalHolder.checkView, finalHolder.shadowView, position);
            }
        });
        return convertView;
    }

    /**
     * Checking the video succeeds only when no image is checked (checkedUrls is empty); a second
     * click unchecks it and removes key 0.
     */
    private void toggleVideo(CheckBox checkBox, View shadowView) {
        if (hasVideo && !videoChecked) {
            if (checkedUrls.size() == 0) {
                checkBox.setChecked(true);
                checkBox.setBackgroundResource(R.drawable.ic_share_item_checked);
                shadowView.setVisibility(View.VISIBLE);
                videoChecked = true;
                checkedUrls.put(0, urls.get(0));
            } else {
                tipsViewService.showToast("不能同时选中视频和图片");
            }
        } else if (hasVideo) {
            checkBox.setChecked(false);
            checkBox.setBackgroundResource(R.drawable.ic_share_item_unchecked);
            shadowView.setVisibility(View.GONE);
            videoChecked = false;
            checkedUrls.remove(0);
        }
    }

    /**
     * While the video is checked, every image click is refused; otherwise the click flips this
     * position's entry, storing its URL when checked and removing it when unchecked.
     */
    private void toggleImage(CheckBox checkBox, View shadowView, int position) {
        if (videoChecked) {
            tipsViewService.showToast("不能同时选中视频和图片");
        } else {
            boolean isChecked = checkedUrls.get(position) != null;
            if (isChecked) {
                checkBox.setChecked(false);
                checkBox.setBackgroundResource(R.drawable.ic_share_item_unchecked);
                shadowView.setVisibility(View.GONE);
                checkedUrls.remove(position);
            } else {
                checkBox.setChecked(true);
                checkBox.setBackgroundResource(R.drawable.ic_share_item_checked);
                shadowView.setVisibility(View.VISIBLE);
                checkedUrls.put(position, urls.get(position));
            }
        }
    }

    public void setTipsViewService(TipsViewService tipsViewService) {
        this.tipsViewService = tipsViewService;
    }

    public boolean isVideoChecked() {
        return videoChecked;
    }

    public SparseArray<String> getCheckedUrls() {
        return checkedUrls;
    }
}
