// Stand-in for the RecyclerView binding adapters of the bindingcollectionadapter library (v1 API), called by the binding classes.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class BindingRecyclerViewAdapters {

    /** Called again on each list change and view-model change: the adapter already on the view is reused. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds) {
        if (arg == null || !arg.isSet()) {
            return;
        }
        RecyclerView.Adapter current = recyclerView.getAdapter();
        if (current instanceof BindingRecyclerViewAdapter) {
            BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) current;
            adapter.setItemViewArg(arg);
            adapter.setItems(items);
            return;
        }
        BindingRecyclerViewAdapter<T> adapter = factory == null
                ? new BindingRecyclerViewAdapter<>(arg) : factory.create(recyclerView, arg);
        adapter.setItemIds(itemIds);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
