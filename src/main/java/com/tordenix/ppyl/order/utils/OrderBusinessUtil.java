/*
 * Maps a third-party platform keyword to a logo drawable and a display name, then writes both into
 * the views it is given.
 */
package com.tordenix.ppyl.order.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordenix.ppyl.order.R;

/**
 * 订单业务工具类
 */
public class OrderBusinessUtil {
    /**
     * 设置第三方平台图标，名称
     *
     * @param ivIcon   平台图标控件
     * @param tvName   平台名称控件
     * @param platform 平台关键字
     */
    public static void setPlatformByType(ImageView ivIcon, TextView tvName, String platform, String orderSeq) {
        // Any keyword outside the six known ones, including null, keeps iconRes at 0 and name
        // empty, so both views are cleared instead of keeping earlier content.
        int iconRes = 0;
        String name = "";

        // Putting the literal first makes each comparison null-safe, so a null platform falls
        // through every branch without throwing.
        if ("TB".equals(platform)) {
            iconRes = R.drawable.ic_tb_logo;
            name = "淘宝商品";
        } else if ("TMALL".equals(platform)) {
            iconRes = R.drawable.ic_tm_logo;
            name = "天猫商品";
        } else if ("PDD".equals(platform)) {
            iconRes = R.drawable.ic_pdd_logo;
            name = "拼多多商品";
        } else if ("JD".equals(platform)) {
            iconRes = R.drawable.ic_jd_logo;
            name = "京东商品";
        } else if ("MEI_TUAN".equals(platform)) {
            iconRes = R.drawable.ic_mt_logo;
            name = "美团商品";
        } else if ("ELM".equals(platform)) {
            iconRes = R.drawable.ic_elm_logo;
            name = "饿了么商品";
        }

        ivIcon.setImageResource(iconRes);
        tvName.setText(name);
    }
}
