/*
 * Contract pairing a verification call that takes a sign string with a lookup of code and rule
 * data by id. Results arrive as a raw JsonObject or as a CodeAndRuleBean.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.bean.CodeAndRuleBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class CodeContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        /**
         * The verification result stays an untyped Gson JsonObject, so callers read its fields by
         * name.
         */
        void verifySucceed(JsonObject dataJson);

        void setData(CodeAndRuleBean bean);
    }

    public interface MvpPresenter{
        void verifyImport(String sign);
        void getCodeAndDRule(String id);
    }
}
