/*
 * Binds a shop summary row to one ShopBean.Shop. The constructor collects the row's views, setData
 * stores the shop and marks it dirty, and executeBindings later copies the image, name, address,
 * score and up to two labels into those views. Bits in mDirtyFlags, guarded by synchronizing on
 * the instance, record what changed: bit 1 means new data and bit 2 means a full refresh. Only a
 * full refresh, which the constructor requests, gives the service list its linear layout manager.
 * The static inflate and bind methods build an instance from the layout_shop_service layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import base.lib.widget.StarBar;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;

public class LayoutShopServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_shop, 9);
        sViewsWithIds.put(R.id.tv_addr_km, 10);
        sViewsWithIds.put(R.id.ll_tag, 11);
        sViewsWithIds.put(R.id.tv_nav, 12);
    }

    @NonNull
    public final ImageView ivShop;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvAddrKm;
    @NonNull
    public final TextView tvNav;
    @NonNull
    public final TextView tvShopTitle;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvShopLabel0;
    @NonNull
    private final TextView tvShopLabel1;
    @NonNull
    private final StarBar starBar;
    @NonNull
    private final TextView tvScore;
    /**
     * Shop last passed to setData. When it is null, every text in the row is bound to null.
     */
    private ShopBean.Shop mData;
    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutShopServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's views into 13 slots. Slot 0 is the root and slots 1 to 8 are the views
        // with bound values, so the casts below depend on the layout keeping this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivShop = (ImageView) bindings[1];
        // Clears the binding tag the layout put on each bound view, which leaves getTag free for
        // other use. The views looked up by id carry no such tag and are left alone.
        this.ivShop.setTag(null);
        this.llTag = (LinearLayout) bindings[11];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvShopLabel0 = (TextView) bindings[2];
        this.tvShopLabel0.setTag(null);
        this.tvShopLabel1 = (TextView) bindings[3];
        this.tvShopLabel1.setTag(null);
        this.starBar = (StarBar) bindings[5];
        this.starBar.setTag(null);
        this.tvScore = (TextView) bindings[6];
        this.tvScore.setTag(null);
        this.rlShop = (RelativeLayout) bindings[9];
        this.rvService = (RecyclerView) bindings[8];
        this.rvService.setTag(null);
        this.tvAddr = (TextView) bindings[7];
        this.tvAddr.setTag(null);
        this.tvAddrKm = (TextView) bindings[10];
        this.tvNav = (TextView) bindings[12];
        this.tvShopTitle = (TextView) bindings[4];
        this.tvShopTitle.setTag(null);
        // Tags the root so this binding can be found from its view, then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 2, which passes both checks in executeBindings, and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, until executeBindings has taken and
     * cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id that setData notifies. Any other id returns false so
     * the caller can see it was not handled. A value of the wrong type fails on the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setData((ShopBean.Shop) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the lock is taken, so executeBindings binds whichever shop
     * was set last. Bit 1 then marks the data as changed.
     */
    public void setData(@Nullable ShopBean.Shop Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ShopBean.Shop getData() {
        return mData;
    }

    /**
     * The super constructor is told there are zero observed fields, so there is never a field
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setData that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataLableNameCase12 = 0;
        String dataLableName = null;
        int dataLableNameCase02 = 0;
        java.lang.String dataLableNameCase1 = null;
        java.lang.String dataEvaluationScoreNullValueStringEvaluationScore = null;
        java.lang.String dataLableNameCase0 = null;
        java.lang.String dataPartyAddress = null;
        java.lang.String dataImage = null;
        java.lang.String dataEvaluationScore = null;
        java.lang.String dataPartyName = null;
        boolean isEvaluationScore = false;
        // Reads mData once into a local, so every value below comes from the same shop even if
        // setData runs meanwhile.
        com.elleto.o2oautozibutler.shop.main.model.ShopBean.Shop data = mData;
        boolean isLableName = false;
        boolean isLableNameCase1 = false;


        // Mask 0x3 matches either new data or a full refresh. With null data every field stays
        // null, but both labels are still requested from getShopLabel with a null name.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.lableName
                dataLableName = data.lableName;
                // read data.partyAddress
                dataPartyAddress = data.partyAddress;
                // read data.image
                dataImage = data.image;
                // read data.evaluationScore
                dataEvaluationScore = data.evaluationScore;
                // read data.partyName
                dataPartyName = data.partyName;
            }


            // read ShopBean.Shop.getShopLabel(1,data.lableName)
            dataLableNameCase1 = ShopBean.Shop.getShopLabel(1, dataLableName);
            // read ShopBean.Shop.getShopLabel(0,data.lableName)
            dataLableNameCase0 = ShopBean.Shop.getShopLabel(0, dataLableName);


            // read (data.evaluationScore) == (null)
            isEvaluationScore = (dataEvaluationScore) == (null);
            // read data.evaluationScore == null ? "0分" : data.evaluationScore
            dataEvaluationScoreNullValueStringEvaluationScore = isEvaluationScore ? "0\u5206" : dataEvaluationScore;


            if ((dirtyFlags & 0x3L) != 0) {
                if (isEvaluationScore) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read (ShopBean.Shop.getShopLabel(1,data.lableName)) == (null)
            isLableNameCase1 = (dataLableNameCase1) == (null);
            // read ShopBean.Shop.getShopLabel(0,data.lableName) == null
            isLableName = (dataLableNameCase0) == (null);


            if ((dirtyFlags & 0x3L) != 0) {
                if (isLableNameCase1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLableName) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (ShopBean.Shop.getShopLabel(1,data.lableName) == null) ? (View.GONE) : (View.VISIBLE)
            dataLableNameCase12 = isLableNameCase1 ? (8) : (0);
            // read (ShopBean.Shop.getShopLabel(0,data.lableName) == null) ? (View.GONE) : (View.VISIBLE)
            dataLableNameCase02 = isLableName ? (8) : (0);
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the image URL into the shop picture, with R.mipmap.placeholder_750_750 passed
            // as the placeholder resource.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivShop, dataImage, R.mipmap.placeholder_750_750, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopLabel0, dataLableNameCase0);
            // Each label's visibility is 8 (View.GONE) when getShopLabel returned null for its
            // index and 0 (View.VISIBLE) otherwise. For example, a null result for index 1 hides
            // tvShopLabel1 while tvShopLabel0 stays shown.
            this.tvShopLabel0.setVisibility(dataLableNameCase02);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopLabel1, dataLableNameCase1);
            this.tvShopLabel1.setVisibility(dataLableNameCase12);
            // The star bar gets the raw score, including null. tvScore below gets a fixed fallback
            // string in place of a null score.
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.starBar, dataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, dataEvaluationScoreNullValueStringEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, dataPartyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, dataPartyName);
        }
        // Bit 2 is set only by invalidateAll, so the layout manager is attached on the first bind
        // and on later full refreshes, not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvService, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }
    /**
     * Inflates with DataBindingUtil's default component.
     */
    @NonNull
    public static LayoutShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaches it under root if asked, and returns the
     * matching binding.
     */
    @NonNull
    public static LayoutShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShopServiceBinding) DataBindingUtil.<LayoutShopServiceBinding>inflate(inflater, R.layout.layout_shop_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static LayoutShopServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shop_service, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShopServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the layout's tag string exactly. A view from another layout, or
     * one whose tag was replaced, raises RuntimeException before any field is read.
     */
    @NonNull
    public static LayoutShopServiceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_shop_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopServiceBinding(bindingComponent, view);
    }
}
