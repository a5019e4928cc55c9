/*
 * Shows each parts order as one row with its seller, status caption, total and a nested list of
 * goods lines (built by OrderAllGoodsInfoAdapter). The order's status code decides which action
 * buttons appear. Each button opens a confirm dialog, checks login, and sends a request through
 * one of four presenters; those presenters report back to this adapter as their View. A success
 * response (code "0000") from a cancel removes the order from this list and from
 * OrderObligationAdapter's static list. Success from the other actions sets
 * OrderDetailsActivity.isCancel and refreshes the order pager. The order list is a static field
 * shared by every instance, and the main constructor replaces it.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelPresenter;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestPresenter;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackContract;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackPresenter;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptContract;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderobligations.OrderObligationAdapter;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter below is built with this adapter as its view, so its result arrives on the
 * matching on...Success or on...Fail method at the end of the class.
 */
public class OrderAllAdapter extends RecyclerView.Adapter implements PartsOrderCancelContract.View,DrawbackContract.View,GoodsReceiptContract.View,CancelRequestContract.View{

	/**
	 * The constructor stores the caller's list object itself rather than a copy, so removals in
	 * onCancelSuccess change the caller's list as well.
	 */
	public static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
	/**
	 * Holds the header id of the last opened or cancelled order.
	 */
	public static long goodsOrderHeaderId;
	/**
	 * Header id of the order whose cancel was last sent; onCancelSuccess compares list entries against it.
	 */
	private long cancelHeaderId;
	private Context mContext;
	/**
	 * Binding sets this to the status of the last row bound with a handled code (105, 120, 150,
	 * 210 or 240). It tracks bind order, not the row the user touched.
	 */
	public static int orderStatus;
	private LayoutInflater mInflater;
	private OnItemClickedListener mListener = null;
	/**
	 * One Intent is reused for every detail launch, and its goodsOrderHeaderId extra is
	 * overwritten each time.
	 */
	private Intent mIntent = new Intent();
	private RecyclerView mRecyclerView = null;
	/**
	 * Every presenter is created with the adapter, so any request it sends reports back here.
	 */
	private PartsOrderCancelContract.Presenter mPresenter = new PartsOrderCancelPresenter(this);
	private DrawbackContract.Presenter mPresenter_drawback = new DrawbackPresenter(this);
	private GoodsReceiptContract.Presenter mPresenter_receipt = new GoodsReceiptPresenter(this);
	private CancelRequestContract.Presenter mPresenter_request = new CancelRequestPresenter(this);
	/**
	 * These hold the status code and message of the latest response for each action. Each success
	 * callback overwrites its own pair before checking the code.
	 */
	private static String code = "code";
	private static String msg ="msg";
	private static String code_drawback = "code";
	private static String msg_drawback ="msg";
	private static String code_receipt = "code";
	private static String msg_receipt ="msg";
	private static String code_request = "code" ;
	private static String msg_request = "msg";
	public static int flag = 0;
	private PartsOrderActivity activity;
	/**
	 * Leaves context, inflater, activity and recycler view null, so an instance made this way
	 * cannot create or bind rows. The static list keeps whatever it held.
	 */
	public OrderAllAdapter(){}

