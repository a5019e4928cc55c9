/*
 * Shows the user's collected goods in a RecyclerView and lets each row add its item to the cart or
 * remove it from the collection. Rows read the static mTotalList, which the constructor replaces
 * with the caller's list, so other holders of that list see removals. Removal goes through a
 * confirmation dialog, then a CancelUserCollPresenter request. When the server confirms,
 * onCancelUserCollSuccess deletes the matching rows, redraws, and tells GoodsCollectionFragment
 * whether to show its empty background. Whole-row clicks go to the OnItemClickedListener, if one
 * is set.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.bumptech.glide.Glide;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollBean;
import com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollContract;
import com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：商品收藏RecylerView的Adapter
 */

public class GoodsCollectionAdapter extends RecyclerView.Adapter implements CancelUserCollContract.View {

    private Context mContext;
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Static, so every adapter instance shares it; assigning it in the constructor replaces the
     * list for all instances.
     */
    public static List<GoodsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();//全部商品的集合
    private GoodsCollectionAdapter.OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();
    private RecyclerView mRecyclerView = null;
    /**
     * Created with this adapter as its view, so cancel replies arrive in onCancelUserCollSuccess
     * and onCancelUserCollFail on the main thread.
     */
    private CancelUserCollContract.Presenter mPresenter = new CancelUserCollPresenter(this);

    private int sourceType = 10;
    private String code = "";
    private String msg = "";
    /**
     * Id of the item whose cancel request was sent last. The success callback removes rows by this
     * id, since that is how the reply is matched to rows.
     */
    private String pendingSourceId = "";

    public GoodsCollectionAdapter() {
    }

    public GoodsCollectionAdapter(Activity _activity,Context context, List<GoodsCollectionBean.DataBean.ListBean> list,RecyclerView _recyclerView) {
        this.activity = _activity;
        this.mRecyclerView = _recyclerView;
        this.mContext = context;
        this.mTotalList = list;
        // The context must supply a layout inflater, because onCreateViewHolder relies on it.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            if (mTotalList.get(position)==null){
                return;
            }
            ((MyViewHolder) holder).tv_goods_name.setText(mTotalList.get(position).getGoodsName());
            // An isPromotion of 0 shows the promotion price and the badge; any other value shows
            // the shopping price and hides the badge. Example: 0 with promotionPrice 88 shows 88
            // plus the badge.
            if (mTotalList.get(position).getIsPromotion() == 0) {
                ((MyViewHolder) holder).tv_goods_price.setText("" + mTotalList.get(position).getPromotionPrice());
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).tv_goods_price.setText("" + mTotalList.get(position).getShoppingPrice());
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(mTotalList.get(position).getGoodsImagePath())
                    .placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).image_goods_icon);
            ((MyViewHolder) holder).tv_addCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds one unit of this row's goods, using its sourceId as the goods id.
                    loadAddCart(String.valueOf(mTotalList.get(position).getSourceId()),"1");
                }
            });
            ((MyViewHolder) holder).image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showMsgDialog(activity, "确定取消收藏？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {

                            // Runs only after the user confirms, and nothing is sent unless
                            // SPUtils reports a login.
                            final String sourceId = String.valueOf(mTotalList.get(position).getSourceId());
                            if (SPUtils.isLogin()){
                                // Recorded before the request so the success callback knows which
                                // rows to remove.
                                pendingSourceId = sourceId;
                                mPresenter.getData(HttpGetParams.paramsCancelUserCollection(sourceId,String.valueOf(mTotalList.get(position).getSourceType())));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the sourceId as the item id; RecyclerView only relies on it when stable ids are
        // enabled.
        return mTotalList.get(position).getSourceId();
    }

    /**
     * Redraws every row from mTotalList, first emptying it when isClear is true.
     */
    public void reloadRecyclerView(List<GoodsCollectionBean.DataBean.ListBean> _list, boolean isClear) {
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();
    }

    public void loadAddCart(String goodsId, String goodsNum) {
        // Posts the goods id and quantity. A success status shows a toast, and an error sends the
        // token_home signal through Messenger with no payload.
        HttpRequest.ApiShopGoodsUserCheckedAddShopCar(HttpPostParams.paramApiShopGoodsUserCheckedAddShopCar(
                    goodsId,
                    goodsNum))
                .subscribe(new RetrofitSubscriber(o -> {
                    BaseBean baseBean = (BaseBean) o;
                    if (baseBean.status.isSuccess()) {
                        Utils.showToast(mContext, "添加购物车成功");
                    }
                }, o -> {
                    Messenger.getDefault().sendNoMsg("token_home");
                }));
    }

    /**
     * Records the status and, on success, removes the confirmed item and updates the UI.
     */
    @Override
    public void onCancelUserCollSuccess(CancelUserCollBean bean) {
        // A missing bean or status, for example from an unsuccessful HTTP reply, changes nothing.
        if (bean == null || bean.getStatus() == null) {
            return;
        }
        code = bean.getStatus().getCode();
        msg = bean.getStatus().getMsg();
        final String sourceId = pendingSourceId;
        // Only the exact pair of code 0000 and message OK counts as success; any other reply just
        // updates code and msg.
        if ("0000".equals(code) && "OK".equals(msg)){
            OrderDetailsActivity.isCancel = true;
            // Walks backward so that removing index i does not shift the indexes still to be
            // visited. For ids 42, 7, 42 and sourceId 42, both 42 rows go, leaving 7.
            for (int i = mTotalList.size() - 1; i >= 0; i--) {
                if (sourceId.equals(String.valueOf(mTotalList.get(i).getSourceId()))){
                    mTotalList.remove(i);
                }
            }
            reloadRecyclerView(mTotalList,false);
            Utils.showToast(App.getAppContext(),"取消成功");

            // An empty list shows the fragment's empty background; any remaining row hides it.
            if (mTotalList.size()==0){
                GoodsCollectionFragment.showBg();
            }else {
                GoodsCollectionFragment.hideBg();
            }
        }
    }

    @Override
    public void onCancelUserCollFail(String error) {
        Utils.showToast(mContext,error);
    }

    /**
     * Caches the row's views and routes a whole-row click to mListener with the row's position.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goods_name;
        TextView tv_goods_price;
        TextView tv_addCart;
        ImageView image_goods_icon;
        ImageView image_delete;
        ImageView image_promotion;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tv_addCart = (TextView) itemView.findViewById(R.id.tv_addCart);
            image_goods_icon = (ImageView) itemView.findViewById(R.id.image_goods_icon);
            image_delete = (ImageView) itemView.findViewById(R.id.image_delete);
            image_promotion = (ImageView) itemView.findViewById(R.id.image_promotion);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is looked up at click time rather than captured at bind
                        // time.
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickedListener {
        public void onItemClick(int position);
    }
}
