/*
 * Declares the app's HTTP API as a Retrofit service interface: each method's annotations give a
 * path relative to the Retrofit instance's base URL and say how the map argument is sent, and the
 * return type names the bean that the JSON reply is turned into. There are two calling styles. The
 * first group returns RxJava Observables and sends form-encoded POST bodies through @FieldMap;
 * with the RxJava call adapter, nothing is sent until a subscriber arrives. The second group
 * returns Retrofit Call objects and puts every parameter in the query string through @QueryMap;
 * the caller must execute or enqueue each one. Several server paths appear twice with different
 * return types, such as listGoods.api, listFindEvaluationBySourceId.api, carList.api,
 * cancelUserCollection.api and listMyEvaluation.api, so one request can be parsed into different
 * beans depending on which method the caller picks.
 */
package com.elleto.o2oautozibutler.net.http;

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
import com.elleto.o2oautozibutler.user.UserBean;
import com.elleto.o2oautozibutler.user.addr.model.AddressBean;
import com.elleto.o2oautozibutler.user.addr.model.AreaBean;
import com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean;
import com.elleto.o2oautozibutler.user.carmanage.CarManageBean;
import com.elleto.o2oautozibutler.user.carmanage.deletecar.DeleteCarBean;
import com.elleto.o2oautozibutler.user.carmanage.setdefault.SetDefaultCarBean;
import com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelBean;
import com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollBean;
import com.elleto.o2oautozibutler.user.collection.goods.GoodsCollectionBean;
import com.elleto.o2oautozibutler.user.collection.store.parts.PartsCollectionBean;
import com.elleto.o2oautozibutler.user.collection.store.service.ServiceCollectionBean;
import com.elleto.o2oautozibutler.user.comment.parts.PartsCommentBean;
import com.elleto.o2oautozibutler.user.comment.service.ServiceCommentBean;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceDetailBean;
import com.elleto.o2oautozibutler.user.login.model.LoginBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestBean;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptBean;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.ReturnOrderBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder.CreateReturnOrderBean;
import com.elleto.o2oautozibutler.user.personal.PersonalBean;
import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoBean;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.ServiceOrderCancelBean;
import com.elleto.o2oautozibutler.user.serviceorder.orderdetails.ServiceOrderDetailsBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 描述：接口
 */
public interface RequestApi {

    /**
     * 登录/注册接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ownerUser/login.api")
    Observable<LoginBean> Login(@FieldMap Map<String, String> params);

    /**
     * 获取验证码接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ownerUser/getMobilePhoneCode.api")
    Observable<BaseBean> GetMobilePhoneCode(@FieldMap Map<String, String> params);

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index/index.api")
    Observable<HttpResult<HomeBean>> Index(@FieldMap Map<String, String> params);

    /**
     * 查询城市
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index/queryOpenCity.api")
    Observable<HttpResult<CityBean>> QueryOpenCity(@FieldMap Map<String, String> params);

    /**
     * 城市搜索
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("index/searchUserCity.api")
    Observable<HttpResult<CityBean>> SearchUserCity(@FieldMap Map<String, String> params);


    // ---------------------------SHOP商城---------------------------

    /**
     * 商品分类
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/listGoodsCategory.api")
    Observable<MallGoodsCategroyBean> ApiShopGoodsListGoodsCategory(@FieldMap Map<String, String> params);


    /**
     * 商品列表(包含店内搜索和商品搜索)
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/listGoods.api")
    Observable<MallGoodsListBean> ApiShopGoodsListGoods(@FieldMap Map<String, String> params);

    /**
     * 商品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/showGoodsDetail.api")
    Observable<MallGoodsInfoBean> ApiShopGoodsShowGoodsDetail(@FieldMap Map<String, String> params);

    /**
     *
     * 检查是否登录
     * 添加购物车
     *
     * @param params
     *
     * @return
     */

    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/addShopCar.api")
    Observable<BaseBean> ApiShopGoodsUserCheckedAddShopCar(@FieldMap Map<String, String> params);

