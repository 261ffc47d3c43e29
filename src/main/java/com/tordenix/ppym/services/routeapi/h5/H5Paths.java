/*
 * The single route path, for the plain web view page that every H5RouterApi method targets.
 */
package com.tordenix.ppym.services.routeapi.h5;

public interface H5Paths {
    String webPage = "/h5/webPage";//普通webView

}
