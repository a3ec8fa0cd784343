/*
 * Drives the teleprompter app end to end under Robolectric. Each test builds an AppDriver, reaches
 * the main screen, then acts through taps, typed text and polled waits while a local ApiServer
 * answers the app's requests. The server starts once for the class on a free port, and its base
 * URL goes into the app.baseUrl system property before any test runs; a device id is set before
 * each test. Static helpers find shown views, including those inside popups, read private prompter
 * fields by reflection and count pixels in the pictures app.see returns. Tests that need a member
 * set memberFlag in the server's touristDefaults inside try/finally, so the flag is removed again
 * for the tests that follow.
 */
package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.background.file.BackgroundPaths;
import app.faceunity.FaceBeautyRenderer;
import app.media.resource.AppSettings;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.beauty.TeleprompterActivity;
import com.elvivan.galvafen.faceunity.FaceBeautyActivity;
import com.elvivan.galvafen.faceunity.TalmeViaActivity;
import com.elvivan.galvafen.fictitious.EvviRixView;
import com.elvivan.galvafen.floatai.FloatPermissionActivity;
import com.elvivan.galvafen.floatai.FloatPermissionGuideActivity;
import com.elvivan.galvafen.floatai.dialog.PermissionTipDialog;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowMMKV;
import com.elvivan.galvafen.service.FBService;
import com.elvivan.galvafen.view.AsrTextView;
import com.elvivan.galvafen.view.FloatAsrTextView;
import com.elvivan.galvafen.view.FloatPromptManager;
import com.elvivan.galvafen.view.PromptPanel;
import com.elvivan.galvafen.view.PromptSettingDialog;
import com.elvivan.galvafen.widget.dialog.EditFolderXpop;
import com.elvivan.galvafen.widget.dialog.EditWordXpop;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.dialog.NewSmartXpop;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom;
import com.elvivan.galvafen.ui.function.folder.FolderManagerActivity;
import com.elvivan.galvafen.ui.function.words.WordsEditActivity;
import com.elvivan.galvafen.ui.function.words.folder.search.FolderSearchActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import stub.server.ApiServer;
import stub.server.ScriptApi;

