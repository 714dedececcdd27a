/*
 * Loads a share list for an int id, where the other contracts use string ids, and gives the view a
 * list of ShareBean. The view has both showLoading and showLoadingView.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShareBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ShareListContract {


    public interface ShareListPresenter {
        void ShareListData(int id);
    }

    public interface ShareListView extends BaseView {
        void setAdapter(List<ShareBean> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void showLoadingView();
    }
}
