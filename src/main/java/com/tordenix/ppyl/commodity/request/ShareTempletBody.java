/*
 * Mutable holder for one share template string, set and read through its setter and getter.
 */
package com.tordenix.ppyl.commodity.request;

public class ShareTempletBody {

    private String shareTemplate;

    public String getShareTemplate() {
        return shareTemplate;
    }

    public void setShareTemplate(String shareTemplate) {
        this.shareTemplate = shareTemplate;
    }
}
