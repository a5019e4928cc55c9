/*
 * Fills the service detail layout from a ServiceDetailBean and wires three click handlers, using
 * the bean and a ServiceDetailViewModel. setViewModel sets bit 0x1, setData sets 0x2 and
 * invalidateAll sets 0x4. executeBindings snapshots the flags and reads only the inputs whose bit
 * or the 0x4 bit is set. It then derives the price text, the promotion badge visibility and the
 * score text, and writes each group of views only when that group's inputs changed.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;

public class FragmentServiceDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 and 14 hold the container and the WebView, which have ids but no bindings.
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.llayout_service, 13);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.wv_service, 14);
    }
    // views
    public final android.widget.LinearLayout llayoutService;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView9;
    public final base.lib.widget.StarBar starbar;
    public final android.webkit.WebView wvService;
    // variables
    private com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel mViewModel;
    private com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean mData;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUnitPrice = null;
        java.lang.String dataEvaluationScoreOrDefault = null;
        com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel viewModel = mViewModel;
        java.lang.String priceStringUnitPrice = null;
        int dataIsPromotionVisibility = 0;
        com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean data = mData;
        ReplyCommand viewModelSubmitCommand = null;
        java.lang.String dataUnitPriceStringDataPriceTypeName = null;
        java.lang.String dataPartyAddress = null;
        boolean dataEvaluationScoreIsNull = false;
        java.lang.String dataIsPromotion = null;
        boolean dataIsPromotionEquals0 = false;
        java.lang.String dataDistance = null;
        ReplyCommand dataPhoneCommand = null;
        java.lang.String dataLogoUrl = null;
        java.lang.String dataName = null;
        ReplyCommand viewModelAllEvalutionCommand = null;
        java.lang.String dataPriceTypeName = null;
        java.lang.String dataContactsPhone = null;
        java.lang.String dataEvaluationScore = null;
        java.lang.String dataProjectNote = null;

        // The bits are 0x1 for the view model, 0x2 for the data and 0x4 for everything. Mask 0x7
        // is true after any of them, 0x5 after a view model change or a full rebind, and 0x6 after
        // a data change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {



                // submitCommand is read on any change, because the submit button's binding depends
                // on both the view model and the data.
                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.allEvalutionCommand
                    viewModelAllEvalutionCommand = viewModel.allEvalutionCommand;
                }
            // All values derived from the data are computed together. With a null bean every field
            // stays null, and the derivations below still run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.unitPrice
                    dataUnitPrice = data.unitPrice;
                    // read data.isPromotion
                    dataIsPromotion = data.isPromotion;
                    // read data.partyAddress
                    dataPartyAddress = data.partyAddress;
                    // read data.distance
                    dataDistance = data.distance;
                    // read data.phoneCommand
                    dataPhoneCommand = data.phoneCommand;
                    // read data.logoUrl
                    dataLogoUrl = data.logoUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.contactsPhone
                    dataContactsPhone = data.contactsPhone;
                    // read data.priceTypeName
                    dataPriceTypeName = data.priceTypeName;
                    // read data.evaluationScore
                    dataEvaluationScore = data.evaluationScore;
                    // read data.projectNote
                    dataProjectNote = data.projectNote;
                }


                // read ("¥") + (data.unitPrice)
                priceStringUnitPrice = new StringBuilder().append("¥").append(dataUnitPrice).toString();


                // read (data.evaluationScore == null)
                dataEvaluationScoreIsNull = dataEvaluationScore == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataEvaluationScoreIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.isPromotion.equals("0"))
                if (dataIsPromotion != null) {
                    // equals is called on the field rather than on the constant, so the null check
                    // is needed; a null isPromotion counts as not equal to "0".
                    dataIsPromotionEquals0 = dataIsPromotion.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsPromotionEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (data.unitPrice) + (data.priceTypeName)
                dataUnitPriceStringDataPriceTypeName = new StringBuilder().append(priceStringUnitPrice).append(dataPriceTypeName).toString();


                // read data.isPromotion.equals("0") ? View.VISIBLE : View.GONE
                dataIsPromotionVisibility = dataIsPromotionEquals0 ? View.VISIBLE : View.GONE;
            }
        }
        // The score text falls back to "0分" only when evaluationScore is null; any non-null score,
        // such as "4.5", is shown unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.evaluationScore == null ? "0分" : data.evaluationScore
                dataEvaluationScoreOrDefault = dataEvaluationScoreIsNull ? "0分" : dataEvaluationScore;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The unit price and the price type name are joined behind the currency sign, so
            // unitPrice "50" and priceTypeName "/次" give "¥50/次". StringBuilder turns a null part
            // into the text "null", so a null bean gives "¥nullnull".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUnitPriceStringDataPriceTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataPartyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataDistance);
            // The phone icon's click adapter receives phoneCommand together with the contact
            // number.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, dataPhoneCommand, dataContactsPhone);
            // The logo loads from logoUrl, with placeholder_750_480 handed to the loader.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView3, dataLogoUrl, R.mipmap.placeholder_750_480, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataName);
            // The promotion image is visible only when isPromotion is exactly "0". Any other
            // value, or null, hides it with GONE, so it takes up no space.
            this.mboundView5.setVisibility(dataIsPromotionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataProjectNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataEvaluationScoreOrDefault);
            // The star bar gets the raw evaluationScore, null included, while the text beside it
            // uses the "0分" fallback.
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.starbar, dataEvaluationScore);
        }
        // This rebinds on any bit, because the submit handler gets the view model's submitCommand
        // together with the whole data bean.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelSubmitCommand, data);
        }
        // Only the view model feeds this handler, so a change to the data alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelAllEvalutionCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setViewModel(com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the id that setVariable maps to setViewModel; setData uses id 2.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel getViewModel() {
        return mViewModel;
    }
    public void setData(com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean getData() {
        return mData;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone passes every dirty test in executeBindings, so the next pass
                // re-reads both variables and rewrites every bound view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only ids 6 and 2 are recognised; any other id returns false and changes nothing.
            if (6 == variableId) {
                setViewModel((com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel) variable);
            }
            else if (2 == variableId) {
                setData((com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call declares 0 local fields. Changes
        // made inside the bean or the view model therefore never trigger a rebind by themselves;
        // setData, setViewModel or invalidateAll must be called.
        return false;
    }

    public FragmentServiceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 15 slots: the root and the twelve bound views take slots 0 to 12, and the two
        // id-only views take 13 and 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llayoutService = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // starbar holds slot 8, which is why there is no mboundView8 field.
        this.starbar = (base.lib.widget.StarBar) bindings[8];
        this.starbar.setTag(null);
        // The WebView receives no binding, so, like llayoutService, its tag is not cleared.
        this.wvService = (android.webkit.WebView) bindings[14];
        setRootTag(root);
        // The first pass after construction runs with bit 0x4, so the views show values derived
        // from null until setData and setViewModel are called.
        invalidateAll();
    }

    public static FragmentServiceDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentServiceDetailBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_service_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentServiceDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_service_detail, null, false), bindingComponent);
    }
    public static FragmentServiceDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of fragment_service_detail is rejected with a
        // RuntimeException that includes the actual tag.
        if (!"layout/fragment_service_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceDetailBinding(bindingComponent, view);
    }
}
