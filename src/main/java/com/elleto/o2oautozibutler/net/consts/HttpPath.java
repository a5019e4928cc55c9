/*
 * Holds the two server base addresses and the relative request paths of the client's HTTP API as
 * string constants, grouped into public static nested classes by area such as home, user, cart,
 * address, shop, service, insurance, car and rescue. There are no methods and no mutable state, so
 * callers read the fields directly. Key supplies request parameter names and DefaultValue the
 * string values that go with them. Each base address ends in a slash and no path begins with one,
 * so appending a path to a base yields exactly one separator between them. Several paths appear
 * under more than one name in different nested classes, so a change to one copy leaves the others
 * unchanged.
 */
package com.elleto.o2oautozibutler.net.consts;

/**
 * Every field here is a static final String set from a literal, which makes it a compile-time
 * constant that the Java compiler copies into each class that reads it; after changing a value,
 * those classes must be recompiled as well or they keep the old text.
 */
public class HttpPath {

	/**
	 * Base address ending in "/"; for example, appending HomeUrl.index gives the base followed
	 * directly by "index/index.api".
	 */
	public static final String SERVER = "https://api.autoservice.example/";
	/**
	 * Second base address with the same trailing slash, so any path below can be appended to it
	 * just as to SERVER; nothing in this class chooses between the two.
	 */
	public static final String SERVER_TEXT = "https://test.autoservice.example/";

	/**
	 * Request parameter names; their matching values are the ORDERTYPE_ and ORDERSTATUS_ constants
	 * in DefaultValue.
	 */
	public static class Key {
		/**
		 * Paired with the ORDERTYPE_ values in DefaultValue.
		 */
		public static final String ORDERTYPE = "orderType";
		/**
		 * Paired with the ORDERSTATUS_ values in DefaultValue.
		 */
		public static final String ORDERSTATUS = "orderStatus";
	}

	/**
	 * Parameter values are kept as strings rather than ints, so they can be compared with equals
	 * against other string values without parsing.
	 */
	public static class DefaultValue {
		/**
		 * ORDERTYPE_ALL and ORDERSTATUS_ALL hold the same text "-1", so an equals check on the
		 * value alone cannot tell which key it belongs to.
		 */
		public static final String ORDERTYPE_ALL = "-1";
		public static final String ORDERSTATUS_ALL = "-1";
		/**
		 * The digits in each constant's name repeat its value, as ORDERTYPE_10 holds "10";
		 * changing a value means renaming the constant to keep them matching.
		 */
		public static final String ORDERTYPE_10 = "10";
		public static final String ORDERTYPE_20 = "20";
		/**
		 * The status values are all distinct from one another and from ORDERSTATUS_ALL, so each
		 * maps to exactly one constant.
		 */
		public static final String ORDERSTATUS_105 = "105";
		public static final String ORDERSTATUS_120 = "120";
		public static final String ORDERSTATUS_125 = "125";
		public static final String ORDERSTATUS_127 = "127";
		public static final String ORDERSTATUS_150 = "150";
		public static final String ORDERSTATUS_160 = "160";
		public static final String ORDERSTATUS_210 = "210";
		public static final String ORDERSTATUS_240 = "240";
		public static final String ORDERSTATUS_245 = "245";
		public static final String ORDERSTATUS_300 = "300";
		public static final String ORDERSTATUS_301 = "301";
		public static final String ORDERSTATUS_302 = "302";

	}

	/**
	 * Unlike most groups, these paths begin with "index/" rather than "api/".
	 */
	public static class HomeUrl {
		public static final String searchUserCity = "index/searchUserCity.api";
		public static final String queryOpenCity = "index/queryOpenCity.api";
		public static final String index = "index/index.api";
	}

	// 用户模块
	public static class UserUrl {
		/**
		 * 登录
		 */
		public static final String login = "ownerUser/login.api";
		/**
		 * 获取手机短信验证码
		 */
		public static final String getMobilePhoneCode = "ownerUser/getMobilePhoneCode.api";

		/**
		 * Same path as ServiceOrder.listServiceOrder, and the detail path on the next line matches
		 * ServiceOrder.serviceOrderDetail.
		 */
		public static final String serviceOrderUrl = "api/serviceOrder/userChecked/listServiceOrder.api";
		public static final String serviceOrderDetailsUrl = "api/serviceOrder/userChecked/serviceOrderDetail.api";

