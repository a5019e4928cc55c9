package base.lib.widget.recycleview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter of mixed rows: the tool of each item is found by the simple name of its
 * class ("Object" for a plain new Object()). The list is kept as given; callers notify.
 */
public class MultiBindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final Map<String, BindingTool> mTools;
    private final List<Object> mList;
    private BindingViewHolder.ItemClickLister mItemClickLister;
    private BindingViewHolder.ItemClickLister mViewClickLister;
    private int mClickViewId;

    public MultiBindingAdapter(Map<String, BindingTool> tools, List<Object> list) {
        mTools = tools;
        mList = list;
    }

    private BindingTool toolOf(int position) {
        String key = mList.get(position).getClass().getSimpleName();
        BindingTool tool = mTools.get(key);
        if (tool == null) {
            throw new IllegalStateException("no BindingTool for " + key);
        }
        return tool;
    }

    // The row layout is the view type.
    @Override
    public int getItemViewType(int position) {
        return toolOf(position).getLayoutRes();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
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
        holder.getBinding().setVariable(toolOf(position).getVariableId(), mList.get(position));
        holder.getBinding().executePendingBindings();
        BindingAdapter.bindViewClick(holder, mClickViewId, mViewClickLister);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickLister(BindingViewHolder.ItemClickLister itemClickLister) {
        mItemClickLister = itemClickLister;
    }

    /**
     * Clicks on the child view viewId of a row (same job as BindingAdapter.setOnViewClickListener).
     */
    public void setItemViewClickLister(BindingViewHolder.ItemClickLister listener, int viewId) {
        mViewClickLister = listener;
        mClickViewId = viewId;
        notifyDataSetChanged();
    }
}
