/*
 * Abstract presenter that pairs PayView with PayModel. Subclasses implement the Alipay and WeChat
 * order requests, each taking a vip id, a login type string and a skynet_id.
 */
package app.prompt.member;

import app.base.view.BasePresenter;

public abstract class PayPresenterBase extends BasePresenter<PayView, PayModel> {

    public PayPresenterBase(PayView view, PayModel model) {
        super(view, model);
    }

    public abstract void requestAlipayOrder(int vipId, String loginType, String skynet_id);

    public abstract void requestWechatOrder(int vipId, String loginType, String skynet_id);
}
