/*
 * Fills an insurance order row from an InsuranceBean.Insurance. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2. After taking and clearing the flags under the lock, executeBindings
 * writes the logo, seven texts and the pay button's visibility in one pass. Seven of the texts are
 * copied straight from the bean, except the amount, which gets a currency prefix; visibility is
 * derived from payUrl. tvGotopay is public so the caller can attach its own click handling, and
 * its visibility is the only view state this binding decides rather than copies.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceBean;
import com.solrovan.bindingadapter.image.ViewBindingAdapter;

/**
 * Binds one insurance order row of the user's insurance list: company logo and name, status,
 * plate, vehicle, owner, time and amount. The pay button tvGotopay (clicked by id in the list
 * screen) shows only while the order has a pay URL. The only variable is id 2, the data.
 */
public class InsuranceItemUserBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Slot 9 of the bindings array, found by tag because sViewsWithIds is null.
     */
    public final TextView tvGotopay;
    private InsuranceBean.Insurance mData;
    /**
     * Holds -1L until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InsuranceItemUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, the logo, seven texts and tvGotopay.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGotopay = (TextView) bindings[9];
        this.tvGotopay.setTag(null);
        setRootTag(root);
        // The first full pass hides tvGotopay and clears the texts until data arrives.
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
            setData((InsuranceBean.Insurance) variable);
            return true;
        }
        return false;
    }

    public void setData(InsuranceBean.Insurance Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only asks for a pass; nothing is written to the views until executeBindings runs.
        super.requestRebind();
    }

    public InsuranceBean.Insurance getData() {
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
            // Locked copy-and-clear; a setData during the pass leaves a new bit, and another pass
            // follows.
            mDirtyFlags = 0;
        }
        InsuranceBean.Insurance data = mData;
        String dataInsureCompanyLogo = null;
        String dataInsureCompany = null;
        String dataOrderStatusName = null;
        String dataLicenseNo = null;
        String dataVehicleName = null;
        String dataOwnerName = null;
        String dataOrderCreateTime = null;
        String dataOrderMoney = null;
        // GONE is the default, so null data hides the pay button as well as clearing the texts.
        int payVisibility = View.GONE;
        // True for a new bean (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataInsureCompanyLogo = data.insureCompanyLogo;
                dataInsureCompany = data.insureCompany;
                dataOrderStatusName = data.orderStatusName;
                dataLicenseNo = data.licenseNo;
                dataVehicleName = data.vehicleName;
                dataOwnerName = data.ownerName;
                dataOrderCreateTime = data.orderCreateTime;
                // Puts the currency sign in front of the amount with no other formatting; for
                // example, orderMoney 120 is shown as "¥ 120".
                dataOrderMoney = "¥ " + data.orderMoney;
                // TextUtils.isEmpty is true for both null and "", so the button shows only when
                // payUrl is non-empty; for example, payUrl "" gives GONE.
                payVisibility = TextUtils.isEmpty(data.payUrl) ? View.GONE : View.VISIBLE;
            }
            ViewBindingAdapter.loadImage(this.mboundView1, dataInsureCompanyLogo, R.mipmap.image_default, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataInsureCompany);
            TextViewBindingAdapter.setText(this.mboundView3, dataOrderStatusName);
            TextViewBindingAdapter.setText(this.mboundView4, dataLicenseNo);
            TextViewBindingAdapter.setText(this.mboundView5, dataVehicleName);
            TextViewBindingAdapter.setText(this.mboundView6, dataOwnerName);
            TextViewBindingAdapter.setText(this.mboundView7, dataOrderCreateTime);
            TextViewBindingAdapter.setText(this.mboundView8, dataOrderMoney);
            this.tvGotopay.setVisibility(payVisibility);
        }
    }

    public static InsuranceItemUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InsuranceItemUserBinding>inflate(inflater, R.layout.insurance_item_user, root, attachToRoot, bindingComponent);
    }

    public static InsuranceItemUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.insurance_item_user, null, false), bindingComponent);
    }

    public static InsuranceItemUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from insurance_item_user passes this check; any other view throws with the
        // tag that was found.
        if (!"layout/insurance_item_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceItemUserBinding(bindingComponent, view);
    }
}
