/*
 * Part of the backend stand-in: the shop's application (category, information, photos, licences, agreement),
 * the platform's review of it, and the businesses the shop enables.
 */
package com.eltevex.kdb.backend;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

public class Shops {
    private final Backend backend;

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

    /** A merchant whose shop of the given type ("2" a hotel) was set up and passed the platform's review. */
    public Accounts.Account open(String mobile, String password, String type) {
        Accounts.Account account = backend.accounts.open(mobile, password);
        account.type = type;
        account.xId = "x" + account.aId;
        account.progress.replaceAll((step, done) -> 1);
        account.examineStatus = 1;
        return account;
    }
}
