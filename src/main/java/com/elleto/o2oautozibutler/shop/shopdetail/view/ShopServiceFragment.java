/*
 * Shows a shop's services as a two-pane picker, with categories on the left and the projects of
 * the selected category on the right, each project having a checkbox tied to a server-side service
 * shopping cart. init reads categories and cart totals from the data given to setData, so setData
 * must be called before init runs. Checked projects are tracked by code in mProjectMap, and
 * getProjects rebuilds mProjects from it for the popup cart list that showCarView opens. Each
 * check, uncheck, removal or clear sends a request, and the cart count and money shown come from
 * the server's response through the view model.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.view;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.widget.MessageDialog;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentShopServiceBinding;
import com.elleto.o2oautozibutler.databinding.LayoutShopServiceCartBinding;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ServiceCartBean;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopServiceViewModel;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSubmitActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ShopServiceFragment extends BaseFragment<FragmentShopServiceBinding> {

    /**
     * Bound to the layout; the cart count and money shown are pushed into it through setCart.
     */
    private ShopServiceViewModel mViewModel;

    /**
     * Backing list of rightAdapter, holding the rows of the selected category. It is refilled in
     * place, never replaced, because the adapter keeps this instance.
     */
    private List<ShopDetailBean.ShopProject> mShopProjects = new ArrayList<>();

    /**
     * Shop data from setData; init, the submit click and clear all read it, so it must be set
     * before init.
     */
    private ShopDetailBean.DataBean mData;

    /**
     * Replaced in init by the server's category list, which leftAdapter then holds. A null list
     * from the server would fail at size() in initView.
     */
    private List<ShopDetailBean.ServiceCategory> categories = new ArrayList<>();

    /**
     * Built on the first showCarView call and reused afterwards.
     */
    private PopupWindow mPopupWindow;

    private BindingAdapter adapter, leftAdapter, rightAdapter;

    /**
     * Keyed by project code. The checkbox handler puts the project whether it was checked or
     * unchecked, and nothing removes entries, so the map can hold unchecked projects with
     * isSelected false. Two rows sharing a code map to whichever was put last.
     */
    private Map<String, ShopDetailBean.ShopProject> mProjectMap = new HashMap<>();

    /**
     * Backing list of the popup cart adapter; getProjects refills this same instance so the
     * adapter keeps seeing it.
     */
    private List<ShopDetailBean.ShopProject> mProjects = new ArrayList<>();

    /**
     * Initial cart totals from the shop data; after init the totals come only from server
     * responses.
     */
    private int mNum = 0;
    private double mMoney = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_service;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new ShopServiceViewModel(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        categories = mData.serviceCategoryList;
        mNum = mData.shoppingCartSize;
        mMoney = mData.shoppingCartMoney;
        // Shows the server's cart totals before any request is made.
        mViewModel.setCart(mNum, mMoney);
        initView();
        setListener();
    }

    private void initView() {
        // The first category starts selected, which matches the right pane first showing that
        // category's projects.
        if (categories.size() > 0) {
            categories.get(0).isSelected.set(true);
        }
        // 2 is the data binding variable id of the item layout
        leftAdapter = new BindingAdapter<>(new BindingTool(R.layout.shopdetail_item_service, 2), categories);
        mBinding.rvLeft.addItemDecoration(new DividerLinearItemDecoration(App.getAppContext(), 0, R.drawable.divider));
        mBinding.rvLeft.setAdapter(leftAdapter);

        // Marks a project as in the cart when shopCarChecked is non-empty (null and "" both count
        // as empty) and maps checked ones by code. Example: p1 has shopCarChecked set and p2 has
        // null, so p1 is checked and mapped and p2 is left unchecked and unmapped.
        Observable.from(categories)
                .flatMap(new Func1<ShopDetailBean.ServiceCategory, Observable<ShopDetailBean.ShopProject>>() {
                    @Override
                    public Observable<ShopDetailBean.ShopProject> call(ShopDetailBean.ServiceCategory serviceCategory) {
                        return Observable.from(serviceCategory.projectViews);
                    }
                }).subscribe(new Action1<ShopDetailBean.ShopProject>() {
            @Override
            public void call(ShopDetailBean.ShopProject shopProject) {
                shopProject.isSelected.set(!TextUtils.isEmpty(shopProject.shopCarChecked));
                if (shopProject.isSelected.get()) {
                    mProjectMap.put(shopProject.code, shopProject);
                }
            }
        });

        // With no categories, both panes stay empty.
        if (categories.size() > 0) {
            mShopProjects.addAll(categories.get(0).projectViews);
        }
        // Shares mShopProjects, so in-place changes appear after notifyDataSetChanged.
        rightAdapter = new BindingAdapter<>(new BindingTool(R.layout.shopdetail_item_seller, 2), mShopProjects);
        mBinding.rvRight.setAdapter(rightAdapter);
    }

    private void setListener() {
        // Deselects every category, then selects the clicked one, so exactly one stays
        // highlighted.
        leftAdapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, final int i) {
                Observable.from(categories).subscribe(new Action1<ShopDetailBean.ServiceCategory>() {
                    @Override
                    public void call(ShopDetailBean.ServiceCategory serviceCategory) {
                        serviceCategory.isSelected.set(false);
                    }
                });
                categories.get(i).isSelected.set(true);

                // Copies the checked state from the mapped object onto rows with the same code.
                // Example: a project with code C is listed in categories A and B and is checked in
                // A; opening B shows B's row for C as checked too.
                Observable.from(categories.get(i).projectViews)
                        .filter(new Func1<ShopDetailBean.ShopProject, Boolean>() {
                            @Override
                            public Boolean call(ShopDetailBean.ShopProject shopProject) {
                                return mProjectMap.containsKey(shopProject.code);
                            }
                        }).subscribe(new Action1<ShopDetailBean.ShopProject>() {
                    @Override
                    public void call(ShopDetailBean.ShopProject shopProject) {
                        shopProject.isSelected.set(mProjectMap.get(shopProject.code).isSelected.get());
                    }
                });
                // Cleared and refilled rather than reassigned, because rightAdapter holds this
                // list.
                mShopProjects.clear();
                mShopProjects.addAll(categories.get(i).projectViews);
                rightAdapter.notifyDataSetChanged();
            }
        });
        // Checkbox on a project row. When logged in, the flag is flipped first, then an add or a
        // delete request is sent depending on the new state. The response only updates the totals;
        // the checkbox is not reverted here.
        rightAdapter.setOnViewClickListener(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, final int i) {
                final ShopDetailBean.ShopProject shopProject = mShopProjects.get(i);
                if (SPUtils.isLogin()) {
                    shopProject.isSelected.set(!shopProject.isSelected.get());

                    // Put even when unchecking, so the entry stays mapped with isSelected false,
                    // and getProjects then skips it.
                    mProjectMap.put(shopProject.code, shopProject);
                    // Keeps mProjects, the popup cart list, in step with the new check state.
                    getProjects(mProjectMap, mProjects);

                    if (shopProject.isSelected.get()) {
                        HttpRequest.AddServiceShoppingCart(HttpPostParams.paramAddServiceShoppingCart(shopProject.id))
                                .subscribe(new RetrofitSubscriber<>(new Action1<ServiceCartBean>() {
                                    @Override
                                    public void call(ServiceCartBean serviceCartBean) {
                                        // The totals come from the server's cart, not from
                                        // counting locally.
                                        mViewModel.setCart(serviceCartBean.data.shoppingCartSize, Double.valueOf(serviceCartBean.data.shoppingCartMoney));
                                    }
                                }));
                    } else {
                        HttpRequest.DelServiceShoppingCart(HttpPostParams.paramDelServiceShoppingCart(shopProject.id))
                                .subscribe(new RetrofitSubscriber<>(new Action1<ServiceCartBean>() {
                                    @Override
                                    public void call(ServiceCartBean serviceCartBean) {
                                        mViewModel.setCart(serviceCartBean.data.shoppingCartSize, Double.valueOf(serviceCartBean.data.shoppingCartMoney));
                                    }
                                }));
                    }
                } else {
                    // When logged out, the checkbox keeps its state and the login screen opens.
                    shopProject.isSelected.set(shopProject.isSelected.get());
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                }
            }
        }, R.id.iv_select);
        // Tapping a row opens that project's detail screen, passing its id as "serviceId".
        rightAdapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", mShopProjects.get(i).id);
                NavigateUtils.startActivity(getActivity(), ServiceDetailActivity.class, bundle);
            }
        });
        // Does nothing while the view model reports an empty cart. Otherwise it opens the submit
        // screen with the shop's partyId, an empty serviceProjectId and officeTime, or opens login
        // when logged out.
        mBinding.llayoutSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mViewModel.isBuyCartEmpty.get()) {
                    if (SPUtils.isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("partyId", mData.partyId);
                        bundle.putString("serviceProjectId", "");
                        bundle.putString("time", mData.officeTime);
                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), ServiceSubmitActivity.class, bundle);
                    } else {
                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                    }
                }
            }
        });
    }

    /**
     * The first call builds the popup; later calls only refresh the adapter, which relies on the
     * checkbox handler having already refreshed mProjects. Both cases show the popup at the top of
     * llayoutService.
     */
    public void showCarView() {
        if (mPopupWindow == null) {
            WindowManager wm = (WindowManager) getActivity().getWindowManager();
            Display display = wm.getDefaultDisplay();
            Rect rectangle = new Rect();
            Window window = getActivity().getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

            final LayoutShopServiceCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_shop_service_cart, null, false);
            // The height leaves room for the top inset and a 50-dimen strip. Example: a 1920 px
            // display, dimen_50 of 150 px and a visible frame top of 72 give 1920 - 150 - 72 =
            // 1698 px.
            mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, display.getHeight() - (int) getActivity().getResources().getDimension(R.dimen.dimen_50) - rectangle.top);
            mPopupWindow.setOutsideTouchable(false);
            // Fills mProjects with the checked mapped projects and binds the cart list to that
            // instance.
            adapter = new BindingAdapter<>(new BindingTool(R.layout.layout_shop_service_item, 2), getProjects(mProjectMap, mProjects));
            binding.rvCart.setAdapter(adapter);
            // A tap on the popup's root view closes it.
            binding.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            binding.tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only onFinish runs clear, and cancelling leaves
                    // the cart untouched.
                    final MessageDialog dialog = new MessageDialog(getActivity(), "清空购物车?");
                    dialog.hideTitle();
                    dialog.setRightButton("清空");
                    dialog.setDialogFinishListener(new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            clear();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show();
                }
            });
            // The remove icon on a cart row drops the project locally right away, then asks the
            // server to delete it.
            adapter.setOnViewClickListener(new BindingViewHolder.ItemClickLister() {
                @Override
                public void onItemClick(View view, int i) {
                    // mProjects rows all come from mProjectMap, so the get below finds the same
                    // object. The right pane may show another object with that code, so its rows
                    // are unchecked by code as well.
                    final ShopDetailBean.ShopProject shopProject = mProjects.remove(i);
                    adapter.notifyDataSetChanged();

                    mProjectMap.get(shopProject.code).isSelected.set(false);
                    for (ShopDetailBean.ShopProject p : mShopProjects) {
                        if (TextUtils.equals(p.code, shopProject.code)) {
                            p.isSelected.set(false);
                        }
                    }
                    // The totals shown are replaced with those in the server's reply.
                    HttpRequest.DelServiceShoppingCart(HttpPostParams.paramDelServiceShoppingCart(shopProject.id))
                            .subscribe(new RetrofitSubscriber<>(new Action1<ServiceCartBean>() {
                                @Override
                                public void call(ServiceCartBean serviceCartBean) {
                                    mViewModel.setCart(serviceCartBean.data.shoppingCartSize, Double.valueOf(serviceCartBean.data.shoppingCartMoney));
                                }
                            }));
                }
            }, R.id.iv_clear);
        } else {
            // On a reused popup, the cart list is only redrawn.
            adapter.notifyDataSetChanged();
        }
        mPopupWindow.showAtLocation(mBinding.llayoutService, Gravity.TOP, 0, 0);
    }

    /**
     * Empties the popup list and closes it at once, before the server answers. The checkboxes are
     * unchecked and the totals zeroed only in the success callback. Map entries stay, with
     * isSelected false.
     */
    private void clear() {
        mProjects.clear();
        adapter.notifyDataSetChanged();
        mPopupWindow.dismiss();
        HttpRequest.DelServiceShoppingCartByPartId(HttpPostParams.paramDelServiceShoppingCartByPartId(mData.partyId))
                .subscribe(new RetrofitSubscriber<>(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // Unchecks every mapped project, including those in categories not
                        // currently shown, and the rows of the right pane.
                        for (Map.Entry<String, ShopDetailBean.ShopProject> entry : mProjectMap.entrySet()) {
                            entry.getValue().isSelected.set(false);
                        }
                        for (ShopDetailBean.ShopProject p : mShopProjects) {
                            p.isSelected.set(false);
                        }
                        // Zeroes the shown totals locally instead of reading them from the reply.
                        mViewModel.setCart(0, 0);
                    }
                }));
    }

    /**
     * Must be called before the fragment's init runs, since init dereferences this data.
     */
    public void setData(ShopDetailBean.DataBean data) {
        mData = data;
    }

    /**
     * Clears the given list, adds each map value whose isSelected is true, and returns the same
     * list. Order follows HashMap iteration, not the order of checking. Example: a map of A
     * (checked) and B (unchecked) yields [A].
     */
    public List<ShopDetailBean.ShopProject> getProjects(Map<String, ShopDetailBean.ShopProject> mProjectMap,
                                                        List<ShopDetailBean.ShopProject> list) {
        list.clear();
        for (Map.Entry<String, ShopDetailBean.ShopProject> entry : mProjectMap.entrySet()) {
            if (entry.getValue().isSelected.get()) {
                list.add(entry.getValue());
            }
        }
        return list;
    }
}
