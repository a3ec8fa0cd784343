package com.elvivan.galvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.MainActivity;
import app.net.AppInfo;
import com.elvivan.galvafen.ui.splash.AppSplashActivity;
import com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.ApiServer;

/**
 * The start of the app as Android runs it: the manifest's Application, the launcher, the privacy agreement (its link 《隐私声明》 shows the server's privacy text; refused once, then accepted in the dialog that asks the user to stay),
 * the device registration and tourist login against the server stand-in, the guide, the main screen's first-use guide (tapped through) and its home
 * tab; then a second launch with the agreement accepted, which goes past the splash to the main screen. Each screen is printed and drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void launchAcceptsTheAgreementLogsTheDeviceInAndOpensTheHomeTab() throws Exception {
        AppDriver app = new AppDriver("start");
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba11"); // as a phone has
        Activity splash = app.launch();
        assertTrue(splash instanceof AppSplashActivity);

        View agree = splash.findViewById(R.id.tv_confirm);
        assertNotNull("the privacy agreement is shown on the first launch", agree);
        app.see("dialog privacy agreement", splash);
        // its link 《隐私声明》 opens the agreement screen with the server's privacy text
        tapWords(splash.findViewById(R.id.tv_content), "《隐私声明》");
        String privacy = server.config("web").getAsJsonObject("agreements").get("2").getAsString();
        assertTrue("the privacy text is shown", app.runUntil(() -> app.current() instanceof com.elvivan.tici.mine.UserAgreementActivity
                && ((TextView) app.current().findViewById(R.id.tv_content)).getText().toString().contains(privacy), 10));
        app.see("screen privacy agreement", app.current());
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == splash, 5));
        // refused, the agreement gives way to a dialog that asks the user to stay, in the app's name
        app.click(splash.findViewById(R.id.tv_cancel), "disagree");
        TextView retain = splash.findViewById(R.id.user_retain_content);
        assertTrue("the retain text names the app: " + retain.getText(),
                retain.getText().toString().startsWith(app.app().getString(R.string.app_name) + "仅会将您的信息"));
        app.see("dialog agreement retain", splash);
        app.click(splash.findViewById(R.id.start_app), "start the app");

        // first run: the guide pages (each moves on after 15 s); the last one waits for "skip"
        assertTrue("shows the guide", app.runUntil(() -> app.current() instanceof AppNewGuideActivity, 60));
        AppNewGuideActivity guide = (AppNewGuideActivity) app.current();
        View skip = guide.findViewById(R.id.skip_guide);
        if (!app.runUntil(() -> skip.getVisibility() == View.VISIBLE, 75)) {
            ViewPager2 pages = guide.findViewById(R.id.view_pager2);
            pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false); // swipe to the last page
            app.runUntil(() -> skip.getVisibility() == View.VISIBLE, 5);
        }
        app.see("screen guide, last page", guide);
        app.click(skip, "skip");
        // the tourist is logged in, so the guide leads to the main screen (a VIP page only when the config forces it)
        assertTrue("reaches the main screen", app.runUntil(() -> app.current() instanceof MainActivity, 60));
        MainActivity main = (MainActivity) app.current();
        assertTrue("the home tab settles: lit, its tools and scripts laid out; the update check sent", app.runUntil(() ->
                main.findViewById(R.id.txt_home).isSelected() && laidOut(main.findViewById(R.id.mRecyclerViewJG))
                        && laidOut(main.findViewById(R.id.mRecyclerView)) && server.requests().contains("GET /open/common/app/upgrade/check"), 10));
        // the first-use guide lies over the whole window (page and tab bar), the page where it is without it; it goes by taps
        ViewGroup guideBox = main.findViewById(R.id.guide);
        ImageView picture = guideBox.findViewById(R.id.ivImage);
        View pager = main.findViewById(R.id.view_pager2);
        Rect over = new Rect(), page = new Rect(), tabs = new Rect();
        assertTrue(picture.getGlobalVisibleRect(over) && pager.getGlobalVisibleRect(page) && main.findViewById(R.id.tab_mine).getGlobalVisibleRect(tabs));
        assertTrue("the guide covers the page and the tab bar: " + over, over.contains(page) && over.contains(tabs));
        Bitmap guided = app.see("tab home under the guide", main);
        app.tapGuideThrough(main);
        Rect pageAfter = new Rect();
        pager.getGlobalVisibleRect(pageAfter);
        assertEquals("the page did not move", page.top, pageAfter.top);
        Bitmap plain = app.see("tab home", main);
        belowStatusBar(main.findViewById(R.id.btn_backtop), "the home tab's top row (回到顶部)");
        belowStatusBar(main.findViewById(R.id.ivCreateNew), "the home tab's + sign");
        assertNotEquals("the guide's picture lay over the tab bar", guided.getPixel(tabs.centerX(), tabs.centerY()), plain.getPixel(tabs.centerX(), tabs.centerY()));
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        assertTrue(app.runUntil(() -> ((ViewPager2) pager).getCurrentItem() == 2 && main.findViewById(R.id.tv_user_name).isShown(), 5));
        app.see("tab mine", main);
        belowStatusBar(main.findViewById(R.id.tv_user_name), "the mine tab's name");
        belowStatusBar(main.findViewById(R.id.tv_login), "the mine tab's 登录");
        TextView name = main.findViewById(R.id.tv_user_name);
        assertTrue("the user's name", app.runUntil(() -> name.getText().length() > 0, 5));
        noWindowOver("the mine tab");
        app.click(main.findViewById(R.id.tab_home), "tab home");
        assertTrue(app.runUntil(() -> ((ViewPager2) pager).getCurrentItem() == 0, 5));
        // every visit of 我的 (again after 首页) leaves no loading window (请稍后) over it
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        assertTrue(app.runUntil(() -> ((ViewPager2) pager).getCurrentItem() == 2 && name.isShown() && name.getText().length() > 0, 5));
        noWindowOver("the mine tab, visited again");
        app.click(main.findViewById(R.id.tab_home), "tab home");
        assertTrue(app.runUntil(() -> ((ViewPager2) pager).getCurrentItem() == 0, 5));
        System.out.println("[app] server saw " + server.requests());
        assertTrue(server.requests().contains("POST /open/common/user/device"));
        assertTrue("the device logs in as a tourist", server.requests().contains("POST /open/common/user/deviceLogin"));
        assertEquals(1, server.deviceCount());
        assertEquals("home tab", 0, ((ViewPager2) main.findViewById(R.id.view_pager2)).getCurrentItem());
        assertFalse("a tourist token is kept", AppInfo.getToken().isEmpty());
        assertFalse("no login screen is forced", app.reached().toString().contains("Login"));
        assertEquals("three tabs", 3, ((ViewPager2) main.findViewById(R.id.view_pager2)).getAdapter().getItemCount());
        assertTrue("the app asks for updates", server.requests().contains("GET /open/common/app/upgrade/check"));
        assertFalse("no update is offered: the app is the newest version", app.showsText(main, "是否更新到"));
        main.onBackPressed();
        assertTrue("asks before leaving", app.runUntil(() -> app.showsText(main, "是否退出App"), 3));
        app.close();

        // second launch: the agreement is remembered
        AppDriver again = new AppDriver("second-launch");
        int before = server.requests().size();
        Activity splash2 = again.launch();
        assertNull("no agreement dialog once accepted", splash2.findViewById(R.id.tv_confirm));
        assertTrue("goes past the splash to the main screen", again.runUntil(() -> again.current() instanceof MainActivity, 60));
        again.see("tab home, second launch", again.current());
        assertEquals("no guide on the second launch", 0, ((ViewGroup) again.current().findViewById(R.id.guide)).getChildCount());
        assertTrue("the stored tourist token is used", server.requests().subList(before, server.requests().size()).contains("GET /open/common/user/getUserInfo"));
        assertFalse("no login screen is forced", again.reached().toString().contains("Login"));
        again.close();
    }

    /** Touches the words in the text as a person does: down and up at their place in the window. */
    private static void tapWords(TextView text, String words) {
        System.out.println("[app] tap " + words);
        int at = text.getText().toString().indexOf(words) + words.length() / 2;
        android.text.Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        int[] xy = new int[2];
        text.getLocationInWindow(xy);
        float x = xy[0] + text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal(at);
        float y = xy[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            text.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The view starts below the status bar, whose height (> 0, as on a phone) its window's insets give. */
    private static void belowStatusBar(View v, String what) {
        int bar = v.getRootWindowInsets().getInsets(android.view.WindowInsets.Type.statusBars()).top;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(what + " starts below the status bar (" + bar + " px): at y " + at[1], bar > 0 && v.isShown() && at[1] >= bar);
    }

    /** No dialog (such as the 请稍后 loading window) shows over the screen. */
    private static void noWindowOver(String what) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(what + ": a dialog shows over it, reading " + texts(d.getWindow().getDecorView()), d.isShowing());
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static boolean laidOut(androidx.recyclerview.widget.RecyclerView list) {
        return list != null && list.getChildCount() > 0 && !list.isLayoutRequested();
    }
}
