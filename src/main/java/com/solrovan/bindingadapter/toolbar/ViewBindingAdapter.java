/*
 * Supplies data-binding adapters for a Toolbar. Two of them set the navigation icon or the logo
 * from a resource id and ignore ids of zero or below. The third sends navigation-button clicks to
 * a ReplyCommand.
 */
package com.solrovan.bindingadapter.toolbar;

import android.databinding.BindingAdapter;
import android.support.v7.widget.Toolbar;

import com.solrovan.command.ReplyCommand;

public final class ViewBindingAdapter {

    @BindingAdapter(value = {"toolbar_navigationIcon"})
    public static void setToolBarNavigation(Toolbar toolbar, int resId) {
        // A zero or negative id is skipped, so the toolbar keeps its current icon. The logo
        // adapter below follows the same rule.
        if (resId > 0) {
            toolbar.setNavigationIcon(resId);
        }
    }

    @BindingAdapter(value = {"toolbar_logo"})
    public static void setToolBarLogo(Toolbar toolbar, int resId){
        if(resId > 0){
            toolbar.setLogo(resId);
        }
    }

    @BindingAdapter("naviCommand")
    public static void naviCommand(Toolbar toolbar, final ReplyCommand clickCommand) {
        //给导航按钮设置点击事件的监听器
        toolbar.setNavigationOnClickListener(view -> {
            //使用命令模式进行回调
            if (clickCommand != null) clickCommand.execute();
        });
    }

}
