/*
 * Binds each evaluation row through BindingAdapter, then fills that row's rv_evalution grid with
 * the evaluation's images in three columns. Tapping an image collects all of the row's image URLs
 * in order and opens ShowpicActivity at the tapped position.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.adatper;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.lib.ui.App;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EvalutionAdapter extends BindingAdapter<EvalutionBean.Evalution> {


    public EvalutionAdapter(BindingTool bindingTool, List<EvalutionBean.Evalution> list) {
        super(bindingTool, list);
    }

    @Override
    public void convert(BindingViewHolder holder, EvalutionBean.Evalution evalution) {
        super.convert(holder, evalution);
        // A new child adapter is built on every bind, so a recycled row shows the images of the
        // evaluation now bound, not the row's previous one.
        BindingAdapter childAdapter = new BindingAdapter(new BindingTool(R.layout.shop_item_evalution_img, 2), evalution.imgList);
        RecyclerView recyclerView = (RecyclerView) holder.getBinding().getRoot().findViewById(R.id.rv_evalution);
        // Three images per grid row: for example, five images fill one full row and two cells of
        // the next.
        GridLayoutManager layoutManager = new GridLayoutManager(App.getAppContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setItemClickLister((view, position) -> {
            // The URL list is rebuilt on each click from evalution.imgList in its original order,
            // so the clicked position points at the same image in ShowpicActivity.
            ArrayList<String> mImages = new ArrayList<>();
            Observable.from(evalution.imgList).subscribe(img -> mImages.add(img.imgUrl));
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putStringArrayListExtra("mImages", mImages);
            intent.setClass(App.getAppContext().getCurrentActivity(), ShowpicActivity.class);
            App.getAppContext().getCurrentActivity().startActivity(intent);
        });
    }
}
