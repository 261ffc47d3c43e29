/*
 * Holds the full detail of one commodity as a Serializable data object, with nested WxMiniInfo,
 * Shop and SubsidyConf types plus CouponInfo and SkuInfo references. Many fields carry @MockValue
 * samples from the network mock package, which give example content for mock data. Values are read
 * through getters, and only the collect flag and the finish countdown have setters. Prices, scores
 * and sales figures are held as strings, while group-buy counters and levels are ints.
 */
package com.tordenix.ppym.base.commodity.entry;

import com.tordenix.ppym.network.mock.ValueType;
import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets default Java serialization write the whole object graph, which is
 * why the nested WxMiniInfo, Shop and SubsidyConf types implement it too; a non-null field of a
 * type that is not serializable would make writeObject throw NotSerializableException.
 */
public class CommodityDetailEntry implements Serializable {
    /**
     * 商品id
     */
    @MockValue("1")
    private String itemId;
    /**
     * App下载地址
     */
    private String appDownloadUrl;
    /**
     * 预估佣金
     */
    @MockValue("0.78")
    private String commission;
    /**
     * 押金
     */
    private String deposit;
    /**
     * 详情图组
     */
    @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601461132315&di=2179a5e4adda69e20bfe40ab35d72721&imgtype=0&src=http%3A%2F%2Ft8.baidu.com%2Fit%2Fu%3D1484500186%2C1503043093%26fm%3D79%26app%3D86%26f%3DJPEG%3Fw%3D1280%26h%3D853,"
            + "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459726033&di=f420a29f0edbb9eef3ba7dc3919cfa74&imgtype=0&src=http%3A%2F%2Fimg008.hc360.cn%2Fm3%2FM00%2F21%2F29%2FwKhQ51SH75qEeW-QAAAAAHJ_GJo261.jpg,"
            + "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601459708950&di=fc8bdbb8475bca1c0d838740d9670910&imgtype=0&src=http%3A%2F%2Fwww.szthks.com%2Flocalimg%2F687474703a2f2f6777312e616c6963646e2e636f6d2f62616f2f75706c6f616465642f69382f543175444678466f526458585858585858585f2121302d6974656d5f7069632e6a7067.jpg")
    private String detailImgUrls;
    /**
     * 详情H5地址
     */
    @MockValue("https://mdetail.tmall.com/templates/pages/desc?id=525381268181")
    private String detailUrl;
    /**
     * 邀请码
     */
    @MockValue("709910")
    private String inviteCode;
    /**
     * 是否收藏
     */
    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean isCollect;
    /**
     * 是否为预售（付定金）商品
     */
    private boolean isPrePay;
    /**
     * 是否为顶级用户
     */
    private boolean isTopLevel;
    /**
     * 商品基本信息
     */
    @MockValue("粘毛器可撕式滚筒滚刷毡黏除毛粘毛沾毛神器去衣服替换卷纸衣物滚\n【在售价】 ￥5.9\n【券后价】 ￥2.9\n")
    private String itemBaseInfo;
    /**
     * 商品描述
     */
    @MockValue("【一手柄+1卷纸~】南极人品质！一卷60撕！粘性强，一滚干净~人性化圆弧手柄设计，家居必备，沙发上的宠物毛，地板上的头发，衣物上的粘尘都靠它！")
    private String itemDesc;
    /**
     * 优惠后金额
     */
    @MockValue("27.98")
    private String itemEndPrice;
    /**
     * 商品在售价
     */
    @MockValue("290.36")
    private String itemPrice;
    /**
     * 月销量
     */
    @MockValue("1.2w")
    private String itemSale;
    /**
     * 商品短标题
     */
    private String itemShortTitle;
    /**
     * 商品长标题
     */
    private String itemTitle;
    /**
     * 商品类型
     */
    private int itemType;
    /**
     * 商品链接
     */
    @MockValue("https://uland.taobao.com/coupon/edetail?e=Dz9jElcux%2BsE%2BdAb1JoOOkN2F2%2F6wTpRQ5hC2%2F0JHHZBoBLMuLwWdKUc1SHd7OrQxKMd6ybMhXiaKWtlkJ%2BFoQCh9ltpYl6ygYQEND5v9fkePsOx9PpXpfsnwWZGSCD41ug731VBEQm0m3Ckm6GN2CwynAdGnOngMmnVmWO1H8vaNKO5T4ZRjVLajOROSSHlAhq1LNyvAHcr%2Bg6khbyzZg%3D%3D&traceId=0bb61d5516013678941893626e2338&relationId=2491384317&union_lens=lensId:TAPI@1601367894@0b82dabf_0d91_174d8f6e8e0_aedd@01&activityId=5de31c78e3fc41e9be120d855597d538")
    private String itemUrl;
    /**
     * 主图组
     */
    @MockValue("http://img.alicdn.com/imgextra/i1/2892005181/O1CN01O6jSSq1o8wdnp1SXe_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01j2K62N1o8wZctlUsW_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN018BseGO1o8wZaJkYPk_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN01n0yvJ51o8wZaj0Cnd_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01V6uqYs1o8wZaJjLaV_!!2892005181.jpg")
    private String showImgUrls;
    /**
     * 主图
     */
    @MockValue("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=388255163,2500419124&fm=11&gp=0.jpg")
    private String mainPicUrl;
    /**
     * 上级预估佣金
     */
    private String parentCommission;
    /**
     * 上级会员等级
     */
    private String parentMemberLevel;
    /**
     * 淘宝口令
     */
    @MockValue("₪3y2eciI6UpZ₲")
    private String tkl;
    /**
     * 平台
     */
    @MockValue("TB")
    private String platform;
    /**
     * 店铺类型
     */
    private String shopType;

    /**
     * 预售提示语
     */
    private String preSaleDiscountFeeText;
    /**
     * 预售尾款支付时间
     */
    private String preSaleTailTime;
    /**
     * 二维码分享地址
     */
    private String qrUrl;
    /**
     * 可节省金额
     */
    @MockValue("24.78")
    private String savePrice;
    /**
     * 搜索标识
     */
    private String searchId;
    /**
     * 分享赚
     */
    @MockValue("3.47")
    private String shareCommission;
    /**
     * 导购视频地址
     */
    @MockValue("http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/263897493164.mp4")
    private String videoUrl;
    /**
     * VIP赚
     */
    private String vipCommission;
    /**
     * 关联的小程序
     */
    private WxMiniInfo wxMiniInfo;
    /**
     * 营销口播
     */
    @MockValue("特价商品,首单享优惠,精选好物大赏")
    private String markets;
    /**
     * 转链方式
     */
    @MockValue("app")
    private String linkMode;
    /**
     * 是否为低佣
     */
    @MockValue(value = "true", valueType = ValueType.Boolean)
    private boolean lowCommission;

    /**
     * Shop declares its own shopType, so the store type exists at two levels and is read through
     * two different getters.
     */
    private Shop shop;// 店铺
    private CouponInfo coupon;// 优惠券信息
    /**
     * Each SubsidyConf pairs a startNum–endNum band with a subsidy amount held as text.
     */
    private List<SubsidyConf> subsidySections;// 阶梯补贴配置

    /**
     * id is an int while itemId is a String, and both are described as the product id, so they are
     * stored and read separately through getId and getItemId.
     */
    private int id;// 商品 id
    private int hasJoinCount;
    private int hasTeamCount;
    private int catId; // 分类id
    /**
     * finishCountDown is a long with a setter, while superCountDown is a String with only a
     * getter, so the two countdowns differ in both type and mutability.
     */
    private long finishCountDown;
    /**
     * Like the other prices, these are strings, so any arithmetic or numeric comparison needs them
     * parsed first.
     */
    private String discountPrice; //到手价
    private String ptPrice; //拼团价
    private String salesVolume; //销量

    /**
     * Int counters default to 0 when never set, so a missing value cannot be told apart from a
     * real zero.
     */
    private int succCount;// 成团数
    private int prizeCount;// 中奖数

    private String remark;

    private int surplusCount; //剩余张数
    private int winningCount; //中奖团数
    private int quantity;
    private String rewardAmount;//发起人奖励
    /**
     * Unlike detailImgUrls and showImgUrls, which pack several URLs into one comma-separated
     * string, the winners' avatars come as a real List.
     */
    private List<String> drawHeadImg; //中奖队员头像
    private SkuInfo skuInfo; //商品规格信息

    /**
     * An entry-level amount, separate from the per-band subsidy held in each SubsidyConf.
     */
    private String subsidy; //阶梯补贴金额
    private String superCountDown;

    public String getItemId() {
        return itemId;
    }

    public String getCommission() {
        return commission;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * The value is a single string; the mock sample joins three image URLs with commas, so
     * splitting on commas recovers the image list.
     */
    public String getDetailImgUrls() {
        return detailImgUrls;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Because the field is named isCollect, bean naming gives the property "collect", with getter
     * isCollect() and setter setCollect(); the mock marks it true through a Boolean valueType
     * rather than plain text.
     */
    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Lets callers update the collected state on this same object without rebuilding the entry.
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

    /**
     * Returned as text; comparing prices as strings compares characters, so "9.90" would sort
     * after "27.98" because '9' is greater than '2'.
     */
    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    /**
     * Not always numeric: the mock sample "1.2w" carries a unit letter, so it cannot be parsed
     * directly as a number.
     */
    public String getItemSale() {
        return itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    /**
     * An int that defaults to 0 when not set.
     */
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

    /**
     * Held as text, with the mock sample "24.78", like the other amounts.
     */
    public String getSavePrice() {
        return savePrice;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getShareCommission() {
        return shareCommission;
    }

    /**
     * The mock packs five image URLs into one comma-separated string, the same format as
     * detailImgUrls.
     */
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

    /**
     * The mock joins three phrases with commas, so the field is a comma-separated list held as one
     * string.
     */
    public String getMarkets() {
        return markets;
    }

    public Shop getShop() {
        return shop;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by the entry.
     */
    public List<SubsidyConf> getSubsidySections() {
        return subsidySections;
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
     * One of only two setters in the entry, so the countdown can be updated in place on an
     * existing object.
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

    public String getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<String> getDrawHeadImg() {
        return drawHeadImg;
    }

    public SkuInfo getSkuInfo() {
        return skuInfo;
    }

    public String getSubsidy() {
        return subsidy;
    }

    /**
     * 小程序信息
     */
    public static class WxMiniInfo implements Serializable {
        /**
         * These three strings have no mock values and are read only through the getters below.
         */
        private String appId;
        private String pagePath;
        private String userName;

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

    /**
     * 店铺信息
     */
    public static class Shop implements Serializable {
        /**
         * This shopType is separate from the entry's own shopType field.
         */
        private String shopId;//店铺ID
        private String shopName;//店铺名称
        private String shopType;//店铺类型
        @MockValue("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1600751291062&di=fabfd8039a329d7a5954ec69a65c3e0c&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201712%2F20%2F20171220140317_XQCWK.jpeg")
        private String shopIcon; //店铺图标
        /**
         * The credit level is an int with no mock value, so it stays 0 unless filled.
         */
        private int creditLevel; //店铺信用等级
        @MockValue("4.3")
        private String descScore; //宝贝描述
        /**
         * Each score string is paired with an int level; the mock levels -1, 1 and 0 show that a
         * level can be negative, next to scores such as "4.3".
         */
        @MockValue("-1")
        private int descLevel;
        @MockValue("4.9")
        private String postScore;//物流服务
        @MockValue("1")
        private int postLevel;
        @MockValue("5.0")
        private String serverScore;//服务态度
        @MockValue("0")
        private int serverLevel;
        /**
         * Held as a String rather than a boolean, so checking it means comparing text.
         */
        private String selfSupport;//是否天猫自营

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
     * 阶梯补贴配置
     */
    public static class SubsidyConf implements Serializable {
        /**
         * startNum and endNum are ints bounding the band to which this entry's subsidy string
         * applies.
         */
        private int endNum;
        private int startNum;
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
}
