/*
 * Part of the backend stand-in: product categories, products with specs and their review, the shop cart (dishes/*, shopping/*).
 */
package com.eltevex.kdb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Products {

    /** A category of the product library or of the shop cart; level is its place in the order. */
    public static class Category {
        public String id;
        public String name;
        public int level;
    }

    /** One spec group of a product (e.g. 大小) with its values (e.g. 大, 小). */
    public static class Spec {
        public String id;
        /** The platform's spec name id (dishes/norms.api) the group was made from. */
        public String nameId;
        public String name;
        public final List<String[]> values = new ArrayList<>();
    }

    /** A price row of a product with specs: one value of the first group and one of the second ("" if none). */
    public static class SpecPrice {
        public String id;
        public String one;
        public String two;
        public String price;
        public String discountPrice;
    }

    /** A discount the platform offers (dishes/unit.api); disNum is the percentage paid. */
    public static class Discount {
        public String id;
        public String name;
        public int disNum;
    }

    /**
     * A product of a shop's library. status is the platform's review: "0" waiting, "2" passed, "3" refused
     * (remarks says why). shopSortId is the shop-cart category it is on sale in, null when not on sale.
     */
    public static class Product {
        public String id;
        public String aId;
        public String name;
        public String price;
        public String disId;
        public String disPrice;
        public String libId;
        public String imgUrl;
        public String description;
        public String isActivity;
        public String status = "0";
        public String remarks = "";
        public final List<Spec> specs = new ArrayList<>();
        public final List<SpecPrice> specPrices = new ArrayList<>();
        public int browseNum;
        public String createTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        public String shopSortId;
        public int shopLevel;
        /** Set by the group-deal area when a deal holds the product. */
        public boolean inGroup;

        public boolean hasSpecs() {
            return !specs.isEmpty();
        }
    }

    /** A full-reduction rule of the shop cart: spend price, get max_price off. */
    public static class Rule {
        public String id;
        public String price;
        public String maxPrice;
    }

    /** What one shop keeps: its library categories and products, its shop-cart categories and settings. */
    public static class Library {
        public final List<Category> categories = new ArrayList<>();
        public final List<Product> products = new ArrayList<>();
        public final List<Category> shopCategories = new ArrayList<>();
        public final List<Rule> rules = new ArrayList<>();
        /** Whether new products are marked as new in the shop, and the new-item price setting. */
        public String isNew = "2";
        public String newPrice = "";
    }

    private final Backend backend;
    private final Map<String, Library> libraries = new LinkedHashMap<>();
    /** The platform's discounts and spec names, offered to every shop. */
    public final List<Discount> discounts = new ArrayList<>();
    public final List<String[]> specNames = new ArrayList<>();
    /** The shop-cart commission rate the platform shows, and the system product library. */
    public String cartRate = "0%";
    private final List<Map<String, Object>> platform = new ArrayList<>();
    /** Uploaded images by their URL. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextId = 1;

    Products(Backend backend) {
        this.backend = backend;
        discount("不打折", 100);
        for (int tenths = 95; tenths >= 50; tenths -= 5) {
            discount(new BigDecimal(tenths).movePointLeft(1).stripTrailingZeros().toPlainString() + "折", tenths);
        }
        for (String name : new String[]{"大小", "口味", "温度", "份量"}) {
            specNames.add(new String[]{id(), name});
        }
    }

    void register() {
        backend.on("dishes/unit.api", req -> {
            backend.accounts.user(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Discount discount : discounts) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", discount.id);
                row.put("name", discount.name);
                row.put("dis_num", String.valueOf(discount.disNum));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("discount", list);
            return data;
        });
        backend.on("dishes/norms.api", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] name : specNames) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", name[0]);
                row.put("spec_name", name[1]);
                list.add(row);
            }
            return list;
        });
        backend.on("upload/store?sign=dishes", req -> {
            if (req.files.isEmpty()) {
                throw new Backend.Fail("请选择图片");
            }
            Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
            String url = backend.url() + "upload/dishes/" + id() + "-" + file.getKey();
            uploads.put(url, file.getValue());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("img_url", url);
            return data;
        });
        backend.on("dishes/sort-list.api", req -> categories(library(backend.accounts.user(req)).categories));
        backend.on("shopping/sort-list.api", req -> categories(library(backend.accounts.user(req)).shopCategories));
        backend.on("dishes/create-sort.api", req -> {
            Category category = addCategory(library(backend.accounts.user(req)).categories, req.get("sort_name"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("s_id", category.id);
            data.put("sort_id", category.id);
            return data;
        });
        backend.on("shopping/add-sort.api", req -> addCategory(library(backend.accounts.user(req)).shopCategories, req.get("sort_name")).id);
        backend.on("dishes/update-sort.api", req -> rename(library(backend.accounts.user(req)).categories, req.get("sort_id"), req.get("sort_name")));
        backend.on("shopping/update-sort.api", req -> rename(library(backend.accounts.user(req)).shopCategories, req.get("s_id"), req.get("sort_name")));
        backend.on("dishes/del-sort.api", req -> {
            Library library = library(backend.accounts.user(req));
            Category category = category(library.categories, req.get("sort_id"));
            if (!products(library, category.id, null).isEmpty()) {
                throw new Backend.Fail("该分类下还有产品，不能删除");
            }
            library.categories.remove(category);
            return null;
        });
        backend.on("shopping/del-sort.api", req -> {
            Library library = library(backend.accounts.user(req));
            Category category = category(library.shopCategories, req.get("s_id"));
            library.shopCategories.remove(category);
            for (Product product : library.products) {
                if (category.id.equals(product.shopSortId)) {
                    product.shopSortId = null;
                }
            }
            return null;
        });
        backend.on("dishes/sort-level.api", req -> {
            Library library = library(backend.accounts.user(req));
            JsonArray levels = JsonParser.parseString(req.get("sortLevel[]")).getAsJsonArray();
            for (List<Category> categories : List.of(library.categories, library.shopCategories)) {
                boolean sent = false;
                for (JsonElement level : levels) {
                    for (Category category : categories) {
                        if (category.id.equals(level.getAsJsonObject().get("s_id").getAsString())) {
                            category.level = level.getAsJsonObject().get("level").getAsInt();
                            sent = true;
                        }
                    }
                }
                if (sent) {
                    categories.sort((a, b) -> b.level - a.level);
                }
            }
            return null;
        });
        backend.on("dishes/dishes-list.api", req -> {
            Library library = library(backend.accounts.user(req));
            String status = reviewState(req.get("select_type"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rate", cartRate);
            data.put("dishesData", byCategory(library, library.categories, "child", category -> products(library, category.id, status)));
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String type : new String[]{"1", "2", "3"}) {
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("type", Integer.parseInt(type));
                count.put("count", products(library, null, reviewState(type)).size());
                counts.add(count);
            }
            data.put("selectCount", counts);
            return data;
        });
        backend.on("dishes/dishes-shopping-list.api", req -> {
            Library library = library(backend.accounts.user(req));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rate", cartRate);
            data.put("dishesData", byCategory(library, library.categories, "child", category -> products(library, category.id, "2")));
            data.put("selectCount", new ArrayList<>());
            return data;
        });
        backend.on("shopping/shopping-list.api", req -> {
            Library library = library(backend.accounts.user(req));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rate", cartRate);
            data.put("dishesData", byCategory(library, library.shopCategories, "proData", category -> onSale(library, category.id)));
            data.put("selectCount", new ArrayList<>());
            return data;
        });
        backend.on("dishes/create-dishes.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Product product = new Product();
            product.id = id();
            product.aId = account.aId;
            fill(library(account), product, req);
            library(account).products.add(product);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("d_id", product.id);
            return data;
        });
        backend.on("dishes/update-dishes.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Product product = own(account, req.get("d_id"));
            fill(library(account), product, req);
            product.status = "0";
            product.remarks = "";
            return null;
        });
        backend.on("dishes/del-dishes.api", req -> {
            Accounts.Account account = backend.accounts.user(req);
            Product product = own(account, req.get("d_id"));
            if (product.shopSortId != null || product.inGroup) {
                throw new Backend.Fail("产品在售，不能删除");
            }
            library(account).products.remove(product);
            return null;
        });
        backend.on("dishes/dishes-details.api", req -> detail(own(backend.accounts.user(req), req.get("d_id"))));
        backend.on("shopping/add-dishes.api", req -> {
            Library library = library(backend.accounts.user(req));
            Category category = category(library.shopCategories, req.get("sort_id"));
            List<String> ids = req.getAll("dishesData[]");
            if (ids.isEmpty()) {
                throw new Backend.Fail("请选择商品");
            }
            for (String id : ids) {
                Product product = product(id);
                if (!library.products.contains(product) || !"2".equals(product.status)) {
                    throw new Backend.Fail("商品未通过审核");
                }
                product.shopSortId = category.id;
                product.shopLevel = onSale(library, category.id).size();
            }
            return "添加成功";
        });
        backend.on("shopping/dishes-down.api", req -> {
            Product product = own(backend.accounts.user(req), req.get("d_id"));
            if (product.shopSortId == null) {
                throw new Backend.Fail("商品未上架");
            }
            product.shopSortId = null;
            return "下架成功";
        });
        backend.on("operation/shop_pro_level.html", req -> {
            Product product = product(req.get("pro_id"));
            Accounts.Account account = backend.accounts.byId(req.get("bus_id"));
            if (!account.aId.equals(product.aId) || !account.token.equals(req.get("token"))) {
                throw new Backend.Fail(401, "登录已失效，请重新登录");
            }
            List<Product> products = onSale(library(account), product.shopSortId);
            products.remove(product);
            products.add(Math.max(0, Math.min(products.size(), req.getInt("level_num", 0))), product);
            for (int i = 0; i < products.size(); i++) {
                products.get(i).shopLevel = i;
            }
            return List.of("排序成功");
        });
        backend.on("shopping/activity-details.api", req -> {
            Library library = library(backend.accounts.user(req));
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Rule rule : library.rules) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", rule.id);
                row.put("price", rule.price);
                row.put("max_price", rule.maxPrice);
                rules.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_new", library.isNew);
            data.put("price", library.newPrice);
            data.put("fullData", rules);
            return data;
        });
        backend.on("shopping/add-activity.api", req -> {
            Library library = library(backend.accounts.user(req));
            List<Rule> rules = new ArrayList<>();
            for (JsonElement element : JsonParser.parseString(req.get("actData")).getAsJsonArray()) {
                Rule rule = new Rule();
                rule.id = id();
                rule.price = money(element.getAsJsonObject().get("price").getAsString());
                rule.maxPrice = money(element.getAsJsonObject().get("max_price").getAsString());
                if (new BigDecimal(rule.maxPrice).compareTo(new BigDecimal(rule.price)) >= 0) {
                    throw new Backend.Fail("减免金额须小于满足金额");
                }
                rules.add(rule);
            }
            library.rules.addAll(rules);
            return null;
        });
        backend.on("shopping/del-activity.api", req -> {
            Library library = library(backend.accounts.user(req));
            if (!library.rules.removeIf(rule -> rule.id.equals(req.get("act_id")))) {
                throw new Backend.Fail("活动不存在");
            }
            return null;
        });
        backend.on("shopping/setting-new.api", req -> {
            Library library = library(backend.accounts.user(req));
            library.newPrice = money(req.get("price"));
            library.isNew = req.get("is_new");
            return "设置成功";
        });
        backend.on("give/library.api", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(platform);
            all.addAll(backend.deals.giftLibrary(req.get("xid")));
            for (Map<String, Object> row : all) {
                if (req.get("library_sign").equals(row.get("library_sign")) && req.get("industry_id").equals(row.get("type"))) {
                    rows.add(row);
                }
            }
            int limit = Math.max(1, req.getInt("limit", 20));
            int from = Math.min(rows.size(), (Math.max(1, req.getInt("page", 1)) - 1) * limit);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", String.valueOf(rows.size()));
            data.put("list", rows.subList(from, Math.min(rows.size(), from + limit)));
            return data;
        });
    }

    /** The platform puts a product into its system library for shops of one industry (shop type). */
    public void platformProduct(String industry, String name, String price, String sold, String img) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id());
        row.put("product_name", name);
        row.put("buyer", money(price));
        row.put("cost", sold);
        row.put("img", img);
        row.put("examine_status", "1");
        row.put("type", industry);
        row.put("library_sign", "platform");
        platform.add(row);
    }

    private static String reviewState(String selectType) {
        switch (selectType) {
            case "1":
                return "2";
            case "2":
                return "0";
            case "3":
                return "3";
            default:
                throw new Backend.Fail("select_type错误");
        }
    }

    private List<Map<String, Object>> categories(List<Category> categories) {
        if (categories.isEmpty()) {
            throw new Backend.Fail("数据为空");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", categories.get(i).id);
            row.put("sort_name", categories.get(i).name);
            row.put("level", String.valueOf(categories.size() - i));
            list.add(row);
        }
        return list;
    }

    private String rename(List<Category> categories, String id, String name) {
        Category category = category(categories, id);
        if (name.trim().isEmpty()) {
            throw new Backend.Fail("请填写分类名称");
        }
        for (Category other : categories) {
            if (other != category && other.name.equals(name)) {
                throw new Backend.Fail("分类名称已存在");
            }
        }
        category.name = name;
        return "修改成功";
    }

    private List<Map<String, Object>> byCategory(Library library, List<Category> categories, String key,
                                                 java.util.function.Function<Category, List<Product>> products) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category category : categories) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Product product : products.apply(category)) {
                Map<String, Object> row = row(product);
                row.put("is_shop", product.shopSortId == null ? 0 : 1);
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", category.id);
            data.put("sort_name", category.name);
            data.put("count", rows.size());
            data.put(key, rows);
            list.add(data);
        }
        return list;
    }

    /** The products on sale in a shop-cart category, in their shop order. */
    public List<Product> onSale(Library library, String shopSortId) {
        List<Product> list = new ArrayList<>();
        for (Product product : library.products) {
            if (shopSortId != null && shopSortId.equals(product.shopSortId)) {
                list.add(product);
            }
        }
        list.sort((a, b) -> a.shopLevel - b.shopLevel);
        return list;
    }

    private Product own(Accounts.Account account, String id) {
        Product product = product(id);
        if (!account.aId.equals(product.aId)) {
            throw new Backend.Fail("商品不存在");
        }
        return product;
    }

    /** Fills a product from the add / edit form: checks what the platform needs, reads the specs. */
    private void fill(Library library, Product product, Backend.Req req) {
        if (req.get("dishes_name").trim().isEmpty()) {
            throw new Backend.Fail("商品名为空");
        }
        if (req.get("img_url").isEmpty()) {
            throw new Backend.Fail("图片为空");
        }
        Category category = category(library.categories, req.get("lib_id"));
        Discount discount = discountOf(req.get("dis_id"));
        if (discount == null) {
            throw new Backend.Fail("请选择折扣");
        }
        product.name = req.get("dishes_name");
        product.libId = category.id;
        product.disId = discount.id;
        product.imgUrl = req.get("img_url");
        product.description = req.get("description");
        product.isActivity = "1".equals(req.get("is_activity")) ? "1" : "2";
        product.specs.clear();
        product.specPrices.clear();
        if ("1".equals(req.get("is_spec"))) {
            for (JsonElement element : JsonParser.parseString(req.get("specData")).getAsJsonArray()) {
                Spec spec = new Spec();
                spec.id = id();
                spec.nameId = element.getAsJsonObject().get("parentId").getAsString();
                spec.name = specName(spec.nameId);
                for (JsonElement value : element.getAsJsonObject().getAsJsonArray("childSpec")) {
                    spec.values.add(new String[]{id(), value.getAsString()});
                }
                product.specs.add(spec);
            }
            for (JsonElement element : JsonParser.parseString(req.get("specNexusData")).getAsJsonArray()) {
                SpecPrice price = new SpecPrice();
                price.id = id();
                price.one = element.getAsJsonObject().get("specName").getAsString();
                price.two = element.getAsJsonObject().has("specNexusName") ? element.getAsJsonObject().get("specNexusName").getAsString() : "";
                price.price = money(element.getAsJsonObject().get("price").getAsString());
                price.discountPrice = discounted(price.price, discount);
                product.specPrices.add(price);
            }
            if (product.specs.isEmpty() || product.specPrices.isEmpty()) {
                throw new Backend.Fail("请添加规格或关闭规格开关");
            }
            product.price = product.specPrices.get(0).price;
            product.disPrice = product.specPrices.get(0).discountPrice;
        } else {
            product.price = money(req.get("price"));
            product.disPrice = discounted(product.price, discount);
        }
    }

    private String specName(String nameId) {
        for (String[] name : specNames) {
            if (name[0].equals(nameId)) {
                return name[1];
            }
        }
        throw new Backend.Fail("规格不存在");
    }

    private static String discounted(String price, Discount discount) {
        return new BigDecimal(price).multiply(new BigDecimal(discount.disNum)).movePointLeft(2)
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A product as its detail (DishesDetailBean's keys). */
    public Map<String, Object> detail(Product product) {
        Map<String, Object> data = row(product);
        data.put("whether_spec", product.hasSpecs() ? "1" : "2");
        data.put("sort_name", category(library(backend.accounts.byId(product.aId)).categories, product.libId).name);
        data.put("create_time", product.createTime);
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Spec spec : product.specs) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (String[] value : spec.values) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("id", value[0]);
                child.put("spec_name", value[1]);
                child.put("parentName", spec.name);
                child.put("parent_spec_id", spec.nameId);
                child.put("d_id", product.id);
                children.add(child);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", spec.nameId);
            row.put("spec_name", spec.name);
            row.put("child", children);
            specs.add(row);
        }
        data.put("specData", specs);
        return data;
    }

    private void discount(String name, int disNum) {
        Discount discount = new Discount();
        discount.id = id();
        discount.name = name;
        discount.disNum = disNum;
        discounts.add(discount);
    }

    String id() {
        return String.valueOf(nextId++);
    }

    /** The shop's library, made empty on first use. */
    public Library library(Accounts.Account account) {
        return libraries.computeIfAbsent(account.aId, k -> new Library());
    }

    public Product product(String id) {
        for (Library library : libraries.values()) {
            for (Product product : library.products) {
                if (product.id.equals(id)) {
                    return product;
                }
            }
        }
        throw new Backend.Fail("商品不存在");
    }

    public Category category(List<Category> categories, String id) {
        for (Category category : categories) {
            if (category.id.equals(id)) {
                return category;
            }
        }
        throw new Backend.Fail("分类不存在");
    }

    public Category addCategory(List<Category> categories, String name) {
        if (name.trim().isEmpty()) {
            throw new Backend.Fail("请填写分类名称");
        }
        for (Category category : categories) {
            if (category.name.equals(name)) {
                throw new Backend.Fail("分类名称已存在");
            }
        }
        Category category = new Category();
        category.id = id();
        category.name = name;
        category.level = categories.size() + 1;
        categories.add(category);
        return category;
    }

    public Discount discountOf(String disId) {
        for (Discount discount : discounts) {
            if (discount.id.equals(disId)) {
                return discount;
            }
        }
        return null;
    }

    /** A product the merchant added earlier (no specs, no discount), waiting for the platform's review. */
    public Product addProduct(Accounts.Account account, String categoryName, String name, String price) {
        Library library = library(account);
        Category category = null;
        for (Category each : library.categories) {
            if (each.name.equals(categoryName)) {
                category = each;
            }
        }
        Product product = new Product();
        product.id = id();
        product.aId = account.aId;
        product.libId = (category == null ? addCategory(library.categories, categoryName) : category).id;
        product.name = name;
        product.price = money(price);
        product.disId = discounts.get(0).id;
        product.disPrice = discounted(product.price, discounts.get(0));
        product.imgUrl = backend.url() + "upload/dishes/" + product.id + ".jpg";
        product.description = name;
        product.isActivity = "2";
        library.products.add(product);
        return product;
    }

    /** The platform's review of a product: passed, or refused with the reason. */
    public void review(String productId, boolean passed, String remarks) {
        Product product = product(productId);
        product.status = passed ? "2" : "3";
        product.remarks = passed ? "" : remarks;
    }

    /** The products of one library category with the given review state ("0", "2", "3"; null = all). */
    public List<Product> products(Library library, String categoryId, String status) {
        List<Product> list = new ArrayList<>();
        for (Product product : library.products) {
            if ((categoryId == null || categoryId.equals(product.libId)) && (status == null || status.equals(product.status))) {
                list.add(product);
            }
        }
        return list;
    }

    static String money(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            throw new Backend.Fail("价格格式不正确");
        }
    }

    /** A product as a row of the lists (DishesDataBean's keys). */
    public Map<String, Object> row(Product product) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", product.id);
        row.put("d_id", product.id);
        row.put("a_id", product.aId);
        row.put("dishes_name", product.name);
        row.put("lib_id", product.libId);
        row.put("shop_sort_id", product.shopSortId == null ? "" : product.shopSortId);
        row.put("img_url", product.imgUrl);
        row.put("is_activity", product.isActivity);
        row.put("price", product.price);
        row.put("dis_price", product.disPrice);
        row.put("dis_id", product.disId);
        Discount discount = discountOf(product.disId);
        row.put("discount", discount == null ? "" : discount.name);
        Map<String, Object> discountData = new LinkedHashMap<>();
        discountData.put("dis_id", product.disId);
        discountData.put("dis_num", discount == null ? "100" : String.valueOf(discount.disNum));
        row.put("discountData", discountData);
        row.put("description", product.description);
        row.put("sales_num", String.valueOf(backend.orders.orders.stream().filter(o -> o.type.equals("4") && o.aId.equals(product.aId) && o.kept())
                .flatMap(o -> o.items.stream())
                .filter(item -> item.name.equals(product.name)).mapToInt(item -> item.num).sum()));
        row.put("browse_num", String.valueOf(product.browseNum));
        row.put("level", String.valueOf(product.shopLevel));
        row.put("is_spec", product.hasSpecs() ? 1 : 2);
        row.put("whether_spec", product.hasSpecs() ? 1 : 2);
        row.put("status", product.status);
        row.put("remarks", product.remarks);
        row.put("is_exists_shopping", product.shopSortId == null ? 0 : 1);
        row.put("is_exists_group", product.inGroup ? 1 : 0);
        row.put("specGroup", specGroup(product));
        return row;
    }

    /** The product's spec price rows (SpecGroup's keys). */
    public List<Map<String, Object>> specGroup(Product product) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (SpecPrice price : product.specPrices) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", price.id);
            row.put("spec_id", valueId(product, 0, price.one));
            row.put("nexus_spec_id", valueId(product, 1, price.two));
            row.put("specName", price.one);
            row.put("specNexusName", price.two);
            row.put("price", price.price);
            row.put("discount_price", price.discountPrice);
            rows.add(row);
        }
        return rows;
    }

    private static String valueId(Product product, int group, String name) {
        if (product.specs.size() > group) {
            for (String[] value : product.specs.get(group).values) {
                if (value[1].equals(name)) {
                    return value[0];
                }
            }
        }
        return "";
    }
}
