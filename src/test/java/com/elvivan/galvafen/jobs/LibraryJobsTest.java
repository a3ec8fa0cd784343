package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elvivan.module.res.R.mipmap.ic_tici_pause;
import static com.elvivan.module.res.R.mipmap.ic_tici_play;

import android.app.Activity;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.host.ShadowMMKV;
import com.elvivan.galvafen.host.ShadowTXVodPlayer;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtDetailActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.RecommendFragment;
import com.elvivan.galvafen.ui.function.jgarea.newschool.NewSchoolActivity;
import com.elvivan.galvafen.ui.function.words.WordsEditActivity;
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityFragment;
import com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonFragment;
import com.elvivan.galvafen.ui.tab.home.son.course.CourseFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspRecommendFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspStudyFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspTaiciFragment;
import com.elvivan.galvafen.ui.tab.lg.InspFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverSonFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspStudyDetailActivity;
import com.elvivan.galvafen.ui.tab.lg.son.son.detail.InspTaiciDetailActivity;
import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchActivity;
import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchSonFragment;
import com.elvivan.galvafen.ui.tab.material.MaterialActivity;
import com.elvivan.galvafen.ui.tab.material.bao.detail.MaterialReceiveOkActivity;
import com.elvivan.galvafen.ui.tab.material.bao.detail.ScBaoDetailActivity;
import com.elvivan.galvafen.ui.tab.material.bao.son.ScSonFragment;
import com.elvivan.galvafen.ui.tab.material.search.MaterialSearchActivity;
import com.elvivan.galvafen.ui.tab.material.search.ScBaoSearchFragment;
import com.elvivan.galvafen.ui.tab.material.search.ScVideoSearchFragment;
import com.elvivan.galvafen.ui.tab.material.video.detail.ScVideoDetailActivity;
import com.elvivan.galvafen.ui.tab.material.video.son.ScVideoSonFragment;
import com.elvivan.galvafen.widget.dialog.GuideVipXpop;
import com.elvivan.galvafen.widget.dialog.HotCategoryXpop;
import com.elvivan.module.bean.CommunityDetailBean;
import com.elvivan.module.bean.HotTxtDetailBean;
import com.elvivan.galvafen.bean.InspCoverBean;
import com.elvivan.module.bean.InspDialogueBean;
import com.elvivan.module.bean.JingGangItemBean;
import com.elvivan.module.bean.ScListBean;
import com.elvivan.module.utils.MyMMKVUtil;
import com.elvivan.module.widget.videolist.VideoLeolistView;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import stub.server.ApiServer;
import stub.server.LibraryApi;

