/*
 * Collects shared constants: int event codes that other code passes around to say what happened
 * (login, refresh, payment results and the like), and String slot ids for advert and material
 * slots. The int codes are all distinct and together cover 1 to 26, each value used once, though
 * they are not declared in numeric order.
 */
package com.tordenix.ppym.base.constant;

public interface BusConstant {
    /** 微信登录结果 */
    int WX_AUTH_RESULT = 1;
    int LOGIN_STATE_CHANGED = 2;
    /**
     * 接收到推送消息
     */
    int RECEIVER_MSG_PUSH = 3;
    /**
     * 订单列表刷新
     */
    int ORDER_LIST_REFRESH=4;
    int HOME_TAB_CLICKED = 5;
    /** 首页分类粘性 */
    int HOME_CATEGORY_STICKIED = 6;

    /** 刷新首页推荐的商品 */
    int REFRESH_HOME_RECOMMEND = 7;

    /** 采购号绑定代付码支付结果 */
    int CUSTOM_INVITE_CODE_RESULT = 8;
    /** 采购号绑定代付码-重试支付结果 */
    int CUSTOM_INVITE_CODE_RETRY_PAY_RESULT = 9;
    /** 邀请码订单详情状态刷新 */
    int INVITE_CODE_ORDER_DETAIL_STATE_CHANGED = 10;
    /** 刷新拼团推荐的商品 */
    int REFRESH_PDD_RECOMMEND = 11;
    /** 刷新指定拼优车合作方 */
    int LOAD_NEXT_PT = 21;
    /** 母婴仓 */
    int HOME_VENUE_REFRESH = 20;
    /** 会员升级反馈结果 */
    int MEMBER_UPGRADE_RESULT = 12;
    int BIND_ALI_PAY_RESULT = 13;
    // 我的素材发布成功
    int MY_POSTED_MATERIAL_STATE_CHANGED = 14;
    int MY_POSTED_MATERIAL_MODIFIED = 15;
    // 素材列表刷新
    int MATERIAL_LIST_REFRESHED = 16;
    // 从素材中添加商品
    int MATERIAL_ADD_COMMODITY = 17;
    int ORDER_LIST_PRIVACY_REFRESH = 18;
    /** 搜索结果刷新 */
    int SEARCH_RESULT_REFRESH = 19;

    /** IM登录 主动登录，主要打开商品详情时会触发 */
    int IM_LOGIN = 23;

    /**
     * Declared after 23 and before 24, so the order here is not the numeric order; the next free
     * event code is 27, and reusing a taken value would make two events impossible to tell apart
     * by their code.
     */
    int SELECT_SHIPPING_ADDRESS = 22;

    /** 码上赚-需要登录拼团会员，执行从刷新列表*/
    int UPDATE_TIKTOK_LIST = 24;
    /** 码上赚-最新参数缓存处理*/
    int UPDATE_TIKTOK_LIST_HOST = 25;
    /*城市选中*/
    int CITY_CHOICE = 26;

    // 翼联广告/素材Slot id
    String YL_SLOT_ID_SPLASH = "8EFAB4EA132D1376AC91795217ABB95C";
    String YL_SLOG_ID_REWORD_VIDEO_KT = "594C52568E79F8C27EE349AB31A4C184";
    String YL_SLOG_ID_REWORD_VIDEO_KT2 = "DC8FEC96DB6923765B37FE0366E01CC6";
    String YL_SLOG_ID_REWORD_VIDEO_CT = "B437FD7D6A223E84DAA9756F364BB398";
    String YL_SLOG_ID_REWORD_VIDEO_HB = "E87C5DB971F5559E685CF3C80BE1CE49";
    String YL_SLOG_ID_REWORD_VIDEO_MORNING = "3B3632BEC629B33E4D4943764750A641";
    String YL_SLOG_ID_REWORD_VIDEO_MORNING2 = "23523521CDD112ACB9B1BEB7E2A7958B";
}
