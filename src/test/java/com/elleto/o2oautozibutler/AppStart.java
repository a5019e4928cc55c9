package com.elleto.o2oautozibutler;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): starts the backend replacement, launches the
 * manifest's launcher activity, lets the splash hand over to the main screen, visits the five tabs, and prints
 * the visible text of each screen with a PNG of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + Host.server().baseUrl());
        Activity splash = Host.launch();
        show(splash, "splash");
        Host.pass(3100);
        Activity main = Host.next(splash);
        Host.waitFor(() -> Host.text(main.getWindow().getDecorView()).contains("℃"), 5000);
        show(main, "main-home");
        int[] tabs = {R.id.tab_shop, R.id.tab_mall, R.id.tab_find, R.id.tab_user, R.id.tab_home};
        String[] names = {"main-shop", "main-mall", "main-find", "main-user", "main-home-again"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Host.settle();
            show(main, names[i]);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("==== " + name + " (" + activity.getClass().getSimpleName() + ") -> "
                + Host.png(activity, name));
        System.out.println(Host.text(activity.getWindow().getDecorView()));
    }
}
