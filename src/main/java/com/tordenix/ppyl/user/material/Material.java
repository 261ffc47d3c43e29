/*
 * A read-only holder. Nothing here splits imgUrls, so callers split on commas themselves. With
 * String.split, an empty string yields one empty piece.
 */
package com.tordenix.ppyl.user.material;

/**
 * A share material: the text to copy (tjRemark), pictures (imgUrls, comma separated) or a video,
 * and for poster sharing the invitation picture and the QR code.
 */
public class Material {

    /**
     * Boxed, so an unset id is null rather than 0, and unboxing it then throws.
     */
    private Long id;
    private String headImg;
    private String nickName;
    /**
     * 发布时间（毫秒）
     */
    private long publishTime;
    /**
     * 推荐文案
     */
    private String tjRemark;
    /**
     * 图片地址，多张以逗号分隔
     */
    private String imgUrls;
    /**
     * 邀请海报底图
     */
    private String inviteImgUrl;
    private String qrCodeUrl;
    private String videoUrl;
    private String videoCoverUrl;

    public Long getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getTjRemark() {
        return tjRemark;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getInviteImgUrl() {
        return inviteImgUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }
}
