/*
 * One goods line of an order, with name, price and count kept as strings; OrderInfomactionAdapter
 * prints them with an "x" or "¥" prefix and does no arithmetic.
 */
package com.alsavo.shop.ui.domain;

/**
 * One goods row of an order (goods_list).
 */
public class OrderInfomaction {

    private String goods_name;
    private String goods_price;
    private String goods_num;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
}
