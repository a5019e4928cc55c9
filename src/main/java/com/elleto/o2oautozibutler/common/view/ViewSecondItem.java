/*
 * Two side-by-side lists of equal width, each backed by a TextAdapter over a list owned here.
 * Picking a group rebuilds mChildren from that group, with a synthetic "全部" entry at index 0, and
 * leaves no child highlighted. Only child taps reach the OnSelectListener; group taps never
 * report. setData loads the groups and opens the first one, and setDefaultSelect restores an
 * earlier choice from the select flags.
 */
package com.elleto.o2oautozibutler.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elleto.o2oautozibutler.common.adapter.TextAdapter;
import com.elleto.o2oautozibutler.utils.expand.ViewBaseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level choice: groups on the left, the chosen group's children on the right. Each group's
 * children start with "全部", whose id is the group id and whose type is the group name.
 */
public class ViewSecondItem extends LinearLayout implements ViewBaseAction {

    /**
     * The adapters hold these same list objects, so the lists are cleared and refilled in place
     * and never replaced.
     */
    private final List<ItemBean> mGroups = new ArrayList<>();
    private final List<ItemBean> mChildren = new ArrayList<>();
    private TextAdapter mGroupAdapter;
    private TextAdapter mChildAdapter;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void getValue(ItemBean item);
    }

    public ViewSecondItem(Context context) {
        super(context);
        init(context);
    }

    public ViewSecondItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Both lists share a fixed height of 320 dp, which is 960 px at density 3.0.
        int height = (int) (320 * context.getResources().getDisplayMetrics().density);

        ListView groupList = new ListView(context);
        groupList.setBackgroundColor(0xFFF5F5F5);
        mGroupAdapter = new TextAdapter(context, mGroups);
        groupList.setAdapter(mGroupAdapter);
        // A width of 0 with weight 1 on both lists splits the width in half.
        addView(groupList, new LayoutParams(0, height, 1));

        ListView childList = new ListView(context);
        childList.setBackgroundColor(Color.WHITE);
        mChildAdapter = new TextAdapter(context, mChildren);
        childList.setAdapter(mChildAdapter);
        addView(childList, new LayoutParams(0, height, 1));

        // Choosing a group shows its children with none of them highlighted, and the listener is
        // not told.
        mGroupAdapter.setOnItemClickListener((v, position) -> showGroup(position, -1));
        mChildAdapter.setOnItemClickListener((v, position) -> {
            if (mOnSelectListener != null) {
                // Reports the entry that was tapped. At index 0 that is the synthetic entry, which
                // carries the group's id and the group's name.
                mOnSelectListener.getValue(mChildren.get(position));
            }
        });
    }

    public void setData(List<ItemBean> groups) {
        mGroups.clear();
        if (groups != null) {
            mGroups.addAll(groups);
        }
        mGroupAdapter.notifyDataSetChanged();
        // The first group is opened on load, but the listener hears nothing about it.
        showGroup(mGroups.isEmpty() ? -1 : 0, -1);
    }

    /**
     * Opens the group flagged as selected (else the first) and marks its selected child.
     */
    public void setDefaultSelect() {
        // Falls back to the first group when no group is flagged.
        int group = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            if (mGroups.get(i).isSelect()) {
                group = i;
                break;
            }
        }
        // This is checked after the loop because the loop never runs on an empty list, and it
        // keeps get(0) from being called on an empty list.
        if (mGroups.isEmpty()) {
            showGroup(-1, -1);
            return;
        }
        int child = -1;
        List<ItemBean> list = mGroups.get(group).getList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    // For example, the third child of the group (i = 2) is on-screen row 3. If no
                    // child is flagged, child stays -1 and nothing is highlighted, not even "全部".
                    child = i + 1; // after "全部"
                    break;
                }
            }
        }
        showGroup(group, child);
    }

    private void showGroup(int group, int selectedChild) {
        // mChildren is rebuilt from scratch each time. Group -1 leaves the child list empty and
        // neither list highlighted.
        mChildren.clear();
        if (group >= 0) {
            ItemBean parent = mGroups.get(group);
            ItemBean all = new ItemBean(parent.getId(), "全部");
            all.setType(parent.getValue());
            mChildren.add(all);
            if (parent.getList() != null) {
                mChildren.addAll(parent.getList());
            }
        }
        // setSelectedPosition also calls notifyDataSetChanged, and that call is what puts the
        // rebuilt child list on screen.
        mGroupAdapter.setSelectedPosition(group);
        mChildAdapter.setSelectedPosition(selectedChild);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Nothing happens on show or hide; these methods only fulfil ViewBaseAction.
     */
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }
}
