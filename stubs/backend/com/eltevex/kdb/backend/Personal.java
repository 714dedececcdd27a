/*
 * Part of the backend stand-in: the merchant's and the store's data, album, covers, recommendations, staff, salesman, contracts and feedback (personal/*, cover/*, recommend/*).
 * The store's data is the shop's record in Shops (what the merchant sent during setup, changed by the edits here); the
 * album starts with the setup's photos and the licence image. The shop's group deals, its staff, the salesman and the
 * contracts the platform assigns, and the platform's lists of facilities, complaint and feedback types are set by the run.
 */
package com.eltevex.kdb.backend;

import static com.eltevex.kdb.backend.Backend.map;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Installs handlers on the backend for the personal, album, cover, recommendation, staff,
 * salesman, contract and feedback requests once register() is called. Each handler first resolves
 * an account from the request: from the logged-in user, from x_id, or, for the staff routes, from
 * bus_id checked against the sent token. It then reads or edits that account's Shop record or its
 * Store, which is created empty the first time an account is looked up and kept per account
 * object. The album a request sees is rebuilt on each call from the shop's setup photos, its
 * licence images and the photos added through add-img. The one nextId counter numbers added
 * photos, covers and saved file names alike. A password or mobile change only goes through after
 * bind-mobile has checked the current mobile's SMS code, and each change clears that verification
 * again. Bad input throws Backend.Fail with a message.
 */
public class Personal {

    /** What this area keeps per account beside the shop's record. */
    public static class Store {
        /** Photos the merchant added to the album: id, type, img_url. */
        public final List<Map<String, Object>> photos = new ArrayList<>();
        /** Covers: cid, cimg. */
        public final List<Map<String, Object>> covers = new ArrayList<>();
        public final List<String> recommended = new ArrayList<>();
        public final List<Map<String, Object>> staff = new ArrayList<>();
        public Map<String, Object> salesman;
        public final List<Map<String, Object>> contracts = new ArrayList<>();
        public final List<Map<String, Object>> complaints = new ArrayList<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        boolean verified;

        /** A staff member the platform lists for the shop. */
        public void staff(String name, String mobile) {
            staff.add(map("staff_id", String.valueOf(staff.size() + 1), "staff_name", name, "mobile", mobile));
        }

        /** The platform assigns the shop a salesman. */
        public void salesman(String name, String mobile, String duties, String business) {
            salesman = map("id", "m" + mobile, "manager_name", name, "mobile", mobile, "duties", duties, "managerBusiness", business);
        }

        /** The platform sends the shop a contract, signed and in force on that day ("" not yet signed). */
        public void contract(String name, String type, String number, String signed) {
            contracts.add(map("name", name, "type", type, "number", number, "create_time", signed,
                    "is_take", signed.isEmpty() ? 0 : 1, "contract_url", ""));
        }
    }

    private final Backend backend;
    private final Map<Accounts.Account, Store> stores = new IdentityHashMap<>();
    private int nextId = 1;
    /** The platform's facilities, complaint types and feedback types. */
    public final List<String> facilities = new ArrayList<>();
    public final List<String> complaintTypes = new ArrayList<>();
    public final List<String> feedbackTypes = new ArrayList<>();

    Personal(Backend backend) {
        this.backend = backend;
    }

    /** The store of the account with this mobile. */
    public Store store(String mobile) {
        return store(backend.accounts.find(mobile));
    }

    Store store(Accounts.Account account) {
        return stores.computeIfAbsent(account, a -> new Store());
    }

    private Store store(Backend.Req req) {
        return store(backend.accounts.user(req));
    }

    private Store byXId(Backend.Req req) {
        return store(backend.accounts.byXId(req.get("x_id")));
    }

    private Store byBus(Backend.Req req) {
        Accounts.Account account = backend.accounts.byId(req.get("bus_id"));
        if (!account.token.equals(req.get("token"))) {
            throw new Backend.Fail(401, "登录已失效，请重新登录");
        }
        return store(account);
    }

    private Shops.Shop shop(Backend.Req req) {
        return backend.shops.shop(backend.accounts.user(req));
    }

    /** The store's head photo: the first one the setup sent. */
    private static String headImg(Shops.Shop shop) {
        return shop.photos.isEmpty() ? "" : shop.photos.get(0);
    }

