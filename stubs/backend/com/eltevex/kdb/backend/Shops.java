/*
 * Part of the backend stand-in: the shop's application (category, information, photos, licences, agreement),
 * the platform's review of it, and the businesses the shop enables. What the platform and its partners know
 * (categories, brands and stars, business managers, what the recognition service reads off an uploaded ID card
 * or licence, the banks' cards, the fee of a paid business) comes in as calls the run makes.
 */
package com.eltevex.kdb.backend;

import static com.eltevex.kdb.backend.Backend.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Shops {

    /** A shop as its merchant set it up: what other areas read back (store screens, orders, finance). */
    public static class Shop {
        public String industry = "";
        public String name = "";
        public String mobile = "";
        /** Region ids of assets/address.json, as the region picker sends them. */
        public String province = "";
        public String city = "";
        public String county = "";
        public String address = "";
        public String lng = "";
        public String lat = "";
        public String oneSort = "";
        public String twoSort = "";
        public String category = "";
        public String openStart = "";
        public String openEnd = "";
        public String managerId = "";
        /** URLs of the shop's photos (store/store-album.api). */
        public final List<String> photos = new ArrayList<>();
        /** What the merchant sent with store/enter-license.api (ID card, licence) and store/enter-protocol.api (bank). */
        public final Map<String, String> licence = new LinkedHashMap<>();
        public final Map<String, String> protocol = new LinkedHashMap<>();
        /** An industry licence the platform holds for the shop (legal_person, license_name, place, number, license_img); empty = none. */
        public final Map<String, String> otherLicence = new LinkedHashMap<>();
        /** What the merchant sets later on the store screens (personal/*): status (1 open), notice, description, facility ids. */
        public String status = "1";
        public String notice = "";
        public String descriptions = "";
        public final Set<String> services = new LinkedHashSet<>();
        /** 2 asks the app to show the setup status screen (after the platform's review); 1 once it was seen. */
        public int alert = 1;
    }

    /** An order for a paid business (share, type 5). */
    public static class Order {
        public String id;
        public String business;
        public String amount;
        /** How the merchant chose to pay (business/order-update.api), "" until then. */
        public String payType = "";
        public boolean paid;
        Accounts.Account account;
    }

    private final Backend backend;
    private final Random random = new Random();
    private final Map<Accounts.Account, Shop> shops = new LinkedHashMap<>();
    private final List<String[]> categories = new ArrayList<>();
    private final List<Map<String, Object>> brands = new ArrayList<>();
    private final List<Map<String, Object>> stars = new ArrayList<>();
    private final List<String[]> managers = new ArrayList<>();
    private final Map<String, String[]> recognized = new LinkedHashMap<>();
    private final List<String[]> bankCards = new ArrayList<>();
    private final Map<String, String> bankCodes = new LinkedHashMap<>();
    private final Map<String, String> fees = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int uploads;

    Shops(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("store/select_industry.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            if (req.get("i_id").isEmpty()) {
                throw new Backend.Fail("请选择合作品类");
            }
            shop(account).industry = req.get("i_id");
            account.type = req.get("i_id");
            if (account.xId.isEmpty()) {
                account.xId = "8" + account.aId;
            }
            account.progress.put("industry", 1);
            return map("x_id", account.xId);
        });
        backend.on("store/category.api", req -> {
            String industry = shop(backend.accounts.user(req)).industry;
            List<Map<String, Object>> sortData = new ArrayList<>();
            for (String[] one : categories) {
                if (one[0].equals(industry) && one[3] == null) {
                    List<Map<String, Object>> two = new ArrayList<>();
                    for (String[] sub : categories) {
                        if (one[1].equals(sub[3])) {
                            two.add(sort(sub));
                        }
                    }
                    Map<String, Object> item = sort(one);
                    item.put("sortDataTwo", two);
                    sortData.add(item);
                }
            }
            return map("sortData", sortData);
        });
        backend.on("hotel/common/brand-star.api", req ->
                map("brandStar", List.of(map("childData", brands), map("childData", stars))));
        backend.on("store/manager.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] manager : managers) {
                if (manager[0].equals(req.get("area_id"))) {
                    Map<String, Object> item = map("id", manager[1]);
                    item.put("manager_name", manager[2]);
                    item.put("mobile", manager[3]);
                    list.add(item);
                }
            }
            return map("managerData", list);
        });
        backend.on("store/enter-info.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            String[] manager = manager(req.get("manager_id"));
            if (req.get("store_name").isEmpty() || req.get("county").isEmpty() || req.get("open_start").isEmpty()) {
                throw new Backend.Fail("请完善门店信息");
            }
            Shop shop = shop(account);
            shop.name = req.get("store_name");
            shop.mobile = req.get("mobile");
            shop.province = req.get("province");
            shop.city = req.get("city");
            shop.county = req.get("county");
            shop.address = req.get("address");
            shop.lng = req.get("lng");
            shop.lat = req.get("lat");
            shop.oneSort = req.get("one_sort");
            shop.twoSort = req.get("two_sort");
            shop.category = name(shop.oneSort) + name(shop.twoSort);
            shop.openStart = req.get("open_start");
            shop.openEnd = req.get("open_end");
            shop.managerId = manager[1];
            account.managerName = manager[2];
            account.managerMobile = manager[3];
            account.progress.put("info", 1);
            return null;
        });
        backend.on("upload/store", req -> {
            if (req.files.isEmpty()) {
                throw new Backend.Fail("请选择图片");
            }
            List<String> urls = new ArrayList<>();
            List<Map<String, Object>> imgData = new ArrayList<>();
            for (String file : req.files.keySet()) {
                urls.add(backend.url() + "uploads/" + req.get("sign") + "/" + (++uploads) + "-" + file);
                imgData.add(map("img_url", urls.get(urls.size() - 1)));
            }
            if (req.get("sign").equals("show") || req.get("sign").equals("album")) {
                Map<String, Object> data = map("img_url", urls);
                data.put("imgData", imgData);
                return data;
            }
            return map("img_url", urls.get(0));
        });
        backend.on("store/store-album.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            if (req.getAll("imgList[]").isEmpty()) {
                throw new Backend.Fail("请上传门店照片");
            }
            shop(account).photos.clear();
            shop(account).photos.addAll(req.getAll("imgList[]"));
            account.progress.put("album", 1);
            return null;
        });
        backend.on("store/id-verify", req -> {
            String[] read = read(req, "1".equals(req.get("type")) ? "front" : "back");
            Map<String, Object> data = map("type", req.get("type"));
            if (read.length > 2) {
                Map<String, Object> info = map("name", read[1]);
                info.put("id_code", read[2]);
                data.put("info", info);
            }
            data.put("img_url", read[0]);
            return data;
        });
        backend.on("store/license-verify", req -> {
            String[] read = read(req, "licence");
            Map<String, Object> licence = map("person", read[1]);
            licence.put("name", read[2]);
            licence.put("reg_num", read[3]);
            Map<String, Object> data = map("licenseData", licence);
            data.put("img_url", read[0]);
            return data;
        });
        backend.on("store/bank-verify", req -> {
            for (String[] card : bankCards) {
                if (card[0].equals(req.get("acct_pan"))) {
                    if (!card[1].equals(req.get("acct_name")) || !card[2].equals(req.get("cert_id"))
                            || !card[3].equals(req.get("phone_num"))) {
                        throw new Backend.Fail("银行卡信息与开户信息不一致");
                    }
                    return map("bankName", card[4]);
                }
            }
            throw new Backend.Fail("银行卡号不存在");
        });
        backend.on("common/send-bank-code.api", req -> {
            if (!req.get("mobile").matches("1\\d{10}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            bankCodes.put(req.get("mobile"), code);
            System.out.println("[backend] bank SMS code for " + req.get("mobile") + ": " + code);
            return null;
        });
        backend.on("store/enter-license.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            for (String field : new String[]{"card_name", "card_number", "license_number", "license_title", "license_person_name"}) {
                if (req.get(field).isEmpty()) {
                    throw new Backend.Fail("请完善资质信息");
                }
            }
            Shop shop = shop(account);
            shop.licence.clear();
            shop.licence.putAll(req.params);
            shop.licence.remove("token");
            account.cardNumber = req.get("card_number");
            account.progress.put("license", 1);
            return map("cardNumber", account.cardNumber);
        });
        backend.on("store/enter-protocol.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            if (req.get("bank_number").isEmpty() || req.get("finance_name").isEmpty()) {
                throw new Backend.Fail("请完善协议信息");
            }
            Shop shop = shop(account);
            shop.protocol.clear();
            shop.protocol.putAll(req.params);
            shop.protocol.remove("token");
            account.progress.put("finance", 1);
            return null;
        });
        backend.on("store/is-alert.api", req -> map("is_alert", shop(backend.accounts.user(req)).alert));
        backend.on("store/edit-alert.api", req -> {
            shop(backend.accounts.user(req)).alert = req.getInt("is_alert", 1);
            return req.get("is_alert");
        });
        backend.on("project/is-open.api", req -> business(backend.accounts.user(req), req.get("type")));
        backend.on("store/open-operation.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            if (fees.containsKey(req.get("business_id"))) {
                throw new Backend.Fail("该业务需付费开通");
            }
            account.businesses.add(req.get("business_id"));
            return business(account, req.get("business_id"));
        });
        backend.on("business/order-create.api", req -> {
            Accounts.Account account = byXId(req);
            if (!fees.containsKey("5")) {
                throw new Backend.Fail("该业务暂未开放");
            }
            Order order = new Order();
            order.id = "B" + System.currentTimeMillis() + orders.size();
            order.business = "5";
            order.amount = fees.get("5");
            order.account = account;
            orders.put(order.id, order);
            Map<String, Object> data = map("order_id", order.id);
            data.put("pay_amount", order.amount);
            return data;
        });
        backend.on("business/order-update.api", req -> {
            Order order = order(byXId(req), req.get("order_id"));
            order.payType = req.get("payType");
            if (req.get("payType").equals("alipay")) {
                return map("orderStr", "out_trade_no=" + order.id + "&amp;total_amount=" + order.amount
                        + "&amp;subject=" + order.business + "&amp;notify_url=" + backend.url() + "v1/buspay/notice");
            }
            Map<String, Object> data = map("appid", "kdb");
            data.put("partnerid", "kdb");
            data.put("prepayid", "wx" + order.id);
            data.put("noncestr", Integer.toHexString(random.nextInt()));
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("sign", Integer.toHexString((order.id + order.amount).hashCode()));
            return data;
        });
        backend.on("v1/buspay/notice", req -> {
            for (Order order : orders.values()) {
                if (order.id.equals(req.get("order_id")) && order.account.xId.equals(req.get("x_id"))) {
                    if (!order.paid) {
                        throw new Backend.Fail("订单未支付");
                    }
                    return null;
                }
            }
            throw new Backend.Fail("订单不存在");
        });
    }

    /** An enabled business's contract: refused with 未开通 until the shop enables it. */
    private Map<String, Object> business(Accounts.Account account, String business) {
        if (!account.businesses.contains(business)) {
            throw new Backend.Fail("该业务未开通");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contract_time", LocalDate.now().plusYears(1).toString());
        data.put("business_type", account.type);
        return data;
    }

    private static Map<String, Object> sort(String[] category) {
        Map<String, Object> item = map("id", category[1]);
        item.put("sort_name", category[2]);
        return item;
    }

    /** The name of a category, brand or star by its id ("" for none). */
    String name(String id) {
        for (String[] category : categories) {
            if (category[1].equals(id)) {
                return category[2];
            }
        }
        List<Map<String, Object>> brandsAndStars = new ArrayList<>(brands);
        brandsAndStars.addAll(stars);
        for (Map<String, Object> item : brandsAndStars) {
            if (item.get("id").equals(id)) {
                return (String) item.get("name");
            }
        }
        return "";
    }

    private String[] manager(String id) {
        for (String[] manager : managers) {
            if (manager[1].equals(id)) {
                return manager;
            }
        }
        throw new Backend.Fail("请选择业务经理");
    }

    /** What the recognition service reads off the uploaded image (its URL first), or a refusal. */
    private String[] read(Backend.Req req, String kind) {
        if (req.files.size() != 1) {
            throw new Backend.Fail("请上传一张图片");
        }
        String file = req.files.keySet().iterator().next();
        String[] read = recognized.get(kind + "/" + file);
        if (read == null) {
            throw new Backend.Fail("未知错误");
        }
        String[] withUrl = new String[read.length + 1];
        withUrl[0] = backend.url() + "uploads/" + kind + "/" + (++uploads) + "-" + file;
        System.arraycopy(read, 0, withUrl, 1, read.length);
        return withUrl;
    }

    private Accounts.Account byXId(Backend.Req req) {
        Accounts.Account account = backend.accounts.byXId(req.get("x_id"));
        if (account.token == null || !account.token.equals(req.get("token"))) {
            throw new Backend.Fail(401, "登录已失效，请重新登录");
        }
        return account;
    }

    private Order order(Accounts.Account account, String id) {
        Order order = orders.get(id);
        if (order == null || order.account != account) {
            throw new Backend.Fail("订单不存在");
        }
        return order;
    }

    /** The account's shop (an empty one until the merchant fills it in). */
    public Shop shop(Accounts.Account account) {
        return shops.computeIfAbsent(account, a -> new Shop());
    }

    /** A category of an industry (ShopClassActivity's codes) the platform offers; parentId null for a first-level one. */
    public void category(String industry, String id, String name, String parentId) {
        categories.add(new String[]{industry, id, name, parentId});
    }

    /** The name of a category the platform offers, "" for none. */
    public String categoryName(String id) {
        for (String[] category : categories) {
            if (category[1].equals(id)) {
                return category[2];
            }
        }
        return "";
    }

    /** A hotel brand and a hotel star rating the platform offers. */
    public void brand(String id, String name) {
        Map<String, Object> item = map("id", id);
        item.put("name", name);
        brands.add(item);
    }

    public void star(String id, String name) {
        Map<String, Object> item = map("id", id);
        item.put("name", name);
        stars.add(item);
    }

    /** A business manager serving an area (a county id of address.json). */
    public void manager(String areaId, String id, String name, String mobile) {
        managers.add(new String[]{areaId, id, name, mobile});
    }

    /** What the recognition service reads off the images of these file names: an ID card's two sides. */
    public void idCard(String frontFile, String backFile, String name, String number) {
        recognized.put("front/" + frontFile, new String[]{name, number});
        recognized.put("back/" + backFile, new String[0]);
    }

    /** ... and a business licence: its legal person, company name and registration number. */
    public void licence(String file, String person, String name, String regNum) {
        recognized.put("licence/" + file, new String[]{person, name, regNum});
    }

    /** A bank card as its bank knows it: number, holder, holder's ID number, reserved mobile, bank. */
    public void bankCard(String number, String holder, String idNumber, String mobile, String bank) {
        bankCards.add(new String[]{number, holder, idNumber, mobile, bank});
    }

    /** The last bank SMS code sent to a mobile. */
    public String bankCodeFor(String mobile) {
        return bankCodes.get(mobile);
    }

    /** The platform's fee for a business that is enabled by paying (the share business, "5"). */
    public void fee(String business, String amount) {
        fees.put(business, amount);
    }

    /** The platform's review of a shop's application: the app shows its result at the next start. */
    public void review(String mobile, boolean passed) {
        Accounts.Account account = backend.accounts.find(mobile);
        account.examineStatus = passed ? 1 : 4;
        shop(account).alert = 2;
    }

    /** The orders of paid businesses. */
    public Map<String, Order> orders() {
        return orders;
    }

    /** A merchant whose shop of the given type ("2" a hotel) was set up and passed the platform's review. */
    public Accounts.Account open(String mobile, String password, String type) {
        return open(mobile, password, type, "商户" + mobile.substring(mobile.length() - 4) + "店", "09:00", "22:00");
    }

    /** The same, with the shop's name and opening hours. */
    public Accounts.Account open(String mobile, String password, String type, String name, String start, String end) {
        Accounts.Account account = backend.accounts.open(mobile, password);
        account.type = type;
        account.xId = "8" + account.aId;
        account.progress.replaceAll((step, done) -> 1);
        account.examineStatus = 1;
        Shop shop = shop(account);
        shop.industry = type;
        shop.name = name;
        shop.mobile = mobile;
        shop.province = "110000";
        shop.city = "110100";
        shop.county = "110101";
        shop.address = "东长安街1号";
        shop.openStart = start;
        shop.openEnd = end;
        return account;
    }
}
