/*
 * Contract for a complaint about a salesman. getType takes a salesman id, and the view receives a
 * MeSalesmanBean through setType. The complaint itself sends an id, type, content, phone and a
 * list of path strings.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ComplaintSalesManContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setType(MeSalesmanBean data);

        void complaintSalesMan();
    }

    public interface MvpPresenter{
        void getType(String salesmanId);

        void complaintSalesMan(String id, String type, String content, String phone, List<String> path);
    }
}
