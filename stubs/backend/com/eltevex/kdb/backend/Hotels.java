/*
 * Part of the backend stand-in: room types, online rooms and day states, the hotel policy, guests' bookings and stays (hotel/*).
 */
package com.eltevex.kdb.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Hotels {
    /** The platform's room categories and bed types, and its share of each booking. */
    static final String[] TYPES = {"大床房", "双床房", "套房", "家庭房"};
    static final String[] BEDS = {"大床", "双床", "单人床"};
    static final double RATE = 0.1;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A room type (house) with its facilities, photos and beds. */
    public static class House {
        public String hId;
        public String status = "2";
        public Map<String, String> info = new LinkedHashMap<>();
        public List<String> imgs = new ArrayList<>();
        public List<Map<String, String>> beds = new ArrayList<>();
        public String created = LocalDateTime.now().format(STAMP);
    }

    /** A priced offer of a room type (a spec): sold online when put online and up. */
    public static class Spec {
        public String sId;
        public House house;
        public Map<String, String> f = new LinkedHashMap<>();
        public boolean online;
        public boolean up;
        public String onlineTime = "";
        /** Day states set by the merchant: date -> room_number, prices, room_state. */
        public final Map<LocalDate, Map<String, String>> days = new LinkedHashMap<>();

        public String title() {
            return house.info.getOrDefault("house_title", "") + f.getOrDefault("spec_title", "");
        }

        /** "1" a full-day room, "2" an hourly room. */
        public String kind() {
            return "2".equals(f.get("is_all_pay")) ? "2" : "1";
        }
    }

    /** A guest's booking: new until the merchant accepts or refuses it, or its time runs out. */
    public static class Booking {
        public String orderId;
        public Spec spec;
        public String person;
        public String mobile;
        public LocalDate checkIn;
        public int nights;
        public int rooms;
        public double total;
        public double paid;
        public LocalDateTime payTime = LocalDateTime.now();
        public LocalDateTime deadline;
        public String code;
        /** new, accepted, refused, stayed; a new booking past its deadline reads as timeout. */
        public String state = "new";
        public LocalDate stayed;

        public String state() {
            return state.equals("new") && LocalDateTime.now().isAfter(deadline) ? "timeout" : state;
        }

        public String statusText() {
            switch (state()) {
                case "new": return "未处理";
                case "accepted": return "待入住";
                case "stayed": return "已入住";
                case "refused": return "已拒接";
                default: return "已超时";
            }
        }

        public double obtain() {
            return Math.round(paid * (1 - RATE) * 100) / 100.0;
        }
    }

    /** One merchant's hotel. */
    public static class Hotel {
        public final List<House> houses = new ArrayList<>();
        public final List<Spec> specs = new ArrayList<>();
        public final List<Booking> bookings = new ArrayList<>();
        public final Map<String, String> policy = new LinkedHashMap<>();
    }

    private final Backend backend;
    private final Gson gson = new Gson();
    private final Map<String, Hotel> hotels = new LinkedHashMap<>();
    private int nextId = 1;

    Hotels(Backend backend) {
        this.backend = backend;
    }

    public Hotel hotel(Accounts.Account account) {
        return hotels.computeIfAbsent(account.aId, id -> new Hotel());
    }

    private Hotel hotel(Backend.Req req) {
        return hotel(backend.accounts.user(req));
    }

    void register() {
        backend.on("hotel/common/room-type.api", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("week", week(hotel(req)));
            data.put("typeData", catalog(TYPES));
            data.put("bedType", catalog(BEDS));
            data.put("rate", (int) (RATE * 100) + "%");
            return data;
        });
        backend.on("hotel/hotel/store-week.api", req -> one("week", week(hotel(req))));
        backend.on("hotel/analysis/index.api", req -> analysis(backend.accounts.user(req)));
        registerOrders();
        registerStays();
        registerRooms();
        registerStates();
        backend.on("hotel/hotel/policy-details.api", req -> {
            Hotel hotel = hotel(req);
            if (hotel.policy.isEmpty()) {
                throw new Backend.Fail("数据为空");
            }
            // Times go out as the seconds at which the app's clock shows them.
            Map<String, String> policy = new LinkedHashMap<>(hotel.policy);
            policy.replaceAll((key, value) -> value.matches("\\d\\d:\\d\\d") ? String.valueOf(LocalDate.EPOCH
                    .atTime(java.time.LocalTime.parse(value)).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()) : value);
            return one("policyData", policy);
        });
        backend.on("hotel/hotel/hotel-policy.api", req -> {
            Hotel hotel = hotel(req);
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!e.getKey().matches("token|a_id|x_id")) {
                    hotel.policy.put(e.getKey(), e.getValue());
                }
            }
            return null;
        });
    }

    // ---- orders -------------------------------------------------------------------------------

    private void registerOrders() {
        backend.on("hotel/order/new-order.api", req ->
                orderPage(req, "orderData", hotel(req).bookings, b -> b.state().equals("new")));
        backend.on("hotel/order/all-order.api", req -> {
            String wanted = new String[]{"", "accepted|stayed", "refused", "timeout"}[Math.max(0, Math.min(3, req.getInt("select_type", 1)))];
            return orderPage(req, "orderData", hotel(req).bookings, b -> b.state().matches(wanted));
        });
        backend.on("hotel/order/new-order-meet.api", req -> {
            Booking b = pending(hotel(req), req.get("order_id"));
            b.state = "accepted";
            return null;
        });
        backend.on("hotel/order/order-rejection.api", req -> {
            Booking b = pending(hotel(req), req.get("order_id"));
            b.state = "refused";
            // A refused room is full on the check-in day.
            b.spec.days.computeIfAbsent(b.checkIn, d -> new LinkedHashMap<>()).put("room_state", "2");
            return null;
        });
        backend.on("hotel/order/order-search.api", req -> {
            String value = req.get("search_val");
            String field = req.get("select_search");
            return orderPage(req, "orderAll", hotel(req).bookings, b ->
                    (field.equals("1") ? b.mobile : field.equals("2") ? b.orderId : b.person).contains(value));
        });
        backend.on("hotel/order/order-details.api", req -> detail(booking(hotel(req), req.get("order_id")), backend.accounts.user(req)));
        backend.on("hotel/order/room-type.api", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : catalog(TYPES)) {
                for (Spec spec : hotel(req).specs) {
                    if (spec.online && spec.house.info.get("sys_id").equals(type.get("id"))) {
                        types.add(type);
                        break;
                    }
                }
            }
            return one("sysData", types);
        });
        backend.on("hotel/order/today.api", req -> {
            LocalDate day = LocalDate.parse(req.get("time"));
            String sys = req.get("sys_id");
            return orderPage(req, "orderData", hotel(req).bookings, b -> b.checkIn.equals(day)
                    && b.state().matches("accepted|stayed") && (sys.isEmpty() || sys.equals(b.spec.house.info.get("sys_id"))));
        });
    }

    private Booking booking(Hotel hotel, String orderId) {
        for (Booking b : hotel.bookings) {
            if (b.orderId.equals(orderId)) {
                return b;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private Booking pending(Hotel hotel, String orderId) {
        Booking b = booking(hotel, orderId);
        if (b.state().equals("timeout")) {
            throw new Backend.Fail("订单已过期");
        }
        if (!b.state().equals("new")) {
            throw new Backend.Fail("订单已处理");
        }
        return b;
    }

    /** A page of ten orders under the key, newest first; 数据为空 past the end. */
    private Map<String, Object> orderPage(Backend.Req req, String key, List<Booking> all, Predicate<Booking> filter) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i))) {
                rows.add(row(all.get(i)));
            }
        }
        int page = Math.max(1, req.getInt("page", 1));
        if (rows.size() <= (page - 1) * 10) {
            throw new Backend.Fail("数据为空");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", rows.size());
        data.put(key, rows.subList((page - 1) * 10, Math.min(rows.size(), page * 10)));
        return data;
    }

    private Map<String, Object> row(Booking b) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", b.orderId);
        row.put("room_name", b.spec.title());
        row.put("name", b.spec.title());
        row.put("person", b.person);
        row.put("person_name", b.person);
        row.put("mobile", b.mobile);
        row.put("price", money(b.paid));
        row.put("status", b.statusText());
        row.put("is_all_days", b.spec.kind());
        row.put("enter_time", b.checkIn.toString());
        row.put("end_time", b.checkIn.plusDays(b.nights).toString());
        row.put("check_in_time", b.checkIn.toString());
        row.put("check_out_time", b.checkIn.plusDays(b.nights).toString());
        row.put("hour_start", b.checkIn + " " + b.spec.f.getOrDefault("use_start", ""));
        row.put("hour_end", b.spec.f.getOrDefault("use_end", ""));
        row.put("pay_time", b.payTime.format(STAMP));
        row.put("days", b.nights);
        row.put("number", b.rooms);
        row.put("surplus_time", b.deadline.atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        return row;
    }

    private Map<String, Object> detail(Booking b, Accounts.Account shop) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("order_status", b.statusText());
        info.put("order_id", b.orderId);
        info.put("pay_time", b.payTime.format(STAMP));
        info.put("refund_type", refundText(b.spec.f.get("refund_type")));
        info.put("room_name", b.spec.title());
        info.put("store_name", backend.shops.shop(shop).name);
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("person_name", b.person);
        person.put("mobile", b.mobile);
        Map<String, Object> consume = new LinkedHashMap<>();
        consume.put("total_price", money(b.total));
        consume.put("activity_price", money(b.total - b.paid));
        consume.put("service_price", money(b.paid - b.obtain()));
        consume.put("obtain", b.obtain());
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("check_in_time", b.checkIn.toString());
        check.put("leave_time", b.checkIn.plusDays(b.nights).toString());
        check.put("number", String.valueOf(b.rooms));
        check.put("days", b.nights);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderInfo", info);
        data.put("orderPerson", person);
        data.put("consume", consume);
        data.put("checkData", check);
        return data;
    }

    static String refundText(String type) {
        return "1".equals(type) ? "不可取消" : "限时取消";
    }

    // ---- stays (check-in codes) ---------------------------------------------------------------

    private void registerStays() {
        backend.on("hotel/verify/verify-order.api", req -> {
            Hotel hotel = hotel(req);
            Booking found = null;
            for (Booking b : hotel.bookings) {
                if (b.code.equals(req.get("verifyCode"))) {
                    found = b;
                }
            }
            if (found == null) {
                throw new Backend.Fail("验证码无效");
            }
            if (found.state().equals("stayed")) {
                throw new Backend.Fail("该验证码已使用");
            }
            if (!found.state().equals("accepted")) {
                throw new Backend.Fail("订单未接单，不可入住");
            }
            found.state = "stayed";
            found.stayed = LocalDate.now();
            Map<String, Object> detail = detail(found, backend.accounts.user(req));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("is_success", 1);
            result.put("price", money(found.paid));
            result.put("order_id", found.orderId);
            result.put("room_name", found.spec.title());
            result.put("person_name", found.person);
            result.put("mobile", found.mobile);
            result.put("roomData", detail.get("checkData"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("x_id", backend.accounts.user(req).xId);
            data.put("verifyResult", result);
            return data;
        });
        backend.on("hotel/verify/verify-history.api", req -> {
            LocalDate day = LocalDate.parse(req.get("time"));
            String type = req.get("select_type");
            return orderPage(req, "orderData", hotel(req).bookings, b -> day.equals(b.stayed)
                    && (type.equals("0") || type.equals(b.spec.kind())));
        });
        backend.on("hotel/verify/business-data.api", req -> {
            String type = req.get("select_type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Spec spec : hotel(req).specs) {
                if (spec.online && (type.equals("0") || type.equals(spec.kind()))) {
                    Map<String, Object> row = specRow(spec, LocalDate.now());
                    row.put("time", spec.onlineTime);
                    row.put("count", String.valueOf(stays(hotel(req), spec.house, null)));
                    rows.add(row);
                }
            }
            return list("roomData", rows);
        });
        backend.on("hotel/verify/verify-details.api", req -> {
            Hotel hotel = hotel(req);
            House house = house(hotel, req.get("h_id"));
            Map<LocalDate, Integer> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (Booking b : hotel.bookings) {
                if (b.spec.house == house && b.stayed != null) {
                    byDay.merge(b.stayed, b.rooms, Integer::sum);
                }
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<LocalDate, Integer> e : byDay.entrySet()) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("time", e.getKey().toString());
                day.put("count", String.valueOf(e.getValue()));
                days.add(day);
            }
            int page = Math.max(1, req.getInt("page", 1));
            if (days.size() <= (page - 1) * 10) {
                throw new Backend.Fail("数据为空");
            }
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("h_id", house.hId);
            room.put("name", house.info.get("house_title"));
            room.put("price", price(hotel, spec(hotel, house), LocalDate.now()));
            room.put("count", String.valueOf(stays(hotel, house, null)));
            room.put("time", house.created);
            room.put("imgData", house.imgs.isEmpty() ? "" : house.imgs.get(0));
            room.put("is_all_day", spec(hotel, house).kind());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("roomData", room);
            data.put("verifyData", days.subList((page - 1) * 10, Math.min(days.size(), page * 10)));
            return data;
        });
        backend.on("hotel/verify/verify-details-two.api", req -> {
            Hotel hotel = hotel(req);
            House house = house(hotel, req.get("h_id"));
            LocalDate day = LocalDate.parse(req.get("time"));
            return orderPage(req, "specData", hotel.bookings, b -> b.spec.house == house && day.equals(b.stayed));
        });
    }

    private int stays(Hotel hotel, House house, LocalDate day) {
        int count = 0;
        for (Booking b : hotel.bookings) {
            if (b.spec.house == house && b.stayed != null && (day == null || day.equals(b.stayed))) {
                count += b.rooms;
            }
        }
        return count;
    }

    /** The home screen's hotel figures: today's and yesterday's paid bookings by kind. */
    private Map<String, Object> analysis(Accounts.Account shop) {
        Hotel hotel = hotel(shop);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("typePrice", figures(hotel, LocalDate.now()));
        data.put("Yesterday", figures(hotel, LocalDate.now().minusDays(1)));
        data.put("commentCounts", backend.orders.reviewsOf(shop).stream().filter(r -> r.time.toLocalDate().equals(LocalDate.now())).count());
        return data;
    }

    private List<Map<String, Object>> figures(Hotel hotel, LocalDate day) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String[] names = {"全天房", "钟点房", "违约金"};
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            double sum = 0;
            for (Booking b : hotel.bookings) {
                if (b.payTime.toLocalDate().equals(day) && b.spec.kind().equals(String.valueOf(i + 1))
                        && b.state().matches("accepted|stayed")) {
                    count++;
                    sum += b.paid;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type_name", names[i]);
            row.put("count", count);
            row.put("price", money(sum));
            rows.add(row);
        }
        return rows;
    }

    // ---- room types and online rooms ----------------------------------------------------------

    private void registerRooms() {
        backend.on("hotel/room/upload-img.api", req -> {
            List<String> urls = new ArrayList<>();
            for (String name : req.files.keySet()) {
                urls.add(backend.url() + "upload/hotel/" + id() + "-" + name);
            }
            return one("img_url", urls);
        });
        backend.on("hotel/room/add-room.api", req -> {
            JsonObject body = gson.fromJson(req.body, JsonObject.class);
            Hotel hotel = hotel(backend.accounts.user(form(body)));
            if (!body.has("specData") || body.getAsJsonArray("specData").size() == 0) {
                throw new Backend.Fail("请添加房间规格信息");
            }
            House house = new House();
            house.hId = id();
            fill(house, body);
            hotel.houses.add(house);
            for (JsonElement element : body.getAsJsonArray("specData")) {
                Spec spec = new Spec();
                spec.sId = id();
                spec.house = house;
                spec.f.put("is_all_pay", text(body, "is_all_pay"));
                fill(spec, element.getAsJsonObject());
                hotel.specs.add(spec);
            }
            return null;
        });
        backend.on("hotel/room/update-room.api", req -> {
            JsonObject body = gson.fromJson(req.body, JsonObject.class);
            Hotel hotel = hotel(backend.accounts.user(form(body)));
            Spec spec = spec(hotel, text(body, "s_id"));
            if (spec.online && spec.up) {
                throw new Backend.Fail("该房间处于上线状态，请先下线再修改");
            }
            fill(spec.house, body);
            fill(spec, body);
            spec.house.status = "2";
            return null;
        });
        backend.on("hotel/room/room-details-all.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            House house = spec.house;
            Map<String, Object> info = new LinkedHashMap<>(house.info);
            info.put("h_id", house.hId);
            info.put("sysName", TYPES[parse(house.info.get("sys_id")) - 1]);
            info.put("status", house.status);
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("h_id", house.hId);
            service.put("is_toilef", house.info.getOrDefault("is_toilef", "2"));
            service.put("net_play_type", "1".equals(house.info.get("is_yx")) ? "1" : "2");
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (String img : house.imgs) {
                imgs.add(one("img_url", img));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rooInfo", info);
            // A full-day room is usable from the policy's check-in to its check-out time.
            Map<String, String> specData = new LinkedHashMap<>(spec.f);
            if (spec.kind().equals("1")) {
                specData.put("use_start", hotel.policy.getOrDefault("sleep_time_start", "14:00"));
                specData.put("use_end", hotel.policy.getOrDefault("sleep_time_end", "12:00"));
                specData.put("duration", "24");
            }
            data.put("specData", specData);
            data.put("service", service);
            data.put("imgData", imgs);
            data.put("bedData", house.beds);
            data.put("is_update", spec.online && spec.up ? 0 : 1);
            return data;
        });
        backend.on("hotel/room/room-data.api", req -> {
            Hotel hotel = hotel(req);
            String status = req.get("select_type");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> type : catalog(TYPES)) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Spec spec : hotel.specs) {
                    if (spec.house.status.equals(status) && spec.house.info.get("sys_id").equals(type.get("id"))) {
                        Map<String, Object> child = specRow(spec, LocalDate.now());
                        child.put("original", oldPrice(hotel, spec, LocalDate.now()));
                        // The adapter's coding: 1 passed, 2 rejected, 3 offline, 4 online; a room waiting review shows none.
                        child.put("status", spec.online ? spec.up ? "4" : "3" : new String[]{"", "1", "0", "2"}[parse(spec.house.status)]);
                        child.put("use_start", spec.f.getOrDefault("use_start", ""));
                        child.put("use_end", spec.f.getOrDefault("use_end", ""));
                        child.put("level", parse(spec.sId));
                        child.remove("roomNumber");
                        children.add(child);
                    }
                }
                if (!children.isEmpty()) {
                    Map<String, Object> group = new LinkedHashMap<>(type);
                    group.put("count", children.size());
                    group.put("child_data", children);
                    groups.add(group);
                }
            }
            return list("roomData", groups);
        });
        backend.on("hotel/room/del-room.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            if (spec.online && spec.up) {
                throw new Backend.Fail("房间已上线，请先下线再删除");
            }
            hotel.specs.remove(spec);
            hotel.houses.removeIf(house -> hotel.specs.stream().noneMatch(s -> s.house == house));
            Map<String, Object> data = one("s_id", spec.sId);
            data.put("x_id", backend.accounts.user(req).xId);
            return data;
        });
        backend.on("hotel/room/store-room.api", req -> {
            Hotel hotel = hotel(req);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> type : catalog(TYPES)) {
                List<Map<String, Object>> rooms = new ArrayList<>();
                for (Spec spec : hotel.specs) {
                    if (!spec.online && spec.house.status.equals("1") && spec.house.info.get("sys_id").equals(type.get("id"))) {
                        rooms.add(specRow(spec, LocalDate.now()));
                    }
                }
                if (!rooms.isEmpty()) {
                    Map<String, Object> group = new LinkedHashMap<>(type);
                    group.put("roomCount", String.valueOf(rooms.size()));
                    group.put("roomData", rooms);
                    groups.add(group);
                }
            }
            return list("roomData", groups);
        });
        backend.on("hotel/room/add-online.api", req -> {
            JsonObject body = gson.fromJson(req.body, JsonObject.class);
            Hotel hotel = hotel(backend.accounts.user(form(body)));
            for (JsonElement element : body.getAsJsonArray("roomData")) {
                Spec spec = spec(hotel, text(element.getAsJsonObject(), "s_id"));
                if (!spec.house.status.equals("1")) {
                    throw new Backend.Fail("房型未通过审核");
                }
                spec.f.put("max_room_number", text(element.getAsJsonObject(), "number"));
                spec.online = spec.up = true;
                spec.onlineTime = LocalDate.now().toString();
            }
            return null;
        });
        backend.on("hotel/room/online-room.api", req -> {
            Hotel hotel = hotel(req);
            String wanted = new String[]{"", "", "已上线", "待上线", "已下线"}[Math.max(0, Math.min(4, req.getInt("select_type", 1)))];
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Spec spec : hotel.specs) {
                // A room taken down and edited waits for the review again; a refused edit shows as rejected.
                String status = spec.up ? "已上线" : new String[]{"已下线", "已下线", "待上线", "审核被拒"}[parse(spec.house.status)];
                if (spec.online && (wanted.isEmpty() || wanted.equals(status))) {
                    Map<String, Object> row = specRow(spec, LocalDate.now());
                    row.put("status", status);
                    row.put("price", oldPrice(hotel, spec, LocalDate.now()));
                    row.put("is_contain_breakfast", new String[]{"不含", "含早", "含双早", "不含"}[Math.min(3, parse(spec.f.get("is_contain_breakfast")))]);
                    row.put("refund_type", refundText(spec.f.get("refund_type")));
                    row.put("is_window", "1".equals(spec.house.info.get("is_window")) ? "有窗" : "无窗");
                    row.put("bed_name", spec.house.beds.isEmpty() ? "" : spec.house.beds.get(0).get("bed_type_name"));
                    row.put("payNum", (int) hotel.bookings.stream().filter(b -> b.spec == spec).count());
                    rows.add(row);
                }
            }
            return one("roomData", rows);
        });
        backend.on("hotel/room/room-down.api", req -> {
            Spec spec = spec(hotel(req), req.get("s_id"));
            spec.up = req.get("status").equals("4");
            return one("s_id", spec.sId);
        });
        backend.on("hotel/room/online-room-details.api", req -> {
            Hotel hotel = hotel(req);
            House house = house(hotel, req.get("h_id"));
            Map<String, Object> facilities = new LinkedHashMap<>();
            facilities.put("acreage", house.info.getOrDefault("acreage", ""));
            facilities.put("floor_num", house.info.getOrDefault("floor_num", ""));
            facilities.put("net_play", "1".equals(house.info.get("is_wifi")) || "1".equals(house.info.get("is_yx")) ? "有" : "无");
            facilities.put("shower", "1".equals(house.info.get("is_toilef")) ? "有" : "无");
            facilities.put("window", "1".equals(house.info.get("is_window")) ? "有" : "无");
            facilities.put("bed_data", house.beds);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("room_name", house.info.get("house_title"));
            info.put("rate", (int) (RATE * 100) + "%");
            info.put("sort_name", TYPES[parse(house.info.get("sys_id")) - 1]);
            info.put("facilities", facilities);
            List<Map<String, Object>> specs = new ArrayList<>();
            for (Spec spec : hotel.specs) {
                if (spec.house == house) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("spec_name", spec.f.get("spec_title"));
                    row.put("price", spec.f.get("peacetime_price"));
                    row.put("week_price", spec.f.get("weekend_price"));
                    row.put("discount_price", spec.f.get("pea_discount_price"));
                    row.put("week_discount_price", spec.f.get("week_discount_price"));
                    row.put("is_contain_breakfast", spec.f.getOrDefault("is_contain_breakfast", "0"));
                    row.put("refund_type", spec.f.getOrDefault("refund_type", "1"));
                    row.put("number", spec.f.get("max_room_number"));
                    specs.add(row);
                }
            }
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (String img : house.imgs) {
                imgs.add(one("img_url", img));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("roomImg", imgs);
            data.put("roomInfo", info);
            data.put("specData", specs);
            return data;
        });
    }

    /** The session fields of a JSON body, as a request for Accounts.user. */
    private static Backend.Req form(JsonObject body) {
        Backend.Req req = new Backend.Req("json");
        for (String key : new String[]{"a_id", "token", "x_id"}) {
            req.params.put(key, text(body, key));
        }
        return req;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void fill(House house, JsonObject body) {
        for (String key : new String[]{"house_title", "sys_id", "acreage", "floor_num", "is_window", "is_toilef", "is_wifi", "is_yx"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                house.info.put(key, text(body, key));
            }
        }
        if (body.has("imgData")) {
            house.imgs.clear();
            body.getAsJsonArray("imgData").forEach(img -> house.imgs.add(img.getAsString()));
        }
        if (body.has("bedAll")) {
            house.beds.clear();
            for (JsonElement element : body.getAsJsonArray("bedAll")) {
                JsonObject bed = element.getAsJsonObject();
                Map<String, String> row = new LinkedHashMap<>();
                row.put("bed_type", text(bed, "bed_type"));
                row.put("bed_type_name", BEDS[Math.max(1, parse(text(bed, "bed_type"))) - 1]);
                row.put("bed_length", text(bed, "len"));
                row.put("bed_width", text(bed, "width"));
                row.put("bed_number", text(bed, "number"));
                house.beds.add(row);
            }
        }
    }

    private static void fill(Spec spec, JsonObject body) {
        for (String key : new String[]{"spec_title", "is_contain_breakfast", "refund_type", "max_room_number", "peacetime_price",
                "weekend_price", "pea_discount_price", "week_discount_price", "use_start", "use_end", "duration", "is_all_pay"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                String value = text(body, key);
                spec.f.put(key, key.endsWith("_price") ? money(Double.parseDouble(value)) : value);
            }
        }
        // An hourly room is one with a duration.
        if (spec.f.getOrDefault("is_all_pay", "").isEmpty()) {
            spec.f.put("is_all_pay", spec.f.getOrDefault("duration", "").isEmpty() ? "1" : "2");
        }
    }

    private void registerStates() {
        backend.on("hotel/room/room-state.api", req -> {
            Hotel hotel = hotel(req);
            LocalDate day = LocalDate.parse(req.get("time"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Spec spec : onSale(hotel)) {
                rows.add(specRow(spec, day));
            }
            return list("roomData", rows);
        });
        backend.on("hotel/room/business-room-state.api", req -> {
            Hotel hotel = hotel(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Spec spec : onSale(hotel)) {
                Map<String, Object> row = new LinkedHashMap<>(spec.f);
                row.put("s_id", spec.sId);
                row.put("h_id", spec.house.hId);
                row.put("house_title", spec.house.info.get("house_title"));
                rows.add(row);
            }
            List<String> week = new ArrayList<>();
            week(hotel).forEach(day -> week.add(String.valueOf(day)));
            Map<String, Object> data = list("roomData", rows);
            data.put("rate", (int) (RATE * 100) + "%");
            data.put("weekData", week);
            return data;
        });
        backend.on("hotel/room/room-number.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            int page = Math.max(1, req.getInt("page", 1));
            if (page > 18) {
                throw new Backend.Fail("数据为空");
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = (page - 1) * 10; i < page * 10; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", day.toString().substring(5));
                row.put("days", day.toString());
                row.put("s_id", spec.sId);
                row.put("price", price(hotel, spec, day));
                row.put("old_price", oldPrice(hotel, spec, day));
                row.put("soldNum", String.valueOf(sold(hotel, spec, day)));
                row.put("numberData", specRow(spec, day).get("roomNumber"));
                days.add(row);
            }
            return one("numberData", days);
        });
        backend.on("hotel/room/room-details.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            LocalDate day = LocalDate.parse(req.get("time"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", spec.title());
            data.put("time", day.toString());
            data.put("state_room", open(spec, day) ? 1 : 2);
            data.put("number", value(spec, day, "max_room_number"));
            data.put("surplus_num", String.valueOf(surplus(hotel, spec, day)));
            data.put("soldNum", String.valueOf(sold(hotel, spec, day)));
            data.put("peacetime_price", Double.parseDouble(value(spec, day, "peacetime_price")));
            data.put("pea_discount_price", Double.parseDouble(value(spec, day, "pea_discount_price")));
            data.put("week_price", value(spec, day, "weekend_price"));
            data.put("week_discount_price", value(spec, day, "week_discount_price"));
            data.put("rate", (int) (RATE * 100) + "%");
            data.put("refund_type", parse(spec.f.getOrDefault("refund_type", "2")));
            return data;
        });
        backend.on("hotel/room/one-state.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            LocalDate day = LocalDate.parse(req.get("time"));
            setDay(spec, day, req, parse(req.get("room_number")) + parse(req.get("h_number")));
            return null;
        });
        backend.on("hotel/room/room-state-update.api", req -> {
            Hotel hotel = hotel(req);
            Spec spec = spec(hotel, req.get("s_id"));
            LocalDate from = LocalDate.now();
            LocalDate to = from.plusDays(180);
            if (req.get("timeType").equals("2")) {
                from = LocalDate.parse(req.get("start"));
                to = LocalDate.parse(req.get("end"));
                if (to.isBefore(from)) {
                    throw new Backend.Fail("结束日期不能早于开始日期");
                }
            }
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                setDay(spec, day, req, parse(req.get("room_number")));
            }
            return null;
        });
    }

    private List<Spec> onSale(Hotel hotel) {
        List<Spec> specs = new ArrayList<>();
        for (Spec spec : hotel.specs) {
            if (spec.online && spec.up) {
                specs.add(spec);
            }
        }
        return specs;
    }

    /** The merchant's state of a day: rooms in all, the four prices, open ("1") or full ("2"). */
    private void setDay(Spec spec, LocalDate day, Backend.Req req, int rooms) {
        Map<String, String> state = spec.days.computeIfAbsent(day, d -> new LinkedHashMap<>());
        state.put("max_room_number", String.valueOf(rooms));
        for (String key : new String[]{"peacetime_price", "pea_discount_price", "weekend_price", "week_discount_price"}) {
            state.put(key, money(Double.parseDouble(req.get(key))));
        }
        state.put("room_state", req.get("room_state").equals("2") ? "2" : "1");
    }

    House house(Hotel hotel, String hId) {
        for (House house : hotel.houses) {
            if (house.hId.equals(hId)) {
                return house;
            }
        }
        throw new Backend.Fail("房型不存在");
    }

    Spec spec(Hotel hotel, String sId) {
        for (Spec spec : hotel.specs) {
            if (spec.sId.equals(sId)) {
                return spec;
            }
        }
        throw new Backend.Fail("房间不存在");
    }

    private Spec spec(Hotel hotel, House house) {
        for (Spec spec : hotel.specs) {
            if (spec.house == house) {
                return spec;
            }
        }
        throw new Backend.Fail("房间不存在");
    }

    /** A spec's value on a day: the day's state where the merchant set one, else the spec's. */
    String value(Spec spec, LocalDate day, String key) {
        Map<String, String> state = spec.days.get(day);
        String value = state == null ? null : state.get(key);
        return value != null ? value : spec.f.getOrDefault(key, "");
    }

    boolean weekend(Hotel hotel, LocalDate day) {
        return week(hotel).contains(day.getDayOfWeek().getValue());
    }

    /** The discounted price of a night. */
    public String price(Hotel hotel, Spec spec, LocalDate day) {
        return value(spec, day, weekend(hotel, day) ? "week_discount_price" : "pea_discount_price");
    }

    /** The original price of a night. */
    String oldPrice(Hotel hotel, Spec spec, LocalDate day) {
        return value(spec, day, weekend(hotel, day) ? "weekend_price" : "peacetime_price");
    }

    int sold(Hotel hotel, Spec spec, LocalDate day) {
        int sold = 0;
        for (Booking b : hotel.bookings) {
            if (b.spec == spec && b.state().matches("new|accepted|stayed")
                    && !day.isBefore(b.checkIn) && day.isBefore(b.checkIn.plusDays(b.nights))) {
                sold += b.rooms;
            }
        }
        return sold;
    }

    public int surplus(Hotel hotel, Spec spec, LocalDate day) {
        return Math.max(0, parse(value(spec, day, "max_room_number")) - sold(hotel, spec, day));
    }

    public boolean open(Spec spec, LocalDate day) {
        return !"2".equals(value(spec, day, "room_state"));
    }

    Map<String, Object> specRow(Spec spec, LocalDate day) {
        Hotel hotel = null;
        for (Hotel h : hotels.values()) {
            if (h.specs.contains(spec)) {
                hotel = h;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : spec.f.entrySet()) {
            if (!e.getKey().startsWith("use_")) {
                row.put(e.getKey(), e.getValue());
            }
        }
        row.put("h_id", spec.house.hId);
        row.put("s_id", spec.sId);
        row.put("house_title", spec.house.info.get("house_title"));
        row.put("room_name", spec.title());
        row.put("name", spec.title());
        row.put("is_window", spec.house.info.getOrDefault("is_window", ""));
        row.put("img", spec.house.imgs.isEmpty() ? "" : spec.house.imgs.get(0));
        row.put("imgData", row.get("img"));
        row.put("price", price(hotel, spec, day));
        row.put("discount_price", price(hotel, spec, day));
        row.put("old_price", oldPrice(hotel, spec, day));
        row.put("status", spec.up ? "1" : "0");
        row.put("soldNum", String.valueOf(sold(hotel, spec, day)));
        row.put("time", day.toString());
        Map<String, Object> number = new LinkedHashMap<>();
        number.put("surplus_num", String.valueOf(open(spec, day) ? surplus(hotel, spec, day) : 0));
        number.put("h_number", String.valueOf(sold(hotel, spec, day)));
        row.put("roomNumber", number);
        return row;
    }

    List<Integer> week(Hotel hotel) {
        List<Integer> days = new ArrayList<>();
        for (String day : hotel.policy.getOrDefault("weekend", "5,6").split(",")) {
            if (!day.trim().isEmpty()) {
                days.add(Integer.parseInt(day.trim()));
            }
        }
        return days;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static List<Map<String, Object>> catalog(String[] names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("sort_title", names[i]);
            list.add(item);
        }
        return list;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, value);
        return data;
    }

    static Map<String, Object> list(String key, List<?> rows) {
        if (rows.isEmpty()) {
            throw new Backend.Fail("数据为空");
        }
        return one(key, rows);
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static int parse(String text) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String id() {
        return String.valueOf(nextId++);
    }

    // ---- the run's input ----------------------------------------------------------------------

    /**
     * A room type the merchant set up earlier and the platform passed, with one spec of the kind ("1" full day,
     * "2" hourly) put online and up: rooms a night at the price (original price one fifth higher).
     */
    public Spec room(Accounts.Account account, String sysId, String title, String specTitle, String kind, int rooms, double price) {
        Hotel hotel = hotel(account);
        House house = new House();
        house.hId = id();
        house.status = "1";
        house.info.put("house_title", title);
        house.info.put("sys_id", sysId);
        Map<String, String> bed = new LinkedHashMap<>();
        bed.put("bed_type", "1");
        bed.put("bed_type_name", BEDS[0]);
        bed.put("bed_length", "2.00");
        bed.put("bed_width", "1.80");
        bed.put("bed_number", "1");
        house.beds.add(bed);
        hotel.houses.add(house);
        Spec spec = new Spec();
        spec.sId = id();
        spec.house = house;
        spec.f.put("spec_title", specTitle);
        spec.f.put("is_all_pay", kind);
        spec.f.put("is_contain_breakfast", "1");
        spec.f.put("refund_type", "2");
        spec.f.put("max_room_number", String.valueOf(rooms));
        for (String key : new String[]{"peacetime_price", "weekend_price"}) {
            spec.f.put(key, money(price * 1.2));
        }
        for (String key : new String[]{"pea_discount_price", "week_discount_price"}) {
            spec.f.put(key, money(price));
        }
        spec.online = spec.up = true;
        spec.onlineTime = LocalDate.now().toString();
        hotel.specs.add(spec);
        return spec;
    }

    /**
     * A guest books rooms of an online spec for nights from a day and pays; the merchant has the given time to
     * accept (seconds). Returns the booking, whose code the guest shows at check-in.
     */
    public Booking book(Accounts.Account account, Spec spec, String person, String mobile, LocalDate checkIn,
                        int nights, int rooms, long seconds) {
        Hotel hotel = hotel(account);
        if (!spec.online || !spec.up) {
            throw new IllegalStateException("room not on sale");
        }
        Booking b = new Booking();
        b.orderId = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextId++);
        b.spec = spec;
        b.person = person;
        b.mobile = mobile;
        b.checkIn = checkIn;
        b.nights = nights;
        b.rooms = rooms;
        for (int i = 0; i < nights; i++) {
            LocalDate day = checkIn.plusDays(i);
            if (!open(spec, day) || surplus(hotel, spec, day) < rooms) {
                throw new IllegalStateException("no rooms on " + day);
            }
            b.total += Double.parseDouble(oldPrice(hotel, spec, day)) * rooms;
            b.paid += Double.parseDouble(price(hotel, spec, day)) * rooms;
        }
        b.deadline = b.payTime.plusSeconds(seconds);
        b.code = String.format("%08d", Math.abs((b.orderId + mobile).hashCode()) % 100000000);
        hotel.bookings.add(b);
        return b;
    }

    /** The platform reviews a room type: passed or not. */
    public void review(House house, boolean passed) {
        house.status = passed ? "1" : "3";
    }
}
