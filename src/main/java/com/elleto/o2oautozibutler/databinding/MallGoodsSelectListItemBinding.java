/*
 * Binds one selectable list row: a FrameLayout root with a TextView that shows text taken from a
 * SelectBean, plus a delete TextView that callers reach through a public field. setData stores the
 * bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies and clears the
 * dirty bits under the object lock. It then shows the bean's value when its type is 7 and its name
 * otherwise. Instances come from the static inflate and bind factories, and bind checks the root
 * view's layout tag before it constructs anything.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class MallGoodsSelectListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete view is found by its id and goes into slot 2, while slots 0 and 1 are the
        // root and the text view, which are found by their tags.
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_select_del, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvSelectDel;
    // variables
    private com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.SelectBean mData;

    public MallGoodsSelectListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots in total: 0 holds the FrameLayout root, 1 the bound TextView and 2 the
        // delete view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The locating tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSelectDel = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Forces the first bind pass to write the text even if setData is never called, in which
        // case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so every binding in this layout reruns on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings takes and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Variable id 2 is the only one this layout accepts, and every other id returns false
            // so the caller can tell it was not applied.
            case 2 :
                setData((com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.SelectBean) variable);
                variableSet= true;
                break;
            default:
            variableSet= false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the type then stays 0, the name branch is taken and the text is set to
     * null.
     */
    public void setData(@Nullable com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.SelectBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.SelectBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a setData that runs after this
            // point sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeData = 0;
        com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.SelectBean data = mData;
        boolean typeDataInt7 = false;
        java.lang.String valueData = null;
        java.lang.String typeDataInt7ValueDat = null;
        java.lang.String nameData = null;

        // This block runs when the bean changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getType()
                    typeData = data.getType();
                }


                // read data.getType() == 7
                typeDataInt7 = (typeData) == (7);
            // Bit 0x8 or 0x4 records which getter is needed. For example, type 7 sets 0x8, so only
            // getValue is read, and type 3 sets 0x4, so only getName is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeDataInt7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only for a type other than 7, which includes a null bean.
        if ((dirtyFlags & 0x4L) != 0) {



                if (data != null) {
                    // read data.getName()
                    nameData = data.getName();
                }
        }
        // Reached only when the type is exactly 7.
        if ((dirtyFlags & 0x8L) != 0) {



                if (data != null) {
                    // read data.getValue()
                    valueData = data.getValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.getType() == 7 ? data.getValue() : data.getName()
                typeDataInt7ValueDat = typeDataInt7 ? valueData : nameData;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeDataInt7ValueDat);
        }
    }

    @NonNull
    public static MallGoodsSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that goes with it, attaching
        // it to root only when attachToRoot is true.
        return (MallGoodsSelectListItemBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_select_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the caller must add the root view to a hierarchy
        // itself.
        return bind(inflater.inflate(R.layout.mall_goods_select_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsSelectListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsSelectListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from mall_goods_select_list_item carries this tag, and any other
        // view throws with its actual tag in the message.
        if (!"layout/mall_goods_select_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsSelectListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type == 7 ? data.value : data.name == false
        flag 3 (0x8L): data.type == 7 ? data.value : data.name == true
    flag mapping end*/
}
