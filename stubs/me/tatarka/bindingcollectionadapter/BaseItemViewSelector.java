// Stand-in for BaseItemViewSelector of the bindingcollectionadapter library (v1 API).
package me.tatarka.bindingcollectionadapter;

public abstract class BaseItemViewSelector<T> implements ItemViewSelector<T> {
    @Override
    public int viewTypeCount() {
        return 1;
    }
}
