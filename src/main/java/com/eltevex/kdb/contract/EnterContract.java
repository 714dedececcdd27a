/*
 * Contract with two argument-free presenter calls, enterStatus and getVersion, each with its own
 * view callback taking EnterStatusBean or VersionBean. The view has no loading callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class EnterContract {

    public interface EnterView extends BaseView {
        void showError(ResponseThrowable e);

        void succeedData(EnterStatusBean bean);

        void getVersionSuccess(VersionBean bean);
    }


    public interface EnterPresenter{
        void enterStatus();

        void getVersion();
    }
}
