/*
 * Builds the full addresses of in-app web pages by joining one base address, taken from the
 * UrlService when the interface loads, with fixed page paths. Some routes end in = or / and expect
 * the caller to append an id; others carry {name} or [env] placeholders that the caller has to
 * replace before loading the page.
 */
package com.tordenix.ppym.base.constant;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.UrlService;

/**
 * Every route is BASE_URL followed directly by a path that starts with FE/, with no separator
 * added, so the joined address only has a slash before FE/ if the base already ends in one. For
 * example, YL_REFUND ends in orderId= and the caller appends the order id, YL_RECEIPT_SUC holds
 * {pageType}, {goodsId} and {param1} to substitute, and YL_CONFORM_ORDER holds [env]. YL_YX_MEMBER
 * and YL_VIP_CENTER resolve to the same path.
 */
public interface H5PageRoutes {

    /**
     * Resolved once, when the interface is first initialised, and every other field is computed
     * from it in that same initialisation, so a base address that changes later through UrlService
     * is not reflected here. If the service lookup fails at that point, the interface fails to
     * initialise and none of the routes can be read.
     */
    String BASE_URL = Spa.getService(UrlService.class).h5BaseUrl();

    /** 服务提供协议 */
    String USER_AGREEMENT = BASE_URL + "FE/help/ppym-user-info.html?inapp=1";
    /** 翼联-服务提供协议 */
    String PPYL_USER_AGREEMENT = BASE_URL + "FE/help/ppyl-user-info.html?inapp=1";
    /** 隐私权政策 */
    String PRIVACY_AGREEMENT = BASE_URL + "FE/help/ppym-self-info.html?inapp=1";
    /** 隐私权政策-翼联 */
    String PPYL_PRIVACY_AGREEMENT = BASE_URL + "FE/help/ppyl-self-info.html?inapp=1";

    /** 通知规则 */
    String NOTIFICATION_NOTICE = BASE_URL + "FE/help/msg.html";

    /** 教程-微信采购号上传二维码 */
    String TUTORIAL_WX_QR_UPLOAD = BASE_URL + "FE/help/wx-upload.html";
    /** 拼多多开通权益 */
    String NEW_RULE_PDD = BASE_URL + "FE/help/bj-pdd.html?ym=1";
    /** 淘宝开通权益 */
    String NEW_RULE_TB = BASE_URL + "FE/help/bj-tb.html?ym=1";
    /** 常见问题 */
    String COMMON_PROBLEM = BASE_URL + "FE/help/ppyl-issue.html";
    /** 采购号创建拼团订单H5 */
    String CPS_ORDER_H5 =BASE_URL+"FE/pin-team/index.html#/content?id=3";

    /** 百界伴你天天礼券 */
    String BYBT = BASE_URL + "FE/tbs-ppym/index.html?activityId=12&needLogin=1";

    /** 百界伴你天天礼券规则 */
    String RULE_BYBT = BASE_URL + "FE/help/by-ppym.html";

    /** 充值界面 */
    String RECHARGE_INDEX = BASE_URL + "FE/discount-recharge/index.html";
    /** 订单详情 */
    String RECHARGE_ORDER_DETAIL = BASE_URL + "FE/discount-recharge/index.html/#/orderDetail/";
    /** 拼团列表 */
    String RECHARGE_PLAN = BASE_URL + "FE/discount-recharge/index.html/#/plan/";

    /**
     * A plain help page with no query, fragment or placeholder, so it can be loaded as it stands.
     */
    String SEARCH_TUTORIAL = BASE_URL + "FE/help/ppym-sqzn.html";
    /** 教程-新人手册 */
    String NEWCOMER_TUTORIAL = BASE_URL + "FE/help/ppym-new.html";
    /** 教程-如何发布素材 */
    String PUBLISH_MATERIAL_TUTORIAL = BASE_URL + "FE/help/sucai-ppym.html";
    //---------翼联-----------
    /** 翼联-提现协议 */
    String AGREEMENT_WITHDRAW = BASE_URL + "FE/help/ppym-tixian.html";
    /** 协议：    开通机器人协议 */
    String AGREEMENT_OPEN_ROBOT = BASE_URL + "FE/help/ppym-ai-xieyi.html";
    /** 教程-AI分销新人手册 */
    String TUTORIAL_AI_NEWER = BASE_URL + "FE/help/ppym-ai-new.html";
    /** 教程-AI主号授权群发多个微信教程 */
    String TUTORIAL_AI_SYNC_GROUP = BASE_URL + "FE/help/ppym-ai-qun.html";
    /** 教程-个人商品库页面教程 */
    String TUTORIAL_MATERIALS_STORE = BASE_URL + "FE/help/ppym-ai-lib.html";
    /** 教程-AI分销创建标签教程 */
    String TUTORIAL_TAG = BASE_URL + "FE/help/ppym-ai-tag.html";

    //---------↓↓↓↓↓↓↓↓↓↓↓↓↓↓翼联↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓-----------

    /** 翼联-商品详情-确认订单 */
    String YL_CONFORM_ORDER = BASE_URL + "FE/pin-team/index.html?env=[env]#/createOrder";

    /** 翼联-我的-收益图表 */
    String YL_EARNINGS_CHART = BASE_URL + "FE/pin-team/index.html#/myIncome";

    /** 翼联-我的-翼联会员 */
    String YL_YX_MEMBER = BASE_URL + "FE/pin-team/index.html#/vip";

    /** 翼联-礼券中心-展销园 */
    String YL_EXHIBITION_PARK = BASE_URL + "FE/pin-team/index.html#/saleVenue/{exhibitionParkId}";

    /** 翼联-领券成功 */
    String YL_RECEIPT_SUC = BASE_URL + "FE/pin-team/index.html#/receiveSuccess?pageType={pageType}&goodsId={goodsId}&param1={param1}";

    /** 翼联-新人福利 */
    String YL_NEWER = BASE_URL + "FE/pin-team/index.html#/newPeople";

    /** 翼联-实验金归还成功 */
    String YL_REPAY_EXPERIENCE_GOLD_SUC = BASE_URL + "FE/pin-team/index.html#/repayExperienceGoldSuc";

    /** 翼联-退款-发起售后 */
    String YL_REFUND = BASE_URL + "FE/pin-team/index.html#/refund?orderId=";

    /** 翼联-退款-退款详情 */
    String YL_REFUND_DETAIL = BASE_URL + "FE/pin-team/index.html#/refundDetail?refundId=";

    /** 翼联-退款-退款详情列表 */
    String YL_REFUND_LIST = BASE_URL + "FE/pin-team/index.html#/refundList";

    /**翼联-同城直购-店铺详情*/
    String YL_MT_SHOP_DETAIL = BASE_URL + "FE/pin-team/index.html#/localStoreDetails";

    /**翼联-同城直购-附近秒杀*/
    String YL_MT_FAST_BUY = BASE_URL + "FE/pin-team/index.html#/localSeckill";

    /**翼联-Im 投诉*/
    String YL_IM_COMPLAIN = BASE_URL + "FE/pin-team/index.html#/imComplaint?imId={idParam}";

    /**--------盲盒--------*/
    String YL_BLIND_BOX_RULE = BASE_URL + "FE/pin-team/index.html#/content?id=9";

    /**--------vip会员中心--------*/
    String YL_VIP_CENTER = BASE_URL + "FE/pin-team/index.html#/vip";


    //---------↑↑↑↑↑↑↑↑↑↑↑↑↑↑翼联↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑-----------
}
