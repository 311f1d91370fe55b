/*
 * Stand-in for the shop's HTTP server, which can't be had here. It serves the calls the app makes
 * (/index.php/Api/<Module>/<method>, form-encoded fields) on in-memory state loaded from
 * stubs/server/seed.json at each start; verification codes are printed to System.out.
 */
package com.alsavo.shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.TimeZone;

public class ShopServer implements HttpHandler {

    private static final String PREFIX = "/index.php/Api/";
    private static final TimeZone CN = TimeZone.getTimeZone("GMT+8");
    private static final String[] USER_KEYS = {"service_telephone", "is_need_delivery", "lowest_price",
            "delivery_fee", "account", "merchant_id", "head_pic", "shop_name", "shop_address", "start_time",
            "end_time", "lng", "lat", "daily_sales", "monthly_sales"};
    private static final String[] ROW_KEYS = {"order_id", "order_sn", "status", "order_price", "consignee",
            "mobile", "address", "is_need_delivery", "create_time"};
    private static final String[] DETAIL_KEYS = {"order_id", "order_sn", "goods_price", "delivery_price",
            "order_price", "consignee", "mobile", "address", "delivery_time", "remark", "is_need_delivery",
            "delivery_id", "delivery_name", "delivery_mobile", "create_time", "status", "goods_list"};

    /** A refused request; its message goes back in an error reply. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final HttpServer server;
    private final JSONObject seed;
    private final JSONObject merchant;
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    private ShopServer(int port) throws IOException {
        seed = JSON.parseObject(new String(Files.readAllBytes(seedFile().toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField);
        merchant = seed.getJSONObject("merchant");
        // Seed times are seconds before now (records newest first); orders get sn, prices and goods rows.
        long now = now();
        for (Object o : seed.getJSONArray("records")) {
            JSONObject r = (JSONObject) o;
            r.put("create_time", String.valueOf(now - r.getLongValue("create_ago")));
            r.remove("create_ago");
            records.add(r);
        }
        for (Object o : seed.getJSONArray("orders")) {
            JSONObject d = (JSONObject) o;
            d.put("create_time", String.valueOf(now - d.getLongValue("create_ago")));
            d.put("order_sn", d.getString("create_time") + String.format("%04d", d.getIntValue("order_id")));
            d.put("delivery_time", d.containsKey("delivery_in") ? String.valueOf(now + d.getLongValue("delivery_in")) : "0");
            seed.getJSONObject("order_defaults").forEach(d::putIfAbsent);
            JSONArray list = new JSONArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (Map.Entry<String, Object> e : d.getJSONObject("goods").entrySet()) {
                JSONObject g = new JSONObject(true).fluentPut("g_id", e.getKey());
                g.putAll(seed.getJSONObject("goods").getJSONObject(e.getKey()));
                g.put("goods_num", e.getValue().toString());
                list.add(g);
                sum = sum.add(new BigDecimal(g.getString("goods_price")).multiply(new BigDecimal(e.getValue().toString())));
            }
            d.put("goods_list", list);
            d.put("goods_price", money(sum));
            d.put("order_price", money(sum.add(new BigDecimal(d.getString("delivery_price")))));
            orders.add(d);
        }
        orders.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts a server on the port (0 = a free one) with fresh state from the seed. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verification code sent to the account, or null. */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    /** Sets the latest app version that Upgrade/upgrade reports. */
    public synchronized void setVersionCode(int code) {
        seed.getJSONObject("version").put("version_code", String.valueOf(code));
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop server stand-in on http://127.0.0.1:" + s.port() + PREFIX);
    }

