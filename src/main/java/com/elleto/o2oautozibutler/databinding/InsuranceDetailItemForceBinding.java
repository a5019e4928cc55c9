/*
 * Binds one row layout to an InsuranceDetailBean.Isura item and shows its insureName, insureMoney
 * and premium in three TextViews. The constructor maps the views, setData (or setVariable with id
 * 2) stores the item and marks it dirty, and executeBindings, run on a later rebind, writes the
 * texts. mDirtyFlags holds the state shared between these calls: bit 0x1 means data changed, 0x2
 * means everything is invalid, and 0x4 or 0x8 picks how the money text is built during one pass.
 * The static inflate and bind methods create instances from the insurance_detail_item_force
 * layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class InsuranceDetailItemForceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean.Isura mData;

    public InsuranceDetailItemForceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots, where slot i is the view kept as mboundView i and slot 0
        // is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass fills every text even
        // before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so the next pass
                // rewrites all three TextViews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit is set; executeBindings clears them all at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts. Any other id returns false and binds
        // nothing, so a BindingTool must pass 2 for this row.
        switch (variableId) {
            case 2:
                setData((com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean.Isura) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean.Isura Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; requestRebind only schedules executeBindings and
            // does not run it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean.Isura getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets zero local fields, so no observable field is tracked here and field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String insureNameData = null;
        String insureMoneyData = null;
        String premiumText = null;
        String premiumData = null;
        String insureMoneyText = null;
        boolean insureMoneyIsActual = false;
        com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean.Isura Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three read values stay null.
                if (Data != null) {
                    // read data.insureName
                    insureNameData = Data.insureName;
                    // read data.insureMoney
                    insureMoneyData = Data.insureMoney;
                    // read data.premium
                    premiumData = Data.premium;
                }


                // read ("¥ ") + (data.premium)
                premiumText = ("¥ ") + (premiumData);

                // read data.insureMoney.contains("实际")
                if (insureMoneyData != null) {
                    insureMoneyIsActual = (insureMoneyData).contains("实际");
                }
            // Sets 0x8 when insureMoney contains 实际 and 0x4 otherwise; only 0x4 leads to building
            // the prefixed text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(insureMoneyIsActual) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: insureMoney "5000" gives 0x4, so the text is "¥ 5000". A value containing 实际
        // skips this step and is shown unchanged at the setText call below.
        if ((dirtyFlags & 0x4L) != 0) {
                if (Data != null) {
                    // read data.insureMoney
                    insureMoneyData = Data.insureMoney;
                }


                // read ("¥ ") + (data.insureMoney)
                insureMoneyText = ("¥ ") + (insureMoneyData);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when 0x1 or 0x2 was set; 0x4 and 0x8 are set only inside that same branch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, insureNameData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, insureMoneyIsActual ? insureMoneyData : insureMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, premiumText);
        }
    }

    public static InsuranceDetailItemForceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemForceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InsuranceDetailItemForceBinding>inflate(inflater, R.layout.insurance_detail_item_force, root, attachToRoot, bindingComponent);
    }

    public static InsuranceDetailItemForceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemForceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.insurance_detail_item_force, null, false), bindingComponent);
    }

    public static InsuranceDetailItemForceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemForceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from `insurance_detail_item_force` carries this tag, and the
        // constructor clears it, so binding the same view twice throws.
        if (!"layout/insurance_detail_item_force_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceDetailItemForceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
