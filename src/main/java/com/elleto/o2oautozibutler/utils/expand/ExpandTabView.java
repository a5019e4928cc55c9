/*
 * Horizontal strip with one equal-width tab per title and a parallel list of panels. Tapping a tab
 * goes through toggle, which closes any open drop-down and, unless that tab's panel was the open
 * one, shows its panel in a PopupWindow anchored below the strip. Every close path (tap, back,
 * outside touch, setValue) ends in onDismiss, which recolours the tab, hides the panel and resets
 * mSelected. The popup and its frame are created on the first open and reused.
 */
package com.elleto.o2oautozibutler.utils.expand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of tabs; tapping a tab opens its panel in a drop-down under the strip, tapping it again
 * (or onPressBack) closes it. Panels that implement ViewBaseAction are told show()/hide().
 */
public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFFF6600;

    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mPanels = new ArrayList<>();
    private PopupWindow mPopup;
    private FrameLayout mPopupContent;
    /**
     * -1 means no panel is open; otherwise it is the index of the open tab and its panel.
     */
    private int mSelected = -1;
    // Drop-down width in px, 0 = as wide as the strip.
    private int mWidth;

    public ExpandTabView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setValue(ArrayList<String> titles, ArrayList<View> panels) {
        // Closing before the lists are cleared lets onDismiss reset the old tab and hide the old
        // panel while they are still in the lists.
        closePopup();
        removeAllViews();
        mTabs.clear();
        mPanels.clear();
        mPanels.addAll(panels);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            tab.setOnClickListener(v -> toggle(index));
            // Width 0 with weight 1 gives each tab an equal share of the strip; for example, three
            // tabs on a 1080px strip get 360px each.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mTabs.add(tab);
        }
    }

    public void setTitle(String title, int position) {
        if (position >= 0 && position < mTabs.size()) {
            mTabs.get(position).setText(title);
        }
    }

    public String getTitle(int position) {
        if (position >= 0 && position < mTabs.size()) {
            return mTabs.get(position).getText().toString();
        }
        return "";
    }

    /**
     * Drop-down width in dp.
     */
    public void setMwidth(Context context, int widthDp) {
        // For example, 300dp at density 3 gives 900px.
        mWidth = (int) (widthDp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Closes the open panel; false if none was open.
     */
    public boolean onPressBack() {
        if (mPopup != null && mPopup.isShowing()) {
            closePopup();
            return true;
        }
        return false;
    }

    private void toggle(int index) {
        // same is true only when the tapped tab's panel is showing right now. A second tap
        // therefore closes it, while tapping another tab closes the first and opens the new one.
        boolean same = index == mSelected && mPopup != null && mPopup.isShowing();
        closePopup();
        // A tab with no matching panel, when there are more titles than panels, only closes
        // whatever was open.
        if (!same && index < mPanels.size()) {
            openPopup(index);
        }
    }

    private void openPopup(int index) {
        if (mPopup == null) {
            mPopupContent = new FrameLayout(getContext());
            mPopup = new PopupWindow(mPopupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            mPopup.setFocusable(true);
            mPopup.setOutsideTouchable(true);
            mPopup.setOnDismissListener(this);
        }
        View panel = mPanels.get(index);
        // A view can have only one parent, so the panel is taken out of its current parent before
        // it is added to the popup frame.
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        mPopupContent.removeAllViews();
        mPopupContent.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Set on every open, so a later setMwidth call takes effect the next time a panel opens.
        mPopup.setWidth(mWidth > 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT);
        mSelected = index;
        mTabs.get(index).setTextColor(COLOR_SELECTED);
        if (panel instanceof ViewBaseAction) {
            ((ViewBaseAction) panel).show();
        }
        mPopup.showAsDropDown(this);
    }

    private void closePopup() {
        // dismiss reaches onDismiss through the listener set in openPopup. When nothing is
        // showing, onDismiss is called directly so the selection state is still reset.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            onDismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The guard makes a second call harmless, because mSelected is already -1 after the first.
        if (mSelected >= 0) {
            if (mSelected < mTabs.size()) {
                mTabs.get(mSelected).setTextColor(COLOR_NORMAL);
            }
            if (mSelected < mPanels.size() && mPanels.get(mSelected) instanceof ViewBaseAction) {
                ((ViewBaseAction) mPanels.get(mSelected)).hide();
            }
            mSelected = -1;
        }
    }
}
