/*
 * Static gateway from app code to the server's HTTP API. Every public wrapper builds a RequestApi
 * proxy from one lazily created Retrofit instance, stored in a static field and shared by all
 * calls. It invokes the matching endpoint with the caller's parameter map and finishes with
 * applySchedulers, so the network work runs on the IO scheduler and results arrive on the Android
 * main thread. Some wrappers pass the parsed bean through untouched. Others run an HttpResult
 * envelope through HttpResultFunc, which hands over only the payload and turns a failed status
 * into an error. clearRetrofit drops the shared instance so the next call rebuilds it.
 */
package com.elleto.o2oautozibutler.net.http;

import base.lib.util.BaseLog;

import com.elleto.o2oautozibutler.car.bean.CarOneBean;
import com.elleto.o2oautozibutler.car.bean.CarThreeBean;
import com.elleto.o2oautozibutler.car.bean.CarTwoBean;
import com.elleto.o2oautozibutler.car.bean.MyCarBean;
import com.elleto.o2oautozibutler.cart.confirmorder.model.CommitOrderReturnBean;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;
import com.elleto.o2oautozibutler.cart.model.CartBean;
import com.elleto.o2oautozibutler.cart.pay.bean.PayBean;
import com.elleto.o2oautozibutler.cart.selectshop.model.SelectShopModel;
import com.elleto.o2oautozibutler.find.model.KnowledgeBean;
import com.elleto.o2oautozibutler.find.model.ReplyBean;
import com.elleto.o2oautozibutler.home.model.HomeBean;
import com.elleto.o2oautozibutler.home.model.ResultBean;
import com.elleto.o2oautozibutler.mall.MallCartNumBean;
import com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean;
import com.elleto.o2oautozibutler.mall.article.bean.MallGoodsArticleBean;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsInfoBean;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsStoreNewBean;
import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.entity.HttpResult;
import com.elleto.o2oautozibutler.rescue.model.InsuranceBean;
import com.elleto.o2oautozibutler.rescue.model.PublicResponseBean;
import com.elleto.o2oautozibutler.rescue.model.Rescue;
import com.elleto.o2oautozibutler.rescue.model.RescueOrderBean;
import com.elleto.o2oautozibutler.rescue.model.TaskBean;
import com.elleto.o2oautozibutler.search.model.CityBean;
import com.elleto.o2oautozibutler.shop.main.model.CategoryBean;
import com.elleto.o2oautozibutler.shop.main.model.ChainPartyBean;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ServiceCartBean;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.submit.model.ServiceOrderBean;
import com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean;
import com.elleto.o2oautozibutler.user.addr.model.AddressBean;
import com.elleto.o2oautozibutler.user.addr.model.AreaBean;
import com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean;
import com.elleto.o2oautozibutler.user.login.model.LoginBean;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpRequest {
    //默认超时时间
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Cached Retrofit shared by every wrapper. It is null until the first getInstance call and
     * again after clearRetrofit.
     */
    private static Retrofit retrofit = null;

    /**
     * Builds the Retrofit instance only when none is cached, otherwise returns the cached one.
     * Gson turns response bodies into each endpoint's declared bean type, and the RxJava adapter
     * lets RequestApi methods return Observables instead of Calls.
     */
    private static Retrofit getInstance() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // HTTPS connections made by this client use the socket factory and trust manager
            // supplied by SSLCustomSocketFactory in place of the platform defaults.
            builder.sslSocketFactory(SSLCustomSocketFactory.getSocketFactory(), SSLCustomSocketFactory.getTrustManager());
            // Added as an application interceptor, so BaseInterceptor sees every request made
            // through this client, for every endpoint below.
            builder.addInterceptor(new BaseInterceptor());
            // Only the connect timeout is set here, to DEFAULT_TIMEOUT seconds. Read and write
            // timeouts stay at OkHttp's own defaults.
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(HttpConsts.getServer()).build();
        }
        return retrofit;
    }

    /**
     * Writes the message to BaseLog at info level; package-private, so only code in this package
     * can call it.
     */
    static void logMessage(String message) {
        BaseLog.i(message);
    }

    /**
     * Forgets the cached instance so the next wrapper call creates a new client and re-reads
     * HttpConsts.getServer(). Observables created before this call keep the proxy of the old
     * instance.
     */
    public static void clearRetrofit() {
        retrofit = null;
    }

    /**
     * 登录相关接口------------------------------------------------------------------------------------------------------------------------------------
     */

    public static Observable<LoginBean> Login(Map<String, String> map) {
        // The request is cold: nothing is sent until someone subscribes, and each subscription
        // sends it again. The body is parsed straight into LoginBean with no HttpResultFunc step,
        // so the caller must check any status field it carries.
        return getInstance().create(RequestApi.class).Login(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> GetMobilePhoneCode(Map<String, String> map) {
        return getInstance().create(RequestApi.class).GetMobilePhoneCode(map).compose(applySchedulers());
    }

    /**
     * RequestApi.Index returns an HttpResult envelope here. HttpResultFunc turns it into the bare
     * HomeBean, or into onError with ApiException when the status is not a success.
     */
    public static Observable<HomeBean> Index(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .Index(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<MallGoodsCategroyBean> ApiShopGoodsListGoodsCategory(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsListGoodsCategory(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsListBean> ApiShopGoodsListGoods(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsListGoods(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsArticleBean> ApiDocPushArticleListPushArticle(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiDocPushArticleListPushArticle(map).compose(applySchedulers());
    }

    /**
     * 首字母字典索引
     */
    public static Observable<CarOneBean> ApiMyCarListListCarLogo(Map<String, String> map) {
        // Queries the car-logo list; the response is handed over as CarOneBean without unwrapping.
        return getInstance().create(RequestApi.class).ApiMyCarListListCarLogo(map).compose(applySchedulers());
    }

    public static Observable<CarTwoBean> ApiMyCarListListCarBrand(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiMyCarListListCarBrand(map).compose(applySchedulers());
    }

    public static Observable<CarThreeBean> ApiMyCarListListCarModel(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiMyCarListListCarModel(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsInfoBean> ApiShopGoodsShowGoodsDetail(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsShowGoodsDetail(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> ApiShopGoodsUserCheckedAddShopCar(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsUserCheckedAddShopCar(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsEvalBean> ApiEvaluationListFindEvaluation(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiEvaluationListFindEvaluation(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsListBean> ApiShopStoreGoodsListGoods(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopStoreGoodsListGoods(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsStoreNewBean> ApiShopGoodsListNewestGoods(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsListNewestGoods(map).compose(applySchedulers());
    }

    public static Observable<MallGoodsHotBean> ApiShopGoodsListHotGoods(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsListHotGoods(map).compose(applySchedulers());
    }

    public static Observable<MyCarBean> ApiMyCarUserCheckedCarList(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiMyCarUserCheckedCarList(map).compose(applySchedulers());
    }


    public static Observable<BaseBean> ApiUserCollectionUserCheckedSaveCollection(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiUserCollectionUserCheckedSaveCollection(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> ApiUserCollectionUserCheckedCancelUserCollection(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiUserCollectionUserCheckedCancelUserCollection(map).compose(applySchedulers());
    }

    public static Observable<MallCartNumBean> ApiShopGoodsUserCheckedGetShopCarNum(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiShopGoodsUserCheckedGetShopCarNum(map).compose(applySchedulers());
    }

    /**
     * 支付
     */
    public static Observable<PayBean> ApiSettlerPayUserCheckedKeyPay(Map<String, String> map) {
        // Two payment endpoints share PayBean as their result type. This one goes to
        // ApiSettlerPayUserCheckedKeyPay, the next to ApisettlerserviceOrderPayuserChecked.
        return getInstance().create(RequestApi.class).ApiSettlerPayUserCheckedKeyPay(map).compose(applySchedulers());
    }

    public static Observable<PayBean> ApisettlerserviceOrderPayuserChecked(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApisettlerserviceOrderPayuserChecked(map).compose(applySchedulers());
    }
    public static Observable<KnowledgeBean> ListKnowledge(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .ListKnowledge(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<ReplyBean> ListKnowledgeReplay(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .ListKnowledgeReplay(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<ReplyBean> Find2Replay(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .Find2Replay(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<BaseBean> AddKnowledgeReplay(Map<String, String> map) {
        return getInstance().create(RequestApi.class).AddKnowledgeReplay(map).compose(applySchedulers());
    }

    /**
     * Returns the raw HttpResult without HttpResultFunc, so a failed status arrives through onNext
     * and not onError. The caller must inspect the status itself.
     */
    public static Observable<HttpResult> GiveZanForReplay(Map<String, String> map) {
        return getInstance().create(RequestApi.class).GiveZanForReplay(map).compose(applySchedulers());
    }


    public static Observable<ShopBean> ListQxc(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .ListQxc(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<CityBean> SearchUserCity(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .SearchUserCity(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    /**
     * The wrapper's name differs from its endpoint: it calls RequestApi.QueryOpenCity, not
     * SearchUserCity, though both yield CityBean.
     */
    public static Observable<CityBean> QearchUserCity(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .QueryOpenCity(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<CategoryBean> FindListCategory(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .FindListCategory(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<ChainPartyBean> FindListChainParty(Map<String, String> map) {
        return getInstance()
                .create(RequestApi.class)
                .FindListChainParty(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }
    /**
     * Result is not unwrapped, unlike the neighbouring FindList wrappers that use HttpResultFunc.
     */
    public static Observable<ShopDetailBean> ServiceProjectDetails(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ServiceProjectDetails(map).compose(applySchedulers());
    }

    public static Observable<DeliveryAddressBean> getDeliveryAddress(Map<String, String> map) {
        return getInstance().create(RequestApi.class).getDeliveryAddress(map).compose(applySchedulers());
    }

    public static Observable<AreaBean> getAreaData(Map<String, String> map) {
        // Calls RequestApi.getArea. The wrapper name adds a Data suffix, as do the address
        // wrappers that follow.
        return getInstance().create(RequestApi.class).getArea(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> addDeliveryAddressData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).addDeliveryAddress(map).compose(applySchedulers());
    }

    public static Observable<AddressBean> getDeliveryAddressByIdData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).getDeliveryAddressByIdData(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> setDefualtDeliveryAddressData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).setDefualtDeliveryAddressData(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> deleteDeliveryAddressByIdData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).deleteDeliveryAddressByIdData(map).compose(applySchedulers());
    }

    public static Observable<EvalutionBean> ListFindEvaluationBySourceId(Map<String, String> map) {
        // Unwrapped through HttpResultFunc in the same way as Index, written on one line.
        return getInstance().create(RequestApi.class).ListFindEvaluationBySourceId(map).map(new HttpResultFunc<>()).compose(applySchedulers());
    }

    public static Observable<ServiceDetailBean> ServiceLocationDetails(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ServiceLocationDetails(map).map(new HttpResultFunc<>()).compose(applySchedulers());
    }

    public static Observable<CartBean> getShopCarListData(Map<String, String> map) {
        // Cart wrappers from here to deleteCartGoodsData return their beans directly, with no
        // status unwrapping.
        return getInstance().create(RequestApi.class).getShopCarListData(map).compose(applySchedulers());
    }

    public static Observable<ConfirmOrderBean> getConfirmOrderData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).getConfirmOrderData(map).compose(applySchedulers());
    }

    public static Observable<SelectShopModel> getSelectPartyData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).getSelectPartyData(map).compose(applySchedulers());
    }

    public static Observable<CommitOrderReturnBean> createOrderData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).createOrderData(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> updateCartGoodsNumData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).updateCartGoodsNumData(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> deleteCartGoodsData(Map<String, String> map) {
        return getInstance().create(RequestApi.class).deleteCartGoodsData(map).compose(applySchedulers());
    }


    /**
     * The only wrapper here whose map has Object values, so callers may put non-string values in
     * it. The result is unwrapped to SeviceSubmitBean.
     */
    public static Observable<SeviceSubmitBean> CheckSaveServiceOrder(Map<String, Object> map) {
        return getInstance()
                .create(RequestApi.class)
                .CheckSaveServiceOrder(map)
                .map(new HttpResultFunc<>())
                .compose(applySchedulers());
    }

    public static Observable<HttpResult> SubmitServiceOrder(Map<String, String> map) {
        // Returns the raw HttpResult, so success or failure is read from its status by the
        // subscriber.
        return getInstance().create(RequestApi.class).SubmitServiceOrder(map).compose(applySchedulers());
    }


    public static Observable<ServiceCartBean> AddServiceShoppingCart(Map<String, String> map) {
        // Adding to and deleting from the service cart both yield ServiceCartBean without
        // unwrapping. Deleting by part id yields only a BaseBean.
        return getInstance()
                .create(RequestApi.class)
                .AddServiceShoppingCart(map)
                .compose(applySchedulers());
    }

    public static Observable<ServiceCartBean> DelServiceShoppingCart(Map<String, String> map) {
        return getInstance().create(RequestApi.class).DelServiceShoppingCart(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> DelServiceShoppingCartByPartId(Map<String, String> map) {
        return getInstance().create(RequestApi.class).DelServiceShoppingCartByPartId(map).compose(applySchedulers());
    }


    public static Observable<ServiceOrderBean> ServiceOrderDetail(Map<String, String> map) {
        // Unwrapped: subscribers get ServiceOrderBean, or an ApiException error for a failed
        // status.
        return getInstance().create(RequestApi.class).ServiceOrderDetail(map).map(new HttpResultFunc<>()).compose(applySchedulers());
    }

    public static Observable<BaseBean> CancelServiceOrder(Map<String, String> map) {
        return getInstance().create(RequestApi.class).CancelServiceOrder(map).compose(applySchedulers());
    }

    public static Observable<Rescue> ApiRescueUserCheckedToSubmitRescueOrder(Map<String, String> map) {
        // Rescue endpoints from here to ApiRescueGetRescueOrderById each return their own bean
        // type directly.
        return getInstance().create(RequestApi.class).ApiRescueUserCheckedToSubmitRescueOrder(map).compose(applySchedulers());
    }

    public static Observable<PublicResponseBean> ApiRescueUserCheckedSubmitRescueOrder(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueUserCheckedSubmitRescueOrder(map).compose(applySchedulers());
    }

    public static Observable<InsuranceBean> ApiRescueListInsurer(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueListInsurer(map).compose(applySchedulers());
    }

    public static Observable<TaskBean> ApiRescueUserCheckedListRescueOrderForCustomer(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueUserCheckedListRescueOrderForCustomer(map).compose(applySchedulers());
    }

    public static Observable<RescueOrderBean> ApiRescueGetRescueOrderById(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueGetRescueOrderById(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> ApiRescueUserCheckedCancelRescueOrderByCustomer(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueUserCheckedCancelRescueOrderByCustomer(map).compose(applySchedulers());
    }

    public static Observable<HttpResult> SaveCollection(Map<String, String> map) {
        // SaveCollection and CancelUserCollection return a raw HttpResult. The ApiUserCollection
        // wrappers above return a BaseBean instead.
        return getInstance().create(RequestApi.class).SaveCollection(map).compose(applySchedulers());
    }

    public static Observable<HttpResult> CancelUserCollection(Map<String, String> map) {
        return getInstance().create(RequestApi.class).CancelUserCollection(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> ApiRescueUserCheckedEndRescueOrder(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueUserCheckedEndRescueOrder(map).compose(applySchedulers());
    }

    /**
     * Written with the fully qualified name because the rescue package's InsuranceBean is already
     * imported under the same simple name.
     */
    public static Observable<com.elleto.o2oautozibutler.user.insuranceorder.InsuranceBean> ListUserInsuerOrder(Map<String, String> map){
        return getInstance().create(RequestApi.class).ListUserInsuerOrder(map).compose(applySchedulers());
    }

    public static Observable<InsuranceDetailBean> DetailInsureOrder(Map<String, String> map) {
        return getInstance().create(RequestApi.class).DetailInsureOrder(map).compose(applySchedulers());
    }

    public static Observable<BaseBean> ApiMyCarUserCheckedSaveMyCar(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiMyCarUserCheckedSaveMyCar(map).compose(applySchedulers());
    }
    /**
     * Returns ResultBean from the home model package without unwrapping.
     */
    public static Observable<ResultBean> ApiRescueHaveWait(Map<String, String> map) {
        return getInstance().create(RequestApi.class).ApiRescueHaveWait(map).compose(applySchedulers());
    }

    // Unwraps the data of a successful result, otherwise throws ApiException with the server status
    private static class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        /**
         * Applied with map after a RequestApi call that returns HttpResult<T>. Its output type T
         * becomes the element type of the Observable the wrapper returns.
         */
        @Override
        public T call(HttpResult<T> httpResult) {
            // getStatus() is dereferenced with no null check, so an envelope without a status
            // object fails with NullPointerException instead of ApiException.
            if (!httpResult.getStatus().isSuccess()) {
                // Throwing inside an Rx map ends the stream. The subscriber's onError receives
                // this ApiException with the server's code and msg, and onNext is never called.
                throw new ApiException(httpResult.getStatus().code, httpResult.getStatus().msg);
            }
            // On success only the payload reaches onNext. The status object is discarded, so a
            // success message from the server is not passed on.
            return httpResult.getData();
        }
    }

    /**
     * A type-generic transformer, so one method serves every wrapper through compose. The
     * subscription, and with it the HTTP call, runs on the IO scheduler. Every onNext, onError and
     * onCompleted is delivered on the Android main thread, so subscribers may touch views
     * directly.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
