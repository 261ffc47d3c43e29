package com.tordenix.ppym.services.routeapi.commodity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

/**
 * Three methods share commodityDetail with different keys. startCommodityDetail sends ITEM_ID and
 * PLATFORM, optionally with GOODS_SIGN and ZS_DUO_ID. startYlCommodityDetailByPageType sends
 * PAGE_TYPE and ITEM_ID, and puts the platform id under PARAM1 rather than PLATFORM. zsDuoId is a
 * primitive long, so it is always sent and a caller without one must still pass a value.
 * startCommodityShareEdit maps content to TITLE, couponPrice to ORIGIN_PRICE and imageUrl to TEXT.
 * startCategoryList uses the literal key "catId", which has no constant in CommodityExtras. The
 * two share-editing routes take an Activity and a fixed request code from CommodityExtras.
 */
public interface CommodityRouterApi extends CommodityPaths, CommodityExtras, IService {

    /**
     * 商品搜索
     */
    @Route(path = commoditySearch)
    void startCommoditySearch();

    /**
     * 淘宝商品搜索
     *
     * @param platform 平台id
     * @param content 搜索内容
     */
    @Route(path = commoditySearch)
    void startCommoditySearch(@RouteParam(PLATFORM) String platform, @RouteParam(TEXT) String content);

    /**
     * 创作官
     */
    @Route(path = issueRankings)
    void startIssueRankings();

    /**
     * 动态页-商品详情跳转
     *
     * @param pageType 路由类型
     * @param param 商品ID
     * @param param1 平台id
     */
    @Route(path = commodityDetail)
    void startYlCommodityDetailByPageType(@RouteParam(PAGE_TYPE) String pageType, @RouteParam(CommodityExtras.ITEM_ID) String param, @RouteParam(PARAM1) String param1);

    /**
     * 商品详情
     *
     * @param itemId 商品详情id
     * @param platform 平台id
     */
    @Route(path = commodityDetail)
    void startCommodityDetail(@RouteParam(ITEM_ID) String itemId, @RouteParam(PLATFORM) String platform);

    /**
     * 商品详情
     *
     * @param itemId 商品ID
     * @param platform 平台id
     * @param goodsSign
     * @param zsDuoId
     */
    @Route(path = commodityDetail)
    void startCommodityDetail(@RouteParam(ITEM_ID) String itemId, @RouteParam(PLATFORM) String platform, @RouteParam(GOODS_SIGN) String goodsSign, @RouteParam(ZS_DUO_ID) long zsDuoId);

    /**
     * 商品分享
     *
     * @param itemId
     * @param platform
     * @param itemUrl
     * @param tkl
     * @param commission
     * @param zsDuoId
     * @param goodsSign
     */
    @Route(path = commodityShare)
    void startCommodityShare(@RouteParam(ITEM_ID) String itemId, @RouteParam(PLATFORM) String platform, @RouteParam(ITEM_URL) String itemUrl, @RouteParam(TKL) String tkl, @RouteParam(COMMISSION) String commission, @RouteParam(ZS_DUO_ID) long zsDuoId, @RouteParam(GOODS_SIGN) String goodsSign);

    /**
     * 爱好
     */
    @Route(path = commodityFavorites)
    void startCommodityFavorites();

    /**
     * 分类商品列表
     */
    @Route(path = categoryList)
    void startCategoryList(@RouteParam(TITLE) String title, @RouteParam("catId") String categoryId);

    /**
     * 所有店铺优惠
     */
    @Route(path = commodityAllShopDis)
    void startAllShopDiscount(@RouteParam(SHOP_ID) String shopid, @RouteParam(PLATFORM) String platform);

    /**
     * 品牌
     */
    @Route(path = brand)
    void startBrand();

    /**
     * 京东商城
     */
    @Route(path = jdMall)
    void startJdMall();

    /**
     * 拼多多
     */
    @Route(path = pddMall)
    void startPddMall();

    /**
     * 品牌详情
     *
     * @param brandID 品牌ID
     */
    @Route(path = brandDetail)
    void startBrandDetail(@RouteParam(ID) int brandID);

    /**
     * 分享页修改二维码
     *
     * @param qrURLs 二位嘛图片链接
     * @param imgUrl  商品图片
     */
    @Route(path = commodityShareReplaceQRImg, requestCode = REQUEST_REPLACE_SHARE_IMG)
    void startReplaceQRImg(Activity activity, @RouteParam(CONTENT) Parcelable qrURLs, @RouteParam(MAIN_IMG_URL) String imgUrl);

    /**
     * 分享页修改文字
     *
     * @param content 内容
     * @param couponPrice 优惠价格
     * @param endPrice 商品的优惠价格
     * @param tkl 淘口令
     */
    @Route(path = commodityShareEdit, requestCode = REQUEST_EDIT_SHARE_TEMPLET)
    void startCommodityShareEdit(Activity activity, @RouteParam(TITLE) String content,
            @RouteParam(ORIGIN_PRICE) String couponPrice, @RouteParam(END_PRICE) String endPrice,
            @RouteParam(TKL) String tkl, @RouteParam(TEXT) String imageUrl);

    /**
     * 高佣榜
     */
    @Route(path = highCommissionRankings)
    void startHighCommissionRankings();

    /**
     * 平台奖励榜
     */
    @Route(path = platformReward)
    void startPlatformReward();

    /**
     * 超值精选
     */
    @Route(path = cheapCommodity)
    void startCheapCommodity();

    /**
     * 下单订单
     */
    @Route(path = fastBuy)
    void startFastBuy();

    /**
     * 盲盒
     */
    @Route(path = blindBox)
    void startBlindBox();

    /**
     * 所有商品分类弹窗，演示
     */
    @Route(path = allCategory)
    void startAllCategory();

    /**
     * 盲盒商品列表
     *
     * @param blindSubCatBean 盲盒子目录
     */
    @Route(path = blindBoxCat)
    void startBlindBoxCat(@RouteParam(CONTENT) Serializable blindSubCatBean);

    /**
     * 盲盒商品列表
     *
     * @param id 目录Id
     */
    @Route(path = blindBoxCat)
    void startBlindBoxCat(@RouteParam(ID) String id);

    /**
     * 盲盒记录
     */
    @Route(path = blindBoxRecords)
    void startBlindBoxRecords(@RouteParam(STATUS) int status);

    /**
     * 拼购商品列表
     */
    @Route(path = ptCommoditySearch)
    void startPtSearch();

    /**
     * 拼购记录
     */
    @Route(path = ptRecords)
    void startPtRecords(@RouteParam(STATUS) int status);

    /**
     * 拼购商品详情
     */
    @Route(path = ptDetail)
    void startPtDetail(@RouteParam(ID) int id,@RouteParam(ITEM_ID) String itemId, @RouteParam(STATUS) int status);

    @Route(path = commodityDetailNormal)
    void startNormalCommodityDetail(Bundle bundle);
    
    /**
     * Same Bundle contract as startNormalCommodityDetail; this path is /commodity/ptDetail, not
     * ptDetail's /commodity/groupPurchaseDetail.
     */
    @Route(path = commodityDetailPt)
    void startPtCommodityDetail(Bundle bundle);
    
    @Route(path = jdBrand)
    void startJdBrand();
}
