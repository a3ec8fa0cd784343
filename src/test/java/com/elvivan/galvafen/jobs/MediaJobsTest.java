/*
 * Drives the app under Robolectric through its media jobs the way a user would, and checks both
 * what the screens show and what the test server recorded. One ApiServer is started before any
 * test, with each tourist seeded at 30 points, and its base URL is published in the "app.baseUrl"
 * system property. Each test builds its own AppDriver and calls start(), which gives the phone a
 * fresh ANDROID_ID and opens the main screen. The test then taps through screens using helpers
 * that walk view trees for lists, dialogs and popups, and feed gallery picks and crops in
 * directly. Server-side task, record and upload lists accumulate across the whole class, so
 * several tests count entries before acting. The tests that change the server's config or the base
 * URL restore them in a finally block.
 */
package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.face.MakingDoneActivity;
import com.elvivan.galvafen.face.StartMakingActivity;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowMMKV;
import com.elvivan.galvafen.host.ShadowTXVodPlayer;
import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity;
import com.elvivan.galvafen.ui.function.aiCocer.detail.CoverAiDetailActivity;
import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity;
import app.agreement.ArCameraUtil;
import app.net.AppInfo;
import app.elvemex.editor.media.FilePaths;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalAvatarChangeActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalGeneratingActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalAiWelcomeXpop;
import com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalRecentProjectActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVideoViewActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceChangeActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceCreateActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceMakingActivity;
import com.arthenica.mobileffmpeg.FFmpeg;
import android.provider.MediaStore;
import org.robolectric.shadows.ShadowContentResolver;
import com.elvivan.galvafen.widget.dialog.DigitalIntegralNotEnoughXpop;
import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalScriptEditActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUseActivity;
import com.elvivan.galvafen.ui.function.valralio.ValraLioActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import android.media.MediaMetadataRetriever;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.bean.JingGangItemBean;
import stub.server.ApiServer;
import stub.server.EditApi;
import stub.server.MediaApi;

