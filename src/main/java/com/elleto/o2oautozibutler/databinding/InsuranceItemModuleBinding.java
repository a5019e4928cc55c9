/*
 * Fills an insurer row from an InsuranceBean.DataBean.ListBean, using the same flag scheme:
 * setData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, then pushes image, name, phone and click handler into the four mapped views. The
 * click handler and the row's bean go to the click adapter together, so the command gets the
 * object this row showed at the last pass. Entry is through inflate or bind, which end in the
 * constructor and its first full bind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.rescue.model.InsuranceBean;
import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;

/**
 * Binds one insurer row of the insurance help screen: logo, name and phone; a tap runs the
 * insurer's clickCommand with the row's bean. The only variable is id 2, the data.
 */
public class InsuranceItemModuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private InsuranceBean.DataBean.ListBean mData;
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InsuranceItemModuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: the root row, the logo and two texts. None are looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the row is set up even before data arrives.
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
            setData((InsuranceBean.DataBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setData(InsuranceBean.DataBean.ListBean Data) {
        // Stored before the flag is set, so the pass that the rebind request schedules reads this
        // object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public InsuranceBean.DataBean.ListBean getData() {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step; changes after this point set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        InsuranceBean.DataBean.ListBean data = mData;
        String dataImg = null;
        String dataName = null;
        String dataTel = null;
        ReplyCommand dataClickCommand = null;
        // Runs when either bit is set. For example, a setData on a clean binding gives flags 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every value stays null: the texts clear, the logo gets a null URL and
            // the root receives a null command.
            if (data != null) {
                dataImg = data.getImg();
                dataName = data.getName();
                dataTel = data.getTel();
                dataClickCommand = data.clickCommand;
            }
            // The bean is passed along with the command, so the handler gets this row's object
            // when the row is tapped.
            ViewBindingAdapter.clickCommand(this.mboundView0, dataClickCommand, data);
            // Fully qualified because the imported ViewBindingAdapter is the view adapter, not the
            // image one.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, dataImg, R.mipmap.image_default, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataTel);
        }
    }

    public static InsuranceItemModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InsuranceItemModuleBinding>inflate(inflater, R.layout.insurance_item_module, root, attachToRoot, bindingComponent);
    }

    public static InsuranceItemModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemModuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.insurance_item_module, null, false), bindingComponent);
    }

    public static InsuranceItemModuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemModuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from insurance_item_module and names the tag that was found.
        if (!"layout/insurance_item_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceItemModuleBinding(bindingComponent, view);
    }
}
