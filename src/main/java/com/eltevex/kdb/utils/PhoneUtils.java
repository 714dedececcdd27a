/*
 * Opens the dialer or places a call through the application context, and masks bank card and phone
 * numbers for display. Both masking methods return input that is too short, or null, unchanged.
 */
package com.eltevex.kdb.utils;

import android.content.Intent;
import android.net.Uri;

import com.eltevex.kdb.app.MyApplication;

public class PhoneUtils {

    /**
     * 打开拨号界面
     */
    public static void dial(String phoneNumber) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 直接拨打电话
     */
    public static void call(String phoneNumber) {
        // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws a
        // SecurityException.
        start(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    private static void start(Intent intent) {
        // Needed because the intent is started from the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 卡号只显示后四位
     */
    public static String showNumber(String number) {
        if (number == null || number.length() <= 4) {
            return number;
        }
        // "6222021234567890" becomes "**** **** **** 7890", whatever the number's length beyond
        // four.
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /**
     * 手机号中间四位显示为 *
     */
    public static String setingPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // "13812345678" becomes "138****5678"; characters after the seventh are kept, so longer
        // strings keep their tails.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
