/*
 * Binds one row of the service-submit list: a LinearLayout holding three TextViews that show a
 * ServiceProject's name, note and price. A caller sets the project through setData or
 * setVariable(2, …), which records dirty bit 0x1 and requests a rebind. executeBindings later
 * copies the project's fields into the views. mDirtyFlags is the state shared between the setters
 * and executeBindings, and it is guarded by synchronized(this). Instances come from the static
 * inflate or bind factories, which check the root view's layout tag before construction.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class ActivityServiceSubmitItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all four views by
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean.ServiceProject mData;

    public ActivityServiceSubmitItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four tagged views into slots 0 to 3: the root LinearLayout, then the three
        // TextViews. The count 4 must match the layout or the casts below fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views reflect the current
        // data, which is still null here, once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 alone stands for rebind-all, and the
                // all-ones initial value of mDirtyFlags is replaced here during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either 0x1 from setData or 0x2 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is recognised, and any other id returns false. A value of the
            // wrong type throws ClassCastException at the cast.
            switch (variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean.ServiceProject) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean.ServiceProject data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 marks data as changed, and ORing keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under property id 2, the same id that setVariable
        // dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean.ServiceProject getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProjectPrice = null;
        java.lang.String dataProjectName = null;
        com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean.ServiceProject data = mData;
        java.lang.String dataProjectNote = null;
        java.lang.String dataPriceType = null;
        java.lang.String dataPriceTypeDataProjectPrice = null;

        // Mask 0x3 matches both setData (0x1) and invalidateAll (0x2). The price text is the ¥
        // sign, then projectPrice, then priceType; for example, projectPrice "80" with priceType
        // "/each" gives "¥80/each". When data is null, both parts stay null and Java concatenation
        // writes each as the word null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.projectPrice
                    dataProjectPrice = data.projectPrice;
                    // read data.projectName
                    dataProjectName = data.projectName;
                    // read data.projectNote
                    dataProjectNote = data.projectNote;
                    // read data.priceType
                    dataPriceType = data.priceType;
                }


                // read ("¥") + (data.projectPrice)
                dataPriceTypeDataProjectPrice = ("¥") + (dataProjectPrice);


                // read (("¥") + (data.projectPrice)) + (data.priceType)
                dataPriceTypeDataProjectPrice = (dataPriceTypeDataProjectPrice) + (dataPriceType);
        }
        // This is the same mask as above, so all three TextViews are written together from the
        // values just read. With null data, the name and note TextViews receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProjectNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceTypeDataProjectPrice);
        }
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated row is added
     * to root.
     */
    public static ActivityServiceSubmitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityServiceSubmitItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_service_submit_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceSubmitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies on this
        // path.
        return bind(inflater.inflate(R.layout.activity_service_submit_item, null, false), bindingComponent);
    }
    public static ActivityServiceSubmitItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_service_submit_item by throwing
        // RuntimeException, so no binding is built over a layout whose views would not match the
        // casts.
        if (!"layout/activity_service_submit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceSubmitItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
