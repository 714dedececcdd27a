/*
 * Part of the backend stand-in: the shop's application (category, information, photos, licences, agreement),
 * the platform's review of it, and the businesses the shop enables.
 */
package com.eltevex.kdb.backend;

public class Shops {
    private final Backend backend;

    Shops(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }

    /** A merchant whose shop of the given type ("2" a hotel) was set up and passed the platform's review. */
    public Accounts.Account open(String mobile, String password, String type) {
        Accounts.Account account = backend.accounts.open(mobile, password);
        account.type = type;
        account.progress.replaceAll((step, done) -> 1);
        account.examineStatus = 1;
        return account;
    }
}
