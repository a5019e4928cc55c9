/*
 * Binds one mall category row, a LinearLayout holding a TextView that shows a ListBean's name and
 * sets its text and background colors from the bean's observable isCheck field. Calls to setData
 * or setVariable, and change reports on isCheck, only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits, re-reads only the values they cover and pushes
 * them into the views. isCheck is registered again on every pass that touches it, so the row
 * always watches the current bean's field. Instances come from the static inflate and bind
 * methods.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean;

public class ItemMallBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Public, unlike the root layout, so holders of the binding can reach the label directly.
   */
  public final TextView infoText;

  private MallGoodsCategroyBean.DataBean.ListBean mData;

  /**
   * Bit set of pending work: 0x1 means the observed isCheck value changed, 0x2 a new bean was set,
   * 0x4 everything must be redone. The constructor's call to invalidateAll replaces the initial
   * -1.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout containerLayout;

  public ItemMallBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable slot, local field id 0, which updateRegistration later ties to
    // the bean's isCheck field.
    super(bindingComponent, root, 1);
    // Collects the two tagged views, the root at index 0 and the label at index 1. Their tags are
    // cleared once the views are found.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.infoText = (TextView) bindings[1];
    this.infoText.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills the views even if setData is never called.
    // With no bean that pass shows null text in text_normal on white.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass
        // redoes the name and the colors.
        mDirtyFlags = 0x4L;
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
   * Id 2 goes to setData. Any other id returns false, which tells the caller this layout holds no
   * such variable.
   */
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    switch(variableId) {
        case 2 :
            setData((MallGoodsCategroyBean.DataBean.ListBean) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setData(MallGoodsCategroyBean.DataBean.ListBean Data) {
    this.mData = Data;
    synchronized(this) {
        // ORing keeps bits already pending. For example, a pending 0x1 from isCheck becomes 0x3,
        // and one pass handles both.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public MallGoodsCategroyBean.DataBean.ListBean getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIsCheckData((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, meaning the ObservableField's whole value changed, marks the row dirty.
   * Returning true asks the binding to schedule a rebind.
   */
  private boolean onChangeIsCheckData(ObservableField<Boolean> IsCheckData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The pending bits are taken and cleared under the lock. A change that arrives mid-pass
    // therefore sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.databinding.ObservableField<Boolean> dataIsCheck = null;
    com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean data = mData;
    java.lang.String dataName = null;
    boolean isCheckNull = false;
    java.lang.Boolean dataIsCheckValue = null;
    int isCheckTextColor = 0;
    int isCheckBackgroundColor = 0;
    int textColor = 0;
    int backgroundColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            // read data.isCheck
            dataIsCheck = data.isCheck;
        }
        // Points observable slot 0 at the current bean's isCheck, or detaches it when there is
        // none. Changes on a bean that has been replaced then no longer reach this row.
        updateRegistration(0, dataIsCheck);
        if (dataIsCheck != null) {
            // read data.isCheck.get()
            dataIsCheckValue = dataIsCheck.get();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (dataIsCheckValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (dataIsCheckValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // True when there is no bean, the bean has no isCheck field, or that field holds null.
        isCheckNull = (dataIsCheckValue) == (null);
        if ((dirtyFlags & 0x7L) != 0) {
            // These bits choose which color lookups run below; a non-null value sets 0x8 and 0x20.
            // For example, isCheck true gives text_primary on clear, and false gives text_normal
            // on white.
            if (isCheckNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // The name is re-read only for a new bean or a full invalidation. A pass carrying only 0x1
        // (isCheck changed) skips it, since 0x1 & 0x6 is 0 and the name is not observed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        if (dataIsCheckValue != null) {
            // read data.isCheck.get() ? @color/clear : @color/white
            isCheckBackgroundColor = ((dataIsCheckValue) ? (DynamicUtil.getColorFromResource(infoText, R.color.clear)) : (DynamicUtil.getColorFromResource(infoText, R.color.white)));
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        if (dataIsCheckValue != null) {
            // read data.isCheck.get() ? @color/text_primary : @color/text_normal
            isCheckTextColor = ((dataIsCheckValue) ? (DynamicUtil.getColorFromResource(infoText, R.color.text_primary)) : (DynamicUtil.getColorFromResource(infoText, R.color.text_normal)));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // without a check state the unchecked colors are used
        textColor = ((isCheckNull) ? (DynamicUtil.getColorFromResource(infoText, R.color.text_normal)) : (isCheckTextColor));
        backgroundColor = ((isCheckNull) ? (DynamicUtil.getColorFromResource(infoText, R.color.white)) : (isCheckBackgroundColor));
    }
    // Same 0x6 mask as the read above, so the text is left untouched when only the check state
    // changed.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.infoText, dataName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.infoText.setTextColor(textColor);
        // The color int is wrapped in a drawable before it is set as the background.
        ViewBindingAdapter.setBackground(this.infoText, Converters.convertColorToDrawable(backgroundColor));
    }
  }
  public static ItemMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ItemMallBinding)DataBindingUtil
        .<ItemMallBinding>inflate(inflater, R.layout.item_mall, root, attachToRoot, bindingComponent);
  }
  public static ItemMallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_mall, null, false), bindingComponent);
  }
  public static ItemMallBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemMallBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from item_mall carries this tag. Any other view, including an untagged
    // one, is rejected, and its actual tag goes into the message.
    if (!"layout/item_mall_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMallBinding(bindingComponent, view);
  }
}
