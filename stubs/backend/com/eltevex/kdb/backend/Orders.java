/*
 * Part of the backend stand-in: customers' orders, payments, redemption codes and reviews, the home screen's
 * figures (paths of the home jobs). Customers' actions are calls the run makes: buying a deal (an order with
 * codes), paying at the cashier or by the store's QR code, writing a review.
 */
package com.eltevex.kdb.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class Orders {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Order states. */
    public static final int UNPAID = 0, PAID = 1, USED = 2, REFUNDED = 3;

    /** A redemption code of an order. */
    public static class Code {
        public String code;
        public boolean used;
        public LocalDateTime usedTime;
        public boolean refunded;
    }

    /** One line of an order (a product of a shop-cart order, or the deal itself). */
    public static class Item {
        public String name;
        public int num;
        public double price;
    }

    /** A customer's order at a shop (aId). type: the business (1 vouchers, 2 group deals, 3 pay bill,
     *  4 shop cart, 7 gifts, 8 share rebate; a hotel's room orders are the hotel helper's). */
    public static class Order {
        public String id;
        public String aId;
        public String type;
        /** The deal/product id it was bought from (p_id) and its name. */
        public String pId;
        public String name;
        /** Unit price, count; amount = price * count before discount; paid = what the customer paid. */
        public double price;
        public int count;
        public double amount;
        public double paid;
        /** Non-discountable part and discount (pay bill). */
        public double other;
        public String discount = "";
        public LocalDateTime time;
        public LocalDateTime payTime;
        public int status;
        public String username = "";
        public String mobile = "";
        public String payMethod = "微信支付";
        public String remarks = "";
        public final List<Code> codes = new ArrayList<>();
        public final List<Item> items = new ArrayList<>();
        /** Refunded amounts, one per refund. */
        public final List<Double> refunds = new ArrayList<>();

        public double refunded() {
            return refunds.stream().mapToDouble(Double::doubleValue).sum();
        }

        /** The money the shop keeps from it. */
        public double income() {
            return status == UNPAID ? 0 : paid - refunded();
        }
    }

    /** A review of a shop. */
    public static class Review {
        public String id;
        public String aId;
        public String orderId = "";
        public String username;
        public String avatar = "";
        public int score;
        public String text;
        public final List<String> tags = new ArrayList<>();
        public final List<String> images = new ArrayList<>();
        public LocalDateTime time;
        public String reply = "";
        public LocalDateTime replyTime;
        /** The shop's report of it: type, text, photos, time (null = not reported). */
        public String reportType;
        public String reportText;
        public final List<String> reportImages = new ArrayList<>();
        public LocalDateTime reportTime;
        public int reportStatus;
    }

    /** A quick-reply template of a shop. */
    public static class Template {
        public String id;
        public String aId;
        public String text;
        public boolean hotel;
    }

    private final Backend backend;
    private final Random random = new Random();
    private int nextId = 1;
    public final List<Order> orders = new ArrayList<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Template> templates = new ArrayList<>();
    /** The shops' pay-bill discounts (in 折, 10 = none), and the customers' open pay codes (code -> mobile). */
    public final Map<String, Double> discounts = new LinkedHashMap<>();
    private final Map<String, String> payCodes = new LinkedHashMap<>();

    Orders(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("analysis/index-info.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("typePrice", figures(shop, LocalDate.now()));
            data.put("Yesterday", figures(shop, LocalDate.now().minusDays(1)));
            data.put("commentCounts", reviewsOf(shop).stream().filter(r -> r.time.toLocalDate().equals(LocalDate.now())).count());
            return data;
        });
        backend.on("index/verify-code.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Order order = find(req.get("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            if (order == null || !order.aId.equals(shop.aId) || order.codes.isEmpty()) {
                return data;
            }
            Map<String, Object> rules = new LinkedHashMap<>();
            rules.put("refund", "随时退");
            rules.put("availableTime", "");
            rules.put("periodOfValidity", order.time.plusMonths(3).toLocalDate() + "前有效");
            rules.put("UnavailableDate", "");
            rules.put("UnavailableWeek", "");
            Map<String, Object> project = new LinkedHashMap<>();
            project.put("name", order.name);
            project.put("price", money(order.price));
            project.put("img", "");
            project.put("refund", order.refunds.isEmpty() ? "支持随时退款" : "已退款");
            project.put("rulesData", rules);
            List<Map<String, Object>> codes = new ArrayList<>();
            for (Code code : order.codes) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("codeNum", code.code);
                item.put("is_use", code.used ? "1" : code.refunded ? "3" : "2");
                codes.add(item);
            }
            data.put("projectData", project);
            data.put("listData", codes);
            return data;
        });
        backend.on("index/write-off-code.api", req -> redeem(backend.accounts.user(req), req.get("code_list").split(",")));
        backend.on("payment/group-verify.api", req -> redeem(backend.accounts.user(req), req.get("code")));
        backend.on("payment/check-online.api", req -> payCode(backend.accounts.user(req), "", ""));
        backend.on("payment/qr-code.png", req -> new Backend.Raw(qr(req.get("text"))));
        backend.on("payment/check-qr-code.api", req -> payCode(backend.accounts.user(req), req.get("total"), req.get("other_price")));
        backend.on("payment/create-order.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            double total = Double.parseDouble(req.get("total"));
            Order order = order(shop, "3", "买单", total, LocalDateTime.now());
            order.other = Double.parseDouble(req.get("other_price").isEmpty() ? "0" : req.get("other_price"));
            order.discount = String.valueOf(discounts.getOrDefault(shop.aId, 10.0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", order.id);
            data.put("price", money(total));
            return data;
        });
        backend.on("payment/we-chat-swing-card-pay.api", req -> {
            Order order = find(req.get("order_id"));
            String mobile = payCodes.get(req.get("auth_code"));
            if (order == null || order.status != UNPAID) {
                throw new Backend.Fail("订单不存在或已支付");
            }
            if (mobile == null) {
                throw new Backend.Fail("付款码无效");
            }
            payCodes.remove(req.get("auth_code"));
            order.paid = Double.parseDouble(req.get("price"));
            order.mobile = mobile;
            order.payMethod = "wx".equals(req.get("type")) ? "微信支付" : "支付宝支付";
            order.status = PAID;
            order.payTime = LocalDateTime.now();
            Map<String, Object> flow = new LinkedHashMap<>();
            flow.put("in_time", order.payTime.format(TIME));
            flow.put("cash_amount", money(order.paid));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", List.of(flow));
            return data;
        });
        backend.on("payment/gathering.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Order order = find(req.get("order_id"));
            if (order == null || !order.aId.equals(shop.aId) || order.status == UNPAID) {
                throw new Backend.Fail("订单未支付");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("price", money(order.paid));
            data.put("remarks", "买单收款" + (order.other > 0 ? "(不可优惠" + money(order.other) + ")" : ""));
            data.put("order_id", order.id);
            data.put("pry_time", order.payTime.format(TIME));
            data.put("pay_method", order.payMethod);
            data.put("store_name", storeName(shop));
            return data;
        });
        backend.on("payment/order-refund.api", req -> {
            Order order = find(req.get("order_id"));
            if (order == null || !order.aId.equals(backend.accounts.user(req).aId)) {
                throw new Backend.Fail("订单不存在");
            }
            if (order.status == REFUNDED) {
                throw new Backend.Fail("该订单已退款");
            }
            order.refunds.add(order.paid - order.refunded());
            order.status = REFUNDED;
            order.codes.forEach(code -> code.refunded = true);
            return null;
        });
    }

    /** The store's pay-bill code: its QR link, name, discount and, when the cashier set one, the amount. */
    private Map<String, Object> payCode(Accounts.Account shop, String total, String other) {
        String text = backend.url() + "pay?shop=" + shop.aId + (total.isEmpty() ? "" : "&total=" + total + "&other=" + other);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", shop.aId);
        data.put("discount_num", discounts.getOrDefault(shop.aId, 10.0));
        data.put("pay_code", text);
        data.put("qrCodeLink", backend.url() + "payment/qr-code.png?text=" + URLEncoder.encode(text, StandardCharsets.UTF_8));
        data.put("store_name", storeName(shop));
        data.put("total", total);
        data.put("other_price", other.isEmpty() ? "0" : other);
        return data;
    }

    /** A PNG image of the text's QR code (the store's code; a customer's pay code). */
    public static byte[] qr(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new Backend.Fail(e.getMessage());
        }
    }

    private String storeName(Accounts.Account shop) {
        return "";
    }

    /** Marks the shop's unused codes used; answers with the order's name, price, time, codes and id. */
    private Map<String, Object> redeem(Accounts.Account shop, String... codes) {
        Order order = null;
        List<Code> found = new ArrayList<>();
        for (String text : codes) {
            Order of = code(text.trim());
            if (of == null || !of.aId.equals(shop.aId) || order != null && of != order) {
                throw new Backend.Fail("券码不存在");
            }
            order = of;
            for (Code code : of.codes) {
                if (code.code.equals(text.trim())) {
                    if (code.used || code.refunded) {
                        throw new Backend.Fail(code.used ? "该券码已使用" : "该券码已退款");
                    }
                    found.add(code);
                }
            }
        }
        LocalDateTime now = LocalDateTime.now();
        for (Code code : found) {
            code.used = true;
            code.usedTime = now;
        }
        if (order.codes.stream().allMatch(code -> code.used)) {
            order.status = USED;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("objName", order.name);
        data.put("price", money(order.price * found.size()));
        data.put("consume_time", now.format(TIME));
        data.put("code", found.stream().map(code -> code.code).collect(Collectors.joining(",")));
        data.put("order_id", order.id);
        return data;
    }

    /** The day's money and count: all businesses, then vouchers, group deals, pay bill, shop cart. */
    private List<Map<String, Object>> figures(Accounts.Account shop, LocalDate day) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = {{"营业额", ""}, {"代金券", "1"}, {"团购", "2"}, {"买单", "3"}, {"商城", "4"}};
        for (String[] row : rows) {
            List<Order> paid = of(shop).stream().filter(o -> o.status != UNPAID && o.payTime.toLocalDate().equals(day)
                    && (row[1].isEmpty() || row[1].equals(o.type))).collect(Collectors.toList());
            Map<String, Object> figure = new LinkedHashMap<>();
            figure.put("type_name", row[0]);
            figure.put("price", money(paid.stream().mapToDouble(Order::income).sum()));
            figure.put("count", paid.size());
            list.add(figure);
        }
        return list;
    }

    /** A customer buys count of a deal (type 1 vouchers, 2 group deals) at price each: a paid order with one
     *  code per piece. */
    public Order buy(Accounts.Account shop, String type, String pId, String name, double price, int count,
                     String mobile) {
        return buy(shop, type, pId, name, price, count, mobile, LocalDateTime.now());
    }

    public Order buy(Accounts.Account shop, String type, String pId, String name, double price, int count,
                     String mobile, LocalDateTime time) {
        Order order = order(shop, type, name, price * count, time);
        order.pId = pId;
        order.price = price;
        order.count = count;
        order.paid = order.amount;
        order.mobile = mobile;
        order.username = "用户" + mobile.substring(mobile.length() - 4);
        order.status = PAID;
        order.payTime = time;
        order.items.add(item(name, count, price));
        for (int i = 0; i < count; i++) {
            Code code = new Code();
            do {
                code.code = String.format("%012d", (long) (random.nextDouble() * 1e12));
            } while (code(code.code) != null);
            order.codes.add(code);
        }
        return order;
    }

    /** A customer's shop-cart order (type 4) of products (name, num, price each), paid. */
    public Order cart(Accounts.Account shop, String mobile, LocalDateTime time, Item... items) {
        double sum = 0;
        for (Item item : items) {
            sum += item.price * item.num;
        }
        Order order = order(shop, "4", items[0].name, sum, time);
        order.pId = "";
        order.count = items.length;
        order.paid = sum;
        order.mobile = mobile;
        order.username = "用户" + mobile.substring(mobile.length() - 4);
        order.status = PAID;
        order.payTime = time;
        order.items.addAll(List.of(items));
        return order;
    }

    public static Item item(String name, int num, double price) {
        Item item = new Item();
        item.name = name;
        item.num = num;
        item.price = price;
        return item;
    }

    /** A customer pays a bill (type 3) by the store's QR code: total, of which other is not discountable. */
    public Order payBill(Accounts.Account shop, double total, double other, String mobile, LocalDateTime time) {
        Order order = order(shop, "3", "买单", total, time);
        order.other = other;
        order.paid = total;
        order.mobile = mobile;
        order.status = PAID;
        order.payTime = time;
        return order;
    }

    /** A customer opens the pay code of the wallet app, for a cashier to scan. */
    public String payCode(String mobile) {
        String code = String.format("28%016d", (long) (random.nextDouble() * 1e16));
        payCodes.put(code, mobile);
        return code;
    }

    /** A customer writes a review of the shop (score 1-5, tags, photo names). */
    public Review review(Accounts.Account shop, String username, int score, String text, LocalDateTime time,
                         String... tags) {
        Review review = new Review();
        review.id = String.valueOf(nextId++);
        review.aId = shop.aId;
        review.username = username;
        review.score = score;
        review.text = text;
        review.time = time;
        review.tags.addAll(List.of(tags));
        reviews.add(review);
        return review;
    }

    /** The shop's orders, newest first. */
    public List<Order> of(Accounts.Account shop) {
        return orders.stream().filter(o -> o.aId.equals(shop.aId))
                .sorted((a, b) -> b.time.compareTo(a.time)).collect(Collectors.toList());
    }

    public List<Review> reviewsOf(Accounts.Account shop) {
        return reviews.stream().filter(r -> r.aId.equals(shop.aId))
                .sorted((a, b) -> b.time.compareTo(a.time)).collect(Collectors.toList());
    }

    public Order find(String id) {
        for (Order order : orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** The order holding the code, or null. */
    public Order code(String code) {
        for (Order order : orders) {
            for (Code c : order.codes) {
                if (c.code.equals(code)) {
                    return order;
                }
            }
        }
        return null;
    }

    Order order(Accounts.Account shop, String type, String name, double amount, LocalDateTime time) {
        Order order = new Order();
        order.id = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", nextId++);
        order.aId = shop.aId;
        order.type = type;
        order.name = name;
        order.amount = amount;
        order.time = time;
        orders.add(order);
        return order;
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
