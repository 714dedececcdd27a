/*
 * Requests specification sections with no arguments and gives the view a list of
 * SpecificationSectionBean. The view and the presenter each declare a method named
 * getSpecification.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.SpecificationSectionBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class SpecificationContract {

    public interface MvpPresenter {
        void getSpecification();
    }

    public interface MvpView extends BaseView {
        void getSpecification(List<SpecificationSectionBean> list);
        void showError(ResponseThrowable error);
        void showLoadingView();
    }
}
