/*
 * Extra keys for the main routes: the dialog activity's fragment class and its arguments, the exit
 * flag, and a router url.
 */
package com.tordenix.ppym.services.routeapi.main;

public interface MainExtras {
    String DIALOG_FRAGMENT_CLASS = "activity.dialog.class";
    String DIALOG_FRAGMENT_EXTRAS_BUNDLE = "activity.dialog.extras.bundle";
    String DIALOG_FRAGMENT_EXTRAS_MAP = "activity.dialog.extras.map";

    String EXIT_LOGIN = "exit";

    String ROUTER_URL = "routerUrl";

}
