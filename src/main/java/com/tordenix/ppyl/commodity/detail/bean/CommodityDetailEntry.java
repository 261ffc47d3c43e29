/*
 * Holds the data for one commodity's detail page: identity, prices and commissions, images and
 * links, shop ratings, coupon, group-buy counters and countdowns, and stock. Nested Shop,
 * SubsidyConf and WxMiniInfo group related sub-data, and they implement Serializable so they do
 * not stop the entry from being serialized. Most fields have only getters. isCollect and
 * finishCountDown are the only values with setters, so they are the only ones callers can change
 * through this class. Many fields carry @MockValue annotations whose values show the expected
 * shape of each field.
 */
package com.tordenix.ppyl.commodity.detail.bean;

import com.tordenix.ppym.base.commodity.entry.CouponInfo;
import com.tordenix.ppym.base.commodity.entry.SkuInfo;
import com.tordenix.ppym.network.mock.ValueType;
import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;
import java.util.List;

public class CommodityDetailEntry implements Serializable {

    /**
     * itemId is a String and is separate from the int id field further down; the two have their
     * own getters and are never linked here.
     */
    @MockValue("1")
    private String itemId;
    /**
     * The boolean fields isCollect and lowCommission name ValueType.Boolean in their annotation,
     * while the String fields give only a value.
     */
    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean isCollect;

    /**
     * 热销数量
     */
    private int hotNum;

    /**
     * One String holds several image addresses. In the sample value they are separated by commas,
     * and this class never splits them.
     */
    @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601461132315&di=2179a5e4adda69e20bfe40ab35d72721&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D1484500186%2C1503043093%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853,https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459726033&di=f420a29f0edbb9eef3ba7dc3919cfa74&imgtype=0&src=http%3A%2F%2Fimg008.hc360.cn%2Fm3%2FM00%2F21%2F29%2FwKhQ51SH75qEeW-QAAAAAHJ_GJo261.jpg,https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459708950&di=fc8bdbb8475bca1c0d838740d9670910&imgtype=0&src=http%3A%2F%2Fwww.szthks.com%2Flocalimg%2F687474703a2f2f6777312e616c6963646e2e636f6d2f62616f2f75706c6f616465642f69382f543175444678466f526458585858585858585f2121302d6974656d5f7069632e6a7067.jpg")
    private String detailImgUrls;
    private boolean isPrePay;
    private int styleTag;
    private boolean isTopLevel;//是否是精品团的产品
    private String parentMemberLevel;//上级会员等级
    private String deposit;
    private String preSaleDiscountFeeText;//预售优惠说明
    private String preSaleTailTime;//付尾款时间
    /**
     * Money amounts such as commission, vipCommission, shareCommission, parentCommission and
     * subsidy are Strings like "0.78". Arithmetic on them needs parsing, while the text is kept
     * exactly as received.
     */
    @MockValue("0.78")
    private String commission;//私享提成佣金数
    private String vipCommission;
    @MockValue("3.47")
    private String shareCommission;//赚钱分享分成
    private String subsidy;
    /**
     * 分享文案中使用的“推荐码”
     */
    @MockValue("709910")
    private String inviteCode;
    @MockValue("https://mdetail.tmall.com/templates/pages/desc?id=525381268181")
    private String detailUrl;
    @MockValue("\u7279\u4ef7\u5546\u54c1,\u9996\u5355\u4eab\u4f18\u60e0,\u7cbe\u9009\u597d\u7269\u5927\u8d4f")
    private String markets;
    private String parentCommission;//上级分成
    /**
     * Multi-line text: its sample value contains newline escapes between lines.
     */
    @MockValue("\u7c98\u6bdb\u5668\u53ef\u6495\u5f0f\u6eda\u7b52\u6eda\u5237\u6be1\u9ecf\u9664\u6bdb\u7c98\u6bdb\u6cbe\u6bdb\u795e\u5668\u53bb\u8863\u670d\u66ff\u6362\u5377\u7eb8\u8863\u7269\u6eda\n\u3010\u5728\u552e\u4ef7\u3011 \uffe55.9\n\u3010\u5238\u540e\u4ef7\u3011 \uffe52.9\n")
    private String itemBaseInfo;
    @MockValue("\u3010\u4e00\u624b\u67c4+1\u5377\u7eb8~\u3011\u5357\u6781\u4eba\u54c1\u8d28\uff01\u4e00\u537760\u6495\uff01\u7c98\u6027\u5f3a\uff0c\u4e00\u6eda\u5e72\u51c0~\u4eba\u6027\u5316\u5706\u5f27\u624b\u67c4\u8bbe\u8ba1\uff0c\u5bb6\u5c45\u5fc5\u5907\uff0c\u6c99\u53d1\u4e0a\u7684\u5ba0\u7269\u6bdb\uff0c\u5730\u677f\u4e0a\u7684\u5934\u53d1\uff0c\u8863\u7269\u4e0a\u7684\u7c98\u5c18\u90fd\u9760\u5b83\uff01")
    private String itemDesc;
    private String itemShortTitle;
    private int itemType;
    /**
     * 包含购买后赠送的优惠券。
     */
    @MockValue("27.98")
    private String itemEndPrice;

