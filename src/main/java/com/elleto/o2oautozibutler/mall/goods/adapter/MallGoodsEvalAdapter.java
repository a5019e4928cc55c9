/*
 * Binds each goods evaluation row: the reviewer's avatar, loaded round or replaced by a default,
 * and a three-column grid of the review's images. Tapping a grid image collects every image URL of
 * that review. It then opens the picture viewer from the current activity at the tapped position.
 */
package com.elleto.o2oautozibutler.mall.goods.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import base.lib.ui.App;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;
import com.elleto.o2oautozibutler.utils.CircleImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MallGoodsEvalAdapter extends BindingAdapter<MallGoodsEvalBean.DataBean.ListBean> {

    public MallGoodsEvalAdapter(BindingTool bindingTool, List<MallGoodsEvalBean.DataBean.ListBean> list) {
        super(bindingTool, list);
    }

    @Override
    public void convert(BindingViewHolder holder, MallGoodsEvalBean.DataBean.ListBean listBean) {
        super.convert(holder, listBean);
        ImageView iVLogo = (ImageView) holder.getBinding().getRoot().findViewById(R.id.iv_user_logo);
        // Only an exactly empty URL skips the loader; any other value goes to the loader with the
        // default avatar as placeholder.
        if (!"".equals(listBean.getUser_imageUrl())) {
            String headImage = ""+listBean.getUser_imageUrl();
            CircleImageLoaderUtils.loadImage(App.getAppContext(), headImage, R.drawable.avatar_default, iVLogo);
        }else {
            iVLogo.setImageResource(R.drawable.avatar_default);
        }

        // A new image adapter and layout manager are built on every bind, so a recycled row shows
        // the images of the review it now holds.
        BindingAdapter imgAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_eval_img_item, 2), listBean.getImgList());
        RecyclerView rv = (RecyclerView) holder.getBinding().getRoot().findViewById(R.id.rv_img);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getAppContext(), 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setHasFixedSize(true);
        rv.setAdapter(imgAdapter);
        imgAdapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                final ArrayList<String> mImages = new ArrayList<>();
                // The URL list is built at tap time from the same image list the grid shows, so
                // the tapped position indexes the matching URL.
                Observable.from(listBean.getImgList()).subscribe(s ->{
                    mImages.add(s.getImgUrl());
                });
                Intent mIntent = new Intent();
                // 传递图片的List
                mIntent.putExtra("position", position);
                mIntent.putStringArrayListExtra("mImages", mImages);
                mIntent.setClass(App.getAppContext().getCurrentActivity(), ShowpicActivity.class);
                // 启动intent
                App.getAppContext().getCurrentActivity().startActivity(mIntent);
            }
        });

    }
}
