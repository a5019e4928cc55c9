/*
 * A plain id and name pair, shared by the category and chain-party beans as their list element.
 */
package com.elleto.o2oautozibutler.shop.main.model;

public class Leaf {
    public String id;
    public String name;
}
