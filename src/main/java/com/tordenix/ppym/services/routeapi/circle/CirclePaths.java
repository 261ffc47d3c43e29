/*
 * Route path strings for circle screens, each under /circle/; CircleRouterApi references them in
 * @Route annotations, which need compile-time constants.
 */
package com.tordenix.ppym.services.routeapi.circle;

public interface CirclePaths {

    /*素材选择商品*/
    String selectCommodity = "/circle/selectCommodity";
    /*发布素材*/
    String publishMaterial = "/circle/publishMaterial";
    /*搜索素材*/
    String materialSearch = "/circle/materialSearch";
    /*素材详情*/
    String materialDetail = "/circle/materialDetail";
    /*我的发表*/
    String myPostedMaterial = "/circle/myPostedMaterial";
    /*举报*/
    String complain = "/circle/complain";

}
