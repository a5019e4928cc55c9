/*
 * Loads pages of knowledge items, 3 per page, into an observable list that a bound list view shows
 * through knowView. Results are reported as Messenger tokens rather than callbacks. Every response
 * first sends FLAG_COMPLETE. A success then sends FLAG_NO_MORE or FLAG_HAS_MORE, chosen by
 * isLastPage, and a failure sends the failed page number under FLAG_FAILED. Page 1 replaces the
 * list contents, while later pages append.
 */
package com.elleto.o2oautozibutler.find.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.model.KnowledgeBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;

import me.tatarka.bindingcollectionadapter.ItemView;

public class FindViewModel {
    /**
     * Views bound to this observable list update as the items are cleared or added.
     */
    public final ObservableList<KnowledgeBean.Knowledge> knowViewModel = new ObservableArrayList<>();
    // 2 is the binding variable id of the item
    public final ItemView knowView = ItemView.of(2, R.layout.find_item_know);
    public static final String FLAG_COMPLETE = "flag_complete";
    public static final String FLAG_NO_MORE = "flag_no_more";
    public static final String FLAG_HAS_MORE = "flag_has_more";
    // Sent with the page number when that page failed to load.
    public static final String FLAG_FAILED = "flag_failed";

    public void loadData(final int pageNo) {
        HttpRequest.ListKnowledge(HttpPostParams.paramListKnowledge("3", pageNo + ""))
                .subscribe(new ProgressSubscriber<KnowledgeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Messenger.getDefault().sendNoMsg(FLAG_COMPLETE);
                        Messenger.getDefault().send(pageNo, FLAG_FAILED);
                    }

                    @Override
                    public void onNext(KnowledgeBean knowledgeBean) {
                        Messenger.getDefault().sendNoMsg(FLAG_COMPLETE);
                        // Listeners can use this token to decide whether more pages can be loaded.
                        if (knowledgeBean.isLastPage()) {
                            Messenger.getDefault().sendNoMsg(FLAG_NO_MORE);
                        } else {
                            Messenger.getDefault().sendNoMsg(FLAG_HAS_MORE);
                        }
                        // A first-page result replaces what was shown, so a reload doesn't
                        // duplicate items.
                        if (pageNo == 1) {
                            knowViewModel.clear();
                        }
                        knowViewModel.addAll(knowledgeBean.list);
                    }
                });
    }


}
