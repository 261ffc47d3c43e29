/*
 * Nests the link in an AppInfoBean, read as getAppInfo().getUrl(); appInfo stays null unless it is
 * filled, so check it first.
 */
package com.tordenix.ppyl.commodity.cps.bean;

/**
 * A rebate activity: appInfo holds the link that the activity opens.
 */
public class ActivityInfoBean {

    private AppInfoBean appInfo;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public static class AppInfoBean {
        /**
         * 活动链接
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
