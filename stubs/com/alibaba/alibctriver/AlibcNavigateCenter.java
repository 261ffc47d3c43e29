// Stand-in for Alibaba Baichuan / AlibcTrade (not served by any registry here; trade and sign-in are not rebuilt):
// the url navigator that trade pages hand links to. It keeps the one the app registers; no trade page runs
// here, so nothing calls it.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }
}
