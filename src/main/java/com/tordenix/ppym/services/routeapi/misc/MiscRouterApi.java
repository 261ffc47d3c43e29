/*
 * Declares navigation calls for policy and image pages, each bound by @Route to a MiscPaths
 * constant.
 */
package com.tordenix.ppym.services.routeapi.misc;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

import java.util.List;

public interface MiscRouterApi extends MiscPaths, IService {
    @Route(path = MiscPaths.privacyPage)
    void startPrivacyPage();

    @Route(path = MiscPaths.userAgreement)
    void startUserAgreement();

    /**
     * The title and the image list are passed under the keys "title" and "images".
     */
    @Route(path = MiscPaths.imagesPage)
    void startImagesPage(@RouteParam("title") String title, @RouteParam("images") List<String> images);

    @Route(path = MiscPaths.userConduct)
    void startUserConduct();
}
