/*
 * View that a pay presenter drives: it exposes its host Activity and is told when payment
 * finishes.
 */
package app.prompt.member;

import android.app.Activity;

import app.base.view.BaseView;

public interface PayView extends BaseView {
    Activity getActivity();

    void finishPayment();


}
