/*
 * Holds one page of collected stores as the parsed reply: data wraps totalPages and a list of
 * stores, each with an id, name, image URL and collectionTime. There are no setters, so each
 * getter returns only what was written into its private field when the object was built.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

import java.util.List;

/**
 * One page of collected mall stores (listUserSupplierCollection.api).
 */
public class PartsCollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPages;
        private List<ListBean> list;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * partyId is a primitive long, so an entry built without it reads 0, not null; the
             * string fields read null instead.
             */
            private long partyId;
            private String partyName;
            private String imgUrl;
            // shown as the store's collection count
            private String collectionTime;

            public long getPartyId() {
                return partyId;
            }

            public String getPartyName() {
                return partyName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getCollectionTime() {
                return collectionTime;
            }
        }
    }
}