    /** The system property shop.seed, else stubs/server/seed.json in the working directory or one of its parents. */
    private static File seedFile() throws IOException {
        if (System.getProperty("shop.seed") != null) {
            return new File(System.getProperty("shop.seed"));
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            if (new File(d, "stubs/server/seed.json").isFile()) {
                return new File(d, "stubs/server/seed.json");
            }
        }
        throw new IOException("stubs/server/seed.json not found from " + new File("").getAbsolutePath());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        JSONObject reply;
        int code = 200;
        try {
            String path = ex.getRequestURI().getPath();
            reply = path.startsWith(PREFIX) ? call(path.substring(PREFIX.length()), form(ex)) : null;
            if (reply == null) {
                code = 404;
                reply = error("接口不存在");
            }
        } catch (Fail e) {
            reply = error(e.getMessage());
        }
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Does the work of one call; null for an unknown route. */
    private JSONObject call(String route, Map<String, String> f) {
        JSONObject none = new JSONObject();
        if (route.matches("MMerchant/.*|MOrder/orderList") && !route.matches(".*/(merchantLogin|sendVerify|forgetPassword)")) {
            check(merchant.getString("merchant_id").equals(f.get("merchant_id")), "商家不存在");
        }
        switch (route) {
            case "MMerchant/merchantLogin":
                check(account().equals(f.get("account")), "账号不存在");
                check(merchant.getString("password").equals(f.get("password")), "密码错误");
                JSONObject user = pick(merchant, USER_KEYS);
                user.put("daily_sales", sales(false));
                user.put("monthly_sales", sales(true));
                return ok("登录成功", user);
            case "MMerchant/sendVerify": {
                String acc = mobile(f.get("account")), type = String.valueOf(f.get("type"));
                check(type.matches("retrieve|bind"), "参数错误");
                check(type.equals("bind") || acc.equals(account()), "账号不存在");
                String c = String.format("%04d", random.nextInt(10000));
                codes.put(acc, c);
                System.out.println("[ShopServer] 验证码 " + acc + ": " + c);
                return ok("发送成功", none);
            }
            case "MMerchant/forgetPassword":
                check(account().equals(f.get("account")), "账号不存在");
                verify(f.get("account"), f.get("verify"));
                check(f.get("new_password") != null && f.get("new_password").length() >= 6, "密码至少6位数");
                merchant.put("password", f.get("new_password"));
                return ok("修改成功", none);
            case "MMerchant/verifyBindingPhone":
                check(account().equals(f.get("account")), "手机号与绑定的手机号不一致");
                verify(f.get("account"), f.get("verify"));
                return ok("验证成功", none);
            case "MMerchant/modifyAccount":
                verify(mobile(f.get("account")), f.get("verify"));
                merchant.put("account", f.get("account"));
                return ok("修改成功", none);
            case "MMerchant/businessHours":
                return ok("获取成功", pick(merchant, "start_time", "end_time", "status"));
            case "MMerchant/changeBusinessHours":
                check((f.get("start_time") + "/" + f.get("end_time")).matches("\\d{1,2}:\\d{2}/\\d{1,2}:\\d{2}"),
                        "营业时间格式不正确");
                check(String.valueOf(f.get("status")).matches("[012]"), "营业状态不正确");
                for (String k : new String[]{"start_time", "end_time", "status"}) {
                    merchant.put(k, f.get(k));
                }
                return ok("修改成功", none);
            case "MMerchant/modifyAddress":
                check(!blank(f.get("shop_address")), "店铺地址不能为空");
                merchant.put("shop_address", f.get("shop_address").trim());
                return ok("修改成功", none);
            case "MMerchant/financialInformation":
                return ok("获取成功", pick(merchant, "balance"));
            case "MMerchant/balancePayments":
                return ok("获取成功", new JSONArray(new ArrayList<Object>(records)));
            case "MMerchant/withdraw": {
                check(String.valueOf(f.get("money")).trim().matches("\\d+(\\.\\d{1,2})?"), "提现金额不正确");
                BigDecimal m = new BigDecimal(f.get("money").trim()), balance = new BigDecimal(merchant.getString("balance"));
                check(m.signum() > 0, "提现金额不正确");
                check(m.compareTo(balance) <= 0, "余额不足");
                check(!blank(f.get("alipay_number")), "请填写提现账号");
                merchant.put("balance", money(balance.subtract(m)));
                JSONObject r = new JSONObject(true);
                r.put("title", "提现");
                r.put("money", "-" + money(m));
                r.put("create_time", String.valueOf(now()));
                records.add(0, r);
                return ok("提现成功", none);
            }
            case "MMerchant/sumOfBusiness":
                return ok("获取成功", sum(time(f.get("start_time")), time(f.get("end_time"))));
            case "MOrder/orderList": {
                String type = String.valueOf(f.get("type"));
                check(type.matches("[0-4]"), "订单类型不正确");
                String p = String.valueOf(f.get("p"));
                check(p.matches("0*[1-9]\\d{0,5}"), "页码不正确");
                List<JSONObject> all = new ArrayList<>();
                for (JSONObject o : orders) {
                    String s = o.getString("status");
                    if (type.equals("0") || s.equals(type) || (type.equals("4") && s.equals("5"))) {
                        all.add(o);
                    }
                }
                // Pages of 10 from p = 1; past the end an empty list.
                JSONArray rows = new JSONArray();
                for (int i = (Integer.parseInt(p) - 1) * 10; i < Math.min(all.size(), Integer.parseInt(p) * 10); i++) {
                    rows.add(pick(all.get(i), ROW_KEYS));
                }
                return ok("获取成功", rows);
            }
            case "MOrder/orderInfo":
                return ok("获取成功", pick(order(f), DETAIL_KEYS));
            case "MOrder/acceptOrder":
                return move(f, "1", "2", "接单成功");
            case "MOrder/deliveryOrder":
                return move(f, "2", "3", "配送成功");
            case "MOrder/agreeCancelOrder":
                return move(f, "6", "7", "已同意取消");
            case "MOrder/refuseCancelOrder":
                return move(f, "6", null, "已拒绝取消");
            case "MArticle/aboutUs":
                return ok("获取成功", new JSONObject().fluentPut("content", seed.get("about_us")));
            case "MArticle/serviceLine":
                return ok("获取成功", pick(seed, "service_line"));
            case "Upgrade/upgrade":
                return ok("获取成功", seed.getJSONObject("version"));
            default:
                return null;
        }
    }

    /** Moves an order from status from to status to; a null to restores the status before the cancel request. */
    private JSONObject move(Map<String, String> f, String from, String to, String message) {
        JSONObject o = order(f);
        check(o.getString("status").equals(from), "订单状态不允许此操作");
        o.put("status", to != null ? to : o.getString("prev_status"));
        return ok(message, new JSONObject());
    }

    private JSONObject order(Map<String, String> f) {
        for (JSONObject o : orders) {
            if (o.getString("order_id").equals(f.get("order_id"))) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** {price, num}: takings and count of the orders created in [from, to], unpaid and cancelled left out. */
    private JSONObject sum(long from, long to) {
        BigDecimal price = BigDecimal.ZERO;
        int num = 0;
        for (JSONObject o : orders) {
            long t = o.getLongValue("create_time");
            if (t >= from && t <= to && !o.getString("status").matches("[07]")) {
                price = price.add(new BigDecimal(o.getString("order_price")));
                num++;
            }
        }
        return new JSONObject(true).fluentPut("price", money(price)).fluentPut("num", String.valueOf(num));
    }

    /** Takings since the start of today or of this month, China time. */
    private String sales(boolean month) {
        Calendar c = Calendar.getInstance(CN);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), month ? 1 : c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return sum(c.getTimeInMillis() / 1000, Long.MAX_VALUE).getString("price");
    }

    /** "yyyy-MM-dd HH:mm:ss" in China time (unpadded numbers too) to unix seconds. */
    private static long time(String s) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-M-d H:m:s");
        fmt.setTimeZone(CN);
        fmt.setLenient(false);
        try {
            return fmt.parse(s.trim()).getTime() / 1000;
        } catch (Exception e) {
            throw new Fail("时间格式不正确");
        }
    }

    private String account() {
        return merchant.getString("account");
    }

    private static String mobile(String s) {
        check(s != null && s.matches("1[3-9]\\d{9}"), "手机号格式不正确");
        return s;
    }

    private void verify(String account, String code) {
        check(code != null && code.equals(codes.get(account)), "验证码错误");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail(message);
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject d = new JSONObject(true);
        for (String k : keys) {
            d.put(k, from.get(k));
        }
        return d;
    }

    private static JSONObject ok(String message, Object data) {
        return error(message).fluentPut("flag", "success").fluentPut("data", data);
    }

    private static JSONObject error(String message) {
        return new JSONObject(true).fluentPut("flag", "error").fluentPut("message", message);
    }

    /** The urlencoded body, UTF-8. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        Map<String, String> f = new HashMap<>();
        for (String pair : (in.hasNext() ? in.next() : "").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }
}