		/**
		 * Same path as ServiceOrder.cancelServiceOrder.
		 */
		public static final String cancelServiceOrderUrl = "api/serviceOrder/userChecked/cancelServiceOrder.api";

		/**
		 * 配件订单列表
		 */
		public static final String partsOrderUrl = "api/goods/goodsOrder/userChecked/listGoodsOrder.api";
		/**
		 * 配件订单详情
		 */
		public static final String partsOrderDetailsUrl = "api/goods/goodsOrder/userChecked/getOrderDetail.api";

		/**
		 * Cancels a parts order, which is separate from cancelRequestUrl below; that one points to
		 * cancelReturn.api.
		 */
		public static final String cancelPartsOrderUrl = "api/goods/goodsOrder/userChecked/cancelGoodsOrder.api";// 取消配件订单
		/**
		 * 取消退货申请
		 */
		public static final String cancelRequestUrl = "api/goods/goodsOrder/userChecked/cancelReturn.api";
		/**
		 * 退款
		 */
		public static final String drawbackUrl = "api/goods/goodsOrder/userChecked/refund.api";
		/**
		 * 退货订单
		 */
		public static final String returnOrderUrl = "api/goods/goodsOrder/userChecked/returnOrder.api";

		/**
		 * Points to createReturnOrder.api, a different path from returnOrderUrl's returnOrder.api,
		 * so the two are not interchangeable.
		 */
		public static final String createReturnOrder = "api/goods/goodsOrder/userChecked/createReturnOrder.api";

		/**
		 * 配件订单 confirmOrder.api 确认收货
		 */
		public static final String goodsReceiptUrl = "api/goods/goodsOrder/userChecked/confirmOrder.api";

		/**
		 * 个人中心
		 */
		public static final String personUrl = "api/user/userEdit/userChecked/myInfo.api";

		// 修改个人信息
		public static final String editPersonalInfo = "api/user/userEdit/userChecked/editUser.api";
		/**
		 * 车辆管理
		 */
		public static final String carManageUrl = "api/myCar/userChecked/carList.api";
		/**
		 * 车辆品牌里表
		 */
		public static final String carBrandBeanUrl = "api/myCar/list/listCarBrand.api";
		/**
		 * 网络请求车标
		 */
		public static final String logoUrl = "api/myCar/list/listCarLogo.api";
		/**
		 * 删除车辆信息
		 */
		public static final String deleteCarUrl = "api/myCar/userChecked/deleteMycar.api";
		// 指定默认车辆
		public static final String setDefaultCarUrl = "api/myCar/userChecked/setDefaultCar.api";
		/**
		 * 查询服务收藏
		 */
		public static final String queryServiceCollection = "api/userCollection/userChecked/listUserPlantCollection.api";
		// 查询商品收藏
		public static final String queryGoodsCollection = "api/userCollection/userChecked/listUserGoodsCollection.api";
		// 查询门店收藏
		public static final String querySupplierCollection = "api/userCollection/userChecked/listUserSupplierCollection.api";
		// 取消收藏
		public static final String cancelCollectionUrl = "api/userCollection/userChecked/cancelUserCollection.api";
		// 批量取消收藏
		public static final String batchCancelUserCollUrl = "api/userCollection/userChecked/batchCancelUserCollection.api";
		/**
		 * Same path as cancelCollectionUrl above and as UserCollectionUrl.cancelUserCollection.
		 */
		public static final String appUserCancelCollectionUrl = "api/userCollection/userChecked/cancelUserCollection.api";
		/**
		 * Same path as UserCollectionUrl.saveCollection.
		 */
		public static final String appUserCollectionUrl = "api/userCollection/userChecked/saveCollection.api";
		/**
		 * Points to saveUser.api, while editPersonalInfo points to editUser.api; they are
		 * different paths despite similar purposes.
		 */
		public static final String submitPersonalInfo = "api/user/userEdit/userChecked/saveUser.api";
		/**
		 * Adds an evaluation; serviceComment on the next line lists the user's own evaluations
		 * under the same evaluation prefix.
		 */
		public static final String addServiceCommentUrl = "api/evaluation/userChecked/addEvaluation.api";
		public static final String serviceComment = "api/evaluation/userChecked/listMyEvaluation.api";
	}

	// 购物车模块
	public static class CartUrl {

