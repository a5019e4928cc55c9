/*
 * Fills a person row from an InsuranceDetailBean.People. setData or setVariable stores the object
 * and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings later reads and clears the flags under the instance lock and copies name, idCode
 * and phone into the three text views. The static inflate and bind methods are the entry points,
 * and each ends in the constructor, which maps the tagged views and forces a first full bind.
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
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean;

/**
 * Binds one person row of the insurance order detail (policy holder or insured): name, ID number
 * and phone. The only variable is id 2, the data.
 */
public class InsuranceDetailItemPeopleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private InsuranceDetailBean.People mData;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2, the
     * full-rebind bit; 0x1 marks a new data object.
     */
    private long mDirtyFlags = -1L;

    public InsuranceDetailItemPeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one per tagged view. With sViewsWithIds null, every view here is found by
        // its binding tag, not by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped; the same is done for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setData is never
        // called; with no data they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setData((InsuranceDetailBean.People) variable);
            return true;
        }
        return false;
    }

    public void setData(InsuranceDetailBean.People Data) {
        this.mData = Data;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass stays pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public InsuranceDetailBean.People getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags in one locked step; a setData arriving after
            // this sets a fresh bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceDetailBean.People data = mData;
        String dataName = null;
        String dataIdCode = null;
        String dataPhone = null;
        // 0x3 covers both causes, a new data object (0x1) or invalidateAll (0x2). For example,
        // after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the texts are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data leaves all three strings null, which clears the texts instead of keeping
            // the previous row's values.
            if (data != null) {
                dataName = data.name;
                dataIdCode = data.idCode;
                dataPhone = data.phone;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataIdCode);
            TextViewBindingAdapter.setText(this.mboundView3, dataPhone);
        }
    }

    public static InsuranceDetailItemPeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemPeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InsuranceDetailItemPeopleBinding>inflate(inflater, R.layout.insurance_detail_item_people, root, attachToRoot, bindingComponent);
    }

    public static InsuranceDetailItemPeopleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemPeopleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return bind(inflater.inflate(R.layout.insurance_detail_item_people, null, false), bindingComponent);
    }

    public static InsuranceDetailItemPeopleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDetailItemPeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from insurance_detail_item_people carries this root tag; any other
        // view fails here, with the tag in the message.
        if (!"layout/insurance_detail_item_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceDetailItemPeopleBinding(bindingComponent, view);
    }
}
