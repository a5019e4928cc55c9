/*
 * Wraps a data binding as a RecyclerView row whose view is the binding's root, and declares the
 * callback that rows use to report a click together with the row's position.
 */
package base.lib.widget.recycleview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public interface ItemClickLister {
        void onItemClick(View view, int position);
    }
}
