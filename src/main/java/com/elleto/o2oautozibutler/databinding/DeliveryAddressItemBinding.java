/*
 * Binds one delivery address entry to a list row: consignee, phone and address text, a
 * default-address checkbox and badge, and four clickable areas that each forward to a command
 * stored on the entry. Construction through inflate or bind maps eleven views. setData stores the
 * entry and raises the data bit, and invalidateAll raises the refresh bit. executeBindings then
 * reads every value from the entry in one pass and writes them to the views, and each click
 * binding also receives the entry along with its command.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean;

public class DeliveryAddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound values; each id maps to its slot in the bindings array,
     * after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public view fields let callers reach views directly; lineTop, rlSetting and vLine2 are never
     * written by executeBindings.
     */
    @NonNull
    public final TextView btnDel;
    @NonNull
    public final CheckBox cbSetting;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final View lineTop;
    @NonNull
    public final RelativeLayout rlAddressDelivery;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvUserAddress;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final View vLine2;
    private DeliveryAddressBean.DataEntity.ListEntity mData;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.line_top, 8);
        sViewsWithIds.put(R.id.v_line2, 9);
        sViewsWithIds.put(R.id.rl_setting, 10);
    }

    public DeliveryAddressItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 7 are located by layout tag, 8 to 10 by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnDel = (TextView) bindings[6];
        this.btnDel.setTag(null);
        this.cbSetting = (CheckBox) bindings[5];
        this.cbSetting.setTag(null);
        this.ivDefault = (ImageView) bindings[4];
        this.ivDefault.setTag(null);
        // Found by id rather than by tag, so there is no tag to clear here, and the same holds for
        // rlSetting and vLine2.
        this.lineTop = (View) bindings[8];
        this.rlAddressDelivery = (RelativeLayout) bindings[0];
        this.rlAddressDelivery.setTag(null);
        this.rlSetting = (RelativeLayout) bindings[10];
        this.textView2 = (TextView) bindings[7];
        this.textView2.setTag(null);
        this.tvUserAddress = (TextView) bindings[3];
        this.tvUserAddress.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvUserPhone = (TextView) bindings[2];
        this.tvUserPhone.setTag(null);
        this.vLine2 = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh: 0x2 passes the 0x3 check on the next pass even when setData was never
     * called, so each view gets its null-data defaults.
     */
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

    /**
     * Only variable id 2 is accepted; the cast throws ClassCastException if a different type is
     * passed for it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setData((DeliveryAddressBean.DataEntity.ListEntity) variable);
                return true;
        }
        return false;
    }

    /**
     * Storing null is allowed; the next pass then clears the texts, unchecks the box, hides the
     * badge and binds each click command as null.
     */
    public void setData(@Nullable DeliveryAddressBean.DataEntity.ListEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public DeliveryAddressBean.DataEntity.ListEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData arriving during this pass raises a new
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand dataClickDeleteAddressButton = null;
        ReplyCommand dataClickChooseOrderDeliveryAddress = null;
        String dataAddress = null;
        ReplyCommand dataClickDefAddressButton = null;
        ReplyCommand dataClickEditAddressButton = null;
        boolean dataIsDefaultAddress = false;
        String dataTel = null;
        DeliveryAddressBean.DataEntity.ListEntity data = mData;
        int dataIsDefaultAddressViewVISIBLEViewGONE = 0;

        String dataConsignee = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data the locals keep their defaults: null strings and commands, and false
            // for the default flag.
            if (data != null) {
                // read data.clickDeleteAddressButton
                dataClickDeleteAddressButton = data.clickDeleteAddressButton;
                // read data.clickChooseOrderDeliveryAddress
                dataClickChooseOrderDeliveryAddress = data.clickChooseOrderDeliveryAddress;
                // read data.address
                dataAddress = data.getAddress();
                // read data.clickDefAddressButton
                dataClickDefAddressButton = data.clickDefAddressButton;
                // read data.clickEditAddressButton
                dataClickEditAddressButton = data.clickEditAddressButton;
                // read data.isDefaultAddress()
                dataIsDefaultAddress = data.isDefaultAddress();
                // read data.tel
                dataTel = data.getTel();
                // read data.consignee
                dataConsignee = data.getConsignee();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataIsDefaultAddress) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.isDefaultAddress() ? View.VISIBLE : View.GONE
            dataIsDefaultAddressViewVISIBLEViewGONE = dataIsDefaultAddress ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each command is bound together with the current entry, so one command object can
            // serve every row while each row binds its own address.
            ViewBindingAdapter.clickCommand(this.btnDel, dataClickDeleteAddressButton, data);
            // The checkbox follows the entry on every pass; a tap runs clickDefAddressButton, and
            // the next rebind sets the box back to the entry's isDefaultAddress value.
            CompoundButtonBindingAdapter.setChecked(this.cbSetting, dataIsDefaultAddress);
            ViewBindingAdapter.clickCommand(this.cbSetting, dataClickDefAddressButton, data);
            this.ivDefault.setVisibility(dataIsDefaultAddressViewVISIBLEViewGONE);
            // The whole row is the tap target for choosing this address for an order.
            ViewBindingAdapter.clickCommand(this.rlAddressDelivery, dataClickChooseOrderDeliveryAddress, data);
            // textView2 carries the edit action.
            ViewBindingAdapter.clickCommand(this.textView2, dataClickEditAddressButton, data);
            TextViewBindingAdapter.setText(this.tvUserAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvUserName, dataConsignee);
            TextViewBindingAdapter.setText(this.tvUserPhone, dataTel);
        }
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeliveryAddressItemBinding) DataBindingUtil.<DeliveryAddressItemBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.delivery_address_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given at inflation, so no layout params come from a container.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.delivery_address_item, null, false), bindingComponent);
    }

    @NonNull
    public static DeliveryAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryAddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, raises RuntimeException.
        if (!"layout/delivery_address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeliveryAddressItemBinding(bindingComponent, view);
    }

}
