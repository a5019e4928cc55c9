package com.elleto.o2oautozibutler.utils.expand;

/**
 * A panel of ExpandTabView: told when it is shown and hidden.
 */
public interface ViewBaseAction {

    void show();

    void hide();
}
