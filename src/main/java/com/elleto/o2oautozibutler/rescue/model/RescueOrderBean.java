/*
 * Holds the response for a single rescue order: the BaseBean fields plus one nested DataBean with
 * the order's details, reached through getData and setData. DataBean is a flat holder with a
 * getter and setter per field and no logic, so nothing keeps related fields consistent with each
 * other.
 */
package com.elleto.o2oautozibutler.rescue.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

public class RescueOrderBean extends BaseBean {

    /**
     * Null until setData is called, so callers reading getData must handle a null result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field except the coordinates and canCancel is text, including the times, which are
     * stored as given and never parsed or validated here.
     */
    public static class DataBean {

        private String id;
        private String code;
        private String carModelDesc;
        private String carLicense;
        private String customerName;
        private String customerPhone;
        /**
         * Creation time as text; its format is whatever the code filling the bean supplies.
         */
        private String createTime;
        private String rescueAddress;
        private String note;
        private String acceptTime;
        private String cancelTime;
        private String rescueTypeName;
        /**
         * Kept beside rescueTypeName as a separate string; setting one never updates the other, so
         * a writer must set both.
         */
        private String rescueType;
        private String orderStatusName;
        /**
         * Same pairing as rescueType: orderStatus and orderStatusName are independent fields and
         * can disagree if only one is set.
         */
        private String orderStatus;
        private String payStatusName;
        /**
         * The rescuer's name and rescuerPhone are separate plain strings with no format check.
         */
        private String rescuer;
        private String rescuerPhone;
        private String plantName;
        private String plantNote;
        private String cancelNote;
        /**
         * Longitude, stored apart from latY; both are primitives, so an order whose coordinates
         * were never set reports 0.0 rather than null, and that cannot be told apart from a real
         * coordinate by type alone.
         */
        private double lonX;
        private double latY;
        private String endTime;
        /**
         * An int flag rather than a boolean; it is 0 when never set, and the setter enforces no
         * range.
         */
        private int canCancel;

        public String getRescuerPhone() {
            return rescuerPhone;
        }

        public void setRescuerPhone(String rescuerPhone) {
            this.rescuerPhone = rescuerPhone;
        }

        public String getPlantNote() {
            return plantNote;
        }

        public void setPlantNote(String plantNote) {
            this.plantNote = plantNote;
        }

        public String getCancelNote() {
            return cancelNote;
        }

        public void setCancelNote(String cancelNote) {
            this.cancelNote = cancelNote;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getRescuer() {
            return rescuer;
        }

        public void setRescuer(String rescuer) {
            this.rescuer = rescuer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCarModelDesc() {
            return carModelDesc;
        }

        public void setCarModelDesc(String carModelDesc) {
            this.carModelDesc = carModelDesc;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRescueAddress() {
            return rescueAddress;
        }

        public void setRescueAddress(String rescueAddress) {
            this.rescueAddress = rescueAddress;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getRescueTypeName() {
            return rescueTypeName;
        }

        public void setRescueTypeName(String rescueTypeName) {
            this.rescueTypeName = rescueTypeName;
        }

        public String getRescueType() {
            return rescueType;
        }

        public void setRescueType(String rescueType) {
            this.rescueType = rescueType;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        /**
         * Returns the raw int; callers decide which values count as cancellable.
         */
        public int getCanCancel() {
            return canCancel;
        }

        public void setCanCancel(int canCancel) {
            this.canCancel = canCancel;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Latitude half of the coordinate pair; a LatLng takes it first, before getLonX.
         */
        public double getLatY() {
            return latY;
        }

        public void setLatY(double latY) {
            this.latY = latY;
        }

        public double getLonX() {
            return lonX;
        }

        public void setLonX(double lonX) {
            this.lonX = lonX;
        }
    }
}
