/*
 * Binds one hot-search entry: the root LinearLayout's click is wired to the SearchBean's
 * clickCommand, and a TextView shows the bean's name. setData stores the bean, sets a dirty bit
 * and requests a rebind. executeBindings then reads name and clickCommand straight from the bean's
 * fields and applies both. Nothing on the bean is observed, so edits to its fields after binding
 * reach the views only after another setData or invalidateAll.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.search.model.SearchBean;

public class ItemSearchHotBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView nameView;

  private SearchBean mData;

  /**
   * 0x1 means a new bean was set and 0x2 a full invalidation. Both fall under the 0x3 mask, which
   * redoes every view.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout layoutView;

  public ItemSearchHotBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots, so no field of the bean is watched for changes.
    super(bindingComponent, root, 0);
    // Two tagged views: the root layout at index 0 and the name text at index 1. Their lookup tags
    // are cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.layoutView = (LinearLayout) bindings[0];
    this.layoutView.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 2 is accepted and passed to setData. Any other id returns false so the caller knows
   * this layout does not hold it.
   */
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    switch(variableId) {
        case 2 :
            setData((SearchBean) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setData(SearchBean Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public SearchBean getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observable that could report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a setData that races with this pass leaves
    // its bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    ReplyCommand dataClickCommand = null;
    SearchBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With no bean, the name and the command stay null and are still applied below, so a row
        // rebound without a bean shows no text.
        if (data != null) {
            // read data.name
            dataName = data.name;
            // read data.clickCommand
            dataClickCommand = data.clickCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The bean itself is handed to the click adapter together with its command.
        ViewBindingAdapter.clickCommand(this.layoutView, dataClickCommand, data);
        TextViewBindingAdapter.setText(this.nameView, dataName);
    }
  }
  public static ItemSearchHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemSearchHotBinding)DataBindingUtil
        .<ItemSearchHotBinding>inflate(inflater, R.layout.item_search_hot, root, attachToRoot, bindingComponent);
  }
  public static ItemSearchHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchHotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_search_hot, null, false), bindingComponent);
  }
  public static ItemSearchHotBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchHotBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from item_search_hot carries this tag. Any other view is rejected, and
    // the tag it does have goes into the message.
    if (!"layout/item_search_hot_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSearchHotBinding(bindingComponent, view);
  }
}
