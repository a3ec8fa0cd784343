/*
 * A bottom sheet that collects a payout account number and holder name, and shows an amount of
 * money alongside either a saved pay account summary or editable input fields. After onCreate
 * binds the layout, text watchers copy each field into name and account and re-check whether
 * confirm may be enabled. Confirm hands both strings to the registered listener. setBean and
 * setMoney can run before or after creation: each stores its value and updates views only once a
 * binding exists, and onCreate replays whatever was stored.
 */
package com.elvivan.galvafen.ui.function.promotion.dialog

import Router.GroupUtils
import Router.ImageLoader
import app.servicecenter.ServiceCenterFacade
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.PayAccountBean
import com.elvivan.galvafen.databinding.DialogPromotionBinding
import com.lxj.xpopup.core.BottomPopupView

class PromotionXpop(context: Context) : BottomPopupView(context) {
    /**
     * Stays null until onCreate, so every view update uses safe calls and, before then, only the
     * stored fields change.
     */
    private var binding: DialogPromotionBinding? = null
    var name: String = ""
    var account: String = ""

    private var money: String? = ""
    /**
     * Shares the backing field with setMoney, but assigning here does not touch the text view;
     * onCreate reads it to fill the amount.
     */
    public var mMoney: String?
        get() {
            return money
        }
        set(value) {
            money = value
        }

    private var payAccount: PayAccountBean? = null

    /**
     * Unlike setBean, this setter stores the account without refreshing the views.
     */
    var mPayAccount: PayAccountBean?
        get() {
            return payAccount
        }
        set(value) {
            payAccount = value

        }

    private var listener: OnPromotionConfirmListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_promotion
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Re-evaluates the confirm button after either input changes
    fun onInputChanged() {
        updateConfirmButton()
    }

    fun setNameInput(s: String) {
        this.name = s

    }

    private fun onConfirmClick(view: View) {
        // Argument order is account then name, matching the interface; with no listener set the
        // click does nothing.
        listener?.onConfirm(account, name)
    }

    fun setAccountInput(s: String) {
        this.account = s
    }


    /**
     * Switches from the saved-account summary to the editable form, the reverse of what
     * refreshAccountInfo shows when an account exists.
     */
    private fun onAccountLayoutClick(binding: DialogPromotionBinding, view: View) {
        GroupUtils.hide(binding.layerAccountUi)
        GroupUtils.show(binding.constraintHaveAccount)
    }

    @SuppressLint("SetTextI18n")
    fun refreshAccountInfo() {
        // With a pay account, shows the summary and pre-fills both inputs. Because setText fires
        // the text watchers, name and account are filled and the confirm button is re-checked.
        // Without one, only the input form is shown.
        binding?.let { binding ->
            payAccount?.let { account ->
                GroupUtils.show(binding.layerAccountUi)
                GroupUtils.hide(binding.constraintHaveAccount)
                // The avatar comes from the current user's id, not from the pay account.
                ImageLoader.load(binding.imgAccountHead, ServiceCenterFacade.getUserId())
                binding.txtAccountName.text = "昵称：${account.realName}"
                binding.editName.setText(account.realName)
                binding.txtAccountDetail.text = "账号：${account.accountNo}"
                binding.editAccount.setText(account.accountNo)
            } ?: run {
                GroupUtils.hide(binding.layerAccountUi)
                GroupUtils.show(binding.constraintHaveAccount)
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPromotionBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.imgFinish.setOnClickListener { onCloseClick(it) }
            binding.editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the stored name in step with the field before the button check reads
                    // it.
                    setNameInput(s.toString())
                    onInputChanged()
                }

            })
            binding.editAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setAccountInput(s.toString())
                    onInputChanged()
                }

            })
            binding.btConfirm.setOnClickListener { onConfirmClick(it) }
            // Replays money stored before the view existed.
            binding.txtMoneyPro.text = mMoney
            binding.btnUpdateAccount.setOnClickListener { view ->
                onAccountLayoutClick(
                    binding,
                    view
                )
            }
            // Applies any bean set before creation.
            refreshAccountInfo()
        }

    }

    fun setBean(payAccount: PayAccountBean) {
        this.payAccount = payAccount
        // Refreshes now if the dialog is already created; otherwise onCreate does it.
        refreshAccountInfo()
    }

    fun setListener(listener: OnPromotionConfirmListener) {
        this.listener = listener
    }

    fun setMoney(money: String) {
        this.money = money
        binding?.txtMoneyPro?.text = money
    }

    fun updateConfirmButton() {
        // Both fields must be non-empty. For example, name "Li" with an empty account leaves the
        // button disabled. A single space counts as input.
        binding?.btConfirm?.isEnabled = name.length > 0 && account.length > 0
    }

    interface OnPromotionConfirmListener {
        fun onConfirm(account: String, name: String)
    }
}
