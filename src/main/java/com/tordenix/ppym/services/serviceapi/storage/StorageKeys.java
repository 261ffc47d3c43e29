/*
 * Groups the string keys used to read and write StorageService values, nested by app area; because
 * StorageService extends this interface, each constant is also reachable through that type.
 */
package com.tordenix.ppym.services.serviceapi.storage;

public interface StorageKeys {

    /**
     * Top-level key outside any nested group; like all interface fields, every constant here is
     * implicitly public static final.
     */
    String DEVICE_ID = "deviceId";

    /**
     * Keys are plain strings, so two constants with the same value in different groups would
     * address the same entry when used on one storage.
     */
    interface User {
        String ACCESS_TOKEN = "access_token";
        String REFRESH_TOKEN = "refresh_token";
        //用户未登录时存储的临时token
        String TEMP_TOKEN = "temp_token";
        String HIDE_INVITATION_CODE = "hide_invitation_code";
        String LAST_SELECTED_COUNTRY_POSITION = "last_selected_country_pos";
        String HIDE_EARNINGS_BALANCE = "hide_earnings_balance";
    }

    interface Order {
    }

    interface Main {
        String H5_DOMAIN = "ppyl_h5_domain";
    }

    interface Commodity {
        //商品订阅功能引导
        String BYBT_GUIDE_FLAG = "bybt_guide_flag";
        String SHARE_TEXT_SELECTED = "share_text_selected";
        //搜索历史
        String SEARCH_ASSOCIATION_HISTORY = "search_association_history";
        //优惠券不提示
        String NO_COUPON_DONT_REMIND = "no_coupon_dont_remind";
        //cps搜索历史
        String CPS_SEARCH_ASSOCIATION_HISTORY = "cps_search_association_history";
    }

    interface Trade {
        String HIDDEN_BUYER_INFO = "hidden_buyer_info";
        String HIDDEN_COMMISSION_INFO = "hidden_commission_info";
        String NO_LONGER_WITHDRAW_FEE = "no_longer_withdraw_fee";
    }

    interface Marketing {

    }

    interface Tools {

    }

    interface Stable {
        String PRIVACY_AGREEMENT = "privacy_agreement";
        String WEB_COOKIE = "ppyl_web_cookie_ljfqoz";
        //推送强制引导弹窗不再提醒
        String DISABLE_NOTIFICATION_TIP = "disable_notification_tip";
        //上次查看跑马灯的id
        String LAST_HORSE_RACE_LAMP = "last_horse_race_lamp";
    }
}
