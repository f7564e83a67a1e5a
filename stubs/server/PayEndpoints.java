/*
 * Stand-in for the app's backend server: coins, gifts, recharge and call prices, with the paths and
 * field names of PayApi, GiftApi and SettingApi and the JSON names of ExchangeRuleRealm, Product,
 * PayParams, UrlResponse, GiftCategory/Gift, MyGift and Category. No payment provider reaches this
 * machine, so every order stays unpaid and no payment credits coins. A gift is charged when the app
 * sends it to the system account 1000 through the IM (LocalIM.systemAccount). See BackendServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.LocalIM;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

final class PayEndpoints {

    /** The coins a minute a callee may ask for a video / voice call; the first is a new account's. */
    static final int[] VIDEO_FEES = {30, 50, 80, 120};
    static final int[] AUDIO_FEES = {10, 20, 30, 50};
    /** The picture of every gift (a placeholder beside the server). */
    private static final String GIFT_IMAGE = "http://127.0.0.1:" + BackendServer.PORT + "/icon/gift.png";
    /** The app id the WeChat pay arguments name (no WeChat app or server here). */
    private static final String WECHAT_APP_ID = "wx0000000000000000";

    static void routes() {
        BackendServer.route(PayEndpoints::myAccount, "/pay/myaccount.php");
        BackendServer.route(PayEndpoints::shop, "/pay/shop.php");
        BackendServer.route(PayEndpoints::order, "/pay/order.php");
        BackendServer.route(PayEndpoints::cashier, "/pay/web_order/cashier.php");
        BackendServer.route(PayEndpoints::prepay, "/pay/web_order/prepay_request.php");
        BackendServer.route(PayEndpoints::gifts, "/gift/giftshop/getGifts.php");
        BackendServer.route((state, call) -> fees(VIDEO_FEES, state.session(call).videoFee), "/setting/videofeerate.php");
        BackendServer.route((state, call) -> fees(AUDIO_FEES, state.session(call).audioFee), "/setting/audiofeerate.php");
        BackendServer.route((state, call) -> setFee(state, call, true), "/setting/setvideofee.php");
        BackendServer.route((state, call) -> setFee(state, call, false), "/setting/setaudiofee.php");
        LocalIM.systemAccount = PayEndpoints::toSystemAccount;
    }

    /** The caller's coin account (an ExchangeRuleRealm): its balance, and as points the worth of the gifts it received. */
    private static JsonElement myAccount(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        int points = 0;
        for (JsonElement gift : account.giftsReceived) {
            points += gift.getAsJsonObject().get("price").getAsInt() * gift.getAsJsonObject().get("num").getAsInt();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("gold", account.coins);
        reply.addProperty("jifen", points);
        reply.addProperty("text", "");
        reply.addProperty("usemoney", "0");
        reply.addProperty("minmoney", "0");
        reply.addProperty("bound", "0");
        reply.addProperty("coupon_text", "");
        reply.addProperty("target", "");
        reply.add("withdraw", new JsonObject());
        return reply;
    }

    /**
     * The coin products (Product[]): WeChat and Alipay, Huawei pay on a Huawei or Honor phone (brand),
     * and one product paid on the web cashier page, its target the app's payment link to that page.
     */
    private static JsonElement shop(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        boolean huawei = call.get("brand").equalsIgnoreCase("huawei") || call.get("brand").equalsIgnoreCase("honor");
        JsonArray products = new JsonArray();
        for (JsonElement element : state.shop.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.addProperty("pay_modes", huawei ? "wxpay,alipay,huaweipay" : "wxpay,alipay");
            product.addProperty("icon", "");
            product.addProperty("target", "");
            products.add(product);
        }
        JsonObject web = products.get(products.size() - 1).getAsJsonObject().deepCopy();
        web.addProperty("subtitle", "网页支付");
        String page = "http://" + call.host + "/pay/web_order/cashier.php?productid=" + web.get("id").getAsString()
                + "&userid=" + account.userId;
        web.addProperty("target", "mimilive://payment?paymode=wxpay&url=" + encode(page) + "&referer=" + encode("http://" + call.host + "/"));
        products.add(web);
        return products;
    }

    /** The gift catalogue by category (GiftCategory), each gift with its picture and a single send's amount. */
    private static JsonElement gifts(State state, BackendServer.Call call) {
        JsonArray categories = state.shop.getAsJsonArray("gifts").deepCopy();
        for (JsonElement category : categories) {
            for (JsonElement gift : category.getAsJsonObject().getAsJsonArray("giftList")) {
                gift.getAsJsonObject().addProperty("image", GIFT_IMAGE);
                gift.getAsJsonObject().addProperty("multi_amount", 1);
            }
        }
        return categories;
    }

    /** A new unpaid order of the account for a product of the shop. */
    private static JsonObject newOrder(State state, State.Account account, String productId, String payMode, int quantity) {
        JsonObject product = null;
        for (JsonElement element : state.shop.getAsJsonArray("products")) {
            product = element.getAsJsonObject().get("id").getAsString().equals(productId) ? element.getAsJsonObject() : product;
        }
        if (product == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "商品不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderid", String.valueOf(state.orders.size() + 1));
        order.addProperty("userid", account.userId);
        order.addProperty("productid", productId);
        order.addProperty("paymode", payMode);
        order.addProperty("amount", Integer.parseInt(product.get("price").getAsString()) * Math.max(quantity, 1));
        order.addProperty("prepayid", UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("status", "unpaid");
        state.orders.put(order.get("orderid").getAsString(), order);
        return order;
    }

    /** Orders a product (PayParams): the arguments of the chosen way; the order stays unpaid. */
    private static JsonElement order(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        String payMode = call.require("paymode");
        if (!Arrays.asList("wxpay", "alipay", "huaweipay").contains(payMode)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "不支持的支付方式");
        }
        int quantity = call.get("quantity").isEmpty() ? 1 : Integer.parseInt(call.get("quantity"));
        JsonObject order = newOrder(state, account, call.require("productid"), payMode, quantity);
        String id = order.get("orderid").getAsString();
        String amount = order.get("amount").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("paymode", payMode);
        if (payMode.equals("alipay")) {
            reply.addProperty("alipay_sign", "out_trade_no=" + id + "&total_amount=" + amount + "&sign=" + order.get("prepayid").getAsString());
        } else if (payMode.equals("wxpay")) {
            JsonObject args = new JsonObject();
            args.addProperty("appid", WECHAT_APP_ID);
            args.addProperty("partnerid", "1");
            args.addProperty("prepayid", order.get("prepayid").getAsString());
            args.addProperty("package", "Sign=WXPay");
            args.addProperty("noncestr", id);
            args.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            args.addProperty("sign", order.get("prepayid").getAsString());
            reply.add("wxpay_args", args);
        } else {
            JsonObject sign = new JsonObject();
            sign.addProperty("requestId", id);
            sign.addProperty("amount", amount);
            sign.addProperty("sign", order.get("prepayid").getAsString());
            reply.add("huaweipay_sign", sign);
        }
        return reply;
    }

    /** Stands in for the pay provider's web cashier page the shop's web product links to: it opens an unpaid order. */
    private static JsonElement cashier(State state, BackendServer.Call call) {
        State.Account account = state.accounts.get(call.require("userid"));
        if (account == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "用户不存在");
        }
        JsonObject order = newOrder(state, account, call.require("productid"), "wxpay", 1);
        JsonObject page = new JsonObject();
        page.add("orderid", order.get("orderid"));
        page.add("prepayid", order.get("prepayid"));
        return page;
    }

    /** The app hands over the cashier page it fetched: the answer is the pay app's link for its order (a UrlResponse). */
    private static JsonElement prepay(State state, BackendServer.Call call) {
        State.Account account = state.session(call);
        JsonObject order;
        try {
            String id = JsonParser.parseString(call.require("body")).getAsJsonObject().getAsJsonObject("data").get("orderid").getAsString();
            order = state.orders.get(id);
        } catch (RuntimeException e) {
            order = null;
        }
        if (order == null || !order.get("userid").getAsString().equals(account.userId)) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "订单不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("url", call.get("paymode").equals("alipay")
                ? "alipays://platformapi/startapp?orderid=" + order.get("orderid").getAsString()
                : "weixin://wap/pay?prepayid=" + order.get("prepayid").getAsString());
        return reply;
    }

    /** The price tiers (Category): selected 2 for the account's, 1 for the others. */
    private static JsonElement fees(int[] fees, int chosen) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < fees.length; i++) {
            JsonObject tier = new JsonObject();
            tier.addProperty("cid", String.valueOf(i + 1));
            tier.addProperty("name", fees[i] + "金币/分钟");
            tier.addProperty("desc", "档位" + (i + 1));
            tier.addProperty("selected", fees[i] == chosen ? 2 : 1);
            list.add(tier);
        }
        return list;
    }

    /** Sets the caller's video or voice price to the tier cid; only a video-verified account may. */
    private static JsonElement setFee(State state, BackendServer.Call call, boolean video) {
        State.Account account = state.session(call);
        int[] fees = video ? VIDEO_FEES : AUDIO_FEES;
        int tier = call.require("cid").matches("\\d+") ? Integer.parseInt(call.get("cid")) : 0;
        if (tier < 1 || tier > fees.length) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "价格档位不存在");
        }
        if (!account.profile.has("video_verified") || account.profile.get("video_verified").getAsInt() != 1) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "通过视频认证后才可以设置价格");
        }
        if (video) {
            account.videoFee = fees[tier - 1];
        } else {
            account.audioFee = fees[tier - 1];
        }
        account.profile.addProperty(video ? "video_rate" : "audio_rate", fees[tier - 1]);
        account.profile.addProperty(video ? "video_rate_text" : "audio_rate_text", fees[tier - 1] + "金币/分钟");
        return null;
    }

    /**
     * A message the app sends to the system account 1000 through the IM, as its attachment's JSON.
     * A gift ({"cmd":"gift","info":{"to":[..],"number":n,"gift":{"id":..}}}) is charged to the sender at
     * the catalogue's price (501 when the balance is short) and joins the receiver's gifts; the other
     * messages are not this file's. Answers 200 or the refusal's code.
     */
    private static int toSystemAccount(String from, String json) {
        State state = BackendServer.state;
        synchronized (state) {
            try {
                JsonObject message = JsonParser.parseString(json).getAsJsonObject();
                if (message.has("cmd") && message.get("cmd").getAsString().equals("gift")) {
                    gift(state, state.accounts.get(from), message.getAsJsonObject("info"));
                }
                return 200;
            } catch (BackendServer.Refusal refusal) {
                return refusal.code;
            }
        }
    }

    private static void gift(State state, State.Account sender, JsonObject info) {
        String giftId = info.getAsJsonObject("gift").get("id").getAsString();
        State.Account receiver = state.accounts.get(info.getAsJsonArray("to").get(0).getAsString());
        JsonObject gift = catalogued(state, "id", giftId);
        if (sender == null || receiver == null || gift == null) {
            throw new BackendServer.Refusal(AccountEndpoints.REFUSED, "礼物或用户不存在");
        }
        int number = info.get("number").getAsInt();
        State.charge(sender, gift.get("price").getAsInt() * number);
        for (JsonElement element : receiver.giftsReceived) {
            if (element.getAsJsonObject().get("giftid").getAsString().equals(giftId)) {
                element.getAsJsonObject().addProperty("num", element.getAsJsonObject().get("num").getAsInt() + number);
                return;
            }
        }
        receiver.giftsReceived.add(received(gift, number));
    }

    /** The catalogue's gift whose field (id, name) has that value, else null. */
    static JsonObject catalogued(State state, String field, String value) {
        JsonObject gift = null;
        for (JsonElement category : state.shop.getAsJsonArray("gifts")) {
            for (JsonElement element : category.getAsJsonObject().getAsJsonArray("giftList")) {
                gift = element.getAsJsonObject().get(field).getAsString().equals(value) ? element.getAsJsonObject() : gift;
            }
        }
        return gift;
    }

    /** An entry of a user's gifts received (a MyGift): number of the catalogue's gift. */
    static JsonObject received(JsonObject gift, int number) {
        JsonObject received = new JsonObject();
        received.add("id", gift.get("id"));
        received.add("giftid", gift.get("id"));
        received.add("name", gift.get("name"));
        received.addProperty("desc", "");
        received.addProperty("image", GIFT_IMAGE);
        received.addProperty("tag", "");
        received.add("price", gift.get("price"));
        received.addProperty("num", number);
        return received;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
