/*
 * Part of the backend stand-in: capital, income, settlements, account flow, withdrawals, pay bill and share rebate (fin/*, finance/*, check/*, recharge/*, other/*).
 * Figures come from the shop's orders (Orders): an order's income is what the customer paid less refunds, and it
 * is settled (can be withdrawn) from the day after payment. What other people do (a customer buying through a
 * shared link, an order at a shop the merchant recommended) comes in as calls the run makes.
 */
package com.eltevex.kdb.backend;

import static com.eltevex.kdb.backend.Backend.map;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Finances {

    /** A withdrawal to an Alipay account or a bank card; the platform pays it out later. */
    public static class Withdrawal {
        public String id;
        public String aId;
        public LocalDateTime time;
        public String type;
        public String account;
        public double amount;
        public String status = "转帐中";
    }

    /** An order at a shop the merchant recommended to the platform, and the merchant's share of it. */
    public static class Recommendation {
        public String aId;
        public String orderId;
        public double price;
        public double deserved;
        public LocalDateTime time;
    }

    /** A customer who bought through the shop's shared link, and the rebate paid to the customer. */
    public static class Share {
        public String name;
        public Orders.Order order;
        public int ratio;
        public double commission;
    }

    /** A pay-bill discount (check) of a shop: status 2 online, 3 offline, 4 waiting to go online. */
    static class Check {
        String id;
        String aId;
        final Map<String, String> fields = new LinkedHashMap<>();
        String status = "4";
        LocalDateTime created;
        LocalDateTime updated;
    }

    /** What a shop keeps beside its orders. */
    static class Fin {
        String ali = "";
        String ratioId = "100";
        String ratioMonth = "";
        int shares;
        final Map<Integer, Integer> shareRatios = new TreeMap<>(Map.of(1, 10, 2, 10, 4, 10, 8, 10));
        final List<Share> shared = new ArrayList<>();
    }

    /** Value-added ratios the platform offers for pay bill (100 = none). */
    private static final int[] RATIOS = {100, 95, 90, 85, 80};
    /** Share rebate rows: type, name, the business that must be open. */
    private static final String[][] SHARE_TYPES = {{"1", "代金券", "1"}, {"2", "团购", "2"}, {"4", "购物车", "4"}, {"8", "买单", "3"}};

    private final Backend backend;
    private final Gson gson = new Gson();
    private final Map<String, Fin> fins = new LinkedHashMap<>();
    private final List<Check> checks = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Recommendation> recommendations = new ArrayList<>();
    private int nextId = 1;

    Finances(Backend backend) {
        this.backend = backend;
    }

    void register() {
        // capital and today's money
        backend.on("fin/capital.api", req -> map("money", capital(byXId(req))));
        backend.on("hotel/finance/fin-knot.api", req -> map("money", capital(backend.accounts.user(req))));
        backend.on("fin/business.api", req -> {
            Accounts.Account shop = byXId(req);
            Predicate<Orders.Order> today = o -> o.payTime.toLocalDate().equals(LocalDate.now());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", map("money", sum(paid(shop, today), Orders.Order::income)));
            String[][] buckets = {{"group", "2"}, {"vouchers", "1"}, {"check", "3"}, {"dish", "4"}, {"give", "7"}, {"recharge", "6"}};
            for (String[] bucket : buckets) {
                Map<String, Object> money = map("t_id", bucket[1]);
                money.put("money", sum(paid(shop, today.and(o -> o.type.equals(bucket[1]))), Orders.Order::income));
                data.put(bucket[0], money);
            }
            return data;
        });
        // daily earnings of a business, its orders and refunds
        backend.on("order/every_profit.html", req -> {
            Accounts.Account shop = session(req, "bus_id");
            String type = req.get("type_id");
            LocalDate[] range = range(req.get("start_time"), req.get("end_time"));
            List<Orders.Order> orders = paid(shop, o -> o.type.equals(type) && within(o.payTime, range));
            Map<LocalDate, List<Orders.Order>> days = new TreeMap<>(Comparator.reverseOrder());
            orders.forEach(o -> days.computeIfAbsent(o.payTime.toLocalDate(), d -> new ArrayList<>()).add(o));
            List<Map<String, Object>> rows = new ArrayList<>();
            days.forEach((day, of) -> {
                Map<String, Object> row = map("time", day.toString());
                row.put("verifyNum", String.valueOf(of.size()));
                row.put("moneyTotal", (int) sum(of, Orders.Order::income));
                rows.add(row);
            });
            Map<String, Object> typeData = map("type_id", type);
            typeData.put("account_type", typeName(type));
            Map<String, Object> money = map("profitData", (int) sum(orders, Orders.Order::income));
            money.put("couponsNum", String.valueOf(orders.size()));
            Map<String, Object> data = map("start_time", range[0].toString());
            data.put("end_time", range[1].toString());
            data.put("typeData", typeData);
            data.put("moneyData", money);
            data.put("couponData", rows);
            return data;
        });
        backend.on("fin/in-type-detail.api", req -> {
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Orders.Order order : paid(byXId(req), ofType(req.get("type")).and(o -> within(o.payTime, range)))) {
                Map<String, Object> row = map("order_id", order.id);
                row.put("num", String.valueOf(Math.max(order.count, 1)));
                row.put("pay_amount", Orders.money(order.paid));
                row.put("cash_amount", Orders.money(order.income()));
                list.add(row);
            }
            return map("list", Backend.page(list, req));
        });
        backend.on("fin/business-money.api", req -> {
            List<Orders.Order> orders = paid(byXId(req), ofType(req.get("type")));
            Map<String, Object> top = map("consume", Orders.money(sum(orders, o -> o.paid)));
            top.put("refund", Orders.money(sum(orders, Orders.Order::refunded)));
            top.put("deserved", Orders.money(sum(orders, Orders.Order::income)));
            return map("list", top);
        });
        backend.on("fin/refund.api", req -> {
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Orders.Order order : paid(byXId(req), ofType(req.get("type")).and(o -> !o.refunds.isEmpty() && within(o.payTime, range)))) {
                Map<String, Object> row = map("time", order.payTime.format(Orders.TIME));
                row.put("amount", Orders.money(order.refunded()));
                row.put("status", "1");
                list.add(row);
            }
            return map("lisData", Backend.page(list, req));
        });
        // income records by day, settlement of a day, account flow
        backend.on("finance/income-data.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            LocalDate[] range = range(req.get("start"), req.get("end"));
            Map<LocalDate, Double> days = new TreeMap<>(Comparator.reverseOrder());
            if (req.get("type_name").equals("rec")) {
                recommendationsOf(shop).stream().filter(r -> within(r.time, range))
                        .forEach(r -> days.merge(r.time.toLocalDate(), r.deserved, Double::sum));
            } else {
                paid(shop, o -> within(o.payTime, range)).forEach(o -> days.merge(o.payTime.toLocalDate(), o.income(), Double::sum));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            days.forEach((day, money) -> {
                Map<String, Object> row = map("time", day.toString());
                row.put("price", Orders.money(money));
                row.put("status", day.isBefore(LocalDate.now()) ? "已结算" : "未结算");
                rows.add(row);
            });
            return map("incomeData", Backend.page(rows, req));
        });
        backend.on("finance/settlement-details.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            LocalDate day = day(req.get("time"));
            List<Orders.Order> orders = paid(shop, o -> o.payTime.toLocalDate().equals(day));
            Map<String, Object> data = new LinkedHashMap<>();
            String[][] parts = {{"VouData", "1"}, {"GroupData", "2"}, {"CheckData", "3"}, {"DishesData", "4"}};
            for (String[] part : parts) {
                List<Orders.Order> of = orders.stream().filter(o -> o.type.equals(part[1])).collect(Collectors.toList());
                Map<String, Object> money = map("amount", Orders.money(sum(of, Orders.Order::income)));
                money.put("counts", String.valueOf(of.size()));
                data.put(part[0], money);
            }
            Map<String, Object> total = map("total", Orders.money(sum(orders, o -> o.paid)));
            total.put("refund", Orders.money(sum(orders, Orders.Order::refunded)));
            total.put("cash", Orders.money(sum(orders, Orders.Order::income)));
            data.put("totalData", total);
            return data;
        });
        backend.on("fin/in-all.api", req -> {
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Orders.Order order : paid(byXId(req), o -> within(o.payTime, range))) {
                list.add(flow(order.payTime, order.income()));
            }
            return map("list", Backend.page(list, req));
        });
        // recommendation earnings
        backend.on("finance/rec-price.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            List<Recommendation> recs = recommendationsOf(shop);
            double total = sum(recs, r -> r.deserved);
            double with = sum(recs.stream().filter(r -> r.time.toLocalDate().isBefore(LocalDate.now())).collect(Collectors.toList()), r -> r.deserved);
            Map<String, Object> data = map("total", Orders.money(total));
            data.put("with", Orders.money(with));
            data.put("other", Orders.money(total - with));
            data.put("is_with", with <= 0);
            return data;
        });
        backend.on("finance/rec-order.api", req -> {
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Recommendation rec : recommendationsOf(backend.accounts.user(req))) {
                if (within(rec.time, range)) {
                    Map<String, Object> row = map("order_id", rec.orderId);
                    row.put("price", Orders.money(rec.price));
                    row.put("deserved", Orders.money(rec.deserved));
                    list.add(row);
                }
            }
            if (list.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return map("orderList", list);
        });
        backend.on("finance/rec-water.api", req -> {
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Recommendation rec : recommendationsOf(backend.accounts.user(req))) {
                if (within(rec.time, range)) {
                    list.add(flow(rec.time, rec.deserved));
                }
            }
            return map("list", Backend.page(list, req));
        });
        backend.on("finance/rec-with.api", req -> map("account", accountData(backend.accounts.user(req))));
        backend.on("finance/rec-with-history.api", req -> {
            backend.accounts.user(req);
            throw new Backend.Fail("数据为空");
        });
        // withdrawals and the Alipay account
        backend.on("finance/cash-amount-account.api", req -> map("account", accountData(backend.accounts.user(req))));
        backend.on("finance/get-ali-account.api", req -> map("aliAccount", fin(backend.accounts.user(req)).ali));
        backend.on("finance/add-ali.api", req -> {
            if (req.get("ali_account").trim().isEmpty()) {
                throw new Backend.Fail("请填写支付宝账号");
            }
            fin(byXId(req)).ali = req.get("ali_account").trim();
            return null;
        });
        backend.on("v1/store-money", req -> {
            Accounts.Account shop = byXId(req);
            double amount;
            try {
                amount = Double.parseDouble(req.get("amount"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail("请输入提现金额");
            }
            if (req.get("account").isEmpty()) {
                throw new Backend.Fail("请选择提现账户");
            }
            if (amount <= 0 || amount > (double) capital(shop).get("cash") + 1e-9) {
                throw new Backend.Fail("提现金额超出可提现金额");
            }
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.id = String.valueOf(nextId++);
            withdrawal.aId = shop.aId;
            withdrawal.time = LocalDateTime.now();
            withdrawal.type = req.get("type").equals("card") ? "银行卡" : "支付宝";
            withdrawal.account = req.get("account");
            withdrawal.amount = amount;
            withdrawals.add(withdrawal);
            Map<String, Object> money = map("id", withdrawal.id);
            money.put("actualNum", Orders.money(amount));
            money.put("time", withdrawal.time.format(Orders.TIME));
            Map<String, Object> data = map("account_num", withdrawal.account);
            data.put("bank_name", withdrawal.type);
            data.put("account_name", req.get("name"));
            data.put("phone", shop.mobile);
            data.put("plan", withdrawal.status);
            data.put("moneyData", money);
            return data;
        });
        backend.on("fin/cash-list.api", req -> {
            Accounts.Account shop = byXId(req);
            LocalDate[] range = range(req.get("start"), req.get("end"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Withdrawal withdrawal : withdrawalsOf(shop)) {
                if (within(withdrawal.time, range)) {
                    Map<String, Object> row = map("time", withdrawal.time.format(Orders.TIME));
                    row.put("type", withdrawal.type);
                    row.put("status", withdrawal.status);
                    row.put("amount", Orders.money(withdrawal.amount));
                    list.add(row);
                }
            }
            return map("cashList", Backend.page(list, req));
        });
        // pay bill: discounts, value-added ratio
        backend.on("check/create-check.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Check check = new Check();
            check.id = String.valueOf(nextId++);
            check.aId = shop.aId;
            check.created = LocalDateTime.now();
            fill(check, req);
            checks.add(check);
            return map("c_id", check.id);
        });
        backend.on("check/update-check.api", req -> {
            fill(check(req), req);
            return null;
        });
        backend.on("check/check-up.api", req -> status(check(req), "2"));
        backend.on("check/check-down.api", req -> status(check(req), "3"));
        backend.on("check/del-check.api", req -> {
            checks.remove(check(req));
            return null;
        });
        backend.on("check/check-list.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            String status = new String[]{"", "2", "4", "3"}[Math.min(Math.max(req.getInt("select_type", 0), 0), 3)];
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = checks.size() - 1; i >= 0; i--) {
                Check check = checks.get(i);
                if (check.aId.equals(shop.aId) && (status.isEmpty() || status(check).equals(status))) {
                    Map<String, Object> row = map("id", check.id);
                    row.put("update_time", String.valueOf(check.updated.atZone(ZoneId.systemDefault()).toEpochSecond()));
                    row.put("discount", check.fields.get("dis_num"));
                    row.put("validate", "1".equals(check.fields.get("is_effective")) ? "长期有效" : check.fields.get("effective_time") + "前有效");
                    row.put("status", status(check));
                    list.add(row);
                }
            }
            return Backend.page(list, req);
        });
        backend.on("check/check-details.api", req -> {
            Check check = check(req);
            Map<String, Object> data = map("id", check.id);
            data.put("x_id", backend.accounts.user(req).xId);
            data.put("ratio", rate(fin(backend.accounts.user(req))));
            data.put("discount", check.fields.get("dis_num"));
            for (String name : new String[]{"is_effective", "effective_time", "is_disabled", "is_consume", "is_week", "week_range"}) {
                data.put(name, check.fields.get(name));
            }
            data.put("disabled_time", gson.fromJson(check.fields.get("disabled_time"), List.class));
            data.put("consume_time", gson.fromJson(check.fields.get("consume_time"), List.class));
            data.put("status", status(check));
            data.put("create_time", check.created.format(Orders.TIME));
            return data;
        });
        backend.on("check/account-rate.api", req -> map("rate", rate(fin(backend.accounts.user(req)))));
        backend.on("recharge/recharge-list.api", req -> {
            Fin fin = fin(backend.accounts.user(req));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int ratio : RATIOS) {
                Map<String, Object> row = map("id", String.valueOf(ratio));
                row.put("ratio", ratio);
                row.put("status", fin.ratioId.equals(String.valueOf(ratio)) ? "1" : "0");
                row.put("update_time", fin.ratioMonth);
                list.add(row);
            }
            return list;
        });
        backend.on("recharge/update-recharge.api", req -> {
            Fin fin = fin(backend.accounts.user(req));
            String month = YearMonth.now().toString();
            if (!fin.ratioId.equals("100") && fin.ratioMonth.equals(month)) {
                throw new Backend.Fail("您本月已修改过");
            }
            for (int ratio : RATIOS) {
                if (String.valueOf(ratio).equals(req.get("id"))) {
                    fin.ratioId = req.get("id");
                    fin.ratioMonth = month;
                    return null;
                }
            }
            throw new Backend.Fail("比例不存在");
        });
        // share rebate
        backend.on("other/share-business.api", req -> {
            Accounts.Account shop = backend.accounts.user(req);
            Fin fin = fin(shop);
            Map<String, Object> top = map("shareNum", String.valueOf(fin.shares));
            top.put("sharePayNum", String.valueOf(fin.shared.size()));
            top.put("totalProfit", Orders.money(sum(fin.shared, s -> s.commission)));
            top.put("writeUse", String.valueOf(fin.shared.stream().filter(s -> s.order.status == Orders.USED).count()));
            List<Map<String, Object>> ratios = new ArrayList<>();
            for (String[] type : SHARE_TYPES) {
                Map<String, Object> row = map("type", Integer.parseInt(type[0]));
                row.put("rate", fin.shareRatios.get(Integer.parseInt(type[0])) + "%");
                row.put("name", type[1]);
                row.put("power", shop.businesses.contains(type[2]) ? "已开通" : "未开通");
                ratios.add(row);
            }
            Map<String, Object> data = map("topData", top);
            data.put("ratioData", ratios);
            return data;
        });
        backend.on("other/edit-share-ratio.api", req -> {
            Fin fin = fin(backend.accounts.user(req));
            int type = req.getInt("type", 0);
            int ratio;
            try {
                ratio = (int) Double.parseDouble(req.get("ratio"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail("请填返佣比例");
            }
            if (!fin.shareRatios.containsKey(type) || ratio < 3 || ratio > 50) {
                throw new Backend.Fail("返佣比例须在3到50之间");
            }
            fin.shareRatios.put(type, ratio);
            return String.valueOf(ratio);
        });
        backend.on("other/get-commision-user.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Share> shared = new ArrayList<>(fin(backend.accounts.user(req)).shared);
            for (int i = shared.size() - 1; i >= 0; i--) {
                Share share = shared.get(i);
                Map<String, Object> row = map("name", share.name);
                row.put("ratio", String.valueOf(share.ratio));
                row.put("time", share.order.payTime.format(Orders.TIME));
                row.put("commision", Orders.money(share.commission));
                row.put("type", share.order.type);
                row.put("amount", Orders.money(share.order.paid));
                list.add(row);
            }
            return Backend.page(list, req);
        });
    }

    /** An Alipay account the merchant bound earlier. */
    public void boundAli(Accounts.Account shop, String account) {
        fin(shop).ali = account;
    }

    /** A customer opened the shop's shared link. */
    public void shared(Accounts.Account shop) {
        fin(shop).shares++;
    }

    /** The order was bought through the link the customer (name) shared: the customer earns the rebate of its business. */
    public Share boughtThroughShare(Accounts.Account shop, String name, Orders.Order order) {
        Fin fin = fin(shop);
        Share share = new Share();
        share.name = name;
        share.order = order;
        share.ratio = fin.shareRatios.getOrDefault(order.type.equals("3") ? 8 : Integer.parseInt(order.type), 0);
        share.commission = order.paid * share.ratio / 100;
        fin.shared.add(share);
        return share;
    }

    /** An order at a shop the merchant recommended earned the merchant deserved. */
    public Recommendation recommended(Accounts.Account shop, String orderId, double price, double deserved, LocalDateTime time) {
        Recommendation rec = new Recommendation();
        rec.aId = shop.aId;
        rec.orderId = orderId;
        rec.price = price;
        rec.deserved = deserved;
        rec.time = time;
        recommendations.add(rec);
        return rec;
    }

    /**
     * total: income of all paid orders less withdrawals; cash: the settled part (paid before today) less withdrawals.
     * A hotel's income is what it obtains from bookings it did not refuse or let time out, settled once the guest stayed.
     */
    private Map<String, Object> capital(Accounts.Account shop) {
        double withdrawn = sum(withdrawalsOf(shop), w -> w.amount);
        double total;
        double cash;
        if (shop.type.equals("2")) {
            List<Hotels.Booking> bookings = backend.hotels.hotel(shop).bookings.stream()
                    .filter(b -> !b.state().equals("refused") && !b.state().equals("timeout")).collect(Collectors.toList());
            total = sum(bookings, Hotels.Booking::obtain) - withdrawn;
            cash = sum(bookings.stream().filter(b -> b.state().equals("stayed")).collect(Collectors.toList()), Hotels.Booking::obtain) - withdrawn;
        } else {
            total = sum(paid(shop, o -> true), Orders.Order::income) - withdrawn;
            cash = sum(paid(shop, o -> o.payTime.toLocalDate().isBefore(LocalDate.now())), Orders.Order::income) - withdrawn;
        }
        Map<String, Object> money = map("total", round(total));
        money.put("cash", round(cash));
        return money;
    }

    /** The bank card of the shop's agreement (its reserved mobile gets the SMS code; the account's own without one), and the Alipay account. */
    private Map<String, Object> accountData(Accounts.Account shop) {
        Map<String, String> bank = backend.shops.shop(shop).protocol;
        Map<String, Object> data = map("bank_number", bank.getOrDefault("bank_number", ""));
        data.put("bank_name", bank.getOrDefault("bank_name", ""));
        data.put("bank_open", bank.getOrDefault("bank_open", ""));
        data.put("bank_mobile", bank.getOrDefault("bank_mobile", shop.mobile));
        data.put("withTYpe", fin(shop).ali.isEmpty() ? "card" : "alipay");
        data.put("ali_account", fin(shop).ali);
        return data;
    }

    /** The discount in 折 (10 = none) of the shop's online pay bill, which the cashier and the store QR apply. */
    public double payBillDiscount(Accounts.Account shop) {
        for (Check check : checks) {
            if (check.aId.equals(shop.aId) && status(check).equals("2")) {
                return Double.parseDouble(check.fields.get("dis_num")) / 10;
            }
        }
        return 10;
    }

    /** A pay bill the merchant made earlier and put online, with its discount as the app sends it ("85.0"). */
    public void payBill(Accounts.Account shop, String disNum) {
        Check check = new Check();
        check.id = String.valueOf(nextId++);
        check.aId = shop.aId;
        check.created = LocalDateTime.now();
        check.updated = check.created;
        check.fields.put("dis_num", disNum);
        check.fields.put("is_effective", "1");
        check.status = "2";
        checks.add(check);
    }

    private String rate(Fin fin) {
        int ratio = Integer.parseInt(fin.ratioId);
        return ratio == 100 ? "10折" : (10 - (float) ratio / 10) + "折";
    }

    private void fill(Check check, Backend.Req req) {
        if (req.get("dis_num").isEmpty()) {
            throw new Backend.Fail("请填写折扣");
        }
        for (String name : new String[]{"dis_num", "is_effective", "effective_time", "is_disabled", "disabled_time",
                "is_consume", "consume_time", "is_week", "week_range"}) {
            check.fields.put(name, req.get(name));
        }
        check.updated = LocalDateTime.now();
    }

    private Object status(Check check, String status) {
        check.status = status;
        check.updated = LocalDateTime.now();
        return null;
    }

    /** The stored status, or 5 once its end date has passed on the platform's clock. */
    private String status(Check check) {
        String end = check.fields.get("effective_time");
        return "2".equals(check.fields.get("is_effective")) && day(end).isBefore(backend.deals.today()) ? "5" : check.status;
    }

    private Check check(Backend.Req req) {
        Accounts.Account shop = backend.accounts.user(req);
        for (Check check : checks) {
            if (check.id.equals(req.get("c_id")) && check.aId.equals(shop.aId)) {
                return check;
            }
        }
        throw new Backend.Fail("记录不存在");
    }

    private Fin fin(Accounts.Account shop) {
        return fins.computeIfAbsent(shop.aId, id -> new Fin());
    }

    /** The shop's paid orders that pass the filter, newest first. */
    private List<Orders.Order> paid(Accounts.Account shop, Predicate<Orders.Order> filter) {
        return backend.orders.of(shop).stream().filter(o -> o.status != Orders.UNPAID && o.payTime != null)
                .filter(filter).collect(Collectors.toList());
    }

    private static Predicate<Orders.Order> ofType(String type) {
        return o -> type.isEmpty() || o.type.equals(type);
    }

    private List<Withdrawal> withdrawalsOf(Accounts.Account shop) {
        return withdrawals.stream().filter(w -> w.aId.equals(shop.aId))
                .sorted((a, b) -> b.time.compareTo(a.time)).collect(Collectors.toList());
    }

    private List<Recommendation> recommendationsOf(Accounts.Account shop) {
        return recommendations.stream().filter(r -> r.aId.equals(shop.aId))
                .sorted((a, b) -> b.time.compareTo(a.time)).collect(Collectors.toList());
    }

    /** Requests that carry only the shop's x_id. */
    private Accounts.Account byXId(Backend.Req req) {
        return backend.accounts.byXId(req.get("x_id"));
    }

    /** Requests that carry the account id under another name. */
    private Accounts.Account session(Backend.Req req, String idName) {
        Accounts.Account account = backend.accounts.byId(req.get(idName));
        if (account.token == null || !account.token.equals(req.get("token"))) {
            throw new Backend.Fail(401, "登录已失效，请重新登录");
        }
        return account;
    }

    private static String typeName(String type) {
        switch (type) {
            case "1": return "代金券";
            case "2": return "团购";
            case "3": return "买单";
            case "4": return "购物车";
            case "7": return "店内活动";
            default: return "";
        }
    }

    private static Map<String, Object> flow(LocalDateTime time, double money) {
        Map<String, Object> row = map("in_time", time.format(Orders.TIME));
        row.put("cash_amount", Orders.money(money));
        return row;
    }

    private static <T> double sum(List<T> items, Function<T, Double> money) {
        return items.stream().mapToDouble(money::apply).sum();
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** A day written yyyy-MM-dd or yyyy/MM/dd, with or without a time after it; null when empty. */
    static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.trim().replace('/', '-').split("[- ]");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** The range of two days in either order; an open end is unbounded. */
    private static LocalDate[] range(String start, String end) {
        LocalDate a = day(start);
        LocalDate b = day(end);
        if (a == null) {
            a = LocalDate.MIN;
        }
        if (b == null) {
            b = LocalDate.MAX;
        }
        return a.isAfter(b) ? new LocalDate[]{b, a} : new LocalDate[]{a, b};
    }

    private static boolean within(LocalDateTime time, LocalDate[] range) {
        LocalDate day = time.toLocalDate();
        return !day.isBefore(range[0]) && !day.isAfter(range[1]);
    }

}
