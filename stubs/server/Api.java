// Stand-in for the app's backend (HttpPath.SERVER): the endpoints of RequestApi / HttpGetParams with their
// state in memory, seeded from seed.json beside this file. Replies use the envelope {status:{code,msg},data}:
// "0000"/"OK" on success, "0002" when a token is needed and not valid, "0001" with a readable message otherwise.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Api {

    /** A JSON object with a few typed getters. */
    @SuppressWarnings("serial")
    static class M extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
            return v == null ? "" : String.valueOf(v);
        }

        int i(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : Integer.parseInt(v.toString());
        }

        double d(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).doubleValue() : dbl(s(k));
        }

        M o(String k) {
            return (M) get(k);
        }

        @SuppressWarnings("unchecked")
        List<M> l(String k) {
            Object v = get(k);
            return v == null ? new ArrayList<M>() : (List<M>) v;
        }
    }

    final String base;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final M seed;
    private long seq = 100000;
    private final Random random = new Random();

    private final Map<String, M> users = new HashMap<>(), usersByPhone = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, M> shops = new LinkedHashMap<>(), shopsByParty = new LinkedHashMap<>(), projects = new HashMap<>(),
            projectShop = new HashMap<>(), categoryOf = new HashMap<>(), goods = new LinkedHashMap<>(), suppliers = new HashMap<>(),
            brands = new HashMap<>(), goodsCats = new HashMap<>(), goodsCatParent = new HashMap<>(), carModels = new HashMap<>(),
            areas = new HashMap<>(), knowledge = new LinkedHashMap<>();
    private final List<M> evaluations, replies, goodsOrders = new ArrayList<>(), serviceOrders = new ArrayList<>(),
            rescueOrders = new ArrayList<>(), insureOrders = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();

    Api(String base) {
        this.base = base;
        seed = (M) toJava(new JsonParser().parse(readSeed().replace("$BASE/", base)));
        for (M s : seed.l("shops")) {
            shops.put(s.s("id"), s);
            shopsByParty.put(s.s("partyId"), s);
            for (M p : s.l("projects")) {
                projects.put(p.s("id"), p);
                projectShop.put(p.s("id"), s);
            }
        }
        for (M c : seed.l("categories")) {
            categoryOf.put(c.s("id"), c);
            for (M leaf : c.l("leafList")) categoryOf.put(leaf.s("id"), c);
        }
        for (M g : seed.l("goods")) goods.put(g.s("id"), g);
        for (M s : seed.l("suppliers")) suppliers.put(s.s("id"), s);
        for (M b : seed.l("brands")) brands.put(b.s("id"), b);
        for (M c : seed.l("goodsCategories")) {
            goodsCats.put(c.s("id"), c);
            for (M son : c.l("sonList")) {
                goodsCats.put(son.s("id"), son);
                goodsCatParent.put(son.s("id"), c);
            }
        }
        for (M letter : seed.l("carLogos"))
            for (M logo : letter.l("letterLogo"))
                for (M brand : logo.l("brands"))
                    for (M series : brand.l("carSeriesList"))
                        for (M model : series.l("models"))
                            carModels.put(model.s("modelId"), m("modelId", model.s("modelId"), "modelName", model.s("modelName"),
                                    "capacity", model.s("capacity"), "carYear", model.s("carYear"), "seriesId", series.s("seriesId"),
                                    "seriesName", series.s("seriesName"), "logoId", logo.s("logoId"), "logoUrl", logo.s("logoUrl")));
        indexAreas(seed.l("areas"), "");
        for (M k : seed.l("knowledge")) knowledge.put(k.s("id"), k);
        evaluations = seed.l("evaluations");
        replies = seed.l("replies");
    }

    private String readSeed() {
        try {
            InputStream in = Api.class.getResourceAsStream("seed.json");
            if (in == null) in = new FileInputStream(new File(System.getProperty("stub.seed", "stubs/server/seed.json")));
            try {
                return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new RuntimeException("seed.json not found", e);
        }
    }

    private static Object toJava(JsonElement e) {
        if (e.isJsonObject()) {
            M o = new M();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.put(x.getKey(), toJava(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(toJava(x));
            return l;
        }
        if (e.isJsonNull()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    private void indexAreas(List<M> list, String prefix) {
        for (M a : list) {
            String full = prefix + a.s("areaName");
            areas.put(a.s("areaId"), m("name", a.s("areaName"), "fullName", full));
            indexAreas(a.l("children"), full);
        }
    }

    // ---- envelope and small helpers ----

    static M m(Object... kv) {
        M o = new M();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static M ok(Object data) {
        return m("status", m("code", "0000", "msg", "OK"), "data", data);
    }

    static M ok() {
        return ok(new M());
    }

    static M fail(String msg) {
        return m("status", m("code", "0001", "msg", msg), "data", null);
    }

    static M needLogin() {
        return m("status", m("code", "0002", "msg", "请先登录"), "data", null);
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String img(String url) {
        return url == null ? "" : url;
    }

    /** Price charged: a service's unitPrice (its promotionPrice is the former price, crossed out);
     *  a goods item's promotion price when isPromotion is "0", else its shoppingPrice. */
    private static double price(M x) {
        if (x.containsKey("unitPrice")) return dbl(x.s("unitPrice"));
        return dbl("0".equals(x.s("isPromotion")) ? x.s("promotionPrice") : x.s("shoppingPrice"));
    }

    private static M pub(M x) {
        M o = new M();
        for (Map.Entry<String, Object> e : x.entrySet()) if (!e.getKey().startsWith("_")) o.put(e.getKey(), e.getValue());
        return o;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private M page(List<M> all, StubServer.Req r, String key, int defSize) {
        int no = Math.max(1, r.num("pageNo", 1)), size = Math.max(1, r.num("pageSize", defSize));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return m("curPageNo", no, "totalPages", (all.size() + size - 1) / size, key, new ArrayList<>(all.subList(from, to)));
    }

    private static StubServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new StubServer.Raw("text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Location from lonX/latY (or the map's markMap_x/y); no fix gives the default place; swapped pairs are put right. */
    private static double[] loc(StubServer.Req r, String lonKey, String latKey) {
        double lon = dbl(r.get(lonKey)), lat = dbl(r.get(latKey));
        if (Math.abs(lon) < 1 || Math.abs(lat) < 1) return new double[]{114.057868, 22.543099};
        return lon < lat ? new double[]{lat, lon} : new double[]{lon, lat};
    }

    private static double km(M shop, double[] loc) {
        double la1 = Math.toRadians(loc[1]), la2 = Math.toRadians(shop.d("latY"));
        double dla = la2 - la1, dlo = Math.toRadians(shop.d("lonX") - loc[0]);
        double a = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String dist(M shop, double[] loc) {
        return String.format(Locale.US, "%.1fkm", km(shop, loc));
    }

    // ---- dispatch ----

    Object handle(StubServer.Req r) {
        String p = r.path.replace("//", "/");
        List<String> given = r.params.get("token");
        if (given != null) for (String t : given) if (r.user == null) r.user = tokens.get(t);
        if (p.startsWith("stub/")) return stub(p, r);
        if (p.startsWith("share/")) return html("分享", "<p>" + p + "</p>");
        if (p.contains("userChecked") && r.user == null) return needLogin();
        M u = r.user;
        switch (p) {
            // home, city, login, profile
            case "index/index.api": return index(r);
            case "index/searchUserCity.api": return searchUserCity(r);
            case "index/queryOpenCity.api": return queryOpenCity();
            case "ownerUser/getMobilePhoneCode.api": return smsCode(r);
            case "ownerUser/login.api": return login(r);
            case "api/user/userEdit/userChecked/myInfo.api":
                return ok(m("userPhone", u.s("loginName"), "nickName", u.get("nickName"), "headImage", u.s("imageUrl"), "defaultCar", defaultCar(u)));
            case "api/user/userEdit/userChecked/editUser.api":
                return ok(m("userId", u.s("id"), "imageUrl", u.get("imageUrl"), "nickName", u.get("nickName"), "name", u.get("name") == null ? "" : u.get("name"), "sex", u.get("sex")));
            case "api/user/userEdit/userChecked/saveUser.api": return saveUser(r, u);
            // service shops
            case "api/ser/serviceLocation/findListCategory.api": return ok(m("list", seed.l("categories")));
            case "api/ser/serviceLocation/findListChainParty.api": return ok(m("partyList", seed.l("chains"), "partyClassList", seed.l("partyClasses")));
            case "api/ser/serviceLocation/listQxc.api": return listQxc(r);
            case "api/ser/serviceLocation/serviceProjectDetails.api": return shopDetail(r);
            case "api/ser/serviceLocation/serviceLocationDetails.api": return serviceDetail(r);
            case "api/ser/serviceLocation/showServiceProjectNoteDetail.do": {
                M pr = projects.get(r.get("serviceProjectId"));
                return pr == null ? html("服务详情", "<p>服务不存在</p>") : html(pr.s("name"), noteDetail(pr));
            }
            case "api/evaluation/list/listFindEvaluationBySourceId.api": return evaluationsOf(r);
            // service cart and orders
            case "api/serviceShoppingCart/userChecked/addServiceShoppingCart.api":
            case "api/serviceShoppingCart/userChecked/delServiceShoppingCart.api": return serviceCart(r, u, p.contains("/add"));
            case "api/serviceShoppingCart/userChecked/delServiceShoppingCartByPartId.api":
                scart(u).remove(r.get("patyId"));
                return ok();
            case "api/serviceOrder/userChecked/checkSaveServiceOrder.api": return checkSaveServiceOrder(r, u);
            case "api/serviceOrder/userChecked/submitServiceOrder.api": return submitServiceOrder(r, u);
            case "api/serviceOrder/userChecked/serviceOrderDetail.api": {
                M o = mine(serviceOrders, "id", r.get("serviceOrderId"), u);
                return o == null ? fail("订单不存在") : ok(pub(o));
            }
            case "api/serviceOrder/userChecked/listServiceOrder.api": return ok(page(mineAll(serviceOrders, u), r, "list", 5));
            case "api/serviceOrder/userChecked/cancelServiceOrder.api": return cancelServiceOrder(r, u);
            case "api/settler/serviceOrderPay/userChecked/keyPayForServiceOrder.api": return payServiceOrder(r, u);
            // mall
            case "api/shop/goods/listGoodsCategory.api": return ok(m("list", seed.l("goodsCategories")));
            case "api/shop/goods/listGoods.api": return listGoods(r);
            case "api/shop/goods/showGoodsDetail.api": return goodsDetail(r);
            case "api/shop/goods/imageTextDetail.api": {
                M g = goods.get(r.get("goodsId"));
                if (g == null) return html("商品详情", "<p>商品不存在</p>");
                StringBuilder b = new StringBuilder("<p>" + g.s("name") + " " + g.s("goodsStyle") + "</p>");
                for (Object url : g.l("imgs")) b.append("<img width=\"100%\" src=\"").append(url).append("\"/>");
                return html(g.s("name"), b.toString());
            }
            case "api/shop/goods/listHotGoods.api": return hotGoods(r);
            case "api/shop/goods/listNewestGoods.api": {
                List<M> l = goodsOf(r.get("supplierId"));
                l.sort((a, b) -> b.s("createTime").compareTo(a.s("createTime")));
                return ok(m("list", views(l)));
            }
            case "api/doc/pushArticle/listPushArticle.api": return pushArticles(r);
            case "api/doc/pushArticle/pushArticleDetail.api":
                for (M a : seed.l("pushArticles")) if (a.s("id").equals(r.get("id"))) return html(a.s("title"), a.s("content"));
                return html("文章", "<p>文章不存在</p>");
            case "api/shop/goods/userChecked/addShopCar.api": return addShopCar(r, u);
            case "api/shop/goods/userChecked/getShopCarNum.api": {
                int n = 0;
                for (int q : cart(u).values()) n += q;
                return ok(m("shopCarNum", n));
            }
            // goods cart, checkout, payment
            case "api/shop/goods/userChecked/listShopCar.api": return listShopCar(u);
            case "api/shop/goods/userChecked/updateShopCar.api": {
                int n = r.num("goodsNum", 0);
                if (!cart(u).containsKey(r.get("goodsId"))) return fail("购物车中没有该商品");
                if (n < 1) return fail("数量至少为1");
                cart(u).put(r.get("goodsId"), n);
                return ok();
            }
            case "api/shop/goods/userChecked/delShopCar.api":
                for (String g : split(r.get("goodsIds"))) cart(u).remove(g);
                return ok();
            case "api/shop/goods/userChecked/confirmOrder.api": return confirmOrder(r, u);
            case "api/shop/goods/userChecked/listServiceParty.api": return listServiceParty(r);
            case "api/shop/goods/userChecked/createOrder.api": return createOrder(r, u);
            case "api/settler/pay/userChecked/keyPay.api": return keyPay(r, u);
            // collections
            case "api/userCollection/userChecked/saveCollection.api":
            case "api/userCollection/userChecked/cancelUserCollection.api": return collect(r, u, p.contains("save"));
            case "api/userCollection/userChecked/batchCancelUserCollection.api":
                colls(u).removeIf(c -> c.s("sourceType").equals(r.get("sourceType")));
                return ok();
            case "api/userCollection/userChecked/listUserGoodsCollection.api":
            case "api/userCollection/userChecked/listUserPlantCollection.api":
            case "api/userCollection/userChecked/listUserSupplierCollection.api": return listCollections(r, u, p);
            // cars
            case "api/myCar/list/listCarLogo.api": return ok(m("list", seed.l("carLogos")));
            case "api/myCar/list/listCarBrand.api":
                for (M letter : seed.l("carLogos"))
                    for (M logo : letter.l("letterLogo")) if (logo.s("logoId").equals(r.get("logoId"))) return ok(m("list", logo.l("brands")));
                return ok(m("list", new ArrayList<>()));
            case "api/myCar/list/listCarModel.api": return listCarModel(r);
            case "api/myCar/userChecked/carList.api": return ok(m("list", cars(u)));
            case "api/myCar/userChecked/saveMyCar.api": return saveCar(r, u);
            case "api/myCar/userChecked/setDefaultCar.api":
            case "api/myCar/userChecked/deleteMycar.api": return carChange(r, u, p.contains("delete"));
            // addresses
            case "api/receiveAddress/list/findListArea.api": return ok(m("list", seed.l("areas")));
            case "api/receiveAddress/userChecked/listMyReceiveAddress.api": return ok(m("list", addrs(u)));
            case "api/receiveAddress/userChecked/getReceiveAddressById.api": {
                M a = byId(addrs(u), "id", r.get("id"));
                return a == null ? fail("地址不存在") : ok(a);
            }
            case "api/receiveAddress/userChecked/ediReceiveAddress.api": return editAddress(r, u);
            case "api/receiveAddress/userChecked/deleteReceiveAddress.api":
            case "api/receiveAddress/userChecked/setDefaultReceiveAddress.api": {
                M a = byId(addrs(u), "id", r.get("id"));
                if (a == null) return fail("地址不存在");
                if (p.contains("delete")) addrs(u).remove(a);
                else for (M x : addrs(u)) x.put("defaultAddress", x == a);
                return ok();
            }
            // goods orders
            case "api/goods/goodsOrder/userChecked/listGoodsOrder.api": {
                String st = r.get("orderStatus"), ty = r.get("orderType");
                List<M> l = new ArrayList<>();
                for (M h : mineAll(goodsOrders, u))
                    if ((st.isEmpty() || "-1".equals(st) || st.equals(h.s("orderStatus"))) && (ty.isEmpty() || "-1".equals(ty) || ty.equals(h.s("orderType"))))
                        l.add(h);
                return ok(page(l, r, "list", 3));
            }
            case "api/goods/goodsOrder/userChecked/getOrderDetail.api": {
                M h = mine(goodsOrders, "goodsOrderHeaderId", r.get("goodsOrderHeaderId"), u);
                return h == null ? fail("订单不存在") : ok(pub(h));
            }
            case "api/goods/goodsOrder/userChecked/cancelGoodsOrder.api": return goodsStep(r, u, 105, 110);
            case "api/goods/goodsOrder/userChecked/refund.api": return goodsStep(r, u, 120, 210);
            case "api/goods/goodsOrder/userChecked/confirmOrder.api": return goodsStep(r, u, 150, 300);
            case "api/goods/goodsOrder/userChecked/cancelReturn.api": return cancelReturn(r, u);
            case "api/goods/goodsOrder/userChecked/returnOrder.api": {
                M h = mine(goodsOrders, "goodsOrderHeaderId", r.get("orderHeaderId"), u);
                M line = h == null ? null : byId(h.l("orderList"), "goodsOrderId", r.get("orderId"));
                if (line == null) return fail("订单不存在");
                return ok(m("goodsOrderHeaderId", h.s("goodsOrderHeaderId"), "sellerName", h.s("sellerName"), "goodsOrder", line));
            }
            case "api/goods/goodsOrder/userChecked/createReturnOrder.api": return createReturn(r, u);
            // evaluations
            case "api/evaluation/userChecked/addEvaluation.api": return addEvaluation(r, u);
            case "api/evaluation/userChecked/listMyEvaluation.api": {
                List<M> l = new ArrayList<>();
                for (M e : evaluations) if (u.s("id").equals(e.s("userId")) && e.s("type").equals(r.get("type"))) l.add(0, myEvaluation(e));
                return ok(page(l, r, "list", 15));
            }
            // knowledge
            case "api/doc/knowledge/listKnowledge.api": {
                List<M> l = new ArrayList<>();
                for (M k : knowledge.values()) l.add(knowledgeView(k));
                return ok(page(l, r, "list", 3));
            }
            case "api/doc/knowledge/knowledgeDetail.api": {
                M k = knowledge.get(r.get("knowledgeId"));
                return k == null ? html("文章", "<p>文章不存在</p>") : html(k.s("title"), "<p>" + k.s("updateTime") + "</p>" + k.s("content"));
            }
            case "api/doc/knowledge/find2Replay.api":
            case "api/doc/knowledge/listKnowledgeReplay.api": {
                List<M> l = new ArrayList<>();
                for (M x : replies) if (x.s("knowledgeId").equals(r.get("knowledgeId"))) l.add(0, replyView(x, u));
                if (p.contains("find2")) return ok(m("curPageNo", 1, "totalPages", l.isEmpty() ? 0 : 1, "list", l.subList(0, Math.min(2, l.size()))));
                return ok(page(l, r, "list", 10));
            }
            case "api/doc/knowledge/userChecked/giveZanForReplay.api": {
                M x = byId(replies, "replayId", r.get("replayId"));
                if (x == null) return fail("评论不存在");
                if (!likes.add(u.s("id") + ":" + x.s("replayId"))) return fail("已经赞过了");
                x.put("praiseNumber", String.valueOf(x.i("praiseNumber") + 1));
                return ok();
            }
            case "api/doc/knowledge/userChecked/addKnowledgeReplay.api": {
                if (!knowledge.containsKey(r.get("knowledgeId"))) return fail("文章不存在");
                if (r.get("info").trim().isEmpty()) return fail("请输入评论内容");
                replies.add(m("replayId", id(), "knowledgeId", r.get("knowledgeId"), "nickName", displayName(u), "imgUrl", u.s("imageUrl"),
                        "info", r.get("info"), "createTime", now(), "praiseNumber", "0"));
                return ok();
            }
            // rescue
            case "api/rescue/haveWait.api": {
                if (u == null) return needLogin();
                for (M o : mineAll(rescueOrders, u))
                    if ("10".equals(o.s("orderStatus")) || "20".equals(o.s("orderStatus"))) return fail("请先处理“进行中”的订单，再重新发布");
                return ok();
            }
            case "api/rescue/userChecked/toSubmitRescueOrder.api": {
                List<M> types = new ArrayList<>();
                for (M t : seed.l("rescueTypes")) types.add(m("typeId", t.get("typeId"), "typeName", t.s("typeName"), "name", t.s("typeName")));
                M car = defaultCar(u);
                return ok(m("rescueTypes", types, "customerName", contactName(u), "customerPhone", u.s("loginName"),
                        "license", car == null || car.s("license").isEmpty() ? null : car.s("license"), "carModelName", car == null ? "" : car.s("modelName")));
            }
            case "api/rescue/userChecked/submitRescueOrder.api": return submitRescue(r, u);
            case "api/rescue/userChecked/listRescueOrderForCustomer.api": {
                String tab = r.get("serchOrderStatus");
                List<M> l = new ArrayList<>();
                for (M o : mineAll(rescueOrders, u)) {
                    String st = o.s("orderStatus");
                    if ("20".equals(tab) ? ("10".equals(st) || "20".equals(st)) : st.equals(tab)) l.add(pub(o));
                }
                return ok(page(l, r, "list", 10));
            }
            case "api/rescue/getRescueOrderById.api": {
                M o = byId(rescueOrders, "id", r.get("rescueOrderId"));
                return o == null ? fail("救援订单不存在") : ok(pub(o));
            }
            case "api/rescue/userChecked/cancelRescueOrderByCustomer.api": {
                M o = mine(rescueOrders, "id", r.get("rescueOrderId"), u);
                if (o == null) return fail("救援订单不存在");
                if (o.i("canCancel") != 1) return fail("该订单不能取消");
                rescueStatus(o, "40");
                o.put("cancelNote", r.get("cancelNote"));
                return ok();
            }
            case "api/rescue/userChecked/endRescueOrder.api": {
                M o = mine(rescueOrders, "id", r.get("id"), u);
                if (o == null) return fail("救援订单不存在");
                if (!"20".equals(o.s("orderStatus"))) return fail("救援人员接单后才能完成订单");
                rescueStatus(o, "30");
                return ok();
            }
            case "api/rescue/listInsurer.api": return ok(m("list", seed.l("insurers")));
            // insurance orders
            case "api/insureOrder/userChecked/listUserInsuerOrder.api": {
                List<M> l = new ArrayList<>();
                for (M o : mineAll(insureOrders, u)) {
                    M v = m();
                    for (String k : new String[]{"insureOrderId", "insureCompany", "insureCompanyLogo", "licenseNo", "orderCreateTime", "orderMoney",
                            "orderNo", "orderStatus", "orderStatusName", "ownerMobile", "ownerName", "vehicleName", "payUrl"}) v.put(k, o.get(k));
                    l.add(v);
                }
                M pg = page(l, r, "insureOrderList", 10);
                return ok(pg);
            }
            case "api/insureOrder/userChecked/detailInsureOrder.api": {
                M o = mine(insureOrders, "insureOrderId", r.get("insureOrderId"), u);
                return o == null ? fail("保单不存在") : ok(pub(o));
            }
            default:
                return fail("未知接口：" + p);
        }
    }

    // ---- per-user state ----

    private M mine(List<M> all, String key, String id, M u) {
        M o = byId(all, key, id);
        return o != null && u != null && u.s("id").equals(o.s("_user")) ? o : null;
    }

    /** The user's entries, newest first, without the server's own fields. */
    private List<M> mineAll(List<M> all, M u) {
        List<M> l = new ArrayList<>();
        for (M o : all) if (u != null && u.s("id").equals(o.s("_user"))) l.add(0, pub(o));
        return l;
    }

    private static M byId(List<M> l, String key, String id) {
        for (M x : l) if (x.s(key).equals(id)) return x;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T state(M u, String key, T init) {
        if (!u.containsKey(key)) u.put(key, init);
        return (T) u.get(key);
    }

    private List<M> cars(M u) {
        return state(u, "_cars", new ArrayList<M>());
    }

    private List<M> addrs(M u) {
        return state(u, "_addrs", new ArrayList<M>());
    }

    private Map<String, Integer> cart(M u) {
        return state(u, "_cart", new LinkedHashMap<String, Integer>());
    }

    private Map<String, Set<String>> scart(M u) {
        return state(u, "_scart", new LinkedHashMap<String, Set<String>>());
    }

    private List<M> colls(M u) {
        return state(u, "_colls", new ArrayList<M>());
    }

    private M defaultCar(M u) {
        if (u == null) return null;
        for (M c : cars(u)) if (c.i("isDefault") == 1) return c;
        return null;
    }

    private static String displayName(M u) {
        return u.get("nickName") != null ? u.s("nickName") : u.s("username");
    }

    private static String contactName(M u) {
        return u.get("name") != null ? u.s("name") : u.s("username");
    }

    // ---- home, city, login, profile ----

    private Object index(StubServer.Req r) {
        M h = seed.o("home");
        double[] loc = loc(r, "lonX", "latY");
        List<M> near = new ArrayList<>();
        for (M s : shopsIn(r.get("areaId"), loc)) {
            if (near.size() == 5) break;
            near.add(m("partyId", s.s("partyId"), "serviceLocationInfoInd", s.s("id"), "partyName", s.s("partyName"), "partyAddress", s.s("partyAddress"),
                    "partyImg", s.l("images").isEmpty() ? "" : s.l("images").get(0), "distance", dist(s, loc), "evaluationScore", score(s.s("partyId"), s),
                    "evaluationCount", String.valueOf(evalCount(s.s("partyId"))), "label", s.s("lableName").replace(',', ';')));
        }
        M u = r.user;
        int cartNum = 0;
        if (u != null) for (int q : cart(u).values()) cartNum += q;
        return ok(m("hotService", h.get("hotService"), "hotGoods", h.get("hotGoods"), "nearPartyList", near, "banner", h.get("banner"),
                "defaultCar", defaultCar(u), "weather", h.s("weather"), "trafficViolation", h.s("trafficViolation"),
                "carNumber", u == null ? "0" : String.valueOf(cars(u).size()), "shopCarNumber", String.valueOf(cartNum)));
    }

    /** Shops of a city (its own id or a district under it; all cities when empty), nearest first. */
    private List<M> shopsIn(String areaId, double[] loc) {
        List<M> l = new ArrayList<>();
        for (M s : shops.values())
            if (areaId.isEmpty() || areaId.equals(s.s("areaId")) || areaId.startsWith(s.s("areaId").substring(0, 4))) l.add(s);
        l.sort(Comparator.comparingDouble(s -> km(s, loc)));
        return l;
    }

    private Object searchUserCity(StubServer.Req r) {
        String city = r.get("city").replace("市", "");
        M found = null;
        for (M c : seed.l("cities")) if (!city.isEmpty() && c.s("name").replace("市", "").equals(city)) found = c;
        if (found == null) for (M c : seed.l("cities")) if (c.s("id").equals(seed.s("defaultCity"))) found = c;
        return ok(m("areaId", found.s("id"), "areaName", found.s("name")));
    }

    private Object queryOpenCity() {
        Map<String, List<M>> byLetter = new java.util.TreeMap<>();
        for (M c : seed.l("cities")) byLetter.computeIfAbsent(c.s("letter"), k -> new ArrayList<>()).add(m("id", c.s("id"), "name", c.s("name")));
        List<M> open = new ArrayList<>();
        for (Map.Entry<String, List<M>> e : byLetter.entrySet()) open.add(m("letter", e.getKey(), "area", e.getValue()));
        return ok(m("openArea", open));
    }

    private Object smsCode(StubServer.Req r) {
        String phone = r.get("phone").trim();
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.log("sms code for " + phone + ": " + code);
        return ok();
    }

    private Object login(StubServer.Req r) {
        String phone = r.get("loginName").trim(), code = r.get("code").trim();
        if (phone.isEmpty() || code.isEmpty()) return fail("请输入手机号和验证码");
        if (!code.equals(smsCodes.get(phone))) return fail("验证码错误");
        M u = usersByPhone.get(phone);
        if (u == null) {
            u = m("id", id(), "loginName", phone, "username", "车主" + phone.substring(phone.length() - 4), "imageUrl", "", "sex", null);
            users.put(u.s("id"), u);
            usersByPhone.put(phone, u);
            for (M t : seed.l("insureOrders")) {
                M o = new M();
                o.putAll(t);
                String oid = id();
                o.put("insureOrderId", oid);
                o.put("orderNo", "BX" + oid);
                o.put("ownerName", u.s("username"));
                o.put("ownerMobile", phone);
                o.put("recipient", u.s("username"));
                o.put("recipientPhone", phone);
                o.put("tbPeopleList", Collections.singletonList(m("name", u.s("username"), "idCode", t.s("ownerIdNo"), "phone", phone)));
                o.put("bbPeopleList", Collections.singletonList(m("name", u.s("username"), "idCode", t.s("ownerIdNo"), "phone", phone)));
                o.put("_user", u.s("id"));
                insureOrders.add(o);
            }
            StubServer.log("new user " + u.s("id") + " for " + phone);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, u);
        return ok(m("id", u.s("id"), "loginName", phone, "username", u.s("username"), "imageUrl", u.s("imageUrl"), "token", token));
    }

    private Object saveUser(StubServer.Req r, M u) {
        String nick = r.get("nickName").trim(), name = r.get("name").trim(), sex = r.get("sex").trim();
        if (!r.get("id").isEmpty() && !r.get("id").equals(u.s("id"))) return fail("用户不一致");
        if (!nick.isEmpty()) u.put("nickName", nick);
        if (!name.isEmpty()) u.put("name", name);
        if ("男".equals(sex) || "女".equals(sex)) u.put("sex", sex);
        byte[] avatar = r.files.get("imgFile");
        if (avatar != null && avatar.length > 0) u.put("imageUrl", upload(avatar));
        return ok();
    }

    private String upload(byte[] data) {
        String path = "upload/" + id() + ".jpg";
        uploads.put(path, data);
        return base + path;
    }

    // ---- service shops ----

    private int evalCount(String sourceId) {
        int n = 0;
        for (M e : evaluations) if (e.s("sourceId").equals(sourceId)) n++;
        return n;
    }

    /** Average of the evaluations of a party or goods (score4), else the seeded score. */
    private String score(String sourceId, M fallback) {
        double sum = 0;
        int n = 0;
        for (M e : evaluations)
            if (e.s("sourceId").equals(sourceId)) {
                sum += score4(e);
                n++;
            }
        return n > 0 ? String.format(Locale.US, "%.1f", sum / n) : fallback.containsKey("score") ? fallback.s("score") : "5.0";
    }

    private static double score4(M e) {
        return (dbl(e.s("score1")) + dbl(e.s("score2")) + dbl(e.s("score3"))) / 3;
    }

    private M projectView(M pr) {
        M c = categoryOf.get(pr.s("leafId"));
        return m("id", pr.s("id"), "name", pr.s("name"), "code", pr.s("code"), "logoUrl", base + "img/project" + pr.s("id") + ".png",
                "unitPrice", pr.s("unitPrice"), "promotionPrice", pr.s("promotionPrice"), "isPromotion", pr.s("isPromotion"),
                "priceTypeName", pr.s("priceTypeName"), "projectNote", pr.s("projectNote"), "projectNoteDetail", noteDetail(pr),
                "categoryName", c == null ? "" : c.s("name"), "serviceCategoryId", c == null ? "" : c.s("id"), "nameFirstLetter", "");
    }

    private static String noteDetail(M pr) {
        return "<p>" + pr.s("name") + "：" + pr.s("projectNote") + "</p><p>价格：" + pr.s("unitPrice") + pr.s("priceTypeName") + "</p>";
    }

    private String named(List<M> l, String id) {
        M x = byId(l, "id", id);
        return x == null ? null : x.s("name");
    }

    private M shopItem(M s, double[] loc) {
        List<M> views = new ArrayList<>();
        for (M pr : s.l("projects")) views.add(projectView(pr));
        int n = views.size();
        return m("id", s.s("id"), "partyId", s.s("partyId"), "partyName", s.s("partyName"), "image", s.l("images").isEmpty() ? "" : s.l("images").get(0),
                "partyAddress", s.s("partyAddress"), "distance", dist(s, loc), "evaluationScore", score(s.s("partyId"), s),
                "evaluationCount", String.valueOf(evalCount(s.s("partyId"))), "partyClassName", named(seed.l("partyClasses"), s.s("partyClassId")),
                "chainName", named(seed.l("chains"), s.s("chainId")), "chainId", s.get("chainId"), "isChain", s.containsKey("chainId") ? "1" : "0",
                "lableName", s.s("lableName"), "lonX", s.d("lonX"), "latY", s.d("latY"), "contactsPhone", s.s("contactsPhone"),
                "officeTimeBegin", s.s("officeTimeBegin"), "officeTimeEnd", s.s("officeTimeEnd"), "description", s.s("description"),
                "isRescue", s.s("isRescue"), "rescueTimeBegin", "00:00", "rescueTimeEnd", "24:00",
                "projectCountSize", String.valueOf(n), "projectRemainingSize", String.valueOf(Math.max(0, n - 2)), "projectViews", views);
    }

    /** A shop matches an id given as a category or a leaf when one of its projects is of it. */
    private boolean offers(M s, String id) {
        if (id.isEmpty()) return true;
        for (M pr : s.l("projects")) {
            M c = categoryOf.get(pr.s("leafId"));
            if (id.equals(pr.s("leafId")) || (c != null && id.equals(c.s("id")))) return true;
        }
        return false;
    }

    private Object listQxc(StubServer.Req r) {
        double[] loc = loc(r, "lonX", "latY");
        double within = dbl(r.get("searchDistance"));
        String kw = r.get("keyWords").trim();
        List<M> l = new ArrayList<>();
        for (M s : shopsIn(r.get("PUAreaId"), loc)) {
            if (!offers(s, r.get("categoryId")) || !offers(s, r.get("projectId"))) continue;
            if (!r.get("chainId").isEmpty() && !r.get("chainId").equals(s.s("chainId"))) continue;
            if (!r.get("partyClass").isEmpty() && !r.get("partyClass").equals(s.s("partyClassId"))) continue;
            if (within > 0 && km(s, loc) > within) continue;
            if (!kw.isEmpty()) {
                boolean hit = s.s("partyName").contains(kw) || s.s("partyAddress").contains(kw);
                for (M pr : s.l("projects")) {
                    M c = categoryOf.get(pr.s("leafId"));
                    hit |= pr.s("name").contains(kw) || (c != null && c.s("name").contains(kw));
                }
                if (!hit) continue;
            }
            l.add(shopItem(s, loc));
        }
        if ("goodEvaluation".equals(r.get("defaultSort"))) l.sort((a, b) -> Double.compare(dbl(b.s("evaluationScore")), dbl(a.s("evaluationScore"))));
        return ok(page(l, r, "list", 10));
    }

    private Object shopDetail(StubServer.Req r) {
        M s = shops.get(r.get("serviceLocationId"));
        if (s == null) return fail("门店不存在");
        double[] loc = loc(r, "markMap_x", "markMap_y");
        M u = r.user;
        Set<String> inCart = u == null ? new HashSet<String>() : scart(u).getOrDefault(s.s("partyId"), new HashSet<String>());
        Map<String, M> groups = new LinkedHashMap<>();
        for (M c : seed.l("categories")) groups.put(c.s("id"), m("id", c.s("id"), "name", c.s("name"), "projectViews", new ArrayList<M>()));
        for (M pr : s.l("projects")) {
            M v = projectView(pr);
            v.put("shopCarChecked", inCart.contains(pr.s("id")) ? "1" : "");
            groups.get(v.s("serviceCategoryId")).l("projectViews").add(v);
        }
        List<M> cats = new ArrayList<>();
        for (M g : groups.values()) if (!g.l("projectViews").isEmpty()) cats.add(g);
        List<M> images = new ArrayList<>();
        for (Object url : s.l("images")) images.add(m("partyImage", url, "locationId", s.s("id"), "status", "1"));
        List<M> evals = new ArrayList<>();
        for (M e : evaluations)
            if (e.s("sourceId").equals(s.s("partyId")))
                evals.add(0, m("partyId", s.s("partyId"), "userName", e.s("user_nickName"), "content", e.s("content"), "createTime", e.s("createTime"),
                        "score4", String.format(Locale.US, "%.1f", score4(e))));
        M item = shopItem(s, loc);
        M cartTotals = cartTotals(u, s.s("partyId"));
        int chainSize = 0;
        for (M x : shops.values()) if (s.containsKey("chainId") && s.s("chainId").equals(x.s("chainId"))) chainSize++;
        item.remove("projectViews");
        item.putAll(m("officeTime", s.s("officeTimeBegin") + "-" + s.s("officeTimeEnd"), "label", s.s("label"), "chainSize", String.valueOf(chainSize),
                "rescueTime", "00:00-24:00", "shareWxUrl", base + "share/shop.html?id=" + s.s("id"),
                "userCollection", u != null && collected(u, "20", s.s("partyId")) ? 1 : 0,
                "shoppingCartSize", cartTotals.get("shoppingCartSize"), "shoppingCartMoney", dbl(cartTotals.s("shoppingCartMoney")),
                "imageList", images, "serviceCategoryList", cats, "evaluationList", evals.subList(0, Math.min(2, evals.size()))));
        return ok(item);
    }

    private Object serviceDetail(StubServer.Req r) {
        M pr = projects.get(r.get("serviceProjectId"));
        if (pr == null) return fail("服务不存在");
        M s = projectShop.get(pr.s("id"));
        M v = projectView(pr);
        v.putAll(m("partyId", s.s("partyId"), "evaluationScore", score(s.s("partyId"), s), "partyAddress", s.s("partyAddress"),
                "distance", dist(s, loc(r, "markMap_x", "markMap_y")), "contactsPhone", s.s("contactsPhone"),
                "shareWxUrl", base + "share/service.html?id=" + pr.s("id")));
        return ok(v);
    }

    private Object evaluationsOf(StubServer.Req r) {
        List<M> l = new ArrayList<>();
        for (M e : evaluations)
            if (e.s("sourceId").equals(r.get("sourceId"))) {
                M v = m("evaluationId", e.s("evaluationId"), "partyId", e.s("partyId"), "userId", e.s("userId"), "type", e.s("type"),
                        "sourceId", e.s("sourceId"), "orderId", e.s("orderId"), "user_nickName", e.s("user_nickName"), "user_imageUrl", e.s("user_imageUrl"),
                        "createTime", e.s("createTime"), "content", e.s("content"), "score1", e.s("score1"), "score2", e.s("score2"), "score3", e.s("score3"),
                        "score4", String.format(Locale.US, "%.1f", score4(e)), "fScore4", score4(e), "distance", "", "imgList", imgList(e));
                l.add(0, v);
            }
        return ok(page(l, r, "list", 10));
    }

    private static List<M> imgList(M e) {
        List<M> l = new ArrayList<>();
        for (Object url : e.l("imgs")) l.add(m("imgUrl", url));
        return l;
    }

    // ---- service cart and service orders ----

    private M cartTotals(M u, String partyId) {
        Set<String> set = u == null ? new HashSet<String>() : scart(u).getOrDefault(partyId, new HashSet<String>());
        double sum = 0;
        for (String pid : set) sum += price(projects.get(pid));
        return m("shoppingCartSize", set.size(), "shoppingCartMoney", money(sum));
    }

    private Object serviceCart(StubServer.Req r, M u, boolean add) {
        M pr = projects.get(r.get("serviceProjectId"));
        if (pr == null) return fail("服务不存在");
        String party = projectShop.get(pr.s("id")).s("partyId");
        Set<String> set = scart(u).computeIfAbsent(party, k -> new LinkedHashSet<>());
        if (add) set.add(pr.s("id"));
        else set.remove(pr.s("id"));
        return ok(cartTotals(u, party));
    }

    /** The projects booked: the one named, or the whole service cart of the party. */
    private List<M> booked(M u, String partyId, String projectId) {
        List<M> l = new ArrayList<>();
        if (!projectId.isEmpty() && !"0".equals(projectId)) {
            M pr = projects.get(projectId);
            if (pr != null && projectShop.get(projectId).s("partyId").equals(partyId)) l.add(pr);
        } else {
            for (String pid : scart(u).getOrDefault(partyId, new HashSet<String>())) l.add(projects.get(pid));
        }
        return l;
    }

    private Object checkSaveServiceOrder(StubServer.Req r, M u) {
        M s = shopsByParty.get(r.get("partyId"));
        if (s == null) return fail("门店不存在");
        List<M> l = booked(u, s.s("partyId"), r.get("serviceProjectId"));
        if (l.isEmpty()) return fail("请先选择服务项目");
        List<M> arr = new ArrayList<>();
        double sum = 0;
        for (M pr : l) {
            arr.add(m("projectName", pr.s("name"), "projectNote", pr.s("projectNote"), "projectPrice", money(price(pr)), "priceType", pr.s("priceTypeName")));
            sum += price(pr);
        }
        M car = defaultCar(u);
        return ok(m("partyName", s.s("partyName"), "partyAddress", s.s("partyAddress"), "partyPhone", s.s("contactsPhone"),
                "carId", car == null ? "" : car.s("id"), "carModelName", car == null ? "" : car.s("modelName"), "totalMoney", money(sum), "projectArray", arr));
    }

    private Object submitServiceOrder(StubServer.Req r, M u) {
        M s = shopsByParty.get(r.get("servicePartyId"));
        if (s == null) return fail("门店不存在");
        List<M> l = booked(u, s.s("partyId"), r.get("serviceProjectId"));
        if (l.isEmpty()) return fail("请先选择服务项目");
        M car = byId(cars(u), "id", r.get("carId"));
        if (car == null) return fail("请选择车辆");
        try {
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(r.get("bookTime")).before(new Date())) return fail("预约时间须晚于当前时间");
        } catch (Exception e) {
            return fail("预约时间格式不正确");
        }
        if (r.get("customerName").trim().isEmpty() || r.get("customerPhone").trim().length() < 11) return fail("请填写联系人和手机号");
        List<M> lines = new ArrayList<>();
        List<String> names = new ArrayList<>();
        double sum = 0;
        for (M pr : l) {
            lines.add(m("projectDetailName", pr.s("name"), "projectDetailCaption", pr.s("projectNote"), "isPromotion", Integer.parseInt(pr.s("isPromotion")),
                    "promotionPrice", pr.s("promotionPrice"), "projectDetailMoney", pr.s("unitPrice")));
            names.add(pr.s("name"));
            sum += price(pr);
        }
        String oid = id();
        M o = m("id", oid, "code", "FW" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + oid, "partyId", s.s("partyId"),
                "serviceLocationId", s.s("id"), "partyName", s.s("partyName"), "partyAddress", s.s("partyAddress"), "partyPhone", s.s("contactsPhone"),
                "bookTime", r.get("bookTime"), "customerName", r.get("customerName"), "customerPhone", r.get("customerPhone"),
                "customerNote", r.get("customerNote"), "carId", car.s("id"), "carLicense", car.s("license"), "carName", car.s("modelName"),
                "projectName", String.join(",", names), "totalMoney", money(sum), "createTime", now(), "projectJSONList", lines, "_user", u.s("id"));
        serviceStatus(o, 10, 10);
        serviceOrders.add(o);
        if ("0".equals(r.get("serviceProjectId"))) scart(u).remove(s.s("partyId"));
        // the app reads the new order id from status.msg
        return m("status", m("code", "0000", "msg", oid), "data", m("id", oid));
    }

    private static void serviceStatus(M o, int status, int pay) {
        o.put("orderStatus", status);
        o.put("payStatus", pay);
        String cap;
        switch (status) {
            case 10: cap = "待接单"; break;
            case 20: cap = "已接单"; break;
            case 40: cap = pay == 20 ? "待评价" : "待付款"; break;
            case 50: cap = "已完成"; break;
            case 60: cap = "已取消"; break;
            default: cap = "状态" + status;
        }
        o.put("orderStatusCaption", cap);
    }

    private Object cancelServiceOrder(StubServer.Req r, M u) {
        M o = mine(serviceOrders, "id", r.get("serviceOrderId"), u);
        if (o == null) return fail("订单不存在");
        if (o.i("orderStatus") != 10 && o.i("orderStatus") != 20) return fail("订单状态已改变");
        serviceStatus(o, 60, o.i("payStatus"));
        return ok();
    }

    /** WeChat reply the app hands to the WeChat SDK (whose stand-in answers unpaid); payment is confirmed server-side only. */
    private M wechatPay(String orderRef) {
        String nonce = Long.toHexString(random.nextLong());
        // prepayid is built here from the order reference and the nonce, and sign is random hex.
        // WeChat Pay issues the prepay id from its own order call and expects sign to be a
        // signature over the other fields made with the merchant's key, so a real WeChat client
        // would refuse this payment.
        return m("result", "success", "appId", "YOUR_WECHAT_APP_ID", "partnerid", "0000000000", "prepayid", "wx" + orderRef + nonce,
                "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                "sign", Long.toHexString(random.nextLong()).toUpperCase(Locale.US));
    }

    private Object payServiceOrder(StubServer.Req r, M u) {
        M o = mine(serviceOrders, "id", r.get("serviceOrderId"), u);
        if (o == null) return fail("订单不存在");
        if (o.i("orderStatus") != 40 || o.i("payStatus") != 10) return fail("订单当前不能支付");
        if ("5".equals(r.get("settleType"))) {
            // paid at the shop: the shop takes the money, the order is settled at once
            serviceStatus(o, 40, 20);
            return ok(m("result", "successed"));
        }
        if ("2".equals(r.get("settleType"))) return ok(wechatPay(o.s("id")));
        return fail("不支持的支付方式");
    }

    // ---- mall ----

    private M goodsView(M g) {
        return m("id", g.s("id"), "name", g.s("name"), "brandName", brands.get(g.s("brandId")).s("name"), "goodsStyle", g.s("goodsStyle"),
                "imgPath", g.l("imgs").isEmpty() ? "" : g.l("imgs").get(0), "shoppingPrice", g.s("shoppingPrice"), "promotionPrice", g.s("promotionPrice"),
                "isPromotion", g.s("isPromotion"), "evaluationCount", String.valueOf(evalCount(g.s("id"))));
    }

    private List<M> views(List<M> l) {
        List<M> out = new ArrayList<>();
        for (M g : l) out.add(goodsView(g));
        return out;
    }

    private List<M> goodsOf(String supplierId) {
        List<M> l = new ArrayList<>();
        for (M g : goods.values()) if (supplierId.isEmpty() || supplierId.equals(g.s("supplierId"))) l.add(g);
        return l;
    }

    private static final Map<String, String> ORDER_BY = new HashMap<>();

    static {
        ORDER_BY.put("0", "上架时间");
        ORDER_BY.put("2", "价格从低到高");
        ORDER_BY.put("3", "价格从高到低");
    }

    private Object listGoods(StubServer.Req r) {
        String cat = r.get("categoryId"), brand = r.get("brandId"), kw = r.get("keyWords").trim(), model = r.get("carModelId");
        String sc = r.get("supplierCategoryId");
        double min = dbl(r.get("minPrice")), max = r.get("maxPrice").trim().isEmpty() ? Double.MAX_VALUE : dbl(r.get("maxPrice"));
        List<M> attrs = new ArrayList<>();
        for (String a : split(r.get("goodsAttribute"))) {
            String[] x = a.split(":", 3);
            if (x.length == 3) attrs.add(m("name", x[0], "index", x[1], "value", x[2]));
        }
        List<M> l = new ArrayList<>();
        for (M g : goodsOf(r.get("supplierId"))) {
            M parent = goodsCatParent.get(g.s("categoryId"));
            if (!cat.isEmpty() && !cat.equals(g.s("categoryId")) && !(parent != null && cat.equals(parent.s("id")))) continue;
            if (!brand.isEmpty() && !brand.equals(g.s("brandId"))) continue;
            if (!sc.isEmpty() && !sc.equals(g.s("supplierCategoryId"))) continue;
            if ("-1".equals(r.get("freightSet")) && dbl(g.s("freight")) > 0) continue;
            if (!model.isEmpty() && !g.l("carModelIds").isEmpty() && !((List<?>) g.get("carModelIds")).contains(model)) continue;
            if (price(g) < min || price(g) > max) continue;
            if (!kw.isEmpty() && !(g.s("name") + brands.get(g.s("brandId")).s("name") + goodsCats.get(g.s("categoryId")).s("name")).contains(kw)) continue;
            boolean attrOk = true;
            for (M a : attrs) {
                boolean has = false;
                for (M ga : g.l("attributes")) has |= ga.s("name").equals(a.s("name")) && ga.s("value").equals(a.s("value"));
                attrOk &= has;
            }
            if (attrOk) l.add(g);
        }
        String ob = r.get("orderBy");
        if ("2".equals(ob)) l.sort(Comparator.comparingDouble(Api::price));
        else if ("3".equals(ob)) l.sort((a, b) -> Double.compare(price(b), price(a)));
        else if ("0".equals(ob)) l.sort((a, b) -> b.s("createTime").compareTo(a.s("createTime")));
        // attribute chips of the goods found
        Map<String, M> attrList = new java.util.TreeMap<>();
        for (M g : l)
            for (M ga : g.l("attributes")) {
                M a = attrList.computeIfAbsent(ga.s("index") + ga.s("name"), k -> m("name", ga.s("name"), "index", ga.s("index"), "values", new ArrayList<String>()));
                @SuppressWarnings("unchecked") List<String> vals = (List<String>) a.get("values");
                if (!vals.contains(ga.s("value"))) vals.add(ga.s("value"));
            }
        List<M> cats = new ArrayList<>();
        for (M c : seed.l("goodsCategories")) {
            List<M> sons = new ArrayList<>();
            for (M son : c.l("sonList")) sons.add(m("id", son.s("id"), "name", son.s("name"), "select", son.s("id").equals(cat)));
            cats.add(m("id", c.s("id"), "name", c.s("name"), "select", c.s("id").equals(cat), "sonList", sons));
        }
        M d = page(views(l), r, "goodsList", 15);
        d.put("brandList", seed.l("brands"));
        d.put("categoryList", cats);
        d.put("attributeList", new ArrayList<>(attrList.values()));
        M gc = goodsCats.get(cat);
        if (gc != null) d.put("goodsCategory", m("id", gc.s("id"), "name", gc.s("name")));
        if (brands.containsKey(brand)) d.put("brand", brands.get(brand));
        if (!attrs.isEmpty()) d.put("goodsAttribute", attrs);
        if (!kw.isEmpty()) d.put("keyWords", kw);
        if (ORDER_BY.containsKey(ob)) d.put("orderBy", ORDER_BY.get(ob));
        if (!r.get("minPrice").trim().isEmpty()) d.put("minPrice", r.get("minPrice"));
        if (!r.get("maxPrice").trim().isEmpty()) d.put("maxPrice", r.get("maxPrice"));
        if ("-1".equals(r.get("freightSet"))) d.put("freightSet", "-1");
        M sup = suppliers.get(r.get("supplierId"));
        if (sup != null) {
            d.put("supplierCategoryList", sup.l("categories"));
            M s = byId(sup.l("categories"), "id", sc);
            if (s != null) d.put("supplierCategory", s);
        }
        if (!model.isEmpty()) d.put("carModel", carModels.containsKey(model) ? carModels.get(model) : m("modelId", model, "modelName", ""));
        if (gc != null) {
            String top = goodsCatParent.containsKey(cat) ? goodsCatParent.get(cat).s("id") : cat;
            for (M a : seed.l("pushArticles")) if (a.s("categoryId").equals(top)) { d.put("pushArticle", articleView(a)); break; }
        }
        return ok(d);
    }

    private M articleView(M a) {
        return m("id", a.s("id"), "title", a.s("title"), "imgPath", a.s("imgPath"), "imgUrl", a.s("imgPath"), "summary", a.s("summary"),
                "createTime", a.s("createTime"), "categoryId", a.s("categoryId"), "url", base + "api/doc/pushArticle/pushArticleDetail.api?id=" + a.s("id"));
    }

    private Object pushArticles(StubServer.Req r) {
        String cat = r.get("categoryId");
        if (goodsCatParent.containsKey(cat)) cat = goodsCatParent.get(cat).s("id");
        List<M> l = new ArrayList<>();
        for (M a : seed.l("pushArticles")) if (cat.isEmpty() || cat.equals(a.s("categoryId"))) l.add(articleView(a));
        return ok(page(l, r, "list", 15));
    }

    private int collectors(String type, String id) {
        int n = 0;
        for (M u : users.values()) if (collected(u, type, id)) n++;
        return n;
    }

    private M supplierView(M s, M u) {
        return m("id", s.s("id"), "name", s.s("name"), "logoUrl", s.s("logoUrl"), "contactPhone", s.s("contactPhone"),
                "countCollection", String.valueOf(s.i("collectCount") + collectors("30", s.s("id"))),
                "collectionStatus", u != null && collected(u, "30", s.s("id")), "supplierEvaCount", score(s.s("id"), m()));
    }

    private Object goodsDetail(StubServer.Req r) {
        M g = goods.get(r.get("goodsId"));
        if (g == null) return fail("商品不存在");
        M u = r.user;
        List<M> imgs = new ArrayList<>();
        for (Object url : g.l("imgs")) imgs.add(m("originalImagePath", url));
        List<M> evals = new ArrayList<>();
        for (M e : evaluations)
            if (e.s("sourceId").equals(g.s("id")))
                evals.add(0, m("score4", String.format(Locale.US, "%.1f", score4(e)), "user_nickName", e.s("user_nickName"),
                        "createTime", e.s("createTime"), "content", e.s("content")));
        M addr = u == null ? null : pickAddress(u, "");
        String areaName = addr != null ? addr.s("fullName") : areas.containsKey(r.get("areaId")) ? areas.get(r.get("areaId")).s("fullName") : "深圳市";
        M v = goodsView(g);
        v.putAll(m("goodsEvaCount", score(g.s("id"), m()), "collectionStatus", u != null && collected(u, "10", g.s("id")),
                "shareWxUrl", base + "share/goods.html?id=" + g.s("id"), "imgList", imgs,
                "receiveAddress", m("areaFullName", areaName, "freight", dbl(g.s("freight")) > 0 ? g.s("freight") + "元" : "免运费"),
                "supplier", supplierView(suppliers.get(g.s("supplierId")), u), "evaluationList", evals));
        return ok(v);
    }

    private Object hotGoods(StubServer.Req r) {
        M s = suppliers.get(r.get("supplierId"));
        if (s == null) return fail("店铺不存在");
        List<M> act = new ArrayList<>(), rec = new ArrayList<>(), hot = new ArrayList<>();
        for (M g : goodsOf(s.s("id"))) {
            if (Boolean.TRUE.equals(g.get("activity"))) act.add(goodsView(g));
            if (Boolean.TRUE.equals(g.get("recommend"))) rec.add(goodsView(g));
            if (Boolean.TRUE.equals(g.get("hot"))) hot.add(goodsView(g));
        }
        return ok(m("supplier", supplierView(s, r.user), "list", m("activityList", act, "recommendList", rec, "sellingList", hot)));
    }

    private Object addShopCar(StubServer.Req r, M u) {
        if (!goods.containsKey(r.get("goodsId"))) return fail("商品不存在");
        int n = r.num("goodsNum", 1);
        if (n < 1) return fail("数量至少为1");
        cart(u).merge(r.get("goodsId"), n, Integer::sum);
        return ok();
    }

    // ---- goods cart, checkout, payment ----

    private Object listShopCar(M u) {
        Map<String, M> bySupplier = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : cart(u).entrySet()) {
            M g = goods.get(e.getKey());
            M s = suppliers.get(g.s("supplierId"));
            M group = bySupplier.computeIfAbsent(s.s("id"), k -> m("id", s.s("id"), "name", s.s("name"), "selected", false, "shopCarList", new ArrayList<M>()));
            group.l("shopCarList").add(m("goodsId", g.s("id"), "goodsName", g.s("name"), "brandName", brands.get(g.s("brandId")).s("name"),
                    "goodsStyle", g.s("goodsStyle"), "imgUrl", g.l("imgs").isEmpty() ? "" : g.l("imgs").get(0), "goodsPrice", dbl(g.s("shoppingPrice")),
                    "promotionPrice", dbl(g.s("promotionPrice")), "isPromotion", g.s("isPromotion"), "goodsNum", e.getValue(), "selected", false));
        }
        return ok(m("supplierList", new ArrayList<>(bySupplier.values())));
    }

    private M pickAddress(M u, String id) {
        if (!id.isEmpty()) return byId(addrs(u), "id", id);
        for (M a : addrs(u)) if (Boolean.TRUE.equals(a.get("defaultAddress"))) return a;
        return addrs(u).isEmpty() ? null : addrs(u).get(0);
    }

    /** Goods and quantities of a checkout: from the cart ("Y") or one goods bought at once ("N"). */
    private Map<String, Integer> checkoutLines(StubServer.Req r, M u) {
        Map<String, Integer> lines = new LinkedHashMap<>();
        if ("N".equals(r.get("isShopCar"))) {
            M g = goods.get(r.get("goodsIds").trim());
            if (g != null) lines.put(g.s("id"), Math.max(1, r.num("goodsNum", 1)));
            return lines;
        }
        List<String> ids = split(r.get("goodsIds"));
        if (ids.isEmpty()) ids.addAll(cart(u).keySet());
        for (String gid : ids) if (cart(u).containsKey(gid)) lines.put(gid, cart(u).get(gid));
        return lines;
    }

    /** Freight of one supplier's part of an order: the highest freight of its goods. */
    private static double freight(List<M> gs) {
        double f = 0;
        for (M g : gs) f = Math.max(f, dbl(g.s("freight")));
        return f;
    }

    private Map<String, List<M>> bySupplier(Map<String, Integer> lines) {
        Map<String, List<M>> out = new LinkedHashMap<>();
        for (String gid : lines.keySet()) {
            M g = goods.get(gid);
            out.computeIfAbsent(g.s("supplierId"), k -> new ArrayList<>()).add(g);
        }
        return out;
    }

    private Object confirmOrder(StubServer.Req r, M u) {
        Map<String, Integer> lines = checkoutLines(r, u);
        if (lines.isEmpty()) return fail("请选择要结算的商品");
        M a = pickAddress(u, r.get("addressId"));
        M addr = a == null ? m("id", "", "areaId", "", "consignee", "", "tel", "", "address", "")
                : m("id", a.s("id"), "areaId", a.s("areaId"), "consignee", a.s("consignee"), "tel", a.s("tel"), "address", a.s("fullName") + a.s("address"));
        double goodsSum = 0, total = 0;
        List<M> sups = new ArrayList<>();
        for (Map.Entry<String, List<M>> e : bySupplier(lines).entrySet()) {
            List<M> items = new ArrayList<>();
            for (M g : e.getValue()) {
                int q = lines.get(g.s("id"));
                items.add(m("goodsName", g.s("name"), "goodsNum", q, "goodsPrice", money(price(g)), "imgUrl", g.l("imgs").isEmpty() ? "" : g.l("imgs").get(0)));
                goodsSum += price(g) * q;
            }
            double f = freight(e.getValue());
            total += f;
            sups.add(m("id", e.getKey(), "name", suppliers.get(e.getKey()).s("name"), "supplierTotalFreight", money(f), "shopCarList", items));
        }
        return ok(m("defaultReceiveAddress", addr, "totalGoodsMoney", money(goodsSum), "totalMoney", money(goodsSum + total), "supplierList", sups));
    }

    private Object listServiceParty(StubServer.Req r) {
        double[] loc = loc(r, "lonX", "latY");
        List<M> l = new ArrayList<>();
        for (M s : shopsIn("", loc)) {
            M item = shopItem(s, loc);
            l.add(m("partyId", s.s("partyId"), "partyName", s.s("partyName"), "image", item.get("image"), "partyAddress", s.s("partyAddress"),
                    "isChain", item.get("isChain"), "chainName", item.get("chainName"), "evaluationScore", item.get("evaluationScore"), "distance", item.get("distance"),
                    "serviceCostList", Collections.singletonList(m("categoryIds", "", "name", "安装费", "serviceCost", s.s("installCost")))));
        }
        return ok(page(l, r, "list", 10));
    }

    private Object createOrder(StubServer.Req r, M u) {
        Map<String, Integer> lines = checkoutLines(r, u);
        if (lines.isEmpty()) return fail("请选择要结算的商品");
        M a = pickAddress(u, r.get("addressId"));
        if (a == null || r.get("addressId").isEmpty()) return fail("请先完善收货地址");
        M party = shopsByParty.get(r.get("servicePartyId"));
        if (!r.get("servicePartyId").isEmpty() && party == null) return fail("服务门店不存在");
        List<String> ids = new ArrayList<>();
        double money = 0;
        boolean first = true;
        for (Map.Entry<String, List<M>> e : bySupplier(lines).entrySet()) {
            String hid = id();
            List<M> ls = new ArrayList<>();
            double goodsSum = 0;
            for (M g : e.getValue()) {
                int q = lines.get(g.s("id"));
                ls.add(m("goodsOrderId", id(), "goodsId", g.s("id"), "goodsName", g.s("name"), "goodsImgUrl", g.l("imgs").isEmpty() ? "" : g.l("imgs").get(0),
                        "unitPrice", g.s("shoppingPrice"), "promotionPrice", g.s("promotionPrice"), "isPromotion", Integer.parseInt(g.s("isPromotion")),
                        "orderingQuantity", q, "availableReturnQuantity", 0, "evaluationStatus", 10));
                goodsSum += price(g) * q;
            }
            double fr = freight(e.getValue()), service = first && party != null ? dbl(party.s("installCost")) : 0;
            first = false;
            M h = m("goodsOrderHeaderId", hid, "sellerId", e.getKey(), "sellerName", suppliers.get(e.getKey()).s("name"), "orderType", "10",
                    "createTime", now(), "customer", a.s("consignee"), "customerTel", a.s("tel"), "orderAddress", a.s("fullName") + a.s("address"),
                    "payType", "微信支付", "totalGoodsMoney", money(goodsSum), "totalServiceCost", money(service), // paid at the shop, not online
                    "deliveryFee", money(fr),
                    "headerTotalMoney", money(goodsSum + fr), "invoiceVal", r.get("invoiceVal"), "invoiceMsg", r.get("invoiceMsg"),
                    "cusNote", r.get("cusNote"), "servicePartyName", party == null ? null : party.s("partyName"),
                    "bookTime", party == null ? null : r.get("bookTime"), "orderList", ls, "_user", u.s("id"));
            goodsStatus(h, 105);
            goodsOrders.add(h);
            ids.add(hid);
            money += goodsSum + fr;
        }
        if (!"N".equals(r.get("isShopCar"))) for (String gid : lines.keySet()) cart(u).remove(gid);
        return ok(m("orderMsg", m("goodsOrderHeaderIds", String.join(",", ids), "money", money(money))));
    }

    private Object keyPay(StubServer.Req r, M u) {
        List<String> ids = split(r.get("orderHeaderIds"));
        if (ids.isEmpty()) return fail("订单不存在");
        for (String hid : ids) {
            M h = mine(goodsOrders, "goodsOrderHeaderId", hid, u);
            if (h == null) return fail("订单不存在");
            if (h.i("orderStatus") != 105) return fail("订单状态已改变");
        }
        // paid only when WeChat confirms: here through /stub/advance (the app's WeChat stand-in answers unpaid)
        return ok(wechatPay(String.join("", ids)));
    }

    // ---- collections ----

    private boolean collected(M u, String type, String id) {
        for (M c : colls(u)) if (c.s("sourceType").equals(type) && c.s("sourceId").equals(id)) return true;
        return false;
    }

    private Object collect(StubServer.Req r, M u, boolean save) {
        String type = r.get("sourceType");
        List<String> ids = split(r.get("sourceId"));
        if (!Arrays.asList("10", "20", "30").contains(type) || ids.isEmpty()) return fail("收藏参数不正确");
        for (String sid : ids) {
            boolean known = "10".equals(type) ? goods.containsKey(sid) : "20".equals(type) ? shopsByParty.containsKey(sid) : suppliers.containsKey(sid);
            if (!known) return fail("收藏对象不存在");
        }
        for (String sid : ids) {
            if (save && !collected(u, type, sid)) colls(u).add(m("sourceType", type, "sourceId", sid, "time", now()));
            if (!save) colls(u).removeIf(c -> c.s("sourceType").equals(type) && c.s("sourceId").equals(sid));
        }
        return ok();
    }

    private Object listCollections(StubServer.Req r, M u, String p) {
        String type = p.contains("Goods") ? "10" : p.contains("Plant") ? "20" : "30";
        double[] loc = loc(r, "lonX", "latY");
        List<M> l = new ArrayList<>();
        for (M c : colls(u)) {
            if (!c.s("sourceType").equals(type)) continue;
            String sid = c.s("sourceId");
            if ("10".equals(type)) {
                M g = goods.get(sid);
                l.add(0, m("sourceId", sid, "sourceType", 10, "goodsName", g.s("name"), "goodsImagePath", g.l("imgs").isEmpty() ? "" : g.l("imgs").get(0),
                        "shoppingPrice", g.s("shoppingPrice"), "promotionPrice", g.s("promotionPrice"), "isPromotion", Integer.parseInt(g.s("isPromotion"))));
            } else if ("20".equals(type)) {
                M s = shopsByParty.get(sid);
                List<String> labels = split(s.s("lableName"));
                if (labels.isEmpty()) labels.add("");
                l.add(0, m("partyId", sid, "serviceLocationInfoId", s.s("id"), "partyName", s.s("partyName"), "imgUrl", s.l("images").isEmpty() ? "" : s.l("images").get(0),
                        "score", score(sid, s), "areaName", areas.containsKey(s.s("areaId")) ? areas.get(s.s("areaId")).s("name") : "",
                        "labelName", labels, "mile", String.format(Locale.US, "%.1f", km(s, loc))));
            } else {
                M s = suppliers.get(sid);
                l.add(0, m("partyId", sid, "partyName", s.s("name"), "imgUrl", s.s("logoUrl"),
                        "collectionTime", String.valueOf(s.i("collectCount") + collectors("30", sid))));
            }
        }
        return ok(page(l, r, "list", 5));
    }

    // ---- cars ----

    private Object listCarModel(StubServer.Req r) {
        String cap = r.get("capacity"), year = r.get("carYear");
        List<M> l = new ArrayList<>();
        Set<String> caps = new java.util.TreeSet<>(), years = new java.util.TreeSet<>();
        for (M mo : carModels.values()) {
            if (!mo.s("seriesId").equals(r.get("seriesId"))) continue;
            caps.add(mo.s("capacity"));
            years.add(mo.s("carYear"));
            if (!cap.isEmpty() && !cap.startsWith("全部") && !cap.equals(mo.s("capacity"))) continue;
            if (!year.isEmpty() && !year.startsWith("全部") && !year.equals(mo.s("carYear"))) continue;
            l.add(m("modelId", mo.s("modelId"), "modelName", mo.s("modelName")));
        }
        l.sort(Comparator.comparing(x -> x.s("modelId")));
        List<M> capList = new ArrayList<>(), yearList = new ArrayList<>();
        capList.add(m("name", "全部排量"));
        for (String c : caps) capList.add(m("name", c));
        yearList.add(m("name", "全部年款"));
        for (String y : years) yearList.add(m("name", y));
        return ok(m("list", l, "capacityList", capList, "carYearList", yearList));
    }

    private Object saveCar(StubServer.Req r, M u) {
        M mo = carModels.get(r.get("carModelId"));
        if (mo == null) return fail("请选择车型");
        String cid = r.get("id");
        M car = cid.isEmpty() || "0".equals(cid) ? null : byId(cars(u), "id", cid);
        if (car == null && !(cid.isEmpty() || "0".equals(cid))) return fail("车辆不存在");
        if (car == null) {
            car = m("id", id(), "personalUserId", u.s("id"), "isDefault", 0);
            cars(u).add(car);
        }
        car.putAll(m("carModelId", mo.s("modelId"), "modelName", mo.s("modelName"), "logoUrl", mo.s("logoUrl"), "seriesId", mo.s("seriesId"),
                "seriesName", mo.s("seriesName"), "license", r.get("license"), "vin", r.get("vin"), "engine", r.get("engine"),
                "insuranceDate", r.get("insuranceDate"), "insurer", r.get("insurer")));
        String def = r.get("isDefault");
        if ("1".equals(def) || "true".equalsIgnoreCase(def) || defaultCar(u) == null) makeDefault(u, car);
        return ok();
    }

    private void makeDefault(M u, M car) {
        for (M c : cars(u)) c.put("isDefault", c == car ? 1 : 0);
    }

    private Object carChange(StubServer.Req r, M u, boolean delete) {
        M car = byId(cars(u), "id", r.get("id"));
        if (car == null) return fail("车辆不存在");
        if (!delete) makeDefault(u, car);
        else {
            cars(u).remove(car);
            if (defaultCar(u) == null && !cars(u).isEmpty()) makeDefault(u, cars(u).get(0));
        }
        return ok();
    }

    // ---- addresses ----

    private Object editAddress(StubServer.Req r, M u) {
        M area = areas.get(r.get("areaId"));
        if (area == null) return fail("请选择所在地区");
        if (r.get("consignee").trim().isEmpty() || r.get("tel").trim().isEmpty() || r.get("address").trim().isEmpty()) return fail("请填写完整的收货信息");
        M a;
        if (r.get("id").isEmpty()) {
            a = m("id", id());
            addrs(u).add(a);
        } else if ((a = byId(addrs(u), "id", r.get("id"))) == null) return fail("地址不存在");
        a.putAll(m("consignee", r.get("consignee"), "tel", r.get("tel"), "address", r.get("address"), "fullName", area.s("fullName"),
                "areaId", Long.parseLong(r.get("areaId")), "defaultAddress", Boolean.TRUE.equals(a.get("defaultAddress"))));
        if ("1".equals(r.get("defaultAddress")) || addrs(u).size() == 1) for (M x : addrs(u)) x.put("defaultAddress", x == a);
        return ok();
    }

    // ---- goods orders ----

    private static final Map<Integer, String> GOODS_CAPTIONS = new HashMap<>();

    static {
        String[] c = {"105", "待付款", "110", "已取消", "120", "待发货", "125", "已退款", "127", "退款未通过", "150", "待收货", "160", "配送中",
                "210", "退款申请中", "240", "退货申请中", "245", "已退货", "300", "已完成", "301", "退货完成", "302", "退货未通过"};
        for (int i = 0; i < c.length; i += 2) GOODS_CAPTIONS.put(Integer.valueOf(c[i]), c[i + 1]);
    }

    private static void goodsStatus(M h, int status) {
        h.put("orderStatus", status);
        h.put("orderStatusCaption", GOODS_CAPTIONS.containsKey(status) ? GOODS_CAPTIONS.get(status) : "状态" + status);
        if (status == 300 && !h.containsKey("_completed")) {
            h.put("_completed", true);
            for (M l : h.l("orderList")) {
                l.put("availableReturnQuantity", l.i("orderingQuantity"));
                l.put("evaluationStatus", 10);
            }
        }
    }

    private Object goodsStep(StubServer.Req r, M u, int from, int to) {
        M h = mine(goodsOrders, "goodsOrderHeaderId", r.get("goodsOrderHeaderId"), u);
        if (h == null) return fail("订单不存在");
        if (h.i("orderStatus") != from) return fail("订单状态已改变，请刷新");
        if (to == 210) {
            h.put("_prev", from);
            h.put("orderType", "20");
        }
        goodsStatus(h, to);
        return ok();
    }

    private M headerOfLine(String lineId, M u) {
        for (M h : goodsOrders) if (u.s("id").equals(h.s("_user")) && byId(h.l("orderList"), "goodsOrderId", lineId) != null) return h;
        return null;
    }

    private Object cancelReturn(StubServer.Req r, M u) {
        M h = headerOfLine(r.get("goodsOrderId"), u);
        if (h == null) return fail("订单不存在");
        if (h.i("orderStatus") != 210 && h.i("orderStatus") != 240) return fail("订单状态已改变，请刷新");
        M line = byId(h.l("orderList"), "goodsOrderId", h.s("_returnLine"));
        if (line != null) line.put("availableReturnQuantity", line.i("availableReturnQuantity") + h.i("_returnQty"));
        h.remove("_returnLine");
        h.put("orderType", "10");
        goodsStatus(h, h.i("_prev"));
        return ok();
    }

    private Object createReturn(StubServer.Req r, M u) {
        M h = mine(goodsOrders, "goodsOrderHeaderId", r.get("goodsOrderHeaderId"), u);
        M line = h == null ? null : byId(h.l("orderList"), "goodsOrderId", r.get("goodsOrderId"));
        if (line == null) return fail("订单不存在");
        if (h.i("orderStatus") != 300 || line.i("availableReturnQuantity") < 1) return fail("该商品不能退货");
        if (r.get("cancelRemark").trim().isEmpty()) return fail("请选择退货原因");
        h.putAll(m("_prev", 300, "_returnLine", line.s("goodsOrderId"), "_returnQty", line.i("availableReturnQuantity"), "orderType", "20",
                "cancelRemark", r.get("cancelRemark"), "reason", r.get("reason")));
        line.put("availableReturnQuantity", 0);
        goodsStatus(h, 240);
        return ok();
    }

    // ---- evaluations ----

    private Object addEvaluation(StubServer.Req r, M u) {
        String type = r.get("type"), content = r.get("content").trim();
        if (content.isEmpty()) return fail("请填写评价内容");
        M e = m("evaluationId", id(), "type", type, "orderId", r.get("orderId"), "userId", u.s("id"), "user_nickName", displayName(u),
                "user_imageUrl", u.s("imageUrl"), "content", content, "score1", r.get("score1"), "score2", r.get("score2"), "score3", r.get("score3"),
                "createTime", now());
        if ("10".equals(type)) {
            M o = mine(serviceOrders, "id", r.get("orderId"), u);
            if (o == null || o.i("orderStatus") != 40 || o.i("payStatus") != 20) return fail("该订单不可评价");
            e.put("sourceId", o.s("partyId"));
            e.put("partyId", o.s("partyId"));
            serviceStatus(o, 50, 20);
        } else if ("50".equals(type)) {
            M h = headerOfLine(r.get("orderId"), u);
            M line = h == null ? null : byId(h.l("orderList"), "goodsOrderId", r.get("orderId"));
            if (line == null || h.i("orderStatus") != 300 || line.i("evaluationStatus") != 10) return fail("该商品不可评价");
            e.put("sourceId", line.s("goodsId"));
            e.put("partyId", h.s("sellerId"));
            line.put("evaluationStatus", 20);
        } else return fail("评价类型不正确");
        List<String> imgs = new ArrayList<>();
        for (byte[] f : r.files.values()) imgs.add(upload(f));
        e.put("imgs", imgs);
        evaluations.add(e);
        return ok();
    }

    private M myEvaluation(M e) {
        boolean service = "10".equals(e.s("type"));
        M shop = shopsByParty.get(e.s("partyId"));
        M sup = suppliers.get(e.s("partyId"));
        return m("user_nickName", e.s("user_nickName"), "user_imageUrl", e.s("user_imageUrl"), "score1", e.s("score1"), "score2", e.s("score2"),
                "score3", e.s("score3"), "createTime", e.s("createTime"), "content", e.s("content"),
                "partyName", service ? (shop == null ? "" : shop.s("partyName")) : (sup == null ? "" : sup.s("name")),
                "partyId", e.s("partyId"), "serviceLocationId", shop == null ? "" : shop.s("id"), "imgList", imgList(e));
    }

    // ---- knowledge ----

    private M knowledgeView(M k) {
        int n = 0;
        for (M x : replies) if (x.s("knowledgeId").equals(k.s("id"))) n++;
        return m("id", k.s("id"), "title", k.s("title"), "imgUrl", k.s("imgUrl"), "updateTime", k.s("updateTime"), "praiseNumber", k.s("praiseNumber"),
                "replayNumber", String.valueOf(n), "content", k.s("content").replaceAll("<[^>]+>", ""),
                "shareWxUrl", base + "api/doc/knowledge/knowledgeDetail.api?knowledgeId=" + k.s("id"));
    }

    private M replyView(M x, M u) {
        return m("replayId", x.s("replayId"), "nickName", x.s("nickName"), "imgUrl", x.s("imgUrl"), "info", x.s("info"), "createTime", x.s("createTime"),
                "praiseNumber", x.s("praiseNumber"), "knowledgeId", x.s("knowledgeId"),
                "currentUserHadZan", u != null && likes.contains(u.s("id") + ":" + x.s("replayId")) ? "yes" : "no");
    }

    // ---- rescue ----

    private Object submitRescue(StubServer.Req r, M u) {
        M type = null;
        for (M t : seed.l("rescueTypes")) if (t.s("typeId").equals(r.get("rescueType"))) type = t;
        if (type == null) return fail("请选择救援类型");
        if (r.get("customerPhone").trim().isEmpty() || r.get("rescueAddress").trim().isEmpty()) return fail("请填写联系电话和救援地址");
        for (M o : rescueOrders)
            if (u.s("id").equals(o.s("_user")) && ("10".equals(o.s("orderStatus")) || "20".equals(o.s("orderStatus"))))
                return fail("请先处理“进行中”的订单，再重新发布");
        String oid = id();
        M o = m("id", oid, "code", "JY" + oid, "rescueType", type.s("typeId"), "rescueTypeName", type.s("typeName"), "carModelDesc", r.get("carModelDesc"),
                "carLicense", r.get("carLicense"), "customerName", r.get("customerName"), "customerPhone", r.get("customerPhone"),
                "rescueAddress", r.get("rescueAddress"), "note", r.get("note"), "lonX", dbl(r.get("lonX")), "latY", dbl(r.get("latY")),
                "createTime", now(), "payStatusName", "未支付", "_user", u.s("id"));
        rescueStatus(o, "10");
        rescueOrders.add(o);
        return ok(m("id", oid));
    }

    private void rescueStatus(M o, String st) {
        String[] names = {"10", "等待接单", "20", "救援中", "30", "已完成", "40", "已取消"};
        o.put("orderStatus", st);
        for (int i = 0; i < names.length; i += 2) if (names[i].equals(st)) o.put("orderStatusName", names[i + 1]);
        o.put("canCancel", "10".equals(st) || "20".equals(st) ? 1 : 0);
        if ("20".equals(st)) {
            o.putAll(seed.o("rescuer"));
            o.put("acceptTime", now());
        }
        if ("30".equals(st)) o.put("endTime", now());
        if ("40".equals(st)) o.put("cancelTime", now());
    }

    // ---- the server's own endpoint (not part of the app's API) ----

    /**
     * Moves what no app call can: POST /stub/advance?kind=goodsOrder|serviceOrder|rescue&id=..&status=..[&payStatus=..]
     * (a store ships goods or a WeChat payment is confirmed, a shop accepts/finishes a service, a rescuer accepts).
     */
    private Object stub(String p, StubServer.Req r) {
        if (!"stub/advance".equals(p)) return fail("未知接口：" + p);
        String kind = r.get("kind"), id = r.get("id"), st = r.get("status");
        if ("goodsOrder".equals(kind)) {
            M h = byId(goodsOrders, "goodsOrderHeaderId", id);
            if (h == null) return fail("订单不存在");
            goodsStatus(h, Integer.parseInt(st));
        } else if ("serviceOrder".equals(kind)) {
            M o = byId(serviceOrders, "id", id);
            if (o == null) return fail("订单不存在");
            serviceStatus(o, Integer.parseInt(st), r.num("payStatus", o.i("payStatus")));
        } else if ("rescue".equals(kind)) {
            M o = byId(rescueOrders, "id", id);
            if (o == null) return fail("救援订单不存在");
            rescueStatus(o, st);
        } else return fail("kind 应为 goodsOrder、serviceOrder 或 rescue");
        StubServer.log("advanced " + kind + " " + id + " to " + st);
        return ok();
    }
}
