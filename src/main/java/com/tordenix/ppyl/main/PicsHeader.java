/*
 * Pull-to-refresh header for SmartRefreshLayout that plays picture frames. While the user drags,
 * the first eight frames are shown one at a time according to the pull percentage. Past that
 * range, or once refresh starts, a 57-frame AnimationDrawable runs instead. The constructor
 * inflates the image view and builds the animation. onMoving, onStartAnimator and onFinish then
 * switch the view between a single static frame and the running animation.
 */
package com.tordenix.ppyl.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

//图片帧动画
public class PicsHeader extends InternalAbstract implements RefreshHeader {

    /**
     * Pull-percentage step per preview frame. The value percent / 0.05 picks the frame, so the
     * eight frames cover percent from 0 to about 0.4.
     */
    private static final float interval = 0.05f;
    private ImageView mAnimationView;
    /**
     * Built once in the constructor and reused. It becomes the view's background only when it is
     * started.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Frames shown one at a time while dragging, indexed by the step computed in onMoving.
     */
    private static final int[] preIds = new int[]{
            R.drawable.ic_refresh_00001,
            R.drawable.ic_refresh_00002,
            R.drawable.ic_refresh_00003,
            R.drawable.ic_refresh_00004,
            R.drawable.ic_refresh_00005,
            R.drawable.ic_refresh_00006,
            R.drawable.ic_refresh_00007,
            R.drawable.ic_refresh_00008
    };

    public PicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this header with attachToRoot set to true. The image view inside is kept
        // to carry the frame backgrounds.
        mAnimationView = LayoutInflater.from(context).inflate(R.layout.pic_header_animation_view, this, true).findViewById(R.id.animation_view);
        mAnimationDrawable = new AnimationDrawable();

