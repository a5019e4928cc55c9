/*
 * Binds one knowledge article to a list card showing title, image, update time, praise count and
 * reply count, with the whole card bound to a click command on the article. Views come from six
 * tagged slots mapped at construction. setData or invalidateAll raise dirty bits under the
 * instance lock, and executeBindings reads all six fields in one pass and writes them together.
 * The text values are plain strings on the entry and are shown as given, with no formatting here.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.model.KnowledgeBean;

public class FindItemKnowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout knowLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivImage;
    @NonNull
    private final TextView tvUpdateTime;
    @NonNull
    private final TextView tvPraise;
    @NonNull
    private final TextView tvReply;
    private KnowledgeBean.Knowledge mData;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2 so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1;

    public FindItemKnowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 hold the card layout, title, image, update time, praise and reply views, in
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.knowLayout = (LinearLayout) bindings[0];
        // Cleared once mapped, so the tag is free for other uses.
        this.knowLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.tvUpdateTime = (TextView) bindings[3];
        this.tvUpdateTime.setTag(null);
        this.tvPraise = (TextView) bindings[4];
        this.tvPraise.setTag(null);
        this.tvReply = (TextView) bindings[5];
        this.tvReply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 forces the next pass to rewrite all views even without data.
     */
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

    /**
     * Accepts only id 2 and returns false for any other, so the caller can tell the variable was
     * unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setData((KnowledgeBean.Knowledge) variable);
                return true;
        }
        return false;
    }

    /**
     * Null clears the bound texts at the next pass and binds a null click command. OR-ing the bit
     * keeps a pending refresh, so 0x2 becomes 0x3.
     */
    public void setData(@Nullable KnowledgeBean.Knowledge Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public KnowledgeBean.Knowledge getData() {
        return mData;
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a setData during the pass sets a new bit and schedules
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPraiseNumber = null;
        String dataReplayNumber = null;
        String dataUpdateTime = null;
        String dataTitle = null;
        ReplyCommand dataClickCommand = null;
        KnowledgeBean.Knowledge data = mData;
        String dataImgUrl = null;

        // Either 0x1 or 0x2 sends the pass down this branch; with flags of 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Fields are read directly from the entry, not through getters.
            if (data != null) {
                // read data.praiseNumber
                dataPraiseNumber = data.praiseNumber;
                // read data.replayNumber
                dataReplayNumber = data.replayNumber;
                // read data.updateTime
                dataUpdateTime = data.updateTime;
                // read data.title
                dataTitle = data.title;
                // read data.clickCommand
                dataClickCommand = data.clickCommand;
                // read data.imgUrl
                dataImgUrl = data.imgUrl;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The card hands the article itself to the adapter together with the command, so a
            // single command can be shared across cards.
            ViewBindingAdapter.clickCommand(this.knowLayout, dataClickCommand, data);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // Image loading goes to the library adapter, with placeholder_750_480 passed as the
            // placeholder resource.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivImage, dataImgUrl, R.mipmap.placeholder_750_480, 0);
            TextViewBindingAdapter.setText(this.tvUpdateTime, dataUpdateTime);
            TextViewBindingAdapter.setText(this.tvPraise, dataPraiseNumber);
            // The reply count comes from replayNumber, spelled that way on the entry.
            TextViewBindingAdapter.setText(this.tvReply, dataReplayNumber);
        }
    }

    @NonNull
    public static FindItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemKnowBinding) DataBindingUtil.<FindItemKnowBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.find_item_know, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindItemKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.find_item_know, null, false), bindingComponent);
    }

    @NonNull
    public static FindItemKnowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemKnowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, null included, throws RuntimeException.
        if (!"layout/find_item_know_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemKnowBinding(bindingComponent, view);
    }

}