		/**
		 * Every cart path shares the prefix "api/shop/goods/userChecked/", the same prefix as
		 * ShopUrl.appShopGoodsaddShopCarUrl, which adds items to this cart.
		 */
		public static final String kListShopCarApi = "api/shop/goods/userChecked/listShopCar.api";// 获取购物车列表
		public static final String kUpdateShopCarApi = "api/shop/goods/userChecked/updateShopCar.api";// 更新购物车
		public static final String kDeleteShopCarApi = "api/shop/goods/userChecked/delShopCar.api";// 删除购物车
		public static final String kListServicePartyApi = "api/shop/goods/userChecked/listServiceParty.api";// 获取可用服务商
		/**
		 * Ends in confirmOrder.api like UserUrl.goodsReceiptUrl, but under a different prefix, so
		 * the two paths differ.
		 */
		public static final String kConfirmOrderApi = "api/shop/goods/userChecked/confirmOrder.api";// 确定订单
		public static final String kCreateOrderApi = "api/shop/goods/userChecked/createOrder.api";// 生成订单
		/**
		 * Returns the cart count, separate from kListShopCarApi, which returns the entries.
		 */
		public static final String kShopCartNumApi = "api/shop/goods/userChecked/getShopCarNum.api";// 获取购物车数量
	}

	// 收货地址模块
	public static class AddressUrl {
		/**
		 * Address paths sit under "api/receiveAddress/"; all but kGetArea also include
		 * "userChecked/".
		 */
		public static final String kGetDeliveryAddressById = "api/receiveAddress/userChecked/getReceiveAddressById.api";// 获取单个收货地址
		/**
		 * Handles both adding and editing an address, so there is no separate edit path.
		 */
		public static final String kAddDeliveryAddress = "api/receiveAddress/userChecked/ediReceiveAddress.api";// 新增修改收货地址
		public static final String kGetAllDeliveryAddress = "api/receiveAddress/userChecked/listMyReceiveAddress.api";// 获取所有收货地址
		public static final String kDeleteDeliveryAddress = "api/receiveAddress/userChecked/deleteReceiveAddress.api";// 删除收货地址
		public static final String kGetDefualDeliveryAddress = "api/receiveAddress/userChecked/getDefaultReceiveAddress.api";// 获取默认收货地址
		public static final String kSetDefualtDeliveryAddress = "api/receiveAddress/userChecked/setDefaultReceiveAddress.api";// 设置默认收货地址
		/**
		 * The only address path under "list/" rather than "userChecked/".
		 */
		public static final String kGetArea = "api/receiveAddress/list/findListArea.api";// 获取地区列表

	}

	// 汽车模块
	public static class CarUrl {
		/**
		 * Same path as UserUrl.carBrandBeanUrl; the logo path below matches UserUrl.logoUrl.
		 */
		public static final String appCarBrandUrl = "api/myCar/list/listCarBrand.api";// 车辆品牌列表
		public static final String appCarLogoUrl = "api/myCar/list/listCarLogo.api";// 车标列表
		public static final String appCarModelUrl = "api/myCar/list/listCarModel.api";// 车型列表
		/**
		 * Same path as UserUrl.deleteCarUrl and MyCarUrl.deleteMycar.
		 */
		public static final String appCarDeleteUrl = "api/myCar/userChecked/deleteMycar.api";// 删除车辆
	}

	// 支付模块
	public static class PayUrl {
		// 服务支付
		public static final String appServiceOrderPayUrl = "api/settler/serviceOrderPay/userChecked/keyPayForServiceOrder.api";
		// 配件支付
		public static final String appPartsOrderPayUrl = "api/settler/pay/userChecked/keyPay.api";

	}

