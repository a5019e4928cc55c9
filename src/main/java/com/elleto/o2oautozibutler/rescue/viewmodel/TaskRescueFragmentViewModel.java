/*
 * Loads rescue-order pages for a tab and ends rescue orders over HTTP, and hands results to other
 * components through the default Messenger instead of returning them. getData sends each page's
 * list under a token chosen by the tab, and endRescueTask broadcasts a refresh signal so listeners
 * can reload.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.model.TaskBean;

public class TaskRescueFragmentViewModel {

    public static final String Task_Doing = "20";
    public static final String Task_Done = "30";
    public static final String Task_Cancel = "40";
    public static final String Task_All = "10";

    public TaskRescueFragmentViewModel() {
    }

    /**
     * The tab string picks both the request filter and the Messenger token, Task_All is always
     * sent as the second parameter, and page is sent as its decimal string, so 3 becomes "3".
     */
    public void getData(final String tab, int page) {
        HttpRequest.ApiRescueUserCheckedListRescueOrderForCustomer(
                HttpPostParams.paramApiRescueUserCheckedListRescueOrderForCustomer(tab, Task_All, "" + page))
                .subscribe(new RetrofitSubscriber(data -> {
                    TaskBean auctionsBean = (TaskBean) data;
                    // Only the three listed tab codes publish data; any other tab, Task_All
                    // included, still gets its response but sends nothing.
                    switch (tab) {
                        case Task_Doing:
                            Messenger.getDefault().send(auctionsBean.getData(), "MyTaskVM1");
                            break;
                        case Task_Done:
                            Messenger.getDefault().send(auctionsBean.getData(), "MyTaskVM2");
                            break;
                        case Task_Cancel:
                            Messenger.getDefault().send(auctionsBean.getData(), "MyTaskVM3");
                            break;
                    }
                }, error -> {
                    // Only a failed request sends the "Complete" signal.
                    Messenger.getDefault().sendNoMsg("Complete");
                }));
    }

    public void endRescueTask(String rescueId) {
        HttpRequest.ApiRescueUserCheckedEndRescueOrder(
                HttpPostParams.paramApiRescueUserCheckedEndRescueOrder(rescueId)).subscribe(new RetrofitSubscriber(data -> {
            BaseBean baseBean = (BaseBean) data;
            Messenger.getDefault().sendNoMsg("Refresh");
        }));
    }

}
