/*
 * Part of the backend stand-in: product categories, products with specs and their review, the shop cart (dishes/*, shopping/*).
 */
package com.eltevex.kdb.backend;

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
        public int salesNum;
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
        row.put("sales_num", String.valueOf(product.salesNum));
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