	// 商城模块
	public static class ShopUrl {
		/**
		 * appShopGoodsUrl, appShopStoreGoodsUrl and SerUrl.listGoods all hold this same path.
		 */
		public static final String appShopGoodsUrl = "api/shop/goods/listGoods.api";// 搜索商品关键字查询商品
		/**
		 * Same path as SerUrl.listNewestGoods.
		 */
		public static final String appShopNewestGoodsUrl = "api/shop/goods/listNewestGoods.api";// 新品推荐
		public static final String appShopGoodsPushArticleUrl = "api/doc/pushArticle/listPushArticle.api";// 养车文章
		public static final String appShopGoodsDetailUrl = "api/shop/goods/showGoodsDetail.api";// 商品详情
		/**
		 * Same path as SerUrl.listFindEvaluationBySourceId.
		 */
		public static final String appShopGoodsEvalUrl = "api/evaluation/list/listFindEvaluationBySourceId.api";// 商品用户评价
		public static final String appShopGoodsImgDetailUrl = "api/shop/goods/imageTextDetail.api";// 图文详情
		public static final String appShopGoodsaddShopCarUrl = "api/shop/goods/userChecked/addShopCar.api";// 加入购物车
		/**
		 * Same path as SerUrl.listHotGoods.
		 */
		public static final String appShopHotGoodsUrl = "api/shop/goods/listHotGoods.api";// 火热配件
		public static final String appShopGoodsCategroyUrl = "api/shop/goods/listGoodsCategory.api";// 商品分类
		/**
		 * Same text as appShopGoodsUrl, so any difference between store goods and keyword search
		 * has to come from request parameters.
		 */
		public static final String appShopStoreGoodsUrl = "api/shop/goods/listGoods.api";// 门店商品
		public static final String appShopPushArticleDetailUrl = "api/doc/pushArticle/pushArticleDetail.api";// 养车文章详情
	}

	// 知识文档
	public static class DocUrl {
		/**
		 * 点赞知识回复
		 */
		public static final String giveZanForReplay = "api/doc/knowledge/userChecked/giveZanForReplay.api";
		/**
		 * 知识详情
		 */
		public static final String knowledgeDetail = "api/doc/knowledge/knowledgeDetail.api";
		/**
		 * (知识回复列表)
		 */
		public static final String find2Replay = "api/doc/knowledge/find2Replay.api";
		/**
		 * (知识回复列表)
		 */
		public static final String give36Zan = "api/doc/knowledge/give36Zan.api";
		/**
		 * 知识回复
		 */
		public static final String addKnowledgeReplay = "api/doc/knowledge/userChecked/addKnowledgeReplay.api";
		/**
		 * Knowledge list and reply-list paths have no "userChecked/" segment, unlike the reply and
		 * like paths above.
		 */
		public static final String listKnowledge = "api/doc/knowledge/listKnowledge.api";
		public static final String listKnowledgeReplay = "api/doc/knowledge/listKnowledgeReplay.api";
	}

	// 服务项目模块
	public static class SerUrl {
		// 查询连锁店列表
		public static final String findListChainParty = "api/ser/serviceLocation/findListChainParty.api";
		// 根据连锁的id查询
		public static final String findOtherPartyByChainId = "api/ser/serviceLocation/findOtherPartyByChainId.api";
		// 服务网点详情
		public static final String serviceLocationDetails = "api/ser/serviceLocation/serviceLocationDetails.api";
		/**
		 * 根据分类编码查询服务项目
		 * 
		 */
		public static final String findServiceProjectByCategoryCode = "ser/serviceLocation/findServiceProjectByCategoryCode.api";
		/**
		 * 服务项目详情
		 */
		public static final String serviceProjectDetails = "api/ser/serviceLocation/serviceProjectDetails.api";
		// 服务项目说明详情
		public static final String showServiceProjectNoteDetail = "api/ser/serviceLocation/showServiceProjectNoteDetail.do";
		/**
		 * Service categories, a different path from ShopUrl.appShopGoodsCategroyUrl, which lists
		 * goods categories.
		 */
		public static final String findListCategory = "api/ser/serviceLocation/findListCategory.api";
		/**
		 * 查询商品列表
		 */
		public static final String listGoods = "api/shop/goods/listGoods.api";
		/**
		 * 服务列表
		 */
		public static final String listQxc = "api/ser/serviceLocation/listQxc.api";
		// 服务评论
		public static final String listFindEvaluationBySourceId = "api/evaluation/list/listFindEvaluationBySourceId.api";
		// 商家评论
		public static final String listFind2EvaluationForShop = "api/evaluation/list/listFind2EvaluationForShop.api";

		/**
		 * 服务购物车列表
		 */
		public static final String allServiceShoppingCartForList = "api/serviceShoppingCart/userChecked/allServiceShoppingCartForList.api";
		// 批量删除服务购物车
		public static final String delAllServiceShoppingCart = "api/serviceShoppingCart/userChecked/delAllServiceShoppingCart.api";
		// 加入购物车
		public static final String addServiceShoppingCart = "api/serviceShoppingCart/userChecked/addServiceShoppingCart.api";
		// 服务生成订单
		public static final String submitServiceOrder = "api/serviceOrder/userChecked/submitServiceOrder.api";
		// 删除购物车
		public static final String delServiceShoppingCart = "api/serviceShoppingCart/userChecked/delServiceShoppingCart.api";

