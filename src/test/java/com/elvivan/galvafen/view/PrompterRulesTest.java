package com.elvivan.galvafen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.agreement.PinyinMatcher;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.function.folder.FolderManagerActivity;
import com.elvivan.galvafen.ui.tab.home.son.words.HomePromptBookListAdapter;
import com.elvivan.module.bean.PromptBookBean;
import event.EventBus2;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stub.server.ApiServer;
import stub.server.ScriptApi;

/** Rules the script and prompter jobs rest on: voice-follow, the overlay permission, folder names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrompterRulesTest {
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

    /**
     * Voice-follow: a recognised sentence moves the prompter to the end of the words it matches in the script
     * (the punctuation after them included); speech unlike the script leaves it where it is.
     */
    @Test
    public void voiceFollowMovesThePrompterOnlyToWhatWasSaid() throws Exception {
        String script = "大家好，今天我们来聊一聊怎么做红烧肉。第一步要把肉切成小块。"; // 30 characters
        AsrTextView prompter = new AsrTextView(RuntimeEnvironment.getApplication());
        try {
            prompter.setAutoScroll(false); // AI prompting: the text follows the voice
            prompter.setText(script);
            prompter.setState(false); // started, as the panel does after its countdown
            assertTrue("the script is read for matching", idleUntil(() -> script.replaceAll("[，。]", "")
                    .equals(PinyinMatcher.getInstance().pinyinText)));
            int start = prompter.getProgress();

            EventBus2.getDefault().post(10000, "谢谢观看下次再见"); // the speech engine's final result
            assertTrue("the speech is matched", idleUntil(() -> matched(prompter)));
            assertEquals("speech unlike the script does not move it", start, prompter.getProgress());

            EventBus2.getDefault().post(10000, "大家好今天我们来聊一聊怎么做红烧肉");
            assertTrue("it moves to the end of the first sentence, its full stop included (18 of 30)",
                    idleUntil(() -> prompter.getProgress() == 60));
            EventBus2.getDefault().post(10000, "谢谢观看下次再见");
            assertTrue(idleUntil(() -> matched(prompter)));
            assertEquals(60, prompter.getProgress());

            EventBus2.getDefault().post(10000, "第一步要把肉切成小块");
            assertTrue("then to the end of the second (29 of 30)", idleUntil(() -> prompter.getProgress() == 96));
        } finally {
            // as its window's going does (it was never in one): else it would follow the speech of later tests' prompters
            EventBus2.getDefault().unregister(prompter);
        }
    }

    /** The prompter has matched every speech result it was given against its script (none is still being matched). */
    private static boolean matched(AsrTextView prompter) {
        return ((java.util.List<?>) ReflectionHelpers.getField(prompter, "finalTasks")).isEmpty();
    }

    /** Without the overlay permission the floating prompter is not started: the app explains it and opens its setting. */
    @Test
    public void floatingPrompterWithoutTheOverlayPermissionAsksForItAndStartsNothing() throws Exception {
        AppDriver app = new AppDriver("rules-float-permission");
        ShadowSettings.setCanDrawOverlays(false);
        Activity main = app.toMainScreen();
        PromptBookBean book = new PromptBookBean();
        book.setTitle("悬浮稿");
        book.setContent("各位朋友晚上好。");
        RecyclerView list = main.findViewById(R.id.mRecyclerView);
        ((HomePromptBookListAdapter) list.getAdapter()).showPromptBookMenu(book); // the script row's "read" button
        app.click(find(app, R.id.tv_xuanfu), "floating prompter");
        View open = find(app, R.id.txt_open);
        app.see("popup overlay permission", main);
        app.click(open, "allow the overlay");
        assertNull("no prompter service is started", shadowOf(app.app()).getNextStartedService());
        Intent settings = shadowOf(app.app()).getNextStartedActivity();
        assertNotNull("the overlay setting opens", settings);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.app().getPackageName(), settings.getDataString());

        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null); // back without allowing it
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the app explains it", AppDriver.toasted("请打开悬浮权限"));
        assertNull(shadowOf(app.app()).getNextStartedService());
        app.close();
    }

    /** A new folder needs a name (the app checks) that is not taken (the server checks); neither refusal adds one. */
    @Test
    public void aFolderNameMustBeGivenAndNotTaken() throws Exception {
        AppDriver app = new AppDriver("rules-folder-name");
        Activity main = app.toMainScreen();
        app.click(main.findViewById(R.id.txt_category_name), "folder picker");
        app.click(find(app, R.id.txt_confirm), "new folder");
        assertTrue(app.runUntil(() -> app.current() instanceof FolderManagerActivity, 10));
        int before = ScriptApi.folders(server).size();

        app.click(find(app, R.id.tv_confirm), "create without a name");
        assertTrue(AppDriver.toasted("请输入提词台本夹名称哟！"));
        assertTrue("the name dialog stays", find(app, R.id.et_content).isShown());

        ((EditText) find(app, R.id.et_content)).setText("美食");
        app.click(find(app, R.id.tv_confirm), "create 美食");
        assertTrue(app.runUntil(() -> ScriptApi.folders(server).size() == before + 1, 10));
        // the app's answer, after the server keeps it: its loading closes, it tells so and the list shows the folder
        // (a list kept from an earlier start may show one of that name before)
        RecyclerView folders = app.current().findViewById(R.id.mRecyclerView);
        assertTrue("the folder is made", app.runUntil(() -> AppDriver.toasted("新建成功") && shows(folders, "美食"), 10));
        app.click(app.current().findViewById(R.id.txt_create_folder), "new folder again");
        ((EditText) find(app, R.id.et_content)).setText("美食");
        app.click(find(app, R.id.tv_confirm), "create 美食 again");
        assertTrue("the server's refusal is shown", app.runUntil(() -> "文件夹已存在".equals(lastToast()), 10));
        assertEquals(before + 1, ScriptApi.folders(server).size());
        app.close();
    }

    /** The board's settings ask the server for the scripts; when it refuses them, the settings show all the same and the app lives on. */
    @Test
    public void theBoardsSettingsOpenWhenTheServerRefusesTheScripts() throws Exception {
        AppDriver app = new AppDriver("rules-board-settings-refused");
        shadowOf(app.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.util.List<Throwable> lost = new java.util.concurrent.CopyOnWriteArrayList<>();
        String pages = "/open/galvafen/prompt/book/get/page";
        ApiServer.Endpoint served = server.endpoint(pages);
        try {
            Activity main = app.toMainScreen();
            PromptBookBean book = new PromptBookBean();
            book.setTitle("提词板稿");
            book.setContent("各位朋友晚上好。");
            RecyclerView list = main.findViewById(R.id.mRecyclerView);
            ((HomePromptBookListAdapter) list.getAdapter()).showPromptBookMenu(book); // the script row's "read" button
            app.click(find(app, R.id.tv_ticiban), "teleprompter board");
            assertTrue("the board opens", app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.beauty.TeleprompterActivity, 10));
            // an error no subscriber takes ends the app on a device, on whatever thread it comes
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(lost::add);
            server.route(pages, call -> { throw new ApiServer.Failure(500, "服务繁忙"); });
            long asked = server.requests().stream().filter(r -> r.endsWith(pages)).count();
            app.click(app.current().findViewById(R.id.iv_setting), "settings");
            assertTrue("the settings show", app.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof PromptSettingDialog
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5));
            okhttp3.Dispatcher calls = rxhttp.RxHttpPlugins.getOkHttpClient().dispatcher();
            assertTrue("they ask for the scripts, and the answer is taken", app.runUntil(() ->
                    server.requests().stream().filter(r -> r.endsWith(pages)).count() > asked && calls.runningCallsCount() == 0, 10));
            assertTrue("nothing is left unhandled: " + lost, lost.isEmpty());
            app.see("board settings, the scripts refused", org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
            server.route(pages, served);
            app.close();
        }
    }

    /** Whether a row of the folder list is named text. */
    private static boolean shows(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name instanceof TextView && name.isShown() && text.contentEquals(((TextView) name).getText())) return true;
        }
        return false;
    }

    /** Runs the main looper (and gives background work real time) until done, up to 15 s of its clock (6 s real at least). */
    private static boolean idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The shown view with that id on the current screen or a popup over it. */
    private static View find(AppDriver app, int id) throws Exception {
        View[] found = new View[1];
        app.runUntil(() -> (found[0] = app.current().getWindow().getDecorView().findViewById(id)) != null
                && found[0].isShown(), 10);
        return found[0];
    }

    /** The text of the latest toast (the app's toasts are a layout with one text). */
    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = firstText(t.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
