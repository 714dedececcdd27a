/*
 * Serves two withdrawal routes: an Alipay account path through sendMsM, getZFB and withZfb, and a
 * bank card path through getBank, withdrawSure and withdrawMoneyNext. The view gets account
 * strings, card lists, a GatheringBean, success, and ordinary or time errors.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class WithdrawContract {
    public interface WithdrawView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void getZfb(String account);

        void codeSucceed(String msg);
        /**
         * 可提现次数
         *
         * @param gathering
         */
        void gathering(GatheringBean gathering);

        /**
         * 提现成功
         */
        void successful();

        /**
         * 返回可提现银行卡
         *
         * @param cards
         */
        void ChangeView(List<String> cards);

        /**
         * TIME 错误提示
         */
        void timeError(ResponseThrowable error);
    }

    /**
     * Amounts go in as a String in withZfb but as an int in withdrawMoneyNext, so callers must
     * convert differently on each path.
     */
    public interface WithdrawPresenter {
        /**
         * 支付宝获取验证码
         **/
        void sendMsM(String mobile);

        /**
         * 提现确认
         **/
        void withZfb(String account, String type, String amount, String name);
        /**
         * 获取支付宝账户信息
         **/
        void getZFB();

        /**
         * Two overloads share this name, one taking a card string and one taking nothing, so the
         * argument count selects which one runs.
         */
        void getBank(String card);
        void getBank();

        /**
         * 提现
         * @param pageSize
         * @param bankCardNo
         * @param payPassword
         */
        void withdrawSure(String pageSize, String bankCardNo, String payPassword);
        /**
         * 提现(第二页)
         * @param withdrawAmount
         * @param bankCardNo
         * @param payPassword
         */
        void withdrawMoneyNext(int withdrawAmount, String bankCardNo, String payPassword);
    }
}
