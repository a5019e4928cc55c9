// Stand-in for BindingCollectionAdapters of the bindingcollectionadapter library (v1 API), called by the binding classes.
package me.tatarka.bindingcollectionadapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

public class BindingCollectionAdapters {

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return ItemViewArg.of(selector);
    }

    /** Called again on each list change and view-model change: the adapter already on the pager is reused. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager viewPager, ItemViewArg<T> arg, List<T> items,
                                      BindingViewPagerAdapterFactory factory, BindingViewPagerAdapter.PageTitles<T> pageTitles) {
        // A null item view returns quietly in this stub, while the library throws
        // IllegalArgumentException.
        if (arg == null || !arg.isSet()) {
            return;
        }
        PagerAdapter current = viewPager.getAdapter();
        if (current instanceof BindingViewPagerAdapter) {
            BindingViewPagerAdapter<T> adapter = (BindingViewPagerAdapter<T>) current;
            adapter.setItemViewArg(arg);
            adapter.setPageTitles(pageTitles);
            adapter.setItems(items);
            return;
        }
        BindingViewPagerAdapter<T> adapter = factory == null
                ? new BindingViewPagerAdapter<>(arg) : factory.create(viewPager, arg);
        adapter.setPageTitles(pageTitles);
        adapter.setItems(items);
        viewPager.setAdapter(adapter);
    }
}