    /**
     * 获取购物车数量
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/getShopCarNum.api")
    Observable<MallCartNumBean> ApiShopGoodsUserCheckedGetShopCarNum(@FieldMap Map<String, String> params);


    /**
     *
     * 商品店内热销
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/listHotGoods.api")
    Observable<MallGoodsHotBean> ApiShopGoodsListHotGoods(@FieldMap Map<String, String> params);


    /**
     *
     * 商品店内上新
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/listNewestGoods.api")
    Observable<MallGoodsStoreNewBean> ApiShopGoodsListNewestGoods(@FieldMap Map<String, String> params);

    /**
     *
     * 店铺商品列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/listGoods.api")
    Observable<MallGoodsListBean> ApiShopStoreGoodsListGoods(@FieldMap Map<String, String> params);

    /**
     *
     * 商品知识列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/pushArticle/listPushArticle.api")
    Observable<MallGoodsArticleBean> ApiDocPushArticleListPushArticle(@FieldMap Map<String, String> params);


    /**
     *
     * 商品评论列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/evaluation/list/listFindEvaluationBySourceId.api")
    Observable<MallGoodsEvalBean> ApiEvaluationListFindEvaluation(@FieldMap Map<String, String> params);

    // ---------------------------车型选择---------------------------

    /**
     *
     * 获取车型品牌列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/myCar/list/listCarBrand.api")
    Observable<CarTwoBean> ApiMyCarListListCarBrand(@FieldMap Map<String, String> params);


    /**
     *
     * 获取车标Logo列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/myCar/list/listCarLogo.api")
    Observable<CarOneBean> ApiMyCarListListCarLogo(@FieldMap Map<String, String> params);


    /**
     *
     * 获取车系列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/myCar/list/listCarModel.api")
    Observable<CarThreeBean> ApiMyCarListListCarModel(@FieldMap Map<String, String> params);

    /**
     *
     * 我的车型列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/myCar/userChecked/carList.api")
    Observable<MyCarBean> ApiMyCarUserCheckedCarList(@FieldMap Map<String, String> params);

    /**
     *
     * 保存我的车型
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/myCar/userChecked/saveMyCar.api")
    Observable<BaseBean> ApiMyCarUserCheckedSaveMyCar(@FieldMap Map<String, String> params);

    // ---------------------------用户收藏相关---------------------------

    /**
     *
     * 取消用户收藏
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userCollection/userChecked/cancelUserCollection.api")
    Observable<BaseBean> ApiUserCollectionUserCheckedCancelUserCollection(@FieldMap Map<String, String> params);

    /**
     *
     * 用户收藏
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userCollection/userChecked/saveCollection.api")
    Observable<BaseBean> ApiUserCollectionUserCheckedSaveCollection(@FieldMap Map<String, String> params);

    // ---------------------------支付相关---------------------------

    /**
     *
     * 判断是否设置支付密码
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/settler/pay/userChecked/keyPay.api")
    Observable<PayBean> ApiSettlerPayUserCheckedKeyPay(@FieldMap Map<String, String> params);

    /**
     *
     * 支付
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/settler/serviceOrderPay/userChecked/keyPayForServiceOrder.api")
    Observable<PayBean> ApisettlerserviceOrderPayuserChecked(@FieldMap Map<String, String> params);


    /**
     * 商品一级分类接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/ser/serviceLocation/findListCategory.api")
    Observable<HttpResult<CategoryBean>> FindListCategory(@FieldMap Map<String, String> params);

    /**
     * 商品二级分类接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/ser/serviceLocation/findListChainParty.api")
    Observable<HttpResult<ChainPartyBean>> FindListChainParty(@FieldMap Map<String, String> params);


    // ---------------------------服务商相关---------------------------

    /**
     *
     * 服务商列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/ser/serviceLocation/listQxc.api")
    Observable<HttpResult<ShopBean>> ListQxc(@FieldMap Map<String, String> params);

    /**
     *
     * 服务商详情
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/ser/serviceLocation/serviceLocationDetails.api")
    Observable<HttpResult<ServiceDetailBean>> ServiceLocationDetails(@FieldMap Map<String, String> params);

    /**
     *
     * 列表项目详情表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/ser/serviceLocation/serviceProjectDetails.api")
    Observable<ShopDetailBean> ServiceProjectDetails(@FieldMap Map<String, String> params);

    // ---------------------------服务评论---------------------------

    @FormUrlEncoded
    @POST("api/evaluation/list/listFindEvaluationBySourceId.api")
    Observable<HttpResult<EvalutionBean>> ListFindEvaluationBySourceId(@FieldMap Map<String, String> params);

    // ---------------------------发现相关---------------------------

    /**
     *
     * 发现专业问答列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/knowledge/listKnowledge.api")
    Observable<HttpResult<KnowledgeBean>> ListKnowledge(@FieldMap Map<String, String> params);

    /**
     *
     * 汽修知识详情
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/knowledge/listKnowledgeReplay.api")
    Observable<HttpResult<ReplyBean>> ListKnowledgeReplay(@FieldMap Map<String, String> params);

    /**
     *
     * 二级回复
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/knowledge/find2Replay.api")
    Observable<HttpResult<ReplyBean>> Find2Replay(@FieldMap Map<String, String> params);

    /**
     *
     * 赞
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/knowledge/userChecked/giveZanForReplay.api")
    Observable<HttpResult> GiveZanForReplay(@FieldMap Map<String, String> params);

    /**
     * 添加汽修知识回复数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/doc/knowledge/userChecked/addKnowledgeReplay.api")
    Observable<BaseBean> AddKnowledgeReplay(@FieldMap Map<String, String> params);

    // ---------------------------服务相关接口---------------------------

    /**
     * 判断是否登录并修改服务购物车
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("api/serviceShoppingCart/userChecked/addServiceShoppingCart.api")
    Observable<ServiceCartBean> AddServiceShoppingCart(@FieldMap Map<String, String> params);

    /**
     * 删除服务购物车
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("api/serviceShoppingCart/userChecked/delServiceShoppingCart.api")
    Observable<ServiceCartBean> DelServiceShoppingCart(@FieldMap Map<String, String> params);

    /**
     * 根据服务配件数量删除购物车
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/serviceShoppingCart/userChecked/delServiceShoppingCartByPartId.api")
    Observable<BaseBean> DelServiceShoppingCartByPartId(@FieldMap Map<String, String> params);

    /**
     * 判断是否登录获取服务订单数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/serviceOrder/userChecked/checkSaveServiceOrder.api")
    Observable<HttpResult<SeviceSubmitBean>> CheckSaveServiceOrder(@FieldMap Map<String, Object> params);

    /**
     * 提交服务订单接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/serviceOrder/userChecked/submitServiceOrder.api")
    Observable<HttpResult> SubmitServiceOrder(@FieldMap Map<String, String> params);

    // ---------------------------服务订单---------------------------

    /**
     * 取消服务订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/serviceOrder/userChecked/cancelServiceOrder.api")
    Observable<BaseBean> CancelServiceOrder(@FieldMap Map<String, String> params);

    // ---------------------------我的收藏---------------------------

    /**
     * 取消用户收藏
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/userCollection/userChecked/cancelUserCollection.api")
    Observable<HttpResult> CancelUserCollection(@FieldMap Map<String, String> params);

    /**
     * 用户收藏
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/userCollection/userChecked/saveCollection.api")
    Observable<HttpResult> SaveCollection(@FieldMap Map<String, String> params);

    // ---------------------------服务订单详情---------------------------

    /**
     * 服务订单详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/serviceOrder/userChecked/serviceOrderDetail.api")
    Observable<HttpResult<ServiceOrderBean>> ServiceOrderDetail(@FieldMap Map<String, String> params);


    // ---------------------------救援发布订单---------------------------

    /**
     * 发布救援判断是否有未完单的值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue/haveWait.api")
    Observable<ResultBean> ApiRescueHaveWait(@FieldMap Map<String, String> params);

    /**
     * 会员发布救援信息接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue//userChecked/submitRescueOrder.api")
    Observable<PublicResponseBean> ApiRescueUserCheckedSubmitRescueOrder(@FieldMap Map<String, String> params);

    // ---------------------------用户保险---------------------------
    @FormUrlEncoded
    @POST("api/insureOrder/userChecked/listUserInsuerOrder.api")
    Observable<com.elleto.o2oautozibutler.user.insuranceorder.InsuranceBean> ListUserInsuerOrder(@FieldMap Map<String, String> params);

    /**
     * Posts the order fields as a form body and parses the reply into InsuranceDetailBean. It
     * shares the insureOrder/userChecked path prefix with ListUserInsuerOrder above. That method
     * must spell out the user.insuranceorder InsuranceBean by its full name because the imported
     * InsuranceBean is the rescue.model one used by ApiRescueListInsurer. Retrofit turns each map
     * entry into one form field and rejects a null map, key or value with an
     * IllegalArgumentException when the request is built. An empty map gives an empty form body.
     */
    @FormUrlEncoded
    @POST("api/insureOrder/userChecked/detailInsureOrder.api")
    Observable<InsuranceDetailBean> DetailInsureOrder(@FieldMap Map<String, String> params);

