/*
 * Path strings for miscellaneous pages; tempFragment and fragmentActivity sit under /fragments
 * rather than /misc.
 */
package com.tordenix.ppym.services.routeapi.misc;

interface MiscPaths {
    String privacyPage = "/misc/privacyPage";
    String userAgreement = "/misc/userAgreement";
    String tempFragment ="/fragments/tempFragment";

    String fragmentActivity="/fragments";

    String imagesPage="/misc/imagesPage";

    String userConduct="/misc/userConduct";


}
