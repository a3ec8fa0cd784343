// Part of the server stand-in (see ApiServer): the account area of the app's server. SMS codes (the server
// "sends" a code by keeping it for the number; the code is checked once on login or binding), phone login and
// binding, closing an account, membership goods, the points packages (data.json "points.goods") and their orders (no
// payment reaches this server, so every order stays unpaid), the points ledger (the balance itself is answered by MediaApi), benefit codes (each redeemed once), the
// promotion programme (earnings, team and share materials from data.json "account"; partner applications and
// withdrawal requests kept here; the partner introduction's QR picture of the user's share link, made with ZXing), the first-launch switches and the app-update check; also the purchase terms of
// the goods and the VIP center's tier cards (data.json "vipCenter"), the ring-tone subscription status and the personal information an account holds.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountApi {
    /** Server error code the app reads as "this phone number belongs to another account". */
    static final int PHONE_BOUND = 810100011;

    private static final Map<ApiServer, AccountApi> OF = new ConcurrentHashMap<>();

    private final ApiServer server;
    private final JsonObject conf;
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();          // mobile -> code sent
    private final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Long> redeemed = new ConcurrentHashMap<>();             // benefit code -> user id
    private final List<JsonObject> partnerApplications = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> withdrawals = Collections.synchronizedList(new ArrayList<>());
    private final List<String> closedAccounts = Collections.synchronizedList(new ArrayList<>());

    private AccountApi(ApiServer server) {
        this.server = server;
        this.conf = server.config("account");
    }

    /** The account area of that server (what it has sent, stored and received). */
    public static AccountApi of(ApiServer server) {
        return OF.get(server);
    }

    /** The last code the server sent to that number by SMS ("" when none is waiting). */
    public String sentCode(String mobile) {
        return smsCodes.getOrDefault(mobile, "");
    }

    public List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    public List<JsonObject> partnerApplications() {
        return new ArrayList<>(partnerApplications);
    }

    /** Mobiles (or user ids of phoneless accounts) of the accounts closed so far. */
    public List<String> closedAccounts() {
        return new ArrayList<>(closedAccounts);
    }

    static void register(ApiServer s) {
        AccountApi a = new AccountApi(s);
        OF.put(s, a);
        // ---- login, binding, closing
        s.route("/open/common/user/message", a::sendSms);
        s.route("/open/common/user/smsLogin", a::smsLogin);
        s.route("/open/common/user/boundLogin", a::bindPhone);
        s.route("/open/common/user/close", a::close);
        s.route("/open/fitness/my/get/user/info", a::profile);
        // ---- membership goods and orders
        s.route("/open/common/member/goodsList", call -> a.conf.has("goods") ? a.conf.get("goods") : new JsonArray());
        s.route("/open/common/member/goodsDetail", a::goodsDetail);
        s.route("/open/common/order/aliPayOrder", call -> a.order(call, "ali"));
        s.route("/open/common/order/wechatPayOrder", call -> a.order(call, "wechat"));
        s.route("/open/common/member/getCompliance", a::compliance);
        s.route("/open/galvafen/member/top/list", call -> s.config("vipCenter").has("tops")
                ? s.config("vipCenter").get("tops") : new JsonArray());
        s.route("/open/common/order/user/subscribe/status/2.0", a::ringSubscription);
        // ---- points and benefit codes
        s.route("/open/common/integral/goods/list", a::pointsGoods);
        s.route("/open/common/integral/consume/detail", a::pointsLedger);
        s.route("/dist/open/benefit/code/redeem", a::redeem);
        // ---- promotion programme
        s.route("/dist/open/user/get/detail", call -> a.promotion(call, "withdrawableCommission"));
        s.route("/dist/open/front/commission/income/statistics", call -> a.income(call));
        s.route("/dist/open/front/commission/income/summary", call -> a.income(call));
        s.route("/dist/open/front/commission/income/page", call -> a.page(call, a.promotionList("earnings")));
        s.route("/dist/open/front/commission/team/summary", a::teamSummary);
        s.route("/dist/open/front/commission/team/page", call -> a.page(call, a.promotionList("team")));
        s.route("/open/galvafen/promotion/material/list", call -> ScriptApi.mediaUrls(s, a.promotionList("materials")));
        s.route("/dist/open/commission/withdrawal/account/get", call -> new JsonArray());
        s.route("/dist/open/commission/withdrawal/apply", a::withdraw);
        s.route("/dist/open/partner/apply/submit", a::applyPartner);
        s.route("/index.php/index/getQrAndWater", a::qrAndWater);
        s.routeRaw("/promotion/qrcode/", a::qrPicture);
        // ---- the common switches as the login page reads them on a first launch (the same as config/list)
        s.route("/open/common/config/list/white", call -> s.config("apis").has("/open/common/config/list")
                ? s.config("apis").get("/open/common/config/list") : new JsonObject());
        // ---- app update
        s.route("/open/common/app/upgrade/check", a::upgradeCheck);
    }

    // ---------------------------------------------------------------- login, binding, closing

    /** The personal information the account holds (for the collected-information list): only what it has. */
    private JsonElement profile(ApiServer.Call call) {
        JsonObject user = needUser(call);
        JsonObject info = new JsonObject();
        for (String key : new String[] {"avatar", "nickName", "sex", "age", "currentWeight", "height"}) {
            if (user.has(key)) info.add(key, user.get(key));
        }
        return info;
    }

    private JsonElement sendSms(ApiServer.Call call) {
        String mobile = mobile(call);
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        return new JsonPrimitive("ok");
    }

    /** Checks the code sent to the call's mobile; a code is good for one use. */
    private String checkCode(ApiServer.Call call) {
        String mobile = mobile(call);
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(call.param("smsCode"))) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "验证码错误");
        }
        smsCodes.remove(mobile);
        return mobile;
    }

    private JsonElement smsLogin(ApiServer.Call call) {
        String mobile = checkCode(call);
        String token = server.login("mobile:" + mobile, k -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", server.newUserId());
            user.addProperty("nickName", "user" + mobile.substring(mobile.length() - 4));
            user.addProperty("mobile", mobile);
            user.addProperty("invitationCode", "GV" + user.get("id").getAsString()); // the code the user's share links carry
            user.addProperty("memberFlag", false);
            user.addProperty("lifelongFlag", false);
            user.addProperty("createDate", Instant.now().toString());
            return user;
        });
        return session(token);
    }

    /**
     * Binds the number to the caller's (tourist) account; the account then logs in with it too. A call with no
     * session (a start after the account was closed) logs the number in as smsLogin does.
     */
    private JsonElement bindPhone(ApiServer.Call call) {
        if (call.user == null) return smsLogin(call);
        JsonObject user = call.user;
        String mobile = checkCode(call);
        JsonObject owner = server.userOf("mobile:" + mobile);
        if (owner != null && owner != user) {
            throw new ApiServer.Failure(PHONE_BOUND, "该手机号已绑定其他账号");
        }
        user.addProperty("mobile", mobile);
        return session(server.login("mobile:" + mobile, k -> user));
    }

    private JsonElement close(ApiServer.Call call) {
        JsonObject user = needUser(call);
        closedAccounts.add(user.has("mobile") ? user.get("mobile").getAsString() : user.get("id").getAsString());
        server.dropUser(user);
        return new JsonPrimitive("ok");
    }

    private static JsonObject session(String token) {
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("expire", Instant.now().plus(7, ChronoUnit.DAYS).toString());
        return info;
    }

    // ---------------------------------------------------------------- goods and orders

    private JsonElement goodsDetail(ApiServer.Call call) {
        for (JsonElement g : conf.has("goods") ? conf.getAsJsonArray("goods") : new JsonArray()) {
            if (g.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                return g;
            }
        }
        throw new ApiServer.Failure(ApiServer.NOT_FOUND, "商品不存在");
    }

    /** The purchase terms of a goods this server sells: data.json "vipCenter.compliance", the goods' own or "default". */
    private JsonElement compliance(ApiServer.Call call) {
        goodsDetail(call);
        JsonObject vip = server.config("vipCenter");
        JsonObject rules = vip.has("compliance") ? vip.getAsJsonObject("compliance") : new JsonObject();
        JsonElement rule = rules.has(call.param("id")) ? rules.get(call.param("id")) : rules.get("default");
        return rule != null ? rule.deepCopy() : new JsonObject();
    }

    /** The operator ring-tone subscription: none is sold through this server, so only an account whose data holds one has it. */
    private JsonElement ringSubscription(ApiServer.Call call) {
        JsonObject user = needUser(call);
        JsonObject status = new JsonObject();
        status.addProperty("userRingStatus", user.has("userRingStatus") && user.get("userRingStatus").getAsBoolean());
        status.addProperty("goodsType", user.has("ringGoodsType") ? user.get("ringGoodsType").getAsInt() : 0);
        if (user.has("ringUnsubscribeUrl")) status.add("ringUnsubscribeUrl", user.get("ringUnsubscribeUrl"));
        return status;
    }

    /**
     * Creates the order, unpaid: this server takes no payment, so no order ever becomes paid here. A points package
     * (goodsGroupType "integral") is one of data.json "points.goods", any other goods a membership.
     */
    private JsonElement order(ApiServer.Call call, String channel) {
        JsonObject user = needUser(call);
        String group = call.param("goodsGroupType");
        JsonObject points = null;
        if (group.equals("integral")) {
            points = pointsPackage(call.param("goodsId"));
        } else {
            goodsDetail(new ApiServer.Call(call.path, Map.of("id", call.param("goodsId")), call.body, user));
        }
        JsonObject order = new JsonObject();
        String orderId = "O" + ids.incrementAndGet();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("goodsId", call.param("goodsId"));
        order.addProperty("saleAmount", call.param("saleAmount"));
        order.addProperty("channel", channel);
        if (!group.isEmpty()) order.addProperty("goodsGroupType", group);
        if (points != null) order.add("integralNum", points.get("integralNum"));
        order.addProperty("payStatus", "unpaid");
        orders.add(order);
        server.route("/open/common/order/get/status/" + orderId, c -> {
            JsonObject st = new JsonObject();
            st.addProperty("orderNo", orderId);
            st.addProperty("payStatus", order.get("payStatus").getAsString());
            st.addProperty("rechargeStatus", "notReceived");
            return st;
        });
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        pay.addProperty("payAwakeningType", "appSdk");
        pay.addProperty("payDetail", "orderId=" + orderId + "&amount=" + call.param("saleAmount"));
        return pay;
    }

    // ---------------------------------------------------------------- points and benefit codes

    private JsonArray pointsPackages() {
        JsonObject points = server.config("points");
        return points.has("goods") ? points.getAsJsonArray("goods") : new JsonArray();
    }

    private JsonObject pointsPackage(String goodsId) {
        for (JsonElement g : pointsPackages()) {
            if (g.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return g.getAsJsonObject();
            }
        }
        throw new ApiServer.Failure(ApiServer.NOT_FOUND, "商品不存在");
    }

    /** The points packages on sale (data.json "points.goods") and the points the user has. */
    private JsonElement pointsGoods(ApiServer.Call call) {
        JsonObject user = needUser(call);
        JsonObject r = new JsonObject();
        synchronized (user) {
            r.addProperty("availableNum", user.has("availableNum") ? user.get("availableNum").getAsInt() : 0);
        }
        r.add("goodsList", pointsPackages().deepCopy());
        return r;
    }

    /**
     * Takes cost points for remark (the function that was used) from the user's balance, which the points routes
     * answer (availableNum; funcCostNum, what was spent in all), and records the spending in the user's ledger;
     * false, and nothing taken, when the balance is short. The caller holds the user's lock.
     */
    static boolean spend(JsonObject user, int cost, String remark) {
        int available = user.has("availableNum") ? user.get("availableNum").getAsInt() : 0;
        if (available < cost) return false;
        user.addProperty("availableNum", available - cost);
        user.addProperty("funcCostNum", (user.has("funcCostNum") ? user.get("funcCostNum").getAsInt() : 0) + cost);
        if (!user.has("spendings")) user.add("spendings", new JsonArray());
        user.getAsJsonArray("spendings").add(entry("consume", -cost, remark));
        return true;
    }

    /**
     * The user's points ledger: what was granted (the balance and what was spent), then each spending that spend
     * recorded (a negative "consume" entry: the app asks without "subtract" entries and tells a spending by its
     * minus sign).
     */
    private static List<JsonObject> ledger(JsonObject user) {
        int available = user.has("availableNum") ? user.get("availableNum").getAsInt() : 0;
        int spent = user.has("funcCostNum") ? user.get("funcCostNum").getAsInt() : 0;
        List<JsonObject> l = new ArrayList<>();
        if (available + spent > 0) {
            l.add(entry("add", available + spent, "积分发放"));
        }
        if (user.has("spendings")) {
            user.getAsJsonArray("spendings").forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    private static JsonObject entry(String type, int num, String remark) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("num", String.valueOf(num));
        e.addProperty("remark", remark);
        e.addProperty("changeDate", Instant.now().toString());
        e.addProperty("changeDateStr", Instant.now().toString().substring(0, 10));
        e.addProperty("integralAccountChangeType", type);
        return e;
    }

    private JsonElement pointsLedger(ApiServer.Call call) {
        List<JsonObject> l = new ArrayList<>(ledger(needUser(call)));
        l.removeIf(e -> e.get("type").getAsString().equals(call.param("excludeType")));
        Collections.reverse(l); // newest first
        JsonArray items = new JsonArray();
        l.forEach(items::add);
        return page(call, items);
    }

    private JsonElement redeem(ApiServer.Call call) {
        JsonObject user = needUser(call);
        String code = call.param("code").trim();
        JsonObject codes = conf.has("benefitCodes") ? conf.getAsJsonObject("benefitCodes") : new JsonObject();
        if (!codes.has(code)) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "兑换码不存在");
        }
        if (redeemed.putIfAbsent(code, user.get("id").getAsLong()) != null) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "兑换码已被使用");
        }
        return codes.getAsJsonObject(code).deepCopy();
    }

    // ---------------------------------------------------------------- promotion programme

    private JsonObject promotion() {
        return conf.has("promotion") ? conf.getAsJsonObject("promotion") : new JsonObject();
    }

    private JsonArray promotionList(String name) {
        return promotion().has(name) ? promotion().getAsJsonArray(name) : new JsonArray();
    }

    private JsonElement promotion(ApiServer.Call call, String field) {
        needUser(call);
        JsonObject o = new JsonObject();
        o.add(field, promotion().has(field) ? promotion().get(field) : new JsonPrimitive("0.00"));
        return o;
    }

    /** Sum of the earnings records (commissionAmount). */
    private JsonElement income(ApiServer.Call call) {
        needUser(call);
        double sum = 0;
        for (JsonElement e : promotionList("earnings")) {
            sum += Double.parseDouble(e.getAsJsonObject().get("commissionAmount").getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("incomeAmount", String.format("%.2f", sum));
        return o;
    }

    private JsonElement teamSummary(ApiServer.Call call) {
        needUser(call);
        JsonObject o = new JsonObject();
        o.addProperty("totalTeamMembers", String.valueOf(promotionList("team").size()));
        return o;
    }

    private JsonElement withdraw(ApiServer.Call call) {
        JsonObject user = needUser(call);
        JsonObject w = new JsonObject();
        w.addProperty("id", ids.incrementAndGet());
        w.addProperty("applyDistUserId", user.get("id").getAsLong());
        w.addProperty("withdrawalAccountType", call.param("withdrawalAccountType"));
        w.addProperty("withdrawalRealName", call.param("withdrawalRealName"));
        w.addProperty("withdrawalAccountNo", call.param("withdrawalAccountNo"));
        w.addProperty("withdrawalStatus", "auditing");
        withdrawals.add(w);
        return w;
    }

    private JsonElement applyPartner(ApiServer.Call call) {
        JsonObject user = needUser(call);
        if (call.param("contactName").isEmpty() || call.param("contactTelNumber").isEmpty()) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请填写联系人和电话");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", user.get("id").getAsLong());
        a.addProperty("contactName", call.param("contactName"));
        a.addProperty("contactTelNumber", call.param("contactTelNumber"));
        a.addProperty("applyDescription", call.param("applyDescription"));
        a.addProperty("status", "auditing");
        partnerApplications.add(a);
        return new JsonPrimitive("ok");
    }

    /** QrAndWaterBean: qrcode_image, the address of the picture of the user's share link (the only field the app reads). */
    private JsonElement qrAndWater(ApiServer.Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("qrcode_image", server.baseUrl() + "/promotion/qrcode/" + needUser(call).get("invitationCode").getAsString() + ".png");
        return o;
    }

    /**
     * A PNG of the QR code of the share link with the invitation code of its name, the link the app puts on the
     * promotion poster (h5Url, this server's address, + "#/share/galvafen?code=...&aId=1008005005").
     */
    private void qrPicture(ApiServer.Call call, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String code = call.path.substring("/promotion/qrcode/".length()).replaceFirst("\\.png$", "");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(
                    server.baseUrl() + "#/share/galvafen?code=" + code + "&aId=1008005005", com.google.zxing.BarcodeFormat.QR_CODE, 360, 360);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (com.google.zxing.WriterException e) {
            throw new java.io.IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (java.io.OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---------------------------------------------------------------- app update

    /** Newer than the app's version code when data.json "account.latestVersion" says so. */
    private JsonElement upgradeCheck(ApiServer.Call call) {
        JsonObject latest = conf.has("latestVersion") ? conf.getAsJsonObject("latestVersion").deepCopy() : new JsonObject();
        long mine = call.param("version").isEmpty() ? 0 : Long.parseLong(call.param("version"));
        long newest = latest.has("versionCode") ? latest.get("versionCode").getAsLong() : 0;
        latest.addProperty("isNewVersion", mine >= newest);
        return latest;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject needUser(ApiServer.Call call) {
        if (call.user == null) {
            throw new ApiServer.Failure(ApiServer.TOKEN_INVALID, "token invalid");
        }
        return call.user;
    }

    private static String mobile(ApiServer.Call call) {
        String mobile = call.param("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.Failure(ApiServer.BAD_REQUEST, "请输入正确的手机号");
        }
        return mobile;
    }

    /** One page (page, limit) of the items in the app's paging envelope. */
    private static JsonElement page(ApiServer.Call call, JsonArray items) {
        return call.page(items.asList(), 10);
    }
}
