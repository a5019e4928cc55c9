/*
 * Parses the area tree in three fixed levels: each top entry holds children, and each child holds
 * its own leaf entries. Every level carries an integer id and a name. Only the first two levels
 * have a children list, so the depth is capped at three. A list left out of the reply stays null,
 * so code walking the tree checks each level.
 */
package com.elleto.o2oautozibutler.user.addr.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Area tree for the address picker (findListArea.api): provinces, their cities and the cities'
 * districts.
 */
public class AreaBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Top level of the tree.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * First level; its children are second-level entries.
         */
        public static class ListEntity {
            private int areaId;
            private String areaName;
            private List<ChildrenEntityX> children;

            public int getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<ChildrenEntityX> getChildren() {
                return children;
            }

            /**
             * Second level; its children are the leaves.
             */
            public static class ChildrenEntityX {
                private int areaId;
                private String areaName;
                private List<ChildrenEntity> children;

                public int getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public List<ChildrenEntity> getChildren() {
                    return children;
                }

                /**
                 * Leaf level: id and name, with no children field.
                 */
                public static class ChildrenEntity {
                    private int areaId;
                    private String areaName;

                    public int getAreaId() {
                        return areaId;
                    }

                    public String getAreaName() {
                        return areaName;
                    }
                }
            }
        }
    }
}
