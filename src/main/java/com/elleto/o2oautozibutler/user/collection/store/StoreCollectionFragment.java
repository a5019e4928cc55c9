/*
 * Hosts two child collection pages, service and parts, as tabs in this fragment's
 * layout_container. onCreate creates both children once and loads the tab titles. onCreateView
 * adds two tabs, selects the first and shows child 0 through FragmentUtils; later tab selections
 * switch by position. When this page becomes visible, it sets CollectionActivity.sourceType from
 * whichever child is visible.
 */
package com.elleto.o2oautozibutler.user.collection.store;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;
import com.elleto.o2oautozibutler.user.collection.store.parts.PartsCollectionFragment;
import com.elleto.o2oautozibutler.user.collection.store.service.ServiceCollectionFragment;
import com.elleto.o2oautozibutler.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreCollectionFragment extends Fragment {

    /**
     * Comes from getFragmentManager(), so the children are managed by the manager this fragment
     * belongs to, not a child manager.
     */
    private FragmentManager mFragmentManager;
    private TabLayout mTab;
    private String[] mArrTabTitles = null;

    private ServiceCollectionFragment mServiceFragment;

    private PartsCollectionFragment mPartsFragment;

    /**
     * List index equals tab position: 0 is service and 1 is parts.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // sourceType names the child shown: 20 service, 30 parts.
            if (mServiceFragment.isVisible()) {
                CollectionActivity.sourceType = 20;
            } else if (mPartsFragment.isVisible()) {
                CollectionActivity.sourceType = 30;
            }
        }
    }

    private void initData() {
        mFragmentManager = getFragmentManager();
        createFragment();
        // The array needs at least two entries, because onCreateView reads indices 0 and 1.
        mArrTabTitles = getResources().getStringArray(R.array.storeCollection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_collection, container, false);
        mTab = (TabLayout) view.findViewById(R.id.tb_store_collection);
        // One tab per entry in mFragments, in the same order.
        for (int i = 0; i < 2; i++) {
            mTab.addTab(mTab.newTab().setText(mArrTabTitles[i]), i);
        }
        // Runs before the listener is attached, so no switch fires here; the replaceFragment call
        // below shows child 0.
        mTab.getTabAt(0).select();
        // The first display uses 0 for both animations; later switches slide in and out.
        FragmentUtils.replaceFragment(mFragmentManager, mFragments, 0, R.id.layout_container, 0, 0);

        //给TabLayout 添加监听器
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the mFragments index.
                FragmentUtils.switchFragment(mFragmentManager, mFragments, tab.getPosition(), R.id.layout_container, R.anim.left_enter, R.anim.right_exit);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    /**
     * The order of adds fixes the mapping from tab position to child.
     */
    private void createFragment() {

        mServiceFragment = new ServiceCollectionFragment();
        mFragments.add(mServiceFragment);

        mPartsFragment = new PartsCollectionFragment();
        mFragments.add(mPartsFragment);
    }
}
