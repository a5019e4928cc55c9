/*
 * Binds one reply to a list row: a circular avatar, nickname, reply text, creation time, and a
 * praise count whose left icon shows whether the current user has praised it. Construction maps
 * six tagged views. setData and invalidateAll mark dirty bits under the instance lock and request
 * a rebind. executeBindings reads the reply's fields in one pass, derives the praise icon from a
 * string flag, and writes all the views together. Only the avatar and praise views are public, for
 * callers that need them directly.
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

import com.solrovan.bindingadapter.image.ViewBindingAdapter;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.model.ReplyBean;

public class FindItemReplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final TextView tvNickName;
    @NonNull
    private final TextView tvInfo;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    public final TextView tvPraise;
    private ReplyBean.Reply mData;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FindItemReplyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order differs from field order: 0 is the row layout, 1 the avatar, 2 the nickname,
        // 3 praise, 4 info and 5 creation time.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.replyLayout = (LinearLayout) bindings[0];
        this.replyLayout.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvInfo = (TextView) bindings[4];
        this.tvInfo.setTag(null);
        this.tvCreateTime = (TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.tvPraise = (TextView) bindings[3];
        this.tvPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The refresh bit alone passes the 0x3 test, so the next pass rewrites every view even when no
     * reply was set.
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
     * Only id 2 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setData((ReplyBean.Reply) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is allowed; the next pass clears the texts and picks the unpraised icon. Flags are
     * OR-ed, so an earlier refresh bit is kept.
     */
    public void setData(@Nullable ReplyBean.Reply Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ReplyBean.Reply getData() {
        return mData;
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock keeps a concurrent setData from being lost: its bit
        // lands after the clear and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the drawable id chosen for the left side of the praise text view.
        int dataCurrentUserHadZanEqualsYesDataCurrentUserHadZanMipmapIconPraiseOrgMipmapIconPraise = 0;
        String dataPraiseNumber = null;
        String dataNickName = null;
        String dataCurrentUserHadZan = null;
        String dataInfo = null;
        String dataCreateTime = null;
        boolean dataCurrentUserHadZanEqualsYes = false;
        ReplyBean.Reply data = mData;
        String dataImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.praiseNumber
                dataPraiseNumber = data.praiseNumber;
                // read data.nickName
                dataNickName = data.nickName;
                // read data.currentUserHadZan
                dataCurrentUserHadZan = data.currentUserHadZan;
                // read data.info
                dataInfo = data.info;
                // read data.createTime
                dataCreateTime = data.createTime;
                // read data.imgUrl
                dataImgUrl = data.imgUrl;
            }

            // The null check keeps a missing flag from throwing; a missing flag then counts as not
            // praised.
            if (dataCurrentUserHadZan != null) {
                // read data.currentUserHadZan.equals("yes")
                dataCurrentUserHadZanEqualsYes = dataCurrentUserHadZan.equals("yes");
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (dataCurrentUserHadZanEqualsYes) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.currentUserHadZan.equals("yes") ? @mipmap/icon_praise_org : @mipmap/icon_praise
            dataCurrentUserHadZanEqualsYesDataCurrentUserHadZanMipmapIconPraiseOrgMipmapIconPraise = dataCurrentUserHadZanEqualsYes ? R.mipmap.icon_praise_org : R.mipmap.icon_praise;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded as a circle, with avatar_default passed as its placeholder
            // resource.
            ViewBindingAdapter.loadCircleImage(this.ivAvatar, dataImgUrl, R.drawable.avatar_default, 0);
            TextViewBindingAdapter.setText(this.tvNickName, dataNickName);
            TextViewBindingAdapter.setText(this.tvInfo, dataInfo);
            TextViewBindingAdapter.setText(this.tvCreateTime, dataCreateTime);
            // The praise text view gets both the count and, on the next line, the icon, so the
            // count and the praised state stay on one view.
            TextViewBindingAdapter.setText(this.tvPraise, dataPraiseNumber);
            com.solrovan.bindingadapter.edittext.ViewBindingAdapter.setDrawableLeft(this.tvPraise, dataCurrentUserHadZanEqualsYesDataCurrentUserHadZanMipmapIconPraiseOrgMipmapIconPraise);
        }
    }

    @NonNull
    public static FindItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemReplyBinding) DataBindingUtil.<FindItemReplyBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.find_item_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply, then checked in bind.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.find_item_reply, null, false), bindingComponent);
    }

    @NonNull
    public static FindItemReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag, including a null tag, makes bind throw
        // RuntimeException.
        if (!"layout/find_item_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemReplyBinding(bindingComponent, view);
    }

}
