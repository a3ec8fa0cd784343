package com.elvivan.galvafen.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.FaceResultBean;
import com.elvivan.galvafen.bean.HeygemTaskQueryBean;
import com.elvivan.galvafen.bean.MakingStatusBean;
import com.elvivan.galvafen.face.MakingDoneActivity;
import com.elvivan.galvafen.face.WorkingOnActivity;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.tab.inspection.son.InspRecommendFragment;
import com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalRecordAdapter;
import com.elvivan.module.utils.MyMMKVUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stub.server.ApiServer;

/** Rules the media and library jobs rest on: how a task's state is shown, how a failed face swap ends, how a list pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaAndLibraryRulesTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject data = ApiServer.defaultData();
        // the recommendations the library tab gets: 9 single items, a strip of 3, a kind the app does not show,
        // an empty strip, 2 items of a strip shown one by one: 12 rows in all
        JsonArray groups = new JsonArray();
        groups.add(group(4, 9));
        groups.add(group(1, 3));
        groups.add(group(3, 2));
        groups.add(group(5, 0));
        groups.add(group(6, 2));
        data.getAsJsonObject("library").add("recommend", groups);
        server = ApiServer.start(0, data);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * A digital-human task that did not succeed (failed, canceled, or a state the app does not know) is shown as
     * failed, with the server's reason or else the refund note, and nothing to watch; a finished one can be watched.
     */
    @Test
    public void digitalHumanTasksThatDidNotSucceedAreShownAsFailed() {
        RecyclerView list = shown(Arrays.asList(task("failed", "形象检测未通过"), task("failed", ""),
                task("canceled", null), task("SUCCESS", null), task("success", null)));
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals("row " + i, "制作失败", text(row, R.id.tv_status_label));
            assertEquals("row " + i, View.VISIBLE, row.findViewById(R.id.tv_error).getVisibility());
            assertEquals("row " + i, View.GONE, row.findViewById(R.id.ll_see).getVisibility());
        }
        assertEquals("形象检测未通过", text(row(list, 0), R.id.tv_error));
        assertEquals("制作失败，积分已退还", text(row(list, 1), R.id.tv_error));
        assertEquals("制作失败，积分已退还", text(row(list, 2), R.id.tv_error));
        View done = row(list, 4);
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_see).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.tv_error).getVisibility());
    }

    /**
     * A task in the making shows how far its estimate has run, and how long is left; one past its estimate says
     * it is being hurried; a queued one shows its place in the queue.
     */
    @Test
    public void digitalHumanTasksInTheMakingShowTheirProgressOrPlace() {
        HeygemTaskQueryBean making = task("processing", null);
        making.setEstimatedMakeSeconds(300);
        making.setEstimatedWaitSeconds("120");
        HeygemTaskQueryBean late = task("processing", null);
        late.setEstimatedMakeSeconds(300);
        late.setEstimatedWaitSeconds("0");
        HeygemTaskQueryBean queued = task("pending", null);
        queued.setQueuePosition(3);
        RecyclerView list = shown(Arrays.asList(making, late, queued));
        assertEquals("60% · 预计还需2分", text(row(list, 0), R.id.tv_progress_info));
        assertEquals("生成中", text(row(list, 0), R.id.tv_status_label));
        assertEquals("当前制作人数较多，正在加急制作~", text(row(list, 1), R.id.tv_progress_info));
        assertEquals("前面还有3个任务，请稍等", text(row(list, 2), R.id.tv_progress_info));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.ll_progress).getVisibility());
            assertEquals(View.GONE, row(list, i).findViewById(R.id.ll_see).getVisibility());
        }
    }

    /**
     * A face swap in the making is asked about again; a task the server does not know, or one that ends without a
     * video, ends in the error dialog (no result screen), whose button closes the progress screen.
     */
    @Test
    public void aFaceSwapThatFailsEndsInTheErrorDialog() throws Exception {
        AppDriver app = new AppDriver("rules-face-failed");
        Activity main = app.toMainScreen();
        FaceResultBean unknown = new FaceResultBean();
        unknown.setTask_id("987654");
        WorkingOnActivity.start(main, "", "", unknown);
        assertTrue(app.runUntil(() -> app.current() instanceof WorkingOnActivity, 10));
        WorkingOnActivity working = (WorkingOnActivity) app.current();
        assertTrue("an unknown task ends in the error dialog", app.runUntil(() -> errorShown() != null, 10));
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();

        long asked = queries();
        working.onQueryResult(status("making"));
        // asked again 2 s later, then the request on its way to the server
        assertTrue("a task in the making is asked about again", app.runUntil(() -> queries() > asked, 10));
        // the task is still unknown: its answer ends in the error dialog again, which is closed before the next status
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != first && errorShown() != null, 10));
        ShadowDialog.getLatestDialog().dismiss();
        working.onQueryResult(status("fail"));
        assertEquals("系统繁忙，请稍后再试", errorShown());
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_working_yes), "ok");
        assertTrue("the progress screen closes", working.isFinishing());
        assertTrue("the progress screen is gone", app.runUntil(working::isDestroyed, 5));
        assertFalse(app.current() instanceof MakingDoneActivity);
        app.close();
    }

    /**
     * The face swap's photo row: a photo deleted before the chosen one leaves the chosen one chosen, which 开始制作
     * then uses (the selection moved with the photos, not left past the end of the row).
     */
    @Test
    public void deletingAFacePhotoBeforeTheChosenOneKeepsItChosen() {
        com.elvivan.galvafen.face.adapter.HotAdapter photos = new com.elvivan.galvafen.face.adapter.HotAdapter();
        photos.addAndSelect("https://store.example/me.jpg");
        photos.addAndSelect("https://store.example/me-smiling.jpg");
        photos.removeItem(0);
        assertEquals("https://store.example/me-smiling.jpg", photos.getSelectedItem());
    }

    /**
     * The library's recommendations become rows by their kind (one per item, one per strip, none for an unknown
     * kind or an empty strip) and are shown ten at a time: the rest on load-more, then nothing more.
     */
    @Test
    public void libraryRecommendationsAreShownTenRowsAtATime() throws Exception {
        AppDriver app = new AppDriver("rules-library-paging");
        Activity main = app.toMainScreen();
        // the tab lays out the tabs that the main screen got from the server and keeps for it: opened before they
        // came, it stays empty
        assertTrue("the main screen has the server's inspiration tabs", app.runUntil(() ->
                MyMMKVUtil.getInspList() != null && !MyMMKVUtil.getInspList().isEmpty(), 20));
        app.click(main.findViewById(R.id.tab_material), "tab inspiration");
        InspRecommendFragment[] tab = new InspRecommendFragment[1];
        assertTrue("the recommendations load", app.runUntil(() -> (tab[0] = first((FragmentActivity) main,
                InspRecommendFragment.class)) != null && tab[0].getView() != null && rows(tab[0]).getAdapter().getItemCount() > 0
                // and the refresh has closed: the list takes load-more only then
                && ((SmartRefreshLayout) tab[0].requireView().findViewById(R.id.mSmartRefreshLayout)).getState() == RefreshState.None, 20));
        RecyclerView rows = rows(tab[0]);
        assertEquals(10, rows.getAdapter().getItemCount());
        SmartRefreshLayout more = tab[0].requireView().findViewById(R.id.mSmartRefreshLayout);
        more.autoLoadMore();
        assertTrue("load-more adds the last two rows", app.runUntil(() -> rows.getAdapter().getItemCount() == 12, 10));
        assertTrue("the list settles", app.runUntil(() -> more.getState() == RefreshState.None, 10));
        more.autoLoadMore();
        assertTrue("the list settles again", app.runUntil(() -> more.getState() == RefreshState.None, 10));
        assertEquals("nothing more", 12, rows.getAdapter().getItemCount());
        app.close();
    }

    private static JsonObject group(int type, int items) {
        JsonObject g = new JsonObject();
        g.addProperty("type", type);
        JsonArray contents = new JsonArray();
        for (int i = 0; i < items; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "r" + type + "-" + i);
            c.addProperty("name", "推荐" + type + "-" + i);
            c.addProperty("title", "推荐" + type + "-" + i);
            c.addProperty("content", "推荐内容");
            c.addProperty("contentType", 1);
            contents.add(c);
        }
        g.add("contents", contents);
        return g;
    }

    private static RecyclerView rows(Fragment f) {
        return f.requireView().findViewById(R.id.mRecyclerView);
    }

    /** The first fragment of that class in the activity, at any depth. */
    private static <T> T first(FragmentActivity a, Class<T> type) {
        return first(a.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T first(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = first(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static MakingStatusBean status(String status) {
        MakingStatusBean b = new MakingStatusBean();
        b.setStatus(status);
        return b;
    }

    private static long queries() {
        return server.requests().stream().filter(r -> r.startsWith("GET /open/face/task/987654")).count();
    }

    /** The message of the face-swap error dialog on top, or null. */
    private static String errorShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.findViewById(R.id.tv_error_tlite) == null) return null;
        return ((TextView) d.findViewById(R.id.tv_error_tlite)).getText().toString();
    }

    private static HeygemTaskQueryBean task(String status, String error) {
        HeygemTaskQueryBean b = new HeygemTaskQueryBean();
        b.setTaskStatus(status);
        b.setError(error);
        b.setText("大家好，欢迎来到直播间");
        return b;
    }

    /** The records as the creations page lists them. */
    private static RecyclerView shown(List<HeygemTaskQueryBean> tasks) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        DigitalRecordAdapter adapter = new DigitalRecordAdapter();
        list.setAdapter(adapter);
        adapter.setList(tasks);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The inspiration tab outlives a server that refuses its free uses (a server error on the first try and on
     * each of the three more): the app does not end, and the dialogue samples still load when their tab is picked.
     */
    @Test
    public void theInspirationTabOutlivesAServerErrorOnItsFreeUses() throws Exception {
        String path = "/open/galvafen/tencent/mps/member/count";
        ApiServer.Endpoint allowance = server.endpoint(path);
        java.util.concurrent.atomic.AtomicInteger refused = new java.util.concurrent.atomic.AtomicInteger();
        AppDriver app = new AppDriver("rules-insp-server-error");
        Activity main = app.toMainScreen();
        server.route(path, call -> {
            refused.incrementAndGet();
            throw new ApiServer.Failure(500, "服务器繁忙");
        });
        try {
            assertTrue("the main screen has the server's inspiration tabs", app.runUntil(() ->
                    MyMMKVUtil.getInspList() != null && !MyMMKVUtil.getInspList().isEmpty(), 20));
            app.click(main.findViewById(R.id.tab_material), "tab inspiration");
            assertTrue("the server refuses the free uses four times", app.runUntil(() -> refused.get() == 4, 60));
            com.elvivan.galvafen.ui.tab.lg.InspFragment insp =
                    first((FragmentActivity) main, com.elvivan.galvafen.ui.tab.lg.InspFragment.class);
            com.flyco.tablayout.SlidingTabLayout tabs = insp.requireView().findViewById(R.id.mSlidingTabLayout);
            app.click((View) tabs.getTitleView(1).getParent(), "tab dialogue samples");
            assertTrue("the dialogue samples load", app.runUntil(() -> {
                com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment samples = first((FragmentActivity) main,
                        com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment.class);
                return samples != null && samples.getView() != null
                        && rows(samples).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                        && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows(samples).getAdapter()).getData().isEmpty();
            }, 20));
            app.see("tab inspiration after the refused free uses", main);
        } finally {
            server.route(path, allowance);
        }
        app.close();
    }
}
