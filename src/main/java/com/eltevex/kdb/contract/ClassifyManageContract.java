/*
 * Contract for managing classifications. The presenter covers listing, adding, deleting and
 * reordering them, with plain and shop variants of add. The view holds matching result callbacks
 * plus two separate loading and error pairs.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.params.SortDishesParams;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ClassifyManageContract {

    public interface MvpView extends BaseView {
        void hideLoading();

        void showError(ResponseThrowable e);

        void showLoading();

        void ClassifyManage(List<ClassifyManageBean> listDTO);

        void AddClassify(AddClassifyBean data);

        /**
         * A second loading and error pair beside showLoading and showError; the interface does not
         * say which calls use which pair.
         */
        void showLoadingView();

        void showErrorLoading(ResponseThrowable e);
        /**
         * The shop add result arrives as a raw Gson JsonPrimitive rather than a bean.
         */
        void AddShopClassify(JsonPrimitive jsonPrimitive);

        void deleteSucceed();
    }

    public interface MvpPresenter{

        void ClassifyManage();

        void addClassify(String classifyName);

        void addShopClass(String classifyName);

        void delShopClass(String classifyId);

        void showClass();

        void deleteClassify(String classifyId);

        /**
         * Reordering takes one SortDishesParams object instead of a list of ids.
         */
        void dragClassify(SortDishesParams sortDishesParams);
    }
}