	public OrderAllAdapter(PartsOrderActivity _activity,Context _context, List<OrderAllBean.DataBean.ListBean> _list, RecyclerView _recyclerView) {
		activity = _activity;
		mContext = _context;
		mTotalList = _list;
		mRecyclerView = _recyclerView;
		// The inflater comes from the given context and is used for every row in
		// onCreateViewHolder.
		mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setOnItemClickedListener(OnItemClickedListener _listener) {
		mListener = _listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_order_all, parent, false);
		MyViewHolder myViewHolder = new MyViewHolder(view);
		return myViewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

		if(holder instanceof  MyViewHolder) {
			((MyViewHolder)holder).ll_seller.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// position is captured when the row is bound, and the click reads the list at
					// that index.
					long sellerId = mTotalList.get(position).getSellerId();
					Bundle bundle = new Bundle();
					// The store screen gets the seller id as a decimal string under the key
					// "supplierId".
					bundle.putString("supplierId", sellerId + "");
					NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
				}
			});

			((MyViewHolder)holder).textView_orderAll_sellerName.setText(mTotalList.get(position).getSellerName());
			((MyViewHolder)holder).textView_orderAll_orderStatusCaption.setText(mTotalList.get(position).getOrderStatusCaption());
			((MyViewHolder)holder).textView_orderAll_orderTotalMoney.setText(mTotalList.get(position).getHeaderTotalMoney());

			List<OrderAllBean.DataBean.ListBean.OrderListBean> orderList = mTotalList.get(position).getOrderList();
			// An order with no goods gets no nested adapter, and its goods list is cleared.
			if(orderList.size() != 0) {
				// The nested adapter also receives this order's status and header id along with
				// its goods lines.
				final OrderAllGoodsInfoAdapter orderAllGoodsInfoAdapter = new OrderAllGoodsInfoAdapter(mContext, orderList, mTotalList.get(position).getOrderStatus(), mTotalList.get(position).getGoodsOrderHeaderId(), ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo);
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
				((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
				((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
				((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(orderAllGoodsInfoAdapter);


				//RecyclerView的每个item的点击事件
				orderAllGoodsInfoAdapter.setOnItemClickedListener(new OrderAllGoodsInfoAdapter.OnItemClickedListener() {
					@Override
					public void onItemClick(int _position) {
						// Tapping any goods line opens the details of the whole order; the line's
						// own _position is not used. The id is also kept in the static
						// goodsOrderHeaderId.
						goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
						mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
						mIntent.setClass(mContext,OrderDetailsActivity.class);
						mContext.startActivity(mIntent);
					}
				});
			} else {
				((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
			}

			// Status 105 shows both the cancel and the pay buttons.
			if(mTotalList.get(position).getOrderStatus() == 105){
				orderStatus = mTotalList.get(position).getOrderStatus();//得到当前item的状态值
				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setVisibility(View.VISIBLE);
				((MyViewHolder)holder).tv_partsOrder_toPay.setVisibility(View.VISIBLE);
				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
						// onFinish runs when the user confirms the dialog; onCancel does nothing.
						Utils.showMsgDialog(activity, "确定取消该订单？", new MessageDialog.OnDialogFinishListener() {
							@Override
							public void onFinish() {
								// Requests go out only when logged in; otherwise confirming has no
								// effect.
								if (SPUtils.isLogin()) {
									// onCancelSuccess removes the order matching this id
									OrderAllAdapter.goodsOrderHeaderId = goodsOrderHeaderId;
									// This must be set before the request because onCancelSuccess
									// matches on it. For example, confirming a cancel for header
									// 42 sets it to 42, and a success response removes the first
									// entry whose header id is 42.
									cancelHeaderId = goodsOrderHeaderId;
									mPresenter.getData(HttpGetParams.getInstance().paramsPartsOrderCancel(String.valueOf(goodsOrderHeaderId)));
								}
							}

							@Override
							public void onCancel() {

							}
						});
					}
				});
				((MyViewHolder)holder).tv_partsOrder_toPay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String headerTotalMoney = mTotalList.get(position).getHeaderTotalMoney();
						long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
						// Payment starts through the activity. The order id, amount and flag "1"
						// are then written to user preferences, with each value committed
						// separately.
						activity.loadPay(headerTotalMoney, String.valueOf(goodsOrderHeaderId));
						App.getAppContext().getUserPreference().edit().putString("orderId",String.valueOf(goodsOrderHeaderId)).commit();
						App.getAppContext().getUserPreference().edit().putString("amount",headerTotalMoney).commit();
						App.getAppContext().getUserPreference().edit().putString("flag", "1").commit();
					}
				});

				((MyViewHolder)holder).tv_partsOrder_undelivered.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_confirmation.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.GONE);

			}else if(mTotalList.get(position).getOrderStatus() == 120){
				// Status 120 shows only the refund button; the refund request is sent with the
				// order's header id.
				orderStatus = mTotalList.get(position).getOrderStatus();//得到当前item的状态值
				((MyViewHolder)holder).tv_partsOrder_undelivered.setVisibility(View.VISIBLE);
				((MyViewHolder)holder).tv_partsOrder_undelivered.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();

						Utils.showMsgDialog(activity, "确定申请退款？", new MessageDialog.OnDialogFinishListener() {

							@Override
							public void onFinish() {
								if (SPUtils.isLogin()) {

									mPresenter_drawback.getData(HttpGetParams.getInstance().drawback(String.valueOf(goodsOrderHeaderId)));
								}
							}

							@Override
							public void onCancel() {

							}
						});
					}
				});

				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_toPay.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_confirmation.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.GONE);

			}else if(mTotalList.get(position).getOrderStatus() == 150){
				// Status 150 shows only the confirm-receipt button.
				orderStatus = mTotalList.get(position).getOrderStatus();//得到当前item的状态值
				((MyViewHolder)holder).tv_partsOrder_confirmation.setVisibility(View.VISIBLE);
				((MyViewHolder)holder).tv_partsOrder_confirmation.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();

						Utils.showMsgDialog(activity, "确定收货？", new MessageDialog.OnDialogFinishListener() {
							@Override
							public void onFinish() {
								if (SPUtils.isLogin()) {

									mPresenter_receipt.getData(HttpGetParams.getInstance().goodsReceipt(String.valueOf(goodsOrderHeaderId)));
								}
							}

							@Override
							public void onCancel() {

							}
						});
					}
				});

				((MyViewHolder)holder).tv_partsOrder_undelivered.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_toPay.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.GONE);

			}else if(mTotalList.get(position).getOrderStatus() == 210 ||
					mTotalList.get(position).getOrderStatus() == 240) {
				// Statuses 210 and 240 show the withdraw button. Unlike the other actions, its
				// request carries the goods order id of the first goods line, not the header id.
				// That id is read at bind time, not at click time.
				orderStatus = mTotalList.get(position).getOrderStatus();//得到当前item的状态值
				final long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
				List<OrderAllBean.DataBean.ListBean.OrderListBean> list = mTotalList.get(position).getOrderList();
				final long goodsOrderId = list.get(0).getGoodsOrderId();

				((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.VISIBLE);
				((MyViewHolder)holder).tv_partsOrder_return.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Utils.showMsgDialog(activity, "取消申请？", new MessageDialog.OnDialogFinishListener() {

							@Override
							public void onFinish() {
								if (SPUtils.isLogin()) {
									mPresenter_request.getData(HttpGetParams.getInstance().paramsCancelRequest(String.valueOf(goodsOrderId)));
								}
							}

							@Override
							public void onCancel() {

							}
						});
					}
				});

				((MyViewHolder)holder).tv_partsOrder_confirmation.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_undelivered.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_toPay.setVisibility(View.GONE);
			} else {
				((MyViewHolder)holder).tv_partsOrder_cancelOrder.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_toPay.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_undelivered.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_confirmation.setVisibility(View.GONE);
				((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getItemCount() {
		// The count is read from the static list, so any change to it elsewhere changes the row
		// count.
		return mTotalList.size();
	}

	@Override
	public long getItemId(int position) {
		// The item id is the order's header id, not its position.
		return mTotalList.get(position).getGoodsOrderHeaderId();
	}

	/**
	 * With isClear true the shared list is emptied first. Either way every row is then redrawn
	 * from the current contents of mTotalList.
	 */
	public void reloadRecyclerView(List<OrderAllBean.DataBean.ListBean>_list,boolean isClear){
		if(isClear){
			mTotalList.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * Caches the row's views once. The row click reports the position the RecyclerView gives at
	 * click time.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {

		LinearLayout linearLayout_orderAll_title;
		TextView textView_orderAll_sellerName;
		TextView textView_orderAll_orderStatusCaption;
		TextView textView_orderAll_orderTotalMoney;
		RecyclerView recyclerView_orderAll_GoodsInfo;
		TextView tv_partsOrder_cancelOrder;//取消订单
		TextView tv_partsOrder_toPay;//去付款
		TextView tv_partsOrder_undelivered;//申请退款
		TextView tv_partsOrder_confirmation;//确认收货
		TextView tv_partsOrder_return;//取消申请
		LinearLayout ll_seller;

		public MyViewHolder(View itemView) {
			super(itemView);
			textView_orderAll_sellerName = (TextView) itemView.findViewById(R.id.textView_orderAll_sellerName);
			textView_orderAll_orderStatusCaption = (TextView) itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
			textView_orderAll_orderTotalMoney = (TextView) itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);
			recyclerView_orderAll_GoodsInfo = (RecyclerView) itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);
			linearLayout_orderAll_title = (LinearLayout) itemView.findViewById(R.id.linearLayout_orderAll_title);
			tv_partsOrder_cancelOrder = (TextView)itemView.findViewById(R.id.tv_partsOrder_cancelOrder);
			tv_partsOrder_toPay = (TextView)itemView.findViewById(R.id.tv_partsOrder_toPay);
			tv_partsOrder_undelivered = (TextView)itemView.findViewById(R.id.tv_partsOrder_undelivered);
			tv_partsOrder_confirmation = (TextView)itemView.findViewById(R.id.tv_partsOrder_confirmation);
			tv_partsOrder_return =(TextView)itemView.findViewById(R.id.tv_partsOrder_return);
			ll_seller = (LinearLayout)itemView.findViewById(R.id.ll_seller);
			//RecyclerView的每个item的点击事件
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (null != mListener) {
						// getChildPosition resolves the tapped view at click time, so the position
						// stays current after rows are removed.
						int position = mRecyclerView.getChildPosition(v);
						mListener.onItemClick(position);
					}
				}
			});
		}
	}


	/**
	 * Receives the adapter position of a tapped order row.
	 */
	public interface OnItemClickedListener {
		void onItemClick(int _position);
	}

	//取消订单
	@Override
	public void onCancelSuccess(PartsOrderCancelBean list) {
		// Only the status code "0000" counts as success. Any other code logs the code and message
		// and shows a failure toast.
		code = list.getStatus().getCode();
		msg = list.getStatus().getMsg();
		if ("0000".equals(code)) {
			Log.i("code&msg1", code + "," + msg);
			//从当前adapter里删除该条数据
			for (int i = 0; i < mTotalList.size(); i++) {
				if (mTotalList.get(i).getGoodsOrderHeaderId() == cancelHeaderId) {
					mTotalList.remove(i);
					reloadRecyclerView(mTotalList, false);
					if (mTotalList.size() == 0) {
						OrderAllFragment.showBackground();
					} else {
						OrderAllFragment.hideBackground();
					}
					break;
				}
			}
			//未付款界面的数据删除
			for (int i = 0; i < OrderObligationAdapter.mTotalList.size(); i++) {
				if (OrderObligationAdapter.mTotalList.get(i).getGoodsOrderHeaderId() == cancelHeaderId) {
					OrderObligationAdapter.mTotalList.remove(i);
					new OrderObligationAdapter().reloadRecyclerView(OrderObligationAdapter.mTotalList, false);
					break;
				}
			}
			//刷新界面
			PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
			Utils.showToast(App.getAppContext(), "订单取消成功");
		} else {
			Log.i("code&msg2", code + "," + msg);
			Utils.showToast(App.getAppContext(), "取消失败,请重试");
		}
	}

	@Override
	public void onCancelFail(String error) {
		// Each fail callback shows the error text exactly as the presenter passes it.
		Utils.showToast(App.getAppContext(),error);
	}


	//申请退款
	@Override
	public void onDrawbackSuccess(DrawbacklBean list) {
		// A refund success removes nothing from the list. It sets OrderDetailsActivity.isCancel
		// and refreshes the pager so the tabs reload.
		code_drawback = list.getStatus().getCode();
		msg_drawback =list.getStatus().getMsg();
		if("0000".equals(code_drawback)) {
			OrderDetailsActivity.isCancel = true;
			PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
			Utils.showToast(App.getAppContext(),"申请退款成功");
		}else{
			Utils.showToast(App.getAppContext(),"订单状态已改变，请刷新或重试");
		}
	}

	@Override
	public void onDrawbackFail(String error) {
		Utils.showToast(App.getAppContext(),error);
	}


	//确认收货
	@Override
	public void onReceiptSuccess(GoodsReceiptBean list) {
		// Receipt success follows the same pattern: "0000" sets isCancel and refreshes the pager;
		// any other code shows a retry toast.
		code_receipt = list.getStatus().getCode();
		msg_receipt = list.getStatus().getMsg();
		if("0000".equals(code_receipt)){
			OrderDetailsActivity.isCancel = true;
			PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
			Utils.showToast(App.getAppContext(),"收货成功");
		}else{
			Utils.showToast(App.getAppContext(),"请求失败,请重试");
		}
	}

	@Override
	public void onReceiptFail(String error) {
		Utils.showToast(App.getAppContext(),error);
	}


	//取消申请
	@Override
	public void onCancelRequestSuccess(CancelRequestBean list) {
		// Withdraw success also leaves the local list untouched and relies on the pager refresh to
		// show the new state.
		code_request = list.getStatus().getCode();
		msg_request = list.getStatus().getMsg();
		if("0000".equals(code_request)){
			OrderDetailsActivity.isCancel = true;
			PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
			Utils.showToast(App.getAppContext(),"取消成功");
		}else{
			Utils.showToast(App.getAppContext(),"订单状态已改变，请刷新或重试");
		}
	}

	@Override
	public void onCancelRequestFail(String error) {
		Utils.showToast(App.getAppContext(),error);
	}
}
