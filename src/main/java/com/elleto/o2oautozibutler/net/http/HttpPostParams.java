package com.elleto.o2oautozibutler.net.http;

import base.lib.util.SPUtils;
import base.lib.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds request parameter maps. Each static builder returns a new HashMap, so callers may add to
 * it freely. BaseParams instead reuses one map per instance. Null arguments are stored as null
 * values, not left out.
 */
public class HttpPostParams {


	private static HttpPostParams instance;

	/**
	 * Not assigned in this class; null until a caller sets it.
	 */
	public Map<String, File> mapFiles;
	public Map<String, ByteArrayInputStream> mapImages;

	/**
	 * Returns this instance's one shared params map, emptied and refilled on every call. A map
	 * returned earlier is the same object, so a caller still holding it sees its entries replaced.
	 * Copy it if it must outlive the next call.
	 */
	public Map<String, String> BaseParams() {
		if (params == null)
			params = new HashMap<String, String>();
		// Clearing keeps entries from an earlier request out of this one. Anything put into the
		// shared map before this call is lost.
		params.clear();

		// Milliseconds since the epoch as a decimal string, e.g. 1700000000000 becomes
		// "1700000000000". The same string is both sent and hashed, so both must come from this
		// one read of the clock.
		String time = System.currentTimeMillis() + "";
		// The check value is the MD5 of the time string followed by a fixed suffix, so "time" and
		// "timeCheckValue" only agree when both are sent as built here.
		String timeCheckValue = Utils.md5(time + "TIME_CHECK_SALT_PLACEHOLDER");

		params.put("time", time);
		params.put("timeCheckValue", timeCheckValue);
		params.put("sourceType", 2 + "");
		// Login does not go through this method; paramLogin sets its own projectId, so the two
		// values are kept independently.
		params.put("projectId", "1026");
		return params;
	}

	/**
	 * Creates the single instance on first call and returns that same one afterwards. Its shared
	 * params map therefore lives as long as the process.
	 */
	public static HttpPostParams getInstance() {
		if (instance == null) {
			instance = new HttpPostParams();
		}
		return instance;
	}



	/**
	 * Stays null until the first BaseParams call creates it. autoAddToken writes into it, so
	 * BaseParams has to run first.
	 */
	private HashMap<String, String> params;


	/**
	 * Adds the user token and its MD5 check value to the shared map. It must run after BaseParams,
	 * whose clear would otherwise remove them. Both puts come after the hash, so if md5 throws,
	 * neither token field is added and the exception is only printed.
	 */
	private void autoAddToken() {
		String token = SPUtils.getUserToken();
		try {
			String tokenCheckValue = Utils.md5(token + "TOKEN_CHECK_SALT_PLACEHOLDER");
			params.put("token", token);
			params.put("tokenCheckValue", tokenCheckValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Always overwrites any pageSize already in the map with 15. Call it after the other puts if
	 * the fixed size is meant to win.
	 */
	public static void autoAddPageSize(Map<String, String> map) {
		map.put("pageSize", "15");
	}

	/**
	 * The int is written as its decimal string, e.g. 20 becomes "20". There is no range check, so
	 * 0 or negative values pass through unchanged.
	 */
	public static void autoAddPageSize(Map<String, String> map, int size) {
		map.put("pageSize", "" + size);
	}

	/**
	 * 首页
	 *
	 * @param areaId
	 * @param lonX
	 * @param latY
	 * @return
	 */
	public static Map<String, String> paramIndex(String areaId, String lonX, String latY) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("areaId", areaId);
		map.put("lonX", lonX);
		map.put("latY", latY);

		return map;
	}

	/**
	 * 知识库 分页 列表接口
	 *
	 * @param pageSize
	 * @param pageNo
	 * @return
	 */
	public static Map<String, String> paramListKnowledge(String pageSize, String pageNo) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("pageSize", pageSize);
		map.put("pageNo", pageNo);

		return map;
	}

	/**
	 * 评论列表
	 *
	 * @param pageSize
	 * @param pageNo
	 * @param knowledgeId
	 * @return
	 */
	public static Map<String, String> paramListKnowledgeReplay(String pageSize, String pageNo, String knowledgeId) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("pageSize", pageSize);
		map.put("pageNo", pageNo);
		map.put("knowledgeId", knowledgeId);

		return map;
	}

