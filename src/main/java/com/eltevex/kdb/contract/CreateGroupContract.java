/*
 * Contract whose presenter sends a whole PackageDetailsBean to createGroup. The view's createGroup
 * callback takes nothing, so success carries no data back.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class CreateGroupContract {

    public interface CreateGroupView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void createGroup();
    }

    public interface CreateGroupPresenter{

        void createGroup(PackageDetailsBean data);
    }
}
