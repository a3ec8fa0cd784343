/*
 * Four account tests; three drive the app through AppDriver against one stub ApiServer shared for
 * the class. The name test works on UserInfoManager alone, saving the same UserInfoBean after each
 * change and reading back the shown name and tourist flag. The form tests reach the phone login
 * page through loginForm, which first brings a new device to the main screen and then routes to
 * the login page with the terms ticked, and they compare the request log before and after an
 * action. The benefit code test goes from the main screen's mine tab to EquityActivity.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.bean.AccountInfoBean;
import com.elvivan.lib_login.bean.UserInfoBean;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.AccountApi;
import stub.server.ApiServer;

/**
 * The account's rules: what the stored login says about the user (UserInfoManager), the phone login form's checks
 * (BaseLoginActivity, LoginPresenter) and a benefit code the server refuses (EquityActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountRulesTest {
    /**
     * Shared by all tests, so its request log spans them; tests compare only the part after a size
     * taken just before the action.
     */
    private static ApiServer server;
    /**
     * Counts the devices main has set up, so each start in the class gets an Android id of its
     * own.
     */
    private static int devices;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The name shown: the WeChat account's, else the masked phone, else the device account's, else the account's own. */
    @Test
    public void theShownNameComesFromWechatThenThePhoneThenTheDeviceThenTheAccount() {
        UserInfoBean user = new UserInfoBean();
        user.setNickName("user7");
        user.setMobile("13800138000");
        user.setAccountList(Collections.singletonList(account("wx", "微信昵称")));
        // The same bean is changed and saved again at each step, so each assertion sees only the
        // latest save.
        UserInfoManager.saveUserInfo(user);
        assertEquals("微信昵称", UserInfoManager.getUserNickName());
        assertFalse(UserInfoManager.isTourist());

        user.setAccountList(Collections.singletonList(account("device", "设备昵称")));
        UserInfoManager.saveUserInfo(user);
        // A device account does not outrank the phone: with the WeChat account gone the masked
        // phone wins, 13800138000 showing its first three and last four digits around four stars.
        assertEquals("138****8000", UserInfoManager.getUserNickName());

        user.setMobile(null);
        UserInfoManager.saveUserInfo(user);
        assertEquals("设备昵称", UserInfoManager.getUserNickName());
        // Tourist status follows the missing phone, even though a device account is present.
        assertTrue("no phone: a tourist", UserInfoManager.isTourist());

        user.setAccountList(null); // as after logging out: no account of any kind
        UserInfoManager.saveUserInfo(user);
        assertEquals("not the name of the user before", "user7", UserInfoManager.getUserNickName());
    }

    /** A malformed phone number gets neither a code nor a login request; the user is told. */
    @Test
    public void aMalformedPhoneIsRejectedBeforeAnyRequest() throws Exception {
        AppDriver app = new AppDriver("account-malformed-phone");
        View form = loginForm(app);
        // Log size before typing, so only requests this form makes are checked.
        int before = server.requests().size();
        ((EditText) form.findViewById(R.id.phone_edit)).setText("1380013800"); // ten digits
        // A ten-digit number fails the check before any request; the toast is awaited rather than
        // read at once.
        app.click(form.findViewById(R.id.get_code), "get code");
        assertTrue(app.runUntil(() -> AppDriver.toasted("请输入正确的手机号"), 5));
        ((EditText) form.findViewById(R.id.code_edit)).setText("1234");
        // Clears recorded toasts so the next wait can only pass on a toast from the login click,
        // not on the one get code left.
        org.robolectric.shadows.ShadowToast.reset();
        app.click(form.findViewById(R.id.login_button), "log in");
        assertTrue(app.runUntil(() -> AppDriver.toasted("请输入正确的手机号"), 5));
        // Neither the code request nor the bound login may appear after the recorded size.
        java.util.List<String> sent = server.requests().subList(before, server.requests().size());
        assertFalse("no code sent", sent.contains("POST /open/common/user/message"));
        assertFalse("no login", sent.contains("POST /open/common/user/boundLogin"));

        // the terms not agreed: 登录 offers them first; 取消 closes the offer and leaves them unticked
        View agree = form.findViewById(R.id.check_view);
        // loginForm hands the form back with the terms ticked, so this click unticks them.
        app.click(agree, "untick the terms");
        assertFalse(agree.isSelected());
        // The terms popup is looked for under this activity's decor view.
        Activity login = app.current();
        app.click(form.findViewById(R.id.login_button), "log in, the terms not agreed");
        // The offer counts only once the popup is shown and its own login_button is found inside
        // it.
        assertTrue("the terms are offered", app.runUntil(() -> {
            View offer = find(login.getWindow().getDecorView(), com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup.class);
            return offer != null && offer.isShown() && offer.findViewById(R.id.login_button) != null;
        }, 5));
        View terms = find(login.getWindow().getDecorView(), com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup.class);
        app.see("popup terms", login);
        // Closing through xpopup_close stands for cancel; the terms must then stay unselected.
        app.click(terms.findViewById(R.id.xpopup_close), "cancel the terms");
        // terms is the popup instance found above, so the wait watches that same view hide.
        assertTrue("the offer closes", app.runUntil(() -> !terms.isShown(), 5));
        assertFalse("the terms stay unticked", agree.isSelected());
        app.close();
    }

    /** A wrong SMS code: the server's message is shown, the page stays and the account stays a tourist. */
    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndKeepsTheTourist() throws Exception {
        AppDriver app = new AppDriver("account-wrong-code");
        View form = loginForm(app);
        Activity login = app.current();
        String mobile = "13900139007";
        ((EditText) form.findViewById(R.id.phone_edit)).setText(mobile);
        app.click(form.findViewById(R.id.get_code), "get code");
        // Waits until the stub has recorded a code for this number; the code is read from the
        // stub, not from the app.
        assertTrue(app.runUntil(() -> !AccountApi.of(server).sentCode(mobile).isEmpty(), 10));
        // Picks a code that cannot match: 0000, unless the sent code is 0000, then 1111.
        String wrong = AccountApi.of(server).sentCode(mobile).equals("0000") ? "1111" : "0000";
        // Size taken after the code request, so the wait below looks only for the login request.
        int before = server.requests().size();
        ((EditText) form.findViewById(R.id.code_edit)).setText(wrong);
        app.click(form.findViewById(R.id.login_button), "log in"); // four digits log in by themselves only with the server's auto-login, off here
        assertTrue(app.runUntil(() -> server.requests().subList(before, server.requests().size()).contains("POST /open/common/user/boundLogin"), 10));
        assertTrue("the server's message", app.runUntil(() -> AppDriver.toasted("验证码错误"), 10));
        // The login page must stay open and the stored account unchanged: still a tourist, with an
        // empty mobile.
        assertFalse(login.isFinishing());
        assertTrue(UserInfoManager.isTourist());
        assertEquals("", UserInfoManager.getMobile());
        app.close();
    }

    /** An unknown benefit code: the server's message in red, no coupon. */
    @Test
    public void anUnknownBenefitCodeShowsTheServersMessageAndNoCoupon() throws Exception {
        AppDriver app = new AppDriver("account-unknown-code");
        Activity main = main(app);
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        // Waits for tv_qy to be present, shown and given a width, so the click lands on a laid-out
        // view.
        assertTrue("the mine tab is laid out", app.runUntil(() -> main.findViewById(R.id.tv_qy) != null
                && main.findViewById(R.id.tv_qy).isShown() && main.findViewById(R.id.tv_qy).getWidth() > 0, 5));
        app.click(main.findViewById(R.id.tv_qy), "benefit code");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.equity.EquityActivity, 10));
        Activity equity = app.current();
        ((EditText) equity.findViewById(R.id.et_equity)).setText("QYNOSUCH");
        app.click(equity.findViewById(R.id.btn_open), "redeem");
        assertTrue("the server's message", app.runUntil(() -> AppDriver.toasted("兑换码不存在"), 10));
        // Neither coupon popup type may appear in the equity window after the refusal.
        assertNull(find(equity.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.EquityOtherXpop.class));
        assertNull(find(equity.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.EquityMemberXpop.class));
        app.close();
    }

    /**
     * Builds an account of the given type whose number and icon names come from the type, so wx
     * gives wx-no and wx.png; the other fields are fixed.
     */
    private static AccountInfoBean account(String type, String nickName) {
        return new AccountInfoBean("1", "7", type, type + "-no", nickName, "2026-01-01", type + ".png");
    }

    private static Activity main(AppDriver app) throws Exception {
        // The counter is raised before the id is built, so successive calls in a run give ids
        // ending in 1, 2, 3 and so on, each different.
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "acc1c0ffee" + (++devices));
        return app.toMainScreen();
    }

    /** The phone form of the login page the app opens to bind a phone (type 2), the terms agreed. */
    private static View loginForm(AppDriver app) throws Exception {
        Activity main = main(app);
        // Routes to the login page with type 2 from the main activity; the wait below expects
        // CSLoginActivity to become current.
        ARouter.getInstance().build("/login/entrance/LoginActivity").withInt("type", 2).navigation(main);
        assertTrue(app.runUntil(() -> app.current() instanceof CSLoginActivity, 10));
        View form = app.current().findViewById(R.id.normal_login);
        View agree = form.findViewById(R.id.check_view);
        // Ticks the terms only when they are not already selected, so a second click cannot untick
        // them.
        if (!agree.isSelected()) app.click(agree, "agree to the terms");
        return form;
    }

    /**
     * Depth-first search for the first view of the given class, the start view included; a hidden
     * match is returned as well, and null means none.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