        // Holds the resource ids for frames 1 to 57 in order, filled by the switch below. Position
        // i - 1 holds frame i.
        int[] fullIds = new int[57];
        for (int i = 1; i <= 57; i++) {
            int id = 0;
            switch (i) {
                case 1:
                    id = R.drawable.ic_refresh_00001;
                    break;
                case 2:
                    id = R.drawable.ic_refresh_00002;
                    break;
                case 3:
                    id = R.drawable.ic_refresh_00003;
                    break;
                case 4:
                    id = R.drawable.ic_refresh_00004;
                    break;
                case 5:
                    id = R.drawable.ic_refresh_00005;
                    break;
                case 6:
                    id = R.drawable.ic_refresh_00006;
                    break;
                case 7:
                    id = R.drawable.ic_refresh_00007;
                    break;
                case 8:
                    id = R.drawable.ic_refresh_00008;
                    break;
                case 9:
                    id = R.drawable.ic_refresh_00009;
                    break;
                case 10:
                    id = R.drawable.ic_refresh_00010;
                    break;
                case 11:
                    id = R.drawable.ic_refresh_00011;
                    break;
                case 12:
                    id = R.drawable.ic_refresh_00012;
                    break;
                case 13:
                    id = R.drawable.ic_refresh_00013;
                    break;
                case 14:
                    id = R.drawable.ic_refresh_00014;
                    break;
                case 15:
                    id = R.drawable.ic_refresh_00015;
                    break;
                case 16:
                    id = R.drawable.ic_refresh_00016;
                    break;
                case 17:
                    id = R.drawable.ic_refresh_00017;
                    break;
                case 18:
                    id = R.drawable.ic_refresh_00018;
                    break;
                case 19:
                    id = R.drawable.ic_refresh_00019;
                    break;
                case 20:
                    id = R.drawable.ic_refresh_00020;
                    break;
                case 21:
                    id = R.drawable.ic_refresh_00021;
                    break;
                case 22:
                    id = R.drawable.ic_refresh_00022;
                    break;
                case 23:
                    id = R.drawable.ic_refresh_00023;
                    break;
                case 24:
                    id = R.drawable.ic_refresh_00024;
                    break;
                case 25:
                    id = R.drawable.ic_refresh_00025;
                    break;
                case 26:
                    id = R.drawable.ic_refresh_00026;
                    break;
                case 27:
                    id = R.drawable.ic_refresh_00027;
                    break;
                case 28:
                    id = R.drawable.ic_refresh_00028;
                    break;
                case 29:
                    id = R.drawable.ic_refresh_00029;
                    break;
                case 30:
                    id = R.drawable.ic_refresh_00030;
                    break;
                case 31:
                    id = R.drawable.ic_refresh_00031;
                    break;
                case 32:
                    id = R.drawable.ic_refresh_00032;
                    break;
                case 33:
                    id = R.drawable.ic_refresh_00033;
                    break;
                case 34:
                    id = R.drawable.ic_refresh_00034;
                    break;
                case 35:
                    id = R.drawable.ic_refresh_00035;
                    break;
                case 36:
                    id = R.drawable.ic_refresh_00036;
                    break;
                case 37:
                    id = R.drawable.ic_refresh_00037;
                    break;
                case 38:
                    id = R.drawable.ic_refresh_00038;
                    break;
                case 39:
                    id = R.drawable.ic_refresh_00039;
                    break;
                case 40:
                    id = R.drawable.ic_refresh_00040;
                    break;
                case 41:
                    id = R.drawable.ic_refresh_00041;
                    break;
                case 42:
                    id = R.drawable.ic_refresh_00042;
                    break;
                case 43:
                    id = R.drawable.ic_refresh_00043;
                    break;
                case 44:
                    id = R.drawable.ic_refresh_00044;
                    break;
                case 45:
                    id = R.drawable.ic_refresh_00045;
                    break;
                case 46:
                    id = R.drawable.ic_refresh_00046;
                    break;
                case 47:
                    id = R.drawable.ic_refresh_00047;
                    break;
                case 48:
                    id = R.drawable.ic_refresh_00048;
                    break;
                case 49:
                    id = R.drawable.ic_refresh_00049;
                    break;
                case 50:
                    id = R.drawable.ic_refresh_00050;
                    break;
                case 51:
                    id = R.drawable.ic_refresh_00051;
                    break;
                case 52:
                    id = R.drawable.ic_refresh_00052;
                    break;
                case 53:
                    id = R.drawable.ic_refresh_00053;
                    break;
                case 54:
                    id = R.drawable.ic_refresh_00054;
                    break;
                case 55:
                    id = R.drawable.ic_refresh_00055;
                    break;
                case 56:
                    id = R.drawable.ic_refresh_00056;
                    break;
                case 57:
                    id = R.drawable.ic_refresh_00057;
                    break;
            }
            fullIds[i - 1] = id;
        }

        // Each frame is shown for 30 ms, so one pass through the 57 frames lasts 1710 ms. The
        // animation is never set to one-shot, so it loops.
        for (int drawableId : fullIds) {
            Drawable frame = ResourcesCompat.getDrawable(getResources(), drawableId, null);
            mAnimationDrawable.addFrame(frame, 30);
        }
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts only when not already running, because onMoving may have started it during the
        // drag.
        if (!mAnimationDrawable.isRunning()) {
            mAnimationView.setBackground(mAnimationDrawable);
            mAnimationDrawable.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops the animation. The view keeps it as its background until the next onMoving sets a
        // static frame.
        mAnimationDrawable.stop();
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);

        // Example: percent 0.17 gives 0.17 / 0.05 = 3.4, which is truncated to 3 and shows
        // preIds[3]. Around percent 0.4 the index reaches 8, and the animation takes over.
        int index = (int) (percent / interval);
        if (index < preIds.length) {
            // Setting a static frame replaces the animation as background, and the animation is
            // stopped, so pulling back shows single frames again.
            mAnimationView.setBackgroundResource(preIds[index]);
            mAnimationDrawable.stop();
        } else if (isDragging) {
            if (!mAnimationDrawable.isRunning()) {
                mAnimationView.setBackground(mAnimationDrawable);
                mAnimationDrawable.start();
            }
        }
    }
}
