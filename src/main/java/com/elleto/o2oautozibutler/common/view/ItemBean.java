package com.elleto.o2oautozibutler.common.view;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a filter menu (id, shown value). A group option holds its children in list; a
 * child may carry the name of its group in type.
 */
public class ItemBean implements Serializable {

    private String id;
    private String value;
    private boolean select;
    private String type;
    private List<ItemBean> list;

    public ItemBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public ItemBean(String id, String value, boolean select) {
        this.id = id;
        this.value = value;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemBean> getList() {
        return list;
    }

    public void setList(List<ItemBean> list) {
        this.list = list;
    }
}
