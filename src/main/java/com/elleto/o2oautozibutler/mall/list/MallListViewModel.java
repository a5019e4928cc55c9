/*
 * Loads one page of mall goods for the list screen and turns the server's filter data into
 * ItemBean lists for the filter menus. loadList passes all filter strings into the request params.
 * On success it hands the response data to the activity's initData, and on failure it posts a
 * "token_home" message instead. The remaining methods are pure converters that build new lists
 * each call: a fixed sort-order list, a flat brand list, and a two-level category list that keeps
 * select flags.
 */
package com.elleto.o2oautozibutler.mall.list;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import java.util.ArrayList;
import java.util.List;

public class MallListViewModel {
    /**
     * Receives each loaded page through initData; set once in the constructor.
     */
    MallListActivity mallListActivity;

    public MallListViewModel(MallListActivity mActivity) {
        mallListActivity = mActivity;
    }

    public void loadList(String pageNo, String categoryId, String brandId, String goodsAttribute, String keyWords, String orderBy, String freightSet, String carModelId
    , String minPrice, String maxPrice) {
        // Arguments are passed unchanged, so their order here must match the order
        // paramApiShopGoodsListGoods expects.
        HttpRequest.ApiShopGoodsListGoods(HttpPostParams.paramApiShopGoodsListGoods(pageNo, categoryId, brandId, goodsAttribute, keyWords, orderBy, freightSet, carModelId, minPrice, maxPrice))
                .subscribe(new RetrofitSubscriber<MallGoodsListBean>(mallGoodsListBean -> mallListActivity.initData(mallGoodsListBean.getData()),
                        throwable -> {
                            // On any error the activity is not called; only a payload-free
                            // "token_home" message goes out on the default Messenger.
                            Messenger.getDefault().sendNoMsg("token_home");
                        }));
    }

    /**
     * Three fixed entries in display order. Their ids run 2, 3, then 0, so an id must not be
     * treated as a list position.
     */
    public List<ItemBean> getOrderData(){
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("2","价格从低到高"));
        list.add(new ItemBean("3","价格从高到低"));
        list.add(new ItemBean("0","上架时间"));
        return list;
    }

    public List<ItemBean> setBrandList(List<MallGoodsListBean.DataBean.BrandListBean> brandList){
        List<ItemBean> list = new ArrayList<>();
        // The size check only skips the loop: an empty input returns an empty list, while a null
        // input throws NullPointerException at size().
        if(brandList.size()>0){
            for (int i = 0; i<brandList.size();i++){
                list.add(new ItemBean(brandList.get(i).getId(),brandList.get(i).getName()));
            }
        }
        return list;
    }

    /**
     * Despite the parameter name, the input holds categories. Each one becomes an ItemBean with
     * its select flag and a child list of subcategory ItemBeans; for example, 2 categories with 3
     * and 0 children give 2 top items with child lists of size 3 and 0.
     */
    public List<ItemBean> setCategoryList(List<MallGoodsListBean.DataBean.CategoryListBean> brandList){
        List<ItemBean> list = new ArrayList<>();
        if(brandList.size()>0){
            for (int i = 0; i<brandList.size();i++){
                List<ItemBean> listSon = new ArrayList<>();
                List<MallGoodsListBean.DataBean.CategoryListBean.SonListBean> mSonListBean = brandList.get(i).getSonList();
                // A null sonList throws here; an empty one gives the category an empty child list.
                for (int j = 0;j<mSonListBean.size();j++){
                    listSon.add(new ItemBean(mSonListBean.get(j).getId(),mSonListBean.get(j).getName(),mSonListBean.get(j).isSelect()));
                }
                ItemBean itemBean = new ItemBean(brandList.get(i).getId(),brandList.get(i).getName(),brandList.get(i).isSelect());
                itemBean.setList(listSon);
                list.add(itemBean);
            }
        }
        return list;
    }
}
