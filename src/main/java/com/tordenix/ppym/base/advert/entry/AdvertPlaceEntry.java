/*
 * Carries the display data of one advert slot: id, name, image and jump link, a label, a
 * countdown, gradient colours, image size, a corner-mark icon and the margins around a separator
 * area. It is a plain bean with a getter and setter for every field and no checks, so unset String
 * fields read as null and unset numbers as 0. Sizes, colours and margins are kept as Strings, so
 * any caller that needs numbers must parse them itself.
 */
package com.tordenix.ppym.base.advert.entry;

//广告位实体类
@SuppressWarnings("unused")
public class AdvertPlaceEntry {
    private long advertId;              //ID
    private String resourceName;    //广告位名称
    private String imgUrl;          //图片链接
    private String link;            //跳转链接
    /**
     * Label text with no inline note; like the other Strings it is null until setLabel runs.
     */
    private String label;
    /**
     * activityTime is a long, so it reads as 0 when the countdown was never set.
     */
    private long activityTime;      //倒计时/秒
    private String resourceDesc;    //广告或活动名称
    private String colorStart;      //标签背景色顶部渐变色
    private String colorEnd;        //标签背景色底部渐变色
    /**
     * Height and width are Strings rather than numbers, so a missing or non-numeric value only
     * surfaces when a caller parses it.
     */
    private String height;          //图片高度
    private String width;           //图片宽度
    private String cornerMarkIcon;  //角标地址
    private String topMargin;       //距离上级顶部间距（展示分割区域时用）0为默认不显示分割区域
    private String bottomMargin;    //距离下级顶部间距（资源展示区域为弹性距离时和 0 或 spae并存）和topMargin间距为显示分割线高度。

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public long getAdvertId() {
        return advertId;
    }

    public String getLabel() {
        return label;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActivityTime(long activityTime) {
        this.activityTime = activityTime;
    }

    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setColorStart(String colorStart) {
        this.colorStart = colorStart;
    }

    public void setColorEnd(String colorEnd) {
        this.colorEnd = colorEnd;
    }

    public void setCornerMarkIcon(String cornerMarkIcon) {
        this.cornerMarkIcon = cornerMarkIcon;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setTopMargin(String topMargin) {
        this.topMargin = topMargin;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public long getActivityTime() {
        return activityTime;
    }

    public String getResourceDesc() {
        return resourceDesc;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getColorStart() {
        return colorStart;
    }

    public String getColorEnd() {
        return colorEnd;
    }

    public String getCornerMarkIcon() {
        return cornerMarkIcon;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public String getTopMargin() {
        return topMargin;
    }

    public String getBottomMargin() {
        return bottomMargin;
    }
}
