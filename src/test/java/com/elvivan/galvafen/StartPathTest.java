package com.elvivan.galvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;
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
 * The start of the app as Android runs it: the manifest's Application, the launcher, the privacy agreement,
 * the device registration against the server stand-in, the guide, the VIP offer and the main screen's home
 * tab; then a second launch with the agreement accepted. Each screen is printed and drawn to target/screens/.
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
        Activity splash = app.launch();
        assertTrue(splash instanceof AppSplashActivity);

        View agree = splash.findViewById(R.id.tv_confirm);
        assertNotNull("the privacy agreement is shown on the first launch", agree);
        app.see("dialog privacy agreement", splash);
        app.click(agree, "agree");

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
        // a tourist gets the VIP offer first; closing it (possible after 3 s) leads to the main screen
        assertTrue("offers VIP", app.runUntil(() -> app.current() instanceof CSSplashVipCenterActivity, 30));
        Activity vip = app.current();
        View close = vip.findViewById(R.id.close);
        app.runUntil(() -> close.isEnabled() && close.getVisibility() == View.VISIBLE, 10);
        app.click(close, "close");
        assertTrue("reaches the main screen", app.runUntil(() -> app.current() instanceof MainActivity, 60));
        MainActivity main = (MainActivity) app.current();
        app.runUntil(() -> false, 2);
        app.see("tab home", main);
        System.out.println("[app] server saw " + server.requests());
        assertTrue(server.requests().contains("POST /open/common/user/device"));
        assertEquals(1, server.deviceCount());
        app.close();

        // second launch: the agreement is remembered
        AppDriver again = new AppDriver("second-launch");
        int before = server.requests().size();
        Activity splash2 = again.launch();
        assertNull("no agreement dialog once accepted", splash2.findViewById(R.id.tv_confirm));
        assertTrue("goes straight on to the device login", again.runUntil(() -> server.requests().size() > before, 30));
        again.see("screen AppSplashActivity, second launch", splash2);
        again.close();
    }
}
