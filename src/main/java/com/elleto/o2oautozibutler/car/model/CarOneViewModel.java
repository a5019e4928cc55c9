/*
 * Loads the car logo list over HTTP and passes the list from a successful response to the
 * fragment's initData. On failure it sends the "token_home" message with no payload through
 * Messenger. backCommon closes the host activity's drawer, choosing which activity type to cast to
 * from the id given at construction.
 */
package com.elleto.o2oautozibutler.car.model;

import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.car.bean.CarOneBean;
import com.elleto.o2oautozibutler.car.view.CarOneFragment;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;

public class CarOneViewModel {
    CarOneFragment mCarOneFragment;
    /**
     * Zero unless set, which falls to the default branch of backCommon.
     */
    private int mActivityId=0;
    public CarOneViewModel(CarOneFragment context,int activityId){
        mCarOneFragment=context;
        mActivityId=activityId;
    }

    /**
     * Not called by the constructor; the fragment must start each load itself.
     */
    public void loadList(){
        HttpRequest.ApiMyCarListListCarLogo(HttpPostParams.paramApiMyCarListListCarLogo()).subscribe(new RetrofitSubscriber(
                object -> {
                    CarOneBean carOneBean= (CarOneBean) object;
                    mCarOneFragment.initData(carOneBean.getData().getList());
                },
                object ->Messenger.getDefault().sendNoMsg("token_home")
        ));
    }

    // Closes the drawer of whichever activity hosts this fragment
    public ReplyCommand backCommon = new ReplyCommand<>(() -> {
        // 1 casts the host to MallGoodsStoreActivity, 2 to AddCarActivity, and any other value, 0
        // included, to MallListActivity; if the real host is another type the cast throws
        // ClassCastException.
        switch (mActivityId){
            case 1:
                ((MallGoodsStoreActivity)mCarOneFragment.getActivity()).closeDrawer();
                break;
            case 2:
                ((AddCarActivity)mCarOneFragment.getActivity()).closeDrawer();
                break;
            default:
                ((MallListActivity)mCarOneFragment.getActivity()).closeDrawer();
                break;
        }

    });

}
