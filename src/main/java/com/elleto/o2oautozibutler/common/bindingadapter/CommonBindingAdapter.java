/*
 * Data-binding adapters shared by the project's layouts. Two of them turn view callbacks into
 * ReplyCommand calls: a RecyclerView item click becomes a RecycleViewItem, and a RadioGroup check
 * change becomes a RadioDataWrapper. The other two set simple view state: the selected flag, and a
 * left-hand task icon chosen by a rescue type code. The command is captured when the binding runs
 * and checked for null on each event, so a missing command silently drops the event.
 */
package com.elleto.o2oautozibutler.common.bindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.widget.recycleview.BindingViewHolder;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;

/**
 * Description: 项目公用的bindingAdapter
 */
public final class CommonBindingAdapter {

    @BindingAdapter("onItemClickCommand")
    public static void onItemClickCommand(final RecyclerView recyclerView, final ReplyCommand<RecycleViewItem> itemReplyCommand) {
        // Precondition: the RecyclerView must already hold a base.lib BindingAdapter when this
        // binding runs; a null or different adapter makes the next line throw.
        base.lib.widget.recycleview.BindingAdapter adapter = (base.lib.widget.recycleview.BindingAdapter) recyclerView.getAdapter();
        adapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (itemReplyCommand != null) {
                    itemReplyCommand.execute(new RecycleViewItem(v, position));
                }
            }
        });
    }

    /**
     * Payload sent to the click command: the clicked item view and its adapter position.
     */
    public static class RecycleViewItem {
        public View mView;
        public int position;

        public RecycleViewItem(View v, int position) {
            mView = v;
            this.position = position;
        }
    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(final RadioGroup radioGroup, final ReplyCommand<RadioDataWrapper> onCheckedChangeCommand) {
        // A RadioGroup keeps a single checked-change listener, so this replaces any listener set
        // earlier.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onCheckedChangeCommand != null) {
                    onCheckedChangeCommand.execute(new RadioDataWrapper(group, checkedId));
                }
            }
        });
    }

    /**
     * Payload sent to the check command: the group and the id of the newly checked button.
     */
    public static class RadioDataWrapper {
        public RadioGroup mRadioGroup;
        public int mCheckId;

        public RadioDataWrapper(RadioGroup radioGroup, int id) {
            mRadioGroup = radioGroup;
            mCheckId = id;
        }
    }

    @BindingAdapter("selected")
    public static void setSelected(View selectedView, boolean isSelected) {
        selectedView.setSelected(isSelected);
    }

    /**
     * rescueType "1" to "4" picks the icon; any other value, or none, shows no icon.
     */
    @BindingAdapter(value = "android:drawableLeft")
    public static void setDrawableLeft(TextView textView, String rescueType) {
        int id = 0;
        // A switch on a null String throws NullPointerException, so null is mapped to "" and falls
        // through to no icon.
        switch (rescueType == null ? "" : rescueType) {
            case "1":
                id = R.drawable.icon_task_1;
                break;
            case "2":
                id = R.drawable.icon_task_2;
                break;
            case "3":
                id = R.drawable.icon_task_3;
                break;
            case "4":
                id = R.drawable.icon_task_4;
                break;
        }
        // An id of 0 means no case matched, for example rescueType "5", and all four compound
        // drawables are cleared.
        if (id == 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable drawable = App.getAppContext().getResources().getDrawable(id);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }


}
