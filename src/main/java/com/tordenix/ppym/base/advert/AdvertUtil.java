/*
 * Scales sizes from a 375-wide design to a 360 basis, and applies a component's background color
 * and margins to views and vlayout layout helpers. The ad adapters call setupCommonAttrs while
 * binding and setupComponentMargin when they create their layout helper.
 */
package com.tordenix.ppym.base.advert;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.utils.UIUtil;

/**
 * Desc: 广告工具类
 */
public class AdvertUtil {

    private final static int LOCAL_SCREEN_WIDTH = 360;
    private final static int REMOTE_SCREEN_WIDTH = 375;

    /**
     * 按比例缩放尺寸
     * @param size  设计稿尺寸
     * @return  适配后的尺寸
     */
    public static int adaptSize(int size) {
        // Multiplying before dividing keeps integer precision until the final truncation:
        // adaptSize(100) = 36000 / 375 = 96, and adaptSize(10) = 3600 / 375 = 9.
        return LOCAL_SCREEN_WIDTH * size / REMOTE_SCREEN_WIDTH;
    }

    /**
     * 设置组件通用属性
     * @param binding   ViewBinding
     * @param data  组件数据
     */
    public static void setupCommonAttrs(
            ViewBinding binding, AdvertComponent<?> data) {

        // 背景颜色
        String bgColor = data.getBgColor();
        // An empty or null color leaves the current background untouched; a non-empty string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(bgColor)) {
            binding.getRoot().setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    /**
     * 配置ComponentMargin
     * @param helper MarginLayoutHelper
     * @param data  元素数据
     */
    public static void setupComponentMargin(
            MarginLayoutHelper helper, AdvertComponent<?> data) {

        // A null component leaves the helper's existing margins as they are.
        if (data == null) {
            return;
        }

        // Each margin is first scaled by adaptSize and then converted from dp to pixels.
        helper.setMarginTop(UIUtil.dp2px(adaptSize(data.getTopMargin())));
        helper.setMarginLeft(UIUtil.dp2px(adaptSize(data.getLeftMargin())));
        helper.setMarginRight(UIUtil.dp2px(adaptSize(data.getRightMargin())));
        helper.setMarginBottom(UIUtil.dp2px(adaptSize(data.getBottomMargin())));
    }

}