	/**
	 * 商品分类
	 *
	 * @return
	 */
	public static Map<String, String> paramApiShopGoodsListGoodsCategory() {
		Map<String, String> map = new HashMap<String, String>();
		return map;
	}

	/**
	 * 商详查找
	 *
	 * @param pageNo            分页筛选页数
	 * @param categoryId        商品分类Id
	 * @param brandId           品牌Id
	 * @param goodsAttribute    自营类型
	 * @param keyWords          关键字查找
	 * @param orderBy           排序规则0:销量降序,1:智能排序,2:所有优惠，3:剩余库存降序4:架上日期降序 5:价格降序  6：价格升序
	 * @param freightSet        是否没有包邮策略
	 * @param carModelId        车型Id
	 * @param minPrice          区间最小价格
	 * @param maxPrice          区间最大价格
	 * @return
	 */
	public static Map<String, String> paramApiShopGoodsListGoods(String pageNo, String categoryId, String brandId, String goodsAttribute, String keyWords, String orderBy, String freightSet, String carModelId, String minPrice, String maxPrice) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("pageNo", pageNo);
		map.put("categoryId", categoryId);
		map.put("brandId", brandId);
		map.put("goodsAttribute", goodsAttribute);
		map.put("keyWords", keyWords);
		map.put("orderBy", orderBy);
		map.put("freightSet", freightSet);
		map.put("carModelId", carModelId);
		map.put("minPrice", minPrice);
		map.put("maxPrice", maxPrice);

