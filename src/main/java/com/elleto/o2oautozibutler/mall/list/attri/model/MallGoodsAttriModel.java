/*
 * Empty model class for the goods attribute page, with no fields or methods.
 */
package com.elleto.o2oautozibutler.mall.list.attri.model;

public class MallGoodsAttriModel {
}
