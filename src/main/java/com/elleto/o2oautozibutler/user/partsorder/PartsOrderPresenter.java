/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.elleto.o2oautozibutler.user.partsorder;

public class PartsOrderPresenter {
}
