/*
 * Part of the backend stand-in: the shop's application (category, information, photos, licences, agreement),
 * the platform's review of it, and the businesses the shop enables.
 */
package com.eltevex.kdb.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Shops {

    /** A shop as its merchant set it up: what other areas read back (store screens, orders, finance). */
    public static class Shop {
        public String industry = "";
        public String name = "";
        public String mobile = "";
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
    }

    private final Backend backend;
    private final Map<Accounts.Account, Shop> shops = new LinkedHashMap<>();

    Shops(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("project/is-open.api", req -> business(backend.accounts.user(req), req.get("type")));
        backend.on("store/open-operation.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            account.businesses.add(req.get("business_id"));
            return business(account, req.get("business_id"));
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

    /** The account's shop (an empty one until the merchant fills it in). */
    public Shop shop(Accounts.Account account) {
        return shops.computeIfAbsent(account, a -> new Shop());
    }

    /** A merchant whose shop of the given type ("2" a hotel) was set up and passed the platform's review. */
    public Accounts.Account open(String mobile, String password, String type) {
        return open(mobile, password, type, "商户" + mobile.substring(mobile.length() - 4) + "店", "09:00", "22:00");
    }

    /** The same, with the shop's name and opening hours. */
    public Accounts.Account open(String mobile, String password, String type, String name, String start, String end) {
        Accounts.Account account = backend.accounts.open(mobile, password);
        account.type = type;
        account.progress.replaceAll((step, done) -> 1);
        account.examineStatus = 1;
        Shop shop = shop(account);
        shop.name = name;
        shop.mobile = mobile;
        shop.province = "北京市";
        shop.city = "北京市";
        shop.county = "东城区";
        shop.address = "东长安街1号";
        shop.openStart = start;
        shop.openEnd = end;
        return account;
    }
}
