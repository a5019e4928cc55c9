/*
 * Declares ViewModel, an interface with no methods to implement.
 */
package com.solrovan.base;

public interface ViewModel {

}
