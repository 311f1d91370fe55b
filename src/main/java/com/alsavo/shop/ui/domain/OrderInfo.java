/*
 * Holds one order parsed from the server reply, every field a string. OrderAdapter reads status as
 * an index into its labels and is_need_delivery to decide on the delivery button.
 */
package com.alsavo.shop.ui.domain;

/**
 * One row of the orderList reply.
 */
public class OrderInfo {

    private String order_id;
    private String order_sn;
    /**
     * A digit string "0" to "7". OrderAdapter parses it and uses it as an array index, so any
     * other value throws there.
     */
    private String status;
    private String order_price;
    private String consignee;
    private String address;
    /**
     * "1" hides the delivery button for a status "2" order in OrderAdapter.
     */
    private String is_need_delivery;
    /**
     * Passed to DateTool.timestampToStrTime for display.
     */
    private String create_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_need_delivery() {
        return is_need_delivery;
    }

    public void setIs_need_delivery(String is_need_delivery) {
        this.is_need_delivery = is_need_delivery;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
