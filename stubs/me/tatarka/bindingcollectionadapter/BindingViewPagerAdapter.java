// Stand-in for BindingViewPagerAdapter of the bindingcollectionadapter library (v1 API): binds list items into ViewPager pages.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindingViewPagerAdapter<T> extends PagerAdapter {

    public interface PageTitles<T> {
        CharSequence getPageTitle(int position, T item);
    }

    private ItemViewArg<T> itemViewArg;
    private List<T> items;
    private PageTitles<T> pageTitles;
    private final ListCallback callback = new ListCallback(this);
    private LayoutInflater inflater;

    public BindingViewPagerAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    public void setItemViewArg(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    /** Shows items and follows their changes when it is an ObservableList. */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    public void setPageTitles(PageTitles<T> pageTitles) {
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles == null ? null : pageTitles.getPageTitle(position, items.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.getContext());
        }
        T item = items.get(position);
        itemViewArg.select(position, item);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemViewArg.layoutRes(), container, false);
        int variable = itemViewArg.bindingVariable();
        // The library throws when the page layout lacks the variable; this stub ignores what
        // setVariable returns.
        if (variable != ItemView.BINDING_VARIABLE_NONE) {
            binding.setVariable(variable, item);
        }
        binding.executePendingBindings();
        View page = binding.getRoot();
        page.setTag(item);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** A page whose item left the list is dropped on notifyDataSetChanged; the others move to the item's index. */
    @Override
    public int getItemPosition(Object object) {
        // The library matches the page's tag against the items by identity. This stub uses
        // indexOf, that is equals, so a page stays when its item is replaced by an equal object.
        int index = items == null ? -1 : items.indexOf(((View) object).getTag());
        return index < 0 ? POSITION_NONE : index;
    }

    /** Every change rebuilds the pages; the adapter is held weakly (see BindingRecyclerViewAdapter). */
    private static class ListCallback extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<PagerAdapter> ref;

        ListCallback(PagerAdapter adapter) {
            ref = new WeakReference<>(adapter);
        }

        @SuppressWarnings("unchecked")
        private void changed(ObservableList list) {
            // Unlike the library's callback, this stub has no main-thread check before notifying.
            PagerAdapter adapter = ref.get();
            if (adapter == null) {
                list.removeOnListChangedCallback(this);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onChanged(ObservableList list) {
            changed(list);
        }

        @Override
        public void onItemRangeChanged(ObservableList list, int start, int count) {
            changed(list);
        }

        @Override
        public void onItemRangeInserted(ObservableList list, int start, int count) {
            changed(list);
        }

        @Override
        public void onItemRangeMoved(ObservableList list, int from, int to, int count) {
            changed(list);
        }

        @Override
        public void onItemRangeRemoved(ObservableList list, int start, int count) {
            changed(list);
        }
    }
}
