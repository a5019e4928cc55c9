/*
 * Binds a single ImageView that is also the layout root to a BannerViewModel. The image is loaded
 * from the string held in the model's observable bannerImg, and the view's click is wired to the
 * model's itemClickCommand. setViewModel marks the model dirty. A change inside bannerImg reaches
 * onFieldChange through observable slot 0 and marks only the image dirty. executeBindings reloads
 * the image after any change, but rewires the click only when the model was replaced or everything
 * was invalidated.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BannerViewModel;

public class LayoutBannerImgBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ImageView imageView;

  private BannerViewModel mViewModel;

  /**
   * 0x1 means bannerImg's value changed, 0x2 a new view model and 0x4 a full invalidation.
   * invalidateAll in the constructor replaces the initial -1.
   */
  private long mDirtyFlags = -1;

  public LayoutBannerImgBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, local field id 0, later tied to the model's bannerImg.
    super(bindingComponent, root, 1);
    // A single tagged view, the ImageView, at index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.imageView = (ImageView) bindings[0];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Id 6 is routed to setViewModel. Any other id returns false so the caller knows this layout
   * does not hold it.
   */
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    switch(variableId) {
        case 6 :
            setViewModel((BannerViewModel) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BannerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBannerImg((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId 0 report means the field's whole value changed, so the image is marked dirty.
   * Returning true requests a rebind.
   */
  private boolean onChangeBannerImg(ObservableField<String> BannerImg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives mid-pass triggers
    // a later pass instead of being dropped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BannerViewModel viewModel = mViewModel;
    ReplyCommand viewModelItemClickCommand = null;
    ObservableField<java.lang.String> viewModelBannerImg = null;
    java.lang.String viewModelBannerImgGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.bannerImg
            viewModelBannerImg = viewModel.bannerImg;
        }
        // Moves slot 0 to the current model's bannerImg, or detaches it when there is none. A
        // replaced model's image changes then no longer reach this view.
        updateRegistration(0, viewModelBannerImg);
        if (viewModelBannerImg != null) {
            // read viewModel.bannerImg.get()
            viewModelBannerImgGet = viewModelBannerImg.get();
        }
        // For example, if only bannerImg changed the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // command is neither read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelItemClickCommand = viewModel.itemClickCommand;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter.clickCommand(this.imageView, viewModelItemClickCommand);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The image adapter is named in full because the click adapter imported above shares its
        // simple name. It runs on every pass that has any of the three bits, and gets a null
        // string when there is no model or value.
        com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.imageView, viewModelBannerImgGet, R.mipmap.placeholder_210_70, 0);
    }
  }
  public static LayoutBannerImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBannerImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (LayoutBannerImgBinding)DataBindingUtil
        .<LayoutBannerImgBinding>inflate(inflater, R.layout.layout_banner_img, root, attachToRoot, bindingComponent);
  }
  public static LayoutBannerImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBannerImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.layout_banner_img, null, false), bindingComponent);
  }
  public static LayoutBannerImgBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutBannerImgBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from layout_banner_img carries this tag. Anything else throws, with the
    // actual tag in the message.
    if (!"layout/layout_banner_img_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutBannerImgBinding(bindingComponent, view);
  }
}
