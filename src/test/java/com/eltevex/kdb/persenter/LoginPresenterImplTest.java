package com.eltevex.kdb.persenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltevex.kdb.Run;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.LoginContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply rule: code 200 reaches the success callback with the data, any other code showError with its msg. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImplTest {
    @Rule
    public final Run run = new Run();

    private static class View implements LoginContract.LoginView {
        boolean codeSent;
        LoginBean bean;
        ResponseThrowable error;

        public void showLoading() {
        }

        public void hideLoading() {
        }

        public void showError(ResponseThrowable e) {
            error = e;
        }

        public void succeedData(LoginBean bean) {
            this.bean = bean;
        }

        public void codeSucceed() {
            codeSent = true;
        }
    }

    @Test
    public void successReachesTheViewWithTheDataAndOtherCodesTheirMsg() {
        View view = new View();
        LoginPresenterImpl presenter = new LoginPresenterImpl();
        presenter.attachView(view);

        presenter.sendMsM("13800000001");
        run.until(() -> view.codeSent);
        presenter.loginMobile("13800000001", "wrong");
        run.until(() -> view.error != null);
        assertEquals("验证码错误", view.error.message);
        assertNull(view.bean);

        presenter.loginMobile("13800000001", run.backend.accounts.codeFor("13800000001"));
        run.until(() -> view.bean != null);
        assertEquals(run.backend.accounts.find("13800000001").token, view.bean.getToken());
        assertEquals("false", view.bean.getIs_password());
    }
}