    /**
     * 返回保险列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue/listInsurer.api")
    Observable<InsuranceBean> ApiRescueListInsurer(@FieldMap Map<String, String> params);

    // ---------------------------救援订单---------------------------

    @FormUrlEncoded
    @POST("api/rescue/getRescueOrderById.api")
    Observable<RescueOrderBean> ApiRescueGetRescueOrderById(@FieldMap Map<String, String> params);

    /**
     * 结束救援订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue/userChecked/endRescueOrder.api")
    Observable<BaseBean> ApiRescueUserCheckedEndRescueOrder(@FieldMap Map<String, String> params);

    /**
     * 取消订单接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue/userChecked/cancelRescueOrderByCustomer.api")
    Observable<BaseBean> ApiRescueUserCheckedCancelRescueOrderByCustomer(@FieldMap Map<String, String> params);

    /**
     * 救援订单列表接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue/userChecked/listRescueOrderForCustomer.api")
    Observable<TaskBean> ApiRescueUserCheckedListRescueOrderForCustomer(@FieldMap Map<String, String> params);

    /**
     * 修改订单信息，返回修改信息需要的数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/rescue//userChecked/toSubmitRescueOrder.api")
    Observable<Rescue> ApiRescueUserCheckedToSubmitRescueOrder(@FieldMap Map<String, String> params);

    // ---------------------------地址相关---------------------------

    /**
     * 地区列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/list/findListArea.api")
    Observable<AreaBean> getArea(@FieldMap Map<String, String> params);

    /**
     *
     * 获取配送地址列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/userChecked/listMyReceiveAddress.api")
    Observable<DeliveryAddressBean> getDeliveryAddress(@FieldMap Map<String, String> params);

    /**
     * 添加配送地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/userChecked/ediReceiveAddress.api")
    Observable<BaseBean> addDeliveryAddress(@FieldMap Map<String, String> params);

    /**
     * 删除配送地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/userChecked/deleteReceiveAddress.api")
    Observable<BaseBean> deleteDeliveryAddressByIdData(@FieldMap Map<String, String> params);

    /**
     * 设置默认地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/userChecked/setDefaultReceiveAddress.api")
    Observable<BaseBean> setDefualtDeliveryAddressData(@FieldMap Map<String, String> params);

    /**
     * 编辑地址时获取信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/receiveAddress/userChecked/getReceiveAddressById.api")
    Observable<AddressBean> getDeliveryAddressByIdData(@FieldMap Map<String, String> params);

    // ---------------------------购物车---------------------------

    /**
     *
     * 查询购物车
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/listShopCar.api")
    Observable<CartBean> getShopCarListData(@FieldMap Map<String, String> params);

    /**
     *
     * 更新购物车配件数量
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/updateShopCar.api")
    Observable<BaseBean> updateCartGoodsNumData(@FieldMap Map<String, String> params);

    /**
     * Sends a form POST to delShopCar.api and parses the reply as a plain BaseBean. It sits beside
     * getShopCarListData and updateCartGoodsNumData, which share the same shop/goods/userChecked
     * path prefix. With the RxJava call adapter, the returned Observable sends a fresh request on
     * each subscription. Subscribing twice, or applying a retry operator, therefore repeats the
     * delete call on the server.
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/delShopCar.api")
    Observable<BaseBean> deleteCartGoodsData(@FieldMap Map<String, String> params);

    // ---------------------------订单信息---------------------------

    /**
     *
     * 获取选择业务商列表
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/listServiceParty.api")
    Observable<SelectShopModel> getSelectPartyData(@FieldMap Map<String, String> params);

    /**
     *
     * 确认订单信息获取
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/confirmOrder.api")
    Observable<ConfirmOrderBean> getConfirmOrderData(@FieldMap Map<String, String> params);

    /**
     *
     * 订单提交
     *
     * @param params
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/goods/userChecked/createOrder.api")
    Observable<CommitOrderReturnBean> createOrderData(@FieldMap Map<String, String> params);


    // ---------------------------配件订单---------------------------

    /**
     * 配件列表
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/listGoodsOrder.api")
    Call<OrderAllBean> getOrderAllData(@QueryMap Map<String, String> params);

    /**
     * 配件取消请求
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/cancelReturn.api")
    Call<CancelRequestBean> cancelRequest(@QueryMap Map<String, String> params);

    /**
     * 配件详情页面
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/getOrderDetail.api")
    Call<OrderDetailsBean> getOrderDetailsData(@QueryMap Map<String, String> params);

    /**
     * 订单取消
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/cancelGoodsOrder.api")
    Call<PartsOrderCancelBean> partsOrderCancel(@QueryMap Map<String, String> params);

    /**
     * 退货信息
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/refund.api")
    Call<DrawbacklBean> drawback(@QueryMap Map<String, String> params);

    /**
     * 确认收货
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/confirmOrder.api")
    Call<GoodsReceiptBean> goodsReceipt(@QueryMap Map<String, String> params);

    /**
     * 生成退货单
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/createReturnOrder.api")
    Call<CreateReturnOrderBean> createReturnOrder(@QueryMap Map<String, String> params);

    /**
     * 退货
     *
     * @param params
     * @return
     */
    @GET("api/goods/goodsOrder/userChecked/returnOrder.api")
    Call<ReturnOrderBean> returnOrder(@QueryMap Map<String, String> params);

