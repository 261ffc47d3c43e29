/*
 * Shared constants for the commodity screens: RecyclerView view types, commodity detail page
 * types, sort orders, and the platform and shop-type codes that CommodityViewUtil matches.
 */
package com.tordenix.ppym.base.commodity;

public class Constant {
    /**
     * 商品展示页面Tag
     */
    public static final String TAG = "[PPYM_COMMODITY]";


    /**
     * 商品ViewTypeStart 共用ViewType从200开始
     */
    public final static int VIEW_TYPE_COMMODITY_DETAIL_BANNER = 201;
    /**
     * The view types run from 201 to 208 with no gaps, so a new type needs an unused number above
     * 208 to stay distinct.
     */
    public final static int VIEW_TYPE_COMMODITY_DETAIL_SHOP = 202;
    public final static int VIEW_TYPE_COMMODITY_DETAIL_BASE = 203;
    public final static int VIEW_TYPE_COMMODITY_SEARCH_SORT = 204;
    public final static int VIEW_TYPE_COMMODITY_SEARCH_ASSOCIATION = 205;
    public final static int VIEW_TYPE_COMMODITY_LIST = 206;
    public final static int VIEW_TYPE_COMMODITY_GUESS_TITLE = 207;
    public final static int VIEW_TYPE_COMMODITY_GUESS_LIST = 208;


    /**
     * COMMODITY_DETAIL_TYPE_NORMAL is the page type ExhibitionCommodityListAdapter passes when it
     * opens a detail page.
     */
    public static final String COMMODITY_DETAIL_TYPE_PT = "PT";
    public static final String COMMODITY_DETAIL_TYPE_NORMAL = "NORMAL";
    public static final String COMMODITY_DETAIL_TYPE_CPS = "CPS";

    /**
     * sort type 倒序
     */
    public final static int SORT_TYPE_DES = 2;

    /**
     * sort type 正序
     */
    public final static int SORT_TYPE_ASC = 1;

    /**
     * 商品列表展示页面ViewTypeStart
     */
    public final static int ITEM_TYPE_NEWER = 2;

    /**
     * PLATFORM_* and SHOP_TYPE_* are separate sets, although PDD, TB and JD use the same string in
     * both; PLATFORM_SU holds "SN".
     */
    public static final String PLATFORM_PDD = "PDD";

    public static final String PLATFORM_TB = "TB";

    public static final String PLATFORM_XX = "PPXX";

    public static final String PLATFORM_JD = "JD";

    public static final String PLATFORM_VIP = "VIP";

    public static final String PLATFORM_SU = "SN";

    public static final String SHOP_TYPE_PDD = "PDD";

    public static final String SHOP_TYPE_TMALL = "TMALL";

    public static final String SHOP_TYPE_TB = "TB";

    public static final String SHOP_TYPE_JD = "JD";

    public static final String SHOP_TYPE_MT = "MEI_TUAN";

    public static final String SHOP_TYPE_ELM = "ELM";

    public static final String SHOP_TYPE_SELF = "SELF";

}
