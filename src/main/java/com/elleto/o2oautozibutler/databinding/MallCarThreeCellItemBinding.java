/*
 * Binds one list cell: the model name of a CarThreeBean ListBean is written into textviewLabel.
 * setData records bit 0x2 and requests a rebind. executeBindings clears the flags and, when bit
 * 0x2 or the invalidate bit 0x4 is set, writes getModelName(), or null when there is no data. No
 * observables are registered, so edits inside the same ListBean show only after setData or
 * invalidateAll. setModel and getModel hold no state.
 */
package com.elleto.o2oautozibutler.databinding;

public class MallCarThreeCellItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id lookups, so the bindings array holds only the two tagged
     * views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textviewLabel;
    // variables
    private com.elleto.o2oautozibutler.car.bean.CarThreeBean.DataBean.ListBean mData;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MallCarThreeCellItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0x00);
        final java.lang.Object[] bindings =  mapBindings(bindingComponent, root, 0x02, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0x00];
        this.mboundView0.setTag(null);
        this.textviewLabel = (android.widget.TextView) bindings[0x01];
        this.textviewLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies inside mask 0x6, so the label is rewritten on
                // the next pass.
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

    /**
     * Ids 4 and 2 both return true, but only id 2 stores anything; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
                // model is accepted but not bound
                case 4:
                    break;
                // data
                case 2:
                    setData((com.elleto.o2oautozibutler.car.bean.CarThreeBean.DataBean.ListBean) variable);
                    break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.elleto.o2oautozibutler.car.model.CarThreeViewModel Model) {
    }

    public com.elleto.o2oautozibutler.car.model.CarThreeViewModel getModel() {
        return null;
    }
    /**
     * Bit 0x2 lies inside mask 0x6; the bean is read only when executeBindings runs.
     */
    public void setData(com.elleto.o2oautozibutler.car.bean.CarThreeBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.elleto.o2oautozibutler.car.bean.CarThreeBean.DataBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is reported as irrelevant.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps a setData that arrives mid-pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelName1 = null;
        com.elleto.o2oautozibutler.car.bean.CarThreeBean.DataBean.ListBean data = mData;


        // 0x6 is data 0x2 or invalidate 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // Null data leaves the label value null, and that null is still written below.
                if (data != null) {
                    // read data.modelName
                    dataModelName1 = data.getModelName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is overwritten on every pass that reaches here, so a recycled cell never
            // keeps the previous row's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLabel, dataModelName1);
        }
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.mall_car_three_cell_item, root, attachToRoot, bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.mall_car_three_cell_item, null, false), bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly the cell layout's tag; any other view throws rather than
        // being bound.
        if (!"layout/mall_car_three_cell_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding(bindingComponent, view);
    }
}
