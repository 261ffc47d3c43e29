/*
 * Declares one method per circle screen, pairing a CirclePaths path with CircleExtras keys for its
 * arguments. startMaterialDetail and startComplain both pass the material as a boxed Long under
 * MATERIAL_ID, and startPublishMaterial sends an int type plus a Serializable payload.
 */
package com.tordenix.ppym.services.routeapi.circle;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.io.Serializable;

/**
 * Only startMyPostedMaterial sets customFlags, to 1; the other routes leave it at the annotation
 * default.
 */
public interface CircleRouterApi extends CircleExtras, CirclePaths, IService {

    /**
     * 素材选择商品
     *
     * @param platform 平台id
     */
    @Route(path = selectCommodity)
    void startSelectCommodity(@RouteParam(PLATFORM) String platform);

    /**
     * 发布素材
     */
    @Route(path = publishMaterial)
    void startPublishMaterial(@RouteParam(MATERIAL_TYPE) int type,
            @RouteParam(MATERIAL_DATA) Serializable materialCommodity);

    /**
     * 搜索素材
     */
    @Route(path = materialSearch)
    void startMaterialSearch();

    /**
     * 素材详情
     *
     * @param materialId 素材ID
     */
    @Route(path = materialDetail)
    void startMaterialDetail(@RouteParam(MATERIAL_ID) Long materialId);

    /**
     * 我的发表
     */
    @Route(path = myPostedMaterial, customFlags = 1)
    void startMyPostedMaterial();

    /**
     * 举报
     *
     * @param materialId 素材ID
     */
    @Route(path = complain)
    void startComplain(@RouteParam(MATERIAL_ID) Long materialId);
}
