/*
 * Flat row model from which the shop list is drawn. One type serves both shop rows and service
 * rows, and flag tells them apart. The setters let callers copy values in from the server entities
 * row by row. The click command acts only on shop rows, and only while SelectShopActivity is the
 * current activity; it hands the row's id back to that activity.
 */
package com.elleto.o2oautozibutler.cart.selectshop.model;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.cart.selectshop.SelectShopActivity;
import com.solrovan.command.ReplyCommand;

/**
 * One row of the service-shop list: a shop (flag 1000) or one of its services (flag 2000).
 */
public class CommonSelectShopModel {

    /**
     * 1000 marks a shop row and 2000 a service row; only rows with 1000 react to taps.
     */
    private int flag;
    private String id;
    private String name;
    private String image;
    private String partyAddress;
    private String isChain;
    private String chainName;
    private String evaluationScore;
    private String distance;
    private String serviceCost;

    /**
     * Tapping a shop row returns that shop (id = partyId) to the order confirmation.
     */
    public ReplyCommand<CommonSelectShopModel> clickCommand = new ReplyCommand<>(item -> {
        // Both checks are needed. A service row falls through and does nothing. If some other
        // activity is current when the tap arrives, the tap is dropped instead of failing on the
        // cast, so backActivity only ever receives ids of shop rows.
        if (item.getFlag() == 1000 && App.getAppContext().getCurrentActivity() instanceof SelectShopActivity) {
            ((SelectShopActivity) App.getAppContext().getCurrentActivity()).backActivity(item.getId());
        }
    });

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPartyAddress() {
        return partyAddress;
    }

    public void setPartyAddress(String partyAddress) {
        this.partyAddress = partyAddress;
    }

    public String getIsChain() {
        return isChain;
    }

    public void setIsChain(String isChain) {
        this.isChain = isChain;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getServiceCost() {
        return serviceCost;
    }

    public void setServiceCost(String serviceCost) {
        this.serviceCost = serviceCost;
    }
}
