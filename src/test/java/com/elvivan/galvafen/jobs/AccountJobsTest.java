/*
 * Drives the app end to end under Robolectric against a local API server that is started once for
 * the class. Each test builds an AppDriver, reaches the mine tab through mineTab, taps through
 * screens with tapTo and find, and checks both what the views show and what the server recorded:
 * its requests, the SMS codes it sent, orders, closed accounts and applications. The static server
 * and the phones counter are shared by all tests, so requests accumulate across them. For that
 * reason the checks compare counts taken before an action rather than absolute totals. Some tests
 * change the server's config objects in place and set them back once the step is seen.
 */
package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.net.AppInfo;
import app.user.UserInfoManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.galvafen.ui.tab.mine.AgainConfirmLoginOffActivity;
import com.elvivan.galvafen.ui.tab.mine.ConfirmLoginOffActivity;
import com.elvivan.galvafen.ui.tab.mine.MoreSettingActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup;
import com.elvivan.lib_login.widget.dialog.LoginUserAgreementXPopup;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.AccountApi;
import stub.server.ApiServer;

/**
 * The account jobs from the mine tab: log in by SMS code, log out, delete the account, then log in from the
 * bind-phone offer of the next start (16); VIP packages, an unpaid order, points and a benefit code (17); promotion
 * and the partner application (18); settings and help (19).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the job that deletes the account runs last (its name sorts last)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    /**
     * Started before the first test and closed after the last. Its request log and accounts are
     * shared by every test in the class.
     */
    private static ApiServer server;

    /** On a failure, the last requests the server saw. */
    @Rule
    public final TestWatcher printRequests = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description d) {
            // On a failure, up to the last 40 entries of the server's request log are printed.
            List<String> r = server.requests();
            // The start index is floored at 0. With 25 requests, for example, subList(0, 25)
            // prints them all; with 100, it prints entries 60 to 99.
            System.out.println("[app] server saw last " + r.subList(Math.max(0, r.size() - 40), r.size()));
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        // The default data is changed before the server starts on it, so every new account begins
        // with 120 points.
        JsonObject data = ApiServer.defaultData();
        data.getAsJsonObject("touristDefaults").addProperty("availableNum", 120); // every new account gets 120 points
        server = ApiServer.start(0, data);
        // The picture's address is added only after start, because it is built from the server's
        // base address.
        data.getAsJsonObject("touristDefaults").addProperty("avatar", server.baseUrl() + "/media/avatar/av1.jpg"); // and a picture
        // Set before any test builds an AppDriver.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    static List<String> requests() {
        List<String> r = server.requests();
        // The same window of the last 40 requests as the failure printout.
        return r.subList(Math.max(0, r.size() - 40), r.size());
    }

    private static AccountApi account() {
        return AccountApi.of(server);
    }

    /**
     * Counts the devices given out. Each call to mineTab, and the push-link test, takes the next
     * number, so every job runs with an ANDROID_ID of its own: the prefix followed by 1, 2, 3 and
     * so on. Being static, it keeps counting across the tests of one run.
     */
    private static int phones;
    /** The app's message when the payment stand-in leaves the order unpaid. */
    private static final String UNPAID = "支付失败";

    /**
     * Gives the job a fresh device id and reaches the main screen. It then waits for the day's
     * points grant, opens the mine tab and waits until the balance, the banner picture and the
     * header picture have all loaded. The main activity is returned, and it must still be the
     * current screen.
     */
    private static Activity mineTab(AppDriver app) throws Exception {
        // Set before toMainScreen, so the app starts with this device's id.
        android.provider.Settings.Secure.putString(app.app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "acc0c0ffee" + (++phones)); // a phone of its own for each job
        Activity main = app.toMainScreen();
        // Done before the tab is used, so finished screens such as the splash no longer receive
        // bus events.
        dropFinishedScreens();
        // The server's record of the account, found by the app's access token. Its fields are read
        // under the object's own lock.
        JsonObject user = server.userOf(AppInfo.getAccessToken());
        // the main screen asks for the day's points at its start: the balance the tab shows is the one after them
        assertTrue("the day's points granted", app.runUntil(() -> {
            synchronized (user) {
                return user.has("lastGrantDate");
            }
        }, 10));
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        // The view is absent until the tab is inflated, hence the null check. The text must equal
        // the server's availableNum as a string.
        assertTrue("the mine tab shows the account's points", app.runUntil(() -> main.findViewById(R.id.tv_score_count) != null
                && user.get("availableNum").getAsString().contentEquals(((TextView) main.findViewById(R.id.tv_score_count)).getText()), 10));
        View band = main.findViewById(R.id.mBanner);
        // The banner's shown picture must be a decoded bitmap exactly the band's size, not a
        // placeholder or a partly laid-out page.
        assertTrue("the banner's picture fills its band", app.runUntil(() -> {
            View pic = find(band, v -> v.getId() == R.id.image && v.isShown());
            return pic != null && ((android.widget.ImageView) pic).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && pic.getWidth() == band.getWidth() && pic.getHeight() == band.getHeight();
        }, 10));
        assertTrue("the header shows the account's picture", app.runUntil(() -> ((android.widget.ImageView) main.findViewById(R.id.iv_header))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
        app.see("tab mine", main);
        System.out.println("[app] server saw " + server.requests());
        // Compared by reference: no other screen may have come in front of the tab while it
        // loaded.
        assertTrue("the mine tab stays in front (at " + app.current() + ")", app.current() == main);
        return main;
    }

    /**
     * Android destroys a finished screen; the host keeps it, so what its onDestroy would undo (its EventBus
     * subscription, e.g. the splash page's login listener) is undone here.
     */
    private static void dropFinishedScreens() {
        // Walks every activity the utility library still tracks, finished ones included.
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            // Only screens that are both finishing and still registered are unregistered.
            if (a.isFinishing() && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(a)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(a);
            }
        }
    }

    /** Taps v and waits until a screen of that class is on top. */
    private static <T extends Activity> T tapTo(AppDriver app, View v, String what, Class<T> screen) throws Exception {
        app.click(v, what);
        // The message names the screen that is on top instead, which helps when the wait fails.
        assertTrue(what + " opens " + screen.getSimpleName() + " (at " + app.current() + ")",
                app.runUntil(() -> screen.isInstance(app.current()), 10));
        // Safe to cast because the wait above only ends once the current screen is of that class.
        return screen.cast(app.current());
    }

    private static boolean served(String request) {
        // Matches whole log entries of the form "METHOD /path", so the path must be given exactly.
        return server.requests().contains(request);
    }

    /**
     * The SMS form of the login page: number, agreement, code sent by the server, log in. With termsOffered the
     * terms are unticked before 登录, which offers them: 同意并登录 ticks them and goes on with the login.
     */
    private static void smsLogin(AppDriver app, Activity login, String mobile, boolean termsOffered) throws Exception {
        // Done so that only this login page, and no finished screen, reacts to the login.
        dropFinishedScreens();
        // The fields are looked up inside the SMS form, because the page also holds a one-key form
        // that reuses layout ids.
        View form = login.findViewById(R.id.normal_login);
        ((EditText) form.findViewById(R.id.phone_edit)).setText(mobile);
        View agree = form.findViewById(R.id.check_view);
        // Ticked only when unticked, because each click toggles the box.
        if (!agree.isSelected()) app.click(agree, "agree to the terms");
        app.click(form.findViewById(R.id.get_code), "get code");
        // The server keeps the code it sent per number, and the wait ends once the code is
        // non-empty.
        assertTrue("the server sends a code", app.runUntil(() -> !account().sentCode(mobile).isEmpty(), 10));
        // The log's size before the login. The final assertion prints only the requests made from
        // here on.
        int before = server.requests().size();
        ((EditText) form.findViewById(R.id.code_edit)).setText(account().sentCode(mobile));
        // Unticked after the code is typed, so pressing log in finds the terms not accepted and
        // brings up the offer.
        if (termsOffered) app.click(agree, "untick the terms");
        app.click(form.findViewById(R.id.login_button), "log in"); // four digits log in by themselves only with the server's auto-login, off here
        if (termsOffered) {
            Predicate<View> offer = v -> v instanceof LoginUserAgreementXPopup && v.isShown();
            assertTrue("the terms are offered", app.runUntil(() -> find(login, offer) != null, 5));
            app.see("popup terms before login", login);
            // The popup has its own login_button, with the same id as the form's, so it is looked
            // up inside the popup.
            app.click(find(login, offer).findViewById(R.id.login_button), "同意并登录");
            assertTrue("the terms are ticked", agree.isSelected());
            assertTrue("the offer closes", app.runUntil(() -> find(login, offer) == null, 5));
            app.see("screen login terms agreed", login);
        }
        // A successful login shows as the login page finishing. The wait allows the longest time
        // of these steps, 20.
        assertTrue("logged in, the login page closes; server saw " + server.requests().subList(before, server.requests().size()),
                app.runUntil(login::isFinishing, 20));
    }

    @Test
    public void withSmsCodesLogInLogOutAndDeleteTheAccount() throws Exception {
        AppDriver app = new AppDriver("account-login");
        Activity main = mineTab(app);
        // Each mineTab call uses a new device id, so the job starts as a tourist.
        assertTrue("starts as a tourist", UserInfoManager.isTourist());

        // the tourist logs out from the settings; the login page opens with its SMS form (WeChat / one-key login are
        // not offered here)
        String mobile = "13800138000";
        // In this flow a tourist can log out, and doing so opens the login page.
        CSLoginActivity login = logOut(app, main);
        assertEquals("carrier one-key login is unavailable: the SMS form shows", View.VISIBLE,
                login.findViewById(R.id.normal_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.onekey_login).getVisibility());
        assertFalse("no WeChat login is offered", login.findViewById(R.id.normal_login).findViewById(R.id.wechat_login).isShown());
        // The terms offer is exercised only on the first login; the second login below ticks the
        // box directly.
        smsLogin(app, login, mobile, true);
        assertTrue(served("POST /open/common/user/smsLogin"));
        assertEquals(mobile, UserInfoManager.getMobile());
        assertFalse(UserInfoManager.isTourist());
        // Kept for comparison twice: the re-login must give back this id, and the account made
        // after deletion must not.
        long accountId = UserInfoManager.getUserId();

        // the mine tab shows the account's name (its masked phone)
        assertTrue(app.runUntil(() -> app.current() == main, 5));
        TextView name = main.findViewById(R.id.tv_user_name);
        // The name is the number with digits four to seven masked: 13800138000 becomes
        // 138****8000.
        assertTrue("the shown name: " + name.getText(), app.runUntil(() -> "138****8000".contentEquals(name.getText()), 10));
        // Every NestedScrollView among the name's ancestors is scrolled to the top, so the name
        // can come inside the visible area that getGlobalVisibleRect checks.
        for (android.view.ViewParent p = name.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.core.widget.NestedScrollView) ((View) p).scrollTo(0, 0); // scrolled back up, as a person swipes
        }
        assertTrue("the name is on the screen", app.runUntil(() -> name.getGlobalVisibleRect(new android.graphics.Rect()), 5));
        app.see("tab mine logged in", main);

        // log out and in again with the phone and a new SMS code: the same account
        login = logOut(app, main);
        assertTrue("the local login is gone", UserInfoManager.isTourist());
        smsLogin(app, login, mobile, false);
        // The same number logs in to the same account.
        assertEquals(accountId, UserInfoManager.getUserId());
        assertFalse(UserInfoManager.isTourist());

        // delete the account: bubble, first confirmation page, second one (type the word), then the login page
        assertTrue(app.runUntil(() -> app.current() == main, 5));
        MoreSettingActivity settings = tapTo(app, main.findViewById(R.id.tv_setting), "settings", MoreSettingActivity.class);
        // Opens a confirmation bubble; its txt_login_off is what the next tap uses.
        app.click(settings.findViewById(R.id.btn_loginOff), "delete account");
        app.see("popup log off", settings);
        ConfirmLoginOffActivity first = tapTo(app, settings.findViewById(R.id.txt_login_off), "delete account", ConfirmLoginOffActivity.class);
        AgainConfirmLoginOffActivity second = tapTo(app, first.findViewById(R.id.btn_confirm_login_off), "confirm", AgainConfirmLoginOffActivity.class);
        // This confirm comes before the word is filled in, and the server must not see a close
        // request because of it.
        app.click(second.findViewById(R.id.btn_confirm), "confirm again, the word not typed");
        assertFalse("no deleting before the word is typed", served("POST /open/common/user/close"));
        // Fills in the confirmation word, so the next confirm goes through.
        app.click(second.findViewById(R.id.btn_quick_input), "type the word");
        CSLoginActivity afterClose = tapTo(app, second.findViewById(R.id.btn_confirm), "confirm again", CSLoginActivity.class);
        // The server lists closed accounts by mobile number.
        assertTrue("the server closed the account", account().closedAccounts().contains(mobile));
        assertTrue(UserInfoManager.isTourist());
        assertTrue("the login form shows", app.runUntil(() -> afterClose.findViewById(R.id.normal_login).isShown(), 5));

        // the app started again with its kept data (the device's, no user's login): the splash offers binding a
        // phone; a wrong code is refused with the server's message, the number with its code logs in (a new account)
        app.close();
        // A new driver under another name. The app starts again with the data kept from the closed
        // one.
        AppDriver again = new AppDriver("account-login-again");
        again.launch();
        assertTrue("the splash offers binding a phone (at " + again.current() + ")", again.runUntil(() ->
                find(again.current(), v -> v instanceof BaseMobileLoginXPopup && v.isShown()) != null, 30));
        // Fetched again without the isShown filter; the wait above guarantees the popup is
        // present.
        BaseMobileLoginXPopup bind = (BaseMobileLoginXPopup) find(again.current(), v -> v instanceof BaseMobileLoginXPopup);
        // The result is not asserted; the screenshot after it shows the form.
        again.runUntil(() -> bind.getNormalLoginRootView().isShown(), 5);
        again.see("popup bind phone", again.current());
        bind.getNormalMobileInputView().setText(mobile);
        again.click(bind.getNormalUserAgreementCheckBox(), "agree to the terms");
        again.click(bind.getNormalSendSmsCodeView(), "get code");
        assertTrue("the server sends a code", again.runUntil(() -> !account().sentCode(mobile).isEmpty(), 10));
        String code = account().sentCode(mobile);
        // The wrong code is tried first, then the right one. The wrong code is "1111" when the
        // real code is "0000" and "0000" otherwise, so it always differs: a real code of 4821, for
        // example, gives the tries "0000" and then "4821".
        for (String typed : new String[] {code.equals("0000") ? "1111" : "0000", code}) {
            bind.getNormalCodeInputView().setText(typed);
            again.click(bind.getNormalMobileLoginBtnView(), "log in"); // no auto-login at four digits (the server's switch is off)
            if (!typed.equals(code)) {
                assertTrue("the server's message", again.runUntil(() -> AppDriver.toasted("验证码错误"), 10));
                again.see("popup bind phone wrong code", again.current());
                // A refused code leaves the device logged out.
                assertTrue(UserInfoManager.isTourist());
            }
        }
        assertTrue("the main screen (at " + again.current() + ")", again.runUntil(() -> again.current() instanceof MainActivity, 30));
        Activity home = again.current();
        again.click(home.findViewById(R.id.tab_mine), "tab mine");
        TextView shown = home.findViewById(R.id.tv_user_name);
        assertTrue("the shown name: " + shown.getText(), again.runUntil(() -> "138****8000".contentEquals(shown.getText()), 10));
        again.see("tab mine new account", home);
        assertEquals(mobile, UserInfoManager.getMobile());
        long newId = UserInfoManager.getUserId();
        // The server keys an account by "mobile:" plus the number, and that record holds the id
        // the app shows.
        assertEquals(newId, server.userOf("mobile:" + mobile).get("id").getAsLong());
        // The deleted account's id is not reused for the new login with the same number.
        assertTrue("an account of its own: " + newId, newId != accountId);
        again.close();
    }

    /** Settings, log out, confirm: the login page. */
    private static CSLoginActivity logOut(AppDriver app, Activity main) throws Exception {
        // Both log-outs start with the main screen in front.
        assertTrue(app.runUntil(() -> app.current() == main, 5));
        MoreSettingActivity settings = tapTo(app, main.findViewById(R.id.tv_setting), "settings", MoreSettingActivity.class);
        app.click(settings.findViewById(R.id.btn_loginOut), "log out");
        app.see("popup log out", settings);
        // The log-out popup's confirm button has the id txt_right.
        CSLoginActivity login = tapTo(app, settings.findViewById(R.id.txt_right), "confirm log out", CSLoginActivity.class);
        assertTrue("the login form shows", app.runUntil(() -> login.findViewById(R.id.normal_login).isShown(), 5));
        return login;
    }

    @Test
    public void settingsSwitchesUpdateCheckPrivacyPolicyAndHelp() throws Exception {
        AppDriver app = new AppDriver("account-settings");
        Activity main = mineTab(app);
        // do-not-disturb keeps a change only with an account positioning: the settings' account row sets it first
        MoreSettingActivity settings = tapTo(app, main.findViewById(R.id.tv_setting), "settings", MoreSettingActivity.class);
        // A non-member with no positioning sees neither the account description nor its switch,
        // only the action row.
        assertFalse("no member: the account row offers setting a positioning, without a name or switch",
                settings.findViewById(R.id.txt_account_desc).isShown() || settings.findViewById(R.id.switch_account_location).isShown());
        Activity positioning = tapTo(app, settings.findViewById(R.id.txt_account_action), "account positioning",
                com.elvivan.galvafen.ui.function.ai.account.AccountNewLocationActivity.class);
        RecyclerView niches = positioning.findViewById(R.id.rv_chips_direction);
        // The chip lists fill from the server, so the wait waits for the first holder to be bound.
        assertTrue("the niche tree loads", app.runUntil(() -> niches.findViewHolderForAdapterPosition(0) != null, 20));
        app.click(niches.findViewHolderForAdapterPosition(0).itemView, "niche");
        RecyclerView refine = positioning.findViewById(R.id.rv_chips_refine);
        assertTrue(app.runUntil(() -> refine.findViewHolderForAdapterPosition(0) != null, 5));
        app.click(refine.findViewHolderForAdapterPosition(0).itemView, "finer niche");
        ((EditText) positioning.findViewById(R.id.et_content)).append("分享下饭菜");
        app.see("screen positioning", positioning);
        // Saving returns to the settings page, which is waited for next.
        app.click(positioning.findViewById(R.id.txt_save), "save positioning");
        assertTrue("the positioning is saved, back in the settings", app.runUntil(() -> app.current() == settings, 20));

        // each switch's row keeps its setting; a tap on the switch itself is its row's
        String[] names = {"no ads", "do not disturb (its switch)", "no push"};
        // Pairs of the row to tap and the switch to read. For do-not-disturb both ids are the
        // switch itself, so that tap lands on the switch. Every switch must start off on the new
        // device and be on after one tap.
        int[][] rows = {{R.id.tv_no_ad, R.id.switch_no_ad}, {R.id.switch_do_not_disturb, R.id.switch_do_not_disturb},
                {R.id.tv_no_push, R.id.switch_do_not_push}};
        for (int i = 0; i < rows.length; i++) {
            android.widget.CompoundButton toggle = settings.findViewById(rows[i][1]);
            assertFalse(names[i] + " starts off", toggle.isChecked());
            app.click(settings.findViewById(rows[i][0]), names[i]);
            assertTrue(names[i] + " on", app.runUntil(toggle::isChecked, 5));
        }
        app.see("screen settings", settings);
        // Checks made before the tap, including any from start-up, so the wait can spot one new
        // request.
        long checks = server.requests().stream().filter("GET /open/common/app/upgrade/check"::equals).count();
        // The server's config object is changed in place. The old versionCode is kept in shipped
        // so it can be put back.
        JsonObject latest = server.config("account").getAsJsonObject("latestVersion");
        com.google.gson.JsonElement shipped = latest.get("versionCode");
        // Integer.MAX_VALUE exceeds any installed version code, so an update is always offered.
        latest.addProperty("versionCode", Integer.MAX_VALUE); // the server has a newer version than the app's
        app.click(settings.findViewById(R.id.app_update), "check for updates");
        assertTrue("the server is asked", app.runUntil(() -> server.requests().stream()
                .filter("GET /open/common/app/upgrade/check"::equals).count() > checks, 10));
        assertTrue("a newer version is offered", app.runUntil(() -> find(settings, v -> v instanceof com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup) != null, 10));
        // Put back as soon as the popup is seen, so the restarted app does not offer the update
        // again.
        latest.add("versionCode", shipped);
        app.see("popup update", settings);
        app.close();

        // the switches are kept: the app started again with its data shows them on
        AppDriver restarted = new AppDriver("account-settings-again");
        // The second driver reuses the kept data, so the switches turned on above must read as on.
        Activity main2 = restarted.toMainScreen();
        restarted.click(main2.findViewById(R.id.tab_mine), "tab mine");
        // The tab is inflated on demand, hence the null check before isShown.
        assertTrue(restarted.runUntil(() -> main2.findViewById(R.id.tv_setting) != null && main2.findViewById(R.id.tv_setting).isShown(), 10));
        MoreSettingActivity again = tapTo(restarted, main2.findViewById(R.id.tv_setting), "settings", MoreSettingActivity.class);
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switch_no_ad)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switch_do_not_disturb)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switch_do_not_push)).isChecked());
        restarted.see("screen settings again", again);

        // privacy policy: the agreement page of type 2 on the server's address, which answers with the page holding its text
        Activity web = tapTo(restarted, again.findViewById(R.id.privacy_agreement), "privacy policy", com.elvivan.tici.home.WebViewActivity.class);
        // The agreement of type "2" is the privacy policy.
        agreementPage(restarted, web, "2");
        restarted.see("screen privacy policy", web);
        // its back sign and title stand below the status bar, and the back sign goes back to the settings
        for (int id : new int[] {R.id.iv_back, R.id.tvTitle}) {
            int[] at = new int[2];
            web.findViewById(id).getLocationOnScreen(at);
            // 72 px is 24 dp at the xxhdpi density of 3 px per dp that the class's config sets.
            assertTrue("the agreement page's top row below the status bar (y " + at[1] + ")", web.findViewById(id).isShown() && at[1] >= 72);
        }
        restarted.click(web.findViewById(R.id.iv_back), "back from the privacy policy");
        assertTrue("back in the settings", restarted.runUntil(() -> restarted.current() == again, 5));

        // customer service
        Activity cs = tapTo(restarted, again.findViewById(R.id.contact_service), "customer service",
                com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity.class);
        // String.valueOf turns a URL that is not yet set, which is null, into "null"; that fails
        // startsWith instead of throwing.
        assertTrue("its page is on the server", restarted.runUntil(() -> String.valueOf(((android.webkit.WebView) find(cs,
                v -> v instanceof android.webkit.WebView)).getUrl()).startsWith(server.baseUrl() + "#/feedback?"), 5));
        // Finished directly, because the page has no back control checked here.
        cs.finish();

        // the permissions page (the settings page closes behind it)
        restarted.runUntil(() -> restarted.current() == again, 5);
        // The settings screen has to be current again before the permissions button is tapped.
        Activity permissions = tapTo(restarted, again.findViewById(R.id.btn_permission_set), "permissions",
                com.elvivan.galvafen.ui.tab.mine.PermissionSetActivity.class);
        restarted.see("screen permissions", permissions);
        permissions.finish();

        // 备案查询 (the filing footer): the web page titled 备案查询 (an outside address the host never fetches), its back
        // sign left of its title, both below the status bar; the back sign goes back
        restarted.runUntil(() -> restarted.current() == again, 5);
        Activity filing = tapTo(restarted, again.findViewById(R.id.layer_beian), "备案查询", com.elvivan.tici.home.WebViewActivity.class);
        View back = filing.findViewById(R.id.iv_back), title = filing.findViewById(R.id.tvTitle);
        // The title's width must be above zero, so that its position is only read once it has been
        // laid out.
        assertTrue("titled 备案查询", restarted.runUntil(() -> "备案查询".contentEquals(((TextView) title).getText())
                && back.isShown() && title.isShown() && title.getWidth() > 0, 5));
        int[] b = new int[2], t = new int[2];
        back.getLocationOnScreen(b);
        title.getLocationOnScreen(t);
        // The back sign's right edge must not pass the title's left edge, and both tops must be at
        // 72 px or lower down the screen.
        assertTrue("the back sign (x " + b[0] + "-" + (b[0] + back.getWidth()) + ") left of the title (x " + t[0] + "), both below the status bar (y "
                + b[1] + ", " + t[1] + ")", b[0] + back.getWidth() <= t[0] && b[1] >= 72 && t[1] >= 72);
        restarted.see("screen filing", filing);
        restarted.click(back, "back from 备案查询");
        assertTrue("back in the settings", restarted.runUntil(() -> filing.isFinishing() && restarted.current() == again, 5));
        // Finished directly, which brings main2 back to the front for the help step.
        again.finish();

        // help (the mine tab's 常见问题): the agreement page of type 5
        assertTrue(restarted.runUntil(() -> restarted.current() == main2, 5));
        // The help link sits on the mine tab itself, not in the settings.
        Activity help = tapTo(restarted, main2.findViewById(R.id.tv_questions), "help", com.elvivan.tici.home.WebViewActivity.class);
        agreementPage(restarted, help, "5");
        restarted.see("screen help", help);
        restarted.close();
    }

    /** The web page of the agreement of that type on the server's address, its web area filling the page below its bar. */
    private static void agreementPage(AppDriver app, Activity page, String type) throws Exception {
        // The first WebView in a depth-first walk of the page.
        android.webkit.WebView area = (android.webkit.WebView) find(page, v -> v instanceof android.webkit.WebView);
        int window = page.getWindow().getDecorView().getHeight(); // the size measured for it: under Robolectric a WebView takes no frame (its engine sets it)
        assertTrue("the web area fills the page: " + area.getMeasuredWidth() + "x" + area.getMeasuredHeight() + " in " + window,
                app.runUntil(() -> area.getMeasuredHeight() > window * 2 / 3, 5));
        String url = area.getUrl();
        // For type "2" the address must begin with the base address followed by
        // "#/agreement?type=2&".
        assertTrue(url, url.startsWith(server.baseUrl() + "#/agreement?type=" + type + "&"));
        // The page is fetched over plain HTTP. Its body must contain the agreement text that the
        // server's web config holds under that type.
        try (java.io.InputStream text = new java.net.URL(url).openStream()) {
            assertTrue(new String(text.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .contains(server.config("web").getAsJsonObject("agreements").get(type).getAsString()));
        }
    }

    @Test
    public void vipPackagesUnpaidPointsAndBenefitCode() throws Exception {
        AppDriver app = new AppDriver("account-vip");
        Activity main = mineTab(app);
        // Read once and compared later with the points page and the history.
        String points = ((TextView) main.findViewById(R.id.tv_score_count)).getText().toString();
        // At least 120, the amount startServer gives every new account.
        assertTrue("the points balance on the mine tab: " + points, Integer.parseInt(points) >= 120);

        // VIP: the server's packages; paying makes an order that stays unpaid (the payment stand-ins never pay)
        Activity vip = tapTo(app, main.findViewById(R.id.tv_tovip), "become VIP", com.elvivan.lib_vip.activity.CSVIPCenterActivity.class);
        RecyclerView packages = vip.findViewById(R.id.package_recycler_view);
        // Exactly the two packages the server offers.
        assertTrue("the packages are shown", app.runUntil(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2, 10));
        // the server's lines run in the text carousel (scene 1057), its pictures in the picture carousel (1056), and
        // the video shows its cover (1007)
        List<String> lines = List.of("会员专享：AI写稿不限次数", "会员专享：全部封面模板与花字", "会员专享：素材包免费领取");
        assertTrue("a served line shows", app.runUntil(() -> find(vip, v -> v.getId() == R.id.tip_content && v.isShown()
                && lines.contains(((TextView) v).getText().toString())) != null, 10));
        assertTrue("the served pictures show", app.runUntil(() -> find(vip, v -> v.getId() == R.id.rotation_image && v.isShown()
                && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) != null
                && served("GET /media/vip/carousel-1.png") && served("GET /media/vip/carousel-2.png"), 10));
        View video = vip.findViewById(R.id.video_player);
        assertTrue("the video shows its cover", app.runUntil(() -> find(video, v -> v instanceof android.widget.ImageView && v.isShown()
                && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) != null
                && served("GET /media/vip/video-cover.png"), 10));
        app.see("screen VIP packages", vip);
        // With immediate set to true, the scrolling parents move at once so that the whole video
        // lies on screen.
        video.requestRectangleOnScreen(new android.graphics.Rect(0, 0, video.getWidth(), video.getHeight()), true); // the page scrolled to the video
        // Waits until the visible part is the video's full height; the result is not asserted.
        app.runUntil(() -> { android.graphics.Rect r = new android.graphics.Rect(); return video.getGlobalVisibleRect(r) && r.height() == video.getHeight(); }, 5);
        app.see("screen VIP video cover", vip);
        app.click(packages.getChildAt(0).findViewById(R.id.package_layout), "pick the first package");
        View agree = vip.findViewById(R.id.payment_agreement_checkbox);
        // Ticked only if unticked, because a click toggles.
        if (!agree.isSelected()) app.click(agree, "agree to the payment terms");
        app.click(vip.findViewById(R.id.start_pay), "pay");
        // The server records an order as soon as the app asks for one, before any payment.
        assertTrue("an order is made", app.runUntil(() -> !account().orders().isEmpty(), 10));
        assertTrue("the app tells the payment did not go through",
                app.runUntil(() -> AppDriver.toasted(UNPAID), 15)); // the payment stand-in does not pay; the app checks the order
        app.see("screen VIP after paying", vip);
        System.out.println("[app] orders " + account().orders());
        // Every order the server holds must still read unpaid.
        for (JsonObject order : account().orders()) {
            assertEquals("unpaid", order.get("payStatus").getAsString());
        }
        // An unpaid order must not make the account a member.
        assertFalse("not a member", UserInfoManager.isMember());
        // The VIP page is closed without a back press, returning to the main screen.
        vip.finish();
        app.runUntil(() -> app.current() == main, 5);

        // points: balance and history
        Activity score = tapTo(app, main.findViewById(R.id.tv_score), "points", com.elvivan.galvafen.ui.function.myscore.MyScoreActivity.class);
        TextView value = score.findViewById(R.id.tv_score_value);
        // The points page must show the same balance the mine tab showed.
        assertTrue("the same balance", app.runUntil(() -> points.equals(value.getText().toString()), 10));
        // The history must hold an entry whose amount equals the whole balance, with the grant's
        // remark. This holds while a single grant makes up the balance.
        assertTrue("the history lists the grant", app.runUntil(() -> find(score, v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailAdapter
                && ((com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailAdapter) ((RecyclerView) v).getAdapter()).getData()
                        .stream().anyMatch(e -> points.equals(e.getNum()) && "积分发放".equals(e.getRemark()))) != null, 10));
        app.see("screen points", score);

        // 去充值 offers the server's points packages; buying one makes an order that stays unpaid
        assertEquals("去充值", ((TextView) score.findViewById(R.id.tv_buy_score)).getText().toString());
        app.click(score.findViewById(R.id.tv_buy_score), "去充值");
        assertTrue("the recharge offer", app.runUntil(() -> find(score, v -> v instanceof com.elvivan.galvafen.widget.dialog.ScoreRechargeXpopup && v.isShown()) != null, 10));
        View offer = find(score, v -> v instanceof com.elvivan.galvafen.widget.dialog.ScoreRechargeXpopup);
        RecyclerView offered = offer.findViewById(R.id.recycler_view);
        // The points packages in the server's config, which the popup has to list one for one.
        com.google.gson.JsonArray sold = server.config("points").getAsJsonArray("goods");
        assertTrue("the points packages are listed", app.runUntil(() -> offered.getAdapter() != null
                && offered.getAdapter().getItemCount() == sold.size() && offered.getChildCount() > 1, 10));
        JsonObject second = sold.get(1).getAsJsonObject();
        // Not null, because the wait above required more than one row to be laid out.
        View item = offered.getLayoutManager().findViewByPosition(1);
        assertEquals(second.get("topText").getAsString(), ((TextView) item.findViewById(R.id.tv_points)).getText().toString());
        // Prices are shown with the yuan sign in front of the server's price text.
        assertEquals("¥" + second.get("price").getAsString(), ((TextView) item.findViewById(R.id.tv_price)).getText().toString());
        app.see("popup recharge", score);
        app.click(item, "pick " + second.get("topText").getAsString());
        assertTrue("the package is picked", app.runUntil(() -> offered.getLayoutManager().findViewByPosition(1).isSelected(), 5));
        // The order count before paying, so the new order sits at this index.
        int ordered = account().orders().size();
        // Clears Robolectric's record of toasts before paying.
        org.robolectric.shadows.ShadowToast.reset();
        app.click(offer.findViewById(R.id.start_pay), "pay for the points");
        assertTrue("an order is made", app.runUntil(() -> account().orders().size() == ordered + 1, 10));
        assertTrue("the app tells the payment did not go through", app.runUntil(() -> AppDriver.toasted(UNPAID), 15));
        // The order just made, at the index counted before paying.
        JsonObject bought = account().orders().get(ordered);
        System.out.println("[app] points order " + bought);
        assertEquals(second.get("goodsId").getAsString(), bought.get("goodsId").getAsString());
        // A points purchase is recorded under this goods group, unlike the VIP packages.
        assertEquals("integral", bought.get("goodsGroupType").getAsString());
        assertEquals("unpaid", bought.get("payStatus").getAsString());
        app.see("popup recharge after paying", score);
        app.click(offer.findViewById(R.id.iv_close), "close the recharge offer");
        assertTrue("the offer closes", app.runUntil(() -> !offer.isShown(), 5));
        // The balance stays as it was, because the order was never paid.
        assertEquals("the balance stays", points, value.getText().toString());
        app.click(score.findViewById(R.id.tv_tab_qy), "积分权益");
        assertTrue("the rights tab", app.runUntil(() -> find(score, v -> v.getId() == R.id.tv_header_super && v.isShown()) != null, 5));
        // its table: a row per benefit of the server (scene 9116), the points each member tier pays
        assertTrue("the benefits are listed", app.runUntil(() -> find(score, v -> v.getId() == R.id.rv_score_qy && v.isShown()
                && ((RecyclerView) v).getAdapter().getItemCount() == 4
                && ((RecyclerView) v).getLayoutManager().findViewByPosition(2) != null) != null, 10));
        RecyclerView rights = (RecyclerView) find(score, v -> v.getId() == R.id.rv_score_qy);
        View digital = rights.getLayoutManager().findViewByPosition(2);
        assertEquals("数字人视频(每秒)", ((TextView) digital.findViewById(R.id.tv_qy_name)).getText().toString());
        assertEquals("1积分/次", ((TextView) digital.findViewById(R.id.tv_qy_diamond)).getText().toString());
        // Row 0's top tier reads as unlimited.
        assertEquals("无限制", ((TextView) rights.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_qy_super)).getText().toString());
        app.see("screen points rights", score);
        score.finish();
        app.runUntil(() -> app.current() == main, 5);

        // a benefit code is redeemed once; an empty field sends nothing
        Activity equity = tapTo(app, main.findViewById(R.id.tv_qy), "benefit code", com.elvivan.galvafen.ui.function.equity.EquityActivity.class);
        app.click(equity.findViewById(R.id.btn_open), "redeem, nothing typed");
        // Checked at once: an empty field must not send a redeem request at all.
        assertFalse("nothing typed, nothing sent", served("POST /dist/open/benefit/code/redeem"));
        ((EditText) equity.findViewById(R.id.et_equity)).setText("QY8C2K7M");
        // A code that redeems once: the first try shows a coupon popup.
        app.click(equity.findViewById(R.id.btn_open), "redeem");
        assertTrue("the coupon is shown", app.runUntil(() -> find(equity, v -> v instanceof com.elvivan.galvafen.widget.dialog.EquityOtherXpop) != null, 10));
        assertTrue("with its amount", app.runUntil(() -> app.showsText(equity, "10元优惠券"), 5));
        assertTrue("and its expiry", app.runUntil(() -> app.showsText(equity, "优惠到期时间 2027-12-31"), 5));
        app.see("popup benefit", equity);
        View coupon = find(equity, v -> v instanceof com.elvivan.galvafen.widget.dialog.EquityOtherXpop);
        // The close button is looked up inside the coupon popup.
        app.click(find(coupon, v -> v.getId() == R.id.dialog_close), "close the coupon");
        app.runUntil(() -> find(equity, v -> v instanceof com.elvivan.galvafen.widget.dialog.EquityOtherXpop) == null, 5);
        app.click(equity.findViewById(R.id.btn_open), "redeem again");
        // Counts over the whole log. The empty try sent nothing, so 2 means the first redeem and
        // this one.
        app.runUntil(() -> server.requests().stream().filter("POST /dist/open/benefit/code/redeem"::equals).count() == 2, 10);
        assertTrue("the server's message", app.runUntil(() -> AppDriver.toasted("兑换码已被使用"), 10));
        // A used code shows no coupon popup.
        assertNull("a used code gives nothing", find(equity, v -> v instanceof com.elvivan.galvafen.widget.dialog.EquityOtherXpop));

        // no code the server ships makes the tourist a member
        for (String code : ApiServer.defaultData().getAsJsonObject("account").getAsJsonObject("benefitCodes").keySet()) {
            ((EditText) equity.findViewById(R.id.et_equity)).setText(code);
            // Clears the toast record each round, so shownToastCount counts only the answer to
            // this code.
            org.robolectric.shadows.ShadowToast.reset();
            app.click(equity.findViewById(R.id.btn_open), "redeem " + code);
            // Any toast, or either popup, counts as the app's answer to the code.
            assertTrue("the app answers", app.runUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0 || find(equity, v ->
                    v instanceof com.elvivan.galvafen.widget.dialog.EquityMemberXpop || v instanceof com.elvivan.galvafen.widget.dialog.EquityOtherXpop) != null, 10));
            // Whatever a code gives, it must never be the member popup.
            assertNull(find(equity, v -> v instanceof com.elvivan.galvafen.widget.dialog.EquityMemberXpop));
        }
        assertFalse("still not a member", UserInfoManager.isMember());
        equity.finish();
        app.runUntil(() -> app.current() == main, 5);

        // a push link to a package opens the VIP page with its quick-pay popup
        Intent push = new Intent(Intent.ACTION_VIEW,
                Uri.parse("elvivan://com.elvivan.galvafen/push?routePath=/vip/VipCenterActivity&goods_id=102"));
        // Resolves which of the app's activities handles the link and targets it explicitly, so
        // the intent reaches the app's own push handler.
        push.setClassName(app.app(), app.app().getPackageManager().resolveActivity(push, 0).activityInfo.name);
        // Orders before the two rounds. Closing must leave this count unchanged, and paying must
        // add exactly one.
        int orders = account().orders().size();
        // The first round closes the popup and the second pays; each round opens the link again.
        for (String tap : new String[] {"close", "pay"}) { // closing it pays nothing; its pay button makes the order
            app.open(push);
            assertTrue("the VIP page on top (at " + app.current() + ")", app.runUntil(() -> app.current() instanceof CSVIPCenterActivity, 10));
            Activity pushed = app.current();
            assertTrue("the quick-pay popup", app.runUntil(() -> find(pushed, v -> v instanceof VipShortCutXpopup && v.isShown()) != null, 10));
            app.see("popup quick pay", pushed);
            // The quick-pay goods come from the link's goods_id, which is 102.
            assertEquals("102", ((CSVIPCenterActivity) pushed).getMShortCutGoods().getId());
            View popup = find(pushed, v -> v instanceof VipShortCutXpopup);
            if (tap.equals("close")) {
                app.click(popup.findViewById(R.id.xpopup_close), "close the quick-pay popup");
                assertTrue("the popup closes", app.runUntil(() -> !popup.isShown(), 5));
                // Finished directly, so the main screen comes back to the front.
                pushed.finish(); // and back at once
                assertTrue(app.runUntil(() -> app.current() instanceof MainActivity, 5));
                assertEquals("no order", orders, account().orders().size());
                continue;
            }
            // Ticked only if not already selected, since a click toggles.
            if (!popup.findViewById(R.id.checkedView).isSelected()) app.click(popup.findViewById(R.id.checkedView), "agree to the payment terms");
            org.robolectric.shadows.ShadowToast.reset();
            app.click(popup.findViewById(R.id.start_pay), "pay in the quick-pay popup");
            assertTrue("an order is made", app.runUntil(() -> account().orders().size() == orders + 1, 10));
            assertTrue("the app tells the payment did not go through", app.runUntil(() -> AppDriver.toasted(UNPAID), 15));
            // The new order sits at the index counted before the first round, because the close
            // round added none.
            assertEquals("unpaid", account().orders().get(orders).get("payStatus").getAsString());
            app.see("popup quick pay after paying", pushed);
        }
        app.close();
    }

    @Test
    public void promotionEarningsTeamMaterialsAndPartnerApplication() throws Exception {
        AppDriver app = new AppDriver("account-promotion");
        Activity main = mineTab(app);
        Activity promo = tapTo(app, main.findViewById(R.id.tv_partner), "promotion", com.elvivan.galvafen.ui.function.promotion.PromotionActivity.class);
        // The expected amounts come from the server's promotion data.
        assertTrue("earnings", app.runUntil(() -> "12.50".equals(((TextView) promo.findViewById(R.id.tv_income_amount)).getText().toString()), 10));
        assertTrue("team size", app.runUntil(() -> "3".equals(((TextView) promo.findViewById(R.id.tv_team_count)).getText().toString()), 10));
        assertTrue("withdrawable", app.runUntil(() -> "12.50".equals(((TextView) promo.findViewById(R.id.tv_withdrawable_money)).getText().toString()), 10));
        assertTrue("the header shows the account's picture", app.runUntil(() -> ((android.widget.ImageView) promo.findViewById(R.id.iv_header))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
        app.see("screen promotion", promo);
        // 提现 with money to withdraw: the popup asks for the account to pay it to (the server has none saved)
        app.click(promo.findViewById(R.id.tv_withdraw), "withdraw");
        // The account field shows only when the server has no payout account saved.
        assertTrue("the withdraw popup", app.runUntil(() -> find(promo, v -> v instanceof com.elvivan.galvafen.ui.function.promotion.dialog.PromotionXpop
                && v.isShown() && v.findViewById(R.id.edit_account) != null && v.findViewById(R.id.edit_account).isShown()) != null, 10));
        View withdraw = find(promo, v -> v instanceof com.elvivan.galvafen.ui.function.promotion.dialog.PromotionXpop);
        app.see("popup withdraw", promo);
        // img_finish is the popup's close control.
        app.click(withdraw.findViewById(R.id.img_finish), "close the withdraw popup");
        assertTrue("the popup closes", app.runUntil(() -> !withdraw.isShown(), 5));

        Activity team = tapTo(app, promo.findViewById(R.id.re_team), "my team", com.elvivan.galvafen.ui.function.promotion.team.MyTeamActivity.class);
        // Waits until the team adapter's data holds a given member, found by username.
        assertTrue("the team members are listed", app.runUntil(() -> find(team, v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof com.elvivan.galvafen.ui.function.promotion.team.MyTeamAdapter
                && ((com.elvivan.galvafen.ui.function.promotion.team.MyTeamAdapter) ((RecyclerView) v).getAdapter()).getData()
                        .stream().anyMatch(m -> "晓雨".equals(m.getUsername()))) != null, 10));
        // the rows are laid out a frame after the list takes the members
        assertTrue("a row shows its orders and earnings", app.runUntil(() -> app.showsText(team, "1单") && app.showsText(team, "8.00元"), 5)
                && !app.showsText(team, "null"));
        app.see("screen team", team);
        // the team's and the earnings' time filter: opens over the page, closes on a pick, opens again in place
        for (String name : new String[] {"team", "earnings"}) {
            // The team page is already open. The earnings page is opened from the promotion screen
            // for its own round.
            Activity page = name.equals("team") ? team : tapTo(app, promo.findViewById(R.id.re_myearnings), "my earnings",
                    com.elvivan.galvafen.ui.function.promotion.money.MyEarnActivity.class);
            assertTrue(name + " rows", app.runUntil(() -> app.showsText(page, "小林"), 10));
            View filter = page.findViewById(R.id.layer_time), list = page.findViewById(R.id.pop_lst), tabs = page.findViewById(R.id.tablayout);
            View content = page.findViewById(android.R.id.content);
            TextView time = page.findViewById(R.id.tv_sel_time);
            // Before any pick, the filter shows its first entry.
            assertTrue("the filter shows its first time", time.isShown() && "全部时间".contentEquals(time.getText()));
            ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
            // The decor's child count before the filter opens. It must be the same after a pick,
            // so the filter leaves nothing behind in the window.
            int windows = decor.getChildCount();
            String[] picks = {"近7日", "昨日"};
            // Each page reloads its rows from its own endpoint.
            String rowsAsked = name.equals("team") ? "GET /dist/open/front/commission/team/page" : "GET /dist/open/front/commission/income/page";
            // Two rounds: the first pick is 近7日, the second 昨日.
            for (int round = 1; round <= picks.length; round++) {
                String pick = picks[round - 1];
                // the earnings page drops a tap within a second of its last (@ClickThrottle): a person taps again
                assertTrue(name + " filter opens", app.runUntil(() -> {
                    // Taps only while the list is hidden. A tap that the throttle drops is
                    // repeated on a later pass, and the wait ends once the list shows.
                    if (!list.isShown()) app.click(filter, "time filter");
                    return list.isShown();
                }, 10));
                // The panel around the list is the view whose position and height are checked.
                View panel = (View) list.getParent();
                int[] at = new int[2];
                assertTrue(name + " times inside the window, the page in place", app.runUntil(() -> {
                    panel.getLocationInWindow(at);
                    // Five time entries. The panel must lie inside the window from its top to its
                    // bottom, and the tab layout must still sit under the content view, meaning
                    // the page was not moved or rebuilt.
                    return ((RecyclerView) list).getChildCount() == 5 && at[1] >= 0 && at[1] + panel.getHeight() <= decor.getHeight()
                            && content.findViewById(R.id.tablayout) == tabs;
                }, 5));
                app.see("screen " + name + " time list " + round, page);
                // Requests to the rows endpoint before the pick. The wait after the pick needs at
                // least one more.
                long asked = server.requests().stream().filter(rowsAsked::equals).count();
                app.click(find(list, v -> v instanceof TextView && pick.contentEquals(((TextView) v).getText())), "time " + pick);
                // the rows of the time picked: the earlier ones stay shown while the list reloads them from the server
                assertTrue(name + " list closed, its rows reloaded", app.runUntil(() -> !list.isShown() && decor.getChildCount() == windows
                        && pick.contentEquals(time.getText()) && server.requests().stream().filter(rowsAsked::equals).count() > asked
                        && find(page, v -> v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout && v.isShown()
                                && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) v).getState()
                                        != com.scwang.smart.refresh.layout.constant.RefreshState.None) == null
                        && app.showsText(page, "小林"), 10));
                app.see("screen " + name + " time picked " + round, page);
            }
            // Finished directly, so the promotion screen is in front for the next round or step.
            page.finish();
            app.runUntil(() -> app.current() == promo, 5);
        }

        Activity materials = tapTo(app, promo.findViewById(R.id.constraint_material), "share materials",
                com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity.class);
        assertTrue("poster, feed texts and videos", app.runUntil(() -> find(materials, v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("发圈素材")) != null, 10));
        // the tabs come with the server's list; the poster pages are laid out after them
        android.widget.ImageView[] posterView = new android.widget.ImageView[1];
        // One-element holders are used because the lambda can only capture effectively-final
        // locals; it fills posterView for the reads after the wait.
        assertTrue("the poster (taller than wide) as wide as the page", app.runUntil(() -> {
            posterView[0] = (android.widget.ImageView) find(materials, v -> v.getId() == R.id.img_item && v.isShown());
            // The decoded cover must be taller than wide, have a real width, and have its view as
            // wide as the page's content.
            return posterView[0] != null && posterView[0].getDrawable() != null
                    && posterView[0].getDrawable().getIntrinsicHeight() > posterView[0].getDrawable().getIntrinsicWidth()
                    && posterView[0].getDrawable().getIntrinsicWidth() > 0
                    && posterView[0].getWidth() == materials.findViewById(android.R.id.content).getWidth();
        }, 20));
        app.see("screen materials", materials);
        app.click(find(materials, v -> v.getId() == R.id.bt_save && v.isShown()), "save the poster");
        // Up to 20 for the wait, because the save covers fetching and writing the picture.
        assertTrue("the poster is saved", app.runUntil(() -> AppDriver.toasted("已保存到相册"), 20));
        // Looks for files starting with IMG_ in DCIM/camera under external storage; the first
        // match is read.
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM), "camera").listFiles((d, n) -> n.startsWith("IMG_"));
        android.graphics.Bitmap poster = android.graphics.BitmapFactory.decodeFile(saved[0].getPath());
        // An ImageView made only to show the saved bitmap at its own size.
        android.widget.ImageView shown = new android.widget.ImageView(materials);
        shown.setImageBitmap(poster);
        // Laid out by hand at the bitmap's size, since the view is never attached to a window.
        shown.layout(0, 0, poster.getWidth(), poster.getHeight());
        app.see("poster saved", shown);
        // Throws if no QR code can be read from the saved poster, which fails the test.
        String link = qrText(poster);
        // The user's invitation code. The QR check on the partner page below reuses it.
        String code = server.userOf(AppInfo.getAccessToken()).get("invitationCode").getAsString();
        assertTrue("the poster's code links to the share page with the user's code: " + link,
                link.startsWith(server.baseUrl() + "#/share/galvafen?code=" + code + "&"));
        app.click(find(materials, v -> v.getId() == R.id.bt_share && v.isShown()), "share the poster");
        assertTrue("the share popup", app.runUntil(() -> find(materials, v -> v instanceof com.elvivan.galvafen.widget.dialog.ShareGalvafenPicXpop && v.isShown()) != null, 5));
        View share = find(materials, v -> v instanceof com.elvivan.galvafen.widget.dialog.ShareGalvafenPicXpop);
        app.see("popup share poster", materials);
        app.click(share.findViewById(R.id.btn_cancel), "cancel sharing");
        assertTrue("the popup closes", app.runUntil(() -> !share.isShown(), 5));
        // Picks the tab by its label text.
        app.click(find(materials, v -> v instanceof TextView && "发圈素材".contentEquals(((TextView) v).getText())), "tab feed texts");
        assertTrue("the feed text's copy button", app.runUntil(() -> find(materials, v -> v.getId() == R.id.bt_copy && v.isShown()) != null, 5));
        app.see("screen feed texts", materials);
        app.click(find(materials, v -> v.getId() == R.id.bt_copy && v.isShown()), "copy");
        assertTrue(app.runUntil(() -> AppDriver.toasted("复制成功"), 5));
        android.content.ClipboardManager clipboard = app.app().getSystemService(android.content.ClipboardManager.class);
        // The copied text must be the feed text exactly.
        assertEquals("拍口播再也不用背稿了，提词器帮你一次拍好。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // turned (the page made anew, as Android does on rotation): the tab shown keeps its feed texts
        materials.recreate();
        // A new instance must be on top, and it must show the same feed text.
        assertTrue("the page made anew shows its feed text", app.runUntil(() -> app.current() != materials
                && app.showsText(app.current(), "拍口播再也不用背稿了，提词器帮你一次拍好。"), 10));
        app.see("screen feed texts turned", app.current());
        app.current().finish();
        // a poster whose cover cannot be had: its save tells so, and no loading window stays over the page (the page
        // shows the list kept from its last opening, so it is opened twice)
        JsonObject second = server.config("account").getAsJsonObject("promotion").getAsJsonArray("materials").get(0)
                .getAsJsonObject().getAsJsonArray("materials").get(1).getAsJsonObject();
        // The second poster of the first material group is set in place to a cover address that
        // serves nothing; it is set back once the failure is seen.
        second.addProperty("coverImage", "/media/promotion/none.png");
        assertTrue(app.runUntil(() -> app.current() == promo, 5));
        Activity again = tapTo(app, promo.findViewById(R.id.constraint_material), "share materials",
                com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity.class);
        // The page keeps the list through MyMMKVUtil, held in memory by the MMKV shadow. The wait
        // ends once the kept JSON mentions the new cover.
        assertTrue("the new list kept", app.runUntil(() -> new com.google.gson.Gson().toJson(
                com.elvivan.module.utils.MyMMKVUtil.getPromotionMaterials()).contains("none.png"), 10));
        again.finish();
        assertTrue("it opens again (a tap within a second of the last is dropped (@ClickThrottle): a person taps again)",
                app.runUntil(() -> {
                    // Taps only while the promotion screen is in front; taps that the throttle
                    // drops are repeated on later passes.
                    if (app.current() == promo) app.click(promo.findViewById(R.id.constraint_material), "share materials");
                    // A new page instance, not the one just finished.
                    return app.current() != again
                            && app.current() instanceof com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity;
                }, 10));
        Activity broken = app.current();
        // The second poster, at index 1, is the one whose cover fails.
        assertTrue("the second poster in front", app.runUntil(() -> find(broken, v -> v.getId() == R.id.mViewPager && v.isShown()
                && ((androidx.viewpager.widget.ViewPager) v).getCurrentItem() == 1) != null, 10));
        app.click(find(broken, v -> v.getId() == R.id.bt_save && v.isShown()), "save the poster");
        // The failure toast must show, and no dialog owned by this page may still be showing.
        assertTrue("the save fails and its loading closes", app.runUntil(() -> AppDriver.toasted("保存失败") && org.robolectric.shadows
                .ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getOwnerActivity() == broken && d.isShowing()), 20));
        // The cover is set back for whatever runs later on the same server.
        second.addProperty("coverImage", "/media/promotion/poster1.png");
        broken.finish();
        assertTrue(app.runUntil(() -> app.current() == promo, 5));
        // Finishing the promotion screen brings the main screen back, where the copied text is
        // then offered.
        promo.finish();
        // back on the main screen, the copied text is offered (剪切板内容); 取消 closes the offer
        assertTrue("the copied text is offered", app.runUntil(() -> app.current() == main
                && find(main, v -> v instanceof com.elvivan.galvafen.widget.dialog.AutoClipXpop && v.isShown()) != null, 5));
        View clip = find(main, v -> v instanceof com.elvivan.galvafen.widget.dialog.AutoClipXpop);
        app.click(clip.findViewById(R.id.close), "取消");
        assertTrue("it closes", app.runUntil(() -> !clip.isShown(), 5));

        // apply as a partner: the mine tab's banner of the partner programme (its route names the introduction) opens
        // the introduction; its title row stands below the status bar, and its apply button, below the long pictures,
        // is scrolled to and opens the application; its QR square shows the server's picture of the user's share link
        com.youth.banner.Banner band = main.findViewById(R.id.mBanner);
        // Returns the banner's current page view only when the shown item is a BannerBean routed
        // to PartnerIntroduceActivity, its holder is bound and the pager is idle (scroll state 0).
        // Otherwise it returns null, so the wait retries as the carousel turns.
        java.util.function.Supplier<View> partnerPage = () -> {
            // getRealData maps the pager position to the banner's data item.
            Object onBand = band.getAdapter() == null ? null : band.getAdapter().getRealData(band.getCurrentItem());
            // ViewPager2 keeps its pages in a RecyclerView, its only child.
            RecyclerView pages = (RecyclerView) band.getViewPager2().getChildAt(0);
            RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(band.getCurrentItem());
            return onBand instanceof com.elvivan.module.bean.BannerBean && h != null && band.getViewPager2().getScrollState() == 0
                    && ((com.elvivan.module.bean.BannerBean) onBand).getRouteRealPath().endsWith("/PartnerIntroduceActivity") ? h.itemView : null;
        };
        // Up to 20, enough for the carousel to come round to the partner item.
        assertTrue("the partner programme's banner comes round", app.runUntil(() -> partnerPage.get() != null, 20));
        app.see("tab mine partner banner", main);
        Activity intro = tapTo(app, partnerPage.get(), "the partner banner", com.elvivan.tici.mine.PartnerIntroduceActivity.class);
        int[] at = new int[2];
        intro.findViewById(R.id.ivBack).getLocationOnScreen(at);
        assertTrue("the back sign below the status bar (y " + at[1] + ")", at[1] >= 72);
        intro.findViewById(R.id.tvTitle).getLocationOnScreen(at);
        assertTrue("the title below the status bar (y " + at[1] + ")", at[1] >= 72
                && "合伙人说明".contentEquals(((TextView) intro.findViewById(R.id.tvTitle)).getText()));
        app.see("screen partner introduction", intro);
        View applyButton = intro.findViewById(R.id.btConfirm);
        // The apply button's ScrollView sits two levels above it.
        android.widget.ScrollView pictures = (android.widget.ScrollView) applyButton.getParent().getParent();
        // Scrolls to the bottom; the wait below confirms the button came into view.
        pictures.fullScroll(View.FOCUS_DOWN);
        assertTrue("scrolled to the apply button", app.runUntil(() -> pictures.getScrollY() > 0
                && applyButton.getGlobalVisibleRect(new android.graphics.Rect()), 5));
        android.widget.ImageView qr = intro.findViewById(R.id.image_qr_code);
        // Filled inside the wait's lambda and read by the assertion after it.
        String[] read = new String[1]; // the square shows its placeholder picture until the served QR comes
        // qrTextOrNull returns null while the placeholder is shown, so the wait keeps going until
        // the served picture decodes.
        assertTrue("the served QR picture", app.runUntil(() -> qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && (read[0] = qrTextOrNull(((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap())) != null, 10));
        // The same share link, with the same invitation code, as the saved poster.
        assertTrue("the QR holds the share link with the user's code: " + read[0],
                read[0].startsWith(server.baseUrl() + "#/share/galvafen?code=" + code + "&"));
        app.see("screen partner introduction apply button", intro);
        app.click(applyButton, "apply as a partner");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.partner.ApplyPartnerActivity, 10));
        Activity apply = app.current();
        ((EditText) apply.findViewById(R.id.et_title)).setText("王小明");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) apply.findViewById(R.id.et_content)).setText("有两万粉丝的口播账号");
        app.click(apply.findViewById(R.id.bt_confim), "submit");
        // A successful submit closes the page.
        assertTrue("submitted, the page closes", app.runUntil(apply::isFinishing, 10));
        List<JsonObject> applications = account().partnerApplications();
        // Exactly one application on the server after the submit.
        assertEquals(1, applications.size());
        assertEquals("王小明", applications.get(0).get("contactName").getAsString());
        assertEquals("13900139000", applications.get(0).get("contactTelNumber").getAsString());
        app.close();
    }

    /**
     * The bitmap's ARGB pixels go to ZXing as a luminance source, a hybrid binarizer turns that
     * into black and white, and a QRCodeReader decodes it. When no code is found, decode throws.
     */
    private static String qrText(android.graphics.Bitmap b) throws Exception {
        // One int per pixel. A 1080 by 1920 bitmap, for example, takes 2,073,600 entries.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** The QR code's text, or null while the picture holds none. */
    private static String qrTextOrNull(android.graphics.Bitmap b) {
        try {
            return qrText(b);
        } catch (Exception noCodeYet) {
            // Any decode failure counts as "no code yet".
            return null;
        }
    }

    /**
     * Depth-first and in preorder: the root is tested first, then each child's subtree in index
     * order. The first match is returned, or null if nothing matches.
     */
    private static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View find(Activity a, Predicate<View> p) {
        // Searching from the decor view also covers popups added to the window over the content.
        return find(a.getWindow().getDecorView(), p);
    }

    @Test
    public void pushLinkWithoutARouteOpensTheMainScreen() throws Exception {
        AppDriver app = new AppDriver("account-push-no-route");
        // Gives this job its own device id in the same way mineTab does.
        android.provider.Settings.Secure.putString(app.app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "acc0c0ffee" + (++phones));
        app.toMainScreen();
        // a push link that names no screen (here a fake-uninstall notice) brings the app to its main screen
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("elvivan://com.elvivan.galvafen/push?isUninstall=1"));
        // Targets the app's own handler for the link explicitly, as in the VIP push step.
        push.setClassName(app.app(), app.app().getPackageManager().resolveActivity(push, 0).activityInfo.name);
        app.open(push);
        // A link with no route must still end on the main screen.
        assertTrue("the main screen (at " + app.current() + ")", app.runUntil(() -> app.current() instanceof MainActivity, 10));
        app.see("screen main after a push link without a route", app.current());
        app.close();
    }
}