/**
 * The media jobs, run as a person does: an AI cover, a digital-human video, a face swap, one-click video editing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = ShadowTXVodPlayer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaJobsTest {
    /**
     * The one server every test and helper talks to. Its task lists, records and request log
     * persist across all tests in the class, so later tests must count from what is already there
     * rather than from zero.
     */
    private static ApiServer server;

    /**
     * Runs once before any test. The seeded data has to be edited before ApiServer.start receives
     * it, and the base URL has to be published before the first AppDriver starts the app.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh default data set, changed before the server starts so that the change is part of
        // the data the server is started with.
        JsonObject data = ApiServer.defaultData();
        // the test's users: each tourist starts with 30 points (what the digital human is paid with)
        data.getAsJsonObject("touristDefaults").addProperty("availableNum", 30);
        // The server answers with the edited data; defaultData() itself is called again elsewhere
        // when a test needs the values the server was built from.
        server = ApiServer.start(0, data);
        // The app reads its server address from this property; the font test later points it at a
        // second server and sets it back to this one in its finally block.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /**
     * Runs once after every test has finished, so the server stays up for the whole class.
     */
    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Counter for phone ids, shared by all tests in the class. start() increments it before use,
     * so the first phone gets suffix 1, the second suffix 2, and so on.
     */
    private static int phones;

    /** A phone of its own (as each phone has an id) with the app started up to the main screen. */
    private static Activity start(AppDriver app) throws Exception {
        // Writes a distinct ANDROID_ID for each phone: the third start() in a run writes
        // "0ed1a0c0ffee3". This keeps the phones of different tests apart as far as the server is
        // concerned.
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "0ed1a0c0ffee" + (++phones));
        // Must run before toMainScreen, as the existing note says, so that what normally runs at
        // process start is in place when the main screen opens.
        AppDriver.runStartupProvider(); // WorkManager, as at process start
        return app.toMainScreen();
    }

    /** A photo as the gallery holds it. */
    private static File photo(AppDriver app, String name) throws Exception {
        // Lives in the app's external files directory under the caller's name. A second call with
        // the same name overwrites the file, which is why each test uses its own name.
        File f = new File(app.app().getExternalFilesDir(null), name);
        // 64 by 64 pixels, matching the 64 that keepWholePicture reports as the crop size and the
        // 64 the template cover test expects as the cover's width.
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A single solid colour over the whole bitmap, so every pixel is the same and the JPEG
        // stays small.
        bmp.eraseColor(0xFFC89070);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG at quality 90, written through try-with-resources so the stream is closed
            // before the file is handed to the app.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps a view of the dialog on top. */
    private static void tapInDialog(AppDriver app, int id, String what) throws Exception {
        // Only the latest dialog is searched. The wait passes once that dialog is showing and
        // holds a view with the id; the assertion then fails with the given label if the wait did
        // not pass.
        assertTrue(what + " is shown", app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null, 10));
        // The dialog is fetched again here rather than kept from the wait, because the wait's
        // condition holds no reference to it.
        app.click(ShadowDialog.getLatestDialog().findViewById(id), what);
    }

    /** Pictures the dialog on top once it shows the view of that id. */
    private static void seeDialog(AppDriver app, int id, String what) throws Exception {
        // Stricter than tapInDialog: the view must also have a width above zero, meaning it has
        // been laid out, so the picture of the decor view shows a drawn dialog.
        assertTrue(what + " shows", app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null
                && ShadowDialog.getLatestDialog().findViewById(id).getWidth() > 0, 10));
        // Pictures the dialog window's decor view, not the activity beneath it.
        app.see(what, ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The user picks the photo in the gallery the picker shows. */
    private static void pickInGallery(AppDriver app, File picture) throws Exception {
        // Photos default to image/jpeg; the editing tests call the three-argument form with
        // video/mp4.
        pickInGallery(app, picture, "image/jpeg");
    }

    private static void pickInGallery(AppDriver app, File picture, String mimeType) throws Exception {
        // The picker counts as open once the current activity's class name starts with "com.luck."
        // and the static PictureSelectionConfig.listener is set; the result is delivered through
        // that listener, not by tapping the picker's grid.
        assertTrue("the gallery opens", app.runUntil(() -> app.current().getClass().getName().startsWith("com.luck.")
                && PictureSelectionConfig.listener != null, 10));
        Activity gallery = app.current();
        // One LocalMedia with both its path and its real path set to the file's absolute path,
        // plus the caller's MIME type.
        LocalMedia m = new LocalMedia();
        m.setPath(picture.getAbsolutePath());
        m.setRealPath(picture.getAbsolutePath());
        m.setMimeType(mimeType);
        // The listener receives a mutable ArrayList holding just this one item.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        // The picker is finished after the result has been delivered, so the app's own screen
        // comes back on top.
        gallery.finish();
    }

    /** The crop screen: the user keeps the whole picture. The cropped file. */
    private static File keepWholePicture(AppDriver app, File picture) throws Exception {
        // Waits for UCrop's screen, then reads the output URI the app placed in that screen's
        // intent; the "crop" is written to exactly that location.
        assertTrue("the crop screen opens", app.runUntil(() -> app.current() instanceof UCropActivity, 10));
        Activity crop = app.current();
        Uri out = crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Copies the original bytes unchanged, so the cropped file has the same length and content
        // as the photo. The AI cover test compares the upload's length with this file's length.
        java.nio.file.Files.copy(picture.toPath(), new File(out.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // RESULT_OK carries the output URI and a 64 by 64 size, the same size photo() draws.
        crop.setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 64).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 64));
        // Finishing the crop screen is what hands its result back to the app's screen underneath.
        crop.finish();
        return new File(out.getPath());
    }

    /** The shown list of the screen whose adapter is of that type, once its first item is laid out. */
    private static RecyclerView shownListOf(Activity a, Class<?> adapterType) {
        // Returns the first shown RecyclerView whose adapter is an instance of the given type and
        // whose position 0 already has a view holder. It returns null otherwise, so it can serve
        // directly as a wait condition.
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), all);
        return all.stream().filter(v -> v instanceof RecyclerView && v.isShown() && adapterType.isInstance(((RecyclerView) v).getAdapter())
                && ((RecyclerView) v).findViewHolderForAdapterPosition(0) != null).map(v -> (RecyclerView) v).findFirst().orElse(null);
    }

    /**
     * Taps the main screen's inspiration tab once the app holds the server's tabs: the main screen asks for them as it
     * starts, and the tab reads them once, when it first shows (tapped before they came, it stays empty).
     */
    private static void tapInspirationTab(AppDriver app, Activity main) throws Exception {
        // The tab list is read from the app's stored settings through MyMMKVUtil. Both null and
        // empty mean the server's answer has not arrived yet.
        assertTrue("the inspiration tabs are fetched", app.runUntil(() -> {
            List<?> fetched = com.elvivan.module.utils.MyMMKVUtil.getInspList();
            return fetched != null && !fetched.isEmpty();
        }, 10));
        // Tapped only after the wait above, because the tab reads the stored list only once, when
        // it first shows.
        app.click(main.findViewById(R.id.tab_material), "tab inspiration");
    }

    /** The inspiration tab's row of the server's tabs, once shown. */
    private static com.flyco.tablayout.SlidingTabLayout shownTabs(Activity main) {
        // A shown SlidingTabLayout with more than two tabs; the tests read the titles at index 2
        // ("封面") and index 3 ("换脸"), so they rely on at least four tabs being present.
        List<View> all = new ArrayList<>();
        collect(main.getWindow().getDecorView(), all);
        return all.stream().filter(v -> v instanceof com.flyco.tablayout.SlidingTabLayout && v.isShown()
                && ((com.flyco.tablayout.SlidingTabLayout) v).getTabCount() > 2)
                .map(v -> (com.flyco.tablayout.SlidingTabLayout) v).findFirst().orElse(null);
    }

    /** Taps the home grid's tile of that name. */
    private static void tapTile(AppDriver app, Activity main, String name) throws Exception {
        // Finds a tile by its name in the data of the mRecyclerViewJG grid, waiting up to 30 for
        // the grid to hold it, because the tiles arrive from the server after the main screen
        // shows.
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        assertTrue("the home grid offers " + name, app.runUntil(() -> tilePosition(grid, name) >= 0, 30));
        // The position is computed again after the wait, because the wait's condition does not
        // keep it.
        int position = tilePosition(grid, name);
        // Scrolls first so the tile gets a view holder even if it starts off screen; the next wait
        // then requires that holder before clicking.
        grid.scrollToPosition(position);
        assertTrue(app.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5));
        app.click(grid.findViewHolderForAdapterPosition(position).itemView, name);
        // Pictures the main screen after the tap, whatever screen is now on top.
        app.see("home tile " + name, main);
    }

    /** The view of that id on top: in the popup or dialog shown over the current screen, else on the screen. */
    private static View onTop(AppDriver app, int id) {
        // Looks in the latest dialog first, as long as it is showing and holds the id. Popups
        // drawn inside the activity window are found by the second branch. Returns null when no
        // activity is current.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        Activity a = app.current();
        return a == null ? null : a.getWindow().getDecorView().findViewById(id);
    }

    /** The first view of that class under root, or null. */
    private static <T> T find(View root, Class<T> type) {
        // Depth-first and pre-order: the root itself is tested first, then each child in order,
        // and the first match wins.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A list on the current screen that shows items. */
    private static RecyclerView shownList(AppDriver app) {
        // Returns the first shown RecyclerView whose adapter has at least one item. A RecyclerView
        // whose parent is a ViewPager2 is skipped, because those items are the pager's pages
        // rather than list entries.
        List<View> all = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof RecyclerView && v.isShown() && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)
                    && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        }
        return null;
    }

    /** The first voice of the "my voices" page (ViewPager2 page 0, fragment tag "f0"), or null while none is listed. */
    private static View firstOfMyVoices(AppDriver app) {
        // Reads the fragment tagged "f0" from the current activity, which must be a
        // FragmentActivity; the cast fails on any other kind of screen.
        androidx.fragment.app.Fragment mine = ((androidx.fragment.app.FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentByTag("f0");
        // Each lookup is null-guarded: no fragment, no fragment view, or no list each lead to a
        // null result instead of an exception.
        RecyclerView list = mine == null || mine.getView() == null ? null : mine.getView().findViewById(R.id.mRecyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list == null ? null : mine.getView().findViewById(R.id.mSmartRefreshLayout);
        // Any refresh state other than None means the list may still hold data from before the
        // refresh, so null is returned until it settles.
        if (refresh != null && refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None) return null; // still refreshing
        // Position 0 may exist before the data does, which is why the next check also requires the
        // tv_use button inside the row.
        RecyclerView.ViewHolder first = list == null ? null : list.findViewHolderForAdapterPosition(0);
        // until the refresh answers, the list holds only its empty view (no use button)
        return first == null || first.itemView.findViewById(R.id.tv_use) == null ? null : first.itemView;
    }

    /**
     * Adds the view before its children, depth-first, so the list runs from the root down. The
     * caller owns the list and may pass in one that already holds views.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the script editor of the digital-human page, types the script and applies it. */
    private static void writeScript(AppDriver app, Activity page, String text) throws Exception {
        // Opens the editor from the given page and waits up to 10 for DigitalScriptEditActivity to
        // be current before touching its field.
        app.click(page.findViewById(R.id.script_edit_entry), "edit the script");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalScriptEditActivity, 10));
        Activity editor = app.current();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        app.click(editor.findViewById(R.id.tv_apply), "apply the script");
        // Applying must bring back the same page instance. If apply refuses, as the 950-character
        // case does, this wait fails.
        assertTrue(app.runUntil(() -> app.current() == page, 10));
    }

    /** Fails unless the view of the screen's top row is shown and starts below the status bar (72 px on the test host). */
    private static void belowStatusBar(Activity a, int id, String what) {
        // 72 px is 24 dp at the xxhdpi density of 3 set in the class's Config qualifiers.
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The view must be shown and its top on screen must be at y 72 or below; a view drawn
        // under the status bar would sit at a smaller y.
        assertTrue(what + " starts below the status bar (at y " + at[1] + ")", v.isShown() && at[1] >= 72);
    }

    /**
     * Digital human from a system avatar: the balance display, the 900-character script limit, the
     * points gate, a paid generation and the finished video.
     */
    @Test
    public void digitalHumanSpeaksTheScriptForPointsThenShowsTheVideo() throws Exception {
        AppDriver app = new AppDriver("media-digital-human");
        Activity main = start(app);
        // Matched against the names in the home grid's data, not against any text on screen.
        tapTile(app, main, "数字人");
        assertTrue(app.runUntil(() -> app.current() instanceof ValraLioActivity, 10));
        // Waits up to 20 for any non-pager list with items; on this screen that list is taken to
        // be the system avatars.
        assertTrue("the system avatars are listed", app.runUntil(() -> shownList(app) != null, 20));
        RecyclerView avatars = shownList(app);
        assertTrue("the avatars are laid out", app.runUntil(() -> avatars.findViewHolderForAdapterPosition(0) != null, 5));
        app.see("screen digital human avatars", app.current());
        app.click(avatars.findViewHolderForAdapterPosition(0).itemView, "the first avatar");
        // The sheet can be a dialog or a view over the page; onTop finds use_button in either. A
        // width above zero means it has been laid out.
        assertTrue("the avatar sheet opens", app.runUntil(() -> onTop(app, R.id.use_button) != null
                && onTop(app, R.id.use_button).getWidth() > 0, 10));
        // The root of the button's hierarchy, so the card search below stays inside the sheet.
        View sheet = onTop(app, R.id.use_button).getRootView();
        // A BitmapDrawable in the card's iv_cover means the avatar picture has actually loaded,
        // not just a placeholder.
        assertTrue("the avatar's picture shows", app.runUntil(() -> find(sheet, com.elvivan.galvafen.ui.function.valralio.ValraLioAvatarCardView.class)
                .<android.widget.ImageView>findViewById(R.id.iv_cover).getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
        app.see("popup digital human avatar", app.current());
        app.click(onTop(app, R.id.use_button), "use this avatar");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalTemplateUseActivity, 10));
        Activity page = app.current();
        // score_text shows the balance the page fetched; it is compared with the server's live
        // record below.
        TextView score = page.findViewById(R.id.score_text);
        // the 30 the user started with, plus today's grant (asked for when the main screen started): the page asks for
        // the balance on create and on resume, and an answer from before the grant would read 20 points short
        JsonObject me = server.userOf(AppInfo.getAccessToken());
        assertTrue("the balance is shown, today's grant in it", app.runUntil(() -> {
            // Both fields are read under the record's lock so they come from the same moment of
            // the record.
            synchronized (me) {
                // Passes only once the grant is recorded (lastGrantDate present) and the page
                // shows the server's availableNum, so an early, pre-grant balance cannot satisfy
                // it.
                return me.has("lastGrantDate") && score.getText().toString().equals(me.get("availableNum").getAsString());
            }
        }, 10));
        // The balance as shown, parsed from the text; it sizes the script for the points gate
        // below.
        int balance = Integer.parseInt(score.getText().toString());
        belowStatusBar(page, R.id.avatar_image, "the avatar row");

        // a script of 950 characters: the field keeps to its space, 应用, 清空 and the count stay in the window,
        // and 应用 tells how much is over the 900-character limit
        app.click(page.findViewById(R.id.script_edit_entry), "edit the script");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalScriptEditActivity, 10));
        Activity editor = app.current();
        // Repeats a 9-character phrase until the text reaches 950: 106 rounds give 954 characters,
        // and setLength then trims it back to 950.
        StringBuilder tooLong = new StringBuilder();
        while (tooLong.length() < 950) tooLong.append("欢迎来到我的直播间");
        tooLong.setLength(950);
        ((EditText) editor.findViewById(R.id.et_content)).setText(tooLong);
        // The counter's text starts with the current length, "950/", once the field has taken the
        // text.
        assertTrue("the count shows 950", app.runUntil(() ->
                ((TextView) editor.findViewById(R.id.tv_count)).getText().toString().startsWith("950/"), 5));
        View window = editor.getWindow().getDecorView();
        // Each of the four views must be shown, with a visible rect of some height whose bottom
        // lies inside the window, so none of them is pushed out by the long text.
        for (int id : new int[] {R.id.tv_apply, R.id.tv_clear, R.id.tv_count, R.id.et_content}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            View v = editor.findViewById(id);
            // The resource entry name of the id labels which view failed.
            assertTrue(editor.getResources().getResourceEntryName(id) + " in the window", v.isShown() && v.getGlobalVisibleRect(seen)
                    && seen.height() > 0 && seen.bottom <= window.getHeight());
        }
        app.see("screen digital human script too long", editor);
        app.click(editor.findViewById(R.id.tv_apply), "apply the 950 characters");
        // 950 is 50 over the 900 limit, so the message names 50 characters to cut.
        assertTrue("the length message", app.runUntil(() -> AppDriver.toasted("台本内容超出上限，请删减50个字符"), 5));
        // Applying an over-long script leaves the editor open instead of returning to the page.
        assertTrue("the editor stays open", app.current() == editor);
        // Back without applying, so the page keeps its script from before the edit.
        editor.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == page, 10));

        // points gate: a script of (balance + 10) seconds costs more points than the user has
        StringBuilder longScript = new StringBuilder();
        while (longScript.length() < (balance + 10) * 4) longScript.append("欢迎来到我的直播间");
        writeScript(app, page, longScript.toString());
        app.click(page.findViewById(R.id.generate_button), "generate");
        assertTrue("not enough points: the recharge offer shows", app.runUntil(() ->
                find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class) != null, 10));
        app.see("popup not enough points", page);
        // The gate holds on the phone: no digital task has reached the server.
        assertEquals(0, MediaApi.digitalTasks(server).size());
        // Dismissed directly on the popup view; the wait that follows is not asserted.
        find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class).dismiss();
        app.runUntil(() -> find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class) == null, 5);

        // a short script: 19 characters, 5 s, 5 points
        String script = "大家好欢迎来到直播间今天教大家拍好视频";
        writeScript(app, page, script);
        app.see("screen digital human script", page);
        // the avatar can be changed: the sheet of avatars opens over the page, and Back leaves the page as it was
        app.click(page.findViewById(R.id.avatar_change_entry), "change the avatar");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalAvatarChangeActivity, 10));
        Activity change = app.current();
        // This wait is not asserted; it only gives the avatar list time to fill before the
        // picture.
        app.runUntil(() -> shownList(app) != null && shownList(app).findViewHolderForAdapterPosition(0) != null, 10);
        app.see("screen change avatar", change);
        // Back from the avatar screen must return to the same page instance with its script kept.
        change.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == page, 10));
        app.click(page.findViewById(R.id.generate_button), "generate");
        assertTrue("the generating page opens", app.runUntil(() -> app.current() instanceof DigitalGeneratingActivity, 10));
        app.see("screen digital human generating", app.current());
        belowStatusBar(app.current(), R.id.iv_close, "the generating page's close sign");
        // Exactly one task, which confirms that the earlier, refused attempt sent nothing.
        List<JsonObject> tasks = MediaApi.digitalTasks(server);
        assertEquals(1, tasks.size());
        assertEquals(script, tasks.get(0).get("text").getAsString());
        // The first system avatar's clip on this server; voice "vc1" is the voice the page starts
        // with.
        assertEquals(server.baseUrl() + "/media/avatar/av1.mp4", tasks.get(0).get("sourceVideoUrl").getAsString());
        assertEquals("vc1", tasks.get(0).get("voiceId").getAsString());
        assertEquals("5 points for 5 s of speech", 5, tasks.get(0).get("points").getAsInt());

        // done: the page moves on to my creations, whose record opens the video
        assertTrue("my creations open when the video is done", app.runUntil(() ->
                app.current().getClass().getSimpleName().equals("MineCreationActivity"), 40));
        // The server's first task has reached "success" by the time my creations shows.
        assertEquals("success", MediaApi.digitalTasks(server).get(0).get("taskStatus").getAsString());
        // ll_see can sit in a popup or on the screen; onTop covers both cases.
        assertTrue("the record is listed", app.runUntil(() -> onTop(app, R.id.ll_see) != null && onTop(app, R.id.ll_see).isShown(), 15));
        app.see("screen my creations", app.current());
        app.click(onTop(app, R.id.ll_see), "see the video");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalResultVideoViewActivity, 10));
        app.see("screen digital human video", app.current());
        // The video extra is the avatar's own clip URL, which is what this server returns as the
        // result.
        assertEquals(server.baseUrl() + "/media/avatar/av1.mp4", app.current().getIntent().getStringExtra("videoUrl"));
        app.close();
    }

    /**
     * Own digital human: a 12 s clip from the camera roll becomes an avatar, a recorded voice is
     * cloned, and both are used in a generation.
     */
    @Test
    public void ownDigitalHumanFromAPickedClipSpeaksInAClonedVoice() throws Exception {
        AppDriver app = new AppDriver("media-own-digital-human");
        Activity main = start(app);
        // Storage, microphone and camera are all granted up front, so no permission prompt
        // interrupts the flow.
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the camera roll holds a 12 s clip of the user (the 6 s clip filmed twice over), as the phone's gallery lists it
        File six = new File(app.app().getCacheDir(), "clip-6s.mp4");
        try (java.io.InputStream in = MediaJobsTest.class.getResourceAsStream("clip-6s.mp4")) {
            java.nio.file.Files.copy(in, six.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        File clip = new File(app.app().getExternalFilesDir(null), "me-12s.mp4");
        // "-stream_loop 1" plays the input one extra time, giving 6 + 6 = 12 s; "-c copy" keeps
        // the streams without re-encoding and "-y" overwrites. An exit code of 0 is asserted.
        assertEquals(0, FFmpeg.execute(new String[] {"-y", "-stream_loop", "1", "-i", six.getPath(), "-c", "copy", clip.getPath()}));

        // the digital-human screen's banner: make my own from a video
        tapTile(app, main, "数字人");
        assertTrue(app.runUntil(() -> app.current() instanceof ValraLioActivity, 10));
        Activity home = app.current();
        // The banner must be shown before it is tapped.
        assertTrue(app.runUntil(() -> home.findViewById(R.id.iv_banner).isShown(), 10));
        app.click(home.findViewById(R.id.iv_banner), "make my own digital human");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalCustomizationActivity, 10));
        Activity custom = app.current();
        // 拍摄: after the consent, the recording screen with the server's script to read (scene 9118)
        app.click(custom.findViewById(R.id.tv_shoot), "shoot a video");
        // The consent popup is a view inside the page's window, not a dialog, so it is found by
        // class under the decor view, and its confirm must be laid out.
        assertTrue("the consent shows", app.runUntil(() -> find(custom.getWindow().getDecorView(), DigitalAiWelcomeXpop.class) != null
                && find(custom.getWindow().getDecorView(), DigitalAiWelcomeXpop.class).findViewById(R.id.tv_confirm).getWidth() > 0, 10));
        app.see("popup own digital human consent", custom);
        app.click(find(custom.getWindow().getDecorView(), DigitalAiWelcomeXpop.class).findViewById(R.id.tv_confirm), "agree");
        assertTrue("the recording screen opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.faceunity.FaceBeautyActivity, 10));
        Activity shoot = app.current();
        // tv_content inside prompt_panel is the view whose drawn text is compared below.
        View prompter = shoot.findViewById(R.id.prompt_panel).findViewById(R.id.tv_content);
        // drawnText stays "" until the prompter's drawing is enabled, so this compare also waits
        // for the script to actually be drawn.
        assertTrue("it shows the served script", app.runUntil(() -> ("大家好，我正在录制我的数字人形象。我会看着镜头，用平常说话的语速读完这段话，"
                + "表情放松，头部保持稳定，这样做出来的数字人才自然。").equals(drawnText(prompter)), 10));
        app.see("screen own digital human shoot", shoot);
        // Finishing the recording screen returns to the customization page with the consent
        // already given.
        shoot.finish();
        assertTrue(app.runUntil(() -> app.current() == custom, 5));
        app.click(custom.findViewById(R.id.tv_upload), "upload a video"); // the consent is given
        // the camera roll holds no video yet: 选择视频 says so, readably
        assertTrue("选择视频 reads 暂无数据", app.runUntil(() -> app.current() instanceof DigitalRecentProjectActivity
                && shows(app.current(), "暂无数据"), 15));
        Activity none = app.current();
        List<View> views = new ArrayList<>();
        collect(none.getWindow().getDecorView(), views);
        // The contrast of 暂无数据 against the page's pixel at its view's corner, taken from the
        // picture that app.see returns; 4.5 is the WCAG AA ratio for normal text.
        double reads = readsOn(app.see("screen own clip none", none), (TextView) views.stream().filter(v -> v instanceof TextView
                && "暂无数据".equals(((TextView) v).getText().toString())).findFirst().get());
        assertTrue("暂无数据 reads on the page: " + reads, reads >= 4.5);
        app.click(none.findViewById(R.id.iv_back), "back");
        assertTrue(app.runUntil(() -> app.current() == custom, 10));
        app.click(custom.findViewById(R.id.iv_back), "back"); // out and in again: 定制's upload is not tapped twice in a row
        assertTrue(app.runUntil(() -> app.current() == home, 10));
        // Registered only now, after the empty check: the MediaStore authority answers with the 12
        // s, 180 by 320 clip.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, ownClipGallery(clip, 12000, 180, 320));
        app.click(home.findViewById(R.id.iv_banner), "make my own digital human");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalCustomizationActivity, 10));
        app.click(app.current().findViewById(R.id.tv_upload), "upload a video");
        assertTrue("the camera roll is listed", app.runUntil(() -> app.current() instanceof DigitalRecentProjectActivity
                && shownList(app) != null && shownList(app).findViewHolderForAdapterPosition(0) != null, 15));
        Activity roll = app.current();
        // All three must be wholly visible. The check below places 下一步 inside the title row,
        // within the back sign's vertical span, and to the right of the title's centre.
        android.graphics.Rect title = wholly(roll.findViewById(R.id.cons_title)), back = wholly(roll.findViewById(R.id.iv_back)),
                next = wholly(roll.findViewById(R.id.tv_confirm));
        assertTrue("下一步 " + next + " stands in the title row " + back + " at its right", next != null && title.contains(next)
                && next.top >= back.top && next.bottom <= back.bottom && next.left > title.centerX());
        app.click(shownList(app).findViewHolderForAdapterPosition(0).itemView, "my 12 s clip");
        // A pick enables 下一步 and shows the mask over the first cell.
        assertTrue("the clip is picked", app.runUntil(() -> roll.findViewById(R.id.tv_confirm).isEnabled()
                && shownList(app).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_mask).isShown(), 5));
        // Contrast of the button's text on its own ground, read from the fresh picture.
        double white = readsOn(app.see("screen own clip picked", roll), roll.findViewById(R.id.tv_confirm));
        assertTrue("下一步 reads on its button: " + white, white >= 4.5);
        ViewGroup cell = (ViewGroup) shownList(app).findViewHolderForAdapterPosition(0).itemView;
        android.graphics.Rect thumb = wholly(cell.findViewById(R.id.iv_thumb)), mask = wholly(cell.findViewById(R.id.v_mask));
        // Rect equality: the mask covers the thumbnail exactly, neither larger nor offset.
        assertTrue("the mask " + mask + " covers the picked thumbnail " + thumb, thumb.equals(mask));
        // Every shown child of the cell must lie wholly inside the thumbnail's rect; hidden
        // children are exempt.
        for (int i = 0; i < cell.getChildCount(); i++) {
            View part = cell.getChildAt(i);
            assertTrue(part + " lies on the thumbnail " + thumb, !part.isShown() || thumb.contains(wholly(part)));
        }
        // The thumbnail spans the whole cell width.
        assertTrue("the thumbnail fills its cell", thumb.width() == cell.getWidth());
        app.click(roll.findViewById(R.id.tv_confirm), "next");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalVideoViewActivity, 20));
        Activity preview = app.current();
        // The points title reads 本次免费制作 for a user with no own avatar yet.
        assertTrue("the first avatar is free", app.runUntil(() ->
                "本次免费制作".equals(((TextView) preview.findViewById(R.id.tv_consume_title)).getText().toString()), 10));
        app.see("screen own avatar preview", preview);
        belowStatusBar(preview, R.id.tv_consume_title, "the preview's points row");
        app.click(preview.findViewById(R.id.tvConfirm), "make my avatar");
        // Up to 60, because the upload and the server's making both happen before the template
        // page opens.
        assertTrue("the avatar is made and put to use", app.runUntil(() -> app.current() instanceof DigitalTemplateUseActivity, 60));
        Activity page = app.current();
        assertEquals(1, MediaApi.ownAvatars(server).size());
        JsonObject avatar = MediaApi.ownAvatars(server).get(0);
        // The server records that this avatar used the free making.
        assertTrue("it took the free use", avatar.get("freeUse").getAsBoolean());
        // The server's stored bytes equal the clip's bytes exactly, so the upload was sent
        // unaltered.
        assertArrayEquals("the clip as filmed is kept", java.nio.file.Files.readAllBytes(clip.toPath()),
                MediaApi.stored(server, avatar.get("videoUrl").getAsString()));
        // The page shows the new avatar under the name the server gave it.
        assertEquals(avatar.get("name").getAsString(), ((TextView) page.findViewById(R.id.avatar_name_text)).getText().toString());

        // a voice of my own: record 13 s (the microphone hears the clip's sound), name it, pick it, listen, make the video
        String script = "大家好我是小王今天教大家拍好视频";
        writeScript(app, page, script);
        app.click(page.findViewById(R.id.voice_change_button), "choose a voice");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalVoiceChangeActivity, 10));
        app.click(app.current().findViewById(R.id.m_create_voice_button), "create my voice");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalVoiceCreateActivity, 10));
        Activity recorder = app.current();
        belowStatusBar(recorder, R.id.iv_back, "the recorder's back sign");
        // The record button reacts to touch events, so a click would not start it.
        tapToRecord(app, recorder.findViewById(R.id.fl_record_btn));
        // The red dot appears only after the countdown, when recording has begun.
        assertTrue("recording after the countdown", app.runUntil(() -> recorder.findViewById(R.id.v_red_dot).isShown(), 10));
        // The recorder's private filePath field, read by reflection, is where the recording is
        // written.
        java.lang.reflect.Field output = recorder.getClass().getDeclaredField("filePath");
        output.setAccessible(true);
        // Writes the clip's sound track into that path: "-vn" drops the video and "-c:a copy"
        // keeps the audio unchanged.
        assertEquals(0, FFmpeg.execute(new String[] {"-y", "-i", clip.getPath(), "-vn", "-c:a", "copy", (String) output.get(recorder)}));
        // 13 s recorded: the timer counts down from 01:30
        assertTrue("13 s recorded", app.runUntil(() ->
                "01:17".equals(((TextView) recorder.findViewById(R.id.tv_record_hint)).getText().toString()), 20));
        // A second tap stops the recording and brings up the preview row.
        tapToRecord(app, recorder.findViewById(R.id.fl_record_btn));
        assertTrue("the recording is kept", app.runUntil(() -> recorder.findViewById(R.id.ll_preview).isShown(), 5));
        app.see("screen own voice recorded", recorder);
        app.click(recorder.findViewById(R.id.tv_make), "make my voice");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalVoiceMakingActivity, 10));
        Activity making = app.current();
        // Up to 60 for the server to make the voice.
        assertTrue("the voice is made", app.runUntil(() -> making.findViewById(R.id.ll_complete).isShown(), 60));
        app.see("screen own voice made", making);
        ((EditText) making.findViewById(R.id.et_name)).setText("小王的声音");
        app.click(making.findViewById(R.id.tv_save), "save my voice");
        // Back on the voice list with firstOfMyVoices non-null, meaning the refresh has settled
        // and the row has its use button.
        assertTrue("back to the voices, mine listed", app.runUntil(() -> app.current() instanceof DigitalVoiceChangeActivity
                && firstOfMyVoices(app) != null, 15));
        app.see("screen my voices", app.current());
        assertEquals(1, MediaApi.ownVoices(server).size());
        JsonObject voice = MediaApi.ownVoices(server).get(0);
        assertEquals("小王的声音", voice.get("name").getAsString());
        // The stored upload must exceed 1024 bytes, so it is more than an empty or header-only
        // file.
        byte[] sound = MediaApi.stored(server, voice.get("voiceUrl").getAsString());
        assertTrue("the recording was uploaded", sound != null && sound.length > 1024);
        app.click(firstOfMyVoices(app).findViewById(R.id.tv_use), "use my voice");
        assertTrue(app.runUntil(() -> app.current() == page
                && "小王的声音".equals(((TextView) page.findViewById(R.id.voice_name_text)).getText().toString()), 10));
        app.click(page.findViewById(R.id.voice_play_icon), "listen");
        assertTrue("my voice reads the script", app.runUntil(() -> !MediaApi.voicePreviews(server).isEmpty(), 10));
        JsonObject heard = MediaApi.voicePreviews(server).get(0);
        assertEquals(voice.get("voiceUrl").getAsString(), heard.get("voiceUrl").getAsString());
        // The script has 16 characters; the preview sends only the first 15.
        assertEquals(script.substring(0, 15), heard.get("text").getAsString());
        // The preview's audio is byte-for-byte the uploaded voice, which is what this server
        // returns.
        assertArrayEquals(sound, MediaApi.stored(server, heard.get("audioUrl").getAsString()));
        app.click(page.findViewById(R.id.generate_button), "generate");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalGeneratingActivity, 10));
        List<JsonObject> tasks = MediaApi.digitalTasks(server);
        // The last task in the list, because the list also holds the tasks of earlier tests.
        JsonObject task = tasks.get(tasks.size() - 1);
        assertEquals(script, task.get("text").getAsString());
        // The task ties together this test's own avatar and voice by their ids and URLs.
        assertEquals(avatar.get("id").getAsString(), task.get("avatarId").getAsString());
        assertEquals(avatar.get("videoUrl").getAsString(), task.get("sourceVideoUrl").getAsString());
        assertEquals(voice.get("id").getAsString(), task.get("voiceId").getAsString());
        assertEquals(voice.get("voiceUrl").getAsString(), task.get("voiceUrl").getAsString());
        app.close();
    }

    /** WCAG contrast of a text's colour to the picture's pixel at its view's top-left corner (its ground there). */
    private static double readsOn(Bitmap picture, TextView t) {
        // Uses window coordinates, which is where the picture's pixels are. One pixel in from the
        // corner lands inside the view and samples its background.
        int[] at = new int[2];
        t.getLocationInWindow(at);
        // ColorUtils.calculateContrast returns a ratio from 1 (same luminance) to 21 (black on
        // white), and it rejects a translucent background colour.
        return androidx.core.graphics.ColorUtils.calculateContrast(t.getCurrentTextColor(), picture.getPixel(at[0] + 1, at[1] + 1));
    }

    /** The text the prompter draws: that of the layout its onDraw built, once its drawing is on (else ""). */
    private static String drawnText(View prompter) {
        // Reads the private fields "layout" and "drawEnabled" by name; the layout's text is what
        // onDraw renders.
        android.text.Layout layout = org.robolectric.util.ReflectionHelpers.getField(prompter, "layout");
        boolean on = org.robolectric.util.ReflectionHelpers.getField(prompter, "drawEnabled");
        // Returns "" while drawing is off or no layout exists, so comparisons against a real
        // script fail until it is drawn.
        return on && layout != null ? layout.getText().toString() : "";
    }

    /** The phone's gallery (MediaStore) with one video in the camera roll. */
    private static android.content.ContentProvider ownClipGallery(File video, long durationMs, int width, int height) {
        // Answers every query with the same single video row, whatever the URI, selection or
        // order; writes change nothing.
        return new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                // The row holds seven columns: id 1, name, duration, width, height, absolute path
                // and the bucket "Camera".
                java.util.Map<String, Object> row = new java.util.HashMap<>();
                row.put(MediaStore.Video.Media._ID, 1L);
                row.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
                row.put(MediaStore.Video.Media.DURATION, durationMs);
                row.put(MediaStore.Video.Media.WIDTH, width);
                row.put(MediaStore.Video.Media.HEIGHT, height);
                row.put(MediaStore.Video.Media.DATA, video.getAbsolutePath());
                row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
                // A null projection returns all seven columns, in the HashMap's iteration order.
                String[] names = columns != null ? columns : row.keySet().toArray(new String[0]);
                android.database.MatrixCursor c = new android.database.MatrixCursor(names);
                Object[] values = new Object[names.length];
                // A requested column that the row does not have gets null.
                for (int i = 0; i < names.length; i++) values[i] = row.get(names[i]);
                c.addRow(values);
                return c;
            }
            @Override public String getType(Uri uri) { return "video/mp4"; }
            @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
        };
    }

    /** A short tap on the record button (it reacts to touches, not clicks). */
    private static void tapToRecord(AppDriver app, View button) {
        // Down and up at (10, 10), 50 ms apart in event time; both use the same down time, as one
        // gesture.
        long t = android.os.SystemClock.uptimeMillis();
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        System.out.println("[app] tap record");
        // Idles the main looper so the button's handling of the gesture runs before the caller's
        // next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * AI cover: template categories, an empty history, covers made from a cropped photo, a save to
     * the gallery, an own edited cover, and a history grouped by day.
     */
    @Test
    public void aiCoverIsMadeFromACroppedPhotoAndSavedToTheGallery() throws Exception {
        AppDriver app = new AppDriver("media-ai-cover");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapTile(app, main, "AI封面");
        assertTrue(app.runUntil(() -> app.current() instanceof CoverAiActivity, 10));
        View templates = app.current().findViewById(R.id.view_pager_template_list);
        // Not asserted; it gives the template pager time to list before the picture.
        app.runUntil(() -> listed(templates), 10);
        app.see("screen AI cover templates", app.current());
        belowStatusBar(app.current(), R.id.iv_back, "the AI cover page's back sign");
        // the second tab, the server's cover category 热门封面 (a number id), lists its templates
        Activity coverAi = app.current();
        // The category row; position 1 is checked to be the server's 热门封面.
        RecyclerView tabs = coverAi.findViewById(R.id.rv_template_category);
        assertTrue(app.runUntil(() -> tabs.findViewHolderForAdapterPosition(1) != null, 10));
        View hotCovers = tabs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("热门封面", ((TextView) hotCovers.findViewById(R.id.tv_category_name)).getText().toString());
        app.click(hotCovers, "热门封面");
        // Reads the data of the first RecyclerView inside the fragment tagged "f1", but only once
        // that list is shown and has a holder at position 0; until then it returns an empty list.
        java.util.function.Supplier<List<?>> hot = () -> {
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) coverAi).getSupportFragmentManager().findFragmentByTag("f1");
            RecyclerView list = page == null || page.getView() == null ? null : find(page.requireView(), RecyclerView.class);
            return list == null || !list.isShown() || !(list.getAdapter() instanceof BaseQuickAdapter)
                    || list.findViewHolderForAdapterPosition(0) == null ? List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        };
        // Exactly two templates in 热门封面.
        assertTrue("热门封面 lists its templates", app.runUntil(() -> hot.get().size() == 2, 10));
        assertEquals("大字标题封面", ((com.elvivan.galvafen.bean.aiCover.CoverTemplateBean) hot.get().get(0)).getName());
        app.see("screen AI cover hot covers", coverAi);
        // 历史 before any cover: its empty view reads 暂无数据, and no view there reads an id word
        app.click(coverAi.findViewById(R.id.iv_history), "历史 (no cover yet)");
        // The history screen opens and shows 暂无数据.
        assertTrue("历史 is empty", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryActivity
                && shows(app.current(), "暂无数据"), 10));
        // "tips" and "empty text" are the words ruled out; no shown text view may read either one.
        assertTrue("no id words", !shows(app.current(), "tips") && !shows(app.current(), "empty text"));
        app.see("screen AI cover history empty", app.current());
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == coverAi, 10));
        // view_img starts the cover-from-a-picture flow that leads into the gallery and the crop
        // screen.
        app.click(app.current().findViewById(R.id.view_img), "AI cover from a picture");
        File picture = photo(app, "cover.jpg");
        pickInGallery(app, picture);
        File out = keepWholePicture(app, picture);

        // as it shows, while the covers are made, the tips read nothing (no id word); frames come as the clock runs,
        // as on a phone (the host's frames advance its clock on their own, seconds within one idle while the cards move)
        ShadowChoreographer.setPaused(true);
        Activity make;
        try {
            assertTrue("the AI cover page opens", app.runUntil(() -> app.current() instanceof CoverAiMakeActivity, 10));
            make = app.current();
            // Only 2 is allowed here. The title row at least 72 high means it is padded for the
            // status bar, and the first card must have a holder.
            assertTrue(app.runUntil(() -> make.findViewById(R.id.cons_title).getHeight() >= 72 // padded for the status bar
                    && ((RecyclerView) make.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0) != null, 2));
            // The tips view is empty, and no shown view reads the word "tips".
            assertTrue("no view reads tips", ((TextView) make.findViewById(R.id.tips)).getText().length() == 0 && !shows(make, "tips"));
            app.see("screen AI covers being made", make);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        // The server's first cover task must reach "makeSuccess"; a task without taskStatus
        // compares as "" and keeps the wait going.
        assertTrue("the covers are made", app.runUntil(() -> !MediaApi.coverTasks(server).isEmpty()
                && "makeSuccess".equals(String.valueOf(MediaApi.coverTasks(server).get(0).has("taskStatus")
                ? MediaApi.coverTasks(server).get(0).get("taskStatus").getAsString() : "")), 30));
        // coverShown requires all four covers to have a drawable, alongside the prompt text.
        assertTrue("the covers show", app.runUntil(() -> "请选择满意的封面保存".equals(((TextView) make.findViewById(R.id.tips)).getText().toString())
                && coverShown((RecyclerView) make.findViewById(R.id.mRecyclerView)), 20));
        app.see("screen AI covers", make);
        belowStatusBar(make, R.id.iv_back, "the AI covers' back sign");
        JsonObject task = MediaApi.coverTasks(server).get(0);
        byte[] uploaded = MediaApi.stored(server, task.get("imageUrl").getAsString());
        assertNotNull("the cropped picture was uploaded", uploaded);
        // The upload's length equals the cropped file's length, which is the photo's length
        // because keepWholePicture copies it unchanged.
        assertEquals(out.length(), uploaded.length);
        // the tourist's one trial is used up
        assertTrue(app.runUntil(() -> ((TextView) make.findViewById(R.id.txt_free_count)).getText().toString().contains("试用次数已用完"), 10));

        RecyclerView covers = make.findViewById(R.id.mRecyclerView);
        app.click(covers.findViewHolderForAdapterPosition(0).itemView, "the first cover");
        assertTrue(app.runUntil(() -> app.current() instanceof CoverAiDetailActivity, 10));
        Activity detail = app.current();
        // The app's camera folder; the saved file is recognised by the "AR_img_" prefix and a
        // non-zero length.
        File dcim = new File(ArCameraUtil.dcimCameraDir);
        app.click(detail.findViewById(R.id.btn_save), "save");
        assertTrue("the cover is saved to the gallery", app.runUntil(() -> dcim.listFiles() != null
                && java.util.Arrays.stream(dcim.listFiles()).anyMatch(f -> f.getName().startsWith("AR_img_") && f.length() > 0), 20));
        app.see("screen AI cover saved", detail);

        // 编辑封面: an own picture, cropped, gets a text in the editor; the tick opens 保存封面, whose 保存 keeps it
        detail.onBackPressed();
        make.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() instanceof CoverAiActivity, 10));
        app.click(app.current().findViewById(R.id.iv_make), "edit a cover");
        File own = photo(app, "own-cover.jpg");
        pickInGallery(app, own);
        keepWholePicture(app, own);
        assertTrue("the editor opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.edit.CoverAiEditActivity, 10));
        Activity editor = app.current();
        EditText text = editor.findViewById(R.id.et_current_text);
        // A new text starts as 输入文字..., which marks it as the chosen text.
        assertTrue("its text is chosen", app.runUntil(() -> "输入文字...".equals(text.getText().toString()), 10));
        text.setText("我的封面");
        app.see("screen own cover editor", editor);
        app.click(editor.findViewById(R.id.btn_confirm), "the tick");
        assertTrue("保存封面 opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.save.CoverSaveCoverActivity
                && shows(app.current(), "保存封面"), 10));
        Activity save = app.current();
        app.see("screen own cover save", save);
        // Counted before saving, because the record list holds the records of earlier tests too.
        int records = MediaApi.coverRecords(server).size(); // the server's, of every test
        app.click(save.findViewById(R.id.btn_save), "save");
        // Both the 保存成功 text and exactly one new server record are required.
        assertTrue("the cover is saved", app.runUntil(() -> shows(save, "保存成功") && MediaApi.coverRecords(server).size() == records + 1, 20));
        // The new record is at index records, which the check below relies on; it means records
        // are appended.
        byte[] kept = MediaApi.stored(server, MediaApi.coverRecords(server).get(records).get("imageUrl").getAsString());
        // Some file in the camera folder must hold exactly the stored bytes of the new record's
        // image.
        assertTrue("the saved cover is in the gallery", java.util.Arrays.stream(dcim.listFiles()).anyMatch(f -> {
            try { return java.util.Arrays.equals(kept, java.nio.file.Files.readAllBytes(f.toPath())); } catch (java.io.IOException e) { return false; }
        }));
        app.see("screen own cover saved", save);

        // 历史: the covers made before, by day (today's: the four AI covers of the photo and the own cover, newest first)
        for (int i = 0; i < 3 && !(app.current() instanceof CoverAiActivity); i++) {
            Activity at = app.current();
            at.onBackPressed();
            assertTrue(app.runUntil(() -> app.current() != at, 10));
        }
        assertTrue("back on AI封面", app.current() instanceof CoverAiActivity);
        app.click(app.current().findViewById(R.id.iv_history), "历史");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryActivity, 10));
        Activity history = app.current();
        RecyclerView days = history.findViewById(R.id.mRecyclerView);
        // Today's date in the default time zone, in the yyyy-MM-dd form the day row shows.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue("today's covers are listed under today's date, with their pictures", app.runUntil(() -> {
            RecyclerView.ViewHolder day = days.findViewHolderForAdapterPosition(0);
            // Exactly one day group; a second group would mean covers listed under another date.
            if (day == null || days.getAdapter().getItemCount() != 1) return false;
            RecyclerView images = day.itemView.findViewById(R.id.rv_images);
            return today.equals(((TextView) day.itemView.findViewById(R.id.tv_date)).getText().toString())
                    && images.getAdapter() != null && images.getAdapter().getItemCount() == 5 && historyShown(images, 5);
        }, 20));
        com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean listed = (com.elvivan.galvafen.bean.aiCover.CoverAiHistoryBean)
                ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().get(0);
        // The newest, the own cover, is first; the AI cover task's image follows at index 1.
        assertEquals("the own cover, the newest, comes first", MediaApi.coverRecords(server).get(records).get("imageUrl").getAsString(),
                listed.getImages().get(0).getImageUrl());
        assertEquals("then the AI covers of the photo", task.get("imageUrl").getAsString(), listed.getImages().get(1).getImageUrl());
        app.see("screen AI cover history", history);
        app.close();
    }

    /** The first n covers of a day of the AI cover history (each cell is its picture) show their pictures. */
    private static boolean historyShown(RecyclerView images, int n) {
        // Each cell's item view is itself the ImageView; a missing holder or a drawable that is
        // not a bitmap yields false.
        for (int i = 0; i < n; i++) {
            RecyclerView.ViewHolder h = images.findViewHolderForAdapterPosition(i);
            if (h == null || !(((android.widget.ImageView) h.itemView).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        }
        return true;
    }

    /** Each of the four covers shows its picture. */
    private static boolean coverShown(RecyclerView covers) {
        // Checks exactly four positions and accepts any drawable, a placeholder included, unlike
        // the other picture checks, which require a BitmapDrawable.
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder h = covers.findViewHolderForAdapterPosition(i);
            if (h == null || ((android.widget.ImageView) h.itemView.findViewById(R.id.iv_cover)).getDrawable() == null) return false;
        }
        return true;
    }

    /** The list's first n items show their pictures. */
    private static boolean pictured(RecyclerView list, int n) {
        // A null list yields false; otherwise the first n rows must each show a BitmapDrawable in
        // iv_preview.
        for (int i = 0; list != null && i < n; i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h == null || !(((android.widget.ImageView) h.itemView.findViewById(R.id.iv_preview)).getDrawable()
                    instanceof android.graphics.drawable.BitmapDrawable)) return false;
        }
        return list != null;
    }

    /** The cover editor's word-art list wholly in the window (the shown category page), else null. */
    private static RecyclerView shownWordArts(Activity editor) {
        List<View> all = new ArrayList<>();
        collect(editor.getWindow().getDecorView(), all);
        // Only the list wholly inside the window counts, which picks the shown category page out
        // of several pages that may be laid out.
        return all.stream().filter(v -> v instanceof RecyclerView && v.isShown() && wholly(v) != null
                && ((RecyclerView) v).getAdapter() instanceof com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter
                && ((RecyclerView) v).findViewHolderForAdapterPosition(0) != null).map(v -> (RecyclerView) v).findFirst().orElse(null);
    }

    /** The id of the word art the shown list marks (its mark shown), else 0. */
    private static long markedWordArt(Activity editor) {
        // 0 when no word-art list is shown.
        RecyclerView list = shownWordArts(editor);
        if (list == null) return 0L;
        com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter arts =
                (com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter) list.getAdapter();
        // The adapter's selectedPosition picks the row; that row's view_selected must be shown for
        // the id to count.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(arts.selectedPosition);
        return h != null && h.itemView.findViewById(R.id.view_selected).isShown() ? arts.getSelectedItem().getId() : 0L;
    }

    /**
     * A template from the inspiration tab's 封面 list is filled with the user's photo, saved, then
     * edited with a word art and a font and saved again.
     */
    @Test
    public void coverFromATemplateOfTheInspirationTabIsSavedToTheGallery() throws Exception {
        AppDriver app = new AppDriver("media-template-cover");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapInspirationTab(app, main);
        assertTrue("the server's tabs are shown", app.runUntil(() -> shownTabs(main) != null, 10));
        com.flyco.tablayout.SlidingTabLayout tabs = shownTabs(main);
        // Index 2 of the server's tabs is expected to be 封面.
        assertEquals("封面", tabs.getTitleView(2).getText().toString());
        // The click goes to the title's parent, the tab's clickable container.
        app.click((View) tabs.getTitleView(2).getParent(), "tab cover templates");
        Class<?> covers = com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverAdapter.class;
        assertTrue("the cover templates are listed", app.runUntil(() -> shownListOf(main, covers) != null, 20));
        app.see("tab inspiration, cover templates", main);
        app.click(shownListOf(main, covers).findViewHolderForAdapterPosition(0).itemView, "the first template");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateDetailActivity, 10));
        app.click(app.current().findViewById(R.id.btn_make), "make a cover with it");
        File picture = photo(app, "for-template.jpg");
        pickInGallery(app, picture);
        keepWholePicture(app, picture);

        // the template's package is fetched, unpacked and installed; the picture takes the template's place
        Class<com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateMakeActivity> makeType =
                com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateMakeActivity.class;
        // Up to 30, while the template's package is fetched and installed; a non-null timeline
        // marks the cover as built.
        assertTrue("the template is made with the picture", app.runUntil(() -> makeType.isInstance(app.current())
                && makeType.cast(app.current()).getMTimeline() != null, 30));
        com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateMakeActivity make = makeType.cast(app.current());
        // The cover takes the picture's 64 px width.
        assertEquals("the cover has the picture's size", 64, make.getMTimeline().getVideoRes().imageWidth);
        app.see("screen cover from a template", make);
        // Public DCIM/camera, where the saved file is expected with an "IMG_" prefix.
        File album = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "camera");
        // Counted first, because earlier tests have already added records.
        int records = MediaApi.coverRecords(server).size(); // the server's, of every test
        app.click(make.findViewById(R.id.btn_save), "save");
        assertTrue("the cover is saved and recorded", app.runUntil(() -> shows(make, "保存成功"), 20));
        assertEquals(records + 1, MediaApi.coverRecords(server).size());
        JsonObject record = MediaApi.coverRecords(server).get(records);
        assertEquals("ct1", record.get("templateId").getAsString());
        // Exactly one IMG_ file; the bytes check below then ties that file to the server's stored
        // image.
        File[] saved = album.listFiles((d, n) -> n.startsWith("IMG_"));
        assertTrue("the cover is saved to the gallery", saved != null && saved.length == 1);
        assertArrayEquals("the saved cover is the one uploaded", java.nio.file.Files.readAllBytes(saved[0].toPath()),
                MediaApi.stored(server, record.get("imageUrl").getAsString()));
        app.see("screen cover from a template saved", make);

        // 编辑: the editor opens on the template with its text chosen; its confirm leads to 保存封面, whose save records the cover
        app.click(onTop(app, R.id.iv_close), "close the saved notice");
        assertTrue(app.runUntil(() -> onTop(app, R.id.iv_close) == null || !onTop(app, R.id.iv_close).isShown(), 5));
        app.click(make.findViewById(R.id.btn_edit), "edit");
        assertTrue("the editor opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.edit.CoverAiEditActivity, 10));
        Activity editor = app.current();
        // The editor opens with the template's own text, 大字标题, chosen.
        assertTrue("the template's text is chosen", app.runUntil(() ->
                "大字标题".equals(((TextView) editor.findViewById(R.id.et_current_text)).getText().toString()), 10));
        app.see("screen cover editor", editor);
        // its tabs read dark on the light panel, the chosen one marked; the pages show their words (字号 加粗 ..., 大小, 左对齐 ...)
        com.flyco.tablayout.SlidingTabLayout editTabs = editor.findViewById(R.id.main_tab_layout);
        assertEquals("样式", editTabs.getTitleView(0).getText().toString());
        // The chosen tab uses the c_333333 colour.
        assertEquals("the chosen tab reads dark", editor.getColor(R.color.c_333333), editTabs.getTitleView(0).getCurrentTextColor());
        assertTrue("the style page's words show", shows(editor, "字号") && shows(editor, "加粗") && shows(editor, "下划线"));
        String[] pages = {"word art", "font", "highlight", "arrangement"};
        // Visits tabs 1 to 4 in turn, each waiting for the pager's current item to match; page is
        // a final copy of i for the lambda.
        for (int i = 1; i < 5; i++) {
            int page = i;
            app.click((View) editTabs.getTitleView(i).getParent(), "tab " + editTabs.getTitleView(i).getText());
            assertTrue(app.runUntil(() -> ((androidx.viewpager.widget.ViewPager) editor.findViewById(R.id.view_pager)).getCurrentItem() == page, 10));
            app.see("screen cover editor " + pages[i - 1], editor);
        }
        assertTrue("the highlight and arrangement words show", shows(editor, "大小") && shows(editor, "左对齐") && shows(editor, "行间距"));
        // 花字 lists the server's word arts, 字体 its fonts, with their pictures; a pick (fetched, installed) reaches the text's caption
        java.lang.reflect.Field editTimeline = editor.getClass().getDeclaredField("mTimeline");
        editTimeline.setAccessible(true);
        com.meicam.sdk.NvsTimeline coverTimeline = (com.meicam.sdk.NvsTimeline) editTimeline.get(editor);
        Class<?> artsType = com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter.class;
        app.click((View) editTabs.getTitleView(1).getParent(), "tab 花字");
        assertTrue("the word arts show their pictures", app.runUntil(() -> pictured(shownListOf(editor, artsType), 3), 10));
        // Position 1 of the word arts is the free one, whose package id is wordart7101.
        app.click(shownListOf(editor, artsType).findViewHolderForAdapterPosition(1).itemView, "the free word art");
        assertTrue(app.runUntil(() -> "wordart7101".equals(coverTimeline.getFirstCaption().getModularCaptionRendererPackageId()), 10));
        app.see("screen cover editor word art picked", editor);
        // another category's page, opened after the pick, marks the same word art where it lists it
        RecyclerView artCategories = editor.findViewById(R.id.rv_word_art_category);
        app.click(artCategories.findViewHolderForAdapterPosition(1).itemView, "word art category 综艺");
        // The 综艺 page marks 7101 and does not list 7102, so the mark follows the pick, not a
        // position.
        assertTrue("综艺 lists and marks the picked word art", app.runUntil(() -> markedWordArt(editor) == 7101L
                && ((com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverWordArtAdapter) shownWordArts(editor).getAdapter())
                .getData().stream().noneMatch(w -> w.getId() == 7102L), 10));
        app.see("screen cover editor word art category marks the pick", editor);
        app.click(artCategories.findViewHolderForAdapterPosition(0).itemView, "word art category 热门");
        // Back on 热门 the mark still shows, and position 2, the VIP art, is laid out.
        assertTrue(app.runUntil(() -> markedWordArt(editor) == 7101L && shownWordArts(editor).findViewHolderForAdapterPosition(2) != null, 10));
        Class<?> fontsType = com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.RalraZoAdapter.class;
        app.click((View) editTabs.getTitleView(2).getParent(), "tab 字体");
        assertTrue("the fonts show their pictures", app.runUntil(() -> pictured(shownListOf(editor, fontsType), 3), 10));
        // Position 2 of the fonts, 等宽体, sets the caption's font to font-noto-mono.ttf.
        app.click(shownListOf(editor, fontsType).findViewHolderForAdapterPosition(2).itemView, "the font 等宽体");
        assertTrue(app.runUntil(() -> coverTimeline.getFirstCaption().getFontFilePath().endsWith("font-noto-mono.ttf"), 10));
        app.see("screen cover editor font picked", editor);
        // a tourist's confirm with the VIP word art meets the VIP offer; closed, the free one goes on to 保存封面
        app.click((View) editTabs.getTitleView(1).getParent(), "tab 花字");
        // Position 2 on 热门 is the VIP art 7102; a tourist who confirms with it meets the offer.
        app.click(shownWordArts(editor).findViewHolderForAdapterPosition(2).itemView, "the VIP word art");
        assertTrue(app.runUntil(() -> "wordart7102".equals(coverTimeline.getFirstCaption().getModularCaptionRendererPackageId()), 10));
        app.click(editor.findViewById(R.id.btn_confirm), "confirm the edit");
        // The offer counts as shown once txt_right is on top and 会员花字 appears on the editor.
        assertTrue("the VIP offer shows its benefits", app.runUntil(() -> onTop(app, R.id.txt_right) != null && onTop(app, R.id.txt_right).isShown()
                && shows(editor, "会员花字"), 10));
        app.see("screen cover editor VIP offer", editor);
        app.click(onTop(app, R.id.iv_close), "close the VIP offer");
        assertTrue(app.runUntil(() -> onTop(app, R.id.txt_right) == null || !onTop(app, R.id.txt_right).isShown(), 5));
        // The free art is chosen again after closing the offer, and the next confirm goes on.
        app.click(shownWordArts(editor).findViewHolderForAdapterPosition(1).itemView, "the free word art");
        assertTrue(app.runUntil(() -> "wordart7101".equals(coverTimeline.getFirstCaption().getModularCaptionRendererPackageId()), 10));
        app.click(editor.findViewById(R.id.btn_confirm), "confirm the edit");
        assertTrue("保存封面 opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.aiCocer.save.CoverSaveCoverActivity
                && shows(app.current(), "保存封面"), 10));
        Activity save = app.current();
        // the save screen's cover has the picked word art on that text's caption
        assertTrue("the text's caption carries the word art", app.runUntil(() -> {
            // Read through ReflectionHelpers each time, because the save screen may build its
            // timeline after it opens.
            com.meicam.sdk.NvsTimeline t = org.robolectric.util.ReflectionHelpers.getField(save, "mTimeline");
            return t != null && t.getFirstCaption() != null && "大字标题".equals(t.getFirstCaption().getText())
                    && "wordart7101".equals(t.getFirstCaption().getModularCaptionRendererPackageId());
        }, 10));
        app.see("screen save cover", save);
        app.click(save.findViewById(R.id.btn_save), "save");
        // records + 2: the earlier save and this one, both added by this test.
        assertTrue("the edited cover is saved and recorded", app.runUntil(() -> MediaApi.coverRecords(server).size() == records + 2, 20));
        assertEquals("ct1", MediaApi.coverRecords(server).get(records + 1).get("templateId").getAsString());
        app.see("screen save cover saved", save);
        app.close();
    }

    /**
     * Face swap: a template from the inspiration tab, a photo added through three dialogs, the
     * result, a membership offer, the leave offer, a second photo, then a member's WeChat share.
     */
    @Test
    public void faceSwapPutsTheChosenFaceOnATemplateVideo() throws Exception {
        AppDriver app = new AppDriver("media-face-swap");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the inspiration tab's face templates
        tapInspirationTab(app, main);
        assertTrue("the server's tabs are shown", app.runUntil(() -> shownTabs(main) != null, 10));
        com.flyco.tablayout.SlidingTabLayout tabs = shownTabs(main);
        // Index 3 of the server's tabs is expected to be 换脸.
        assertEquals("换脸", tabs.getTitleView(3).getText().toString());
        app.click((View) tabs.getTitleView(3).getParent(), "tab face swap");
        Class<?> faces = com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceAdapter.class;
        assertTrue("the face templates are listed", app.runUntil(() -> shownListOf(main, faces) != null, 20));
        android.widget.ImageView card = shownListOf(main, faces).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_face_image);
        assertTrue("the card shows its picture", app.runUntil(() -> card.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
        app.see("tab inspiration, face templates", main);
        // The first face template from the default data, which the server's library was built
        // from.
        JsonObject template = ApiServer.defaultData().getAsJsonObject("library").getAsJsonArray("faceTemplates").get(0).getAsJsonObject();
        app.click(shownListOf(main, faces).findViewHolderForAdapterPosition(0).itemView, "the first face template");
        assertTrue(app.runUntil(() -> app.current() instanceof StartMakingActivity, 10));
        Activity making = app.current();
        // the first face swap shows its guide, which a tap passes
        app.click(making.findViewById(com.elvivan.tici.R.id.ivImage), "the face-swap guide");
        belowStatusBar(making, R.id.cons_title, "the face swap's title row");

        // a face photo added to the row: a small square in the window, with room for more beside it
        app.click(making.findViewById(R.id.iv_start_add), "add a face photo");
        seeDialog(app, R.id.tv_reminder_bt_ok, "popup face swap reminder");
        tapInDialog(app, R.id.tv_reminder_bt_ok, "reminder: ok");
        seeDialog(app, R.id.btConfirm, "popup face swap photo tips");
        // the tips, a dialog, take every touch while they show, also beside their box (开始制作 takes its tap once the dialogs are gone)
        AssertionError refused = assertThrows(AssertionError.class,
                () -> app.click(making.findViewById(R.id.bt_start_making), "start making under the photo tips"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("takes every touch"));
        tapInDialog(app, R.id.btConfirm, "photo tips: confirm");
        seeDialog(app, R.id.tvOpenPhoto, "popup face swap photo source");
        tapInDialog(app, R.id.tvOpenPhoto, "from the album");
        pickInGallery(app, photo(app, "me.jpg"));
        RecyclerView row = making.findViewById(R.id.mRecyclerView);
        assertTrue("the photo is in the row", app.runUntil(() -> row.findViewHolderForAdapterPosition(0) != null, 20));
        assertTrue("the photo shows", app.runUntil(() -> photoShown(row, 0), 10));
        View cell = row.findViewHolderForAdapterPosition(0).itemView;
        // Wholly in the window, square, and with four such cells still narrower than the row: a
        // 240 px cell passes in a 1000 px row, since 960 < 1000.
        assertTrue("the photo's cell is a small square in the window", wholly(cell) != null
                && cell.getWidth() == cell.getHeight() && cell.getWidth() * 4 < row.getWidth());
        app.see("screen face swap photo added", making);
        app.click(making.findViewById(R.id.bt_start_making), "start making with the photo picked");

        // face task, progress, result
        assertTrue("the result screen opens", app.runUntil(() -> app.current() instanceof MakingDoneActivity, 60));
        Activity done = app.current();
        app.see("screen face swap result", done);
        List<JsonObject> tasks = MediaApi.faceTasks(server);
        assertEquals(1, tasks.size());
        JsonObject task = tasks.get(0);
        assertEquals(template.get("templateId").getAsString(), task.getAsJsonObject("template").get("templateId").getAsString());
        // The photo reached the server's store; the task refers to it by imageUrl.
        assertNotNull("the face photo was uploaded first", MediaApi.stored(server, task.get("imageUrl").getAsString()));
        assertEquals("success", task.get("status").getAsString());
        // The result's video extra is the template's material URL, which is what this server hands
        // back.
        assertEquals(template.get("materialUrl").getAsString(), done.getIntent().getStringExtra("video"));

        // a tourist is no member: the result offers membership, whose buy button opens the VIP centre
        assertTrue("the membership offer shows", app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ivBuy) != null, 15));
        app.see("popup face swap membership offer", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.ivBuy), "become a member");
        // Matched by simple class name.
        assertTrue("the VIP centre opens", app.runUntil(() ->
                app.current().getClass().getSimpleName().equals("CSVIPCenterActivity"), 10));

        // the VIP centre closed once its close shows; Back from the result, whose leave offer is given up; the same
        // template again, and a second photo added beside the stored one
        View close = app.current().findViewById(R.id.page_finish);
        // The close starts hidden and must become VISIBLE before it is tapped.
        assertTrue("the VIP centre's close shows", app.runUntil(() -> close.getVisibility() == View.VISIBLE, 10));
        app.click(close, "close the VIP centre");
        assertTrue(app.runUntil(() -> app.current() == done, 10));
        done.onBackPressed();
        // The leave offer counts as shown once its give-up button is shown and laid out.
        assertTrue("the leave offer shows", app.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ivGiveUp).isShown()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivGiveUp).getWidth() > 0, 10));
        View leavePlayer = ShadowDialog.getLatestDialog().findViewById(R.id.mLeavePlayer);
        // The player inside it must be shown and taller than half its width.
        assertTrue("the leave offer shows the result's video", leavePlayer.isShown() && leavePlayer.getHeight() > leavePlayer.getWidth() / 2);
        app.see("popup face swap leave offer", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        tapInDialog(app, R.id.ivGiveUp, "leave the result: give up");
        // Giving up returns straight to the main screen, where the face list is still shown.
        assertTrue(app.runUntil(() -> app.current() == main, 10));
        app.click(shownListOf(main, faces).findViewHolderForAdapterPosition(0).itemView, "the first face template again");
        assertTrue(app.runUntil(() -> app.current() instanceof StartMakingActivity, 10));
        Activity again = app.current();
        app.click(again.findViewById(R.id.iv_start_add), "add a second face photo");
        tapInDialog(app, R.id.tv_reminder_bt_ok, "reminder: ok");
        tapInDialog(app, R.id.tvOpenPhoto, "from the album");
        pickInGallery(app, photo(app, "me-smiling.jpg"));
        RecyclerView row2 = again.findViewById(R.id.mRecyclerView);
        // Position 1 is the new photo; position 0 is the photo stored from the first round.
        assertTrue("the second photo is in the row", app.runUntil(() -> row2.findViewHolderForAdapterPosition(1) != null, 20));
        assertTrue("the second photo shows", app.runUntil(() -> photoShown(row2, 1), 10));
        android.graphics.Rect first = wholly(row2.findViewHolderForAdapterPosition(0).itemView);
        android.graphics.Rect second = wholly(row2.findViewHolderForAdapterPosition(1).itemView);
        // Both cells are whole, share a top, and the second starts at or after the first's right
        // edge.
        assertTrue("both photos are wholly in the window, side by side", first != null && second != null
                && second.left >= first.right && second.top == first.top);
        app.see("screen face swap second photo added", again);
        // The tourist's driver is closed before the member phase starts a new phone.
        app.close();

        // a member (the server's data makes the new user a member) shares the result: 微信好友 asks the server for the
        // result's share (its video and cover) and hands it to WeChat
        server.config("touristDefaults").addProperty("memberFlag", true);
        try {
            ShadowMMKV.reset(); // a phone without the tourist's stored login: the server logs it in as a new user
            AppDriver member = new AppDriver("media-face-swap-member");
            Activity home = start(member);
            shadowOf(member.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapInspirationTab(member, home);
            assertTrue(member.runUntil(() -> shownTabs(home) != null, 10));
            member.click((View) shownTabs(home).getTitleView(3).getParent(), "tab face swap");
            assertTrue(member.runUntil(() -> shownListOf(home, faces) != null, 20));
            member.click(shownListOf(home, faces).findViewHolderForAdapterPosition(0).itemView, "the first face template");
            assertTrue(member.runUntil(() -> member.current() instanceof StartMakingActivity, 10));
            Activity make = member.current();
            // No guide or photo tips this time; only the reminder and the source dialogs are
            // passed.
            member.click(make.findViewById(R.id.iv_start_add), "add a face photo"); // the guide and the photo tips were passed before (the app keeps its settings)
            tapInDialog(member, R.id.tv_reminder_bt_ok, "reminder: ok");
            seeDialog(member, R.id.tvOpenPhoto, "popup face swap photo source (member)");
            tapInDialog(member, R.id.tvOpenPhoto, "from the album");
            pickInGallery(member, photo(member, "member.jpg"));
            RecyclerView faceRow = make.findViewById(R.id.mRecyclerView);
            assertTrue(member.runUntil(() -> photoShown(faceRow, 0), 20));
            member.click(make.findViewById(R.id.bt_start_making), "start making");
            assertTrue("the result screen opens", member.runUntil(() -> member.current() instanceof MakingDoneActivity, 60));
            Activity result = member.current();
            // viewPanel GONE means no membership veil lies over a member's result.
            assertTrue("a member's result has no membership veil", member.runUntil(() ->
                    result.findViewById(R.id.viewPanel).getVisibility() == View.GONE, 10));
            // Counts logged requests equal to the share-info call, so the check needs one new
            // request, not merely any request.
            java.util.function.IntSupplier asked = () -> (int) server.requests().stream()
                    .filter("GET /open/galvafen/task/face/getShareInfo"::equals).count();
            int before = asked.getAsInt();
            // The callback from before the tap, kept in a one-element array so the lambda can read
            // it.
            Object[] handed = {sharedToWeChat()};
            member.click(result.findViewById(R.id.tv_wechat_share), "微信好友");
            // Passes when exactly one more share-info request was made and a different, non-null
            // callback is present.
            boolean shared = member.runUntil(() -> asked.getAsInt() == before + 1 && sharedToWeChat() != null && sharedToWeChat() != handed[0], 15);
            // The message lists the request delta, whether a new callback was handed over, and
            // whether a dialog is open, so a failure shows which step stopped.
            assertTrue("the result's share is asked and handed to WeChat (asked " + (asked.getAsInt() - before) + ", handed "
                    + (sharedToWeChat() != handed[0]) + ", dialog " + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) + ")", shared);
            member.see("screen face swap result shared", result);
            member.close();
        } finally {
            server.config("touristDefaults").remove("memberFlag");
        }
    }

    /** The app's last share handed to WeChat (the callback it waits on), or null. */
    private static Object sharedToWeChat() {
        // Null when no WeChatHelper instance exists; otherwise its current shareCallback, which
        // the share test compares by identity.
        return app.wechat.WeChatHelper.instance == null ? null : app.wechat.WeChatHelper.instance.shareCallback;
    }

    /** Whether the face photo of that cell of the row shows its picture. */
    private static boolean photoShown(RecyclerView row, int position) {
        // The iv_start_image of that cell must hold a BitmapDrawable; a missing holder gives
        // false.
        RecyclerView.ViewHolder h = row.findViewHolderForAdapterPosition(position);
        return h != null && ((android.widget.ImageView) h.itemView.findViewById(R.id.iv_start_image)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable;
    }

    /** Whether a shown list under that view (a pager's page) lists items. */
    private static boolean listed(View root) {
        // The root itself is excluded, so the pager's own list never counts; a shown
        // BaseQuickAdapter list with data and a laid-out first row does.
        List<View> all = new ArrayList<>();
        collect(root, all);
        return all.stream().anyMatch(v -> v instanceof RecyclerView && v.isShown() && v != root
                && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().isEmpty()
                && ((RecyclerView) v).findViewHolderForAdapterPosition(0) != null);
    }

    /** Where a view lies in the window when it is wholly visible there, else null. */
    private static android.graphics.Rect wholly(View v) {
        // getGlobalVisibleRect returns only the visible part, so a 100 by 100 view half off screen
        // yields 100 by 50 and gives null.
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight() ? r : null;
    }

    /**
     * One-click editing: a picked 6 s video is captioned from its sound, and the test then checks
     * music, watermark, template, background, subtitle styling, the leave popup and a member's
     * export.
     */
    @Test
    public void oneClickEditingSubtitlesAPickedVideoFromItsSound() throws Exception {
        AppDriver app = new AppDriver("media-one-click-edit");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a 6 s video with sound in the gallery (the phone's media framework reports its length and size)
        File video = new File(app.app().getExternalFilesDir(null), "clip-6s.mp4");
        try (java.io.InputStream in = MediaJobsTest.class.getResourceAsStream("clip-6s.mp4")) {
            java.nio.file.Files.copy(in, video.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // Robolectric's metadata for that path: 6000 ms long, 180 wide and 320 high.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");

        tapTile(app, main, "一键成片");
        // The tile leads straight to the picker, which pickInGallery waits for.
        pickInGallery(app, video, "video/mp4");

        // its sound is cut out, uploaded and captioned; the editor opens with the captions
        assertTrue("the editor opens", app.runUntil(() -> app.current() instanceof com.elvivan.tici.ve.VideoEditingActivity, 60));
        Activity editor = app.current();
        // The editor was started with the picked video's path.
        assertEquals(video.getAbsolutePath(), editor.getIntent().getStringExtra("videoDesPath"));
        // the padded status view is at the top, the top row below it led by the back sign
        assertTrue(app.runUntil(() -> editor.findViewById(R.id.page_finish).getHeight() > 0, 10));
        int[] status = new int[2];
        editor.findViewById(R.id.status_view).getLocationOnScreen(status);
        // The status view sits at y 0 and is 72 px high, matching the status bar size
        // belowStatusBar uses.
        assertTrue("the status view is at the top", status[1] == 0 && editor.findViewById(R.id.status_view).getHeight() == 72);
        belowStatusBar(editor, R.id.page_finish, "the editor's back sign");
        int[] back = new int[2];
        editor.findViewById(R.id.page_finish).getLocationOnScreen(back);
        // The back sign sits at x 0 and above y 144, that is, within the row right after the 72 px
        // status view.
        assertTrue("the back sign leads the top row, right below the status view: " + back[0] + "," + back[1], back[0] == 0 && back[1] < 2 * 72);
        app.see("screen one-click editing", editor);
        List<JsonObject> tasks = EditApi.captionTasks(server);
        assertEquals(1, tasks.size());
        JsonObject task = tasks.get(0);
        assertNotNull("the sound was uploaded", MediaApi.stored(server, task.get("audioUrl").getAsString()));
        long ms = task.get("durationMs").getAsLong();
        // Between 5900 and 6300 ms: a margin around the 6000 ms clip for how the sound was cut.
        assertTrue("the uploaded sound is the video's 6 s: " + ms, ms >= 5900 && ms <= 6300);
        // The server answered with three captions for the clip.
        assertEquals(3, task.getAsJsonArray("captions").size());

        // the server's music is fetched and laid under the video (the music tab shows it in use); a watermark is picked
        byte[] tune = ApiServer.class.getResourceAsStream("/server/media/edit/music-morning.mp3").readAllBytes();
        File music = new File(FilePaths.INSTANCE.getMusicDir(), "music-morning.mp3");
        assertTrue("the music is fetched", app.runUntil(() -> music.length() == tune.length, 10));
        app.click(editor.findViewById(R.id.tab_music), "music");
        // The music name starts with 晨光小调; startsWith leaves room for anything after it.
        assertTrue("the music is in use", app.runUntil(() -> ((TextView) editor.findViewById(R.id.music_name)).getText().toString().startsWith("晨光小调"), 10));
        app.click(editor.findViewById(R.id.tab_mark), "watermarks");
        RecyclerView marks = editor.findViewById(R.id.mark_recycler_view);
        assertTrue("the watermarks are listed", app.runUntil(() -> marks.findViewHolderForAdapterPosition(0) != null, 10));
        app.click(marks.findViewHolderForAdapterPosition(0).itemView, "the first watermark");
        // The licence in the compound caption folder and the font in the font folder must both be
        // on the phone.
        assertTrue("its package, licence and font are fetched", app.runUntil(() -> new File(FilePaths.INSTANCE.getCompoundCaptionDir(), "LIC_shop_badge.lic").isFile()
                && new File(FilePaths.INSTANCE.getFontDir(), "font-cutive.ttf").length() > 0, 10));
        // The editor's private engine timeline, read by reflection.
        java.lang.reflect.Field engineTimeline = editor.getClass().getDeclaredField("timeline");
        engineTimeline.setAccessible(true);
        com.meicam.sdk.NvsTimeline timeline = (com.meicam.sdk.NvsTimeline) engineTimeline.get(editor);
        // At half the duration, a compound caption from the shop_badge package is present, and it
        // ends exactly where the timeline ends.
        assertTrue("the watermark's package is installed and laid over the whole video", app.runUntil(() -> timeline
                .getCompoundCaptionsByTimelinePosition(timeline.getDuration() / 2).stream()
                .anyMatch(c -> "shop_badge".equals(c.getCompoundCaptionPackageId()) && c.getOutPoint() == timeline.getDuration()), 10));
        app.see("screen one-click editing watermark", editor);
        // the server did not say the list is at its end, so pulling the list up asks for the next page
        int asked = Collections.frequency(server.requests(), "GET /index.php/index/getIpMarkList");
        // The list's parent is a SmartRefreshLayout; autoLoadMore returning true means loading was
        // started.
        assertTrue("more watermarks can be pulled up", ((com.scwang.smart.refresh.layout.SmartRefreshLayout) marks.getParent()).autoLoadMore());
        // A single further request for the watermark list follows the pull.
        assertTrue(app.runUntil(() -> Collections.frequency(server.requests(), "GET /index.php/index/getIpMarkList") == asked + 1, 10));

        // one click on the first template puts its title over the video
        app.click(editor.findViewById(R.id.tab_template), "templates");
        RecyclerView templates = editor.findViewById(R.id.template_recycler_view);
        assertTrue("the templates are listed", app.runUntil(() -> templates.findViewHolderForAdapterPosition(0) != null, 10));
        app.click(templates.findViewHolderForAdapterPosition(0).itemView, "the first template");
        app.click(editor.findViewById(R.id.tab_title), "titles");
        JsonObject edit = ApiServer.defaultData().getAsJsonObject("edit");
        // The first title of the first template in the server's edit data.
        String title = edit.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonArray("title_list").get(0)
                .getAsJsonObject().get("title").getAsString();
        assertTrue("the template's title is listed", app.runUntil(() -> shows(editor, title), 10));

        // a background picture of the server is fetched and put behind the video
        app.click(editor.findViewById(R.id.tab_background), "backgrounds");
        // Position 1 is what the test calls the first background, and it must be laid out before
        // it is tapped.
        assertTrue("the backgrounds are listed", app.runUntil(() -> backgroundList(editor) != null
                && backgroundList(editor).findViewHolderForAdapterPosition(1) != null, 10));
        app.click(backgroundList(editor).findViewHolderForAdapterPosition(1).itemView, "the first background");
        File background = new File(FilePaths.INSTANCE.getImageDir(), "bg-sunrise.jpg");
        byte[] served;
        try (java.io.InputStream in = ApiServer.class.getResourceAsStream("/server/media/edit/bg-sunrise.jpg")) {
            served = in.readAllBytes();
        }
        // The fetched picture is complete once its length equals the served resource's length.
        assertTrue("the background picture is fetched", app.runUntil(() -> background.length() == served.length, 10));

        app.click(editor.findViewById(R.id.tab_caption), "subtitles");
        // Every caption text from the server's task must appear as a shown text view.
        assertTrue("the subtitles are listed", app.runUntil(() -> {
            for (com.google.gson.JsonElement c : task.getAsJsonArray("captions")) {
                if (!shows(editor, c.getAsJsonObject().get("captionText").getAsString())) return false;
            }
            return true;
        }, 10));
        app.see("screen one-click editing subtitles", editor);
        // the subtitle panel's tabs read dark on the light panel, the chosen one marked; 样式's 对齐 offers its three words
        List<View> shown = new ArrayList<>();
        collect(editor.getWindow().getDecorView(), shown);
        // The subtitle panel's tabs are told apart from other tab rows by their first title, 内容.
        com.flyco.tablayout.SlidingTabLayout captionTabs = shown.stream().filter(v -> v instanceof com.flyco.tablayout.SlidingTabLayout
                && v.isShown() && "内容".contentEquals(((com.flyco.tablayout.SlidingTabLayout) v).getTitleView(0).getText()))
                .map(v -> (com.flyco.tablayout.SlidingTabLayout) v).findFirst().orElse(null);
        assertNotNull("the subtitle panel's tabs show", captionTabs);
        assertEquals("the chosen tab reads dark", editor.getColor(R.color.c_333333), captionTabs.getTitleView(0).getCurrentTextColor());
        // An unchosen tab, index 2, uses c_999999.
        assertEquals(editor.getColor(R.color.c_999999), captionTabs.getTitleView(2).getCurrentTextColor());
        app.click((View) captionTabs.getTitleView(1).getParent(), "tab 样式");
        assertTrue(app.runUntil(() -> editor.findViewById(R.id.tab_text_alignment) != null && editor.findViewById(R.id.tab_text_alignment).isShown(), 10));
        app.see("screen one-click editing subtitle style", editor);
        app.click(editor.findViewById(R.id.tab_text_alignment), "对齐");
        assertTrue("the alignment choices read", app.runUntil(() -> shows(editor, "左对齐") && shows(editor, "居中") && shows(editor, "右对齐"), 10));
        // the user scrolls the style page down to them
        List<View> words = new ArrayList<>();
        collect(editor.getWindow().getDecorView(), words);
        View left = words.stream().filter(v -> v instanceof TextView && v.isShown() && "左对齐".contentEquals(((TextView) v).getText())).findFirst().get();
        // Asks the parents to scroll the 左对齐 view fully into view immediately, as a user would
        // scroll down to it.
        left.requestRectangleOnScreen(new android.graphics.Rect(0, 0, left.getWidth(), left.getHeight()), true);
        app.see("screen one-click editing subtitle alignment", editor);
        // Back as a tourist: the membership check, then the retain popup with the prompt the server gives without a type
        editor.onBackPressed();
        Class<com.elvivan.tici.ve.view.dialog.VideoEditingRetainXPopup> retainType = com.elvivan.tici.ve.view.dialog.VideoEditingRetainXPopup.class;
        // The server's retain prompt without a type; its title and content must both show.
        JsonObject prompt = edit.getAsJsonObject("prompts").getAsJsonObject("retain");
        assertTrue("the retain popup shows the untyped prompt", app.runUntil(() -> find(editor.getWindow().getDecorView(), retainType) != null
                && shows(editor, prompt.get("title").getAsString()) && shows(editor, prompt.get("content").getAsString()), 10));
        // The app asked the server for the prompt before showing it.
        assertTrue(server.requests().contains("GET /index.php/index/getIxbeLia"));
        app.see("popup one-click editing leave", editor);
        // Dismissed directly; the wait that follows accepts either removal or hiding.
        find(editor.getWindow().getDecorView(), retainType).dismiss();
        assertTrue(app.runUntil(() -> find(editor.getWindow().getDecorView(), retainType) == null
                || !find(editor.getWindow().getDecorView(), retainType).isShown(), 5));

        // export: a tourist is offered membership first
        app.click(editor.findViewById(R.id.video_export), "export");
        Class<com.elvivan.tici.ve.view.dialog.VideoExportSetUpXPopup> setUp = com.elvivan.tici.ve.view.dialog.VideoExportSetUpXPopup.class;
        assertTrue("the export settings show", app.runUntil(() -> find(editor.getWindow().getDecorView(), setUp) != null
                && find(editor.getWindow().getDecorView(), setUp).isShown(), 10));
        app.see("popup one-click editing export settings", editor);
        // The popup's own video_export, not the editor's, starts the export.
        app.click(find(editor.getWindow().getDecorView(), setUp).findViewById(R.id.video_export), "export now");
        String offer = edit.get("memberOffer").getAsString();
        // The offer counts as shown once tvConfirm is on top and tvContent reads the server's
        // memberOffer.
        assertTrue("the membership offer shows", app.runUntil(() -> onTop(app, R.id.tvConfirm) != null
                && offer.equals(((TextView) onTop(app, R.id.tvContent)).getText().toString()), 10));
        // The membership check reached the server before the offer showed.
        assertTrue(server.requests().contains("GET /index.php/index/checkMember"));
        app.see("popup one-click editing export offer", onTop(app, R.id.tvConfirm).getRootView());

        // once the server's data marks this user a member, the export goes on to the editing engine and is saved
        app.click(onTop(app, R.id.ivClose), "close the offer");
        assertTrue("the offer closes", app.runUntil(() -> onTop(app, R.id.tvContent) == null || !onTop(app, R.id.tvContent).isShown(), 5));

        // Changes only this user's server record, so the next membership check answers yes.
        server.userOf(AppInfo.getAccessToken()).addProperty("memberFlag", true);
        // Gives the external storage directory StatFs numbers, so any free-space query on it has
        // an answer.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 100000, 100000);
        // the export settings stay open under the offer
        assertTrue(find(editor.getWindow().getDecorView(), setUp) != null && find(editor.getWindow().getDecorView(), setUp).isShown());
        app.click(find(editor.getWindow().getDecorView(), setUp).findViewById(R.id.video_export), "export as a member");
        // the export starts once the server's membership check answers; its progress shows until the export is saved (the
        // stand-in engine's 0.1 s, less than one step of the driver), so the progress is read, to its end, once it is saved
        assertTrue("the app tells it is saved", app.runUntil(() -> AppDriver.toasted(editor.getString(R.string.save_video_success)), 15));
        // The editor's private exportWaitingPopup, read after the fact: its content must read
        // 100%.
        com.elvivan.tici.ve.view.dialog.VideoExportWaitingXPopup progress = org.robolectric.util.ReflectionHelpers.getField(editor, "exportWaitingPopup");
        assertTrue("the export's progress showed, to its end", progress != null && progress.getBinding() != null
                && "100%".contentEquals(progress.getBinding().exportProgressContent.getText()));
        app.see("popup one-click editing exporting", progress);
        app.see("screen one-click editing saved", editor);
        File[] album = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "camera").listFiles();
        byte[] clip = java.nio.file.Files.readAllBytes(video.toPath());
        // Some file in DCIM/camera holds exactly the original clip's bytes, which is what the
        // engine's export produces here.
        assertTrue("the export (the engine's copy of the video) is in the gallery", album != null && java.util.Arrays.stream(album).anyMatch(f -> {
            try { return java.util.Arrays.equals(clip, java.nio.file.Files.readAllBytes(f.toPath())); } catch (java.io.IOException e) { return false; }
        }));
        app.close();
    }

    /** The editor's list of background pictures, once shown. */
    private static RecyclerView backgroundList(Activity editor) {
        // The first shown list with a VeBackgroundAdapter, whether or not any row is laid out yet;
        // callers check rows themselves.
        List<View> all = new ArrayList<>();
        collect(editor.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof RecyclerView && v.isShown()
                    && ((RecyclerView) v).getAdapter() instanceof com.elvivan.tici.ve.adapter.VeBackgroundAdapter) return (RecyclerView) v;
        }
        return null;
    }

    /** Whether a shown text view of the screen reads that text. */
    private static boolean shows(Activity a, String text) {
        // Exact match on the whole text of a shown TextView; EditText counts too, as a TextView
        // subclass.
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        return views.stream().anyMatch(v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * Returns -1 while the adapter is not a BaseQuickAdapter, such as before it is set, or when no
     * item carries the name; every item is cast to JingGangItemBean.
     */
    private static int tilePosition(RecyclerView grid, String name) {
        if (!(grid.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((JingGangItemBean) items.get(i)).getName())) return i;
        }
        return -1;
    }

    /**
     * Subtitles take a font that the watermark fetched in the meantime: the font row's download
     * mark clears, and the picked font reaches all three captions.
     */
    @Test
    public void oneClickEditingSubtitlesTakeAFontFetchedMeanwhileForTheWatermark() throws Exception {
        // a server of its own: the shared one's subtitle tasks stay those of the other editing job
        ApiServer own = ApiServer.start(0, ApiServer.defaultData());
        File font = new File(FilePaths.INSTANCE.getFontDir(), "font-cutive.ttf");
        // The font folder keeps files between tests, so the font is deleted to start without it.
        font.delete(); // a phone that has not fetched it (the font folder outlives a test)
        // The order matters: the property first, then the config refresh reads it, then the upload
        // client is cleared so a new one is built for the chosen server.
        java.util.function.Consumer<ApiServer> serve = s -> { // the app talks to that server
            System.setProperty("app.baseUrl", s.baseUrl());
            new com.elvivan.implement_module_servicecenter.service.ServiceCenterProvider().refreshConfig();
            NorveTia.StsOssUploader.instance = null; // its upload client is made for one server
        };
        // The switch happens before the app starts, so the whole session uses the second server.
        serve.accept(own);
        try {
            AppDriver app = new AppDriver("media-one-click-edit-font");
            Activity main = start(app);
            shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            File video = new File(app.app().getExternalFilesDir(null), "clip-6s.mp4");
            try (java.io.InputStream in = MediaJobsTest.class.getResourceAsStream("clip-6s.mp4")) {
                java.nio.file.Files.copy(in, video.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
            tapTile(app, main, "一键成片");
            pickInGallery(app, video, "video/mp4");
            assertTrue("the editor opens", app.runUntil(() -> app.current() instanceof com.elvivan.tici.ve.VideoEditingActivity, 60));
            Activity editor = app.current();

            // the subtitles' 样式 page lists the server's font 打字机体, not yet on the phone
            app.click(editor.findViewById(R.id.tab_caption), "subtitles");
            List<View> shown = new ArrayList<>();
            collect(editor.getWindow().getDecorView(), shown);
            com.flyco.tablayout.SlidingTabLayout captionTabs = shown.stream().filter(v -> v instanceof com.flyco.tablayout.SlidingTabLayout
                    && v.isShown() && "内容".contentEquals(((com.flyco.tablayout.SlidingTabLayout) v).getTitleView(0).getText()))
                    .map(v -> (com.flyco.tablayout.SlidingTabLayout) v).findFirst().get();
            app.click((View) captionTabs.getTitleView(1).getParent(), "tab 样式");
            // Exactly two fonts listed; row 1 is the server's 打字机体.
            assertTrue("the fonts are listed", app.runUntil(() -> editor.findViewById(R.id.font_style_recycler_view) != null
                    && ((RecyclerView) editor.findViewById(R.id.font_style_recycler_view)).getAdapter() != null
                    && ((RecyclerView) editor.findViewById(R.id.font_style_recycler_view)).getAdapter().getItemCount() == 2, 10));
            RecyclerView fonts = editor.findViewById(R.id.font_style_recycler_view);
            // Returns row 1's view, or null while it has no holder.
            java.util.function.Supplier<View> fontRow = () -> {
                RecyclerView.ViewHolder row = fonts.findViewHolderForAdapterPosition(1);
                return row == null ? null : row.itemView;
            };
            // Scrolls so row 1 gets a holder even when it starts off screen.
            fonts.scrollToPosition(1); // the user swipes the row of fonts to it
            assertTrue("the font is listed, to be downloaded", app.runUntil(() -> fontRow.get() != null
                    && fontRow.get().findViewById(R.id.font_download).getVisibility() == View.VISIBLE, 10));
            // Leaving 样式 means the font row is rebuilt when the test comes back to it.
            app.click((View) captionTabs.getTitleView(0).getParent(), "tab 内容");

            // the watermark, which writes with that font, fetches it
            app.click(editor.findViewById(R.id.tab_mark), "watermarks");
            RecyclerView marks = editor.findViewById(R.id.mark_recycler_view);
            assertTrue("the watermarks are listed", app.runUntil(() -> marks.findViewHolderForAdapterPosition(0) != null, 10));
            app.click(marks.findViewHolderForAdapterPosition(0).itemView, "the first watermark");
            // The watermark's fetch fills the same file the font row points to.
            assertTrue("the font is fetched", app.runUntil(() -> font.length() > 0, 10));

            // back on 样式 the font is on the phone; picked, it is the subtitles' font
            app.click(editor.findViewById(R.id.tab_caption), "subtitles");
            app.click((View) captionTabs.getTitleView(1).getParent(), "tab 样式");
            fonts.scrollToPosition(1);
            // The download mark is no longer visible, so the row now sees the font on the phone.
            assertTrue("the font reads downloaded", app.runUntil(() -> fontRow.get() != null
                    && fontRow.get().findViewById(R.id.font_download).getVisibility() != View.VISIBLE, 10));
            app.click(fontRow.get(), "the font 打字机体");
            java.lang.reflect.Field engineTimeline = editor.getClass().getDeclaredField("timeline");
            engineTimeline.setAccessible(true);
            com.meicam.sdk.NvsTimeline timeline = (com.meicam.sdk.NvsTimeline) engineTimeline.get(editor);
            List<String> fontsOfSubtitles = new ArrayList<>();
            // Walks every caption from first to next until null.
            for (com.meicam.sdk.NvsTimelineCaption c = timeline.getFirstCaption(); c != null; c = timeline.getNextCaption(c)) {
                // A missing font path is kept as null, so it fails the list comparison instead of
                // throwing.
                fontsOfSubtitles.add(c.getFontFilePath() == null ? null : new File(c.getFontFilePath()).getAbsolutePath());
            }
            // All three subtitles use the picked font, by absolute path.
            assertEquals("the subtitles take the picked font", Collections.nCopies(3, font.getAbsolutePath()), fontsOfSubtitles);
            app.see("screen one-click editing subtitle font", editor);
            app.close();
        } finally {
            // Runs even after a failure: the shared server is served again first, then the second
            // server is closed.
            serve.accept(server);
            own.close();
        }
    }
}
