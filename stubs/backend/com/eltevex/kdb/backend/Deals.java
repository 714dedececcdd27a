/*
 * Part of the backend stand-in: group deals, vouchers, gift activities and gift products (group/*, project/*vouchers*, give/*, library/*).
 * Each item keeps its rules and state. What the platform does comes in as calls the run makes: its review of a new
 * or edited item (review), days passing so that last days run out (daysPass), its rate on deals (rate) and gift
 * categories (giftCategory); addGroup, addGift and addGiftProduct stand for items the merchant made earlier.
 */
package com.eltevex.kdb.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Deals {
    /** Rule fields a voucher or a deal keeps as they were sent. */
    private static final String[] RULES = {"is_effective", "effective_time", "is_disabled", "is_holiday", "is_consume",
            "is_cash", "is_give_change", "is_refund", "is_currency", "currency_other", "is_week", "week_range",
            "is_overlying", "overlying_other", "is_bespeak", "bespeak_other", "is_invoice"};
    private final Backend backend;
    private final Gson gson = new Gson();
    private final Map<Accounts.Account, List<Map<String, Object>>> vouchers = new LinkedHashMap<>();
    private final Map<Accounts.Account, List<Map<String, Object>>> groups = new LinkedHashMap<>();
    /** Gift activities and the shop's gift products, by the shop's x_id (these paths carry no session). */
    private final Map<String, List<Map<String, Object>>> gifts = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> giftProducts = new LinkedHashMap<>();
    private final List<Map<String, Object>> giftCategories = new ArrayList<>();
    /** The platform's units for gift products. */
    private final List<String> units = List.of("份", "个", "瓶", "杯", "盒");
    private int nextId = 1;
    /** The platform's commission on deals and vouchers, in percent. */
    public String rate = "0";
    private int daysLater;
    /**
     * The platform's image hosts: an upload (upload/pc-store) is kept under its path and answered on the gift
     * activities' host; gift products (library/*) show the same path on the library's host.
     */
    private static final String GIFT_IMAGES = "https://img1.imagehost.example/";
    private static final String LIBRARY_IMAGES = "https://img1.images.example/";
    /** The uploaded images' bytes, by their path on the image hosts. */
    public final Map<String, byte[]> images = new LinkedHashMap<>();

    Deals(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("project/vouchers-list.api", req -> {
            String select = req.get("select_type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> voucher : list(vouchers, req)) {
                String status = voucherStatus(voucher);
                voucher.put("sale_num", sold("1", voucher));
                if (select.equals("1") || select.equals(status) || select.equals("4") && status.equals("1")) {
                    list.add(voucher);
                }
            }
            return Map.of("listData", Backend.page(list, req));
        });
        backend.on("project/vouchers-details.api", req -> {
            Map<String, Object> voucher = find(vouchers, req, "v_id");
            voucherStatus(voucher);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rate", discount(voucher.get("buy_price"), voucher.get("face_val")));
            data.put("vouchersData", voucher);
            return data;
        });
        backend.on("project/create-vouchers.api", req -> {
            Map<String, Object> voucher = new LinkedHashMap<>();
            voucher.put("id", String.valueOf(nextId++));
            voucher.put("browse_num", "0");
            voucher.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            voucher.put("status", "4");
            writeVoucher(voucher, req);
            list(vouchers, req).add(voucher);
            return Map.of("v_id", voucher.get("id"));
        });
        backend.on("project/update-vouchers.api", req -> {
            Map<String, Object> voucher = find(vouchers, req, "v_id");
            String status = voucherStatus(voucher);
            if (status.equals("1") || status.equals("2")) {
                throw new Backend.Fail("上线中的代金券不能修改");
            }
            writeVoucher(voucher, req);
            voucher.put("status", status.equals("3") ? "3" : "4");
            return Map.of("v_id", voucher.get("id"));
        });
        backend.on("project/up-vouchers.api", req -> voucherMove(req, "34", "1"));
        backend.on("project/vouchers-down.api", req -> voucherMove(req, "2", "3"));
        backend.on("project/del-vouchers.api", req -> {
            Map<String, Object> voucher = voucherMove(req, "34", "3");
            list(vouchers, req).removeIf(v -> v.get("id").equals(voucher.get("v_id")));
            return voucher;
        });

        backend.on("give/give-cate.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : giftCategories) {
                if (category.get("industry_id").equals(req.get("industry_id"))) {
                    list.add(category);
                }
            }
            return list;
        });
        backend.on("give/rate.api", req -> Map.of("rate", new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        backend.on("upload/pc-store", req -> {
            if (req.files.isEmpty()) {
                throw new Backend.Fail("请选择图片");
            }
            Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
            String path = req.get("sign") + "/" + (nextId++) + "-" + file.getKey();
            images.put(path, file.getValue());
            return Map.of("img_url", GIFT_IMAGES + path);
        });
        backend.on("give/give-list.api", req -> {
            String select = req.get("select_type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> gift : gifts.computeIfAbsent(req.get("xid"), x -> new ArrayList<>())) {
                String status = giftStatus(gift);
                if (select.equals("5") || select.equals(status) || select.equals("3") && status.equals("5")) {
                    list.add(gift);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", String.valueOf(list.size()));
            data.put("list", list.isEmpty() && req.getInt("page", 1) == 1 ? list : Backend.page(list, req));
            return data;
        });
        backend.on("give/get-give.api", req -> {
            Map<String, Object> gift = gift(req.get("xid"), req.get("gid"));
            giftStatus(gift);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", gift);
            data.put("ruler", gift.get("ruler"));
            return data;
        });
        backend.on("give/add-give.api", req -> Map.of("gid", addGift(req).get("gid")));
        backend.on("give/update-give.api", req -> {
            Map<String, Object> gift = gift(req.get("x_id"), req.get("gid"));
            if (giftStatus(gift).equals("2")) {
                throw new Backend.Fail("上线中的活动不能修改");
            }
            writeGift(gift, req);
            return Map.of("gid", gift.get("gid"));
        });
        backend.on("give/online.api", req -> giftMove(req, "345", "2", "online_time"));
        backend.on("give/offline.api", req -> giftMove(req, "2", "3", "offline_time"));

        backend.on("library/unit-list.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < units.size(); i++) {
                list.add(Map.of("id", String.valueOf(i + 1), "unit", units.get(i)));
            }
            return list;
        });
        backend.on("library/add-pro.api", req -> {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", String.valueOf(nextId++));
            product.put("library_sign", "shop");
            product.put("status", "1");
            writeGiftProduct(product, req, req.get("price"));
            giftProducts.computeIfAbsent(req.get("xid"), x -> new ArrayList<>()).add(product);
            return Map.of("id", product.get("id"));
        });
        backend.on("library/update-pro.api", req -> {
            Map<String, Object> product = giftProduct(req.get("xid"), req.get("id"));
            writeGiftProduct(product, req, req.get("buyer"));
            return Map.of("id", product.get("id"));
        });
        backend.on("library/get-pro.api", req -> giftProduct(req.get("xid"), req.get("id")));
        backend.on("library/pro-list.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> product : giftProducts.computeIfAbsent(req.get("x_id"), x -> new ArrayList<>())) {
                if (product.get("examine_status").equals(req.get("status"))) {
                    list.add(product);
                }
            }
            int limit = Math.max(1, req.getInt("limit", 15));
            int from = Math.min(list.size(), (Math.max(1, req.getInt("page", 1)) - 1) * limit);
            return Map.of("list", list.subList(from, Math.min(list.size(), from + limit)));
        });
        backend.on("library/down-pro.api", req -> {
            Map<String, Object> product = giftProduct(req.get("xid"), req.get("id"));
            product.put("status", "2");
            return Map.of("id", product.get("id"));
        });
        backend.on("library/del-pro.api", req -> {
            Map<String, Object> product = giftProduct(req.get("xid"), req.get("id"));
            for (Map<String, Object> gift : gifts.getOrDefault(req.get("xid"), List.of())) {
                if (gift.get("pro_id").equals(product.get("id")) && "246".contains(giftStatus(gift))) {
                    throw new Backend.Fail("该产品正在活动中，不能删除");
                }
            }
            giftProducts.get(req.get("xid")).remove(product);
            return Map.of("id", product.get("id"));
        });

        backend.on("group/create-group.api", req -> Map.of("g_id", addGroup(list(groups, req), req).get("id")));
        backend.on("group/group-list.api", req -> {
            String select = req.get("select_type");
            String states = Map.of("2", "1", "3", "05", "4", "4", "5", "6", "6", "3", "7", "2").getOrDefault(select, "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> group : list(groups, req)) {
                group.put("pay_num", sold("2", group));
                if (states.contains(groupStatus(group))) {
                    list.add(group);
                }
            }
            return Map.of("groupList", Backend.page(list, req));
        });
        backend.on("group/group-rate.api", req -> {
            Map<String, Object> bank = bank(backend.accounts.user(req));
            return Map.of("accountData", bank, "rate", bank.get("rate"));
        });
        backend.on("group/group-details.api", req -> {
            Map<String, Object> group = new LinkedHashMap<>(find(groups, req, "g_id"));
            group.put("bankData", bank(backend.accounts.user(req)));
            return group;
        });
        backend.on("group/up-group.api", req -> groupMove(req, "45", "1", "up_time"));
        backend.on("group/down-group.api", req -> groupMove(req, "1", "4", "down_time"));
        backend.on("group/del-group.api", req -> groupMove(req, "024", "3", "down_time"));
        backend.on("group/update-group.api", req -> {
            Map<String, Object> group = find(groups, req, "g_id");
            if (groupStatus(group).equals("1") || group.get("status").equals("3")) {
                throw new Backend.Fail("该团购不能修改");
            }
            writeGroup(group, req);
            group.put("status", "0");
            return group.get("id");
        });
    }

    /** A gift category the platform offers shops of an industry (shop type). */
    public void giftCategory(String industry, String name) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("gcid", String.valueOf(nextId++));
        category.put("gc_name", name);
        category.put("industry_id", industry);
        category.put("img", "");
        giftCategories.add(category);
    }

    /** A gift product the merchant added earlier to the shop's library and the platform passed. */
    public void addGiftProduct(Accounts.Account account, String name, String price, String cost) {
        Backend.Req req = new Backend.Req("library/add-pro.api");
        req.params.putAll(Map.of("product_name", name, "industry", account.type, "cost", cost, "price", price, "unit", "1",
                "file", LIBRARY_IMAGES + "activity/" + name + ".jpg", "xid", account.xId, "description", name));
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", String.valueOf(nextId++));
        product.put("library_sign", "shop");
        product.put("status", "1");
        writeGiftProduct(product, req, price);
        product.put("examine_status", "1");
        giftProducts.computeIfAbsent(account.xId, x -> new ArrayList<>()).add(product);
    }

    /** A gift activity the merchant made earlier with that gift product (waiting for review): all-day use, to the last day. */
    public void addGift(Accounts.Account account, String productName, String salePrice, String lastDay) {
        Backend.Req req = new Backend.Req("give/add-give.api");
        for (Map<String, Object> product : giftLibrary(account.xId)) {
            if (product.get("product_name").equals(productName)) {
                req.params.put("pro", (String) product.get("id"));
            }
        }
        req.params.putAll(Map.of("x_id", account.xId, "library", "shop", "num", "1", "library_num", "10", "sale_price", salePrice,
                "min_consume", "0", "effective_time", lastDay, "img", GIFT_IMAGES + "activity/" + productName + ".jpg"));
        req.params.putAll(Map.of("is_disabled", "1", "is_week", "1", "is_consume", "1", "is_currency", "1", "is_overlying", "1",
                "is_bespeak", "1", "is_invoice", "2", "synopsis", productName));
        addGift(req);
    }

    private Map<String, Object> addGift(Backend.Req req) {
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("gid", String.valueOf(nextId++));
        gift.put("x_id", req.get("x_id"));
        gift.put("create_time", now());
        gift.put("online_time", "");
        gift.put("offline_time", "");
        writeGift(gift, req);
        gifts.computeIfAbsent(req.get("x_id"), x -> new ArrayList<>()).add(gift);
        return gift;
    }

    /** The shop's gift products that passed review, as rows of give/library.api's "shop" library. */
    public List<Map<String, Object>> giftLibrary(String xId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> product : giftProducts.getOrDefault(xId, List.of())) {
            if (product.get("examine_status").equals("1") && product.get("status").equals("1")) {
                rows.add(product);
            }
        }
        return rows;
    }

    /**
     * The platform's review of the pending voucher, group deal, gift activity or gift product of that name: passed,
     * or refused with the remarks.
     */
    public void review(String name, boolean passed, String remarks) {
        for (List<Map<String, Object>> list : giftProducts.values()) {
            for (Map<String, Object> product : list) {
                if (product.get("product_name").equals(name) && product.get("examine_status").equals("0")) {
                    product.put("examine_status", passed ? "1" : "2");
                    product.put("remarks", passed ? "" : remarks);
                    return;
                }
            }
        }
        for (List<Map<String, Object>> list : gifts.values()) {
            for (Map<String, Object> gift : list) {
                if (gift.get("product_name").equals(name) && gift.get("examine_status").equals("0")) {
                    gift.put("examine_status", passed ? "1" : "2");
                    gift.put("status", passed ? "4" : "6");
                    gift.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
                    return;
                }
            }
        }
        for (List<Map<String, Object>> list : vouchers.values()) {
            for (Map<String, Object> voucher : list) {
                if (voucher.get("vouchers_name").equals(name) && voucher.get("status").equals("1")) {
                    voucher.put("status", passed ? "2" : "4");
                    voucher.put(passed ? "online_time" : "offline_time", now());
                    return;
                }
            }
        }
        for (List<Map<String, Object>> list : groups.values()) {
            for (Map<String, Object> group : list) {
                if (group.get("group_name").equals(name) && group.get("status").equals("0")) {
                    group.put("status", passed ? "5" : "2");
                    group.put("remarks", passed ? "" : remarks);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("nothing of that name waits for review: " + name);
    }

    /**
     * A group deal the merchant made earlier (waiting for review): 牛肉面 of the product library's 主食, all-day use, no
     * booking, valid to the given last day ("" for long-term).
     */
    public void addGroup(Accounts.Account account, String name, String price, String groupPrice, String lastDay) {
        Backend.Req req = new Backend.Req("group/create-group.api");
        req.params.putAll(Map.of("group_name", name, "img_url", backend.url() + "upload/group/" + name + ".jpg",
                "one_sort", "101", "two_sort", "102", "price", price, "group_price", groupPrice, "use_min", "1", "use_max", "1"));
        req.params.putAll(Map.of("is_effective", lastDay.isEmpty() ? "1" : "2", "effective_time", lastDay,
                "is_available", "1", "is_holiday", "1", "is_consume", "1", "is_overlying", "2", "is_bespeak", "1", "is_invoice", "2",
                "description", name + "，不含酒水"));
        req.params.put("proData", "[{\"sort_id\":\"1\",\"spec_name\":\"主食\",\"select_type\":\"全部可用\","
                + "\"proList\":[{\"spec_name\":\"牛肉面\",\"price\":\"" + price + "\",\"number\":1}]}]");
        addGroup(groups.computeIfAbsent(account, a -> new ArrayList<>()), req);
    }

    /** The merchant puts a group deal that passed the review on sale. */
    public void online(String name) {
        for (List<Map<String, Object>> list : groups.values()) {
            for (Map<String, Object> group : list) {
                if (group.get("group_name").equals(name) && group.get("status").equals("5")) {
                    group.put("status", "1");
                }
            }
        }
    }

    /** The shop's group deals that are online, which the homepage recommendation offers. */
    public List<Map<String, Object>> onlineGroups(Accounts.Account account) {
        List<Map<String, Object>> online = new ArrayList<>();
        for (Map<String, Object> group : groups.getOrDefault(account, List.of())) {
            if (groupStatus(group).equals("1")) {
                online.add(group);
            }
        }
        return online;
    }

    private Map<String, Object> addGroup(List<Map<String, Object>> list, Backend.Req req) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", String.valueOf(nextId++));
        group.putAll(Map.of("status", "0", "see_num", "0", "up_time", "0", "down_time", "0", "remarks", "",
                "group_description", ""));
        writeGroup(group, req);
        list.add(group);
        return group;
    }

    /** Days pass on the platform (its clock moves on; last days run out). */
    public void daysPass(int days) {
        daysLater += days;
    }

    /** The platform's day. */
    LocalDate today() {
        return LocalDate.now().plusDays(daysLater);
    }

    /** An image's path on the platform's image hosts, whichever host its URL names. */
    private static String imagePath(String url) {
        return url.replaceFirst("^https?://[^/]+/", "");
    }

    private void writeGift(Map<String, Object> gift, Backend.Req req) {
        Map<String, Object> product = null;
        for (Map<String, Object> row : giftLibrary(req.get("x_id"))) {
            if (row.get("id").equals(req.get("pro"))) {
                product = row;
            }
        }
        if (product == null) {
            throw new Backend.Fail("请选择活动产品");
        }
        if (req.get("library_num").isEmpty() || req.get("sale_price").isEmpty() || req.get("effective_time").isEmpty()) {
            throw new Backend.Fail("请填写库存、预订价和截止日期");
        }
        String category = "";
        for (Map<String, Object> each : giftCategories) {
            if (each.get("gcid").equals(req.get("give_category"))) {
                category = (String) each.get("gc_name");
            }
        }
        gift.put("product_name", product.get("product_name"));
        gift.put("pro_id", product.get("id"));
        gift.put("library_sign", req.get("library"));
        gift.put("img", GIFT_IMAGES + imagePath(req.get("img")));
        gift.put("number", req.get("num"));
        gift.put("library", req.get("library_num"));
        gift.put("sale_price", req.get("sale_price"));
        gift.put("min_consume", req.get("min_consume"));
        gift.put("give_category", req.get("give_category"));
        gift.put("gc_name", category);
        gift.put("synopsis", req.get("synopsis"));
        gift.put("give_description", req.get("give_description"));
        gift.put("expire", req.get("effective_time"));
        gift.put("status", "6");
        gift.put("examine_status", "0");
        gift.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> ruler = new LinkedHashMap<>();
        for (String name : new String[]{"effective_time", "is_disabled", "disabled_time", "is_week", "week_range", "is_consume",
                "consume_time", "is_currency", "is_overlying", "is_bespeak", "is_invoice"}) {
            ruler.put(name, req.get(name));
        }
        ruler.put("currency_other", req.get("is_currency_note"));
        ruler.put("overlying_other", req.get("is_overlying_note"));
        ruler.put("bespeak_other", req.get("is_bespeak_note"));
        ruler.put("gid", gift.get("gid"));
        gift.put("ruler", ruler);
    }

    private String giftStatus(Map<String, Object> gift) {
        if ("234".contains((String) gift.get("status"))
                && LocalDate.parse(normal((String) gift.get("expire"))).isBefore(today())) {
            gift.put("status", "5");
        }
        return (String) gift.get("status");
    }

    private Object giftMove(Backend.Req req, String from, String to, String time) {
        Map<String, Object> gift = gift(req.get("xid"), req.get("gid"));
        if (!from.contains(giftStatus(gift)) || !gift.get("examine_status").equals("1")) {
            throw new Backend.Fail("该活动当前状态不能进行此操作");
        }
        gift.put("status", to);
        gift.put(time, now());
        gift.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        return Map.of("gid", gift.get("gid"));
    }

    private Map<String, Object> gift(String xId, String gid) {
        for (Map<String, Object> gift : gifts.getOrDefault(xId, List.of())) {
            if (gift.get("gid").equals(gid)) {
                return gift;
            }
        }
        throw new Backend.Fail("该活动不存在");
    }

    private void writeGiftProduct(Map<String, Object> product, Backend.Req req, String price) {
        if (req.get("product_name").isEmpty() || price.isEmpty() || req.get("cost").isEmpty() || req.get("file").isEmpty()) {
            throw new Backend.Fail("请填写产品名称、价格和图片");
        }
        int unit = req.getInt("unit", 0);
        if (unit < 1 || unit > units.size()) {
            throw new Backend.Fail("请选择单位");
        }
        product.put("product_name", req.get("product_name"));
        product.put("cost", req.get("cost"));
        product.put("buyer", price);
        product.put("img", LIBRARY_IMAGES + imagePath(req.get("file")));
        product.put("unit_id", String.valueOf(unit));
        product.put("unit", units.get(unit - 1));
        product.put("description", req.get("description"));
        product.put("type", req.get("industry"));
        product.put("examine_status", "0");
    }

    private Map<String, Object> giftProduct(String xId, String id) {
        for (Map<String, Object> product : giftProducts.getOrDefault(xId, List.of())) {
            if (product.get("id").equals(id)) {
                return product;
            }
        }
        throw new Backend.Fail("该产品不存在");
    }

    private void writeVoucher(Map<String, Object> voucher, Backend.Req req) {
        String face = req.get("face_val");
        String buy = req.get("buy_price");
        if (face.isEmpty()) {
            throw new Backend.Fail("请填写面值");
        }
        if (buy.isEmpty()) {
            throw new Backend.Fail("请填写团购价");
        }
        if (new BigDecimal(buy).compareTo(new BigDecimal(face).multiply(new BigDecimal("0.99"))) > 0) {
            throw new Backend.Fail("团购价不能高于面值的0.99");
        }
        voucher.put("face_val", face);
        voucher.put("buy_price", buy);
        voucher.put("vouchers_name", buy + "代" + face + "元券");
        if (req.params.containsKey("vouchers_description")) {
            voucher.put("vouchers_description", req.get("vouchers_description"));
        }
        voucher.put("ruleData", rules(req));
        voucher.put("validate", ((Map<?, ?>) voucher.get("ruleData")).get("is_effective").equals("2")
                ? "有效期至" + req.get("effective_time") : "");
    }

    private Map<String, Object> rules(Backend.Req req) {
        Map<String, Object> rules = new LinkedHashMap<>();
        for (String name : RULES) {
            rules.put(name, req.get(name));
        }
        rules.put("disabled_time", times(req.get("disabled_time")));
        rules.put("consume_time", times(req.get("consume_time")));
        rules.put("consumeTime", rules.get("consume_time"));
        rules.put("create_time", now());
        return rules;
    }

    private List<Map<String, String>> times(String json) {
        List<Map<String, String>> times = gson.fromJson(json, new TypeToken<List<Map<String, String>>>() { }.getType());
        return times == null ? new ArrayList<>() : times;
    }

    /** A voucher whose last day has passed has expired. */
    private String voucherStatus(Map<String, Object> voucher) {
        if (expired((Map<?, ?>) voucher.get("ruleData"))) {
            voucher.put("status", "5");
        }
        return (String) voucher.get("status");
    }

    private String groupStatus(Map<String, Object> group) {
        if ("145".contains((String) group.get("status")) && expired((Map<?, ?>) group.get("ruleData"))) {
            group.put("status", "6");
        }
        return (String) group.get("status");
    }

    private boolean expired(Map<?, ?> rules) {
        return "2".equals(rules.get("is_effective"))
                && LocalDate.parse(normal((String) rules.get("effective_time"))).isBefore(today());
    }

    /** "2027-1-5" as the pickers write it, in ISO form. */
    private static String normal(String date) {
        String[] parts = date.split("-");
        return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private Map<String, Object> voucherMove(Backend.Req req, String from, String to) {
        Map<String, Object> voucher = find(vouchers, req, "v_id");
        if (!from.contains(voucherStatus(voucher))) {
            throw new Backend.Fail("该代金券当前状态不能进行此操作");
        }
        voucher.put("status", to);
        if (to.equals("3")) {
            voucher.put("offline_time", now());
        }
        return new LinkedHashMap<>(Map.of("v_id", voucher.get("id")));
    }

    private Object groupMove(Backend.Req req, String from, String to, String time) {
        Map<String, Object> group = find(groups, req, "g_id");
        if (!from.contains(groupStatus(group))) {
            throw new Backend.Fail("该团购当前状态不能进行此操作");
        }
        group.put("status", to);
        group.put(time, String.valueOf(System.currentTimeMillis() / 1000));
        return group.get("id");
    }

    /** The shop's settlement account (from its agreement) and the platform's rate on deals. */
    private Map<String, Object> bank(Accounts.Account account) {
        Map<String, Object> bank = new LinkedHashMap<>();
        for (String name : new String[]{"bank_name", "bank_number", "bank_open"}) {
            bank.put(name, backend.shops.shop(account).protocol.getOrDefault(name, ""));
        }
        bank.put("rate", rate + "%");
        return bank;
    }

    private void writeGroup(Map<String, Object> group, Backend.Req req) {
        if (req.get("group_name").isEmpty() || req.get("img_url").isEmpty() || req.get("one_sort").isEmpty()) {
            throw new Backend.Fail("请填写团购名称、图片和分类");
        }
        if (new BigDecimal(req.get("group_price")).compareTo(new BigDecimal(req.get("price")).multiply(new BigDecimal("0.99"))) > 0) {
            throw new Backend.Fail("团购价格不能高于原价的0.99");
        }
        List<Map<String, Object>> content = new ArrayList<>();
        List<Map<String, Object>> pro = gson.fromJson(req.get("proData"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (Map<String, Object> sort : pro == null ? List.<Map<String, Object>>of() : pro) {
            List<Map<String, Object>> dishes = new ArrayList<>();
            for (Object each : (List<?>) sort.get("proList")) {
                Map<?, ?> dish = (Map<?, ?>) each;
                if (dish.get("p_id") != null && !backend.products.product((String) dish.get("p_id")).status.equals("2")) {
                    throw new Backend.Fail("团购产品中有未通过审核的产品");
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("p_id", dish.get("p_id"));
                item.put("spec_id", dish.get("spec_id") == null ? "0" : dish.get("spec_id"));
                item.put("price", dish.get("price"));
                item.put("number", String.valueOf(((Number) dish.get("number")).intValue()));
                item.put("dishes_name", dish.get("spec_name"));
                item.put("spec_title", dish.get("type") == null ? "" : dish.get("type"));
                item.put("select_type", sort.get("select_type"));
                dishes.add(item);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sort_id", sort.get("sort_id"));
            item.put("sort_name", sort.get("spec_name"));
            item.put("proData", dishes);
            content.add(item);
        }
        if (content.isEmpty()) {
            throw new Backend.Fail("请选择套餐内容");
        }
        for (String name : new String[]{"group_name", "img_url", "one_sort", "two_sort", "price", "group_price", "use_min",
                "use_max", "description"}) {
            group.put(name, req.get(name));
        }
        if (req.params.containsKey("group_description")) {
            group.put("group_description", req.get("group_description"));
        }
        group.put("sortName", backend.shops.categoryName(req.get("one_sort")) + backend.shops.categoryName(req.get("two_sort")));
        group.put("group_type", "0");
        group.put("content", content);
        group.put("create_time", now());
        Map<String, Object> rules = new LinkedHashMap<>();
        for (String name : new String[]{"is_effective", "effective_time", "is_available", "is_holiday", "is_consume",
                "is_overlying", "overlying_other", "is_bespeak", "bespeak_other", "is_invoice"}) {
            rules.put(name, req.get(name));
        }
        rules.put("available_time", times(req.get("available_time")));
        rules.put("consumeTime", times(req.get("consumeTime")));
        rules.put("week_time", new ArrayList<>());
        group.put("ruleData", rules);
    }

    private List<Map<String, Object>> list(Map<Accounts.Account, List<Map<String, Object>>> lists, Backend.Req req) {
        return lists.computeIfAbsent(backend.accounts.user(req), a -> new ArrayList<>());
    }

    private Map<String, Object> find(Map<Accounts.Account, List<Map<String, Object>>> lists, Backend.Req req, String key) {
        for (Map<String, Object> item : list(lists, req)) {
            if (item.get("id").equals(req.get(key))) {
                return item;
            }
        }
        throw new Backend.Fail("该项目不存在");
    }

    /** The pieces of the deal (type 1 vouchers, 2 group deals) that customers bought and kept, from the run's orders. */
    private String sold(String type, Map<String, Object> deal) {
        return String.valueOf(backend.orders.orders.stream().filter(o -> o.type.equals(type) && deal.get("id").equals(o.pId) && o.kept())
                .mapToInt(o -> o.count).sum());
    }

    /** 8 of 10 is "8折". */
    private static String discount(Object part, Object whole) {
        return new BigDecimal((String) part).multiply(BigDecimal.TEN)
                .divide(new BigDecimal((String) whole), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "折";
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
