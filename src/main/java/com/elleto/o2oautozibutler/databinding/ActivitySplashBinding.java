/*
 * Binds the splash screen's layout: a root layout, an image, and a text view whose text and click
 * handler come from the view model. setViewModel and the seconds field's change callback set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings takes those bits, re-reads
 * only the view-model parts the bits call for, and pushes them into the text view through binding
 * adapters. The static inflate and bind methods check the root tag and end in the constructor,
 * whose invalidateAll queues the first full bind.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.elleto.o2oautozibutler.R;

public class ActivitySplashBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the image is found by id (slot 2), while the root
        // (slot 0) and the text view (slot 1) are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_splash, 2);
    }
    // views
    public final android.widget.ImageView imageSplash;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvGoMain;
    // variables
    private com.elleto.o2oautozibutler.splash.SplashViewModel mViewModel;
    /**
     * Bit 0x1 means the seconds field changed, 0x2 means viewModel was replaced and 0x4 means full
     * invalidation; the constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable local field, id 0, which holds the view model's seconds field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageSplash = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoMain = (android.widget.TextView) bindings[1];
        this.tvGoMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch(variableId) {
            // Only id 6 is handled; any other id returns false, so a caller can tell the variable
            // does not belong to this layout.
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.splash.SplashViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

        public void setViewModel(com.elleto.o2oautozibutler.splash.SplashViewModel viewModel) {
            this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.splash.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondsViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondsViewM(android.databinding.ObservableField<java.lang.String> SecondsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the seconds field sets the dirty bit; other ids are
                        // ignored and return false.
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
        // Flags are read and cleared under the lock, so changes during this pass set fresh bits
        // and get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSecondsViewModelGet = null;
        com.elleto.o2oautozibutler.splash.SplashViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> secondsViewModel = null;
        com.solrovan.command.ReplyCommand clickCommandViewMode = null;

        // 0x7 covers every bit, so the seconds text is re-read on its own change, on a new view
        // model or on full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.seconds
                        secondsViewModel = viewModel.seconds;
                    }
                    // Moves the change listener for slot 0 onto the current seconds field, so the
                    // field of a newly set view model is observed and the old one is dropped; with
                    // a null view model the text stays null.
                    updateRegistration(0, secondsViewModel);


                    if (secondsViewModel != null) {
                        // read viewModel.seconds.get()
                        javaLangStringSecondsViewModelGet = secondsViewModel.get();
                    }
                // The click command is re-read only when the view model changed or everything was
                // invalidated (0x6); a seconds change alone leaves it, since 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            clickCommandViewMode = viewModel.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoMain, javaLangStringSecondsViewModelGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the command as the text view's click handler through the library adapter;
            // this is skipped on a seconds-only change.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvGoMain, clickCommandViewMode);
        }
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding)android.databinding.DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_splash, null, false), bindingComponent);
    }
    public static ActivitySplashBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout tag is rejected with a RuntimeException before any cast
        // happens.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
