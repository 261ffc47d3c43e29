/*
 * Static helpers that map commodity data to drawables and colours: platform or shop-type strings
 * to logo drawables, a rating string to a score icon, a signed rating to a score colour, and a
 * favourite flag to its icon. The lookups call equals on the constant, so a null platform, shop
 * type or rating string falls to the default branch instead of throwing.
 */
package com.tordenix.ppym.base.commodity;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.tordenix.ppym.base.R;

public class CommodityViewUtil {
    /**
     * 根据平台设置平台logo
     *
     * @param imageView imageView
     * @param platform  平台
     */
    public static void setPlatformLogoByPlatform(ImageView imageView, String platform) {
        // Matches the Constant.PLATFORM_* values exactly and case-sensitively; any other value,
        // including null, gets ic_default_image.
        if (Constant.PLATFORM_PDD.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if (Constant.PLATFORM_TB.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        } else if (Constant.PLATFORM_XX.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_b_small_square);
        } else if (Constant.PLATFORM_JD.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_jd_logo);
        } else if (Constant.PLATFORM_VIP.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_vip_logo);
        } else if (Constant.PLATFORM_SU.equals(platform)) {
            imageView.setImageResource(R.drawable.ic_sn_logo);
        } else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * 根据店铺类型设置平台logo
     *
     * @param imageView imageView
     * @param shopType  店铺类型(平台)
     */
    public static void setPlatformLogoByShopType(ImageView imageView, String shopType) {
        // Only PDD, TB, TMALL and JD get logos here; the other SHOP_TYPE_* values in Constant
        // (MEI_TUAN, ELM, SELF) fall to the default image.
        if (Constant.SHOP_TYPE_PDD.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_pdd_logo);
        } else if (Constant.SHOP_TYPE_TB.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tb_logo);
        } else if (Constant.SHOP_TYPE_TMALL.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_tm_logo);
        } else if (Constant.SHOP_TYPE_JD.equals(shopType)) {
            imageView.setImageResource(R.drawable.ic_jd_logo);
        } else {
            imageView.setImageResource(R.drawable.ic_default_image);
        }
    }

    /**
     * 商品评分等级
     *
     * @param rateIcon 商品评分
     * @return 评分等级图标
     */
    public static int getScoreLevel(String rateIcon) {
        int res;
        // Each level accepts a numeric or a text form: "-1" or 低 is low, "0" or 平 is middle, and
        // anything else, null included, is high.
        if ("-1".equals(rateIcon) || "低".equals(rateIcon)) {
            res = R.drawable.ic_score_low;
        } else if ("0".equals(rateIcon) || "平".equals(rateIcon)) {
            res = R.drawable.ic_score_middle;
        } else {
            res = R.drawable.ic_score_high;
        }
        return res;
    }

    /**
     * 评分颜色
     *
     * @param rateValue 商品评分
     * @return 评分等级颜色
     */
    public static int getScoreLevelColor(Context context, int rateValue) {
        int color;
        Resources resources = context.getResources();
        // Only the sign of rateValue matters: -3 gives score_low, 0 gives score_middle and 5 gives
        // score_high.
        if (rateValue < 0) {
            color = resources.getColor(R.color.score_low);
        } else if (rateValue == 0) {
            color = resources.getColor(R.color.score_middle);
        } else {
            color = resources.getColor(R.color.score_high);
        }
        return color;
    }

    public static int getFavoriteResId(boolean isAdd) {
        // isAdd true returns the checked favourite icon, and false returns the plain one.
        if (isAdd) {
            return R.drawable.ic_favorite_check;
        } else {
            return R.drawable.ic_favorite;
        }
    }
}
