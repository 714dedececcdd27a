/*
 * Part of the backend stand-in: accounts, SMS codes, sessions, the shop's setup progress and the newest app
 * version. Codes are issued at random and printed, as an SMS gateway would deliver them.
 */
package com.eltevex.kdb.backend;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Accounts {

    public static class Account {
        public String mobile;
        public String password;
        public String aId;
        public String xId = "";
        public String token;
        public String type = "1";
        /** Setup steps of the shop (1 = done) and the platform's review (0 = not passed). */
        public final Map<String, Object> progress = new LinkedHashMap<>();
        public int examineStatus;
        public String managerName = "";
        public String managerMobile = "";
        public String cardNumber = "";
        /** The businesses the shop enabled (1 vouchers, 2 group deals, 3 pay bill, 4 shop cart, 5 share, 7 gifts). */
        public final Set<String> businesses = new LinkedHashSet<>();

        Account() {
            for (String step : new String[]{"industry", "info", "album", "license", "finance"}) {
                progress.put(step, 0);
            }
        }
    }

    private final Backend backend;
    private final Random random = new Random();
    private final Map<String, Account> byMobile = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private int nextId = 1000;
    private Map<String, Object> version;

    Accounts(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("common/send-code.api", req -> {
            String mobile = mobile(req);
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", code);
            return data;
        });
        backend.on("store/register.api", req -> {
            String mobile = mobile(req);
            if (byMobile.containsKey(mobile)) {
                throw new Backend.Fail("该手机号已注册");
            }
            checkCode(mobile, req.get("code"));
            Account account = create(mobile);
            account.password = req.get("password");
            return session(account);
        });
        backend.on("store/user-login.api", req -> {
            Account account = byMobile.get(req.get("mobile"));
            if (account == null || account.password == null || !account.password.equals(req.get("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
            return session(account);
        });
        backend.on("store/login.api", req -> {
            String mobile = mobile(req);
            checkCode(mobile, req.get("mobileCode"));
            Account account = byMobile.get(mobile);
            return session(account == null ? create(mobile) : account);
        });
        backend.on("store/setting-password.api", req -> {
            String password = req.get("password");
            if (password.length() < 6 || password.length() > 16) {
                throw new Backend.Fail("密码须为6-16位");
            }
            user(req).password = password;
            return null;
        });
        backend.on("store/progress.api", req -> progress(byId(req.get("a_id"))));
        backend.on("upload/get-version.api", req -> {
            if (version == null) {
                throw new Backend.Fail("暂无版本信息");
            }
            return version;
        });
    }

    /** The run publishes a new app version. */
    public void publishVersion(int versionCode, String versionName, String description) {
        version = new LinkedHashMap<>();
        version.put("versionCode", versionCode);
        version.put("versionName", versionName);
        version.put("description", description);
        version.put("href", backend.url() + "download/kdb-" + versionName + ".apk");
    }

    /** The last code sent to a mobile, as its owner reads it off the SMS. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** An account the merchant opened earlier. */
    public Account open(String mobile, String password) {
        Account account = create(mobile);
        account.password = password;
        return account;
    }

    public Account find(String mobile) {
        return byMobile.get(mobile);
    }

    /** The account whose session the request carries (token and a_id). */
    public Account user(Backend.Req req) {
        Account account = byId(req.get("a_id"));
        if (!account.token.equals(req.get("token"))) {
            throw new Backend.Fail(401, "登录已失效，请重新登录");
        }
        return account;
    }

    /** The account's login mobile becomes another one. */
    void changeMobile(Account account, String mobile) {
        byMobile.remove(account.mobile);
        account.mobile = mobile;
        byMobile.put(mobile, account);
    }

    Account byXId(String xId) {
        for (Account account : byMobile.values()) {
            if (!xId.isEmpty() && account.xId.equals(xId)) {
                return account;
            }
        }
        throw new Backend.Fail("店铺不存在");
    }

    Account byId(String aId) {
        for (Account account : byMobile.values()) {
            if (account.aId.equals(aId)) {
                return account;
            }
        }
        throw new Backend.Fail("账号不存在");
    }

    private static String mobile(Backend.Req req) {
        String mobile = req.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Backend.Fail("手机号格式不正确");
        }
        return mobile;
    }

    void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Backend.Fail("验证码错误");
        }
        codes.remove(mobile);
    }

    private Account create(String mobile) {
        Account account = new Account();
        account.mobile = mobile;
        account.aId = String.valueOf(nextId++);
        byMobile.put(mobile, account);
        return account;
    }

    private Map<String, Object> session(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", account.token);
        data.put("a_id", account.aId);
        data.put("x_id", account.xId);
        data.put("username", account.mobile);
        data.put("is_success", true);
        data.put("is_password", String.valueOf(account.password != null));
        data.put("type", account.type);
        data.put("business_type", account.type);
        return data;
    }

    private Map<String, Object> progress(Account account) {
        Map<String, Object> manager = new LinkedHashMap<>();
        manager.put("name", account.managerName);
        manager.put("mobile", account.managerMobile);
        manager.put("cardNumber", account.cardNumber);
        Map<String, Object> status = new LinkedHashMap<>(account.progress);
        status.put("examineStatus", account.examineStatus);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", manager);
        data.put("business", manager);
        data.put("progress", status);
        data.put("status", status);
        return data;
    }
}
