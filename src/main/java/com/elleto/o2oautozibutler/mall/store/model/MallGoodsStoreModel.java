/*
 * Empty model class for the store goods page, with no fields or methods.
 */
package com.elleto.o2oautozibutler.mall.store.model;

public class MallGoodsStoreModel {
}
