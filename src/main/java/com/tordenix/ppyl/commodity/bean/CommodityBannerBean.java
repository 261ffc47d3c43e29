/*
 * Describes one slide of a product carousel as either a picture or a video, with the constructor
 * used deciding which. Each constructor sets isVideo, so code that renders a slide can branch on
 * that flag and read only the matching URL fields. Two static helpers return fixed sample lists
 * for filling the carousel without server data.
 */
package com.tordenix.ppyl.commodity.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * description：商品轮播图数据
 */
public class CommodityBannerBean {
    // 图片 url
    public String imageUrl;

    // 视频 url
    public String videoUrl;

    // 视频封面 url
    public String videoCoverUrl;

    // 是否为视频
    public boolean isVideo;

    /**
     * Image slide: only imageUrl is set, so videoUrl and videoCoverUrl stay null.
     */
    public CommodityBannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
        isVideo = false;
    }

    /**
     * Video slide: imageUrl stays null, so renderers must check isVideo before reading it.
     */
    public CommodityBannerBean(String videoUrl, String videoCoverUrl) {
        this.videoUrl = videoUrl;
        this.videoCoverUrl = videoCoverUrl;
        isVideo = true;
    }

    /**
     * Builds a new mutable list on each call: one video slide first, then five image slides, six
     * in all.
     */
    public static List<CommodityBannerBean> getTestData() {
        List<CommodityBannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new CommodityBannerBean(
                "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1599562911220&di=0287aa7c94b7845e443bceadec3be0d0&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D2247852322%2C986532796%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return bannerBeans;
    }
    /**
     * Same five image slides as getTestData, without the leading video, for screens that should
     * show pictures only.
     */
    public static List<CommodityBannerBean> getTestDataNoVideo() {
        List<CommodityBannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        bannerBeans.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return bannerBeans;
    }
}
