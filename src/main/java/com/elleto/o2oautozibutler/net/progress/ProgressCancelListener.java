/*
 * Declares the single callback that ProgressSubscriber implements so that cancelling progress
 * unsubscribes it.
 */
package com.elleto.o2oautozibutler.net.progress;

public interface ProgressCancelListener
{
    void onCancelProgress
            ();
}
