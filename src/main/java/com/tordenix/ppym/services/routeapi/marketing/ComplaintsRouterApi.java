/*
 * Declares the navigation calls for complaint screens. Each method is bound by @Route to one
 * ComplaintsPaths constant and takes the Context to start from.
 */
package com.tordenix.ppym.services.routeapi.marketing;

import android.content.Context;

import chao.android.tools.router.annotation.Route;
import chao.android.tools.router.annotation.RouteParam;
import chao.java.tools.servicepool.IService;

public interface ComplaintsRouterApi extends ComplaintsPaths, IService {
    /**
     * The id argument is passed as a route parameter under the key "id".
     */
    @Route(path = ComplaintsPaths.complaintsDetail)
    void startComplaintsDetail(Context context, @RouteParam("id") int id);

    @Route(path = ComplaintsPaths.editPage)
    void startComplaintsEdit(Context context);

    @Route(path = ComplaintsPaths.homePage)
    void startComplaintsHome(Context context);

    @Route(path = ComplaintsPaths.complaintsListPage)
    void startComplaintsList(Context context);
}
