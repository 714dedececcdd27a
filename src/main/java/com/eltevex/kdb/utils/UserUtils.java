/*
 * Reads the logged-in user's session and shop state from SPUtils under fixed keys. String getters
 * return "" when nothing is saved, and isLogin then returns false. Two getters turn saved JSON
 * back into beans with Gson.
 */
package com.eltevex.kdb.utils;

import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.google.gson.Gson;

/**
 * 登录与入驻状态, 读自登录页、MainActivity 等用 SPUtils 保存的值
 */
public class UserUtils {

    public static boolean isLogin() {
        return SPUtils.getInstance().getBoolean("is_login");
    }

    public static String getToken() {
        return SPUtils.getInstance().getString("user_token");
    }

    public static String getBusId() {
        return SPUtils.getInstance().getString("user_bus_id");
    }

    public static String getXId() {
        return SPUtils.getInstance().getString("user_x_id");
    }

    public static String getShopType() {
        return SPUtils.getInstance().getString("user_shop_type");
    }

    /**
     * 店铺是否通过审核, "true" / "false"
     */
    public static String getIsOpenShop() {
        return SPUtils.getInstance().getString("user_shop");
    }

    public static String getCard() {
        return SPUtils.getInstance().getString("user_card");
    }

    public static EnterStatusBean gsonEnterStatus() {
        // With no saved value the string is empty, and Gson yields null for empty input, so
        // callers must handle a null bean.
        return new Gson().fromJson(SPUtils.getInstance().getString("user_enter_status"), EnterStatusBean.class);
    }

    public String gsonStrStatus(EnterStatusBean bean) {
        return new Gson().toJson(bean);
    }

    public static StoreAccountBean userAccount() {
        // Has the same null case as gsonEnterStatus when the key was never saved.
        return new Gson().fromJson(SPUtils.getInstance().getString("user_store_account"), StoreAccountBean.class);
    }
}
