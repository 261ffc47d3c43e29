/*
 * Supplies the item count and views for a text flipper, with overridable defaults for the flip
 * interval, the animation duration and whether a single item rotates on its own.
 */
package com.tordenix.ppym.widgets.textviewflipper;

import android.view.View;

/**
 * Flipper适配器
 */
public abstract class BaseFlipperAdapter {

    public static final int DEFAULT_FLIP_INTERVAL = 3000;
    public static final int DEFAULT_DURATION      = 500;

    /**
     * 数据条目
     */
    public abstract int getCount();

    /**
     * 获取Item视图
     */
    public abstract View getView(View convertView, int position);

    public int getFlipInterval() {
        return DEFAULT_FLIP_INTERVAL;
    }

    /**
     * 当Item等于一的时候 是否开启自动轮询
     */
    public boolean startWhenOnlyOne(){
        // With the default of false, a lone item does not flip automatically.
        return false;
    }

    public int getAnimDuration(){
        return DEFAULT_DURATION;
    }

}