/** The teleprompter's jobs: keep scripts, read one while filming, in a floating prompter, and live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScriptJobsTest {
    /**
     * Shared by every test and helper that reads server data or its request log. It is set once in
     * startServer and closed once in stopServer, so no test closes it itself.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the operating system pick a free port. The real address is then known only
        // from baseUrl(), which is why the property on the next line is read from the server
        // rather than written as a fixed value.
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /**
     * Runs before each test, so every test starts with the same ANDROID_ID. Tests that need a
     * different user overwrite it afterwards on their own driver's content resolver.
     */
    @Before
    public void phone() throws Exception {
        // as a phone has (the server stand-in registers a device by its ids)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba12");
    }

    @AfterClass
    public static void stopServer() {
        // Closes the one server all tests shared, once the last test has finished.
        server.close();
    }

    /** The view with that id in the activity's window or in a popup shown over it. */
    private static View find(AppDriver app, int id) throws Exception {
        // A one-element array lets the lambda passed to runUntil keep the lookup it makes, since a
        // lambda can only capture effectively final locals. The condition searches the current
        // activity's decor view on every poll, so a popup attached to that window is found as soon
        // as it is shown. isShown also requires every ancestor to be visible.
        View[] found = new View[1];
        app.runUntil(() -> (found[0] = app.current().getWindow().getDecorView().findViewById(id)) != null
                && found[0].isShown(), 10);
        // If the wait ends without success, the last lookup is returned as it is. That is null
        // when no view had the id, or a view that exists but is hidden, because the wait's result
        // is not checked here.
        return found[0];
    }

    /** The shown view of that type in the tree (a popup over the screen), or null. */
    private static View shown(View v, Class<?> type) {
        // Pre-order depth-first search: a matching parent is returned before its children are
        // looked at, and among siblings the lowest child index wins. Because isShown checks the
        // ancestors too, a hidden subtree yields nothing even where one of its views is visible by
        // itself.
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view in the tree that reads text, or null. */
    private static TextView withText(View v, String text) {
        // contentEquals compares characters only, so a spanned CharSequence still matches a plain
        // String. The walk follows the same depth-first order as shown, and the first matching
        // text view wins.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean listShows(RecyclerView list, String text) {
        // True once any laid-out row's title or name view reads the text. Rows scrolled out of the
        // RecyclerView are not its children, so they never count until scrolled back in.
        return row(list, text) != null;
    }

    /** The row of the list whose title (or name) reads text. */
    /** The live room's 道具 panel, once added. */
    private static com.elvivan.galvafen.faceunity.StickerFragment stickerPanel(Activity room) {
        // Walks the activity's top-level fragments and returns the first StickerFragment whose
        // view exists and is shown. Testing getView() first keeps requireView() from throwing for
        // a fragment whose view has not been created yet.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.galvafen.faceunity.StickerFragment && f.getView() != null && f.requireView().isShown()) {
                return (com.elvivan.galvafen.faceunity.StickerFragment) f;
            }
        }
        return null;
    }

    /** The shown list of the 道具 panel's page of that type. */
    private static RecyclerView stickerPage(Fragment panel, Class<?> type) {
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            // The panel's pages are its child fragments, so they are searched through
            // getChildFragmentManager. Only a shown page counts, which lets the same call return
            // the newly selected tab's list once the switch has happened.
            if (type.isInstance(f) && f.getView() != null && f.requireView().isShown()) return f.requireView().findViewById(R.id.mRecyclerView);
        }
        return null;
    }

    /** The sticker list holds those stickers, in order, each laid out with its picture. */
    private static boolean stickersShown(RecyclerView list, String... names) {
        // Checks the adapter's data, not only the laid-out rows. The data count must equal
        // names.length. Then, for each index in order, the bean's name must match, a view holder
        // must be laid out at that position, and its image must hold a BitmapDrawable. Any failed
        // check returns false, so runUntil keeps polling.
        if (!(list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)) return false;
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        if (data.size() != names.length) return false;
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Each element is cast to LiveStickerDefaultBean; an element of another type throws
            // ClassCastException rather than making the check false.
            if (!names[i].equals(((com.elvivan.galvafen.bean.LiveStickerDefaultBean) data.get(i)).getName()) || h == null
                    || !(((android.widget.ImageView) h.itemView.findViewById(R.id.virtual_background_image)).getDrawable()
                    instanceof android.graphics.drawable.BitmapDrawable)) return false;
        }
        return true;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Both R.id.tv_title and R.id.tv_name are tried on every row, so one helper serves
            // lists that label rows with either view. The first row where either reads the text is
            // returned, and null when no laid-out row matches.
            for (int id : new int[] {R.id.tv_title, R.id.tv_name}) {
                View title = list.getChildAt(i).findViewById(id);
                if (title instanceof TextView && text.contentEquals(((TextView) title).getText())) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Swipes up across the middle of the view as a person's finger does: down, moves over 150 ms, up. */
    private static void swipeUp(View v) {
        // Worked example for a view 1000 px tall at window y 0: from is 800 and to is 200. Step i
        // lands at 800 − 600·i/10, so i = 5 is at 500. Math.min(i, 10) keeps the up event (i = 11)
        // at 200, the same point as the last move.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, from = at[1] + v.getHeight() * 0.8f, to = at[1] + v.getHeight() * 0.2f;
        View root = v.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        // Twelve events share one down time. Idling the main looper 15 ms after each spaces them,
        // so the last move comes 150 ms after the down and the view's scrolling runs on the
        // advancing clock. Dispatching to the root view sends the touch down the whole hierarchy,
        // through any parent that intercepts it.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x,
                    from + (to - from) * Math.min(i, 10) / 10f, 0);
            root.dispatchTouchEvent(e);
            // obtain and recycle are paired, so each of the twelve events is released once
            // dispatched.
            e.recycle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15));
        }
    }

    /** The text the prompter draws: that of the layout its onDraw built, once its drawing is on (else ""). */
    private static String drawnText(AsrTextView prompter) {
        // Both fields are private to AsrTextView and read by name, so renaming either breaks this
        // helper with a reflection error rather than a failed assertion. The empty result means
        // "not drawing", so a prompter holding a layout with drawing switched off does not count
        // as showing the script.
        android.text.Layout layout = ReflectionHelpers.getField(prompter, "layout");
        boolean on = ReflectionHelpers.getField(prompter, "drawEnabled");
        return on && layout != null ? layout.getText().toString() : "";
    }

    /** How far the prompter's text is scrolled up (px). */
    private static int scrolled(AsrTextView prompter) {
        // Reads the prompter's own field named scrollY through reflection; View keeps its scroll
        // in a differently named field, so this is not getScrollY(). Larger values mean the text
        // has moved further up, and tests compare it with a value taken before starting.
        return ReflectionHelpers.getField(prompter, "scrollY");
    }

    /** Whether the prompter's countdown is shown with that digit. */
    private static boolean counts(PromptPanel panel, String digit) {
        // tipDialog may be null before the first start, so the null test comes first. The digit is
        // compared with the countdown label's whole text, so counts(panel, "3") holds only while 3
        // is on screen.
        return panel.tipDialog != null && panel.tipDialog.isShowing()
                && digit.contentEquals(((TextView) panel.tipDialog.findViewById(R.id.tv_countdown)).getText());
    }

    /** How many pixels of the prompter's area in its window's picture have its text colour. */
    private static int textPixels(Bitmap picture, AsrTextView prompter) {
        // Exact ARGB equality with the paint colour counts only fully covered pixels, since
        // anti-aliased edges blend with the background. A count above 100 therefore means glyph
        // bodies were really drawn. The array holds width times height pixels, one per pixel of
        // the prompter.
        int colour = ((android.graphics.Paint) ReflectionHelpers.getField(prompter, "paint")).getColor(), n = 0;
        int[] at = new int[2], px = new int[prompter.getWidth() * prompter.getHeight()];
        prompter.getLocationInWindow(at);
        // A stride equal to the width copies the prompter's rectangle row by row; a 300×200
        // prompter at (30, 400) gives 60000 pixels starting at x 30, y 400. getPixels throws if
        // that rectangle reaches outside the picture, so the prompter must lie inside its window.
        picture.getPixels(px, 0, prompter.getWidth(), at[0], at[1], prompter.getWidth(), prompter.getHeight());
        for (int p : px) if (p == colour) n++;
        return n;
    }

    /** Writes a script in the editor from the home tab's "create" button, as a person does; returns its row. */
    private static View createScript(AppDriver app, Activity main, String title, String content) throws Exception {
        // Each step waits before the next. The editor must be current before its fields are
        // filled. It must be finishing before the home list is checked. The row is looked up only
        // after the list shows the title, so the returned view is a laid-out row.
        app.click(main.findViewById(R.id.ivCreateNew), "create script");
        assertTrue("the script editor opens", app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        Activity editor = app.current();
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        app.click(editor.findViewById(R.id.bt_save), "save");
        assertTrue("the editor closes after saving", app.runUntil(editor::isFinishing, 10));
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        assertTrue("the home list shows the script", app.runUntil(() -> listShows(home, title), 10));
        return row(home, title);
    }

    private static void grantCameraPermissions(AppDriver app) {
        // Robolectric grants these on the application's shadow, so later permission checks by the
        // app see them as granted. Tests call this before opening the camera, the board or the
        // live screen; the floating-prompter test does not, so its AI mode lacks the microphone.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Covers the home tab's script list from end to end. It checks the server-fed banner, creates
     * a script, edits it, pages to older scripts, makes a folder, searches, and checks the
     * computer-editing address. Every change is confirmed both on screen and on the server through
     * ScriptApi.
     */
    @Test
    public void keepScriptsCreateEditMakeAFolderAndSearch() throws Exception {
        AppDriver app = new AppDriver("scripts-keep");
        Activity main = app.toMainScreen();
        // the home banner: the server's slides (scene 9141) with their pictures; a tap on a slide opens its screen
        com.youth.banner.Banner<?, ?> banner = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment).findFirst().get().requireView().findViewById(R.id.mBanner);
        // The server's slides for scene 9141 are the expected content. The banner must count as
        // many slides, be at rest, and have a view holder at its current item whose image holds a
        // bitmap before the route is read.
        com.google.gson.JsonArray slides = server.config("scenes").getAsJsonArray("9141");
        RecyclerView slideList = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue("the banner shows the server's slide with its picture", app.runUntil(() -> banner.getRealCount() == slides.size()
                && banner.getViewPager2().getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
                && slideList.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null
                && ((android.widget.ImageView) slideList.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.findViewById(R.id.image))
                        .getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
        // getRealPosition maps the pager's item to an index into slides, taking the infinite loop
        // into account, so the route read here belongs to the slide on screen. The next check
        // passes when the opened activity's simple class name is that route's last path segment.
        String route = slides.get(com.youth.banner.util.BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(),
                banner.getRealCount())).getAsJsonObject().get("routePath").getAsString();
        app.see("tab home banner", main);
        app.click(slideList.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView, "banner slide");
        assertTrue("the slide opens its screen " + route, app.runUntil(() -> app.current() != main
                && route.endsWith("/" + app.current().getClass().getSimpleName()), 10));
        app.see("screen from the banner", app.current());
        // Finishing the opened screen returns to main; the wait makes main current again before
        // the scripts are posted.
        app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == main, 10));
        // ten scripts kept before (sent as the app sends one): with the new one, more than the list's page of 10
        for (int i = 1; i <= 10; i++) {
            // Sent through the app's HTTP client and blocked on with blockingFirst, so all ten
            // scripts are stored on the server before the editor is used. With the new script they
            // make eleven, one more than the first page. That is why 台本1, the oldest, is expected
            // only on the second page.
            rxhttp.wrapper.param.RxHttp.postJson("/open/galvafen/prompt/book/submit").add("title", "台本" + i)
                    .add("content", "第" + i + "篇台本的内容。")
                    .toObservableResponse(com.elvivan.module.bean.PromptBookBean.class).blockingFirst();
        }

        View row = createScript(app, main, "开场白", "大家好，今天教大家做一道家常菜。");
        // Checked right after createScript returns, since that helper waits only for the list. The
        // server's copy is what the later counts are compared with.
        assertTrue("the server keeps the script", ScriptApi.scripts(server).stream().anyMatch(b ->
                b.get("title").getAsString().equals("开场白")));
        // Taken after the create, so the edit below must leave this count unchanged.
        int kept = ScriptApi.scripts(server).size();
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        // Passing true asks the parents to scroll immediately rather than animate, so the picture
        // taken next shows the list in place.
        home.requestRectangleOnScreen(new android.graphics.Rect(0, 0, home.getWidth(), home.getHeight()), true); // scrolled to
        app.see("tab home with the new script", main);

        // the script's menu shows its actions; its close sign closes it
        app.click(row.findViewById(R.id.iv_menu), "the script's menu");
        // Same one-element array as in find: the popup found while polling is kept for the click
        // on its cancel button.
        View[] menu = new View[1];
        assertTrue("the menu shows", app.runUntil(() -> (menu[0] = shown(main.getWindow().getDecorView(), EditWordXpop.class)) != null, 5));
        app.see("popup script menu", main);
        app.click(menu[0].findViewById(R.id.bt_cancel), "close the menu");
        assertTrue("it closes", app.runUntil(() -> shown(main.getWindow().getDecorView(), EditWordXpop.class) == null, 5));

        // edit it: the row opens the editor with the script
        app.click(row.findViewById(R.id.constraint_item), "open the script");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        Activity editor = app.current();
        EditText content = editor.findViewById(R.id.et_content);
        // The editor must open with the saved content, which also confirms that the tapped row
        // opened the right script.
        assertEquals("大家好，今天教大家做一道家常菜。", content.getText().toString());
        content.setText("大家好，今天教大家三分钟做一道家常菜。");
        app.click(editor.findViewById(R.id.iv_copy), "copy the script");
        // The toast is polled through AppDriver.toasted because it may appear only after the click
        // has returned.
        assertTrue("the app tells it is copied", app.runUntil(() -> AppDriver.toasted("复制成功"), 5));
        app.click(editor.findViewById(R.id.bt_save), "save");
        assertTrue(app.runUntil(editor::isFinishing, 10));
        // back on the main screen, the copied text is offered with the ways to use it; 取消 closes the offer
        View[] clip = new View[1];
        // The offer is looked for only once main is current again, because the popup is attached
        // to main's window.
        assertTrue("the copied text is offered", app.runUntil(() -> app.current() == main
                && (clip[0] = shown(main.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AutoClipXpop.class)) != null, 10));
        app.see("popup copied text", main);
        app.click(clip[0].findViewById(R.id.close), "取消");
        assertTrue("it closes", app.runUntil(() -> shown(main.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AutoClipXpop.class) == null, 5));
        assertEquals("an edit changes the script, it adds none", kept, ScriptApi.scripts(server).size());
        assertTrue("the server keeps the edited text", ScriptApi.scripts(server).stream().anyMatch(b ->
                b.get("content").getAsString().equals("大家好，今天教大家三分钟做一道家常菜。")));

        // the list's end: a person swipes up through the first page of 10 and the next page is loaded below it
        // the save reloads the list's first page: its row reads the edited text once that has come (the old row shows before)
        assertTrue("the list shows the edited script", app.runUntil(() -> app.current() == main && listShows(home, "开场白")
                && "大家好，今天教大家三分钟做一道家常菜。".contentEquals(((TextView) row(home, "开场白").findViewById(R.id.tv_content)).getText()), 10));
        // Checked before any swipe: the first page holds the ten newest scripts, so the oldest is
        // not yet a laid-out row.
        assertFalse("the oldest script is on the second page", listShows(home, "台本1"));
        // The list's parent is a SmartRefreshLayout, which loads more at the list's end. Its state
        // is back to None once a load has finished, and the loop waits for that between swipes.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pages = (com.scwang.smart.refresh.layout.SmartRefreshLayout) home.getParent();
        // At most ten swipes. The loop stops as soon as 台本1 is a laid-out row, and the assertion
        // after it waits for that row again.
        for (int i = 0; i < 10 && !listShows(home, "台本1"); i++) {
            swipeUp(home);
            // the next swipe comes once the list is at rest (a page being loaded at its end has come)
            app.runUntil(() -> listShows(home, "台本1") || home.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && pages.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 10);
        }
        assertTrue("the second page shows at the list's end", app.runUntil(() -> listShows(home, "台本1"), 10));
        app.see("tab home, the second page of scripts", main);

        // a new folder, from the folder picker's "new folder"
        app.click(main.findViewById(R.id.txt_category_name), "folder picker");
        // find waits for the picker's popup to show and returns its new-folder button, so the
        // picture is taken only once the popup is on screen.
        View newFolder = find(app, R.id.txt_confirm);
        app.see("popup folder picker", main);
        app.click(newFolder, "new folder");
        assertTrue(app.runUntil(() -> app.current() instanceof FolderManagerActivity, 10));
        Activity folders = app.current();
        // The name dialog opens over FolderManagerActivity, which is then current, so find
        // searches that screen's window.
        EditText name = (EditText) find(app, R.id.et_content);
        app.see("popup new folder", folders);
        name.setText("美食");
        app.click(find(app, R.id.tv_confirm), "confirm folder name");
        // The server is polled first, then the list. The list may show an earlier folder of the
        // same name, so the 新建成功 toast ties the row to this create.
        assertTrue("the server keeps the folder", app.runUntil(() -> ScriptApi.folders(server).stream()
                .anyMatch(f -> f.get("folderName").getAsString().equals("美食")), 10));
        RecyclerView folderList = folders.findViewById(R.id.mRecyclerView);
        // once the app has the server's answer: its loading closes and it tells so (a folder list kept from an earlier
        // start may show one of that name before)
        assertTrue("the folder list shows it", app.runUntil(() -> AppDriver.toasted("新建成功") && listShows(folderList, "美食"), 10));
        app.see("folders", folders);
        app.click(row(folderList, "美食").findViewById(R.id.img_more), "the folder's menu");
        View[] folderMenu = new View[1];
        assertTrue("the folder's menu shows", app.runUntil(() ->
                (folderMenu[0] = shown(folders.getWindow().getDecorView(), EditFolderXpop.class)) != null, 5));
        app.see("popup folder menu", folders);
        app.click(folderMenu[0].findViewById(R.id.bt_cancel), "close the folder's menu");
        assertTrue(app.runUntil(() -> shown(folders.getWindow().getDecorView(), EditFolderXpop.class) == null, 5));
        // Finishing folders is enough to get back; the wait below makes main current before search
        // is tapped.
        folders.finish();

        // search from home
        assertTrue(app.runUntil(() -> app.current() == main, 5));
        app.click(main.findViewById(R.id.btn_search), "search");
        assertTrue(app.runUntil(() -> app.current() instanceof FolderSearchActivity, 10));
        Activity search = app.current();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("家常菜");
        // onEditorAction with IME_ACTION_SEARCH calls the box's editor-action listener as the
        // keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        // 家常菜 occurs only in the script's content, not in its title 开场白, so this finds the script
        // by its content.
        assertTrue("the search finds the script", app.runUntil(() -> listShows(found, "开场白"), 10));
        app.see("search result", search);
        search.finish();
        assertTrue(app.runUntil(() -> app.current() == main, 5));

        // 电脑编辑: the server's page address (scene 9064) in a dialog; 复制网址 puts it on the clipboard
        app.click(main.findViewById(R.id.btn_pc), "电脑编辑");
        // The dialog is taken from ShadowDialog's latest dialog and recognised by its title
        // 电脑编辑台本, so an earlier dialog that is still the latest does not pass.
        assertTrue("the dialog shows", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电脑编辑台本") != null, 10));
        android.app.Dialog pc = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Built from the server's base URL, so it matches whatever port startServer was given.
        String address = server.baseUrl() + "/#/pc/edit";
        assertEquals(address, ((TextView) pc.findViewById(R.id.tv_content)).getText().toString());
        app.see("dialog computer editing", pc.getWindow().getDecorView());
        app.click(withText(pc.getWindow().getDecorView(), "复制网址"), "复制网址");
        assertTrue("it closes", app.runUntil(() -> !pc.isShowing(), 5));
        // Read from the application's ClipboardManager; item 0 of the primary clip must be the
        // copied address.
        android.content.ClipData clip0 = app.app().getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        assertEquals("the clipboard holds the address", address, clip0.getItemAt(0).getText().toString());
        // Fetching the address checks that the server really serves the page: the body must
        // contain the text configured under web.pages for pc/edit.
        try (java.io.InputStream page = new java.net.URL(address).openStream()) {
            assertTrue("the server answers the page", new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .contains(server.config("web").getAsJsonObject("pages").get("pc/edit").getAsString()));
        }
        app.close();
    }

    /** A folder's rename given up with the dialog's close sign; the page's 新建 then makes a new folder, the first one kept. */
    @Test
    public void newFolderAfterAGivenUpRenameMakesANewOne() throws Exception {
        AppDriver app = new AppDriver("scripts-folder-rename");
        Activity main = app.toMainScreen();
        app.click(main.findViewById(R.id.txt_category_name), "folder picker");
        app.click(find(app, R.id.txt_confirm), "new folder");
        assertTrue(app.runUntil(() -> app.current() instanceof FolderManagerActivity, 10));
        Activity folders = app.current();
        ((EditText) find(app, R.id.et_content)).setText("家常菜谱");
        app.click(find(app, R.id.tv_confirm), "confirm folder name");
        RecyclerView folderList = folders.findViewById(R.id.mRecyclerView);
        assertTrue("the folder list shows it", app.runUntil(() -> listShows(folderList, "家常菜谱"), 10));
        // its menu's rename opens the name dialog on the folder; its close sign gives the rename up
        app.click(row(folderList, "家常菜谱").findViewById(R.id.img_more), "the folder's menu");
        View[] folderMenu = new View[1];
        assertTrue("the folder's menu shows", app.runUntil(() ->
                (folderMenu[0] = shown(folders.getWindow().getDecorView(), EditFolderXpop.class)) != null, 5));
        // The menu's rename opens AddFolderXpop titled 重命名; waiting for that title tells this
        // dialog from the one 新建 opens later.
        app.click(folderMenu[0].findViewById(R.id.tv_edit), "rename");
        View[] nameDialog = new View[1];
        assertTrue("the rename dialog shows", app.runUntil(() ->
                (nameDialog[0] = shown(folders.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AddFolderXpop.class)) != null
                && withText(nameDialog[0], "重命名") != null, 5));
        app.click(nameDialog[0].findViewById(R.id.tv_cancel), "close the rename");
        assertTrue(app.runUntil(() -> shown(folders.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AddFolderXpop.class) == null, 5));
        // 新建 on the page: a new folder of its own name
        app.click(folders.findViewById(R.id.txt_create_folder), "新建");
        // The same popup class opens for 新建, so nameDialog is overwritten with the new instance
        // before its field is filled.
        assertTrue("the new-folder dialog shows", app.runUntil(() ->
                (nameDialog[0] = shown(folders.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AddFolderXpop.class)) != null, 5));
        ((EditText) nameDialog[0].findViewById(R.id.et_content)).setText("露营");
        app.click(nameDialog[0].findViewById(R.id.tv_confirm), "confirm folder name");
        assertTrue("the server keeps the new folder", app.runUntil(() -> ScriptApi.folders(server).stream()
                .anyMatch(f -> f.get("folderName").getAsString().equals("露营")), 10));
        // Checked once the new folder exists, so the new one and the untouched first one are on
        // the server together.
        assertTrue("the first folder is kept, not renamed", ScriptApi.folders(server).stream()
                .anyMatch(f -> f.get("folderName").getAsString().equals("家常菜谱")));
        assertTrue("the list shows both", app.runUntil(() -> listShows(folderList, "露营") && listShows(folderList, "家常菜谱"), 10));
        app.see("folders, a new one after a rename given up", folders);
        app.close();
    }

    /**
     * Films a take with the script on the prompter, then saves it to the gallery. A second filming
     * screen then shows the virtual backgrounds and their tutorial page, whose layout and title
     * contrast are measured.
     */
    @Test
    public void readScriptWhileFilmingFromTheScriptMenu() throws Exception {
        AppDriver app = new AppDriver("scripts-film");
        grantCameraPermissions(app); // as the user allows camera, microphone and storage
        // a member's phone (saving a take is for members): the server makes its new user a member
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba14");
        // Set only around toMainScreen, where the server makes the new user. The finally removes
        // it even if startup fails, so later tests start as tourists again.
        server.config("touristDefaults").addProperty("memberFlag", true);
        Activity main;
        try {
            main = app.toMainScreen();
        } finally {
            server.config("touristDefaults").remove("memberFlag");
        }
        String text = "今天聊聊怎么拍出自然的口播视频，第一步是看镜头。";
        View row = createScript(app, main, "口播稿", text);

        // The row's tv_confirm opens a popup of reading modes, and its tv_record leads to the
        // camera screen.
        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.see("popup reading modes", main);
        app.click(find(app, R.id.tv_record), "record on camera");
        assertTrue("the camera screen opens", app.runUntil(() -> app.current() instanceof FaceBeautyActivity, 10));
        FaceBeautyActivity camera = (FaceBeautyActivity) app.current();
        AsrTextView prompter = camera.findViewById(R.id.prompt_panel).findViewById(R.id.tv_content);
        // The prompter is looked up inside the prompt panel, and drawnText must return the whole
        // script before the test goes on.
        assertTrue("the prompter draws the script", app.runUntil(() -> text.equals(drawnText(prompter)), 5));
        // the first time, the filming guide: its pictures go by tap after tap; then the server's recording reminder (scene 9051)
        View guide = shown(camera.getWindow().getDecorView(), com.elvivan.tici.view.GuideView.class).findViewById(R.id.ivImage);
        // The guide's image is tapped while it is shown, at most six times, so a guide that does
        // not close fails the assertion below instead of looping.
        for (int tap = 1; guide.isShown() && tap <= 6; tap++) app.click(guide, "filming guide, picture " + tap);
        assertFalse("the guide is done", guide.isShown());
        // closeReminder also waits until the server has logged a GET for that exact picture path,
        // tying the reminder to the served picture.
        closeReminder(app, camera, "/media/record/remind-record.png", "recording reminder");
        // The picture is taken after both popups are closed, so the pixel count reads the prompter
        // and not a popup over it.
        assertTrue("its picture shows the text", textPixels(app.see("camera with the script", camera), prompter) > 100);

        // 画幅 opens the frame popup (ratios and resolutions); its down sign closes it and the controls come back
        app.click(camera.findViewById(R.id.mRotateRatio), "画幅");
        View[] ratio = new View[1];
        // RatioDialog is found in the camera's window; the next wait also needs mRotateBeauty
        // shown, meaning the controls came back after the close.
        assertTrue("the frame popup shows", app.runUntil(() ->
                (ratio[0] = shown(camera.getWindow().getDecorView(), com.elvivan.galvafen.view.RatioDialog.class)) != null, 5));
        app.see("popup frame ratio", camera);
        app.click(ratio[0].findViewById(R.id.iv_dialog_down), "close the frame popup");
        assertTrue("it closes", app.runUntil(() -> shown(camera.getWindow().getDecorView(), com.elvivan.galvafen.view.RatioDialog.class) == null
                && camera.findViewById(R.id.mRotateBeauty).isShown(), 5));
        // 美颜 opens the beauty panel; its close sign closes it and the controls come back
        app.click(camera.findViewById(R.id.mRotateBeauty), "美颜");
        View beauty = camera.findViewById(R.id.mBeautyMakeupControlView);
        assertTrue("the beauty panel shows", app.runUntil(beauty::isShown, 5));
        app.see("camera beauty panel", camera);
        app.click(withText(beauty, "滤镜"), "滤镜");
        assertTrue("the filter reads 原图", app.runUntil(() -> withText(beauty.findViewById(R.id.mRecyclerView), "原图") != null, 5));
        app.see("camera beauty filters", camera);
        // 美颜开关 turns beauty off; holding the compare sign and letting go leaves it off; the switch turns it on again
        com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView panel = (com.elvivan.galvafen.faceunity.control.BeautyMakeupControlView) beauty;
        // beautySwitchView, beautyEnabled and compareImage are read straight from the panel. A
        // selected switch means beauty is off, as the waits on both sides show.
        app.click(panel.beautySwitchView, "美颜开关 off");
        assertTrue("beauty is off", app.runUntil(() -> panel.beautySwitchView.isSelected() && !panel.beautyEnabled, 5));
        // Checked straight after the click, with no wait, so beauty must already be off when
        // control returns.
        app.click(panel.compareImage, "compare");
        assertTrue("after the compare beauty stays off", panel.beautySwitchView.isSelected() && !panel.beautyEnabled);
        app.click(panel.beautySwitchView, "美颜开关 on");
        assertTrue("beauty is on again", app.runUntil(() -> !panel.beautySwitchView.isSelected() && panel.beautyEnabled, 5));
        app.click(beauty.findViewById(R.id.ivClose), "close the beauty panel");
        assertTrue("it closes", app.runUntil(() -> !beauty.isShown() && camera.findViewById(R.id.iv_record).isShown(), 5));

        // Used three times: all shown before recording, none shown during it, and all VISIBLE
        // again once the save screen opens.
        int[] preview = {R.id.mRotateBack, R.id.mRotateBeauty, R.id.mRotateRatio, R.id.mRotateReverse, R.id.mRotateVirtual};
        assertTrue("back, 美颜, 画幅, 翻转 and 虚拟背景 show before recording", java.util.Arrays.stream(preview).allMatch(id -> camera.findViewById(id).isShown()));
        app.click(camera.findViewById(R.id.prompt_panel).findViewById(R.id.iv_audio), "scroll mode"); // the text runs on its own
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, as on a device
        app.click(camera.findViewById(R.id.iv_record), "record");
        // Waits for the CountDownDialog to reach 1, its last digit, before checking that a slogan
        // was toasted.
        assertTrue("the 3-2-1 countdown", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.CountDownDialog
                && "1".contentEquals(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_countdown)).getText()), 5));
        java.util.List<String> slogans = new java.util.ArrayList<>();
        // Every content string of scene 9021 is collected, because which one is shown may vary;
        // the check passes if any one has been toasted.
        server.config("scenes").getAsJsonArray("9021").forEach(x -> slogans.add(x.getAsJsonObject().get("content").getAsString()));
        assertTrue("one of the server's slogans (scene 9021) is shown", slogans.stream().anyMatch(AppDriver::toasted));
        // the engine records: the timer counts and the text moves up
        TextView timer = camera.findViewById(R.id.tv_record_time);
        // Taken before the timer wait, so any scrolling during recording counts as movement.
        int top = scrolled(prompter);
        // The timer must read two digits, a colon and two digits, and not 00:00, so at least one
        // second has been counted.
        assertTrue("the timer counts", app.runUntil(() -> timer.isShown() && timer.getText().toString().matches("\\d\\d:\\d\\d")
                && !"00:00".contentEquals(timer.getText()), 10));
        assertTrue("the text moves", app.runUntil(() -> top != scrolled(prompter), 5));
        assertTrue("the record control shows stop", camera.findViewById(R.id.iv_record).isSelected());
        assertTrue("back, 美颜, 画幅, 翻转 and 虚拟背景 are hidden while recording", java.util.Arrays.stream(preview).noneMatch(id -> camera.findViewById(id).isShown()));
        app.see("filming", camera);
        // Frame delivery goes back to normal before stopping, undoing the pause set before the
        // countdown.
        ShadowChoreographer.setPaused(false);
        // filming a script has no minimum length (the 10 s minimum is the digital-human shoot's): stop
        app.click(camera.findViewById(R.id.iv_record), "stop");
        assertTrue("the save screen opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.beauty.SaveVideoActivity, 10));
        Activity save = app.current();
        // mRecordPath is read from the camera activity after the stop; the save screen's path
        // extra must equal it.
        java.io.File take = new java.io.File(camera.mRecordPath);
        assertEquals("it shows the take", take.getPath(), save.getIntent().getStringExtra("path"));
        assertTrue("the filming screen has them back after the take", java.util.Arrays.stream(preview).allMatch(id -> camera.findViewById(id).getVisibility() == View.VISIBLE));
        // A non-zero length shows the engine wrote bytes to the file.
        assertTrue("the engine wrote the take", take.length() > 0);
        app.see("save the take", save);
        // Registers figures for the external storage root, so StatFs queries there report a
        // 100-block total with 100000 free and 100000 available blocks.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 100000, 100000); // free space
        save.onBackPressed(); // back asks whether to keep the take
        View[] ask = new View[1];
        assertTrue("save or leave is asked", app.runUntil(() -> (ask[0] = shown(save.getWindow().getDecorView(), NewSmartXpop.class)) != null, 5));
        app.see("popup save or leave the take", save);
        app.click(ask[0].findViewById(R.id.tv_save), "save and leave");
        assertTrue("the app tells it is saved", app.runUntil(() -> AppDriver.toasted(save.getString(R.string.save_video_success)), 10));
        // Three conditions: the take sits in the camera folder of public DCIM storage, a
        // MEDIA_SCANNER_SCAN_FILE broadcast named its path, and the file still exists after
        // saving.
        assertTrue("the take is in the gallery", take.getParent().equals(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM) + "/camera") && shadowOf(app.app()).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && take.getPath().equals(i.getData().getPath())) && take.isFile());

        // back on the home tab, the filming screen again: its virtual backgrounds, with their course (教程) and blur controls
        assertTrue("saving returns to the home tab", app.runUntil(() -> app.current() == main, 10));
        RecyclerView home = main.findViewById(R.id.mRecyclerView);
        app.click(row(home, "口播稿").findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_record), "record on camera");
        // app.current() != camera makes sure a new activity opened, not the earlier one still
        // current.
        assertTrue(app.runUntil(() -> app.current() instanceof FaceBeautyActivity && app.current() != camera, 10));
        Activity again = app.current();
        // The recording reminder shows again on this new screen; the virtual background button
        // then brings a second reminder with its own picture.
        closeReminder(app, again, "/media/record/remind-record.png", "recording reminder again");
        app.click(again.findViewById(R.id.mRotateVirtual), "virtual backgrounds");
        closeReminder(app, again, "/media/record/remind-virtual.png", "virtual background reminder"); // scene 9052
        assertTrue("the backgrounds show", app.runUntil(() -> again.findViewById(R.id.ivCourse).isShown(), 5));
        // 居家 is the server's background category name. A shown background image view means at
        // least one background tile is laid out.
        assertTrue("the server's background category lists its backgrounds", app.runUntil(() -> withText(again.getWindow().getDecorView(), "居家") != null
                && again.findViewById(R.id.virtual_background_image) != null && again.findViewById(R.id.virtual_background_image).isShown(), 10));
        app.see("camera virtual backgrounds", again);
        // 教程: the tutorial page on the server's address (the settings' livehtml, scene 9063)
        app.click(again.findViewById(R.id.ivCourse), "教程");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.web.WebViewActivity, 10));
        Activity tutorial = app.current();
        // Built from baseUrl, so the WebView's URL comparing equal shows the page address came
        // from the server.
        String address = server.baseUrl() + "/#/course/virtual";
        assertTrue("the page is on the server's address", app.runUntil(() -> shown(tutorial.getWindow().getDecorView(), android.webkit.WebView.class) != null
                && address.equals(((android.webkit.WebView) shown(tutorial.getWindow().getDecorView(), android.webkit.WebView.class)).getUrl()), 10));
        try (java.io.InputStream page = new java.net.URL(address).openStream()) {
            assertTrue("the server answers the tutorial", new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .contains(server.config("web").getAsJsonObject("pages").get("course/virtual").getAsString()));
        }
        View backdrop = tutorial.findViewById(R.id.view_base_bg), page = (View) backdrop.getParent();
        // Passes when the backdrop is hidden, or when it is the page's first child, drawn before
        // its siblings, and exactly the page's size.
        assertTrue("no square beside the tutorial's title (its backdrop, if shown, lies behind the whole page)", !backdrop.isShown()
                || ((android.view.ViewGroup) page).indexOfChild(backdrop) == 0 && backdrop.getWidth() == page.getWidth() && backdrop.getHeight() == page.getHeight());
        // its title bar below the status bar (72 px) holds the back sign and the readable title; the page follows it
        View bar = tutorial.findViewById(R.id.titleBar), back = tutorial.findViewById(R.id.iv_back), loading = tutorial.findViewById(R.id.waiting_progress);
        TextView title = tutorial.findViewById(R.id.txt_title);
        // The title bar, back sign and title sit in different parents, so on-screen rectangles are
        // used to compare their positions.
        android.graphics.Rect barAt = onScreen(bar), backAt = onScreen(back), titleAt = onScreen(title);
        View web = tutorial.findViewById(R.id.webView), under = (View) web.getParent(); // a WebView takes no frame here (its engine sets it): it fills up from the page's bottom
        // Worked example: a parent bottom of 2340, no bottom padding and a measured height of 2088
        // give webTop 252. The check below wants that equal to the title bar's bottom.
        int webTop = onScreen(under).bottom - under.getPaddingBottom() - web.getMeasuredHeight();
        assertTrue("the back sign and the title lie below the status bar, in the title bar: " + backAt + " " + titleAt + " in " + barAt,
                back.isShown() && title.isShown() && backAt.top >= 72 && titleAt.top >= 72 && barAt.contains(backAt) && barAt.contains(titleAt));
        assertEquals("虚拟背景教程", title.getText().toString());
        // contrast takes the colour drawn most within the title's box as its background and
        // compares the text colour with it.
        double readable = contrast(title, app.see("screen virtual background tutorial", tutorial));
        assertTrue("the title reads on what is drawn behind it: " + readable, readable >= 4.5);
        // With barAt.bottom 252, a webTop of 252 passes directly. A webTop of 261 passes only with
        // a shown loading bar at most 12 px tall that runs from 252 to 261.
        assertTrue("the page follows the title bar with no band (at most the thin loading bar between): " + barAt + " " + webTop, webTop == barAt.bottom
                || loading.isShown() && loading.getHeight() <= 12 && onScreen(loading).top == barAt.bottom && onScreen(loading).bottom == webTop);
        app.click(back, "tutorial back");
        // Back must return to again, the second filming screen, not to a new activity.
        assertTrue("back leads to the filming screen", app.runUntil(() -> app.current() == again, 5));
        app.close();
    }

    /**
     * Leaves the app during the recording countdown, then comes back. It checks that no take
     * started and that recording can then start normally.
     */
    @Test
    public void filmingStartsAfterTheAppWasLeftDuringTheCountdown() throws Exception {
        AppDriver app = new AppDriver("scripts-film-away");
        grantCameraPermissions(app);
        Activity main = app.toMainScreen();
        View row = createScript(app, main, "口播稿", "今天聊聊怎么拍出自然的口播视频，第一步是看镜头。");
        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_record), "record on camera");
        assertTrue("the camera screen opens", app.runUntil(() -> app.current() instanceof FaceBeautyActivity, 10));
        FaceBeautyActivity camera = (FaceBeautyActivity) app.current();
        View guide = shown(camera.getWindow().getDecorView(), com.elvivan.tici.view.GuideView.class).findViewById(R.id.ivImage);
        for (int tap = 1; guide.isShown() && tap <= 6; tap++) app.click(guide, "filming guide, picture " + tap);
        closeReminder(app, camera, "/media/record/remind-record.png", "recording reminder");
        View record = camera.findViewById(R.id.iv_record);
        // Paused before the click, so the countdown advances only as the clock runs and is still
        // on screen when the app is left.
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, as on a device
        app.click(record, "record");
        assertTrue("the 3-2-1 countdown", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.CountDownDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5));
        // the app left during the countdown (home) and opened again: no take was started, the record control is back
        app.home();
        // The launcher intent brings the app back; the wait needs the same camera activity
        // current, not a recreated one.
        app.open(app.app().getPackageManager().getLaunchIntentForPackage(app.app().getPackageName()));
        // Checked together: the latest dialog no longer showing, and the record control shown and
        // enabled, so no take began while the app was away.
        assertTrue("back in the app the countdown is gone and the record control shows", app.runUntil(() -> app.current() == camera
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() && record.isShown() && record.isEnabled(), 5));
        assertTrue("back, 美颜 and 画幅 show", camera.findViewById(R.id.mRotateBack).isShown() && camera.findViewById(R.id.mRotateBeauty).isShown()
                && camera.findViewById(R.id.mRotateRatio).isShown());
        app.see("camera back after leaving the countdown", camera);
        app.click(record, "record again");
        TextView timer = camera.findViewById(R.id.tv_record_time);
        // The same timer format as in the first filming test, with a limit of 15 here for the
        // second start.
        assertTrue("the take starts: the timer counts", app.runUntil(() -> timer.isShown() && !"00:00".contentEquals(timer.getText())
                && timer.getText().toString().matches("\\d\\d:\\d\\d"), 15));
        assertTrue("the record control shows stop", record.isSelected());
        app.see("filming after leaving the countdown", camera);
        ShadowChoreographer.setPaused(false);
        app.close();
    }

    /**
     * Rectangle built from the screen position plus the current size. It includes the window's own
     * offset, so views in different parents compare directly.
     */
    private static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** WCAG contrast ratio of a text's colour to the colour drawn most in its place in its window's picture. */
    private static double contrast(TextView t, Bitmap picture) {
        // Worked numbers: text of luminance 1.0 on a background of 0.0 gives 1.05 / 0.05 = 21.
        // Luminances 0.18 and 1.0 give 1.05 / 0.23 ≈ 4.57, which just passes the 4.5 check made on
        // the tutorial title.
        int[] at = new int[2], px = new int[t.getWidth() * t.getHeight()];
        t.getLocationInWindow(at);
        picture.getPixels(px, 0, t.getWidth(), at[0], at[1], t.getWidth(), t.getHeight());
        java.util.Map<Integer, Integer> seen = new java.util.HashMap<>();
        for (int p : px) seen.merge(p, 1, Integer::sum);
        // Collections.max over the count entries picks the most frequent colour; on a tie it keeps
        // the entry met first in the map's iteration.
        double a = AiJobsTest.luminance(t.getCurrentTextColor()), b = AiJobsTest.luminance(java.util.Collections.max(seen.entrySet(), java.util.Map.Entry.comparingByValue()).getKey());
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** Waits for the filming screen's reminder with the server's picture, pictures it and closes it with 我知道了. */
    private static void closeReminder(AppDriver app, Activity camera, String picture, String name) throws Exception {
        // The wait ties three things together: a RecordHelpXpop shown in the camera's window, a
        // bitmap in its image view, and the server's request log holding a GET for exactly that
        // picture path. Only then is the picture taken and 我知道了 clicked.
        View[] tip = new View[1];
        assertTrue("the " + name + " shows the served picture", app.runUntil(() ->
                (tip[0] = shown(camera.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.RecordHelpXpop.class)) != null
                && ((android.widget.ImageView) tip[0].findViewById(R.id.tvContent)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && server.requests().contains("GET " + picture), 10));
        app.see("popup " + name, camera);
        app.click(tip[0].findViewById(R.id.txt_confirm), "我知道了");
        assertTrue("the " + name + " closes", app.runUntil(() ->
                shown(camera.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.RecordHelpXpop.class) == null, 5));
    }

    /**
     * Reads a script on the teleprompter board, opened both from the script's reading menu and
     * from the editor. It changes the mode and text size in the settings and checks the text
     * scrolls after the countdown.
     */
    @Test
    public void readScriptOnTheTeleprompterBoardFromTheScriptMenu() throws Exception {
        AppDriver app = new AppDriver("scripts-board");
        grantCameraPermissions(app); // as the user allows the microphone
        Activity main = app.toMainScreen();
        String text = "各位好，这是提词板上的稿子。我们先讲讲开场，再讲讲内容，最后讲讲结尾，每一段都要看着镜头慢慢说。";
        View row = createScript(app, main, "提词板稿", text);
        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_ticiban), "teleprompter board");
        assertTrue("the board opens", app.runUntil(() -> app.current() instanceof TeleprompterActivity, 10));
        Activity board = app.current();
        FloatAsrTextView prompter = board.findViewById(R.id.tv_content);
        // textLayout and textPaint are read directly from FloatAsrTextView, so no reflection is
        // needed here, unlike for AsrTextView.
        assertTrue("the board draws the script", app.runUntil(() -> prompter.textLayout != null
                && text.contentEquals(prompter.textLayout.getText()), 5));
        Bitmap picture = app.see("board with the script", board);
        int[] at = new int[2], px = new int[prompter.getWidth() * prompter.getHeight()];
        prompter.getLocationInWindow(at);
        // The same exact-colour pixel count as textPixels, done inline because that helper takes
        // an AsrTextView.
        picture.getPixels(px, 0, prompter.getWidth(), at[0], at[1], prompter.getWidth(), prompter.getHeight());
        assertTrue("its picture shows the text", java.util.Arrays.stream(px).filter(p -> p == prompter.textPaint.getColor()).count() > 100);

        // its settings: the text runs on its own in scroll mode (AI off), and a tap mid-bar makes it larger
        app.click(board.findViewById(R.id.iv_setting), "settings");
        assertTrue("the settings show", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof PromptSettingDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5));
        android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.see("board settings", settings.getWindow().getDecorView());
        app.click(settings.findViewById(R.id.tv_ai), "AI提词 off: scroll mode");
        // Read before the seek bar click, so the check after closing can compare against it.
        float size = prompter.textPaint.getTextSize();
        // The click lands in the bar's middle, and the assertion after the close requires it to
        // give a larger size than the starting one.
        app.click(settings.findViewById(R.id.mFontSizeSeekBar), "the middle of the text size bar");
        app.see("board settings, larger text", settings.getWindow().getDecorView());
        app.click(settings.findViewById(R.id.iv_dialog_down), "close the settings");
        // Checked straight after the close click, with no wait.
        assertFalse("they close", settings.isShowing());
        assertTrue("the text is larger", prompter.textPaint.getTextSize() > size);

        TextView start = board.findViewById(R.id.txt_start_btn);
        // Read before starting; the board must then move more than 100 px past it.
        int top = prompter.scrollOffset;
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, as on a device
        app.click(start, "开始提词");
        assertTrue("the 3-2-1 countdown", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.CountDownDialog
                && "1".contentEquals(((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_countdown)).getText()), 5));
        app.see("board countdown", org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The label's change to 结束提词 shows the countdown ended and the board is running.
        assertTrue("then the label turns 结束提词", app.runUntil(() -> "结束提词".contentEquals(start.getText()), 5));
        assertTrue("and the text moves up", app.runUntil(() -> prompter.scrollOffset > top + 100, 10));
        app.see("board running", board);
        ShadowChoreographer.setPaused(false);

        // the editor's 提词器 opens the board with the script too
        app.click(board.findViewById(R.id.iv_close), "close the board");
        assertTrue(app.runUntil(() -> app.current() == main, 10));
        app.click(row(main.findViewById(R.id.mRecyclerView), "提词板稿").findViewById(R.id.constraint_item), "open the script");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        // bt_tcb in the editor opens a new TeleprompterActivity; the comparison with board ensures
        // it is not the closed one.
        app.click(app.current().findViewById(R.id.bt_tcb), "提词器");
        assertTrue("the board opens", app.runUntil(() -> app.current() instanceof TeleprompterActivity && app.current() != board, 10));
        FloatAsrTextView again = app.current().findViewById(R.id.tv_content);
        assertTrue("with the script", app.runUntil(() -> again.textLayout != null && text.contentEquals(again.textLayout.getText()), 5));
        app.close();
    }

    /**
     * Runs the floating prompter service by hand, drives its countdown, scrolling, pause and
     * close, then switches to AI mode. Without the needed permissions, AI mode leads to the
     * permission screen, its guide and the accessibility tip, each checked for layout and
     * navigation.
     */
    @Test
    public void floatingPrompterShowsTheScriptOverOtherApps() throws Exception {
        AppDriver app = new AppDriver("scripts-float");
        ShadowSettings.setCanDrawOverlays(true); // the user has allowed the overlay
        Activity main = app.toMainScreen();
        String text = "各位朋友晚上好，欢迎来到今天的分享，我们先从一个小故事说起。";
        View row = createScript(app, main, "悬浮稿", text);

        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_xuanfu), "floating prompter");
        Intent[] service = new Intent[1];
        // getNextStartedService removes the intent it returns from the application shadow's list,
        // so the lambda stores it; calling it again would not return the same intent.
        app.runUntil(() -> (service[0] = shadowOf(app.app()).getNextStartedService()) != null, 10);
        Intent started = service[0];
        assertNotNull("the floating prompter service is started", started);
        assertEquals(FBService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the test builds FBService from
        // the recorded intent and runs onCreate and onStartCommand with flags 0 and start id 1.
        ServiceController<FBService> floating = Robolectric.buildService(FBService.class, started).create().startCommand(0, 1); // as Android runs it

        // The panel is read from the FloatPromptManager singleton after the start;
        // isAttachedToWindow shows it has been added to a window.
        PromptPanel panel = FloatPromptManager.getInstance().promptPanel;
        assertTrue("the prompter window is shown over other apps", panel.isAttachedToWindow());
        AsrTextView prompter = panel.findViewById(R.id.tv_content);
        assertTrue("it draws the script", app.runUntil(() -> text.equals(drawnText(prompter)), 5));
        assertTrue("its picture shows the text", textPixels(app.see("floating prompter", panel), prompter) > 100);
        View start = panel.findViewById(R.id.iv_start);
        int top = scrolled(prompter);
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, as on a device (else one idle runs a scroll through)
        app.click(start, "start");
        // counts(panel, "3") must hold while 3 is shown, that is, at the countdown's beginning.
        assertTrue("the countdown shows its digit", app.runUntil(() -> counts(panel, "3"), 5));
        app.see("floating prompter countdown", panel.tipDialog.getWindow().getDecorView());
        assertTrue("after the 3-2-1 countdown the text moves up", app.runUntil(() -> scrolled(prompter) > top, 10));
        // Two checks in turn: the text moved at all after the countdown, then it keeps moving
        // beyond this first value.
        int first = scrolled(prompter);
        assertTrue("and goes on moving", app.runUntil(() -> scrolled(prompter) > first, 5));
        app.see("floating prompter running", panel);
        // The tap on the text must pause at once: the start button's visibility is checked without
        // a wait.
        app.click(prompter, "the text");
        assertEquals("a tap on the text pauses it: start shows again", View.VISIBLE, start.getVisibility());
        int paused = scrolled(prompter);
        app.click(start, "start again");
        // While the countdown reads 1, the scroll must still equal the paused value, so the text
        // did not move during the countdown.
        assertTrue("the text stays while the countdown runs", app.runUntil(() -> counts(panel, "1"), 5)
                && scrolled(prompter) == paused);
        // start turns GONE once running; >= paused then > paused means no jump back and then
        // further movement from where it stopped.
        assertTrue("then goes on from there", app.runUntil(() -> start.getVisibility() == View.GONE, 5)
                && scrolled(prompter) >= paused && app.runUntil(() -> scrolled(prompter) > paused, 5));
        // The limit of 30 gives the scroll time to reach the script's end, after which start shows
        // again.
        assertTrue("it runs to the end, then start shows again", app.runUntil(() -> start.getVisibility() == View.VISIBLE, 30));
        app.click(panel.findViewById(R.id.iv_close), "close");
        assertTrue("closing removes the window", !panel.isAttachedToWindow());
        // getNextStoppedService returns the next recorded stop and is non-null once the app has
        // stopped the service.
        assertNotNull("and stops the service", shadowOf(app.app()).getNextStoppedService());
        // destroy runs onDestroy on the controller built above, which Robolectric does not do on
        // its own after a stop.
        floating.destroy(); // as Android does

        // AI提词 without the microphone and the accessibility service: start opens the permission screen, a row for
        // each permission beside its button; 查看教程 opens the guide, whose top row lies below the status bar and
        // whose picture scrolls; its back sign goes back
        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_xuanfu), "floating prompter");
        assertTrue(app.runUntil(() -> (service[0] = shadowOf(app.app()).getNextStartedService()) != null, 10));
        // Start id 2, because this is the second start of the same service in this test.
        ServiceController<FBService> aiService = Robolectric.buildService(FBService.class, service[0]).create().startCommand(0, 2);
        PromptPanel ai = FloatPromptManager.getInstance().promptPanel;
        assertTrue("the prompter window shows again", app.runUntil(() -> ai.findViewById(R.id.iv_audio).getWidth() > 0, 5));
        // Switches to AI mode before start. RECORD_AUDIO was never granted in this test, so start
        // leads to FloatPermissionActivity.
        app.click(ai.findViewById(R.id.iv_audio), "AI提词");
        app.click(ai.findViewById(R.id.iv_start), "start");
        assertTrue("the permission screen shows", app.runUntil(() -> app.current() instanceof FloatPermissionActivity
                && app.current().findViewById(R.id.btn_check_jiaocheng).getWidth() > 0, 10));
        Activity permissions = app.current();
        assertNotNull("the prompter's service is stopped", shadowOf(app.app()).getNextStoppedService());
        aiService.destroy(); // as Android does once the app stops it: its window goes
        assertTrue(!ai.isAttachedToWindow());
        String[] words = {"悬浮窗", "麦克风", "无障碍"};
        int[][] rows = {{R.id.txt_float_title, R.id.txt_float_des, R.id.btn_float_permission},
                {R.id.txt_audio_title, R.id.txt_audio_des, R.id.btn_audio_permission}, {R.id.txt_help_title, R.id.txt_help_des, R.id.btn_help_permission}};
        // Worked loop header: i starts at 0 with above −1. After each pass, above takes row i's
        // title top and i advances, so row 1's title must sit below row 0's and row 2's below row
        // 1's. Each row's description and button share its title's top.
        for (int i = 0, above = -1; i < 3; above = permissions.findViewById(rows[i++][0]).getTop()) {
            TextView title = permissions.findViewById(rows[i][0]);
            View des = permissions.findViewById(rows[i][1]), button = permissions.findViewById(rows[i][2]);
            assertTrue(words[i] + "'s row names it, with its button", title.isShown() && title.getText().toString().contains(words[i]) && title.getTop() > above
                    && des.isShown() && des.getTop() == title.getTop() && button.isShown() && button.getTop() == title.getTop());
        }
        TextView guideButton = permissions.findViewById(R.id.btn_check_jiaocheng);
        assertEquals("查看教程", guideButton.getText().toString());
        app.see("float permission", permissions);
        app.click(guideButton, "查看教程");
        assertTrue("the guide shows", app.runUntil(() -> app.current() instanceof FloatPermissionGuideActivity
                && app.current().findViewById(R.id.image_target).getHeight() > 0, 10));
        Activity guide = app.current();
        int[] at = new int[2], was = new int[2];
        // Shares the at array with the swipe check below; at[1] ≥ 72 puts the view's top below the
        // status bar.
        java.util.function.IntPredicate belowBar = id -> {
            guide.findViewById(id).getLocationOnScreen(at);
            return guide.findViewById(id).isShown() && at[1] >= 72;
        };
        assertTrue("the back sign and title start below the status bar",
                app.runUntil(() -> belowBar.test(R.id.ivBack) && belowBar.test(R.id.tvTitle), 5));
        android.widget.ImageView picture = guide.findViewById(R.id.image_target);
        // A TransitionDrawable is set when the image fades in, and its private mAlpha reaching 255
        // means the fade has ended. The picture's position is recorded only after that.
        assertTrue("the guide's picture fades in", app.runUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.TransitionDrawable
                && (int) ReflectionHelpers.getField(picture.getDrawable(), "mAlpha") == 255, 15)); // decoded on Glide's thread, then its fade has run
        picture.getLocationOnScreen(was);
        app.see("float permission guide", guide);
        // The swipe goes to the picture's grandparent. Comparing y before and after shows the
        // content moved up, and the back sign must still lie below the status bar.
        swipeUp((View) picture.getParent().getParent());
        picture.getLocationOnScreen(at);
        assertTrue("a swipe scrolls the picture up (y " + was[1] + " to " + at[1] + ")", at[1] < was[1] && belowBar.test(R.id.ivBack));
        app.see("float permission guide scrolled", guide);
        app.click(guide.findViewById(R.id.ivBack), "back");
        assertTrue("back on the permission screen", app.runUntil(() -> app.current() == permissions, 5));

        // 去开启 on the 无障碍 row opens a tip that asks for the accessibility service, on a full-width panel with a close
        // sign; its 查看教程 opens the guide (the tip stays), ✕ closes it, its 去开启 closes it and opens Android's settings
        View[] tip = new View[1];
        // popupStatus Show marks the popup as fully shown rather than still animating in; tip[0]
        // keeps it for the lookups below.
        java.util.function.BooleanSupplier tipShown = () -> (tip[0] = shown(permissions.getWindow().getDecorView(), PermissionTipDialog.class)) != null
                && ((PermissionTipDialog) tip[0]).popupStatus == com.lxj.xpopup.enums.PopupStatus.Show;
        app.click(permissions.findViewById(R.id.btn_help_permission), "无障碍 去开启");
        assertTrue("the accessibility tip shows", app.runUntil(tipShown, 5));
        TextView iknow = tip[0].findViewById(R.id.btn_iknow), check = tip[0].findViewById(R.id.btn_check);
        android.widget.ImageView cancel = tip[0].findViewById(R.id.img_cancle_pop);
        assertNotNull("it asks for the accessibility permission", withText(tip[0], "请开启无障碍权限，让AI提词在后台持续运行"));
        assertTrue("its buttons read 去开启 and 查看教程", iknow.isShown() && "去开启".contentEquals(iknow.getText())
                && check.isShown() && "查看教程".contentEquals(check.getText()));
        assertTrue("its close sign shows", cancel.isShown() && cancel.getDrawable() != null);
        // Both the top view and the content view must be exactly as wide as the tip itself.
        assertTrue("its panel is as wide as the tip", tip[0].findViewById(R.id.view_top).getWidth() == tip[0].getWidth()
                && tip[0].findViewById(R.id.view_content).getWidth() == tip[0].getWidth());
        app.see("accessibility tip", permissions);
        app.click(check, "the tip's 查看教程");
        assertTrue("its 查看教程 opens the guide", app.runUntil(() -> app.current() instanceof FloatPermissionGuideActivity
                && app.current().findViewById(R.id.ivBack).getWidth() > 0, 10));
        app.click(app.current().findViewById(R.id.ivBack), "back");
        // tip[0].isShown confirms the tip stayed open through the visit to the guide and back.
        assertTrue("back on the permission screen, the tip still open", app.runUntil(() -> app.current() == permissions, 5) && tip[0].isShown());
        app.click(cancel, "✕");
        // isAttachedToWindow false means the popup was removed from the window, not just hidden.
        assertTrue("✕ closes it", app.runUntil(() -> !tip[0].isAttachedToWindow(), 5));
        app.click(permissions.findViewById(R.id.btn_help_permission), "无障碍 去开启");
        assertTrue(app.runUntil(tipShown, 5));
        // A non-blocking ActivityMonitor for ACTION_ACCESSIBILITY_SETTINGS counts each start of
        // that intent in getHits; exactly one hit is expected after the tap.
        android.app.Instrumentation.ActivityMonitor settings = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .addMonitor(new android.content.IntentFilter(Settings.ACTION_ACCESSIBILITY_SETTINGS), null, false); // no activity of the app: the driver opens none
        app.click(tip[0].findViewById(R.id.btn_iknow), "the tip's 去开启");
        assertTrue("its 去开启 closes it and opens the accessibility settings", app.runUntil(() -> settings.getHits() == 1, 5) && !tip[0].isAttachedToWindow());
        app.close();
    }

    /**
     * Opens the live room from the home grid as a tourist, records, and meets the VIP offer on a
     * default background. It then returns as a member to set a package background, open 我的背景, and
     * apply a sticker and a caption sticker on the camera engine.
     */
    @Test
    public void liveWithVirtualBackgroundFromTheHomeGrid() throws Exception {
        AppDriver app = new AppDriver("scripts-live");
        grantCameraPermissions(app);
        Activity main = app.toMainScreen();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        assertTrue("the home grid shows the live tile", app.runUntil(() -> listShows(grid, "AI直播"), 15));
        app.click(row(grid, "AI直播"), "AI直播");
        assertTrue("the live screen opens", app.runUntil(() -> app.current() instanceof TalmeViaActivity, 10));
        Activity live = app.current();
        // mAllBgList is a static list on TalmeViaActivity; the server's data gives two packages,
        // the first with three backgrounds.
        assertTrue("the background packages come from the server", app.runUntil(() ->
                TalmeViaActivity.mAllBgList.size() == 2 && TalmeViaActivity.mAllBgList.get(0).getList().size() == 3, 10));
        assertFalse("entering the live room opens no VIP page", app.current() instanceof CSVIPCenterActivity);
        app.see("live", live);
        View record = live.findViewById(R.id.iv_record);
        app.click(record, "record");
        assertTrue("the recording starts: the record button turns into the stop button", app.runUntil(() -> record.isSelected() && record.isEnabled(), 10));
        app.see("live recording", live);
        app.click(record, "stop");
        // isRecording is polled until false, so the stop is confirmed by the activity's own state.
        assertTrue("the recording stops", app.runUntil(() -> !((TalmeViaActivity) live).isRecording(), 10));

        // a default background is for members: the tourist is offered VIP, closes the offer and is back in the live room
        app.click(live.findViewById(R.id.mRotateVirtual), "backgrounds");
        // Page 0 of the background view's fragments is the default page. Its list having children
        // means backgrounds have arrived from the server.
        Fragment defaults = ((EvviRixView) live.findViewById(R.id.mVirtualBg)).fragments.get(0);
        assertTrue("the default backgrounds come from the server", app.runUntil(() -> defaults.getView() != null
                && ((RecyclerView) defaults.requireView().findViewById(R.id.mRecyclerView)).getChildCount() > 0, 10));
        RecyclerView backgrounds = defaults.requireView().findViewById(R.id.mRecyclerView);
        app.see("live backgrounds", live);
        app.click(backgrounds.getChildAt(0), "a default background");
        View[] popup = new View[1];
        assertTrue("the tourist is offered VIP", app.runUntil(() ->
                (popup[0] = shown(live.getWindow().getDecorView(), GuideVipXpop.class)) != null, 10));
        TextView offer = popup[0].findViewById(R.id.tvContent);
        // The offer's text is compared in full, and the view must be shown.
        assertTrue("the offer says what it brings", offer.isShown() && "开通会员，即刻领取海量精彩背景".contentEquals(offer.getText()));
        app.see("live VIP offer", live);
        app.click(popup[0].findViewById(R.id.ivClose), "close the offer");
        assertTrue("the offer closes", app.runUntil(() -> shown(live.getWindow().getDecorView(), GuideVipXpop.class) == null, 5));
        // The close must leave the live room current, so no VIP screen opened in its place.
        assertEquals("back in the live room, no VIP page follows", live, app.current());
        assertNull("the offer is gone and no new one opens", shown(live.getWindow().getDecorView(), GuideVipXpop.class));
        app.see("live after the offer", live);
        // The tourist's driver is closed before the member part, so the next driver starts by
        // itself.
        app.close();

        // a member (the server's data makes the new user a member) opens a package and sets one of its backgrounds
        server.config("touristDefaults").addProperty("memberFlag", true);
        try {
            ShadowMMKV.reset(); // a fresh phone: the server logs it in as a new user
            AppDriver member = new AppDriver("scripts-live-member");
            // A device id different from the one set before each test, so the server sees another
            // phone.
            Settings.Secure.putString(member.app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba13");
            RecyclerView grid2 = member.toMainScreen().findViewById(R.id.mRecyclerViewJG);
            assertTrue(member.runUntil(() -> listShows(grid2, "AI直播"), 15));
            member.click(row(grid2, "AI直播"), "AI直播");
            assertTrue(member.runUntil(() -> member.current() instanceof TalmeViaActivity, 10));
            Activity room = member.current();
            member.click(room.findViewById(R.id.mRotateVirtual), "backgrounds");
            Fragment packs = ((EvviRixView) room.findViewById(R.id.mVirtualBg)).fragments.get(0);
            assertTrue(member.runUntil(() -> packs.getView() != null
                    && listShows(packs.requireView().findViewById(R.id.mRecyclerView), "居家书房"), 10));
            RecyclerView packages = packs.requireView().findViewById(R.id.mRecyclerView);
            member.click(row(packages, "居家书房"), "the package 居家书房");
            RecyclerView[] bgs = new RecyclerView[1];
            // bgs[0] is the list inside the package container. The wait needs all three names and
            // a shown back control on its first row.
            assertTrue("the package's backgrounds and the back row show", member.runUntil(() ->
                    (bgs[0] = ((android.view.ViewGroup) packs.requireView().findViewById(R.id.container))
                            .findViewById(R.id.mRecyclerView)) != null && bgs[0].isShown() && listShows(bgs[0], "书架")
                            && listShows(bgs[0], "落地窗") && listShows(bgs[0], "暖光客厅")
                            && bgs[0].getChildAt(0).findViewById(R.id.tv_back).isShown(), 10));
            assertFalse("the package grid is hidden", packages.isShown());
            member.see("live package backgrounds", room);
            member.click(row(bgs[0], "落地窗"), "the background 落地窗");
            // the picked background is downloaded and handed to the camera engine as the live background
            java.util.function.Supplier<String> set = () -> AppSettings.getRecordConfig().getSegmentPath();
            // set reads the record config's segment path on each poll. The wait ends when that
            // path ends with the server file's temp name and the renderer's prop container holds a
            // BgSegCustom with a segment.
            assertTrue("the background is set", member.runUntil(() -> set.get() != null && set.get().endsWith("/temp_9022_hd.png")
                    && FaceBeautyRenderer.getInstance().sdk.getPropContainer().getAllProp().stream().anyMatch(p ->
                    p instanceof BgSegCustom && ((BgSegCustom) p).hasBgSegment()), 15));
            // The byte comparison between the served resource and the downloaded file shows the
            // file is the server's picture, unchanged.
            try (java.io.InputStream served = ApiServer.class.getResourceAsStream("/server/media/live/9022_hd.png")) {
                assertTrue("the served picture", java.util.Arrays.equals(served.readAllBytes(),
                        java.nio.file.Files.readAllBytes(new java.io.File(set.get()).toPath())));
            }
            member.see("live background set", room);
            // 我的背景: its first tile adds a background of one's own
            member.click(withText(room.findViewById(R.id.mVirtualBg), "我的背景"), "我的背景");
            Fragment mine = ((EvviRixView) room.findViewById(R.id.mVirtualBg)).fragments.get(1);
            int[] at = new int[2];
            // Fragment 1 is the 我的背景 page. at[0] == 0 means the page's left edge is at the
            // window's left, so the pager has come to rest on it.
            assertTrue("my backgrounds show their add tile", member.runUntil(() -> {
                if (mine.getView() == null || !mine.requireView().isShown()) return false;
                mine.requireView().getLocationInWindow(at);
                return at[0] == 0 && withText(mine.requireView(), "添加背景") != null; // the page has settled in sight
            }, 10));
            member.see("live my backgrounds", room);
            member.close();

            // 道具, the app opened again: both sticker pages list the server's stickers with their pictures; a pick on
            // each is downloaded, unpacked and applied on the camera engine
            AppDriver again = new AppDriver("scripts-live-stickers");
            // The same device id as the member run, so the server sees that phone again.
            Settings.Secure.putString(again.app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0ffee0ddba13");
            RecyclerView grid3 = again.toMainScreen().findViewById(R.id.mRecyclerViewJG);
            assertTrue(again.runUntil(() -> listShows(grid3, "AI直播"), 15));
            again.click(row(grid3, "AI直播"), "AI直播");
            assertTrue(again.runUntil(() -> again.current() instanceof TalmeViaActivity, 10));
            Activity studio = again.current();
            again.click(studio.findViewById(R.id.mRotateStickers), "道具");
            com.elvivan.galvafen.faceunity.StickerFragment[] props = new com.elvivan.galvafen.faceunity.StickerFragment[1];
            RecyclerView[] page = new RecyclerView[1];
            // The panel is looked up on each poll, since it appears only after the tap. The
            // default page must list 爱心, 星星 and 皇冠, in that order, with their pictures.
            assertTrue("默认贴纸 lists the server's stickers with their pictures", again.runUntil(() ->
                    (props[0] = stickerPanel(studio)) != null && (page[0] = stickerPage(props[0],
                            com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDefaultFragment.class)) != null
                            && stickersShown(page[0], "爱心", "星星", "皇冠"), 15));
            again.see("live stickers", studio);
            // the tab words read on the panel, the chosen one apart; above them no square, a thin line at most (1dp: 3 px)
            int panelBg = ((android.graphics.drawable.ColorDrawable) ((View) props[0].requireView().getParent()).getBackground()).getColor();
            int chosen = props[0].mSlidingTabLayout.getTitleView(0).getCurrentTextColor(), other = props[0].mSlidingTabLayout.getTitleView(1).getCurrentTextColor();
            assertTrue("the sticker tabs read on the panel and the chosen one stands apart", chosen != other
                    && androidx.core.graphics.ColorUtils.calculateContrast(chosen, panelBg) >= 3 && androidx.core.graphics.ColorUtils.calculateContrast(other, panelBg) >= 3);
            // Either line view, when shown, may be at most 3 px tall.
            for (int id : new int[] {R.id.view_line, R.id.line}) {
                View line = props[0].requireView().findViewById(id);
                assertTrue("no square above the sticker tabs", !line.isShown() || line.getHeight() <= 3);
            }
            java.util.function.Supplier<com.meicam.sdk.NvsStreamingContext> engine = com.meicam.sdk.NvsStreamingContext::getInstance;
            // Counted before the tap, so the new sticker sits at index stickers, the first free
            // index.
            int stickers = engine.get().getCaptureAnimatedStickerCount();
            again.click(page[0].findViewHolderForAdapterPosition(0).itemView, "the sticker 爱心");
            assertTrue("the sticker is applied on the camera engine", again.runUntil(() ->
                    engine.get().getCaptureAnimatedStickerCount() == stickers + 1 && "live_sticker_heart".equals(
                            engine.get().getCaptureAnimatedStickerByIndex(stickers).getAnimatedStickerPackageId()), 15));
            assertTrue("its package (sticker and licence) is unpacked",
                    new java.io.File(BackgroundPaths.stickerDir, "live_sticker_heart.animatedsticker").isFile()
                    && new java.io.File(BackgroundPaths.stickerDir, "live_sticker_heart.lic").isFile());
            again.see("live sticker applied", studio);
            // The tab title view's parent, the tab itself, is clicked to switch pages.
            again.click((View) props[0].mSlidingTabLayout.getTitleView(1).getParent(), "tab 字幕贴纸");
            assertTrue("字幕贴纸 lists the caption stickers with their pictures", again.runUntil(() ->
                    (page[0] = stickerPage(props[0], com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerCompoundFragment.class)) != null
                            && stickersShown(page[0], "欢迎", "关注"), 15));
            again.see("live caption stickers", studio);
            // Counted before the tap; index 1 of the caption list is 关注, the second name checked
            // above.
            int captions = engine.get().getCaptureCompoundCaptionCount();
            again.click(page[0].findViewHolderForAdapterPosition(1).itemView, "the caption sticker 关注");
            assertTrue("the caption sticker is applied on the camera engine", again.runUntil(() ->
                    engine.get().getCaptureCompoundCaptionCount() == captions + 1 && "live_caption_follow".equals(
                            engine.get().getCaptureCompoundCaptionByIndex(captions).getCompoundCaptionPackageId()), 15));
            again.see("live caption sticker applied", studio);
            again.close();
        } finally {
            server.config("touristDefaults").remove("memberFlag");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone 720 px wide
    public void theBoardsTextIsInsetByTheShownMarginOfTheScreenWidth() throws Exception {
        AppDriver app = new AppDriver("scripts-board-margin");
        grantCameraPermissions(app); // as the user allows the microphone
        Activity main = app.toMainScreen();
        View row = createScript(app, main, "边距稿", "各位好，这是看边距的稿子。");
        app.click(row.findViewById(R.id.tv_confirm), "read the script");
        app.click(find(app, R.id.tv_ticiban), "teleprompter board");
        assertTrue("the board opens", app.runUntil(() -> app.current() instanceof TeleprompterActivity, 10));
        Activity board = app.current();
        FloatAsrTextView prompter = board.findViewById(R.id.tv_content);
        assertTrue("the board draws the script", app.runUntil(() -> prompter.textLayout != null, 5));
        // the settings read the margin as a share of the screen's width, 边距 N%
        app.click(board.findViewById(R.id.iv_setting), "settings");
        assertTrue("the settings show", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof PromptSettingDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5));
        android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // \D removes every non-digit, so a label reading 边距 10% parses as 10.
        int percent = Integer.parseInt(((TextView) settings.findViewById(R.id.tv_margin_value)).getText().toString().replaceAll("\\D", ""));
        app.click(settings.findViewById(R.id.iv_dialog_down), "close the settings");
        assertFalse("they close", settings.isShowing());
        app.see("board margin", board);
        // the text stands that share of the screen's width in from either side
        int width = board.getWindow().getDecorView().getWidth(), inset = (int) (width * (percent / 100.0));
        int[] at = new int[2];
        prompter.getLocationInWindow(at);
        assertTrue("the text is inset by " + percent + "% of " + width + " px on each side: " + at[0] + ".." + (at[0] + prompter.getWidth()),
                percent > 0 && Math.abs(at[0] - inset) <= 1 && Math.abs(width - at[0] - prompter.getWidth() - inset) <= 1);
        app.close();
    }
}
