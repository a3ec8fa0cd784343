/*
 * The single callback through which a redeem result message reaches the screen.
 */
package app.vip.center;

import app.base.view.BaseView;

public interface RedeemView extends BaseView {
    void showRedeemResult(String msg);
}
