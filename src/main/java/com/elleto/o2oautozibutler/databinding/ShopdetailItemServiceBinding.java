/*
 * Binds a ShopDetailBean.ServiceCategory to a row layout made of a LinearLayout holding a
 * TextView. The category name becomes the text, and its observable isSelected flag chooses the
 * text color and the row background. Changes arrive through setData, invalidateAll or a change
 * event from isSelected. Each of these sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * outputs that the set bits touch. The static inflate and bind methods build an instance from the
 * layout resource or from a view that is already inflated.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;

public class ShopdetailItemServiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView infoText;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ShopDetailBean.ServiceCategory mData;

    public ShopdetailItemServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, matching the single local field id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Views are taken from the mapped array by index: 0 is the root LinearLayout and 1 is the
        // TextView.
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for everything: both the
                // 0x7 and 0x6 masks in executeBindings include it, so the name, both colors and
                // the background are all recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (2 == variableId) {
                // Only id 2 is accepted; any other id returns false so the caller knows the
                // variable was not consumed.
                setData((ShopDetailBean.ServiceCategory) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(ShopDetailBean.ServiceCategory Data) {
        // Bit 0x2 marks the bean as replaced; the listener moves to the new bean's isSelected
        // field on the next executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShopDetailBean.ServiceCategory getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelected field registered in executeBindings; only fieldId 0 sets
        // bit 0x1 and returns true, reporting that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelectedDa((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelectedDa(android.databinding.ObservableField<Boolean> IsSelectedData, int fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving while
            // binding runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableField<Boolean> IsSelectedData = null;
        int dataIsSelectedDaColorAppBgColorWhite = 0;
        ShopDetailBean.ServiceCategory Data = mData;
        int IsSelectedDataObjectTextColorTextNormalInfoTextAndroi = 0;
        int IsSelectedDataObjectColorWhiteMboundView0AndroidCo = 0;
        int dataIsSelectedDaColorEssentialColorSubColorTextNormal = 0;
        java.lang.String dataName = null;
        java.lang.Boolean IsSelectedDataGet = null;
        boolean IsSelectedDataObject = false;

        // All three sources (field change 0x1, new data 0x2, invalidate 0x4) reach this block,
        // since every derived value depends on isSelected.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Data != null) {
                // read data.isSelected
                IsSelectedData = Data.isSelected;
            }
            // Moves the listener to the current field; with no data the field stays null and the
            // old registration is dropped.
            updateRegistration(0, IsSelectedData);


            if (IsSelectedData != null) {
                // read data.isSelected.get()
                IsSelectedDataGet = IsSelectedData.get();
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (IsSelectedDataGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (IsSelectedDataGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read data.isSelected.get() == null
            IsSelectedDataObject = (IsSelectedDataGet) == (null);
            // A null selection value takes bits 0x10 and 0x40, the fallback colors; a non-null
            // value takes 0x8 and 0x20, so the two color lookups below run.
            if((dirtyFlags & 0x7L) != 0) {
                if(IsSelectedDataObject) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // The name is read only for new data or a full invalidate; a lone isSelected change
            // (0x1) leaves the text alone.
            if ((dirtyFlags & 0x6L) != 0) {
                    if(Data != null) {
                        // read data.name
                        dataName = Data.name;
                    }
            }
        }

        // For example, isSelected true gives essential_color_sub text and false gives text_normal.
        if ((dirtyFlags & 0x20L) != 0) {

                    if(IsSelectedDataGet != null) {
                    // read data.isSelected.get() ? @color/essential_color_sub : @color/text_normal
                    dataIsSelectedDaColorEssentialColorSubColorTextNormal = IsSelectedDataGet ? DynamicUtil.getColorFromResource(infoText, R.color.essential_color_sub) : DynamicUtil.getColorFromResource(infoText, R.color.text_normal);
                    }

        }
        // For example, isSelected true gives an app_bg background and false gives white.
        if ((dirtyFlags & 0x8L) != 0) {

                    if(IsSelectedDataGet != null) {
                        // read data.isSelected.get() ? @color/app_bg : @color/white
                        dataIsSelectedDaColorAppBgColorWhite = IsSelectedDataGet ? DynamicUtil.getColorFromResource(mboundView0, R.color.app_bg) : DynamicUtil.getColorFromResource(mboundView0, R.color.white);
                    }

        }
        // A null selection value falls back to text_normal and white, so an unset flag draws the
        // same as an unselected row.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read data.isSelected.get() == null ? @color/white : (data.isSelected.get() ? @color/app_bg : @color/white)
                        IsSelectedDataObjectColorWhiteMboundView0AndroidCo = IsSelectedDataObject ? DynamicUtil.getColorFromResource(mboundView0, R.color.white) : dataIsSelectedDaColorAppBgColorWhite;
                        // read data.isSelected.get() == null ? @color/text_normal : (data.isSelected.get() ? @color/essential_color_sub : @color/text_normal)
                        IsSelectedDataObjectTextColorTextNormalInfoTextAndroi = IsSelectedDataObject ? DynamicUtil.getColorFromResource(infoText, R.color.text_normal) : dataIsSelectedDaColorEssentialColorSubColorTextNormal;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With null data, dataName stays null and the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, dataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.infoText.setTextColor(IsSelectedDataObjectTextColorTextNormalInfoTextAndroi);
            // The chosen color is wrapped in a drawable before it is set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(IsSelectedDataObjectColorWhiteMboundView0AndroidCo));
        }
    }

    public static ShopdetailItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopdetailItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopdetailItemServiceBinding>inflate(inflater, R.layout.shopdetail_item_service, root, attachToRoot, bindingComponent);
    }

    public static ShopdetailItemServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopdetailItemServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.shopdetail_item_service, null, false), bindingComponent);
    }

    public static ShopdetailItemServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopdetailItemServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout, or one with no tag,
        // throws.
        if (!"layout/shopdetail_item_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopdetailItemServiceBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
