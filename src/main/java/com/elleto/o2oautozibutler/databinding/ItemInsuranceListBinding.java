/*
 * Fills an item_insurance_list row from one InsuranceBean.DataBean.ListBean. The image source goes
 * to the ImageView, the name and telephone go to two TextViews, and the item's clickCommand is
 * attached to the inner LinearLayout rather than the root. The bean is supplied through setData or
 * through setVariable with id 2, which sets a dirty bit and schedules a rebind. executeBindings
 * then swaps mDirtyFlags to zero under the lock and, when a bit was set, reads the bean's getters
 * once and updates all four bound children. The root LinearLayout receives nothing.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.rescue.model.InsuranceBean;

public class ItemInsuranceListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    private InsuranceBean.DataBean.ListBean mData;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 5 slots: 0 is the root, 1 the clickable inner layout, 2 the ImageView,
     * and 3 and 4 the name and telephone TextViews. Each tag is cleared, and a full refresh is
     * scheduled.
     */
    public ItemInsuranceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 can replace a pending 0x1, but the single 0x3 test in executeBindings
            // makes both cases redraw the same four views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only id 2 is accepted, and the value is cast to ListBean, so a value of another type
        // passed with id 2 raises a ClassCastException.
        switch (variableId) {
            case 2 :
                setData((InsuranceBean.DataBean.ListBean) variable);
                return true;
        }
        return variableSet;
    }

    public void setData(@Nullable InsuranceBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change under id 2; the views themselves are updated only in the
        // later executeBindings pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public InsuranceBean.DataBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (0 local fields), so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a setData racing with this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.elleto.o2oautozibutler.rescue.model.InsuranceBean.DataBean.ListBean data = mData;
        java.lang.String dataTel = null;
        ReplyCommand dataClickCommand = null;
        java.lang.String dataImg = null;

        // Any set bit within mask 0x3 triggers a full reread. For example, setData alone leaves
        // 0x1, and 0x1 & 0x3 = 1, so all four values are fetched. With null data, the name,
        // telephone, image source and command all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Name, telephone and image come through getters, while clickCommand is read as a
                // public field.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.clickCommand
                    dataClickCommand = data.clickCommand;
                    // read data.tel
                    dataTel = data.getTel();
                    // read data.img
                    dataImg = data.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command and the bean go to the inner layout at slot 1, so only that area of the
            // row is wired for clicks.
            ViewBindingAdapter.clickCommand(this.mboundView1, dataClickCommand, data);
            // The image source goes to the fully qualified image adapter, which shares its simple
            // name with the click adapter imported above, together with the two literal zeros
            // shown.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView2, dataImg, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView3, dataName);
            TextViewBindingAdapter.setText(this.mboundView4, dataTel);
        }
    }

    @NonNull
    public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInsuranceListBinding)DataBindingUtil.<ItemInsuranceListBinding>inflate(inflater, R.layout.item_insurance_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row detached from any parent and hands it to bind, which checks the layout
        // tag first.
        return bind(inflater.inflate(R.layout.item_insurance_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInsuranceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsuranceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts; for example, a view tagged layout/item_city_list_0
        // fails here with a RuntimeException.
        if (!"layout/item_insurance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInsuranceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
