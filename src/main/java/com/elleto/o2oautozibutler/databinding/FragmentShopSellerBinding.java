/*
 * Binds the shop seller fragment layout to two inputs: a view model holding an observable list of
 * evaluations with its item selector, and a data bean holding the shop's name, address, distance,
 * phone, hours, score and labels. Setters and list callbacks only record bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose inputs changed. Bit 1 marks a list change, bit 2 a new view model, bit 4
 * new data and bit 8 a full invalidation; the static inflate and bind methods build an instance
 * whose constructor schedules a full first bind.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.StarBar;

import com.pulltofresh.PullToRefreshNestedScrollView;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopSellerViewModel;

import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * Only rvEvalution, starbar and tvPartyName are public; the other 15 bound views are private, and
 * all 18 come from the slots filled by mapBindings in the constructor.
 */
public class FragmentShopSellerBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra view-id
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView rvEvalution;
    public final StarBar starbar;
    public final TextView tvPartyName;
    private ShopSellerViewModel mViewModel;
    private ShopDetailBean.DataBean mData;
    /**
     * The scroll view only has its tag cleared in the constructor; executeBindings never writes to
     * it.
     */
    private final PullToRefreshNestedScrollView scrollView;
    private final TextView partyAddressView;
    private final TextView distanceView;
    private final ImageView phoneView;
    private final TextView officeTimeView;
    private final LinearLayout evaluationsLayout;
    private final StarBar evaluationStarBar;
    private final TextView evaluationScoreTextView;
    private final TextView partyClassNameView;
    private final TextView chainNameView;
    private final TextView evaluationScoreView;
    private final TextView label10View;
    private final TextView label20View;
    private final TextView label30View;
    private final TextView label40View;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopSellerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which updateRegistration in
        // executeBindings uses for the evaluations list.
        super(bindingComponent, root, 1);
        // mapBindings returns 18 slots, one per bound view, and each cast below must match the
        // view type at that index or a ClassCastException is thrown. Each view's tag is cleared
        // once taken, and setRootTag then marks the root with this binding.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.scrollView = ((PullToRefreshNestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.partyAddressView = ((TextView) bindings[10]);
        this.partyAddressView.setTag(null);
        this.distanceView = ((TextView) bindings[11]);
        this.distanceView.setTag(null);
        this.phoneView = ((ImageView) bindings[12]);
        this.phoneView.setTag(null);
        this.officeTimeView = ((TextView) bindings[13]);
        this.officeTimeView.setTag(null);
        this.evaluationsLayout = ((LinearLayout) bindings[14]);
        this.evaluationsLayout.setTag(null);
        this.evaluationStarBar = ((StarBar) bindings[15]);
        this.evaluationStarBar.setTag(null);
        this.evaluationScoreTextView = ((TextView) bindings[16]);
        this.evaluationScoreTextView.setTag(null);
        this.partyClassNameView = ((TextView) bindings[2]);
        this.partyClassNameView.setTag(null);
        this.chainNameView = ((TextView) bindings[3]);
        this.chainNameView.setTag(null);
        this.evaluationScoreView = ((TextView) bindings[5]);
        this.evaluationScoreView.setTag(null);
        this.label10View = ((TextView) bindings[6]);
        this.label10View.setTag(null);
        this.label20View = ((TextView) bindings[7]);
        this.label20View.setTag(null);
        this.label30View = ((TextView) bindings[8]);
        this.label30View.setTag(null);
        this.label40View = ((TextView) bindings[9]);
        this.label40View.setTag(null);
        this.rvEvalution = ((RecyclerView) bindings[17]);
        this.rvEvalution.setTag(null);
        this.starbar = ((StarBar) bindings[4]);
        this.starbar.setTag(null);
        this.tvPartyName = ((TextView) bindings[1]);
        this.tvPartyName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the first executeBindings runs every block, including
        // the one-time layout manager setup.
        invalidateAll();
    }

    /**
     * Sets only bit 8, not every bit; each test mask in executeBindings (0xb, 0xc, 0x8) contains
     * bit 8, so this still refreshes every view. Bits recorded earlier are overwritten, and bit 8
     * covers the views they would have refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set; the read uses the same lock that the setters and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 6 goes to setViewModel and 2 to setData, the same ids those setters
     * pass to notifyPropertyChanged. Any other id returns false and leaves the binding unchanged,
     * and a value of the wrong type for id 6 or 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel((ShopSellerViewModel) variable);
                break;
            case 2:
                setData((ShopDetailBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 2, so the next executeBindings reruns the list and
     * evaluation visibility block (mask 0xb) but not the shop data block, because 2 & 0xc is 0.
     */
    public void setViewModel(ShopSellerViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ShopSellerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the bean and sets bit 4, which matches mask 0xc only: text, labels and star bars
     * refresh while the list adapter is left alone, because 4 & 0xb is 0.
     */
    public void setData(ShopDetailBean.DataBean Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShopDetailBean.DataBean getData() {
        return mData;
    }

    /**
     * Called when an observed slot reports a change; slot 0 is the evaluations list registered in
     * executeBindings, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluations((ObservableList<ShopDetailBean.Evaluation>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 when fieldId is 0 and returns true so the base class schedules a rebind; other
     * fieldIds are ignored. Bit 1 is inside mask 0xb, so the list block reruns and
     * evaluationsLayout visibility is recomputed, for example hiding it after the last item is
     * removed.
     */
    private boolean onChangeEvaluations(ObservableList<ShopDetailBean.Evaluation> Evaluations, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so a setter call during the pass cannot mix old
        // and new values in one refresh.
        com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopSellerViewModel viewModel = mViewModel;
        // Visibility locals start at 0, which equals View.VISIBLE, but each is only applied to its
        // view inside the same flag block that computes it.
        int viewModelEvaluationsIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelEvaluatisnsSize = 0;
        ItemViewSelector<ShopDetailBean.Evaluation> viewModelEvaluatisnItem = null;
        ObservableList<ShopDetailBean.Evaluation> viewModelEvaluatisns = null;
        com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean data = mData;
        java.lang.String dataPartyAddress = null;
        java.lang.String dataDistance = null;
        java.lang.String dataLabel = null;
        com.solrovan.command.ReplyCommand dataPhoneCommand = null;
        java.lang.String dataContactsPhone = null;
        java.lang.String dataOfficeTime = null;
        java.lang.String dataEvaluationScore = null;
        java.lang.String dataPartyClassName = null;
        java.lang.String dataPartyName = null;
        java.lang.String dataChainName = null;
        java.lang.String dataLabel10 = null;
        java.lang.String dataLabel20 = null;
        java.lang.String dataLabel30 = null;
        java.lang.String dataLabel40 = null;
        java.lang.String dataOfficeTimeText = null;
        java.lang.String dataEvaluationScoreEmpyDataEvaluationScore = null;
        boolean dataEvaluationScoreNull = false;
        boolean dataPartyClassNameNull = false;
        boolean dataChainNameNull = false;
        boolean dataLabel10Null = false;
        boolean dataLabel20Null = false;
        boolean dataLabel30Null = false;
        boolean dataLabel40Null = false;
        int dataPartyClassNameViewVISIBLEViewGONE = 0;
        int dataChainNameViewVISIBLEViewGONE = 0;
        int dataLabel10NullViewVISIBLEViewGONE = 0;
        int dataLabel20NullViewVISIBLEViewGONE = 0;
        int dataLabel30NullViewVISIBLEViewGONE = 0;
        int dataLabel40NullViewVISIBLEViewGONE = 0;
        // Runs on bit 1, 2 or 8. A null view model leaves both the list and the item selector
        // null.
        if ((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                    // read viewModel.evaluatisnItem
                    viewModelEvaluatisnItem = viewModel.evaluatisnItem;
                    // read viewModel.evaluatisns
                    viewModelEvaluatisns = viewModel.evaluatisns;
                }
            // Moves the slot-0 listener to the list read just now, or drops it when that list is
            // null, so onChangeEvaluations only hears about the list on screen.
            updateRegistration(0, viewModelEvaluatisns);

                // A null list counts as size 0. For example, a list of 3 evaluations makes
                // evaluationsLayout VISIBLE, while an empty or null list makes it GONE.
                if(viewModelEvaluatisns != null) {
                    // read viewModel.evaluatisns.size()
                    viewModelEvaluatisnsSize = viewModelEvaluatisns.size();
                }

                // read viewModel.evaluatisns.size() == 0
                boolean viewModelEvaluatisnsIsEmpty = viewModelEvaluatisnsSize == 0;
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelEvaluatisnsIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.evaluatisns.size() == 0 ? View.GONE : View.VISIBLE
                viewModelEvaluationsIsEmptyViewVISIBLEViewGONE = ((viewModelEvaluatisnsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on bit 4 or 8. With a null bean every field stays null and getLabelName is still
        // called with a null label. The office time text is a fixed prefix joined to officeTime,
        // and Java string concatenation turns a null officeTime into the text null after that
        // prefix.
        if ((dirtyFlags & 0xcL) != 0) {

            if(data != null) {
                // read data.partyAddress
                dataPartyAddress = data.partyAddress;
                // read data.distance
                dataDistance = data.distance;
                // read data.label
                dataLabel = data.label;
                // read data.phoneCommand
                dataPhoneCommand = data.phoneCommand;
                // read data.contactsPhone
                dataContactsPhone = data.contactsPhone;
                // read data.officeTime
                dataOfficeTime = data.officeTime;
                // read data.evaluationScore
                dataEvaluationScore = data.evaluationScore;
                // read data.partyClassName
                dataPartyClassName = data.partyClassName;
                // read data.partyName
                dataPartyName = data.partyName;
                // read data.chainName
                dataChainName = data.chainName;
            }
            // read com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(data.label, "30")
            dataLabel30 = com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(dataLabel, "30");
            // read com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(data.label, "40")
            dataLabel40 = com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(dataLabel, "40");
            // read com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(data.label, "10")
            dataLabel10 = com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(dataLabel, "10");
            // read com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(data.label, "20")
            dataLabel20 = com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.DataBean.getLabelName(dataLabel, "20");
            // read ("\u8425\u4e1a\u65f6\u95f4\uff1a")+(data.officeTime)
            dataOfficeTimeText = ("\u8425\u4e1a\u65f6\u95f4\uff1a")+(dataOfficeTime);
            // read data.evaluationScore == null
            dataEvaluationScoreNull = (dataEvaluationScore) == (null);
            // read data.partyClassName == null
            dataPartyClassNameNull = (dataPartyClassName) == (null);
            // read data.chainName == null
            dataChainNameNull = (dataChainName) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataEvaluationScoreNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A null partyClassName or chainName hides its view with GONE; any non-null value,
            // even an empty string, keeps it VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataPartyClassNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataChainNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read getLabelName(data.label, "30") == null
            dataLabel30Null = (dataLabel30) == (null);
            // read getLabelName(data.label, "40") == null
            dataLabel40Null = (dataLabel40) == (null);
            // read getLabelName(data.label, "10") == null
            dataLabel10Null = (dataLabel10) == (null);
            // read getLabelName(data.label, "20") == null
            dataLabel20Null = (dataLabel20) == (null);


                // read data.partyClassName == null ? View.GONE : View.VISIBLE
                dataPartyClassNameViewVISIBLEViewGONE = ((dataPartyClassNameNull) ? (View.GONE) : (View.VISIBLE));
                // read data.chainName == null ? View.GONE : View.VISIBLE
                dataChainNameViewVISIBLEViewGONE = ((dataChainNameNull) ? (View.GONE) : (View.VISIBLE));
            // Each label code 10, 20, 30 and 40 has its own view: getLabelName's result is its
            // text, and a null result hides it with GONE. For example, if getLabelName returns
            // non-null only for code 10, label10View is the only label view left visible.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLabel30Null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLabel40Null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLabel10Null) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataLabel20Null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read getLabelName(data.label, "30") == null ? View.GONE : View.VISIBLE
                dataLabel30NullViewVISIBLEViewGONE = ((dataLabel30Null) ? (View.GONE) : (View.VISIBLE));
                // read getLabelName(data.label, "40") == null ? View.GONE : View.VISIBLE
                dataLabel40NullViewVISIBLEViewGONE = ((dataLabel40Null) ? (View.GONE) : (View.VISIBLE));
                // read getLabelName(data.label, "10") == null ? View.GONE : View.VISIBLE
                dataLabel10NullViewVISIBLEViewGONE = ((dataLabel10Null) ? (View.GONE) : (View.VISIBLE));
                // read getLabelName(data.label, "20") == null ? View.GONE : View.VISIBLE
                dataLabel20NullViewVISIBLEViewGONE = ((dataLabel20Null) ? (View.GONE) : (View.VISIBLE));
        }
        // A null evaluationScore is replaced by a fixed fallback string for both score text views;
        // any non-null value, including an empty one, is shown unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
                // read data.evaluationScore == null ? "0\u5206" : data.evaluationScore
                dataEvaluationScoreEmpyDataEvaluationScore = ((dataEvaluationScoreNull) ? ("0\u5206") : (dataEvaluationScore));
        }
        // Writes every data-driven view in one pass. The two star bars receive the raw, possibly
        // null, score rather than the fallback string that the score text views show.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.partyAddressView, dataPartyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, dataDistance);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.phoneView, dataPhoneCommand, dataContactsPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.officeTimeView, dataOfficeTimeText);
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.evaluationStarBar, dataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationScoreTextView, dataEvaluationScoreEmpyDataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partyClassNameView, dataPartyClassName);
            this.partyClassNameView.setVisibility(dataPartyClassNameViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chainNameView, dataChainName);
            this.chainNameView.setVisibility(dataChainNameViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationScoreView, dataEvaluationScoreEmpyDataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label10View, dataLabel10);
            this.label10View.setVisibility(dataLabel10NullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label20View, dataLabel20);
            this.label20View.setVisibility(dataLabel20NullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label30View, dataLabel30);
            this.label30View.setVisibility(dataLabel30NullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label40View, dataLabel40);
            this.label40View.setVisibility(dataLabel40NullViewVISIBLEViewGONE);
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.starbar, dataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartyName, dataPartyName);
        }
        // Runs on bit 1, 2 or 8 and rebinds the RecyclerView adapter with the current selector and
        // list, passing null for both the adapter factory and the item ids.
        if ((dirtyFlags & 0xbL) != 0) {

            this.evaluationsLayout.setVisibility(viewModelEvaluationsIsEmptyViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvEvalution, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelEvaluatisnItem), viewModelEvaluatisns, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Only bit 8 reaches this block, and only invalidateAll sets bit 8, so the linear layout
        // manager is applied on the first pass and after later invalidations, not on each list or
        // view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvEvalution, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component. The ones taking a
     * parent go through DataBindingUtil.inflate, while the parentless ones inflate with no parent
     * and hand the view to bind.
     */
    public static FragmentShopSellerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopSellerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentShopSellerBinding)android.databinding.DataBindingUtil.<FragmentShopSellerBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_shop_seller, parent, attachToParent, bindingComponent);
    }
    public static FragmentShopSellerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopSellerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_shop_seller, null, false), bindingComponent);
    }
    public static FragmentShopSellerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals layout/fragment_shop_seller_0; any other view,
     * including one with no tag, fails with RuntimeException before a binding is built.
     */
    public static FragmentShopSellerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_shop_seller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopSellerBinding(bindingComponent, view);
    }
}
