/*
 * Provides the app version name and version code, and hands a download URL to whichever app opens
 * it.
 */
package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.lib.util.ToastUitl;

import com.elleto.o2oautozibutler.R;

public class UpdateUtil {

    public static String getVersionName(Context context) {
        return context.getString(R.string.app_version_name);
    }

    /**
     * getPackageInfo looks up the package named in the literal. If that package is not installed,
     * it throws, a toast shows the message, and 0 is returned.
     */
    public static int getVersionCode(Context context)//获取版本号
    {
        int verCode = 0;
        try {
            verCode = context.getPackageManager().
                    getPackageInfo("com.zchai.businessshow", 0).versionCode;
        } catch (Exception e) {
            ToastUitl.showShort("版本号获取异常:" + e.getMessage());
        }
        return verCode;

    }

    /**
     * 打开新版本Apk的下载地址
     */
    public static void downloadApk(Context context, String uploadUrl) {
        Uri uri = Uri.parse(uploadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK allows starting the activity from a non-Activity context. If no app can open
        // the URI, startActivity throws, and nothing here catches it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