    @MockValue("https://uland.taobao.com/coupon/edetail?e=Dz9jElcux%2BsE%2BdAb1JoOOkN2F2%2F6wTpRQ5hC2%2F0JHHZBoBLMuLwWdKUc1SHd7OrQxKMd6ybMhXiaKWtlkJ%2BFoQCh9ltpYl6ygYQEND5v9fkePsOx9PpXpfsnwWZGSCD41ug731VBEQm0m3Ckm6GN2CwynAdGnOngMmnVmWO1H8vaNKO5T4ZRjVLajOROSSHlAhq1LNyvAHcr%2Bg6khbyzZg%3D%3D&traceId=0bb61d5516013678941893626e2338&relationId=2491384317&union_lens=lensId:TAPI@1601367894@0b82dabf_0d91_174d8f6e8e0_aedd@01&activityId=5de31c78e3fc41e9be120d855597d538")
    private String itemUrl;

    @MockValue("app")
    private String linkMode;//app h5

    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean lowCommission;

    @MockValue("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=388255163,2500419124&fm=11&gp=0.jpg")
    private String mainPicUrl;

    @MockValue("24.78")
    private String savePrice;

    @MockValue("\u20aa3y2eciI6UpZ\u20b2")
    private String tkl;

    @MockValue("290.36")
    private String itemPrice;

    private String appDownloadUrl;

    private String discountPrice;

    private String ptPrice;

    /**
     * Like detailImgUrls, one comma-separated String; the sample value holds five image addresses.
     */
    @MockValue("http://img.alicdn.com/imgextra/i1/2892005181/O1CN01O6jSSq1o8wdnp1SXe_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01j2K62N1o8wZctlUsW_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN018BseGO1o8wZaJkYPk_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN01n0yvJ51o8wZaj0Cnd_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01V6uqYs1o8wZaJjLaV_!!2892005181.jpg")
    private String showImgUrls;
    /**
     * superCountDown is a String, while countDown and finishCountDown are longs; they are separate
     * values, not forms of one another.
     */
    private String superCountDown;
    private String salesVolume;//销量
    private String searchId;
    private String itemTitle;
    /**
     * Stays null unless assigned; getWxMiniInfo returns this reference directly.
     */
    private WxMiniInfo wxMiniInfo;
    @MockValue("TB")
    private String platform;//平台类型
    /**
     * This entry-level shopType is independent of Shop.shopType; nothing here keeps the two in
     * step.
     */
    private String shopType;
    /**
     * The sample "1.2w" has a letter suffix, so this is display text and cannot be parsed straight
     * into a number.
     */
    @MockValue("1.2w")
    private String itemSale;

    private String rewardAmount;//拼单成功，预期的获得的奖金

    @MockValue("http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4")
    private String videoUrl;
    private String qrUrl;

    /**
     * shop and coupon stay null unless assigned, and their getters return the stored objects
     * themselves, not copies.
     */
    private Shop shop;
    private CouponInfo coupon;//优惠券

    /**
     * The getter returns this list itself, so changes made through it are seen by every holder of
     * this entry. It stays null unless assigned.
     */
    private List<SubsidyConf> subsidySections;
    private List<String> drawHeadImg;

    /**
     * Numeric id, separate from the String itemId; getId returns it with no conversion.
     */
    private int id;
    private int catId;
    private String scmType;

    private int hasJoinCount;//已参团人数
    private int hasTeamCount;//拼团数是否够进行自动开团
    private long finishCountDown;//拼团剩余时间

    /**
     * countDown and discount go with parkId, which matches the parkId and discount fields of
     * ExhibitionParkDetailInfo by name and type.
     */
    private long countDown;//园内减删除时间
    private String discount;//园内减
    private String parkId;//园ID

    // 组团， 拼团
    private int succCount;
    /**
     * prizeCount, succCount and winningCount are plain ints with getters only; no relation between
     * them is enforced.
     */
    private int prizeCount;
    private String remark;

    private SkuInfo skuInfo;
    /**
     * stock, quantity and surplusCount are independent ints; the class never checks one against
     * another, and all read 0 until assigned.
     */
    private int stock;
    private int quantity;
    private int surplusCount;
    private int winningCount;

    /**
     * Every getter returns its field as stored: Strings are not parsed, and ints, longs and
     * booleans are 0 or false until assigned.
     */
    public String getItemId() {
        return itemId;
    }

