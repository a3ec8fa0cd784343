package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.face.MakingDoneActivity;
import com.elvivan.galvafen.face.StartMakingActivity;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowTXVodPlayer;
import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity;
import com.elvivan.galvafen.ui.function.aiCocer.detail.CoverAiDetailActivity;
import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity;
import app.agreement.ArCameraUtil;
import app.network.ApiClient;
import app.elvemex.editor.media.FilePaths;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalGeneratingActivity;
import com.elvivan.galvafen.widget.dialog.DigitalIntegralNotEnoughXpop;
import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalScriptEditActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUseActivity;
import com.elvivan.galvafen.ui.function.valralio.ValraLioActivity;
import com.elvivan.module.bean.AiFaceListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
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
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject data = ApiServer.defaultData();
        // the test's users: each tourist starts with 30 points (what the digital human is paid with)
        data.getAsJsonObject("touristDefaults").addProperty("availableNum", 30);
        // the home grid of this test's server also offers one-click editing
        JsonObject tile = new JsonObject();
        tile.addProperty("name", "一键成片");
        tile.addProperty("routePath", "galvafen://route?routePath=/galvafen/activity/VideoEditingActivity");
        data.getAsJsonObject("scenes").getAsJsonArray("9122").add(tile);
        server = ApiServer.start(0, data);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static int phones;

    /** A phone of its own (as each phone has an id) with the app started up to the main screen. */
    private static Activity start(AppDriver app) throws Exception {
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "0ed1a0c0ffee" + (++phones));
        AppDriver.runStartupProvider(); // WorkManager, as at process start
        return app.toMainScreen();
    }

    /** A photo as the gallery holds it. */
    private static File photo(AppDriver app, String name) throws Exception {
        File f = new File(app.app().getExternalFilesDir(null), name);
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFC89070);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps a view of the dialog on top. */
    private static void tapInDialog(AppDriver app, int id, String what) throws Exception {
        assertTrue(what + " is shown", app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null, 10));
        app.click(ShadowDialog.getLatestDialog().findViewById(id), what);
    }

    /** The user picks the photo in the gallery the picker shows. */
    private static void pickInGallery(AppDriver app, File picture) throws Exception {
        pickInGallery(app, picture, "image/jpeg");
    }

    private static void pickInGallery(AppDriver app, File picture, String mimeType) throws Exception {
        assertTrue("the gallery opens", app.runUntil(() -> app.current().getClass().getName().startsWith("com.luck.")
                && PictureSelectionConfig.listener != null, 10));
        Activity gallery = app.current();
        LocalMedia m = new LocalMedia();
        m.setPath(picture.getAbsolutePath());
        m.setRealPath(picture.getAbsolutePath());
        m.setMimeType(mimeType);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        gallery.finish();
    }

    /** The view of that id on top: in the popup or dialog shown over the current screen, else on the screen. */
    private static View onTop(AppDriver app, int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        Activity a = app.current();
        return a == null ? null : a.getWindow().getDecorView().findViewById(id);
    }

    /** The first view of that class under root, or null. */
    private static <T> T find(View root, Class<T> type) {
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
        List<View> all = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof RecyclerView && v.isShown() && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)
                    && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        }
        return null;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the script editor of the digital-human page, types the script and applies it. */
    private static void writeScript(AppDriver app, Activity page, String text) throws Exception {
        app.click(page.findViewById(R.id.script_edit_entry), "edit the script");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalScriptEditActivity, 10));
        Activity editor = app.current();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        app.click(editor.findViewById(R.id.tv_apply), "apply the script");
        assertTrue(app.runUntil(() -> app.current() == page, 10));
    }

    @Test
    public void digitalHumanSpeaksTheScriptForPointsThenShowsTheVideo() throws Exception {
        AppDriver app = new AppDriver("media-digital-human");
        Activity main = start(app);
        ARouter.getInstance().build("/galvafen/activity/ValraLioActivity").navigation(main); // the home tile's route
        assertTrue(app.runUntil(() -> app.current() instanceof ValraLioActivity, 10));
        assertTrue("the system avatars are listed", app.runUntil(() -> shownList(app) != null, 20));
        RecyclerView avatars = shownList(app);
        assertTrue("the avatars are laid out", app.runUntil(() -> avatars.findViewHolderForAdapterPosition(0) != null, 5));
        app.see("screen digital human avatars", app.current());
        app.click(avatars.findViewHolderForAdapterPosition(0).itemView, "the first avatar");
        assertTrue("the avatar sheet opens", app.runUntil(() -> onTop(app, R.id.use_button) != null, 10));
        app.click(onTop(app, R.id.use_button), "use this avatar");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalTemplateUseActivity, 10));
        Activity page = app.current();
        TextView score = page.findViewById(R.id.score_text);
        assertTrue("the balance is shown", app.runUntil(() -> score.getText().toString().matches("[1-9][0-9]*"), 10));
        int balance = Integer.parseInt(score.getText().toString()); // the 30 the user started with, plus today's grant

        // points gate: a script of (balance + 10) seconds costs more points than the user has
        StringBuilder longScript = new StringBuilder();
        while (longScript.length() < (balance + 10) * 4) longScript.append("欢迎来到我的直播间");
        writeScript(app, page, longScript.toString());
        app.click(page.findViewById(R.id.generate_button), "generate");
        assertTrue("not enough points: the recharge offer shows", app.runUntil(() ->
                find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class) != null, 10));
        app.see("popup not enough points", page);
        assertEquals(0, MediaApi.digitalTasks(server).size());
        find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class).dismiss();
        app.runUntil(() -> find(page.getWindow().getDecorView(), DigitalIntegralNotEnoughXpop.class) == null, 5);

        // a short script: 19 characters, 5 s, 5 points
        String script = "大家好欢迎来到直播间今天教大家拍好视频";
        writeScript(app, page, script);
        app.click(page.findViewById(R.id.generate_button), "generate");
        assertTrue("the generating page opens", app.runUntil(() -> app.current() instanceof DigitalGeneratingActivity, 10));
        app.see("screen digital human generating", app.current());
        List<JsonObject> tasks = MediaApi.digitalTasks(server);
        assertEquals(1, tasks.size());
        assertEquals(script, tasks.get(0).get("text").getAsString());
        assertEquals("/media/avatar/av1.mp4", tasks.get(0).get("sourceVideoUrl").getAsString());
        assertEquals("vc1", tasks.get(0).get("voiceId").getAsString());
        assertEquals("5 points for 5 s of speech", 5, tasks.get(0).get("points").getAsInt());

        // done: the page moves on to my creations, whose record opens the video
        assertTrue("my creations open when the video is done", app.runUntil(() ->
                app.current().getClass().getSimpleName().equals("MineCreationActivity"), 40));
        assertEquals("success", MediaApi.digitalTasks(server).get(0).get("taskStatus").getAsString());
        assertTrue("the record is listed", app.runUntil(() -> onTop(app, R.id.ll_see) != null && onTop(app, R.id.ll_see).isShown(), 15));
        app.see("screen my creations", app.current());
        app.click(onTop(app, R.id.ll_see), "see the video");
        assertTrue(app.runUntil(() -> app.current() instanceof DigitalResultVideoViewActivity, 10));
        app.see("screen digital human video", app.current());
        assertEquals("/media/avatar/av1.mp4", app.current().getIntent().getStringExtra("videoUrl"));
        app.close();
    }

    @Test
    public void aiCoverIsMadeFromACroppedPhotoAndSavedToTheGallery() throws Exception {
        AppDriver app = new AppDriver("media-ai-cover");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/galvafen/activity/CoverAiActivity").navigation(main); // the home tile's route
        assertTrue(app.runUntil(() -> app.current() instanceof CoverAiActivity, 10));
        app.click(app.current().findViewById(R.id.view_img), "AI cover from a picture");
        File picture = photo(app, "cover.jpg");
        pickInGallery(app, picture);

        // the crop screen: the user keeps the whole picture
        assertTrue("the crop screen opens", app.runUntil(() -> app.current() instanceof UCropActivity, 10));
        Activity crop = app.current();
        Uri out = crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(picture.toPath(), new File(out.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        crop.setResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 64).putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 64));
        crop.finish();

        assertTrue("the AI cover page opens", app.runUntil(() -> app.current() instanceof CoverAiMakeActivity, 10));
        Activity make = app.current();
        assertTrue("the covers are made", app.runUntil(() -> !MediaApi.coverTasks(server).isEmpty()
                && "makeSuccess".equals(String.valueOf(MediaApi.coverTasks(server).get(0).has("taskStatus")
                ? MediaApi.coverTasks(server).get(0).get("taskStatus").getAsString() : "")), 30));
        app.runUntil(() -> false, 2);
        app.see("screen AI covers", make);
        JsonObject task = MediaApi.coverTasks(server).get(0);
        byte[] uploaded = MediaApi.stored(server, task.get("imageUrl").getAsString());
        assertNotNull("the cropped picture was uploaded", uploaded);
        assertEquals(new File(out.getPath()).length(), uploaded.length);
        // the tourist's one trial is used up
        assertTrue(app.runUntil(() -> ((TextView) make.findViewById(R.id.txt_free_count)).getText().toString().contains("试用次数已用完"), 10));

        RecyclerView covers = make.findViewById(R.id.mRecyclerView);
        app.click(covers.findViewHolderForAdapterPosition(0).itemView, "the first cover");
        assertTrue(app.runUntil(() -> app.current() instanceof CoverAiDetailActivity, 10));
        Activity detail = app.current();
        File dcim = new File(ArCameraUtil.dcimCameraDir);
        app.click(detail.findViewById(R.id.btn_save), "save");
        assertTrue("the cover is saved to the gallery", app.runUntil(() -> dcim.listFiles() != null
                && java.util.Arrays.stream(dcim.listFiles()).anyMatch(f -> f.getName().startsWith("AR_img_") && f.length() > 0), 20));
        app.see("screen AI cover saved", detail);
        app.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the app decodes the photo from its file, which native graphics can do only with java.io opened to it
    public void faceSwapPutsTheChosenFaceOnATemplateVideo() throws Exception {
        AppDriver app = new AppDriver("media-face-swap");
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the face templates as the face list hands them over when one is tapped (the second one here)
        JsonObject media = ApiServer.defaultData().getAsJsonObject("media");
        ArrayList<AiFaceListBean> templates = new Gson().fromJson(media.get("faceTemplates"),
                new TypeToken<ArrayList<AiFaceListBean>>() {}.getType());
        StartMakingActivity.start(main, 1, templates);
        assertTrue(app.runUntil(() -> app.current() instanceof StartMakingActivity, 10));
        Activity making = app.current();

        app.click(making.findViewById(R.id.bt_start_making), "start making");
        tapInDialog(app, R.id.tv_reminder_bt_ok, "reminder: ok");
        tapInDialog(app, R.id.btConfirm, "photo tips: confirm");
        tapInDialog(app, R.id.tvOpenPhoto, "from the album");
        pickInGallery(app, photo(app, "me.jpg"));

        // upload, audit, face task, progress, result
        assertTrue("the result screen opens", app.runUntil(() -> app.current() instanceof MakingDoneActivity, 60));
        Activity done = app.current();
        app.see("screen face swap result", done);
        List<JsonObject> tasks = MediaApi.faceTasks(server);
        assertEquals(1, tasks.size());
        JsonObject task = tasks.get(0);
        assertEquals("tpl-ft2", task.getAsJsonObject("template").get("templateId").getAsString());
        assertNotNull("the face photo was uploaded first", MediaApi.stored(server, task.get("imageUrl").getAsString()));
        assertEquals("success", task.get("status").getAsString());
        assertEquals("/media/face/ft2.mp4", done.getIntent().getStringExtra("video"));

        // a tourist is no member: the membership check opens the VIP centre over the result
        assertTrue("the VIP centre opens", app.runUntil(() ->
                app.current().getClass().getSimpleName().equals("CSVIPCenterActivity"), 15));
        assertEquals("the result stays covered until paid", View.VISIBLE, done.findViewById(R.id.viewPanel).getVisibility());
        app.close();
    }

    @Test
    public void oneClickEditingSubtitlesAPickedVideoFromItsSound() throws Exception {
        AppDriver app = new AppDriver("media-one-click-edit");
        ApiClient.retrofit = null; // a new process: the editor's shared client is built for this server
        ApiClient.service = null;
        Activity main = start(app);
        shadowOf(app.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a 6 s video with sound in the gallery (the phone's media framework reports its length and size)
        File video = new File(app.app().getExternalFilesDir(null), "clip-6s.mp4");
        try (java.io.InputStream in = MediaJobsTest.class.getResourceAsStream("clip-6s.mp4")) {
            java.nio.file.Files.copy(in, video.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "180");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");

        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        assertTrue("the home grid offers one-click editing", app.runUntil(() -> tilePosition(grid, "一键成片") >= 0, 30));
        int position = tilePosition(grid, "一键成片");
        grid.scrollToPosition(position);
        assertTrue(app.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5));
        app.click(grid.findViewHolderForAdapterPosition(position).itemView, "一键成片");
        pickInGallery(app, video, "video/mp4");

        // its sound is cut out, uploaded and captioned; the editor opens with the captions
        assertTrue("the editor opens", app.runUntil(() -> app.current() instanceof com.elvivan.tici.ve.VideoEditingActivity, 60));
        Activity editor = app.current();
        assertEquals(video.getAbsolutePath(), editor.getIntent().getStringExtra("videoDesPath"));
        List<JsonObject> tasks = EditApi.captionTasks(server);
        assertEquals(1, tasks.size());
        JsonObject task = tasks.get(0);
        assertNotNull("the sound was uploaded", MediaApi.stored(server, task.get("audioUrl").getAsString()));
        long ms = task.get("durationMs").getAsLong();
        assertTrue("the uploaded sound is the video's 6 s: " + ms, ms >= 5900 && ms <= 6300);
        assertEquals(3, task.getAsJsonArray("captions").size());

        // one click on the first template puts its title over the video
        RecyclerView templates = editor.findViewById(R.id.template_recycler_view);
        assertTrue("the templates are listed", app.runUntil(() -> templates.findViewHolderForAdapterPosition(0) != null, 10));
        app.click(templates.findViewHolderForAdapterPosition(0).itemView, "the first template");
        app.click(editor.findViewById(R.id.tab_title), "titles");
        JsonObject edit = ApiServer.defaultData().getAsJsonObject("edit");
        String title = edit.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonArray("title_list").get(0)
                .getAsJsonObject().get("title").getAsString();
        assertTrue("the template's title is listed", app.runUntil(() -> shows(editor, title), 10));

        // a background picture of the server is fetched and put behind the video
        app.click(editor.findViewById(R.id.tab_background), "backgrounds");
        assertTrue("the backgrounds are listed", app.runUntil(() -> backgroundList(editor) != null
                && backgroundList(editor).findViewHolderForAdapterPosition(1) != null, 10));
        app.click(backgroundList(editor).findViewHolderForAdapterPosition(1).itemView, "the first background");
        File background = new File(FilePaths.INSTANCE.getImageDir(), "bg-sunrise.jpg");
        byte[] served;
        try (java.io.InputStream in = ApiServer.class.getResourceAsStream("/server/media/edit/bg-sunrise.jpg")) {
            served = in.readAllBytes();
        }
        assertTrue("the background picture is fetched", app.runUntil(() -> background.length() == served.length, 10));

        app.click(editor.findViewById(R.id.tab_caption), "subtitles");
        assertTrue("the subtitles are listed", app.runUntil(() -> {
            for (com.google.gson.JsonElement c : task.getAsJsonArray("captions")) {
                if (!shows(editor, c.getAsJsonObject().get("captionText").getAsString())) return false;
            }
            return true;
        }, 10));
        app.see("screen one-click editing subtitles", editor);

        // export: a tourist is offered membership first
        app.click(editor.findViewById(R.id.video_export), "export");
        Class<com.elvivan.tici.ve.view.dialog.VideoExportSetUpXPopup> setUp = com.elvivan.tici.ve.view.dialog.VideoExportSetUpXPopup.class;
        assertTrue("the export settings show", app.runUntil(() -> find(editor.getWindow().getDecorView(), setUp) != null
                && find(editor.getWindow().getDecorView(), setUp).isShown(), 10));
        app.click(find(editor.getWindow().getDecorView(), setUp).findViewById(R.id.video_export), "export now");
        String offer = edit.get("memberOffer").getAsString();
        assertTrue("the membership offer shows", app.runUntil(() -> onTop(app, R.id.tvConfirm) != null
                && offer.equals(((TextView) onTop(app, R.id.tvContent)).getText().toString()), 10));
        assertTrue(server.requests().contains("GET /index.php/index/checkMember"));
        app.see("popup one-click editing export offer", editor);
        app.close();
    }

    /** The editor's list of background pictures, once shown. */
    private static RecyclerView backgroundList(Activity editor) {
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
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), views);
        return views.stream().anyMatch(v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
    }

    private static int tilePosition(RecyclerView grid, String name) {
        if (!(grid.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((JingGangItemBean) items.get(i)).getName())) return i;
        }
        return -1;
    }
}
