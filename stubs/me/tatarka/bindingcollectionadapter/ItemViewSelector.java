// Stand-in for ItemViewSelector of the bindingcollectionadapter library (v1 API): picks the row layout per item.
package me.tatarka.bindingcollectionadapter;

public interface ItemViewSelector<T> {
    /** Sets the variable and layout of the row at position on itemView. */
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