/**
 * The library jobs as a person does them from the main screen: the inspiration tab (dialogue samples, their
 * detail and search) and, from the home tab's tiles, viral copy, the material library (claiming packages, saving
 * material videos, both behind the VIP gate) and the beginner school, all against the server stand-in's catalogue
 * (the "library" section of server/data.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = ShadowTXVodPlayer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryJobsTest {
    private static ApiServer server;
    private static JsonObject data;

    /** On a failure, what the server was asked (the library's part of it). */
    @Rule
    public final TestWatcher printRequests = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description d) {
            System.out.println("[app] server saw " + server.requests().stream()
                    .filter(r -> r.contains("material") || r.contains("inspiration") || r.contains("category")
                            || r.contains("diversion"))
                    .collect(java.util.stream.Collectors.toList()));
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        data = ApiServer.defaultData();
        server = ApiServer.start(0, data);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Job 11: the inspiration tab's server-defined tabs: dialogue samples by category, opened and searched, cover
     * templates; viral copy listed, opened and taken into a new script, searched, a video link imported.
     */
    @Test
    public void browseTheInspirationLibraryAndViralCopy() throws Exception {
        AppDriver app = newDevice("library-insp", "11ba11ba11ba0011");
        Activity main = app.toMainScreen();
        // the tab lays out the tabs that the main screen got from the server and keeps for it: opened before they
        // came, it stays empty
        assertTrue("the main screen has the server's inspiration tabs", app.runUntil(() ->
                MyMMKVUtil.getInspList() != null && !MyMMKVUtil.getInspList().isEmpty(), 20));
        // the account tip shows for 3 s below the tab strip, its link and close sign out of the status bar. The host's
        // frames advance its clock on their own, which ends that countdown within the tap; here, as on a phone, frames
        // come only as time passes
        ShadowChoreographer.setPaused(true);
        try {
            app.click(main.findViewById(R.id.tab_material), "tab inspiration");
            Supplier<View> tip = () -> all(main, InspFragment.class).stream().filter(f -> f.getView() != null)
                    .map(f -> f.requireView().<View>findViewById(R.id.cl_account_location_tip)).filter(View::isShown)
                    .findFirst().orElse(null);
            assertTrue("the account tip shows", app.runUntil(() -> tip.get() != null, 2));
            app.see("tab inspiration, account tip", main);
            View strip = first(main, InspFragment.class).requireView().findViewById(R.id.mSlidingTabLayout);
            assertBelow("the account tip's link", tip.get().findViewById(R.id.tv_account_tip_set), bottom(strip));
            assertBelow("the account tip's close sign", tip.get().findViewById(R.id.fl_account_tip_close), bottom(strip));
            app.click(tip.get().findViewById(R.id.fl_account_tip_close), "close the account tip");
            assertTrue("the account tip closes", app.runUntil(() -> tip.get() == null, 2));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        InspFragment insp = first(main, InspFragment.class);
        com.flyco.tablayout.SlidingTabLayout tabs = insp.requireView().findViewById(R.id.mSlidingTabLayout);
        assertTrue("the server's tabs are shown", app.runUntil(() -> tabs.getTabCount() == 5, 10));
        assertBelow("the first tab", tabs.getTitleView(0), STATUS_BAR);
        assertEquals("台词", tabs.getTitleView(1).getText().toString());
        // the first tab (推荐): the server's rows, a row of covers, two dialogue samples, a row of faces, a study video
        Supplier<InspRecommendFragment> recommended = () -> all(main, InspRecommendFragment.class).stream()
                .filter(f -> f.getView() != null).findFirst().orElse(null);
        assertTrue("the recommendations are listed", app.runUntil(() -> recommended.get() != null
                && items(recommended.get().requireView()).size() == 5, 20));
        RecyclerView rows = recommended.get().requireView().findViewById(R.id.mRecyclerView);
        List<Integer> kinds = new ArrayList<>();
        for (Object r : items(recommended.get().requireView())) kinds.add(((com.elvivan.galvafen.bean.InspRecommendRowBean) r).getItemType());
        assertEquals(List.of(1, 4, 4, 5, 6), kinds);
        for (int r : new int[] {0, 3}) { // the cover row and the face row: their items side by side, in view
            RecyclerView line = (RecyclerView) row(app, rows, r);
            View a = row(app, line, 0), b = row(app, line, 1);
            assertTrue("row " + r + ": the second item beside the first", b.getTop() == a.getTop()
                    && b.getLeft() >= a.getRight() && b.getRight() <= line.getWidth());
        }
        // the study row is one card: its cover, play sign, duration and title lie on it, its bottom just below them
        View lesson = row(app, rows, 4);
        Rect on = rect(lesson.findViewById(R.id.cl_card));
        int lowest = 0;
        for (int id : new int[] {R.id.iv_cover, R.id.iv_play, R.id.tv_duration, R.id.tv_title}) {
            Rect r = rect(lesson.findViewById(id));
            assertTrue("the study row's " + lesson.getResources().getResourceEntryName(id) + " at " + r + " lies on its card " + on, on.contains(r));
            lowest = Math.max(lowest, r.bottom);
        }
        assertTrue("the study card ends at " + on.bottom + ", just below its lowest view at " + lowest, on.bottom - lowest <= 36);
        View sample = row(app, rows, 1);
        assertEquals("保温杯带货台词", ((TextView) sample.findViewById(R.id.tv_title)).getText().toString());
        app.see("tab inspiration, recommended", main);
        app.click(sample, "a recommended dialogue sample");
        assertTrue(app.runUntil(() -> app.current() instanceof InspTaiciDetailActivity, 10));
        Activity recommendedDetail = app.current();
        app.see("screen recommended dialogue detail", recommendedDetail);
        assertEquals("家人们看过来，这款保温杯一杯热水保温十二小时，出门带上它，冬天也能喝到热水。",
                ((TextView) recommendedDetail.findViewById(R.id.tv_content)).getText().toString());
        recommendedDetail.finish();
        app.runUntil(() -> app.current() == main, 5);
        app.click((View) tabs.getTitleView(1).getParent(), "tab dialogue samples");

        Supplier<InspTaiciSonFragment> sales = () -> all(main, InspTaiciSonFragment.class).stream()
                .filter(f -> f.getMBean() != null && "d1".equals(f.getMBean().getId()) && f.getView() != null)
                .findFirst().orElse(null);
        assertTrue("the first category's samples load",
                app.runUntil(() -> sales.get() != null && items(sales.get().requireView()).size() == 3, 20));
        app.see("tab inspiration, dialogue samples", main);
        assertStripOnTop(main, InspTaiciFragment.class, R.id.iv_search);
        RecyclerView list = sales.get().requireView().findViewById(R.id.mRecyclerView);
        InspDialogueBean first = (InspDialogueBean) items(sales.get().requireView()).get(0);
        assertEquals("保温杯带货台词", first.getTitle());
        app.click(row(app, list, 0), "first sample");
        assertTrue(app.runUntil(() -> app.current() instanceof InspTaiciDetailActivity, 10));
        Activity detail = app.current();
        app.see("screen dialogue detail", detail);
        assertEquals(first.getContent(), ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        detail.finish();
        app.runUntil(() -> app.current() == main, 5);
        app.click(row(app, list, 1), "second sample, a viral reference");
        assertTrue(app.runUntil(() -> app.current() instanceof InspTaiciDetailActivity, 10));
        Activity reference = app.current();
        app.see("screen dialogue detail, viral reference", reference);
        assertEquals("a viral reference links its original video", View.VISIBLE,
                reference.findViewById(R.id.btn_origin_url).getVisibility());
        reference.finish();
        app.runUntil(() -> app.current() == main, 5);

        View search = first(main, InspTaiciFragment.class).requireView().findViewById(R.id.iv_search);
        app.click(search, "search dialogue samples");
        assertTrue(app.runUntil(() -> app.current() instanceof InspTaiciSearchActivity, 10));
        Activity searching = app.current();
        EditText word = searching.findViewById(R.id.et_search);
        word.setText("读书");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InspTaiciSearchSonFragment results = first(searching, InspTaiciSearchSonFragment.class);
        assertTrue("the server searches the samples by keyword",
                app.runUntil(() -> items(results.requireView()).size() == 1, 15));
        app.see("screen dialogue search", searching);
        assertEquals("读书的好处", ((InspDialogueBean) items(results.requireView()).get(0)).getTitle());
        searching.finish();
        app.runUntil(() -> app.current() == main, 5);

        // cover templates: the next tab lists the templates of its first category
        app.click((View) tabs.getTitleView(2).getParent(), "tab cover templates");
        Supplier<InspCoverSonFragment> covers = () -> all(main, InspCoverSonFragment.class).stream()
                .filter(f -> f.getView() != null && items(f.requireView()).size() == 2).findFirst().orElse(null);
        assertTrue("the cover templates load", app.runUntil(() -> covers.get() != null, 20));
        InspCoverBean template = (InspCoverBean) items(covers.get().requireView()).get(0);
        assertEquals("大字标题封面", template.getName());
        assertTrue("the template's picture is the server's address: " + template.getCoverUrl(),
                template.getCoverUrl().startsWith(server.baseUrl()));
        // its card shows the served picture (orange), decoded on Glide's thread
        ImageView coverPicture = row(app, covers.get().requireView().findViewById(R.id.mRecyclerView), 0).findViewById(R.id.iv_cover);
        assertTrue("the first template's card shows its picture", app.runUntil(() ->
                bitmap(coverPicture) != null && bitmap(coverPicture).getPixel(0, 0) == 0xFFE86A2C, 15));
        app.see("tab inspiration, cover templates", main);
        assertStripOnTop(main, com.elvivan.galvafen.ui.tab.inspection.son.InspCoverFragment.class, 0);

        // face templates (换脸): the next tab lists the templates of its first category
        assertEquals("换脸", tabs.getTitleView(3).getText().toString());
        // while the server fails their page, the app tries it a few more times, then its pull-down sign stops (frames
        // come as the clock runs, as on a phone, while the sign turns); pulled down once the server answers, they come
        String outfits = "/open/galvafen/inspiration/outfit/page";
        ApiServer.Endpoint served = server.endpoint(outfits);
        server.route(outfits, call -> { throw new ApiServer.Failure(500, "busy"); });
        long tries = fetches(outfits);
        Supplier<com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment> faces = () -> all(main, com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment.class)
                .stream().filter(f -> f.getView() != null && f.requireView().isShown()).findFirst().orElse(null);
        ShadowChoreographer.setPaused(true);
        try {
            app.click((View) tabs.getTitleView(3).getParent(), "tab face templates");
            assertTrue("the failing page's refresh ends", app.runUntil(() -> fetches(outfits) - tries >= 4 && faces.get() != null
                    && faces.get().getRefreshLayout().getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 60));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        server.route(outfits, served);
        faces.get().getRefreshLayout().autoRefresh();
        assertTrue("the face templates load", app.runUntil(() -> all(main, com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment.class)
                .stream().anyMatch(f -> f.getView() != null && f.requireView().isShown() && !items(f.requireView()).isEmpty()), 20));
        app.see("tab inspiration, face templates", main);
        assertStripOnTop(main, com.elvivan.galvafen.ui.tab.inspection.son.InspFaceFragment.class, 0);

        // study videos (学拍): each category's videos in a row; the first one opens in its own player, with the row
        // that leads to its original
        app.click((View) tabs.getTitleView(4).getParent(), "tab study videos");
        Supplier<InspStudyFragment> study = () -> all(main, InspStudyFragment.class).stream()
                .filter(f -> f.getView() != null && !items(f.requireView()).isEmpty()).findFirst().orElse(null);
        assertTrue("the study videos load", app.runUntil(() -> study.get() != null, 20));
        app.see("tab inspiration, study videos", main);
        RecyclerView studyRows = study.get().requireView().findViewById(R.id.mRecyclerView);
        RecyclerView studyVideos = row(app, studyRows, 0).findViewById(R.id.mRvContent);
        app.click(row(app, studyVideos, 0), "first study video");
        assertTrue(app.runUntil(() -> app.current() instanceof InspStudyDetailActivity, 10));
        Activity studyDetail = app.current();
        assertTrue("a video with an original offers it", app.runUntil(() -> {
            View source = studyDetail.findViewById(R.id.ll_source);
            return source != null && source.isShown();
        }, 10));
        app.see("screen study video", studyDetail);
        assertBelow("the study video's back sign", studyDetail.findViewById(R.id.iv_back), STATUS_BAR);
        assertBelow("the study video's 投诉", studyDetail.findViewById(R.id.tv_complaint), STATUS_BAR);
        app.click(studyDetail.findViewById(R.id.iv_back), "back");
        app.runUntil(() -> app.current() == main, 5);

        // viral copy (a home tile): the texts of the first category
        app.click(main.findViewById(R.id.tab_home), "tab home");
        Activity hot = tapTile(app, main, "走红文案", HotTxtActivity.class);
        // first visit: its guide lies over the whole window; tapped through, it goes and leaves no band behind
        ViewGroup guide = hot.findViewById(R.id.guide);
        assertTrue("the guide shows", app.runUntil(() -> guide.getChildCount() > 0 && guide.getChildAt(0).getWidth() > 0, 5));
        assertEquals("the guide covers the window", rect(hot.getWindow().getDecorView()), rect(guide.getChildAt(0)));
        app.see("screen viral copy under the guide", hot);
        app.tapGuideThrough(hot);
        assertEquals("the guide is gone", 0, guide.getChildCount());
        Supplier<RecommendFragment> goods = () -> all(hot, RecommendFragment.class).stream()
                .filter(f -> f.getView() != null && items(f.requireView()).size() == 2).findFirst().orElse(null);
        assertTrue("the viral copy of the first category loads", app.runUntil(() -> goods.get() != null, 20));
        app.see("screen viral copy", hot);
        assertBelow("viral copy's back sign", hot.findViewById(R.id.iv_back), STATUS_BAR);
        assertBelow("viral copy's search", hot.findViewById(R.id.top_search), STATUS_BAR);
        Rect bar = rect(hot.findViewById(R.id.rl_top));
        assertTrue("the back sign and 搜索 stand in the top bar " + bar, bar.contains(rect(hot.findViewById(R.id.iv_back)))
                && bar.contains(rect(hot.findViewById(R.id.top_search))));
        assertEquals("the tab strip follows the top bar", bar.bottom, rect(hot.findViewById(R.id.mSlidingTabLayout)).top);
        HotTxtDetailBean text = (HotTxtDetailBean) items(goods.get().requireView()).get(0);
        assertEquals("好物推荐开场", text.getName());
        app.click(row(app, goods.get().requireView().findViewById(R.id.mRecyclerView), 0), "first text");
        assertTrue(app.runUntil(() -> app.current() instanceof HotTxtDetailActivity, 10));
        Activity textDetail = app.current();
        app.see("screen viral copy text", textDetail);
        assertEquals(text.getContent(), ((TextView) textDetail.findViewById(R.id.tv_content)).getText().toString());
        app.click(textDetail.findViewById(R.id.tv_jump), "edit as a script");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        Activity script = app.current();
        app.see("screen script from viral copy", script);
        assertEquals(text.getContent(), ((EditText) script.findViewById(R.id.et_content)).getText().toString());
        script.finish();
        app.runUntil(() -> app.current() == hot, 5);

        // search: the server looks through the texts of every viral copy category
        app.click(hot.findViewById(R.id.top_search), "search viral copy");
        assertTrue(app.runUntil(() -> app.current() instanceof HotTxtSearchActivity, 10));
        Activity hotSearch = app.current();
        EditText hotWord = hotSearch.findViewById(R.id.et_search);
        hotWord.setText("半价");
        hotWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the texts that mention the keyword are found",
                app.runUntil(() -> items(hotSearch.getWindow().getDecorView()).size() == 1, 15));
        app.see("screen viral copy search", hotSearch);
        assertEquals("限时福利", ((HotTxtDetailBean) items(hotSearch.getWindow().getDecorView()).get(0)).getName());
        hotSearch.finish();
        app.runUntil(() -> app.current() == hot, 5);

        // the categories sheet opens and closes
        app.click(hot.findViewById(R.id.iv_reuse), "viral copy categories");
        Supplier<View> sheet = () -> find(hot.getWindow().getDecorView(), HotCategoryXpop.class);
        assertTrue("the categories sheet shows", app.runUntil(() -> sheet.get() != null, 5));
        app.see("popup viral copy categories", hot);
        app.click(sheet.get().findViewById(R.id.iv_dialog_writing), "close categories");
        assertTrue("the categories sheet closes", app.runUntil(() -> sheet.get() == null, 5));

        // import: a video link sent for review
        app.click(hot.findViewById(R.id.iv_copywriting_add), "import copy");
        Supplier<View> importing = () -> find(hot.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.ImportTxtXpop.class);
        assertTrue("the import popup shows", app.runUntil(() -> importing.get() != null, 5));
        View popup = importing.get();
        ((EditText) popup.findViewById(R.id.etContent)).setText("https://v.douyin.com/iAbCdEf/");
        app.see("popup import copy", hot);
        app.click(popup.findViewById(R.id.tvPublish), "publish");
        assertTrue("the server has the link for review", app.runUntil(() -> LibraryApi.submissions(server).stream()
                .anyMatch(x -> x.endsWith(":1:https://v.douyin.com/iAbCdEf/")), 10));
        app.close();
    }

    /**
     * Job 15: material packages and videos (a home tile). A tourist meets the VIP gate on both (no claim, no
     * download); a member (the server's data marks the users it creates as members) claims a package and gets its
     * link and password, and the server records the claim; the video tab lists its own categories' videos, and a
     * member's save downloads the video. A search from either tab (the tourist's from the packages, the member's from the
     * videos) lists the matching packages and videos.
     */
    @Test
    public void claimMaterialPackagesAsMemberWhileTouristsMeetTheVipGate() throws Exception {
        AppDriver tourist = newDevice("library-material-tourist", "11ba11ba11ba0015");
        Activity main = tourist.toMainScreen();
        MaterialActivity material = openMaterials(tourist, main);
        Activity pack = openFirstPackage(tourist, material);
        TextView free = pack.findViewById(R.id.tv_free);
        assertEquals("开通会员免费领", free.getText().toString());
        tourist.click(free, "claim");
        assertTrue("a tourist is offered VIP instead", tourist.runUntil(() -> find(pack.getWindow().getDecorView(), GuideVipXpop.class) != null, 5));
        TextView offer = find(pack.getWindow().getDecorView(), GuideVipXpop.class).findViewById(R.id.tvContent);
        assertTrue("the offer says what it brings", offer.isShown() && "开通会员，即刻领取海量精彩素材".contentEquals(offer.getText()));
        tourist.see("popup VIP guide", pack);
        pack.finish();
        tourist.runUntil(() -> tourist.current() == material, 5);
        searchMaterials(tourist, material, 0);

        com.flyco.tablayout.SlidingTabLayout kinds = material.findViewById(R.id.mSlidingTabLayout);
        Activity video = openFirstVideo(tourist, material);
        long fetched = fetches("/media/v1001.mp4");
        tourist.click(video.findViewById(R.id.bt_save), "save video");
        assertTrue("a tourist is sent to the VIP page instead of downloading",
                tourist.runUntil(() -> tourist.current() instanceof com.elvivan.lib_vip.activity.CSVIPCenterActivity, 10));
        tourist.see("screen VIP offer", tourist.current());
        assertEquals("no video was downloaded", fetched, fetches("/media/v1001.mp4"));
        assertTrue("nothing was claimed", LibraryApi.claims(server).isEmpty());
        tourist.close();

        data.getAsJsonObject("touristDefaults").addProperty("memberFlag", true);
        try {
            ShadowMMKV.reset(); // a fresh phone: empty app storage, so the server logs it in as a new user
            AppDriver member = newDevice("library-material-member", "11ba11ba11ba0115");
            Activity main2 = member.toMainScreen();
            MaterialActivity material2 = openMaterials(member, main2);
            Activity pack2 = openFirstPackage(member, material2);
            TextView claim = pack2.findViewById(R.id.tv_free);
            assertTrue(member.runUntil(() -> "立即领取".contentEquals(claim.getText()), 5));
            member.click(claim, "claim");
            assertTrue("the claim succeeds", member.runUntil(() -> member.current() instanceof MaterialReceiveOkActivity, 15));
            Activity ok = member.current();
            member.see("screen package claimed", ok);
            assertEquals("https://pan.baidu.com/s/1SummerPack", ((TextView) ok.findViewById(R.id.tv_url)).getText().toString());
            assertEquals("k3p9", ((TextView) ok.findViewById(R.id.tv_pwd)).getText().toString());
            assertEquals(1, LibraryApi.claims(server).size());
            assertTrue(LibraryApi.claims(server).get(0).endsWith(":m1"));
            // 客服: the server's customer-service card, its name over its QR picture
            member.click(ok.findViewById(R.id.iv_kefu), "customer service");
            assertTrue(member.runUntil(() -> member.current() instanceof com.elvivan.galvafen.ui.tab.material.bao.detail.ScKfActivity, 10));
            Activity card = member.current();
            ImageView qr = card.findViewById(R.id.img);
            assertTrue("the card shows its QR picture", member.runUntil(() ->
                    qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 10));
            assertTrue(server.requests().contains("GET /media/material/kefu-qr.png"));
            assertEquals("素材客服", card.getTitle().toString());
            assertTrue("its name shows in the title", member.showsText(card, "素材客服"));
            assertTrue("the close shows its sign", shows(card.findViewById(R.id.img_close), R.drawable.ph_sign_close));
            assertTrue("the QR's save shows its sign", shows(card.findViewById(R.id.img_wx), R.drawable.ph_sign_download));
            member.see("screen package customer service", card);
            member.click(card.findViewById(R.id.img_close), "close the card");
            assertTrue("the close sign closes the card", member.runUntil(() -> card.isFinishing() && member.current() == ok, 5));
            ok.finish();
            pack2.finish();
            member.runUntil(() -> member.current() == material2, 5);
            searchMaterials(member, material2, 1);

            Activity video2 = openFirstVideo(member, material2);
            long fetched2 = fetches("/media/v1001.mp4");
            member.click(video2.findViewById(R.id.bt_save), "save video");
            assertTrue("a member's save downloads the video",
                    member.runUntil(() -> AppDriver.toasted("已保存到相册"), 15));
            member.see("screen material video saved", video2);
            assertTrue("the video was downloaded", fetches("/media/v1001.mp4") > fetched2);
            java.io.File[] album = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DCIM), "camera").listFiles((d, n) -> n.endsWith(".mp4"));
            assertTrue("the video is in the album", album != null && album.length == 1 && album[0].length() > 0);
            member.close();
        } finally {
            data.getAsJsonObject("touristDefaults").remove("memberFlag");
        }
    }

    /**
     * Job 20: the beginner school (a home tile): community posts and courses by category. A post's clip plays in
     * its own player: its control shows pause while it plays and play once paused; the school's posts loop, so a clip
     * that reached its end starts again and plays on. Once a second post starts, the first is stopped: it shows play
     * and its thumbnail, and stays so when the page is left and shown again (another category, the app sent home
     * and back): only the second plays; one tap plays the first again.
     */
    @Test
    public void beginnerSchoolShowsCommunityPostsAndCourses() throws Exception {
        AppDriver app = newDevice("library-school", "11ba11ba11ba0020");
        Activity main = app.toMainScreen();
        Activity school = tapTile(app, main, "新手学堂", NewSchoolActivity.class);
        Supplier<List<String>> shown = () -> {
            List<String> names = new ArrayList<>();
            for (CommunitySonFragment f : all(school, CommunitySonFragment.class)) {
                if (f.getView() == null) continue;
                for (Object o : items(f.requireView())) names.add(((CommunityDetailBean) o).getName());
            }
            return names;
        };
        assertTrue("the community's first category shows its posts",
                app.runUntil(() -> shown.get().contains("第一次用提词器") && shown.get().contains("看镜头不看稿"), 20));
        app.see("screen beginner school, community", school);

        // the post across the middle of the list plays by itself; its control pauses and plays it again
        RecyclerView postList = all(school, CommunitySonFragment.class).stream()
                .filter(f -> f.getView() != null && !items(f.requireView()).isEmpty()).findFirst().get()
                .requireView().findViewById(R.id.mRecyclerView);
        Supplier<VideoLeolistView> playing = () -> {
            for (int i = 0; i < postList.getChildCount(); i++) {
                VideoLeolistView v = postList.getChildAt(i).findViewById(R.id.video_player);
                if (v.isPlaying()) return v;
            }
            return null;
        };
        assertTrue("a post plays", app.runUntil(() -> playing.get() != null, 10));
        VideoLeolistView clip = playing.get();
        ImageView control = clip.findViewById(R.id.img_play);
        assertTrue("its control shows pause", shows(control, ic_tici_pause));
        app.click(control, "pause the post");
        assertTrue(app.runUntil(() -> shows(control, ic_tici_play), 5));
        app.see("screen beginner school, post paused", school);
        app.click(control, "play the post");
        assertTrue("the post plays again", app.runUntil(() -> shows(control, ic_tici_pause), 5));
        app.see("screen beginner school, post playing", school);
        float[] seen = {0};
        assertTrue("the clip reaches its end and starts again", app.runUntil(() -> {
            float at = clip.getVodPlayer().getCurrentPlaybackTime();
            boolean round = at < seen[0];
            seen[0] = at;
            return round;
        }, 10));
        assertTrue("and plays on", clip.isPlaying() && shows(control, ic_tici_pause));

        // a second post started: the first is stopped, shows play and its thumbnail, and one tap plays it again
        VideoLeolistView second = null;
        for (int i = 0; i < postList.getChildCount(); i++) {
            VideoLeolistView v = postList.getChildAt(i).findViewById(R.id.video_player);
            if (v != clip) second = v;
        }
        ImageView secondControl = second.findViewById(R.id.img_play);
        app.click(secondControl, "play the second post");
        VideoLeolistView other = second;
        assertTrue("the second post plays", app.runUntil(() -> shows(secondControl, ic_tici_pause) && other.getTxVodPlayerWrapper().isPlaying(), 5));
        assertTrue("the first shows play and its thumbnail", shows(control, ic_tici_play) && control.isShown()
                && clip.findViewById(R.id.thumb_image).isShown() && !clip.getTxVodPlayerWrapper().isPlaying());
        app.see("screen beginner school, second post playing", school);
        // the page left and shown again (another category and back, then the app sent home and back): only the second plays
        java.util.function.BooleanSupplier onlySecond = () -> shows(secondControl, ic_tici_pause) && other.getTxVodPlayerWrapper().isPlaying()
                && shows(control, ic_tici_play) && !clip.getTxVodPlayerWrapper().isPlaying();
        com.flyco.tablayout.SlidingTabLayout categories = first(school, CommunityFragment.class).requireView().findViewById(R.id.mSlidingTabLayout);
        assertEquals("拍摄技巧", categories.getTitleView(1).getText().toString());
        app.click((View) categories.getTitleView(1).getParent(), "category 拍摄技巧");
        assertTrue("its posts show, the second post stops", app.runUntil(() -> shown.get().contains("三点布光") && !other.getTxVodPlayerWrapper().isPlaying(), 10));
        app.see("screen beginner school, shooting tips", school);
        app.click((View) categories.getTitleView(0).getParent(), "category 新手入门");
        assertTrue("back on 新手入门 only the second plays", app.runUntil(onlySecond, 10));
        app.see("screen beginner school, back on the first category", school);
        app.home();
        assertTrue("away, the second post stops", app.runUntil(() -> !other.getTxVodPlayerWrapper().isPlaying(), 5));
        app.open(app.app().getPackageManager().getLaunchIntentForPackage(app.app().getPackageName()));
        assertTrue("back in the app only the second plays", app.runUntil(onlySecond, 10));
        app.see("screen beginner school, back in the app", school);
        app.click(control, "play the first post again");
        assertTrue("the first plays again", app.runUntil(() -> shows(control, ic_tici_pause) && clip.getTxVodPlayerWrapper().isPlaying(), 5));
        assertTrue("and the second shows play", shows(secondControl, ic_tici_play));
        app.see("screen beginner school, first post playing again", school);

        com.flyco.tablayout.SlidingTabLayout tabs = school.findViewById(R.id.mTabLayout);
        app.click((View) tabs.getTitleView(1).getParent(), "tab courses");
        assertTrue("the courses load", app.runUntil(() -> first(school, CourseFragment.class) != null
                && shown.get().contains("悬浮提词怎么用"), 20));
        app.see("screen beginner school, courses", school);
        assertTrue(server.requests().contains("GET /open/common/scene/category/material/page"));
        app.close();
    }

    // ---- helpers

    /** The test host's status bar: 24dp at xxhdpi. */
    private static final int STATUS_BAR = 72;

    /** The view is shown and its top on the screen is at or below y (e.g. out of the status bar's band). */
    private static void assertBelow(String what, View v, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(what + " starts at y " + at[1] + ", above " + y, v.isShown() && at[1] >= y);
    }

    /**
     * The shown page's category strip stands at its top (below the view `over`, where it has one), its cards below
     * it, and the strip well above the main tab bar (in the upper half of the room above it).
     */
    private static void assertStripOnTop(Activity main, Class<? extends Fragment> page, int over) {
        View root = all(main, page).stream().map(Fragment::getView).filter(v -> v != null && v.isShown()).findFirst().orElse(null);
        assertTrue(page.getSimpleName() + " is shown", root != null);
        View strip = root.findViewById(R.id.sliding_tab_layout), tabBar = main.findViewById(R.id.txt_home);
        assertBelow("the category strip of " + page.getSimpleName(), strip, over != 0 ? bottom(root.findViewById(over)) : bottom(root) - root.getHeight());
        assertBelow("the cards of " + page.getSimpleName(), root.findViewById(R.id.reuse_ViewPager), bottom(strip));
        int room = bottom(tabBar) - tabBar.getHeight() - (bottom(root) - root.getHeight());
        assertTrue("the category strip of " + page.getSimpleName() + " ends at y " + bottom(strip) + ", near the main tab bar",
                bottom(strip) - (bottom(root) - root.getHeight()) < room / 2);
    }

    /** The view's bounds on the screen. */
    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The y of the view's bottom on the screen. */
    private static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1] + v.getHeight();
    }

    /** Whether the image view shows that picture (a vector sign keeps no shared state: the resource it came from). */
    private static boolean shows(ImageView v, int picture) {
        return v.getDrawable() != null && (org.robolectric.Shadows.shadowOf(v.getDrawable()).getCreatedFromResId() == picture
                || v.getDrawable().getConstantState() == v.getContext().getDrawable(picture).getConstantState());
    }

    /** The decoded picture an image view shows (the end of a fade, where it fades in), or null while it has none. */
    private static android.graphics.Bitmap bitmap(ImageView v) {
        android.graphics.drawable.Drawable d = v.getDrawable();
        if (d instanceof android.graphics.drawable.TransitionDrawable) {
            android.graphics.drawable.TransitionDrawable t = (android.graphics.drawable.TransitionDrawable) d;
            d = t.getDrawable(t.getNumberOfLayers() - 1);
        }
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }

    /** How often the server was asked for that file (the player showing a video streams it too). */
    /**
     * The material library when the server has no package or video categories: the library opens, each tab's
     * categories come back empty and the tab stays empty, and the app goes on.
     */
    @Test
    public void materialLibraryWithoutCategoriesOpensWithEmptyTabs() throws Exception {
        JsonObject scenes = data.getAsJsonObject("library").getAsJsonObject("sceneCategories");
        com.google.gson.JsonElement packages = scenes.remove("9031"), videos = scenes.remove("9027");
        try {
            AppDriver app = newDevice("library-material-empty", "11ba11ba11ba0019");
            MaterialActivity material = openMaterials(app, app.toMainScreen());
            assertTrue("the package tab got its (empty) categories", app.runUntil(() -> MyMMKVUtil.getScBaoList() != null, 20));
            com.flyco.tablayout.SlidingTabLayout kinds = material.findViewById(R.id.mSlidingTabLayout);
            app.click((View) kinds.getTitleView(1).getParent(), "tab material videos");
            assertTrue("the video tab got its (empty) categories", app.runUntil(() -> MyMMKVUtil.getScVideoList() != null, 20));
            assertTrue(MyMMKVUtil.getScBaoList().isEmpty() && MyMMKVUtil.getScVideoList().isEmpty());
            app.see("screen material library without categories", material);
            app.close();
        } finally {
            scenes.add("9031", packages);
            scenes.add("9027", videos);
        }
    }

    private static long fetches(String path) {
        return server.requests().stream().filter(("GET " + path)::equals).count();
    }

    /** A phone with its own device id (with storage left from an earlier run, the app keeps that run's login). */
    private static AppDriver newDevice(String run, String androidId) throws Exception {
        AppDriver app = new AppDriver(run);
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return app;
    }

    /** Taps the home tab's tool-grid tile of that name and returns the screen it opens. */
    private static Activity tapTile(AppDriver app, Activity main, String name, Class<?> screen) throws Exception {
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        Supplier<Integer> tile = () -> {
            List<?> tiles = grid.getAdapter() instanceof BaseQuickAdapter
                    ? ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData() : new ArrayList<>();
            for (int i = 0; i < tiles.size(); i++) {
                if (name.equals(((JingGangItemBean) tiles.get(i)).getName())) return i;
            }
            return -1;
        };
        assertTrue("the tool grid shows " + name, app.runUntil(() -> tile.get() >= 0, 30));
        app.click(row(app, grid, tile.get()), "tile " + name);
        assertTrue("opens " + screen.getSimpleName(), app.runUntil(() -> screen.isInstance(app.current()), 20));
        return app.current();
    }

    private static MaterialActivity openMaterials(AppDriver app, Activity main) throws Exception {
        MaterialActivity material = (MaterialActivity) tapTile(app, main, "素材库", MaterialActivity.class);
        app.see("screen material library", material);
        assertBelow("the material library's back sign", material.findViewById(R.id.iv_back), STATUS_BAR);
        assertBelow("the material library's search", material.findViewById(R.id.top_search), STATUS_BAR);
        Rect bar = rect(material.findViewById(R.id.rl_top));
        assertTrue("the back sign and 搜索 stand in the top bar " + bar, bar.contains(rect(material.findViewById(R.id.iv_back)))
                && bar.contains(rect(material.findViewById(R.id.top_search))));
        assertEquals("the tab strip follows the top bar", bar.bottom, rect(material.findViewById(R.id.mSlidingTabLayout)).top);
        return material;
    }

    /** The video tab lists the videos of its own categories; the first one opened. */
    private static Activity openFirstVideo(AppDriver app, MaterialActivity material) throws Exception {
        com.flyco.tablayout.SlidingTabLayout kinds = material.findViewById(R.id.mSlidingTabLayout);
        app.click((View) kinds.getTitleView(1).getParent(), "tab material videos");
        Supplier<ScVideoSonFragment> videos = () -> all(material, ScVideoSonFragment.class).stream()
                .filter(f -> f.getView() != null && items(f.requireView()).size() == 2).findFirst().orElse(null);
        assertTrue("the material videos load", app.runUntil(() -> videos.get() != null, 20));
        app.see("tab material videos", material);
        assertEquals("风景视频", videos.get().getMBean().getName());
        assertEquals("海边日落", ((ScListBean) items(videos.get().requireView()).get(0)).getName());
        app.click(row(app, videos.get().requireView().findViewById(R.id.mRecyclerView), 0), "first video");
        assertTrue(app.runUntil(() -> app.current() instanceof ScVideoDetailActivity, 10));
        Activity video = app.current();
        app.see("screen material video", video);
        return video;
    }

    /**
     * From the material tab given, the search screen: a keyword typed and the keyboard's search pressed list the
     * packages and the videos that hold it, the tab in view first, then the other one, with that one search.
     */
    private static void searchMaterials(AppDriver app, MaterialActivity material, int tab) throws Exception {
        com.flyco.tablayout.SlidingTabLayout kinds = material.findViewById(R.id.mSlidingTabLayout);
        app.click((View) kinds.getTitleView(tab).getParent(), "tab " + kinds.getTitleView(tab).getText());
        app.click(material.findViewById(R.id.top_search), "search materials");
        assertTrue(app.runUntil(() -> app.current() instanceof MaterialSearchActivity, 10));
        Activity searching = app.current();
        Supplier<Long> searches = () -> server.requests().stream().filter(r -> r.contains("/material/search/")).count();
        long before = searches.get();
        EditText word = searching.findViewById(R.id.topSearch);
        word.setText("日");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        com.flyco.tablayout.SlidingTabLayout results = searching.findViewById(R.id.mSlidingTabLayout);
        List<Class<? extends Fragment>> pages = List.of(ScBaoSearchFragment.class, ScVideoSearchFragment.class);
        List<String> found = List.of("夏日口播素材包", "海边日落");
        for (int i : new int[] {tab, 1 - tab}) {
            String title = results.getTitleView(i).getText().toString();
            if (i != tab) app.click((View) results.getTitleView(i).getParent(), "result tab " + title);
            Fragment page = first(searching, pages.get(i));
            assertTrue("the " + title + " that hold the keyword are listed", app.runUntil(() -> page.getView() != null
                    && items(page.requireView()).size() == 1, 15));
            app.see("screen material search, " + (i == 0 ? "packages" : "videos") + " from tab " + tab, searching);
            assertEquals(found.get(i), ((ScListBean) items(page.requireView()).get(0)).getName());
        }
        assertEquals("one search asks for both lists", 2, searches.get() - before);
        searching.finish();
        app.runUntil(() -> app.current() == material, 5);
    }

    private static Activity openFirstPackage(AppDriver app, MaterialActivity material) throws Exception {
        Supplier<ScSonFragment> packages = () -> all(material, ScSonFragment.class).stream()
                .filter(f -> f.getView() != null && items(f.requireView()).size() == 2).findFirst().orElse(null);
        assertTrue("the first package category lists its packages", app.runUntil(() -> packages.get() != null, 20));
        app.see("screen material packages", material);
        ScListBean first = (ScListBean) items(packages.get().requireView()).get(0);
        assertEquals("夏日口播素材包", first.getName());
        assertTrue("the list keeps the password back", first.getPassWord() == null);
        app.click(row(app, packages.get().requireView().findViewById(R.id.mRecyclerView), 0), "first package");
        assertTrue(app.runUntil(() -> app.current() instanceof ScBaoDetailActivity, 10));
        Activity pack = app.current();
        TextView claim = pack.findViewById(R.id.tv_free);
        assertTrue("the claim button shows its label", app.runUntil(() -> List.of("立即领取", "开通会员免费领").contains(claim.getText().toString()), 5));
        app.see("screen package detail", pack);
        assertEquals("夏日口播素材包", ((TextView) pack.findViewById(R.id.tv_name)).getText().toString());
        return pack;
    }

    /** The items of the first list in a fragment's view. */
    private static List<?> items(View root) {
        RecyclerView rv = find(root, RecyclerView.class);
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return new ArrayList<>();
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static View row(AppDriver app, RecyclerView list, int position) throws Exception {
        app.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static <T extends Fragment> T first(Activity a, Class<T> cls) {
        List<T> found = all(a, cls);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends Fragment> List<T> all(Activity a, Class<T> cls) {
        List<T> out = new ArrayList<>();
        collect(((FragmentActivity) a).getSupportFragmentManager(), cls, out);
        return out;
    }

    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> cls, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) out.add(cls.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), cls, out);
        }
    }
}
