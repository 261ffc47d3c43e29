/*
 * Route path strings for the complaint screens, used as @Route paths by ComplaintsRouterApi.
 */
package com.tordenix.ppym.services.routeapi.marketing;

interface ComplaintsPaths {
    String complaintsListPage = "/complaints/list";
    String complaintsDetail = "/complaints/detail";
    String editPage = "/complaints/edit";
    String homePage = "/complaints/home";

}
