/*
 * Binds one search-list entry, a LinearLayout containing a TextView that shows a SearchBean's
 * name. setData or setVariable stores the bean, sets a dirty bit and requests a rebind, and
 * executeBindings then copies the name into the text view. The name is read as a plain field and
 * nothing is observed. The text therefore follows the bean only when the bean is set again or the
 * binding is invalidated.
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

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.search.model.SearchBean;

public class ItemSearchListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView nameView;

  private SearchBean mData;

  /**
   * 0x1 means a new bean was set and 0x2 a full invalidation. Either bit passes the 0x3 mask in
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout layoutView;

  public ItemSearchListBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots: changes to the bean's fields are never reported to this binding.
    super(bindingComponent, root, 0);
    // Two tagged views: the root layout at index 0 and the name text at index 1.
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
   * Id 2 is routed to setData. Every other id returns false, telling the caller the variable is
   * not part of this layout.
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
    // Nothing is registered, so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a concurrent setData either lands in
    // this pass or leaves its bit for the next.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    SearchBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With no bean the name stays null, so the text view is cleared rather than keeping an
        // earlier bean's name.
        if (data != null) {
            // read data.name
            dataName = data.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, dataName);
    }
  }
  public static ItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemSearchListBinding)DataBindingUtil
        .<ItemSearchListBinding>inflate(inflater, R.layout.item_search_list, root, attachToRoot, bindingComponent);
  }
  public static ItemSearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_search_list, null, false), bindingComponent);
  }
  public static ItemSearchListBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSearchListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from item_search_list carries this tag. A mismatching or missing tag
    // throws, with the actual tag in the message.
    if (!"layout/item_search_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSearchListBinding(bindingComponent, view);
  }
}
