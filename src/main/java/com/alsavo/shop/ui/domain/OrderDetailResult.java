/*
 * Holds one order's detail as plain fields named after the JSON keys in the sample: amounts,
 * consignee and delivery data, status and the ordered goods. Every scalar is a String, so amounts
 * like "1.50", flags like "0" and dates stay as text that callers must parse. There is no logic
 * beyond getters and setters: nothing is validated or computed, and goods_list is an
 * OrderInfomaction list stored by reference.
 */
package com.alsavo.shop.ui.domain;

import java.util.List;

public class OrderDetailResult {

    /**
     * order_id : 6
     * order_sn : 15194500298901001
     * goods_price : 1.50
     * delivery_price : 0.00
     * order_price : 1.50
     * consignee : 王五
     * mobile : 13800000000
     * address : 示例小区101
     * delivery_time : 2018-01-23
     * remark : xiao
     * is_need_delivery : 0
     * delivery_id : 0
     * delivery_name : 无
     * delivery_mobile : 无
     * create_time : 2018-01-24
     * status : 0
     * goods_list : [{"g_id":"20","goods_name":"柴鸡蛋","goods_desc":"","goods_price":"0.01","goods_picture":"/Uploads/Goods/5a7383e12a038.png","goods_num":"150"},{"g_id":"25","goods_name":"自制XO酱","goods_desc":"","goods_price":"0.01","goods_picture":"/Uploads/Goods/5a738414e4c1c.png","goods_num":"150"}]
     */

    private String order_id;
    private String order_sn;
    /**
     * In the sample, goods_price 1.50 plus delivery_price 0.00 matches order_price 1.50; this
     * class never computes or checks that sum and keeps whatever the response holds.
     */
    private String goods_price;
    private String delivery_price;
    private String order_price;
    private String consignee;
    private String mobile;
    private String address;
    private String delivery_time;
    private String remark;
    /**
     * Text flag; in the sample "0" comes with delivery_id "0" and with delivery_name and
     * delivery_mobile both "无", so those fields hold placeholders rather than null.
     */
    private String is_need_delivery;
    private String delivery_id;
    private String delivery_name;
    private String delivery_mobile;
    /**
     * Kept as "yyyy-MM-dd" style text in the sample and never converted to a date type.
     */
    private String create_time;
    /**
     * Status is text such as "0"; its values are not defined anywhere in this class.
     */
    private String status;
    /**
     * Null until set or mapped; each sample entry has g_id, goods_name, goods_desc, goods_price,
     * goods_picture and goods_num, all as strings.
     */
    private List<OrderInfomaction> goods_list;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIs_need_delivery(String is_need_delivery) {
        this.is_need_delivery = is_need_delivery;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public void setDelivery_mobile(String delivery_mobile) {
        this.delivery_mobile = delivery_mobile;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGoods_list(List<OrderInfomaction> goods_list) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here too;
        // getGoods_list hands back the same reference.
        this.goods_list = goods_list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getIs_need_delivery() {
        return is_need_delivery;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_mobile() {
        return delivery_mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public List<OrderInfomaction> getGoods_list() {
        return goods_list;
    }
}
