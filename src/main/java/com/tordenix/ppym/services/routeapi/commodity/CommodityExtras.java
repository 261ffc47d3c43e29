/*
 * Argument key names and activity request codes for commodity routes, used by CommodityRouterApi's
 * @RouteParam and requestCode values.
 */
package com.tordenix.ppym.services.routeapi.commodity;

public interface CommodityExtras {

    String PLATFORM = "platform";
    String PARAM1 = "param1";
    String PAY_NO = "payNo";
    String PAGE_TYPE = "pageType";
    String GOODS_SIGN = "goodsSign";
    String ZS_DUO_ID = "zsDuoId";
    String TEXT = "text";
    String TITLE = "title";
    String ORIGIN_PRICE = "originPrice";
    String END_PRICE = "endPrice";
    String TKL = "tkl";
    String COMMISSION = "commission";
    String SHARE_IMG_URLS = "shareImgUrls";
    String ITEM_URL = "itemUrl";
    String ITEM_ID = "itemId";
    String CONTENT = "content";
    String MAIN_IMG_URL = "mainImgUrl";
    String SHOP_ID = "shopId";
    String COUPON_PRICE = "couponPrice";
    String STATUS = "status";
    String ID = "id";

    /**
     * Request codes for the QR-image replacement and share-text edit routes; they must stay
     * distinct so a returned result can be matched to the route that started it.
     */
    int REQUEST_REPLACE_SHARE_IMG = 10;
    int REQUEST_EDIT_SHARE_TEMPLET = 11;
}
