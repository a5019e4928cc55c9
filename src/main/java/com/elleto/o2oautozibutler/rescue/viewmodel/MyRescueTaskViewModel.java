/*
 * Holds only string constants and no state; each constant's value is its own name, so no two are
 * equal.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

public class MyRescueTaskViewModel {

    public static final String MyTaskVM1 = "MyTaskVM1";

    public static final String MyTaskVM2 = "MyTaskVM2";

    public static final String MyTaskVM3 = "MyTaskVM3";

    public static final String Complete = "Complete";

    public static final String Refresh = "Refresh";
}
