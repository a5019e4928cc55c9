/*
 * Data binding for the insurance order detail screen. The constructor maps the layout's 17 views
 * from the bindings array and forces a first full rebind. setAppbar and setData each store a
 * variable, set its dirty bit and schedule a rebind. executeBindings later takes and clears the
 * bits under the lock and writes only the views whose inputs changed. It passes the app bar model
 * to the included app_bar binding and flushes that binding. The views with ids are public so the
 * screen can fill its lists and its pay bar.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean;

/**
 * Binds activity_insurance_detail_user: the order's texts from the data bean, four lists filled by
 * the activity and the pay bar. Bits: 0x1 appbar set, 0x2 data set, 0x4 full refresh.
 */
public class ActivityInsuranceDetailUserBinding extends ViewDataBinding {
    /**
     * Records which slots of the bindings array come from included layouts; here that is the
     * app_bar include.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up and never
     * bound.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView rvTb;
    public final RecyclerView rvBb;
    public final RecyclerView rvBiz;
    public final RecyclerView rvForce;
    public final LinearLayout llayoutGotopay;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final TextView mboundView10;
    private final AppBarBinding mboundView11;
    private AppBarViewModel mAppbar;
    private InsuranceDetailBean.DataBean mData;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll narrows it to 0x4, which still rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityInsuranceDetailUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 17 slots are: 0 for the root, 1 to 10 for the bound text views, 11 for the included
        // app bar, and 12 to 16 for the views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 11 holds the include's binding object, not a view, so no tag is cleared here. It is
        // invalidated, checked and flushed together with this binding.
        this.mboundView11 = (AppBarBinding) bindings[11];
        this.rvTb = (RecyclerView) bindings[12];
        this.rvBb = (RecyclerView) bindings[13];
        this.rvBiz = (RecyclerView) bindings[14];
        this.rvForce = (RecyclerView) bindings[15];
        this.llayoutGotopay = (LinearLayout) bindings[16];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because both update checks in executeBindings test masks
            // that include it (0x6 and 0x5).
            mDirtyFlags = 0x4L;
        }
        // The included app bar is invalidated too, so its own views also refresh.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means this binding has dirty bits or the included app bar still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView11.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids 1 and 2 go to the matching setters. Any other id is not a variable of this
            // layout, so the method returns false.
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            case 2:
                setData((InsuranceDetailBean.DataBean) variable);
                return true;
        }
        return false;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding which variable changed, then schedules a rebind instead
        // of binding right away.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    public void setData(InsuranceDetailBean.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public InsuranceDetailBean.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // rebind sets fresh bits for the next pass, and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel appbar = mAppbar;
        InsuranceDetailBean.DataBean data = mData;
        String insureCompany = null;
        String orderStatusName = null;
        String orderNo = null;
        String orderCreateTime = null;
        String ownerName = null;
        String licenseNo = null;
        String vehicleName = null;
        String bizTotalMoney = null;
        String forceTotalMoney = null;
        String orderMoney = null;

        // 0x6 is the data bit plus the full-refresh bit; either one rewrites all ten texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data all ten texts are set to null, which clears them, and no prefix is
            // shown.
            if (data != null) {
                insureCompany = data.insureCompany;
                orderStatusName = data.orderStatusName;
                orderNo = data.orderNo;
                orderCreateTime = data.orderCreateTime;
                ownerName = data.ownerName;
                licenseNo = data.licenseNo;
                vehicleName = data.vehicleName;
                // Amounts are shown with a "¥ " prefix once the detail has arrived.
                bizTotalMoney = "¥ " + data.bizTotalMoney;
                forceTotalMoney = "¥ " + data.forceTotalMoney;
                orderMoney = "¥ " + data.orderMoney;
            }
            TextViewBindingAdapter.setText(this.mboundView1, insureCompany);
            TextViewBindingAdapter.setText(this.mboundView2, orderStatusName);
            TextViewBindingAdapter.setText(this.mboundView3, orderNo);
            TextViewBindingAdapter.setText(this.mboundView4, orderCreateTime);
            TextViewBindingAdapter.setText(this.mboundView5, ownerName);
            TextViewBindingAdapter.setText(this.mboundView6, licenseNo);
            TextViewBindingAdapter.setText(this.mboundView7, vehicleName);
            TextViewBindingAdapter.setText(this.mboundView8, bizTotalMoney);
            TextViewBindingAdapter.setText(this.mboundView9, forceTotalMoney);
            TextViewBindingAdapter.setText(this.mboundView10, orderMoney);
        }
        // 0x5 is the appbar bit plus the full-refresh bit, so a setData call alone leaves the app
        // bar untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setAppbar(appbar);
        }
        // The include is flushed on every pass, so its own pending changes apply in the same pass.
        mboundView11.executePendingBindings();
    }

    public static ActivityInsuranceDetailUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceDetailUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root's tag.
        return DataBindingUtil.<ActivityInsuranceDetailUserBinding>inflate(inflater, R.layout.activity_insurance_detail_user, root, attachToRoot, bindingComponent);
    }

    public static ActivityInsuranceDetailUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceDetailUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_insurance_detail_user, null, false), bindingComponent);
    }

    public static ActivityInsuranceDetailUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceDetailUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view inflated from any other layout is
        // rejected with an exception.
        if (!"layout/activity_insurance_detail_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceDetailUserBinding(bindingComponent, view);
    }

    static {
        sIncludes = new IncludedLayouts(17);
        // The root in slot 0 includes app_bar, whose binding goes into slot 11.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{11}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 12 to 16, matching the public fields assigned in the
        // constructor.
        sViewsWithIds.put(R.id.rv_tb, 12);
        sViewsWithIds.put(R.id.rv_bb, 13);
        sViewsWithIds.put(R.id.rv_biz, 14);
        sViewsWithIds.put(R.id.rv_force, 15);
        sViewsWithIds.put(R.id.llayout_gotopay, 16);
    }
}
