/*
 * Carries the merchant's account and shop settings as strings named after the sample keys.
 * UserManger writes it to local storage as JSON and reads it back, and its getMerchant_id returns
 * this merchant_id. There is no logic here, so prices, times, coordinates and sales stay as text
 * for callers to parse.
 */
package com.alsavo.shop.ui.domain;

/**
 * 用户相关的参数
 */

public class UserInfo {

    /**
     * service_telephone : 13800000001
     * is_need_delivery : 0
     * lowest_price : 10
     * delivery_fee : 4
     * account : 13800000002
     * merchant_id : 1
     * head_pic : /Uploads/Merchant/598382b6ac641.jpg
     * shop_name : 示例店铺
     * shop_address : 示例路1号
     * start_time : 09:00
     * end_time : 21:30
     * lng : 0.000000
     * lat : 0.000000
     * daily_sales : 586.50
     * monthly_sales : 2025.50
     */

    private String service_telephone;
    /**
     * fastjson writes through the public getters and fills through the setters, so a new field
     * needs both to survive UserManger's save and load.
     */
    private String is_need_delivery;
    private String lowest_price;
    /**
     * lowest_price and delivery_fee are kept as text, "10" and "4" in the sample; nothing here
     * compares them or applies the fee.
     */
    private String delivery_fee;
    private String account;
    /**
     * Null after loading when nothing was saved, since the stored default "{}" sets no fields.
     */
    private String merchant_id;
    private String head_pic;
    private String shop_name;
    private String shop_address;
    /**
     * Opening times as "HH:mm" text, "09:00" to "21:30" in the sample; nothing checks that
     * end_time follows start_time.
     */
    private String start_time;
    private String end_time;
    /**
     * Coordinates as decimal text with six places in the sample; they are never parsed to numbers
     * here.
     */
    private String lng;
    private String lat;
    /**
     * Sales totals as decimal text such as "586.50", read as stored without rounding.
     */
    private String daily_sales;
    private String monthly_sales;

    public String getService_telephone() {
        return service_telephone;
    }

    public void setService_telephone(String service_telephone) {
        this.service_telephone = service_telephone;
    }

    public String getIs_need_delivery() {
        return is_need_delivery;
    }

    public void setIs_need_delivery(String is_need_delivery) {
        this.is_need_delivery = is_need_delivery;
    }

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setDaily_sales(String daily_sales) {
        this.daily_sales = daily_sales;
    }

    public void setMonthly_sales(String monthly_sales) {
        this.monthly_sales = monthly_sales;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getDaily_sales() {
        return daily_sales;
    }

    public String getMonthly_sales() {
        return monthly_sales;
    }
}
