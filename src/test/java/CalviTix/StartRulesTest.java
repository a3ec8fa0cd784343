/*
 * Two start scenarios run against one stub ApiServer, created before the class and closed after
 * it, whose request log lets each test check which calls the start did or did not make. The first
 * reaches the main screen once, has the server drop that user, then starts a fresh AppDriver and
 * expects the login page, no config request and an empty token. The second blanks the device id,
 * agrees on the splash and expects the device login refused, the server's message toasted and the
 * phone login popup shown.
 */
package CalviTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import app.net.AppInfo;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.ApiServer;

/**
 * The start's error paths (BaseSplashGalvafenPresenter, the response parser, the splash page): a stored token the
 * server no longer accepts, and a device login the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRulesTest {
    /**
     * Shared by both tests, so its request log spans them; the first test reads only the entries
     * after a size it records.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultData());
        // The base URL goes into a system property before any app start in this class, and it is
        // read from the server only after the server has started.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** 401 on the user info of a later start: the login page opens, the start loads nothing more, the dead token goes. */
    @Test
    public void aStoredTokenTheServerNoLongerAcceptsOpensTheLoginPageAndEndsTheStart() throws Exception {
        AppDriver first = new AppDriver("start-token-first");
        // The first start gets a non-empty Android id, unlike the refused-device test, which
        // blanks it.
        Settings.Secure.putString(first.app().getContentResolver(), Settings.Secure.ANDROID_ID, "e1c0ffee0ddba11");
        first.toMainScreen();
        first.close();
        // The token saved by the first start names the user to drop, so the second start carries a
        // token the server no longer knows.
        server.dropUser(server.userOf(AppInfo.getAccessToken())); // the server ends the device's session

        // Log size before the second start: the first start's own config request must not count
        // against the check below.
        int before = server.requests().size();
        AppDriver again = new AppDriver("start-token-expired");
        again.launch();
        assertTrue("the login page opens", again.runUntil(() -> again.current() instanceof CSLoginActivity, 60));
        assertTrue("its form shows", again.runUntil(() -> again.current().findViewById(R.id.normal_login).isShown(), 10));
        again.see("login after an expired token", again.current());
        List<String> later = server.requests().subList(before, server.requests().size());
        assertTrue(later.contains("GET /open/common/user/getUserInfo"));
        assertFalse("the start goes no further: " + later, later.contains("GET /open/common/config/list"));
        assertFalse(again.reached().toString().contains("MainActivity"));
        assertEquals("the rejected token is not kept", "", AppInfo.getToken());
        again.close();
    }

    /** A device the server cannot log in (it sent no id to know it by): its message is shown and the phone login offered. */
    @Test
    public void aDeviceLoginTheServerRefusesShowsItsMessageAndOffersThePhoneLogin() throws Exception {
        AppDriver app = new AppDriver("start-device-refused");
        // Blanking the id before launch is what makes the server refuse the device login in this
        // scenario.
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        Activity splash = app.launch();
        app.click(splash.findViewById(R.id.tv_confirm), "agree");
        // Polls until a shown BaseMobileLoginXPopup exists anywhere under the current activity's
        // decor view, with 60 as the limit.
        assertTrue("the phone login is offered", app.runUntil(() -> find(app.current().getWindow().getDecorView()) != null, 60));
        app.see("phone login offered", app.current());
        assertTrue(server.requests().contains("POST /open/common/user/deviceLogin"));
        assertTrue("the server's message is shown", AppDriver.toasted("device not registered"));
        assertFalse(app.current() instanceof MainActivity);
        assertEquals("no token", "", AppInfo.getToken());
        app.close();
    }

    /**
     * Depth-first search returning the first BaseMobileLoginXPopup that is shown; a hidden one is
     * passed over though its children are still searched, and null means none.
     */
    private static View find(View v) {
        if (v instanceof BaseMobileLoginXPopup && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
