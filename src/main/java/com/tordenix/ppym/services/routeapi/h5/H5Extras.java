/*
 * Package-private keys for the web-page route; H5RouterApi uses TITLE.
 */
package com.tordenix.ppym.services.routeapi.h5;

interface H5Extras {
    String URL = "url";
    String TITLE = "title";

}
