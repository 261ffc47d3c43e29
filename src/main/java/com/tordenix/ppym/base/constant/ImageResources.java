/*
 * Resolves fixed image file names into full remote addresses once, when the interface is first
 * used, through the nested Url helper and the OssService it holds; get and ylGet map a name
 * through two different OssService lookups.
 */
package com.tordenix.ppym.base.constant;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.OssService;

public interface ImageResources {

    class Url {
        /**
         * Fetched once when Url is first initialised, which happens on the first field lookup of
         * the outer interface, and reused for every name after that.
         */
        private static OssService ossService = Spa.getService(OssService.class);

        static String get(String name) {
            return ossService.getOssUrl(name);
        }

        static String ylGet(String name) {
            return ossService.getYlOssUrl(name);
        }
    }

    String IMG_SUFFIX_COMMODITY_SEARCH = Url.get("img_page_empty_commodity_search.png");

    String IMG_SUFFIX_COMMODITY_OOS = Url.get("img_page_empty_commodity_oos.png");

    String IMG_SUFFIX_FAVORITE = Url.get("img_page_empty_favorite.png");

    String IMG_SUFFIX_FANS_LIST = Url.get("img_page_empty_fans_list.png");

    String IMG_SUFFIX_FANS_SEARCH = Url.get("img_page_empty_fans_search.png");

    String IMG_SUFFIX_ORDER_LIST = Url.get("img_page_empty_order_list.png");

    String IMG_SUFFIX_RICE_DETAILS = Url.get("img_page_empty_rice_details.png");

    String LOADING_GIF = Url.get("ppym_loading.gif");

    //-----------翼联---------------
    String IMG_SUFFIX_YL_NORMAL = Url.ylGet("img_page_empty_fans_list.png");

    String LOADING_GIF_YL = Url.ylGet("ppyl_loading.gif");

    String YL_NOTIFICATION_HELPER = Url.ylGet("ic_notification_helper.webp");

    String IMG_LINK_CONVERT_TUTORIAL = Url.ylGet("ic_link_covert_tutorial.png");

}
