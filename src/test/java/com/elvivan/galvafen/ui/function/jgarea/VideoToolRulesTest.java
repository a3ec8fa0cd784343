/*
 * Drives three video tools of the app under Robolectric against a local stub API server and checks
 * what each screen shows, refuses or creates. Each test reaches its tool through open, which waits
 * for the tool's named tile in the home tab's grid, scrolls to it and taps it. Each test then
 * feeds the screen either through its own callbacks, standing in for server or gallery answers, or
 * through clicks that reach the server. The server is started once per class and its address is
 * published as a system property before any test builds its AppDriver. lastToast reads text back
 * out of the app's custom toast layouts.
 */
package com.elvivan.galvafen.ui.function.jgarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowTXVodPlayer;
import com.elvivan.galvafen.ui.function.jgarea.md5.FileSelectCallback;
import com.elvivan.galvafen.ui.function.jgarea.md5.Md5Activity;
import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextResultActivity;
import com.elvivan.module.bean.ImgTxtBean;
import com.elvivan.module.bean.JingGangItemBean;
import com.elvivan.module.bean.VideoTxtBean;
import com.elvivan.module.bean.WordsResult;
import com.elvivan.tici.bean.ParseLinkBean;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import stub.server.ApiServer;
import util.AppDirs;

/** Rules the video tools rest on: what a parsed link must hold, when extracted text counts, one MD5 copy per pick. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = ShadowTXVodPlayer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolRulesTest {
    /**
     * Shared by every test in the class: set in startServer, closed in stopServer.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the real address is only known through
        // baseUrl().
        server = ApiServer.start(0, ApiServer.defaultData());
        // Set once here, before any test creates its AppDriver.
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Watermark removal: an answer with neither a video address nor pictures is refused and the link can be parsed
     * again; pictures are offered as pictures; a new link re-arms the start button.
     */
    @Test
    public void removeWatermarkRefusesAnAnswerWithoutAVideoAndOffersPicturesAsPictures() throws Exception {
        AppDriver app = new AppDriver("rules-remove-logo");
        RemoveLogoActivity screen = (RemoveLogoActivity) open(app, "去水印", RemoveLogoActivity.class);
        EditText link = screen.findViewById(R.id.eTxt);
        TextView start = screen.findViewById(R.id.txt_start);
        TextView result = screen.findViewById(R.id.tv_ok);
        assertFalse("nothing to parse yet", start.isEnabled());
        link.setText("复制打开抖音，看看【小厨房的作品】 https://v.example.com/s/v2001");

        // An empty bean has neither a video address nor pictures, which is the refused case; the
        // call stands in for the server's answer.
        screen.setParsedLink(new ParseLinkBean()); // as the server's answer arrives
        assertEquals("去水印失败，请更换视频链接试试", lastToast());
        assertEquals("no result is shown", "", result.getText().toString());
        assertTrue("the link can be parsed again", start.isEnabled());

        ParseLinkBean pictures = new ParseLinkBean();
        pictures.setTitle("三张图学会摆盘");
        // Two picture addresses on the stub server, which is why the picture list is expected to
        // hold exactly 2 items.
        pictures.pics = Arrays.asList(server.baseUrl() + "/media/p1.jpg", server.baseUrl() + "/media/p2.jpg");
        screen.setParsedLink(pictures);
        assertEquals("图片已去除水印", result.getText().toString());
        assertEquals("保存图片", ((TextView) screen.findViewById(R.id.btn_save)).getText().toString());
        RecyclerView shown = screen.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(2, shown.getAdapter().getItemCount());
        // After a successful parse the start button stays disabled with its parsed label until the
        // link text changes.
        assertFalse("the same link is not parsed twice", start.isEnabled());
        assertEquals("已解析", start.getText().toString());

        // Editing the link text is what re-enables the button and restores its start label.
        link.setText("https://v.example.com/s/v1001");
        assertTrue("a new link can be parsed", start.isEnabled());
        assertEquals("开始去水印", start.getText().toString());
        app.close();
    }

    /**
     * Text extraction: a text without a link gets the server's failure (no membership offer); an empty text (from a
     * video or a picture) is a failure that stays on the page; picture lines end one per line.
     */
    @Test
    public void linkToTextRefusesAnEmptyTextAndPutsEachRecognisedLineOnItsOwn() throws Exception {
        AppDriver app = new AppDriver("rules-link-to-text");
        LinkToTextActivity screen = (LinkToTextActivity) open(app, "文案提取", LinkToTextActivity.class);
        TextView start = screen.findViewById(R.id.txt_start);
        assertFalse("nothing to extract yet", start.isEnabled());
        ((EditText) screen.findViewById(R.id.etLink)).setText("这段话里没有链接");
        // The text holds no link, so the failure comes from the server and runUntil polls for its
        // toast for up to 10.
        app.click(start, "extract");
        assertTrue("the server's failure is shown", app.runUntil(() -> AppDriver.toasted("链接解析失败"), 10));
        app.see("no link", screen);
        assertSame("no membership page opens", screen, app.current());
        // Clears earlier toasts so lastToast sees only the one raised by the next callback.
        ShadowToast.reset();
        // An empty string and, below, a null text are both taken as failure.
        screen.requestVideo2TxtCallback(new VideoTxtBean(""));
        assertEquals("本次文案提取失败", lastToast());
        ShadowToast.reset();
        screen.requestVideo2TxtCallback(new VideoTxtBean(null));
        assertEquals("本次文案提取失败", lastToast());
        ShadowToast.reset();
        // Zero recognised lines counts as a failure, just like an empty video text.
        screen.requestImg2TxtCallback(new ImgTxtBean("log-1", Collections.emptyList(), 0));
        assertEquals("本次文案提取失败", lastToast());
        // the note shows, so the answer is handled: a page it started would be open after this step
        assertTrue(app.runUntil(() -> AppDriver.toasted("本次文案提取失败"), 3));
        assertSame("no result page opens", screen, app.current());

        // Each recognised line is expected to end with its own newline, so two lines give text
        // with a trailing newline.
        screen.requestImg2TxtCallback(new ImgTxtBean("log-2",
                Arrays.asList(new WordsResult("", "第一步备菜"), new WordsResult("", "第二步下锅")), 2));
        assertTrue(app.runUntil(() -> app.current() instanceof LinkToTextResultActivity, 10));
        assertEquals("第一步备菜\n第二步下锅\n", ((TextView) app.current().findViewById(R.id.et_content)).getText().toString());
        app.close();
    }

    /** MD5: one changed copy per picked video; a second tap makes none until a video is picked again. */
    @Test
    public void md5IsChangedOncePerPickedVideo() throws Exception {
        AppDriver app = new AppDriver("rules-md5");
        Md5Activity screen = (Md5Activity) open(app, "改MD5", Md5Activity.class);
        // The clip is copied from the stub server's resources into the app's cache, giving the
        // screen a real file to work on.
        File clip = new File(app.app().getCacheDir(), "clip.mp4");
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/media/v1001.mp4")) {
            Files.copy(in, clip.toPath());
        }
        TextView next = screen.findViewById(R.id.tv_next);
        TextView changed = screen.findViewById(R.id.tv_new);
        File dir = new File(AppDirs.getVideoDirPath());
        // copies counts only files whose names start with md5_, and before lets later counts
        // ignore copies that already existed.
        int before = copies(dir);

        // Registers storage stats for the external storage directory so a free-space check there
        // sees free and available blocks.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 100000, 100000); // free space
        // Goes through the same callback a gallery pick uses, with the clip's absolute path.
        new FileSelectCallback(screen).invoke(clip.getAbsolutePath(), 3000L, 180, 320); // as the gallery returns the pick
        app.click(next, "change MD5");
        // A hex MD5 is 32 characters, so the shown text reaching that length marks the copy as
        // made.
        assertTrue(app.runUntil(() -> changed.getText().length() == 32, 20));
        String first = changed.getText().toString();
        // The count below must rise by exactly one, so this tap may not start a second copy.
        app.click(next, "change MD5 again"); // the screen ignores it once its copy is made (isMd5Completed)
        assertEquals("a second tap makes no second copy", before + 1, copies(dir));
        assertEquals(first, changed.getText().toString());

        // Picking again clears the shown MD5, as the next assert checks, and re-arms the screen
        // for one more copy.
        new FileSelectCallback(screen).invoke(clip.getAbsolutePath(), 3000L, 180, 320); // picked again
        assertEquals("", changed.getText().toString());
        app.click(next, "change MD5");
        assertTrue(app.runUntil(() -> copies(dir) == before + 2 && changed.getText().length() == 32, 20));
        // Both copies come from the same clip, so differing hashes show each copy's content was
        // changed separately.
        assertNotEquals("each copy gets an MD5 of its own", first, changed.getText().toString());
        app.close();
    }

    /**
     * File.list gives null when the directory is missing or unreadable; that counts as zero
     * copies.
     */
    private static int copies(File dir) {
        String[] names = dir.list((d, n) -> n.startsWith("md5_"));
        return names == null ? 0 : names.length;
    }

    /** The main screen, then the tool's tile of the home tab's tool grid, tapped. */
    private static Activity open(AppDriver app, String name, Class<?> screen) throws Exception {
        // The main screen comes first because the tool grid lives in its home tab.
        Activity main = app.toMainScreen();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        // The grid's tiles may arrive after the main screen appears, so they are polled for up to
        // 30.
        assertTrue("the tool grid shows " + name, app.runUntil(() -> tile(grid, name) >= 0, 30));
        int position = tile(grid, name);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the tile
        // is scrolled into view and its holder awaited.
        grid.scrollToPosition(position);
        assertTrue(app.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5));
        app.click(grid.findViewHolderForAdapterPosition(position).itemView, "tile " + name);
        // The caller casts the result, so this waits until the current activity is of the expected
        // class.
        assertTrue("opens " + screen.getSimpleName(), app.runUntil(() -> screen.isInstance(app.current()), 20));
        return app.current();
    }

    private static int tile(RecyclerView grid, String name) {
        // While the adapter is missing or of another kind this gives -1, which keeps open's
        // polling going.
        if (!(grid.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Every item is taken as a JingGangItemBean; the first exact name match wins.
            if (name.equals(((JingGangItemBean) items.get(i)).getName())) return i;
        }
        return -1;
    }

    /** The text of the latest toast (the app's toasts are a layout with one text). */
    private static String lastToast() {
        // Gives null when no toast has been shown since the last reset.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without a custom view falls back to the shadow's recorded text.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = firstText(t.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View v) {
        // Depth-first search: the first TextView found, in child order, wins; null if the tree has
        // none.
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
