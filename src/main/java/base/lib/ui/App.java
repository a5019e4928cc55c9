package base.lib.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Application base: tracks the current activity and the binding it last registered, and holds the
 * user preference file.
 */
public class App extends Application {

    private static final String USER_PREFERENCE = "user_preference";

    private static App sInstance;

    // Read from io threads too (ApiException), hence volatile.
    private volatile Activity mCurrentActivity;
    private volatile ViewDataBinding mCurrentBinding;
    // The binding each activity (or its last created fragment) registered, restored on resume.
    private final Map<Activity, ViewDataBinding> mBindings = new WeakHashMap<>();
    private SharedPreferences mUserPreference;

    public static App getAppContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Dispatched from the activity's super.onCreate, so the activity is already
                // current while it builds its binding and view model.
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (mBindings) {
                    mBindings.remove(activity);
                }
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                    mCurrentBinding = null;
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Also makes the binding registered for this activity current again (null if it has none).
     */
    public void setCurrentActivity(Activity activity) {
        if (mCurrentActivity == activity) {
            return;
        }
        mCurrentActivity = activity;
        synchronized (mBindings) {
            mCurrentBinding = mBindings.get(activity);
        }
    }

    public ViewDataBinding getCurrentBinding() {
        return mCurrentBinding;
    }

    /**
     * Called by BaseActivity/BaseFragment right after inflating; recorded for the current activity.
     */
    public void setCurrentBinding(ViewDataBinding binding) {
        mCurrentBinding = binding;
        Activity activity = mCurrentActivity;
        if (activity != null) {
            synchronized (mBindings) {
                mBindings.put(activity, binding);
            }
        }
    }

    public SharedPreferences getUserPreference() {
        if (mUserPreference == null) {
            mUserPreference = getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        }
        return mUserPreference;
    }
}
