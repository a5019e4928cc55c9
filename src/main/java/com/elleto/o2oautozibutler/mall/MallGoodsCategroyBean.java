/*
 * Holds the response for the two-level goods category tree: a list of first-level categories, each
 * with its sub-categories. MallViewModel copies the first level into its own list, marks the
 * picked row through isCheck, and fills its grid from that row's sonList. Each sub-category
 * carries its own secondCommon command, which opens the goods list for its id.
 */
package com.elleto.o2oautozibutler.mall;

import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.solrovan.command.ReplyCommand;

import java.util.List;

/**
 * Two-level goods categories of the mall tab (listGoodsCategory.api).
 */
public class MallGoodsCategroyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * If this list is null, MallViewModel.loadData adds nothing and the tab stays empty.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * May be null. selectCategory checks for that before it fills the grid, so a category
             * without sub-categories shows an empty grid.
             */
            private List<SonListBean> sonList;
            // the row picked in the left list
            public final ObservableField<Boolean> isCheck = new ObservableField<>(false);

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SonListBean> getSonList() {
                return sonList;
            }

            public static class SonListBean {
                private String id;
                private String name;
                private String imgPath;

                /**
                 * Opens the goods list of this sub-category.
                 */
                public ReplyCommand<SonListBean> secondCommon = new ReplyCommand<>(son -> {
                    // The command uses the item it is given, not this. The id becomes
                    // MallListActivity's sub-category extra.
                    Bundle bundle = new Bundle();
                    bundle.putString(MallListActivity.Extra.INPUT_sonCategoryId, son.getId());
                    // The bean has no context, so the screen is started from the activity that App
                    // reports as current.
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallListActivity.class, bundle);
                });

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImgPath() {
                    return imgPath;
                }
            }
        }
    }
}
