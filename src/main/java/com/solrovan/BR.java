/*
 * Assigns fixed integer ids to binding variable names, from _all at 0 to viewModel at 6.
 */
package com.solrovan;

public class BR {

    public static final int _all = 0;

    public static final int appbar = 1;

    public static final int data = 2;

    public static final int hotService = 3;

    public static final int model = 4;

    public static final int titlebar = 5;

    public static final int viewModel = 6;

}