    // ---------------------------个人信息管理---------------------------

    /**
     * 获取个人信息
     *
     * @param params
     * @return
     */
    @GET("api/user/userEdit/userChecked/editUser.api")
    Call<PersonalBean> getPersonalInfo(@QueryMap Map<String, String> params);

    /**
     *
     * 获取个人设置页面信息
     * @param params
     *
     * @return
     */
    @GET("api/user/userEdit/userChecked/myInfo.api")
    Call<UserBean> getPersonalData(@QueryMap Map<String, String> params);

    /**
     * 保存
     *
     * @param params
     * @return
     */
    @POST("api/user/userEdit/userChecked/saveUser.api")
    @Multipart
    Call<SaveInfoBean> savePersonalInfo(@QueryMap Map<String, String> params,
                                        @Part("imgFile\"; filename=\"avatar.jpg") RequestBody avatar);

    /**
     * 没有修改头像时
     *
     * @param params
     * @return
     */
    @GET("api/user/userEdit/userChecked/saveUser.api")
    Call<SaveInfoBean> savaInfo_noAvatar(@QueryMap Map<String, String> params);

    // ---------------------------服务订单管理 ---------------------------

    /**
     * 查询用户服务订单
     *
     * @param params
     * @return
     */
    @GET("api/serviceOrder/userChecked/listServiceOrder.api")
    Call<com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderBean> getServiceOrderAllData(@QueryMap Map<String, String> params);

