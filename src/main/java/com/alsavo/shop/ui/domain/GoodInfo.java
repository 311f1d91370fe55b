/*
 * Holds one goods item as seven strings and implements Parcelable so it can travel in an Android
 * Parcel. writeToParcel and the Parcel constructor form a pair that must write and read the fields
 * in one fixed order. CREATOR hands that constructor to the platform when it rebuilds an instance
 * or an array.
 */
package com.alsavo.shop.ui.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodInfo implements Parcelable{

    /**
     * status : 0
     * g_id : 4
     * merchant_id : 1
     * g_t_id : 4
     * goods_name : 一次性中型方便打包袋
     * goods_price : 0.01
     * goods_picture : /Uploads/Goods/5a2a849ea1ac0.png
     */

    private String status;
    private String g_id;
    private String merchant_id;
    private String g_t_id;
    private String goods_name;
    /**
     * Price stays as text, e.g. "0.01" in the sample, and is never parsed here.
     */
    private String goods_price;
    private String goods_picture;

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setG_t_id(String g_t_id) {
        this.g_t_id = g_t_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_picture(String goods_picture) {
        this.goods_picture = goods_picture;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getG_id() {
        return g_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getG_t_id() {
        return g_t_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_picture() {
        return goods_picture;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is g_id, merchant_id, g_t_id, goods_name, goods_price, goods_picture, status;
        // status goes last even though it is declared first, and a new field must go at the same
        // place in both lists.
        dest.writeString(this.g_id);
        dest.writeString(this.merchant_id);
        dest.writeString(this.g_t_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_price);
        dest.writeString(this.goods_picture);
        dest.writeString(this.status);
    }

    public GoodInfo() {
    }

    /**
     * Reads in the same order writeToParcel wrote; a mismatch would shift values into the wrong
     * fields without any error.
     */
    protected GoodInfo(Parcel in) {
        this.g_id = in.readString();
        this.merchant_id = in.readString();
        this.g_t_id = in.readString();
        this.goods_name = in.readString();
        this.goods_price = in.readString();
        this.goods_picture = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<GoodInfo> CREATOR = new Parcelable.Creator<GoodInfo>() {
        @Override
        public GoodInfo createFromParcel(Parcel source) {
            return new GoodInfo(source);
        }

        @Override
        public GoodInfo[] newArray(int size) {
            return new GoodInfo[size];
        }
    };
}