    void register() {
        backend.on("personal/user-data.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Shops.Shop shop = backend.shops.shop(account);
            return map("mobile", account.mobile, "header_img", headImg(shop), "store_name", shop.name);
        });
        backend.on("personal/get-user-data.api", req -> {
            String mobile = backend.accounts.user(req).mobile;
            return map("mobile", mobile, "y_mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
        });
        backend.on("personal/store-data.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Shops.Shop s = backend.shops.shop(account);
            List<Map<String, Object>> service = new ArrayList<>();
            for (int i = 0; i < facilities.size(); i++) {
                String id = String.valueOf(i + 1);
                service.add(map("type", i + 1, "name", facilities.get(i), "is_exist", s.services.contains(id) ? 1 : 0));
            }
            Map<String, Object> info = map("store_name", s.name, "header_img", headImg(s), "status", s.status, "lat", s.lat,
                    "lng", s.lng, "mobile", s.mobile, "Notice", s.notice, "do_business", s.category, "address", s.address,
                    "score", String.format("%.1f", backend.orders.reviewsOf(account).stream().filter(r -> r.reportStatus != 1)
                            .mapToInt(r -> r.score).average().orElse(0)),
                    "x_id", account.xId, "open_start", s.openStart, "open_end", s.openEnd,
                    "descriptions", s.descriptions, "service", service);
            Map<String, Object> sort = map("id", s.oneSort, "name", backend.shops.name(s.oneSort));
            if (!s.twoSort.isEmpty()) {
                sort.put("two_sort", map("id", s.twoSort, "name", backend.shops.name(s.twoSort)));
            }
            return map("infoData", info, "sortData", sort);
        });
        backend.on("personal/update-mobile.api", req -> {
            List<String> phones = req.getAll("mobileData[]");
            if (phones.isEmpty() || phones.size() > 2) {
                throw new Backend.Fail("请填写电话号码");
            }
            shop(req).mobile = String.join(",", phones);
            return "添加成功";
        });
        backend.on("personal/update-status.api", req -> {
            String status = req.get("status");
            if (!status.matches("[1235]")) {
                throw new Backend.Fail("请选择营业状态");
            }
            shop(req).status = status;
            return null;
        });
        backend.on("personal/update-open-time.api", req -> {
            String start = req.get("start");
            String end = req.get("end");
            if (!start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) {
                throw new Backend.Fail("营业时间格式不正确");
            }
            Shops.Shop shop = shop(req);
            shop.openStart = start;
            shop.openEnd = end;
            return "修改成功";
        });
        backend.on("personal/update-notice.api", req -> {
            shop(req).notice = nonEmpty(req.get("Notice"), "请填写公告");
            return null;
        });
        backend.on("personal/edit-desc.api", req -> {
            shop(req).descriptions = nonEmpty(req.get("desc"), "请填写店铺介绍");
            return null;
        });
        backend.on("personal/service-list.api", req -> {
            Shops.Shop shop = shop(req);
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 0; i < facilities.size(); i++) {
                String id = String.valueOf(i + 1);
                children.add(map("Id", id, "service_name", facilities.get(i), "parent_id", "0",
                        "status", "1", "is_curr", shop.services.contains(id)));
            }
            if (children.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return List.of(map("child", children));
        });
        backend.on("personal/update-service.api", req -> {
            Shops.Shop shop = shop(req);
            String chosen = req.params.containsKey("service_type") ? req.get("service_type") : req.get("serviceData");
            shop.services.clear();
            for (String id : chosen.split(",")) {
                if (!id.isEmpty()) {
                    int index = Integer.parseInt(id.trim());
                    if (index < 1 || index > facilities.size()) {
                        throw new Backend.Fail("服务设施不存在");
                    }
                    shop.services.add(String.valueOf(index));
                }
            }
            return null;
        });
        registerAlbum();
        registerRecommend();
        registerPeople();
        registerAccount();
    }

    private static final String[][] ALBUMS = {{"2", "环境相册"}, {"4", "产品相册"}, {"5", "资质相册"}, {"0", "全部相册"}};

    private void registerAlbum() {
        backend.on("upload/store?sign=album", req -> {
            store(req);
            return map("img_url", save(req));
        });
        backend.on("comment/upload-img.api", req -> map("img_url", save(req)));
        backend.on("personal/add-img.api", req -> {
            Store store = byXId(req);
            String type = req.get("type");
            if (type.equals("0")) {
                throw new Backend.Fail("请选择相册");
            }
            for (String url : req.getAll("img_url[]")) {
                store.photos.add(map("id", String.valueOf(nextId++), "type", type, "img_url", url));
            }
            return null;
        });
        backend.on("personal/store-album.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            List<Map<String, Object>> albums = new ArrayList<>();
            for (String[] album : ALBUMS) {
                List<Map<String, Object>> photos = photos(account, album[0]);
                albums.add(map("id", album[0], "name", album[1], "count", String.valueOf(photos.size()),
                        "img_url", photos.isEmpty() ? "" : photos.get(0).get("img_url")));
            }
            return map("albumData", albums);
        });
        backend.on("personal/album-details.api", req -> map("albumData", photos(backend.accounts.user(req), req.get("type"))));
        backend.on("personal/del-img.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            List<String> ids = req.getAll("imgId[]");
            if (ids.isEmpty()) {
                throw new Backend.Fail("请选择要删除的图片");
            }
            if (req.get("type").equals("5")) {
                throw new Backend.Fail("资质文件不可删除");
            }
            store(account).photos.removeIf(photo -> ids.contains(photo.get("id")));
            backend.shops.shop(account).photos.removeAll(ids);
            return map("albumData", photos(account, req.get("type")));
        });
        backend.on("cover/get-cover.api", req -> {
            Store store = byXId(req);
            if (store.covers.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return store.covers;
        });
        backend.on("cover/add-cover.api", req -> {
            Store store = byXId(req);
            List<String> images = albumImages(req);
            store.covers.clear();
            for (String image : images) {
                store.covers.add(map("cid", String.valueOf(nextId++), "cimg", image));
            }
            return null;
        });
        backend.on("cover/update-cover.api", req -> {
            Store store = byXId(req);
            List<String> images = albumImages(req);
            List<String> cids = req.getAll("cid[]");
            for (int i = 0; i < cids.size(); i++) {
                Map<String, Object> cover = find(store.covers, "cid", cids.get(i), "封面不存在");
                cover.put("cimg", images.get(i));
            }
            return null;
        });
    }

    private void registerRecommend() {
        backend.on("recommend/group-list.api", req -> {
            List<Map<String, Object>> groups = backend.deals.onlineGroups(backend.accounts.byXId(req.get("x_id")));
            if (groups.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return groups;
        });
        backend.on("recommend/index.api", req -> map("recommend", map("group_id", String.join(",", byXId(req).recommended))));
        backend.on("recommend/group.api", req -> {
            Store store = byXId(req);
            List<String> ids = List.of(req.get("id").split(","));
            if (ids.size() != 3) {
                throw new Backend.Fail("请选择3个团购");
            }
            for (String id : ids) {
                find(backend.deals.onlineGroups(backend.accounts.byXId(req.get("x_id"))), "id", id, "团购不存在");
            }
            store.recommended.clear();
            store.recommended.addAll(ids);
            return null;
        });
        backend.on("personal/store-license.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Shops.Shop shop = backend.shops.shop(account);
            Map<String, Object> license = new LinkedHashMap<>(shop.licence);
            license.put("x_id", account.xId);
            license.put("status", String.valueOf(account.examineStatus));
            Map<String, Object> data = map("licenseData", license);
            if (!shop.otherLicence.isEmpty()) {
                Map<String, Object> other = new LinkedHashMap<>(shop.otherLicence);
                other.put("x_id", account.xId);
                data.put("otherLicense", other);
            }
            return data;
        });
    }

    private void registerPeople() {
        backend.on("bus/staff.html", req -> {
            Store store = byBus(req);
            if (store.staff.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return store.staff;
        });
        backend.on("bus/staff_info.html", req -> find(byBus(req).staff, "staff_id", req.get("staff_id"), "员工不存在"));
        backend.on("personal/my-manager.api", req -> {
            Store store = store(req);
            if (store.salesman == null) {
                throw new Backend.Fail("数据为空");
            }
            return map("managerData", store.salesman);
        });
        backend.on("personal/report-manager.api", req -> map("managerData", salesman(store(req), req.get("m_id")),
                "reportData", types(complaintTypes)));
        backend.on("personal/report-manager-data.api", req -> {
            Store store = store(req);
            salesman(store, req.get("m_id"));
            String type = req.get("report_id");
            if (!type.matches("\\d+") || Integer.parseInt(type) < 1 || Integer.parseInt(type) > complaintTypes.size()) {
                throw new Backend.Fail("请选择投诉类型");
            }
            store.complaints.add(map("m_id", req.get("m_id"), "type", complaintTypes.get(Integer.parseInt(type) - 1),
                    "text", nonEmpty(req.get("report_text"), "请填写投诉内容"), "phone", req.get("phone"), "img", req.getAll("imgData[]")));
            return null;
        });
        backend.on("personal/my-contract.api", req -> {
            String type = req.get("select_type");
            List<Map<String, Object>> contracts = new ArrayList<>();
            for (Map<String, Object> contract : store(req).contracts) {
                boolean taken = (int) contract.get("is_take") == 1;
                if (type.equals("0") || type.equals("1") == taken) {
                    contracts.add(contract);
                }
            }
            if (contracts.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            return map("contractData", contracts);
        });
        backend.on("personal/feed-back-type.api", req -> map("feedbackData", types(feedbackTypes)));
        backend.on("personal/enter-feed-back.api", req -> {
            Store store = store(req);
            String type = req.get("report_id");
            if (!type.matches("\\d+") || Integer.parseInt(type) < 1 || Integer.parseInt(type) > feedbackTypes.size()) {
                throw new Backend.Fail("请选择反馈类型");
            }
            store.feedback.add(map("type", feedbackTypes.get(Integer.parseInt(type) - 1),
                    "text", nonEmpty(req.get("feedback_text"), "请填写您的宝贵意见"), "img", req.getAll("imgData[]")));
            return "反馈成功";
        });
    }

    /** Password and mobile changes: the current mobile's SMS code first, then the change. */
    private void registerAccount() {
        backend.on("personal/bind-mobile.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            if (!account.mobile.equals(req.get("mobile"))) {
                throw new Backend.Fail("手机号不正确");
            }
            backend.accounts.checkCode(account.mobile, req.get("code"));
            store(account).verified = true;
            return null;
        });
        backend.on("personal/update-password.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            verified(account);
            String password = req.get("new_pass_word");
            if (!password.equals(req.get("re_pass_word"))) {
                throw new Backend.Fail("两次密码输入不一致");
            }
            if (password.length() < 6 || password.length() > 16) {
                throw new Backend.Fail("密码须为6-16位");
            }
            store(account).verified = false;
            account.password = password;
            return "修改成功";
        });
        backend.on("personal/bind-mobile-two.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            verified(account);
            String mobile = req.get("mobile");
            if (backend.accounts.find(mobile) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            backend.accounts.checkCode(mobile, req.get("code"));
            store(account).verified = false;
            backend.accounts.changeMobile(account, mobile);
            return "修改成功";
        });
    }

    private void verified(Accounts.Account account) {
        if (!store(account).verified) {
            throw new Backend.Fail("请先验证手机号");
        }
    }

    /** Answers the uploaded files' URLs. */
    private List<String> save(Backend.Req req) {
        if (req.files.isEmpty()) {
            throw new Backend.Fail("请选择图片");
        }
        List<String> urls = new ArrayList<>();
        for (String file : req.files.keySet()) {
            urls.add(backend.url() + "files/" + (nextId++) + "-" + file);
        }
        return urls;
    }

    /**
     * The album's photos of a type ("0" all): the setup's photos (environment, their URL as id), the licences' images
     * (qualifications), then the photos added here.
     */
    private List<Map<String, Object>> photos(Accounts.Account account, String type) {
        Shops.Shop shop = backend.shops.shop(account);
        List<Map<String, Object>> album = new ArrayList<>();
        for (String url : shop.photos) {
            album.add(map("id", url, "type", "2", "img_url", url));
        }
        for (Map<String, String> licence : List.of(shop.licence, shop.otherLicence)) {
            String url = licence.getOrDefault("license_img", "");
            if (!url.isEmpty()) {
                album.add(map("id", url, "type", "5", "img_url", url));
            }
        }
        album.addAll(store(account).photos);
        album.removeIf(photo -> !type.equals("0") && !type.equals(photo.get("type")));
        return album;
    }

    /** Covers are three of the album's photos. */
    private List<String> albumImages(Backend.Req req) {
        List<String> images = req.getAll("img[]");
        if (images.size() != 3) {
            throw new Backend.Fail("请选择3个图片");
        }
        List<Map<String, Object>> album = photos(backend.accounts.byXId(req.get("x_id")), "0");
        for (String image : images) {
            find(album, "img_url", image, "图片不在相册中");
        }
        return images;
    }

    private static Map<String, Object> salesman(Store store, String id) {
        if (store.salesman == null || !store.salesman.get("id").equals(id)) {
            throw new Backend.Fail("业务员不存在");
        }
        return store.salesman;
    }

    private static List<Map<String, Object>> types(List<String> titles) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            types.add(map("id", String.valueOf(i + 1), "type_title", titles.get(i)));
        }
        return types;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value, String missing) {
        for (Map<String, Object> item : list) {
            if (value.equals(item.get(key))) {
                return item;
            }
        }
        throw new Backend.Fail(missing);
    }

    private static String nonEmpty(String value, String msg) {
        if (value.trim().isEmpty()) {
            throw new Backend.Fail(msg);
        }
        return value;
    }
}
