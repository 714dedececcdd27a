/*
 * Holds a process-wide mutable value that stays null until some caller assigns it.
 */
package com.eltevex.kdb.utils.constant;

public class UserConstants {
    /**
     * 开通业务支付的订单号
     */
    public static String APP_PAY_ORDERID;
}
