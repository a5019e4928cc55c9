package com.elleto.o2oautozibutler.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a list in a container.
 */
public class FragmentUtils {

    /**
     * Puts fragment index in the container, replacing whatever is there. Anims may be 0.
     */
    public static void replaceFragment(FragmentManager fm, List<Fragment> fragments, int index, int containerId,
                                       int enterAnim, int exitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim);
        }
        ft.replace(containerId, fragments.get(index));
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows fragment index and hides the others of the list; each is added on first use, so the
     * others keep their state.
     */
    public static void switchFragment(FragmentManager fm, List<Fragment> fragments, int index, int containerId,
                                      int enterAnim, int exitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(containerId, fragment);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