		// Page size is fixed at 15 here; callers cannot choose it for this request.
		autoAddPageSize(map);
		return map;
	}
	/**
	 * 对应栏目详情
	 *
	 * @return
	 */
	public static Map<String, String> paramApiDocPushArticleListPushArticle(String categoryId, String pageNo) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("categoryId", categoryId);
		map.put("pageNo", pageNo);
		autoAddPageSize(map);
		return map;
	}

	/**
	 * 返回品牌车列表
	 *
	 * @return
	 */
	public static Map<String, String> paramApiMyCarListListCarLogo() {
		Map<String, String> map = new HashMap<String, String>();
		return map;
	}

	/**
	 * 返回品牌车系列表
	 *
	 * @param logoId
	 * @return
	 */
	public static Map<String, String> paramApiMyCarListListCarBrand(String logoId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("logoId", logoId);
		return map;
	}

	/**
	 * @param sericeseId 车系ID
	 * @param isFirst    是否只获取第一个，即默认
	 * @param capacity   排量
	 * @param carYear    车系年限
	 * @return
	 */
	public static Map<String, String> paramApiMyCarListListCarModel(String sericeseId, String isFirst, String capacity, String carYear) {
		Map<String, String> map = new HashMap<String, String>();
		// The parameter is spelled sericeseId, but the key sent is "seriesId".
		map.put("seriesId", sericeseId);
		map.put("isFirst", isFirst);
		map.put("capacity", capacity);
		map.put("carYear", carYear);
		return map;
	}

	/**
	 * @param areaId  城市分区ID
	 * @param goodsId 商品ID
	 * @return
	 */
	public static Map<String, String> paramApiShopGoodsShowGoodsDetail(String areaId, String goodsId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("areaId", areaId);
		map.put("goodsId", goodsId);
		return map;
	}

	public static Map<String, String> paramApiShopGoodsUserCheckedAddShopCar(String goodsId, String goodsNum) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("goodsId", goodsId);
		map.put("goodsNum", goodsNum);
		return map;
	}

	public static Map<String, String> paramApiEvaluationListFindEvaluation(String sourceId, String pageNo) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("sourceId", sourceId);

		map.put("pageNo", pageNo);
		// Adds the fixed page size of 15 after pageNo; no caller-supplied size is taken.
		autoAddPageSize(map);

		return map;
	}

	/**
	 * Same fields as paramApiShopGoodsListGoods plus the two supplier ids, again with the fixed
	 * page size of 15.
	 */
	public static Map<String, String> paramApiShopStoreGoodsListGoods(String pageNo, String categoryId, String brandId, String goodsAttribute, String keyWords, String orderBy, String freightSet, String carModelId, String minPrice, String maxPrice, String supplierId, String supplierCategoryId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("pageNo", pageNo);
		map.put("categoryId", categoryId);
		map.put("brandId", brandId);
		map.put("goodsAttribute", goodsAttribute);
		map.put("keyWords", keyWords);
		map.put("orderBy", orderBy);
		map.put("freightSet", freightSet);
		map.put("carModelId", carModelId);
		map.put("minPrice", minPrice);
		map.put("maxPrice", maxPrice);
		map.put("supplierId", supplierId);
		map.put("supplierCategoryId", supplierCategoryId);
		autoAddPageSize(map);
		return map;
	}

	public static Map<String, String> paramApiShopGoodsListNewestGoods(String supplierId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("supplierId", supplierId);
		return map;
	}

	public static Map<String, String> paramApiShopGoodsListHotGoods(String supplierId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("supplierId", supplierId);
		return map;
	}

	public static Map<String, String> paramApiMyCarUserCheckedCarList() {
		Map<String, String> map = new HashMap<String, String>();
		return map;
	}

	/**
	 * @param sourceId   ID
	 * @param sourceType 收藏类型 2 门店 5 商品
	 * @return
	 */
	public static Map<String, String> paramApiUserCollectionUserCheckedSaveCollection(String sourceId, String sourceType) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("sourceId", sourceId);
		map.put("sourceType", sourceType);
		return map;
	}

	/**
	 * @param sourceId   ID
	 * @param sourceType 收藏类型 2 门店 5 商品
	 * @return
	 */
	public static Map<String, String> paramApiUserCollectionUserCheckedCancelUserCollection(String sourceId, String sourceType) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("sourceId", sourceId);
		map.put("sourceType", sourceType);
		return map;
	}

	public static Map<String, String> paramApiShopGoodsUserCheckedGetShopCarNum() {
		Map<String, String> map = new HashMap<String, String>();
		return map;
	}

	/**
	 * 发起二维码支付
	 *
	 * @param totalMoney
	 * @param orderHeaderIds
	 * @return
	 */
	public static Map<String, String> paramApiSettlerPayUserCheckedKeyPay(String totalMoney, String orderHeaderIds) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("totalMoney", totalMoney);
		map.put("orderHeaderIds", orderHeaderIds);
		return map;
	}

	/**
	 * 服务订单支付
	 *
	 * @param settleType     ：支付方式。0 线下支付 1 微信支付 2 支付宝 3 易联eshop支付
	 * @param serviceOrderId : 服务订单ID
	 * @return
	 */
	public static Map<String, String> paramsApisettlerserviceOrderPayuserChecked(
			String settleType,
			String serviceOrderId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("settleType", settleType);
		map.put("serviceOrderId", serviceOrderId);
		return map;
	}

	/**
	 * pageSize comes from the caller here, with no default applied, so a null or empty value is
	 * sent as given.
	 */
	public static Map<String, String> paramListQxc(String searchDistance,
												   String lonX,
												   String latY,
												   String categoryId,
												   String projectId,
												   //关键词查询
												   String keyWords,
												   String defaultSort,
												   String chainId,
												   String partyClass,
												   String pageSize,
												   String pageNo,
												   String PUAreaId,
												   String projectStatus
	) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("searchDistance", searchDistance);
		map.put("lonX", lonX);
		map.put("latY", latY);
		map.put("categoryId", categoryId);
		map.put("projectId", projectId);
		map.put("keyWords", keyWords);
		map.put("defaultSort", defaultSort);
		map.put("chainId", chainId);
		map.put("partyClass", partyClass);
		map.put("pageSize", pageSize);
		map.put("pageNo", pageNo);
		map.put("PUAreaId", PUAreaId);
		map.put("projectStatus", projectStatus);
		return map;
	}

	public static Map<String, String> paramLogin(String loginName, String code, String areaId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("loginName", loginName);
		map.put("code", code);
		map.put("areaId", areaId);
		// Sets sourceType and projectId itself. projectId here is "1028", not the "1026" that
		// BaseParams sends.
		map.put("sourceType", 2 + "");
		map.put("projectId", "1028");
		return map;
	}

	public static Map<String, String> paramGetMobilePhoneCode(String phone) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phone);
		return map;
	}

	public static Map<String, String> paramSearchUserCity(String city) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("city", city);
		return map;
	}

	public static Map<String, String> paramFind2Replay(String knowledgeId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("knowledgeId", knowledgeId);
		return map;
	}

	public static Map<String, String> paramAddKnowledgeReplay(String knowledgeId, String info) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("knowledgeId", knowledgeId);
		map.put("info", info);
		return map;
	}

	public static Map<String, String> paramGiveZanForReplay(String replayId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("replayId", replayId);
		return map;
	}

	/**
	 * Returns a new mutable empty map on every call, so adding to it affects no other request.
	 */
	public static Map<String, String> paramEmpty() {
		Map<String, String> map = new HashMap<String, String>();
		return map;
	}

	public static Map<String, String> paramServiceProjectDetails(String serviceLocationId,
																 String markMap_x, String markMap_y) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("serviceLocationId", serviceLocationId);
		map.put("markMap_x", markMap_x);
		map.put("markMap_y", markMap_y);
		// Only the raw token is added here, read from SPUtils at call time. It comes without the
		// tokenCheckValue that autoAddToken pairs with it.
		map.put("token", SPUtils.getUserToken());
		return map;
	}

	public static Map<String, String> paramAddDeliveryAddress(String areaId,//分区id
															  String defaultAddress,//是否设置默认地址，Y OR N
															  String consignee,     //收货人名称
															  String addr,      //地址
															  String tel        //收货人联系方式

	) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("areaId", areaId);
		map.put("defaultAddress", defaultAddress);
		map.put("consignee", consignee);
		// The argument named addr goes out under the key "address"; the same holds in
		// paramEditDeliveryAddress.
		map.put("address", addr);
		map.put("tel", tel);
		return map;
	}

	public static Map<String, String> paramEditDeliveryAddress(String areaId,//分区id
															   String defaultAddress,//是否设置默认地址，Y OR N
															   String consignee,     //收货人名称
															   String addr,      //地址
															   String tel,       //收货人联系方式
															   String id

	) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("areaId", areaId);
		map.put("defaultAddress", defaultAddress);
		map.put("consignee", consignee);
		map.put("address", addr);
		map.put("tel", tel);
		// The only field that differs from paramAddDeliveryAddress; it names the address being
		// edited.
		map.put("id", id);
		return map;
	}

	public static Map<String, String> paramListFindEvaluationBySourceId(String pageNo, String lonX,
																		String latY,
																		String sourceId
	) {
		Map<String, String> map = new HashMap<String, String>();
		// Page size is fixed at 10 here, not the 15 of autoAddPageSize.
		map.put("pageSize", "10");
		map.put("pageNo", pageNo);
		map.put("lonX", lonX);
		map.put("latY", latY);
		map.put("sourceId", sourceId);
		return map;
	}

	public static Map<String, String> paramDeliveryAddressById(String addrId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", addrId);
		return map;
	}

	public static Map<String, String> paramServiceLocationDetails(String serviceProjectId, String markMap_x, String markMap_y) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("serviceProjectId", serviceProjectId);
		map.put("markMap_x", markMap_x);
		map.put("markMap_y", markMap_y);
		return map;
	}

	/**
	 * The value type is Object because cartSubmit is stored as a Boolean, not a string. This map
	 * therefore does not fit the Map<String, String> return type of the other builders.
	 */
	public static Map<String, Object> paramCheckSaveServiceOrder(String partyId, String serviceProjectId, boolean cartSubmit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("partyId", partyId);// 门店id
		map.put("serviceProjectId", serviceProjectId);// 服务id
		map.put("cartSubmit", cartSubmit);// 是否下购物车
		return map;
	}

	/**
	 * @param carId             车辆id
	 * @param bookTime          詳細提交到：yyyy-MM-dd HH:mm:ss	期望开始时间
	 * @param customerName      车主姓名
	 * @param customerPhone     车主联系方式
	 * @param customerNote      对app的自定义，传入的title
	 * @param servicePartyId    服务门店id
	 * @param lonX              经度
	 * @param latY              纬度
	 * @param areaId            分区
	 * @param serviceProjectId  服务项目id
	 * @return
	 */
	public static Map<String, String> paramSubmitServiceOrder(
			String carId,
			String bookTime,
			String customerName,
			String customerPhone,
			String customerNote,
			String servicePartyId,
			String lonX,
			String latY,
			String areaId,
			String serviceProjectId
	) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("carId", carId);// 车辆id
		map.put("bookTime", bookTime);// 詳細提交到：yyyy-MM-dd HH:mm:ss	期望开始时间
		map.put("customerName", customerName);// 车主姓名
		map.put("customerPhone", customerPhone);// 车主联系方式
		map.put("customerNote", customerNote);// 对app的自定义，传入的title
		map.put("servicePartyId", servicePartyId);// 门店
		map.put("lonX", lonX);// 经度
		map.put("latY", latY);// 纬度
		map.put("areaId", areaId);// 分区
		map.put("serviceProjectId", serviceProjectId);// 服务项目ID
		// Always sent as "Android"; no argument can change it.
		map.put("optClient", "Android");
		return map;
	}

	/**
	 * 购物车添加服务
	 *
	 * @param serviceProjectId 服務id
	 * @return
	 */
	public static Map<String, String> paramAddServiceShoppingCart(String serviceProjectId) {
		Map<String, String> map = new HashMap<String, String>();
		// 服務id
		map.put("serviceProjectId", serviceProjectId);
		return map;
	}

	/**
	 * 删除购物车之服務
	 *
	 * @param serviceProjectId 服務id
	 * @return
	 */
	public static Map<String, String> paramDelServiceShoppingCart(String serviceProjectId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("serviceProjectId", serviceProjectId);
		return map;
	}

	/**
	 * 删除购物车之根据门店
	 *
	 * @param patyId 门店id
	 * @return
	 */
	public static Map<String, String> paramDelServiceShoppingCartByPartId(String patyId) {
		Map<String, String> map = new HashMap<String, String>();
		// The key is sent exactly as spelled, "patyId", not "partyId".
		map.put("patyId", patyId);
		return map;
	}

	/**
	 * 服務訂詳情
	 *
	 * @param serviceOrderId
	 * @return
	 */
	public static Map<String, String> paramServiceOrderDetail(String serviceOrderId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("serviceOrderId", serviceOrderId);
		return map;
	}

	/**
	 * 取消订单，
	 *
	 * @param serviceOrderId
	 * @return
	 */
	public static Map<String, String> paramCancelServiceOrder(String serviceOrderId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("serviceOrderId", serviceOrderId);
		return map;
	}

	/**
	 * 删除购物车商品
	 *
	 * @param sId
	 * @return
	 */
	public static Map<String, String> paramDeleteCartGoodsById(String sId) {
		Map<String, String> map = new HashMap<String, String>();
		// A single id is sent under the plural key "goodsIds", while paramUpdateCartGoodsNumById
		// uses "goodsId".
		map.put("goodsIds", sId);
		return map;
	}

	/**
	 * 购物车数量修改
	 * @param sId
	 * @param goodsNum
	 * @return
	 */
	public static Map<String, String> paramUpdateCartGoodsNumById(String sId,String goodsNum){
		Map<String,String> map=new HashMap<String,String>();
		map.put("goodsId",sId);
		map.put("goodsNum",goodsNum);
		return map;
	}

	/**  提交救援订单
	 * @param rescueType  救援类型
	 * @param carModelDesc 车型
	 * @param carLicense    车牌号
	 * @param customerName 叫车人
	 * @param customerPhone 叫车人手机号码
	 * @param note 备注信息
	 * @param rescueAddress 救援地址
	 * @param lonX
	 * @param latY
	 */
	public static Map<String, String> paramApiRescueUserCheckedSubmitRescueOrder(
			String rescueType,
			String carModelDesc,
			String carLicense,
			String customerName,
			String customerPhone,
			String note,
			String rescueAddress,
			String lonX,
			String latY
	) {
		Map<String,String> map=new HashMap<>();
		// 救援类型
		map.put("rescueType",rescueType);
		// 车型
		map.put("carModelDesc",carModelDesc);
		// carLicense
		map.put("carLicense",carLicense);
		// customerName
		map.put("customerName",customerName);
		// customerPhone
		map.put("customerPhone",customerPhone);
		// 备注信息
		map.put("note",note);
		// 救援地址
		map.put("rescueAddress",rescueAddress);
		// lonx
		map.put("lonX",lonX);
		// laty
		map.put("latY",latY);

		return map;
	}

	/**
	 * 查询救援订单
	 *
	 * @param serchOrderStatus 2--服务拒绝(待变更)
	 * @param pageSize
	 * @param pageNo
	 */
	public static Map<String, String> paramApiRescueUserCheckedListRescueOrderForCustomer(
			String serchOrderStatus,//2--服务拒绝(待变更)
			String pageSize,
			String pageNo
	) {

		Map<String,String> map=new HashMap<>();
		map.put("serchOrderStatus",serchOrderStatus);
		map.put("pageSize",pageSize);
		map.put("pageNo",pageNo);

		return map;
	}

	/**
	 * 救援订单详情
	 * @param rescueOrderId 救援订单id
	 */
	public static Map<String,String> paramApiRescueGetRescueOrderById(String rescueOrderId){

		Map<String,String> map=new HashMap<>();
		map.put("rescueOrderId",rescueOrderId);
		return map;
	}

	/**
	 *   取消订单
	 * @param rescueOrderId 救援訂單id
	 * @param cancelNote 取消备注
	 */
	public static Map<String,String> paramApiRescueUserCheckedCancelRescueOrderByCustomer(
			String rescueOrderId,
			String cancelNote
	){
		Map<String,String> map=new HashMap<>();
		map.put("rescueOrderId",rescueOrderId);
		map.put("cancelNote",cancelNote);

		return map;
	}

	/**
	 * 确认订单
	 *
	 * @param goodsIds 订单数据格式[{同一店铺商品订单},{同一店铺商品订单}]
	 * 	同一店铺商品订单：[{goodsid,goodsNum},{goodsid,goodsNum}]
	 * @param goodsNum
	 * @return
	 */
	public static Map<String, String> paramGetConfirmOrder(
			String isShopCar,
			String goodsIds,
			String addressId,
			String goodsNum
	) {
		Map<String, String> map = new HashMap<>();
		map.put("isShopCar", isShopCar);
		// goodsIds and goodsNum are passed through unparsed. Any grouping format described above
		// has to be built by the caller.
		map.put("goodsIds", goodsIds);
		map.put("addressId", addressId);
		map.put("goodsNum", goodsNum);
		return map;
	}

	/**
	 * 查找门店
	 *
	 * @param goodsIds
	 * @param lonX
	 * @param latY
	 * @return
	 */
	public static Map<String, String> paramSelectParty(
			String isShopCar,
			String goodsIds,
			String lonX,
			String latY,
			String pageSize,
			String pageNo
	) {
		Map<String, String> map = new HashMap<>();
		map.put("isShopCar", isShopCar);
		map.put("goodsIds", goodsIds);
		map.put("lonX", lonX);
		map.put("latY", latY);

		map.put("pageSize", pageSize);
		map.put("pageNo", pageNo);

		return map;
	}

	/**
	 * 创建订单
	 * @param addressId 地址id
	 * @param goodsIds   商品susp(订单确认的数据)
	 * @param invoiceVal  发票：0无发票；1电子普通发票 2电子增值票 3 纸质票
	 * @param invoiceMsg  发票抬头信息，如果是3 纸质的话，这个记录邮寄到手机号码
	 * @param payType  支付方式
	 * @param servicePartyId 门店
	 * @param isShopCar 是否购物车
	 * @param goodsNum   订单数量数据vre 中间隔以#  在隔以_(上传格式))
	 * @param cusNote   订单备注
	 * @param bookTime   预约时间
	 * @return
	 */

	public static Map<String, String> paramCreateOrder(
			String addressId,
			String goodsIds,
			String invoiceVal,
			String invoiceMsg,
			String payType,
			String servicePartyId,
			String isShopCar,
			String goodsNum,
			String cusNote,
			String bookTime
	) {
		Map<String, String> map = new HashMap<>();
		map.put("addressId", addressId);
		map.put("goodsIds", goodsIds);
		map.put("invoiceVal", invoiceVal);
		map.put("invoiceMsg", invoiceMsg);
		map.put("payType", payType);
		map.put("servicePartyId", servicePartyId);
		map.put("isShopCar", isShopCar);
		// goodsNum is sent as one preformatted string; this method adds no separators.
		map.put("goodsNum", goodsNum);
		map.put("cusNote", cusNote);
		map.put("bookTime", bookTime);
		return map;
	}

	/**
	 * 收藏 目前直接收藏
	 * @param sourceId   ID
	 * @param sourceType 收藏类型 2 门店 5 商品
	 * @return
	 */

	public static Map<String, String> paramSaveCollection(
			String sourceId,
			String sourceType

	) {
		Map<String, String> map = new HashMap<>();
		map.put("sourceId", sourceId);
		map.put("sourceType", sourceType);
		return map;
	}

	/**
	 * 取消收藏
	 * @param sourceId   ID
	 * @param sourceType 收藏类型 2 门店 5 商品
	 * @return
	 */
	public static Map<String, String> paramCancelUserCollection(
			String sourceId,
			String sourceType
	) {
		Map<String, String> map = new HashMap<>();
		map.put("sourceId", sourceId);
		map.put("sourceType", sourceType);
		return map;
	}


	/**
	 * 完成订单
	 * @param id
	 * @return
	 */
	public static Map<String, String> paramApiRescueUserCheckedEndRescueOrder(
			String id
	) {
		Map<String, String> map = new HashMap<>();
		map.put("id", id);
		return map;
	}


	/**
	 * 保险单列表
	 * @param pageNo
	 * @return
	 */

	public static Map<String,String> paramListUserInsuerOrder(String pageNo){
		Map<String,String> map=new HashMap<>();
		map.put("pageNo",pageNo);
		// Page size is fixed at 10 here; only pageNo comes from the caller.
		map.put("pageSize","10");
		return map;
	}

	/**
	 * 保险单 详情
	 * @param insureOrderId
	 * @return
	 */
	public static Map<String,String> paramDetailInsureOrder(String insureOrderId){
		Map<String,String> map=new HashMap<>();
		map.put("insureOrderId",insureOrderId);
		return map;
	}

	/**
	 * 新增我的车
	 * @param id 主键id值 为空传 0,系统认为其添加车
	 * @param license 车牌号
	 * @param isDefault 默认
	 * @param carModelId 车系id
	 * @param vin vin 码
	 * @param engine 发动机号
	 * @param insuranceDate 到期保险日期
	 * @param insurer 保险机构
	 * @return
	 */
	public static Map<String,String> paramApiMyCarUserCheckedSaveMyCar(
			String id,//主键id值 为空传 0
			String license,//车牌号
			String isDefault,//默认
			String carModelId,//车系id
			String vin,//vin 码
			String engine,//发动机号
			String insuranceDate,//到期保险日期
			String insurer//保险机构
	){

		Map<String,String> map=new HashMap<>();
		// Per the notes above, an empty id is to be sent as 0 so a new car is added. Nothing here
		// substitutes 0 for null or empty.
		map.put("id",id);//主键id值 为空传 0
		map.put("license",license);//车牌号
		map.put("isDefault",isDefault);//默认
		map.put("carModelId",carModelId);//车系id
		map.put("vin",vin);//vin 码
		map.put("engine",engine);//发动机号
		map.put("insuranceDate",insuranceDate);//到期保险日期
		map.put("insurer",insurer);//保险机构
		return map;
	}

	/**
	 * 修改我的车
	 * @param id 主键id值
	 * @param license 车牌号
	 * @param isDefault 默认
	 * @param carModelId 车系id
	 * @param vin vin 码
	 * @param engine 发动机号
	 * @param insuranceDate 到期保险日期
	 * @param insurer 保险机构
	 * @return
	 */
	public static Map<String,String> paramApiMyCarUserCheckedModifyMyCar(
			String id,//主键id值
			String license,//车牌号
			String isDefault,//默认
			String carModelId,//车系id
			String vin,//vin 码
			String engine,//发动机号
			String insuranceDate,//到期保险日期
			String insurer//保险机构
	){

		Map<String,String> map=new HashMap<>();
		map.put("id",id);//主键id值
		map.put("license",license);//车牌号
		map.put("isDefault",isDefault);//默认
		map.put("carModelId",carModelId);//车系id
		map.put("vin",vin);//vin 码
		map.put("engine",engine);//发动机号
		map.put("insuranceDate",insuranceDate);//到期保险日期
		map.put("insurer",insurer);//保险机构
		return map;
	}

	/**
	 * 是否存在等怕回复的救援单
	 */
	public static Map<String,String > paramApiRescueHaveWait(){

		Map<String,String>map=new HashMap<>();

		return map;
	}


	/**
	 * 商品收藏
	 * @return
	 */
	public static Map<String,String> paramsApiGoodsColl(String pageSize,String pageNo){
		Map<String,String>map=new HashMap<>();

		map.put("pageSize",pageSize);
		map.put("pageNo",pageNo);

		return map;
	}




}
