/*
 * Contract with four argument-free presenter calls. The view offers a single data callback,
 * gathering(GatheringBean), and has showLoadingView with no hide counterpart.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class GatheringContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void showError(ResponseThrowable e);

        void gathering(GatheringBean data);
    }

    public interface MvpPresenter{
        void gathering();

        void gatGroup();

        void gatGroupTwo();

        void getShopBank();
    }
}
