// Stand-in for PictureSelector v2 (com.luck.picture.lib; not served by any registry here; v3 has another API): entry point. Gallery
// and camera go to the system picker / camera app (PictureSelectionModel.forResult); the preview shows the
// given pictures full screen, one page each, loaded through PictureSelectionConfig.imageEngine.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    Activity getActivity() {
        return mActivity != null ? mActivity : (mFragment != null ? mFragment.getActivity() : null);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * Shows the pictures full screen starting at position; a tap closes the preview.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias, int enterAnimation) {
        // enterAnimation is never read: the library's own preview opens as its own activity using
        // that animation, while here the pictures are shown in a full-screen dialog over the
        // calling activity.
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || medias == null || medias.isEmpty()) {
            return;
        }
        final List<LocalMedia> list = new ArrayList<>(medias);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                String path = list.get(index).getPath();
                ImageEngine engine = PictureSelectionConfig.imageEngine;
                if (engine != null && path != null) {
                    engine.loadImage(activity, path, imageView);
                }
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)), false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