    public String getCommission() {
        return commission;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDetailImgUrls() {
        return detailImgUrls;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Changes isCollect on this instance only; isCollect() returns the new value right after the
     * call.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public boolean isTopLevel() {
        return isTopLevel;
    }

    public String getItemBaseInfo() {
        return itemBaseInfo;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getLinkMode() {
        return linkMode;
    }

    public boolean isLowCommission() {
        return lowCommission;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getParentCommission() {
        return parentCommission;
    }

    public String getParentMemberLevel() {
        return parentMemberLevel;
    }

    public String getTkl() {
        return tkl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShopType() {
        return shopType;
    }

    public String getPreSaleDiscountFeeText() {
        return preSaleDiscountFeeText;
    }

    public String getPreSaleTailTime() {
        return preSaleTailTime;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getShareCommission() {
        return shareCommission;
    }

    public String getShowImgUrls() {
        return showImgUrls;
    }

    public String getSuperCountDown() {
        return superCountDown;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVipCommission() {
        return vipCommission;
    }

    public WxMiniInfo getWxMiniInfo() {
        return wxMiniInfo;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getMarkets() {
        return markets;
    }

    public Shop getShop() {
        return shop;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    public List<SubsidyConf> getSubsidySections() {
        return subsidySections;
    }

    /**
     * Groups shop identity and ratings. Each rating pairs an int level with a String score, such
     * as descLevel with descScore. The level samples -1, 1 and 0 show that levels may be negative.
     */
    public static class Shop implements Serializable {
        @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1600751291062&di=fabfd8039a329d7a5954ec69a65c3e0c&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201712%2F20%2F20171220140317_XQCWK.jpeg")
        private String shopIcon;
        private String shopId;
        private String shopName;
        @MockValue("-1")
        private int descLevel;
        @MockValue("1")
        private int postLevel;
        @MockValue("0")
        private int serverLevel;
        private int creditLevel;
        @MockValue("4.3")
        private String descScore;
        @MockValue("4.9")
        private String postScore;
        @MockValue("5.0")
        private String serverScore;
        /**
         * Shop-level shopType, distinct from the outer entry's shopType field.
         */
        private String shopType;
        private String selfSupport;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public String getDescScore() {
            return descScore;
        }

        public int getDescLevel() {
            return descLevel;
        }

        public String getPostScore() {
            return postScore;
        }

        public int getPostLevel() {
            return postLevel;
        }

        public String getServerScore() {
            return serverScore;
        }

        public int getServerLevel() {
            return serverLevel;
        }

        public String getSelfSupport() {
            return selfSupport;
        }
    }

    /**
     * One subsidy section: a startNum and an endNum count with a subsidy amount kept as a String.
     * The class stores the values as given and applies no rule to their order or overlap.
     */
    public static class SubsidyConf implements Serializable {
        private int startNum;
        private int endNum;
        private String subsidy;

        public int getEndNum() {
            return endNum;
        }

        public int getStartNum() {
            return startNum;
        }

        public String getSubsidy() {
            return subsidy;
        }
    }

    /**
     * Groups the three strings appId, pagePath and userName; they have getters only and are null
     * until assigned.
     */
    public static class WxMiniInfo implements Serializable {
        private String userName;
        private String appId;
        private String pagePath;

        public String getAppId() {
            return appId;
        }

        public String getPagePath() {
            return pagePath;
        }

        public String getUserName() {
            return userName;
        }
    }

    public int getId() {
        return id;
    }

    public int getHasJoinCount() {
        return hasJoinCount;
    }

    public int getHasTeamCount() {
        return hasTeamCount;
    }

    public int getCatId() {
        return catId;
    }

    /**
     * One of only two setters on the entry, so a caller can overwrite the remaining-time value
     * stored here; getFinishCountDown then returns whatever was last set.
     */
    public void setFinishCountDown(long finishCountDown) {
        this.finishCountDown = finishCountDown;
    }

    public long getFinishCountDown() {
        return finishCountDown;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPtPrice() {
        return ptPrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public int getSuccCount() {
        return succCount;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public String getRemark() {
        return remark;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public int getWinningCount() {
        return winningCount;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStock() {
        return stock;
    }

    public String getDiscount() {
        return discount;
    }

    public int getHotNum() {
        return hotNum;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getParkId() {
        return parkId;
    }

    public String getScmType() {
        return scmType;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Returns the list itself, not a copy, or null when unassigned.
     */
    public List<String> getDrawHeadImg() {
        return drawHeadImg;
    }

    public SkuInfo getSkuInfo() {
        return skuInfo;
    }

    /**
     * Entry-level subsidy String, distinct from the subsidy String held in each SubsidyConf
     * section.
     */
    public String getSubsidy() {
        return subsidy;
    }

    public int getStyleTag() {
        return styleTag;
    }
}
