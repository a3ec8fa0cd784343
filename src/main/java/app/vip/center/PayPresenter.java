/*
 * Abstract contract for a presenter over VipCenterView2 and VipCenterModel2: four loads (banner
 * image, super VIP data, team message, comments) plus two payment entry points taking the same
 * int, String, int, String arguments.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class PayPresenter extends BasePresenter<VipCenterView2, VipCenterModel2> {

    public PayPresenter(VipCenterView2 view, VipCenterModel2 model) {
        super(view, model);
    }

    public abstract void loadBannerImg(int position);
    public abstract void loadSuperVip();
    public abstract void loadTeamMessage(String teamId);
    public abstract void loadComments();

    /**
     * VipCenterPresenter3 sends the first int and the two Strings to the parameter request and
     * keeps the second int as the type later passed to showPayResult.
     */
    public abstract void payByAlipay(int type, String orderNo,
                                     int payType, String subject);

    public abstract void payByWechat(int type, String orderNo,
                                     int payType, String subject);
}
