/*
 * Holds a list of categories, each with an id, a name and its own Leaf entries.
 */
package com.elleto.o2oautozibutler.shop.main.model;

import java.util.List;

public class CategoryBean {
    public List<CategoryList> list;

    public static class CategoryList {
        public String id;
        public String name;
        public List<Leaf> leafList;
    }
}
