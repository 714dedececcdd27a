/*
 * Contract for paged group management. Loading and refreshing take a page and a page size. Online,
 * offline and delete calls each take an id and have their own no-argument success callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GroupManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class GroupManageContract {

    public interface GroupManageView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setAdapter(List<GroupManageBean.GroupList> grouList);

        void groupOfflineSucceed();

        void groupOnlineSucceed();

        /**
         * showLoadingView and showErrorDialog form a second loading and error pair next to
         * showLoading and showError.
         */
        void showLoadingView();

        void delPackSucceed();

        void showErrorDialog(ResponseThrowable e);
    }

    public interface GroupManagePresenter{
        /**
         * Load and refresh take the same parameters. The view has one setAdapter callback for the
         * GroupManageBean.GroupList entries.
         */
        void groupManageData(int page, int pageSize);
        void groupManageRefresh(int page, int pageSize);

        void groupOnline(String id);
        void groupOffline(String id);

        void delPack(String id);
    }
}
