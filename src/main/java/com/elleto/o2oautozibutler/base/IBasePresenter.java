package com.elleto.o2oautozibutler.base;

/**
 * Marker for the presenter side of the MVP contracts.
 */
public interface IBasePresenter {
}
