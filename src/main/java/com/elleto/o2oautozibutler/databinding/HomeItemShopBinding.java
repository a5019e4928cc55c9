/*
 * Binds a HomeBean.NearPartyList shop entry to a card with an image, name, address, distance, two
 * optional label chips, a star bar and a score text. setData stores the entry and requests a
 * rebind. executeBindings then reads the entry's fields and derives two labels through
 * getHomeLabel with indexes 0 and 1. It hides each chip whose label is null and substitutes "0分"
 * for a missing score before writing everything to the views. The layout is reached through the
 * static inflate and bind factories and the constructor, which captures ten views (one of them by
 * resource id) and forces a first full update through invalidateAll.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class HomeItemShopBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_tag has no binding expression, so it is found by its resource id and stored at slot 9
        // of the lookup array, which is one past the eight tagged views and the root.
        sViewsWithIds.put(R.id.ll_tag, 9);
    }
    // views
    public final android.widget.ImageView ivShop;
    public final android.widget.LinearLayout llTag;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final base.lib.widget.StarBar mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView tvAddr;
    public final android.widget.TextView tvAddrKm;
    public final android.widget.TextView tvShopTitle;
    // variables
    private com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList mData;

    public HomeItemShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 10 matches slots 0 to 9; slot 9 comes from sViewsWithIds, not from a
        // binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivShop = (android.widget.ImageView) bindings[1];
        this.ivShop.setTag(null);
        // No setTag(null) here, because this view was located by id and carries no binding tag to
        // clear.
        this.llTag = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (base.lib.widget.StarBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddr = (android.widget.TextView) bindings[8];
        this.tvAddr.setTag(null);
        this.tvAddrKm = (android.widget.TextView) bindings[2];
        this.tvAddrKm.setTag(null);
        this.tvShopTitle = (android.widget.TextView) bindings[5];
        this.tvShopTitle.setTag(null);
        setRootTag(root);
        // Dirty bit 0x2 is set so the first executeBindings runs with whatever mData holds,
        // possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 maps to setData; every other id is rejected with false.
            case 2:
                setData((com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 2 before the rebind is queued, matching setVariable's
        // id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means concurrent setData calls
            // either land in this snapshot or schedule a new pass.
            mDirtyFlags = 0;
        }
        boolean evaluationScoreIsNull = false;
        String partyImgPartyList = null;
        String labelLabel1 = null;
        String partyAddressPartyList = null;
        String evaluationScoreText = null;
        int label1Visibility = 0;
        String labelLabel0 = null;
        String distancePartyList = null;
        String homeLabel1 = null;
        String partyNamePartyList = null;
        int label0Visibility = 0;
        String homeLabel0 = null;
        boolean homeLabel0IsNull = false;
        boolean homeLabel1IsNull = false;
        String evaluationScorePartyList = null;
        com.solrovan.command.ReplyCommand shopDetailCommandPartyList = null;
        com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves every field null, but getHomeLabel is still called with a null
            // label below.
            if (Data != null) {
                // read data.partyImg
                partyImgPartyList = Data.partyImg;
                // read data.partyAddress
                partyAddressPartyList = Data.partyAddress;
                // read data.distance
                distancePartyList = Data.distance;
                // read data.label
                labelLabel1 = Data.label;
                // The same label string is kept in two locals, one per getHomeLabel index.
                labelLabel0 = Data.label;
                // read data.shopDetailCommand
                shopDetailCommandPartyList = Data.shopDetailCommand;
                // read data.evaluationScore
                evaluationScorePartyList = Data.evaluationScore;
                // read data.partyName
                partyNamePartyList = Data.partyName;
            }


                // read com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(1, data.label)
                homeLabel1 = com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(1, labelLabel1);
                // read com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(0, data.label)
                homeLabel0 = com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(0, labelLabel0);

                // read data.evaluationScore == null
                evaluationScoreIsNull = (evaluationScorePartyList) == (null);
            // Bits 0x4 and 0x8 record in the local copy only whether the score was null; the final
            // write block tests just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, a null evaluationScore sets 0x8 and yields "0分" for the score text,
                // while setStarMark below still receives the raw null.
                if(evaluationScoreIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.evaluationScore == null) ? "0分" : data.evaluationScore
                evaluationScoreText = ((evaluationScoreIsNull) ? ("0分") : (evaluationScorePartyList));

                // read com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(0, data.label) == null
                homeLabel0IsNull = (homeLabel0) == (null);
                // read com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(1, data.label) == null
                homeLabel1IsNull = (homeLabel1) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // A null getHomeLabel(1, label) sets 0x20 and makes the second chip GONE;
                // otherwise 0x10 is set and the chip is VISIBLE.
                if(homeLabel1IsNull) {
                        dirtyFlags |= 0x20L;


                }
                else {
                        dirtyFlags |= 0x10L;

                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Same pattern for index 0: a null label sets 0x80 and hides the first chip,
                // otherwise 0x40 is set.
                if(homeLabel0IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(0, data.label)) == (null) ? View.GONE : View.VISIBLE
                label0Visibility = ((homeLabel0IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList.getHomeLabel(1, data.label)) == (null) ? View.GONE : View.VISIBLE
                label1Visibility = ((homeLabel1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The 750 placeholder is shown while the image loads or when partyImg is null; the
            // trailing 0 is the last loadImage argument.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivShop, partyImgPartyList, R.mipmap.placeholder_750_750, 0);
            // Tapping anywhere on the card runs shopDetailCommand with this entry.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, shopDetailCommandPartyList, Data);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeLabel0);
            // The text is set before the visibility; a null label gives empty text on a hidden
            // chip.
            this.mboundView3.setVisibility(label0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeLabel1);
            this.mboundView4.setVisibility(label1Visibility);
            // The star bar takes the raw score string, not the "0分" fallback used for the text
            // beside it.
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.mboundView6, evaluationScorePartyList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, evaluationScoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, partyAddressPartyList);
            // The distance is shown exactly as the entry supplies it, with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddrKm, distancePartyList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, partyNamePartyList);
        }
    }

    public static HomeItemShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeItemShopBinding>inflate(inflater, R.layout.home_item_shop, root, attachToRoot, bindingComponent);
    }

    public static HomeItemShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_item_shop, null, false), bindingComponent);
    }

    public static HomeItemShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only roots tagged for home_item_shop are accepted; anything else throws with the tag it
        // found.
        if (!"layout/home_item_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemShopBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
