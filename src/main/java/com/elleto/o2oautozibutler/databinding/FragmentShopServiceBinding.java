/*
 * Binds a shop-service fragment layout to a ShopServiceViewModel, holding its views and pushing
 * view-model values into them. Changes are tracked as bits in mDirtyFlags: setting the view model,
 * calling invalidateAll, or one of three observed fields (money, isBuyCartEmpty, num) reporting
 * through onFieldChange each sets a bit and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the values whose bits are set, and applies them to the views.
 * Instances come from the static inflate and bind methods, which check the root view's tag before
 * constructing.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopServiceViewModel;

public class FragmentShopServiceBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slots in the bindings
        // array: llayout_service to 7 and ll_rv to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_service, 7);
        sViewsWithIds.put(R.id.ll_rv, 8);
    }
    public final LinearLayout llRv;
    public final LinearLayout llayoutService;
    public final LinearLayout llayoutSubmit;
    private ShopServiceViewModel mViewModel;
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final RecyclerView rvLeft;
    public final RecyclerView rvRight;

    public FragmentShopServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields this binding listens to; they are local field
        // ids 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Fills a 9-slot array: slots 7 and 8 come from sViewsWithIds, and slots 0 to 6 are the
        // tagged views, whose tags are cleared with setTag(null) once they are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llRv = (LinearLayout) bindings[8];
        this.llayoutService = (LinearLayout) bindings[7];
        this.llayoutSubmit = (LinearLayout) bindings[4];
        this.llayoutSubmit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvLeft = (RecyclerView) bindings[5];
        this.rvLeft.setTag(null);
        this.rvRight = (RecyclerView) bindings[6];
        this.rvRight.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x10, replacing the field's all-ones initial value, so the first
        // executeBindings runs every block, including the layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask checked in executeBindings,
                // so it alone forces all values to be recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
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
            case 6 :
                setViewModel((ShopServiceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Nullable
    public ShopServiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Marks bit 0x8, which is in every view-model-dependent mask (0x1b, 0x1a, 0x1c, 0x18), so
     * every value derived from the model is re-read on the next pass.
     */
    public void setViewModel(@Nullable ShopServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyViewMod((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsBuyCartEmp((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNumViewModel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0 and sets one bit: money 0x1, isBuyCartEmpty 0x2,
     * num 0x4; returning true tells the caller a rebind is needed.
     */
    private boolean onChangeMoneyViewMod(ObservableField<String> MoneyViewMod, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeIsBuyCartEmp(ObservableField<Boolean> IsBuyCartEmp, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeNumViewModel(ObservableField<String> NumViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyViewModGet = null;
        com.solrovan.command.ReplyCommand viewModelClickCommand = null;
        int viewModelIsBuyCartEmptyViewGoneViewOtVi = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsBuyCartEmpty = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;
        java.lang.String viewModelIsBuyCartEmptyViewBuyCartEmptyViewBuySt = null;
        com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopServiceViewModel viewModel = mViewModel;
        java.lang.String viewModelNumGet = null;
        int viewModelIsBuyCartEmptyViewTextPriColorCo = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMoneyViewMod = null;
        java.lang.Boolean viewModelIsBuyCartEmptyGet = null;
        int viewModelIsBuyCartEmptyViewDrawableIdBuyC = 0;
        int viewModelIsBuyCartEmptyViewBuySubmitColor = 0;

        // Masks combine bits as 0x1 money, 0x2 cart flag, 0x4 num, 0x8 view model, 0x10 full
        // invalidate; for example 0x1c means num, view model or full invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1b includes the money bit, because the shown text depends on the cart flag
            // even when only money changed.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBuyCartEmpty
                        viewModelIsBuyCartEmpty = viewModel.isBuyCartEmpty;
                    }
                // Registers the current cart-flag observable in slot 1, so its later changes come
                // back through onFieldChange; it runs even when the view model is null.
                updateRegistration(1, viewModelIsBuyCartEmpty);


                    if (viewModelIsBuyCartEmpty != null) {
                        // read viewModel.isBuyCartEmpty.get()
                        viewModelIsBuyCartEmptyGet = viewModelIsBuyCartEmpty.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    // Any value other than TRUE, including null, sets 0x20, which makes the money
                    // block below run; when the cart is empty, money is neither read nor
                    // registered.
                    if(java.lang.Boolean.TRUE.equals(viewModelIsBuyCartEmptyGet)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelIsBuyCartEmptyGet)) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // When the flag is null these values keep their defaults of 0: color 0 is fully
                // transparent, drawable id 0, and visibility 0, which equals View.VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0 && viewModelIsBuyCartEmptyGet != null) {
                    // read viewModelIsBuyCartEmptyGet ? @color/gray_button : @color/text_primary
                    viewModelIsBuyCartEmptyViewBuySubmitColor = viewModelIsBuyCartEmptyGet ? DynamicUtil.getColorFromResource(llayoutSubmit, R.color.gray_button) : DynamicUtil.getColorFromResource(llayoutSubmit, R.color.text_primary);
                    // read viewModelIsBuyCartEmptyGet ? @color/text_normal_sub : @color/text_primary
                    viewModelIsBuyCartEmptyViewTextPriColorCo = viewModelIsBuyCartEmptyGet ? DynamicUtil.getColorFromResource(mboundView3, R.color.text_normal_sub) : DynamicUtil.getColorFromResource(mboundView3, R.color.text_primary);
                    // read viewModelIsBuyCartEmptyGet ? @mipmap/buy_cart_empty : @mipmap/buy_cart
                    viewModelIsBuyCartEmptyViewDrawableIdBuyC = viewModelIsBuyCartEmptyGet ? R.mipmap.buy_cart_empty : R.mipmap.buy_cart;
                    // read viewModelIsBuyCartEmptyGet ? View.GONE : View.VISIBLE
                    viewModelIsBuyCartEmptyViewGoneViewOtVi = viewModelIsBuyCartEmptyGet ? View.GONE : View.VISIBLE;
                }
            }
            // num is re-read on its own bit 0x4, the view-model bit or a full invalidate; it does
            // not depend on the cart flag.
            if((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                updateRegistration(2, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            // The click command is not observable, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Runs only when the cart-flag branch above set 0x20. Example: money changes to a new
        // string with a non-empty cart, giving bit 0x1, then 0x1b matches, then 0x20, and the new
        // money is read here.
        if((dirtyFlags & 0x20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoneyViewMod = viewModel.money;
                }
            updateRegistration(0, viewModelMoneyViewMod);


                if (viewModelMoneyViewMod != null) {
                    // read viewModel.money.get()
                    viewModelMoneyViewModGet = viewModelMoneyViewMod.get();
                }
        }

        // Chooses mboundView3's text: a fixed literal when the cart is empty, the money string
        // when it is not, and null when the flag itself is null.
        if ((dirtyFlags & 0x1bL) != 0 && viewModelIsBuyCartEmptyGet != null) {
            // read viewModelIsBuyCartEmptyGet ? placeholder text : viewModel.money.get()
            viewModelIsBuyCartEmptyViewBuyCartEmptyViewBuySt = viewModelIsBuyCartEmptyGet ? "\u6682\u65e0\u670d\u52a1" : viewModelMoneyViewModGet;
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Background, icon, count visibility and text color all depend only on the cart flag,
            // so they share the 0x1a mask.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llayoutSubmit, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsBuyCartEmptyViewBuySubmitColor));
            // The icon is given no URL, only the resource id chosen from the cart flag.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadCircleImage(
                    this.mboundView1,
                    (java.lang.String) null,
                    viewModelIsBuyCartEmptyViewDrawableIdBuyC,
                    0
            );
            this.mboundView2.setVisibility(viewModelIsBuyCartEmptyViewGoneViewOtVi);
            this.mboundView3.setTextColor(viewModelIsBuyCartEmptyViewTextPriColorCo);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the view model's click command to the icon view; when the view model is
            // null, null is passed.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelClickCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Count text comes from num and may be null when the view model or num is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsBuyCartEmptyViewBuyCartEmptyViewBuySt);
        }
        // Only a full invalidate (0x10) installs linear layout managers on both lists, so this
        // normally happens once, on the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvLeft, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvRight, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates with the default binding component; the overloads below differ in the parent view
     * and the binding component they pass.
     */
    @NonNull
    public static FragmentShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopServiceBinding)DataBindingUtil.<FragmentShopServiceBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_shop_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root's tag
     * check applies.
     */
    @NonNull
    public static FragmentShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_shop_service, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopServiceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including a view with no tag,
        // since equals on null is false.
        if (!"layout/fragment_shop_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopServiceBinding(bindingComponent, view);
    }
}
