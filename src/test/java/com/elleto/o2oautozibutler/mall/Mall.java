package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.LayoutSearchBarBinding;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;

import org.robolectric.RuntimeEnvironment;

/** Opens the mall screens as their callers in the app do, and reads the search bar's cart badge. */
public final class Mall {
    private Mall() {
    }

    /** The goods list of a category, as the mall tab's grid opens it. */
    public static Activity list(String sonCategoryId) throws Exception {
        Host.server();
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MallListActivity.class)
                .putExtra(MallListActivity.Extra.INPUT_sonCategoryId, sonCategoryId));
    }

    /** A goods detail, as a goods row opens it. */
    public static Activity goods(String id) throws Exception {
        Host.server();
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MallGoodsInfoActivity.class).putExtra("id", id));
    }

    /** A store, as the goods detail's store block opens it. */
    public static Activity store(String supplierId) throws Exception {
        Host.server();
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MallGoodsStoreActivity.class)
                .putExtra(MallGoodsStoreActivity.Extra.INPUT_supplierId, supplierId));
    }

    /** The search bar of a screen's app bar. */
    public static LayoutSearchBarBinding searchBar(Activity activity) {
        return DataBindingUtil.getBinding((View) activity.findViewById(R.id.et_seach).getParent());
    }
}