    /**
     * 查看服务订单详情
     *
     * @param params
     * @return
     */
    @GET("api/serviceOrder/userChecked/serviceOrderDetail.api")
    Call<ServiceOrderDetailsBean> getServiceOrderDetailsData(@QueryMap Map<String, String> params);

    /**
     * 订单取消
     *
     * @param params
     * @return
     */
    @GET("api/serviceOrder/userChecked/cancelServiceOrder.api")
    Call<ServiceOrderCancelBean> cancelServiceOrder(@QueryMap Map<String, String> params);

    /**
     * 车辆管理
     *
     * @param params
     * @return
     */
    @GET("api/myCar/userChecked/carList.api")
    Call<CarManageBean> getCarManageList(@QueryMap Map<String, String> params);

    /**
     * 删除车辆
     *
     * @param params
     * @return
     */
    @GET("api/myCar/userChecked/deleteMycar.api")
    Call<DeleteCarBean> deleteCar(@QueryMap Map<String, String> params);

    /**
     * 设置默认车辆
     *
     * @param params
     * @return
     */
    @GET("api/myCar/userChecked/setDefaultCar.api")
    Call<SetDefaultCarBean> setDefaultCar(@QueryMap Map<String, String> params);

    // ---------------------------我的评论---------------------------

    /**
     * 服务评论列表
     *
     * @param params
     * @return
     */
    @GET("api/evaluation/userChecked/listMyEvaluation.api")
    Call<ServiceCommentBean> serviceComment(@QueryMap Map<String, String> params);

