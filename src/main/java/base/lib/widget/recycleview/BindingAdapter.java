package base.lib.widget.recycleview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter of one row layout: each item is set as the tool's variable on its row
 * binding. It keeps the given list itself, so callers change the list and notify.
 */
public class BindingAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private final BindingTool mBindingTool;
    private List<T> mList;
    private BindingViewHolder.ItemClickLister mItemClickLister;
    private BindingViewHolder.ItemClickLister mViewClickLister;
    private int mClickViewId;

    public BindingAdapter(BindingTool bindingTool, List<T> list) {
        mBindingTool = bindingTool;
        mList = list;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                mBindingTool.getLayoutRes(), parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        // The listener is read at click time, so one set after the rows exist still applies.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mItemClickLister != null && position != RecyclerView.NO_POSITION) {
                mItemClickLister.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        convert(holder, mList.get(position));
        holder.getBinding().executePendingBindings();
        bindViewClick(holder, mClickViewId, mViewClickLister);
    }

    /**
     * Binds the item to the row; subclasses call super first and then fill the rest of the row.
     */
    public void convert(BindingViewHolder holder, T item) {
        holder.getBinding().setVariable(mBindingTool.getVariableId(), item);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * Replaces the list the adapter shows.
     */
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemClickLister(BindingViewHolder.ItemClickLister itemClickLister) {
        mItemClickLister = itemClickLister;
    }

    /**
     * Clicks on the child view viewId of a row; the listener gets that view and the row position.
     */
    public void setOnViewClickListener(BindingViewHolder.ItemClickLister listener, int viewId) {
        mViewClickLister = listener;
        mClickViewId = viewId;
        notifyDataSetChanged();
    }

    static void bindViewClick(final BindingViewHolder holder, int viewId, final BindingViewHolder.ItemClickLister listener) {
        if (listener == null || viewId == 0) {
            return;
        }
        View view = holder.itemView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }
}
