package com.elleto.o2oautozibutler.base;

/**
 * Marker for the model side of the MVP contracts.
 */
public interface IBaseModel {
}
