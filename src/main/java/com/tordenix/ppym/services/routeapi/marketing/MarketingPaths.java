/*
 * Path strings for marketing routes; singleImageDialog sits under /dialog, not /marketing.
 */
package com.tordenix.ppym.services.routeapi.marketing;

public interface MarketingPaths {
    String linkConvert = "/marketing/linkConvert";
    String singleImageDialog = "/dialog/singleImageDialog";
}
