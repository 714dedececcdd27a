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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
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

        /** Paid and not wholly refunded: the customer keeps what was bought. */
        public boolean kept() {
            return status != UNPAID && status != REFUNDED;
        }
    }

    /** A review of a shop. */
    public static class Review {
        public String id;
        public String aId;
        public String orderId = "";
        /** The business of the order reviewed (1-4; a hotel's: 1 full-day room, 2 hourly room) and its name. */
        public String type = "";
        public String project = "";
        public String username;
        public String avatar = "";
        public int score;
        public String text;
        public final List<String> tags = new ArrayList<>();
        public final List<String> images = new ArrayList<>();
        public LocalDateTime time;
        public String reply = "";
        public LocalDateTime replyTime;
        /** The shop's report of it: type, text, photos, time; status 0 none, 3 under review, 1 upheld
         *  (the review is removed), 4 rejected. */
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
    /** The platform's reasons for reporting a review, set by the run. */
    public final List<String> reportTypes = new ArrayList<>();
    /** The customers' open pay codes (code -> mobile). */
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
        backend.on("index/write-off-code.api", req -> redeem(backend.accounts.user(req), String.join(",", req.getAll("code_list")).split(",")));
        backend.on("payment/group-verify.api", req -> redeem(backend.accounts.user(req), req.get("code")));
        backend.on("payment/check-online.api", req -> payCode(backend.accounts.user(req), "", ""));
        backend.on("payment/qr-code.png", req -> new Backend.Raw(qr(req.get("text"))));
        backend.on("payment/check-qr-code.api", req -> payCode(backend.accounts.user(req), req.get("total"), req.get("other_price")));
        backend.on("payment/create-order.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            double total = Double.parseDouble(req.get("total"));
            Order order = order(shop, "3", "买单", total, LocalDateTime.now());
            order.other = Double.parseDouble(req.get("other_price").isEmpty() ? "0" : req.get("other_price"));
            order.discount = String.valueOf(backend.finances.payBillDiscount(shop));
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
        backend.on("comment/comment-data.api", req -> comments(req, req.get("type"), req.get("select_type")));
        backend.on("hotel/comment/comment.api", req -> comments(req, req.get("select_type"), req.get("nav_type")));
        backend.on("comment/comment-replay.api", req -> reply(req, req.get("c_id")) ? "回复成功" : null);
        backend.on("hotel/comment/replay-comment.api", req -> reply(req, req.get("comment_id")) ? null : null);
        backend.on("comment/store-quick.api", req -> templates(req, false));
        backend.on("hotel/comment/template.api", req -> templates(req, true));
        backend.on("comment/add-quick.api", req -> addTemplate(req, req.get("replay_text"), false).id);
        backend.on("hotel/comment/add-temp.api", req -> Map.of("id", addTemplate(req, req.get("template_text"), true).id));
        backend.on("comment/edit-quick.api", req -> (template(req, req.get("q_id")).text = req.get("replay_text")));
        backend.on("hotel/comment/edit-quick.api", req -> Map.of("text", template(req, req.get("t_id")).text = req.get("template_text")));
        backend.on("comment/del-quick.api", req -> templates.remove(template(req, req.get("q_id"))) ? "删除成功" : null);
        backend.on("hotel/comment/del-temp.api", req -> templates.remove(template(req, req.get("t_id"))) ? null : null);
        backend.on("comment/report.api", req -> detail(req));
        backend.on("hotel/comment/comment-details.api", req -> detail(req));
        backend.on("comment/report-comment.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Review review = review(shop, req.get("c_id"));
            if (review.reportStatus == 3 || review.reportStatus == 1) {
                throw new Backend.Fail("已经举报过了");
            }
            if (req.get("report_id").isEmpty()) {
                throw new Backend.Fail("请选择投诉类型");
            }
            review.reportType = reportTypes.get(Integer.parseInt(req.get("report_id")) - 1);
            review.reportText = req.get("report_text");
            review.reportImages.clear();
            if (!req.get("img[]").isEmpty()) {
                review.reportImages.addAll(req.getAll("img[]"));
            }
            review.reportTime = LocalDateTime.now();
            review.reportStatus = 3;
            return "2".equals(shop.type) ? Map.of("img_url", review.reportImages) : "投诉成功";
        });
        backend.on("comment/report-history.api", req -> reports(req));
        backend.on("hotel/comment/comment-report-history.api", req -> reports(req));
        backend.on("order/by-date-order.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            String day = req.get("time").isEmpty() ? LocalDate.now().toString() : req.get("time").substring(0, 10);
            if ("2".equals(shop.type)) {
                return Backend.page(backend.hotels.hotel(shop).bookings.stream().filter(b -> b.payTime.toLocalDate().toString().equals(day))
                        .sorted((a, b) -> b.payTime.compareTo(a.payTime)).map(b -> {
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("objName", b.spec.title());
                            row.put("time", b.payTime.format(TIME));
                            row.put("type", "");
                            row.put("order_id", b.orderId);
                            row.put("orderAmount", money(b.total));
                            row.put("useCounts", "0");
                            row.put("ActAmount", money(b.paid));
                            return row;
                        }).collect(Collectors.toList()), req);
            }
            return Backend.page(of(shop).stream().filter(o -> o.status != UNPAID && o.payTime.toLocalDate().toString().equals(day))
                    .map(o -> {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("objName", o.name);
                        row.put("time", o.payTime.format(TIME));
                        row.put("type", o.type);
                        row.put("order_id", o.id);
                        row.put("orderAmount", money(o.amount));
                        row.put("useCounts", String.valueOf(o.codes.stream().filter(c -> c.used).count()));
                        row.put("ActAmount", money(o.paid));
                        return row;
                    }).collect(Collectors.toList()), req);
        });
        backend.on("order/by-business-order.api", req -> Backend.page(business(backend.accounts.user(req), req.get("select_type")), req));
        backend.on("order/give.api", req -> Map.of("list", Backend.page(business(backend.accounts.byXId(req.get("x_id")), "7"), req)));
        backend.on("order/verify-history.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            String type = req.get("select_type");
            Map<LocalDate, Integer> days = new TreeMap<>(Comparator.reverseOrder());
            for (Order o : of(shop)) {
                if (!o.type.equals(type)) {
                    continue;
                }
                if ("3".equals(type) && o.status != UNPAID && o.discount.equals(req.get("order_id"))) {
                    days.merge(o.payTime.toLocalDate(), 1, Integer::sum);
                } else if (req.get("order_id").equals(o.pId)) {
                    o.codes.stream().filter(c -> c.used).forEach(c -> days.merge(c.usedTime.toLocalDate(), 1, Integer::sum));
                }
            }
            return Backend.page(days.entrySet().stream().map(e -> Map.<String, Object>of("time", e.getKey().toString(),
                    "count", String.valueOf(e.getValue()))).collect(Collectors.toList()), req);
        });
        backend.on("order/shopping-order.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            String day = req.get("time");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : of(shop)) {
                if (!o.type.equals(req.get("select_type")) || o.status == UNPAID) {
                    continue;
                }
                List<Code> used = o.codes.stream().filter(c -> c.used && c.usedTime.toLocalDate().toString().equals(day))
                        .collect(Collectors.toList());
                if (o.codes.isEmpty() ? !o.payTime.toLocalDate().toString().equals(day) : used.isEmpty()) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", (used.isEmpty() ? o.payTime : used.get(0).usedTime).format(TIME));
                row.put("mobile", o.mobile.substring(Math.max(0, o.mobile.length() - 4)));
                if (!used.isEmpty()) {
                    row.put("consume_code", used.stream().map(c -> c.code).collect(Collectors.joining(",")));
                }
                row.put("counts", String.valueOf(used.size()));
                row.put("order_id", o.id);
                rows.add(row);
            }
            if (rows.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return rows;
        });
        backend.on("order/order-details.api", req -> {
            Order o = find(req.get("order_id"));
            if (o == null || !o.aId.equals(backend.accounts.user(req).aId)) {
                throw new Backend.Fail("数据为空");
            }
            List<String> used = o.codes.stream().filter(c -> c.used).map(c -> c.code).collect(Collectors.toList());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", o.id);
            data.put("consumeTime", (o.payTime == null ? o.time : o.payTime).format(TIME));
            data.put("productName", o.name);
            if (!o.items.isEmpty()) {
                data.put("productData", o.items.stream().map(i -> Map.of("name", i.name, "num", String.valueOf(i.num),
                        "price", money(i.price))).collect(Collectors.toList()));
            }
            if (!o.codes.isEmpty()) {
                data.put("writeNum", String.valueOf(used.size()));
                data.put("consumeCode", used);
            }
            data.put("pay_method", o.payMethod);
            data.put("username", o.username);
            data.put("mobile", o.mobile);
            data.put("advertAmount", "0");
            data.put("totalAmount", money(o.amount));
            data.put("cashAmount", "0");
            data.put("actAmount", money(o.paid));
            data.put("promotion", money(o.amount - o.paid));
            data.put("service", "0");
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

    private static final int PAGE = 10;

    /** The shop's sales of a business: a row per deal (1, 2), per discount (3), per order (4, 7, 8). */
    private List<Map<String, Object>> business(Accounts.Account shop, String type) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Order o : of(shop)) {
            if (!o.type.equals(type) || o.status == UNPAID) {
                continue;
            }
            String key = "1".equals(type) || "2".equals(type) ? o.pId : "3".equals(type) ? o.discount : o.id;
            Map<String, Object> row = rows.computeIfAbsent(key, k -> new LinkedHashMap<>());
            long used = o.codes.stream().filter(c -> c.used).count();
            row.put("type", Integer.parseInt(type));
            row.put("status", 1);
            row.put("name", o.name);
            row.put("p_id", o.pId == null ? "" : o.pId);
            row.put("order_id", "3".equals(type) ? o.discount : o.id);
            row.put("actAmount", money(type.equals("1") || type.equals("2") ? o.price : o.paid));
            row.put("totalAmount", money(o.amount));
            row.put("counts", String.valueOf(used + Long.parseLong(String.valueOf(row.getOrDefault("counts", "0")))));
            row.put("dis_num", o.discount + "折");
            row.putIfAbsent("time", o.payTime.format(TIME));
            row.put("pay_time", o.payTime.format(TIME));
            row.put("sale_price", money(o.paid));
            row.put("product_name", o.name);
            row.put("money", money(o.paid));
            row.put("ratio", 0);
            row.put("mobile", o.mobile.substring(Math.max(0, o.mobile.length() - 4)));
        }
        return new ArrayList<>(rows.values());
    }

    /** A page of the shop's reviews of a business type ("0" all) and a filter: 1 good, 2 bad, 3 with photos,
     *  4 not replied, or a tag's id; with the score, the rate of good reviews and the counts. */
    private Map<String, Object> comments(Backend.Req req, String type, String filter) {
        Accounts.Account shop = backend.accounts.user(req);
        List<Review> all = reviewsOf(shop).stream().filter(r -> r.reportStatus != 1
                && (type.isEmpty() || "0".equals(type) || type.equals(r.type))).collect(Collectors.toList());
        List<String> tags = reviewsOf(shop).stream().flatMap(r -> r.tags.stream()).distinct().collect(Collectors.toList());
        List<Review> shown = all.stream().filter(r -> {
            switch (filter.isEmpty() ? "0" : filter) {
                case "0": return true;
                case "1": return r.score >= 4;
                case "2": return r.score <= 2;
                case "3": return !r.images.isEmpty();
                case "4": return r.reply.isEmpty();
                default: return r.tags.contains(tags.get(Integer.parseInt(filter) - 10));
            }
        }).collect(Collectors.toList());
        int page = req.getInt("page", 1);
        List<Map<String, Object>> rows = shown.stream().skip((long) (page - 1) * PAGE).limit(PAGE)
                .map(r -> comment(r)).collect(Collectors.toList());
        if (rows.isEmpty()) {
            throw new Backend.Fail("数据为空");
        }
        long good = all.stream().filter(r -> r.score >= 4).count();
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("all", String.valueOf(all.size()));
        counts.put("fav", String.valueOf(good));
        counts.put("dis", String.valueOf(all.stream().filter(r -> r.score <= 2).count()));
        counts.put("img", String.valueOf(all.stream().filter(r -> !r.images.isEmpty()).count()));
        counts.put("report", String.valueOf(all.stream().filter(r -> r.reply.isEmpty()).count()));
        List<Map<String, Object>> top = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            top.add(Map.of("id", String.valueOf(10 + i), "type_name", tag,
                    "count", String.valueOf(all.stream().filter(r -> r.tags.contains(tag)).count())));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commentScore", String.format("%.1f", all.stream().mapToInt(r -> r.score).average().orElse(0)));
        data.put("favRate", String.valueOf(Math.round(good * 100.0 / all.size())));
        data.put("countData", counts);
        data.put("topTags", top);
        data.put("commentData", rows);
        return data;
    }

    private Map<String, Object> comment(Review review) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", review.id);
        row.put("nickname", review.username);
        row.put("header_img", review.avatar);
        row.put("add_time", review.time.format(TIME));
        row.put("see_num", "0");
        row.put("like_num", "0");
        row.put("Star_num", String.valueOf(review.score));
        row.put("comment_text", review.text);
        row.put("tags_id", review.tags);
        row.put("is_img", review.images.isEmpty() ? "2" : "1");
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : review.images) {
            images.add(Map.of("id", String.valueOf(images.size() + 1), "comment_id", review.id, "img_url", url, "status", "1"));
        }
        row.put("comment_img", images);
        row.put("type", review.type);
        row.put("project_name", review.project);
        row.put("is_be_reply", review.reply.isEmpty() ? "2" : "1");
        row.put("reply_content", review.reply);
        row.put("is_report", review.reportStatus == 0 ? "2" : "1");
        return row;
    }

    private Review review(Accounts.Account shop, String id) {
        for (Review review : reviewsOf(shop)) {
            if (review.id.equals(id)) {
                return review;
            }
        }
        throw new Backend.Fail("评论不存在");
    }

    private boolean reply(Backend.Req req, String id) {
        Review review = review(backend.accounts.user(req), id);
        if (!review.reply.isEmpty()) {
            throw new Backend.Fail("该评论已被回复");
        }
        if (req.get("comment_text").isBlank()) {
            throw new Backend.Fail("请填入回复内容");
        }
        review.reply = req.get("comment_text");
        review.replyTime = LocalDateTime.now();
        return true;
    }

    /** A review with the platform's report reasons, for the report screen. */
    private Map<String, Object> detail(Backend.Req req) {
        Accounts.Account shop = backend.accounts.user(req);
        Review review = review(shop, req.get("c_id"));
        Map<String, Object> details = comment(review);
        details.put("tags_id", String.join(",", review.tags));
        details.put("imgData", details.remove("comment_img"));
        details.put("name", review.project);
        details.put("house_title", review.project);
        details.put("spec_title", "2".equals(review.type) ? "钟点房" : "全天房");
        if ("2".equals(shop.type) || review.type.isEmpty()) {
            details.remove("type");
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < reportTypes.size(); i++) {
            types.add(Map.of("id", String.valueOf(i + 1), "type_title", reportTypes.get(i), "is_comment", "2", "status", "1"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("details", details);
        data.put("feedTypes", types);
        return data;
    }

    /** A page of the shop's reports: select_type 1 under review, 2 decided. */
    private Map<String, Object> reports(Backend.Req req) {
        Accounts.Account shop = backend.accounts.user(req);
        boolean decided = "2".equals(req.get("select_type"));
        List<Map<String, Object>> rows = reviewsOf(shop).stream()
                .filter(r -> r.reportStatus != 0 && decided == (r.reportStatus != 3))
                .sorted((a, b) -> b.reportTime.compareTo(a.reportTime))
                .skip((long) (req.getInt("page", 1) - 1) * PAGE).limit(PAGE)
                .map(r -> {
                    Map<String, Object> row = comment(r);
                    row.put("is_report", String.valueOf(r.reportStatus));
                    row.put("report_text", r.reportType + (r.reportText.isEmpty() ? "" : ":" + r.reportText));
                    row.put("tags_id", String.join(",", r.tags));
                    return row;
                }).collect(Collectors.toList());
        if (rows.isEmpty()) {
            throw new Backend.Fail("数据为空");
        }
        return Map.of("reportData", rows);
    }

    private List<Map<String, Object>> templates(Backend.Req req, boolean hotel) {
        Accounts.Account shop = backend.accounts.user(req);
        List<Map<String, Object>> list = templates.stream().filter(t -> t.aId.equals(shop.aId) && t.hotel == hotel)
                .map(t -> Map.<String, Object>of("id", t.id, "x_id", shop.xId, "replay_text", t.text, "status", "1"))
                .collect(Collectors.toList());
        if (list.isEmpty()) {
            throw new Backend.Fail("数据为空");
        }
        return list;
    }

    private Template addTemplate(Backend.Req req, String text, boolean hotel) {
        if (text.isBlank()) {
            throw new Backend.Fail("请先填写短语");
        }
        Template template = new Template();
        template.id = String.valueOf(nextId++);
        template.aId = backend.accounts.user(req).aId;
        template.text = text;
        template.hotel = hotel;
        templates.add(template);
        return template;
    }

    private Template template(Backend.Req req, String id) {
        Accounts.Account shop = backend.accounts.user(req);
        for (Template template : templates) {
            if (template.id.equals(id) && template.aId.equals(shop.aId)) {
                return template;
            }
        }
        throw new Backend.Fail("模板不存在");
    }

    /** The store's pay-bill code: its QR link, name, discount and, when the cashier set one, the amount. */
    private Map<String, Object> payCode(Accounts.Account shop, String total, String other) {
        String text = backend.url() + "pay?shop=" + shop.aId + (total.isEmpty() ? "" : "&total=" + total + "&other=" + other);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", shop.aId);
        data.put("discount_num", backend.finances.payBillDiscount(shop));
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
        return backend.shops.shop(shop).name;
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
        order.discount = String.valueOf(backend.finances.payBillDiscount(shop));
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

    /** A customer reviews an order of the shop. */
    public Review review(Order order, String username, int score, String text, LocalDateTime time, String... tags) {
        Review review = review(backend.accounts.byId(order.aId), username, score, text, time, tags);
        review.orderId = order.id;
        review.type = order.type;
        review.project = order.name;
        return review;
    }

    /** The platform decides the shop's report of a review: upheld removes the review. */
    public void judge(Review review, boolean upheld) {
        review.reportStatus = upheld ? 1 : 4;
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
