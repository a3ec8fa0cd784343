/*
 * Bottom sheet that pays for a membership order: the confirm tap asks the presenter for a WeChat
 * or Alipay order built from memberType, orderNo and subject. finishPayment, part of the PayView
 * interface, shows a toast, reports resultId to the PayListener and closes the sheet.
 */
package com.elvivan.tici.view;

import android.app.Activity;
import android.content.Context;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;

import app.prompt.member.PayModel;
import app.prompt.member.PayPresenter;
import app.prompt.member.PayPresenterBase;
import app.prompt.member.PayView;
import app.util.ToastUtil;

public class PayDialog extends BaseBottomSheetDialog<PayPresenterBase> implements PayView {

    public String orderNo = "";
    public int memberType;
    public int resultId;
    public String subject;
    public PayListener payListener;

    @BindView(R.id.radio_group_pay)
    public RadioGroup radioGroupPay;

    public PayDialog(@NonNull Context context, int memberType, String orderNo, int resultId, String subject, PayListener listener) {
        super(context);
        clearDimAmount();
        this.memberType = memberType;
        this.resultId = resultId;
        this.orderNo = orderNo;
        this.subject = subject;
        // The presenter is built in the constructor, so it exists before the confirm button can be
        // tapped.
        presenter = new PayPresenter(this, new PayModel());
        this.payListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int getPeekHeightRes() {
        return R.dimen.dp195;
    }

    @OnClick
    public void onViewClicked() {
        // Any other state, including no button checked (id -1), falls through to Alipay.
        boolean checkWechat = radioGroupPay.getCheckedRadioButtonId() == R.id.rb_wechat_pay;
        if (checkWechat) {
            presenter.requestWechatOrder(memberType, orderNo, subject);
        } else {
            presenter.requestAlipayOrder(memberType, orderNo, subject);
        }
    }

    @Override
    public void finishPayment() {
        ToastUtil.showToast("已成功购买会员");
        // payListener is called without a null check, so the constructor must receive one.
        payListener.onPaid(resultId);
        dismiss();
    }

    @Override
    public Activity getActivity() {
        // The cast requires the dialog to be built with an Activity context.
        return (Activity) context;
    }

    public interface PayListener {
        void onPaid(int resultId);
    }
}
