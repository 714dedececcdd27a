/*
 * Pairs a presenter that takes a check_id for one pay bill, plus a no-argument gatGroup, with a
 * view that receives a PayBillDetailsBean, a GatheringBean or a ResponseThrowable.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class PayBillDetailsContract {

    public interface MvpPresenter {
        void payBillData(String check_id);

        void gatGroup();
    }

    public interface MvpView extends BaseView {
        void PayBillDetails(PayBillDetailsBean payBillDetailsBean);
        void gathering(GatheringBean bean);
        void showError(ResponseThrowable error);
        void showLoadingView();
    }
}
