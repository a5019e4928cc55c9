package com.elleto.o2oautozibutler.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.search.view.SearchActivity;

/**
 * Starts the app's screens. The methods without an Activity start from the current one.
 */
public class NavigateUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        start(activity, intent(activity, cls, bundle));
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = intent(activity, cls, bundle);
        intent.addFlags(flags);
        start(activity, intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    /**
     * Main screen on tab index (int extra "index").
     */
    public static void startMainActivity(int index) {
        Activity activity = current();
        Intent intent = intent(activity, MainActivity.class, null);
        intent.putExtra("index", index);
        start(activity, intent);
    }

    /**
     * Main screen on the shop tab (index 1), brought back to the top, with the shop filters as
     * extras: String "title", "keyword", "categoryId", "projectId", "chainId" and boolean
     * "isRefresh".
     */
    public static void startMainActivityForShop(String title, String keyword, String categoryId, String projectId,
                                                String chainId, boolean isRefresh) {
        Activity activity = current();
        Intent intent = intent(activity, MainActivity.class, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", 1);
        intent.putExtra("title", title);
        intent.putExtra("keyword", keyword);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("projectId", projectId);
        intent.putExtra("chainId", chainId);
        intent.putExtra("isRefresh", isRefresh);
        start(activity, intent);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void startPhoneActivity(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        start(current(), intent);
    }

    public static void startSearchActivity(String type) {
        Activity activity = current();
        Intent intent = intent(activity, SearchActivity.class, null);
        intent.putExtra(SearchActivity.SEARCHTYPE, type);
        start(activity, intent);
    }

    private static Activity current() {
        return App.getAppContext().getCurrentActivity();
    }

    private static Intent intent(Activity activity, Class<?> cls, Bundle bundle) {
        Context context = activity != null ? activity : App.getAppContext();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    // Without an activity (none current yet) the application context starts a new task.
    private static void start(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getAppContext().startActivity(intent);
        }
    }
}