		// 根据购物车项目id 删除购物车
		public static final String delServiceShoppingCartByPartId = "api/serviceShoppingCart/userChecked/delServiceShoppingCartByPartId.api";
		// 校验是否可生成服务订单
		public static final String checkSaveServiceOrder = "api/serviceOrder/userChecked/checkSaveServiceOrder.api";

		/**
		 * This and listNewestGoods repeat the ShopUrl hot and newest goods paths under SerUrl.
		 */
		public static final String listHotGoods = "api/shop/goods/listHotGoods.api";

		public static final String listNewestGoods = "api/shop/goods/listNewestGoods.api";

	}

	// 保险订单模块
	public static class InsureOrderUrl {
		/**
		 * Lists the user's insurance orders, with detailInsureOrder on the next line returning a
		 * single order.
		 */
		public static final String listUserInsuerOrder = "api/insureOrder/userChecked/listUserInsuerOrder.api";// 我的保险订单列表
		public static final String detailInsureOrder = "api/insureOrder/userChecked/detailInsureOrder.api";// 保险订单详情

	}

	// 服务订单
	public static class ServiceOrder {
		/**
		 * All three service-order paths repeat entries in UserUrl under other names.
		 */
		public static final String serviceOrderDetail = "api/serviceOrder/userChecked/serviceOrderDetail.api";// 获取服务订单详情
		public static final String cancelServiceOrder = "api/serviceOrder/userChecked/cancelServiceOrder.api";// 取消服务订单
		public static final String listServiceOrder = "api/serviceOrder/userChecked/listServiceOrder.api";
	}

	// 用户收藏模块
	public static class UserCollectionUrl {
		/**
		 * Each path in this group also appears in UserUrl under a different constant name.
		 */
		public static final String listUserGoodsCollection = "api/userCollection/userChecked/listUserGoodsCollection.api";// 列出收藏的配件
		public static final String listUserPlantCollection = "api/userCollection/userChecked/listUserPlantCollection.api";// 列出收藏的服务
		public static final String listUserSupplierCollection = "api/userCollection/userChecked/listUserSupplierCollection.api";// 列表收藏的门店
		public static final String cancelUserCollection = "api/userCollection/userChecked/cancelUserCollection.api";// 取消收藏(单个)
		public static final String batchCancelUserCollection = "api/userCollection/userChecked/batchCancelUserCollection.api";// 批量取消收藏
		public static final String saveCollection = "api/userCollection/userChecked/saveCollection.api";// 添加收藏
	}

	// 车模块
	public static class MyCarUrl {
		/**
		 * MyCarUrl.setDefaultCar below matches UserUrl.setDefaultCarUrl.
		 */
		public static final String getDefaultCar = "api/myCar/userChecked/getDefaultCar.api";// 获取默认车辆
		public static final String saveMyCar = "api/myCar/userChecked/saveMyCar.api";// 添加/修改车辆
		public static final String deleteMycar = "api/myCar/userChecked/deleteMycar.api";// 删除车辆
		public static final String setDefaultCar = "api/myCar/userChecked/setDefaultCar.api";// 设置默认车辆
		/**
		 * The only path in this group under "list/" rather than "userChecked/".
		 */
		public static final String getCarByCarId = "api/myCar/list/getCarByCarId.api";// 根据车ID查寻车辆
	}

	// 救援模块
	public static class RescueUrl {
		// 取消救援单
		public static final String cancelRescueOrderByCustomer = "api/rescue/userChecked/cancelRescueOrderByCustomer.api";
		// 救援单完成
		public static final String endRescueOrder = "api/rescue/userChecked/endRescueOrder.api";
		// 获取单个救援单
		public static final String getRescueOrderById = "api/rescue/getRescueOrderById.api";
		// 保险公司
		public static final String listInsurer = "api/rescue/listInsurer.api";
		// 获取救援订单列表
		public static final String listRescueOrderForCustomer = "api/rescue/userChecked/listRescueOrderForCustomer.api";
		// 提交救援单
		public static final String submitRescueOrder = "api/rescue//userChecked/submitRescueOrder.api";
		// 加入救援通道
		public static final String toSubmitRescueOrder = "api/rescue//userChecked/toSubmitRescueOrder.api";
		// 用户等待中的救援订单
		public static final String haveWait = "api/rescue/haveWait.api";

	}
}
