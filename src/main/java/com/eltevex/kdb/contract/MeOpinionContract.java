/*
 * Contract for feedback. feedBackType pairs with setListData, which takes a list of
 * BankTypeBean.FeedbackData. submitOpinion sends a list of that same type with a title, a phone
 * and a list of path strings.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.BankTypeBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class MeOpinionContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setListData(List<BankTypeBean.FeedbackData> resultList);

        void success();
    }

    public interface MvpPresenter{
        void feedBackType();

        void submitOpinion(List<BankTypeBean.FeedbackData> listType, String title , String phone ,List<String> path);
    }
}
