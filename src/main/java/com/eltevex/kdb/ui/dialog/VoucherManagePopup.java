package com.eltevex.kdb.ui.dialog;

import android.content.Context;

/**
 * The "more" menu of a voucher, group deal, pay bill or room row: the same string list popup as
 * ProductManagePopup (setPopupData, showPopupWindow, setOnPopupClickItem).
 */
public class VoucherManagePopup extends ProductManagePopup {

    public VoucherManagePopup(Context context) {
        super(context);
    }
}