    /**
     * 配件评论列表
     *
     * @param params
     * @return
     */
    @GET("api/evaluation/userChecked/listMyEvaluation.api")
    Call<PartsCommentBean> partsComment(@QueryMap Map<String, String> params);

    @Multipart
    @POST("api/evaluation/userChecked/addEvaluation.api")
    Call<CommentBean> addServiceCommentUrl(@QueryMap Map<String, String> params,
                                           @PartMap() Map<String, RequestBody> files);

    /**
     * Reaches the same addEvaluation.api path as the multipart method above, but as a GET with no
     * body, so every parameter goes into the query string. Callers choose between the two by
     * whether images are attached, matching the savePersonalInfo and savaInfo_noAvatar pair.
     * Retrofit URL-encodes each query value and rejects a null map, key or value when the call is
     * built.
     */
    @GET("api/evaluation/userChecked/addEvaluation.api")
    Call<CommentBean> addServiceCommentUrl_noImg(@QueryMap Map<String, String> params);

    // ---------------------------我的收藏 ---------------------------
    @GET("api/userCollection/userChecked/listUserGoodsCollection.api")
    Call<GoodsCollectionBean> queryGoodsCollection(@QueryMap Map<String, String> params);

    /**
     * Asks listUserPlantCollection.api for the user's saved service providers and parses the reply
     * into ServiceCollectionBean. It has the same shape as queryGoodsCollection and
     * querySupplierCollection, differing only in path and bean type, so the caller decides which
     * collection list is fetched. The returned Call does nothing until execute() or enqueue() is
     * invoked.
     */
    @GET("api/userCollection/userChecked/listUserPlantCollection.api")
    Call<ServiceCollectionBean> querySerivceCollection(@QueryMap Map<String, String> params);

    /**
     * Fetches listUserSupplierCollection.api into PartsCollectionBean from the store.parts
     * package. The supplier list is therefore modelled by the parts bean rather than by a bean
     * named after suppliers. As with every Call here, one instance can be executed or enqueued
     * only once; Retrofit throws IllegalStateException on a second attempt, so repeating the
     * request needs clone() or a new call to this method.
     */
    @GET("api/userCollection/userChecked/listUserSupplierCollection.api")
    Call<PartsCollectionBean> querySupplierCollection(@QueryMap Map<String, String> params);

    /**
     *取消收藏
     * @param params
     * @return
     */
    @GET("api/userCollection/userChecked/cancelUserCollection.api")
    Call<CancelUserCollBean> cancelUserCollection(@QueryMap Map<String, String> params);

    /**
     *批量取消收藏
     * @param params
     * @return
     */
    @GET("api/userCollection/userChecked/batchCancelUserCollection.api")
    Call<BatchCancelBean> batchCancelUserCollection(@QueryMap Map<String, String> params);

}
