package com.elleto.o2oautozibutler.user.addr.model;

/**
 * One entry of the area picker: an area id and its name.
 */
public class AreaData {

    private int id;
    private String name;

    public AreaData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
