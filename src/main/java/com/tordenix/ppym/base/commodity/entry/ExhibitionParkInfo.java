/*
 * Describes one exhibition park with its items and turns a remaining time in milliseconds into
 * display text. shouldEmphasize splits times at one day, and getFormattedTimeDisplay uses it to
 * choose a "last hours and minutes" form under a day or a "days and hours until end" form
 * otherwise. Both take the time as an argument rather than reading the countDown field.
 */
package com.tordenix.ppym.base.commodity.entry;

import java.util.List;

/**
 * Describe : 展会园Info
 */

public class ExhibitionParkInfo {

    /**
     * DAY is 86,400,000, which still fits in an int; the divisions below run in long because
     * countDown is long.
     */
    private static final int DAY = 24 * 60 * 60 * 1000;//一天时间
    private static final int HOUR = 60 * 60 * 1000;//一小时时间
    private static final int MIN = 60 * 1000;//一分钟时间

    private String parkId;// 展位ID
    private String name;// 名字
    private String scmType;// 商家类型
    private Integer exhibitionParkType;// 展位类型
    private String endTime;// 结束时间
    private String logo;// 展厅logo
    private int itemCount;// 商品数量
    private String brandName;// 品牌名字
    private String startTime;// 开始时间
    private Integer remind;// 当前展位的提醒状态
    private String discount;// 折扣
    private long countDown;// 倒计时
    private String introdu;// 轮播描述
    private List<CommodityListItemEntry> itemList;

    public String getBrandName() {
        return brandName;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getExhibitionParkType() {
        return exhibitionParkType;
    }

    public String getIntrodu() {
        return introdu;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getParkId() {
        return parkId;
    }

    public Integer getRemind() {
        return remind;
    }

    public String getScmType() {
        return scmType;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<CommodityListItemEntry> getItemList() {
        return itemList;
    }

    /**
     * 获取展位活动时间的展示内容
     *
     * @param countDown 倒计时
     */
    public String getFormattedTimeDisplay(long countDown) {
        if (shouldEmphasize(countDown)) {
            // Example: 5,400,000 ms is at least HOUR, so hour becomes "1小时".
            String hour = countDown >= HOUR ? (countDown / HOUR + "小时") : "";//判断小时时间是否大于0
            // Minutes within the hour are total minutes minus whole hours times 60: for 5,400,000
            // ms that is 90 - 60 = 30, giving "最后1小时30分"; below one minute, exactly 0 gives "已结束"
            // and any other value, such as 30,000 ms or a negative one, gives "1分".
            String min = countDown >= MIN ?
                    (countDown / MIN - (countDown / HOUR) * 60 + "分") : (countDown == 0 ? "已结束" : "1分");//判断分钟时间是否大于0
            return "最后".concat(hour).concat(min);
        }

        // Example: 90,000,000 ms gives day 1 and hour 25 - 24 = 1, so "1天1小时后结束"; leftover minutes
        // are dropped.
        int day = (int) (countDown / DAY);
        int hour = (int) (countDown / HOUR - day * 24);
        return day + "天" + hour + "小时后结束";
    }

    /**
     * 判断时间是否需要醒目显示
     *
     * @param countDown 倒计时
     */
    public boolean shouldEmphasize(long countDown) {
        // True for anything under 24 hours, including zero and negative values, which then take
        // the emphasized form.
        return countDown < DAY;
    }

}
