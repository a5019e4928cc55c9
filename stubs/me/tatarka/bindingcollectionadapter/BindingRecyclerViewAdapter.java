// Stand-in for BindingRecyclerViewAdapter of the bindingcollectionadapter library (v1 API): binds list items into RecyclerView rows.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    private ItemViewArg<T> itemViewArg;
    private List<T> items;
    private ItemIds<? super T> itemIds;
    private final ListCallback<T> callback = new ListCallback<>(this);
    private LayoutInflater inflater;

    public BindingRecyclerViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    public void setItemViewArg(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    /** Shows items and follows their changes when it is an ObservableList. */
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        this.itemIds = itemIds;
        if (!hasObservers()) {
            // RecyclerView throws if setHasStableIds is called once the adapter has observers. The
            // library's adapter calls it whenever itemIds is set. This stub then skips the call,
            // so it only stores itemIds and keeps the old stable-id setting.
            setHasStableIds(itemIds != null);
        }
    }

    public T getAdapterItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The view type is the layout the selector chose, so rows of different layouts never share a holder. */
    @Override
    public int getItemViewType(int position) {
        itemViewArg.select(position, items.get(position));
        return itemViewArg.layoutRes();
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = items.get(position);
        itemViewArg.select(position, item);
        int variable = itemViewArg.bindingVariable();
        if (variable != ItemView.BINDING_VARIABLE_NONE) {
            // The library throws when setVariable reports that the row layout has no such
            // variable. This stub ignores the returned flag, so a wrong variable id silently binds
            // nothing.
            holder.binding.setVariable(variable, item);
        }
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Holds the adapter weakly, so a list kept by a view model does not keep a closed screen alive. */
    private static class ListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingRecyclerViewAdapter<T>> ref;

        ListCallback(BindingRecyclerViewAdapter<T> adapter) {
            ref = new WeakReference<>(adapter);
        }

        /**
         * The library's list callback throws when the list is changed off the main thread. This
         * stub has no such check and forwards a change from any thread to the adapter.
         */
        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> list) {
            BindingRecyclerViewAdapter<T> adapter = ref.get();
            if (adapter == null) {
                list.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> list) {
            BindingRecyclerViewAdapter<T> adapter = adapter(list);
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> list, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(list);
            if (adapter != null) adapter.notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> list, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(list);
            if (adapter != null) adapter.notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> list, int from, int to, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(list);
            if (adapter != null) {
                for (int i = 0; i < count; i++) {
                    adapter.notifyItemMoved(from + i, to + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> list, int start, int count) {
            BindingRecyclerViewAdapter<T> adapter = adapter(list);
            if (adapter != null) adapter.notifyItemRangeRemoved(start, count);
        }
    }
}
