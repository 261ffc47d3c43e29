/*
 * Route path strings for commodity, blind-box, group-purchase and share screens, referenced by
 * CommodityRouterApi's @Route annotations. Every value is a distinct string; most sit under
 * /commodity/, while guessAdapter and jdBrand use other prefixes.
 */
package com.tordenix.ppym.services.routeapi.commodity;

/**
 * Constant names do not always match their path tails, so check the value before reusing one:
 * ptDetail maps to /commodity/groupPurchaseDetail whereas commodityDetailPt maps to
 * /commodity/ptDetail, group maps to /commodity/pt, and blindBox maps to /commodity/blindBoxHome.
 * These compile-time constants are copied into classes that use them, so a changed value needs
 * those classes recompiled.
 */
public interface CommodityPaths {

    //商品搜索
    String commoditySearch = "/commodity/search";
    //商品详情
    String commodityDetail = "/commodity/detail";
    //创作官
    String issueRankings = "/commodity/issueRankings";
    //高佣榜
    String highCommissionRankings = "/commodity/highCommissionRankings";
    //超值精选
    String cheapCommodity = "/commodity/cheap";
    //平台榜单
    String platformReward = "/commodity/platformRewards";
    //下单订单
    String fastBuy = "/commodity/fastBuy";
    //所有品牌
    String brand = "/commodity/brand";
    //品牌详情
    String brandDetail = "/commodity/brandDetail";
    //商品分享
    String commodityShare = "/commodity/share";
    //爱好
    String commodityFavorites = "/commodity/favorites";
    //领券弹窗
    String clipGoodsDialog = "/commodity/clipGoodsDialog";
    //淘宝弹窗
    String clipNoGoodsDialog = "/commodity/clipNoGoodsDialog";
    //京东商城
    String jdMall = "/commodity/jdMall";
    //拼多多
    String pddMall = "/commodity/pddMall";
    //单品分类弹窗
    String categoryList = "/commodity/categoryList";
    //所有商品分类弹窗
    String allCategory = "/commodity/callCategory";
    //所有店铺优惠
    String commodityAllShopDis = "/commodity/allShopDiscount";
    //盲盒
    String blindBox = "/commodity/blindBoxHome";
    //盲盒商品列表
    String blindBoxCat = "/commodity/blindBoxCat";
    //盲盒记录
    String blindBoxRecords = "/commodity/blindBoxRecords";
    //拼购
    String group = "/commodity/pt";
    //拼购商品搜索
    String ptCommoditySearch = "/commodity/ptSearch";
    //拼购记录
    String ptRecords = "/commodity/groupPurchaseRecords";
    //拼购商品详情
    String ptDetail = "/commodity/groupPurchaseDetail";

    //修改分享图片
    String commodityShareReplaceQRImg = "/commodity/commodityShareReplaceQRImg";
    //修改分享文案
    String commodityShareEdit = "/commodity/shareEdit";

    //猜你喜欢
    String guessAdapter = "/adapter/guessAdapter";

    //normal商品详情
    String commodityDetailNormal = "/commodity/normalDetail";
    //pt商品详情
    String commodityDetailPt = "/commodity/ptDetail";
    //京东优选
    String jdBrand = "/jd/jdBrand";
}
