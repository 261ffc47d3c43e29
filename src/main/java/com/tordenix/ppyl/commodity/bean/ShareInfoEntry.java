/*
 * Parcelable share bundle for one commodity: commission, download URL, invite code, item text and
 * prices, picture URLs, QR URL, order info, tkl and coupon price, all strings. The Parcel
 * constructor reads the sixteen fields in exactly the order writeToParcel writes them, and CREATOR
 * lets Android rebuild an instance from a Parcel. Only getters are exposed, and no no-argument
 * constructor is declared.
 */
package com.tordenix.ppyl.commodity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordenix.ppym.network.mock.annotation.MockValue;

public class ShareInfoEntry implements Parcelable {

    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly.
     */
    @MockValue("3.45")
    String commission;
    @MockValue("https://download.example")
    String downloadUrl;
    @MockValue("889900")
    String inviteCode;
    String itemDesc;
    String itemId;
    String platform;
    String itemShareInfo;
    String itemTitle;
    String itemEndPrice;
    String itemPrice;
    String itemUrl;
    /**
     * All pictures share one String; the annotation's sample joins several URLs with commas, so
     * callers split it themselves.
     */
    @MockValue("http://img.alicdn.com/imgextra/i1/2892005181/O1CN01O6jSSq1o8wdnp1SXe_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01j2K62N1o8wZctlUsW_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN018BseGO1o8wZaJkYPk_!!2892005181.jpg,http://img.alicdn.com/imgextra/i3/2892005181/O1CN01n0yvJ51o8wZaj0Cnd_!!2892005181.jpg,http://img.alicdn.com/imgextra/i1/2892005181/O1CN01V6uqYs1o8wZaJjLaV_!!2892005181.jpg")
    String picUrls;
    String qrUrl;
    String placeOrder;
    String tkl;
    String couponPrice;

    /**
     * Must read in the same order writeToParcel writes: swapping itemEndPrice and itemPrice in
     * only one method would swap those two prices after a round trip.
     */
    protected ShareInfoEntry(Parcel in) {
        commission = in.readString();
        downloadUrl = in.readString();
        inviteCode = in.readString();
        itemDesc = in.readString();
        itemId = in.readString();
        platform = in.readString();
        itemShareInfo = in.readString();
        itemTitle = in.readString();
        itemEndPrice = in.readString();
        itemPrice = in.readString();
        itemUrl = in.readString();
        picUrls = in.readString();
        qrUrl = in.readString();
        placeOrder = in.readString();
        tkl = in.readString();
        couponPrice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commission);
        dest.writeString(downloadUrl);
        dest.writeString(inviteCode);
        dest.writeString(itemDesc);
        dest.writeString(itemId);
        dest.writeString(platform);
        dest.writeString(itemShareInfo);
        dest.writeString(itemTitle);
        dest.writeString(itemEndPrice);
        dest.writeString(itemPrice);
        dest.writeString(itemUrl);
        dest.writeString(picUrls);
        dest.writeString(qrUrl);
        dest.writeString(placeOrder);
        dest.writeString(tkl);
        dest.writeString(couponPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this creator through the public static final field named CREATOR, so renaming
     * it breaks unparceling.
     */
    public static final Creator<ShareInfoEntry> CREATOR = new Creator<ShareInfoEntry>() {
        @Override
        public ShareInfoEntry createFromParcel(Parcel in) {
            return new ShareInfoEntry(in);
        }

        @Override
        public ShareInfoEntry[] newArray(int size) {
            // The returned array holds only nulls until filled.
            return new ShareInfoEntry[size];
        }
    };

    public String getCommission() {
        return commission;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemShareInfo() {
        return itemShareInfo;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getPlaceOrder() {
        return placeOrder;
    }

    public String getTkl() {
        return tkl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getCouponPrice() {
        return couponPrice;
    }
}
