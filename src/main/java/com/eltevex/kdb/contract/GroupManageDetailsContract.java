/*
 * Contract that fetches one group's details by id. The view receives a GroupDetailBean through
 * groupManageDetails, along with loading show and hide calls and a ResponseThrowable error
 * callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class GroupManageDetailsContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void hideLoadingView();

        void showError(ResponseThrowable e);

        void groupManageDetails(GroupDetailBean groupData);
    }

    public interface MvpPresenter{
        void groupManageDetails(String id);

    }
}
