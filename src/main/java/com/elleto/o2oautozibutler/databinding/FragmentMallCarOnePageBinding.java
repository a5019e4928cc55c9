/*
 * Binds the car selection page layout to a CarOneViewModel, whose backCommon command is attached
 * as the click handler of the TextView at index 1. The constructor maps eleven slots of the view
 * tree into fields and starts with a full invalidation. setViewModel sets a dirty bit and requests
 * a rebind, and executeBindings clears the bits and attaches the command again. The other views,
 * such as the radio group, the lists and the index bar, are only exposed through fields for
 * callers to drive directly.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.car.model.CarOneViewModel;
import com.elleto.o2oautozibutler.utils.Floating.AppFloatingExpandableListView;
import com.elleto.o2oautozibutler.utils.YYIndexBarView;

public class FragmentMallCarOnePageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout flMyCar;
    public final FrameLayout flSelAll;
    public final YYIndexBarView indexBarView;
    public final AppFloatingExpandableListView listviewAllCate;
    /**
     * Dirty bits: 1 means the view-model was set and 2 means everything is invalid; mask 3 in
     * executeBindings covers both.
     */
    private long mDirtyFlags = -1L;
    private CarOneViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final RadioButton rbMyCar;
    public final RadioButton rbSelectCar;
    public final RadioGroup rgTitle;
    public final RecyclerView rvMyCar;
    public final TextView textviewChar;

    static {
        // This page has no included layouts.
        sIncludes = null;
        // Views with ids but no bound expression, mapped into slots 2 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_title, 2);
        sViewsWithIds.put(R.id.rb_select_car, 3);
        sViewsWithIds.put(R.id.rb_my_car, 4);
        sViewsWithIds.put(R.id.fl_my_car, 5);
        sViewsWithIds.put(R.id.rv_my_car, 6);
        sViewsWithIds.put(R.id.fl_sel_all, 7);
        sViewsWithIds.put(R.id.listview_all_cate, 8);
        sViewsWithIds.put(R.id.indexBarView, 9);
        sViewsWithIds.put(R.id.textview_char, 10);
    }

    public FragmentMallCarOnePageBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields nothing in this layout is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flMyCar = (FrameLayout) bindings[5];
        this.flSelAll = (FrameLayout) bindings[7];
        this.indexBarView = (YYIndexBarView) bindings[9];
        this.listviewAllCate = (AppFloatingExpandableListView) bindings[8];
        // Only the root at slot 0 and the TextView at slot 1 take part in binding, so only their
        // tags are cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.rbMyCar = (RadioButton) bindings[4];
        this.rbSelectCar = (RadioButton) bindings[3];
        this.rgTitle = (RadioGroup) bindings[2];
        this.rvMyCar = (RecyclerView) bindings[6];
        this.textviewChar = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just the full-invalidation bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 6 is known here; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setViewModel((CarOneViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CarOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public CarOneViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so a setViewModel call during binding sets bit 1 again for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        ReplyCommand caveatViewModelSelectRemove = null;
        CarOneViewModel viewModel = this.mViewModel;
        // A null view-model leaves the command null, and that null is passed to the click adapter
        // as it is.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            caveatViewModelSelectRemove = viewModel.backCommon;
        }
        if ((3 & dirtyFlags) != 0) {
            // Runs on the first pass and on every setViewModel call, even when the same model is
            // set again.
            ViewBindingAdapter.clickCommand(this.mboundView1, caveatViewModelSelectRemove);
        }
    }

    public static FragmentMallCarOnePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarOnePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallCarOnePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mall_car_one_page, root, attachToRoot, bindingComponent);
    }

    public static FragmentMallCarOnePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarOnePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall_car_one_page, null, false), bindingComponent);
    }

    public static FragmentMallCarOnePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarOnePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ties the view to this layout; a mismatch throws a RuntimeException that
        // shows the tag it found.
        if ("layout/fragment_mall_car_one_page_0".equals(view.getTag())) {
            return new FragmentMallCarOnePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
