/*
 * Describes one banner slide that is either an image or a video, chosen by which constructor runs.
 * Two static builders return fixed slide lists. Readers check isVideo to know which fields to use:
 * imageUrl for images, or videoUrl and videoCoverUrl for videos.
 */
package com.tordenix.ppyl.commodity.detail.bean;

import java.util.ArrayList;
import java.util.List;

public class CommodityBannerBean {

    public String imageUrl;
    public String videoUrl;
    public String videoCoverUrl;
    public boolean isVideo;


    /**
     * Image slide: only imageUrl is set, so videoUrl and videoCoverUrl stay null and isVideo is
     * false.
     */
    public CommodityBannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
        isVideo = false;
    }

    /**
     * Video slide: sets the video address and its cover image and leaves imageUrl null, with
     * isVideo true. The fields are public, so later writes are not checked against isVideo.
     */
    public CommodityBannerBean(String videoUrl, String videoCoverUrl) {
        this.videoUrl = videoUrl;
        this.videoCoverUrl = videoCoverUrl;
        isVideo = true;
    }

    /**
     * Returns a new list of six slides: one video slide at index 0, then five image slides, so
     * only index 0 has isVideo true.
     */
    public static List<CommodityBannerBean> getTestData() {
        List<CommodityBannerBean> list = new ArrayList<>();
        list.add(new CommodityBannerBean("http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1599562911220&di=0287aa7c94b7845e443bceadec3be0d0&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D2247852322%2C986532796%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return list;
    }

    /**
     * Returns a new list of the same five image slides as getTestData, in the same order, without
     * the leading video slide; no entry has isVideo true.
     */
    public static List<CommodityBannerBean> getTestDataNoVideo() {
        List<CommodityBannerBean> list = new ArrayList<>();
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg"));
        list.add(new CommodityBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg"));
        return list;
    }
}
