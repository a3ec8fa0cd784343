/*
 * Drives the app under Robolectric through four tools opened from the home tab's tool grid. Each
 * test builds its own AppDriver, and all of them use one ApiServer shared by the class, which the
 * app finds through the app.baseUrl property. The AI writing test runs longest. It sets an account
 * positioning and writes as a tourist until the free use is spent and membership is offered. It
 * then checks history and my creations and rewrites a script. Finally it makes the same server
 * user a member with a chosen points balance, to check paid counts, the points popup, a writing
 * left mid-stream and the points ledger. The other tests paste a share link from the clipboard, or
 * hand a file to the picture selector's static listener. They then compare what the screens show
 * and save against bytes and digests computed here.
 */
package com.elvivan.galvafen.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import app.net.AppInfo;
import app.user.UserInfoManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.AiWordsHistoryBean;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.galvafen.ui.function.ai.WordsAiActivity;
import com.elvivan.galvafen.ui.function.ai.WordsAiUpdateActivity;
import com.elvivan.galvafen.ui.function.ai.WordsCompareActivity;
import com.elvivan.galvafen.ui.function.words.WordsEditActivity;
import com.elvivan.galvafen.ui.function.ai.account.AccountNewLocationActivity;
import com.elvivan.galvafen.ui.function.ai.history.WordsAiHistoryActivity;
import com.elvivan.galvafen.ui.function.ai.history.detail.AiHistoryDetailActivity;
import com.elvivan.galvafen.ui.function.jgarea.md5.Md5Activity;
import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextResultActivity;
import com.elvivan.galvafen.widget.dialog.AiOpenVipXpop;
import com.elvivan.module.bean.JingGangItemBean;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.ApiServer;
import util.AppDirs;

/**
 * The AI copywriting and share-link tools of the home tab's tool grid (tiles from the server's scene 9122), used
 * as a tourist against the server stand-in: an AI writing from prompt tags with its free-use gate and history, a
 * video without watermark from a share link, the video of a share link fetched for its text, and a video's MD5.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", instrumentedPackages = {"com.tencent.liteav", "com.tencent.rtmp", "com.tencent.ijk"}) // the video player's natives: no-ops
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiJobsTest {
    // The share text pasted in the watermark test; the link-to-text test builds its own text with
    // another video path.
    private static final String SHARED = "看看这个 https://v.example.com/s/v1001 复制打开";
    // Path of the AI writing endpoint, used to look up and to replace its handler; the member
    // steps match the same path, spelled out with its method, in the request log.
    private static final String WRITE = "/open/galvafen/open/ai/cynotro/write";
    // Started once for the class, so users, points and requests recorded by one step are still
    // there for the next.
    private static ApiServer server;
    /** While set, a writing's stream waits after its first event until it is opened, as a long writing still comes. */
    private static volatile CountDownLatch held;
    /** Counted down when the held writing's stream has been sent whole. */
    private static volatile CountDownLatch sent;

    @BeforeClass
    @SuppressWarnings("unchecked")
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port; the base URL property must be set before any
        // AppDriver is built, hence class-level setup.
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
        // The server's own handler for the writing path is read out of its private rawEndpoints
        // map before routeRaw replaces it, so the replacement can still delegate to it; without
        // this the route would lose its real reply.
        Field f = ApiServer.class.getDeclaredField("rawEndpoints");
        f.setAccessible(true);
        ApiServer.RawEndpoint write = ((Map<String, ApiServer.RawEndpoint>) f.get(server)).get(WRITE);
        server.routeRaw(WRITE, (call, ex) -> {
            // Both latches are read once per request, so clearing held later does not change a
            // reply already under way, and a reply begun while held is null is never stalled.
            CountDownLatch gate = held, whole = sent;
            // Only the response stream is swapped (a null input leaves the request side as it
            // was); every flush of the wrapped stream then blocks on the gate.
            if (gate != null) ex.setStreams(null, new FilterOutputStream(ex.getResponseBody()) {
                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    // The whole slice is passed on at once instead of FilterOutputStream's default
                    // of one write(int) per byte.
                    out.write(b, off, len);
                }

                @Override
                public void flush() throws IOException { // an event is written out, then the rest waits
                    out.flush();
                    try {
                        // The boolean result is ignored: after 60 seconds without a count-down the
                        // reply goes on anyway. Once the latch is at zero every later flush
                        // returns at once, so the rest of the reply flows.
                        gate.await(60, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Turning the interrupt into an IOException makes the delegated reply's
                        // write fail instead of carrying on.
                        throw new InterruptedIOException();
                    }
                }
            });
            try {
                write.reply(call, ex);
            } finally {
                // Counted down in finally so the test's wait for the held writing sees the reply
                // as over even if delegating threw, for example because the app had gone away.
                if (whole != null) whole.countDown();
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    // One long flow on one AppDriver: the server-side user, its free uses and its points carry
    // from step to step, so later steps rely on what earlier ones left.
    @Test
    public void aiWritingFromPromptTagsIsShownKeptInHistoryAndThenGatedForATourist() throws Exception {
        AppDriver app = new AppDriver("ai-write");
        Activity main = main(app);
        Activity first = tapTile(app, main, "AI写稿", WordsAiActivity.class);
        // with no positioning, the positioning switch asks for one first
        app.click(first.findViewById(R.id.view_account_location), "positioning switch");
        assertTrue(app.runUntil(() -> labelled(first, "暂不填写") != null, 5));
        app.see("positioning asked", first);
        // Declining closes the prompt without setting anything; the positioning is then set
        // through the account tip.
        app.click(labelled(first, "暂不填写"), "暂不填写");
        assertTrue(app.runUntil(() -> labelled(first, "暂不填写") == null, 5));
        app.click(first.findViewById(R.id.layout_account_tip), "set account positioning");
        assertTrue(app.runUntil(() -> app.current() instanceof AccountNewLocationActivity, 10));
        Activity positioning = app.current();
        RecyclerView niches = positioning.findViewById(R.id.rv_chips_direction);
        assertTrue("the niche tree loads", app.runUntil(() -> holder(niches, 0) != null, 20));
        // The first niche is picked and then the first of its refinements once that list binds;
        // the later check on the account description expects these to be 美食 and 家常菜.
        app.click(holder(niches, 0), "niche 美食");
        RecyclerView refine = positioning.findViewById(R.id.rv_chips_refine);
        assertTrue(app.runUntil(() -> holder(refine, 0) != null, 5));
        app.click(holder(refine, 0), "niche 家常菜");
        ((EditText) positioning.findViewById(R.id.et_content)).append("分享下饭菜");
        app.click(positioning.findViewById(R.id.txt_save), "save positioning");
        // Saving returns to the same AI写稿 screen, which is then left so the next visit rebuilds it
        // with the saved positioning.
        assertTrue("the positioning is saved", app.runUntil(() -> app.current() == first, 20));
        first.onBackPressed();

        // Reopened through aiWritingAgain, which waits until the kept lists are replaced; a combo
        // tapped before that would be lost.
        Activity ai = aiWritingAgain(app, main);
        assertTrue("the positioning is shown", ((TextView) ai.findViewById(R.id.txt_account_desc)).getText().toString().startsWith("美食 · 家常菜"));
        RecyclerView combos = ai.findViewById(R.id.rv_zuhe);
        ViewGroup rows = ai.findViewById(R.id.ll_tag_container);
        app.click(holder(combos, 0), "combo " + ((TextView) findText(holder(combos, 0))).getText());
        EditText topic = ai.findViewById(R.id.et_content);
        // Kept so that both the tourist's and the member's writings can be checked to echo the
        // prompt.
        String prompt = topic.getText().toString().trim();
        assertTrue("the combo's tags fill the prompt: " + prompt, prompt.contains("职场成长"));
        TextView free = ai.findViewById(R.id.txt_free_count);
        // Before generating, the free count must hold a 1; after the single writing it reads
        // 试用次数已用完.
        assertTrue(app.runUntil(() -> free.getText().toString().contains("1"), 20));
        // its bubble: the product settings' numbers (scene 9063), those the server's AI writing and daily points grant
        app.click(free, "free uses");
        View[] bubble = new View[1];
        assertTrue("the bubble shows", app.runUntil(() -> (bubble[0] = find(ai.getWindow().getDecorView(), com.elvivan.galvafen.widget.dialog.AiFreeBubleXpop.class)) != null
                && bubble[0].isShown(), 5));
        String explained = ((TextView) bubble[0].findViewById(R.id.txt_free_explain)).getText().toString();
        // The expected text is built from the server's points.dailyGrant and ai.freeCount config
        // and the AiVipTakeScore setting, so the assertion follows whatever numbers the server is
        // given.
        assertTrue(explained, explained.contains("超级会员：每天赠送 " + server.config("points").get("dailyGrant").getAsInt() + " 积分 (" + setting("AiVipTakeScore") + "积分/次)")
                && explained.contains("非会员：免费使用 " + server.config("ai").get("freeCount").getAsInt() + " 次"));
        app.see("AI writing free-use bubble", ai);
        ((com.lxj.xpopup.core.BasePopupView) bubble[0]).dismiss();
        assertTrue(app.runUntil(() -> !bubble[0].isShown(), 5));
        View arrow = ai.findViewById(R.id.img_zuhe_arrow);
        android.graphics.Rect seen = new android.graphics.Rect();
        // All three must hold at once: the arrow at its final 180 degrees, the rows' measured
        // height equal to the fixed height in their layout params, and part of the rows visible in
        // the window.
        assertTrue("the tag rows unfold (the arrow turned, their full height laid out) in sight", app.runUntil(() -> arrow.getRotation() == 180f
                && rows.getHeight() == rows.getLayoutParams().height && rows.getGlobalVisibleRect(seen), 5));
        // a count of one's own (not a tag's): typed into the custom field, taken when the generate button is tapped
        app.click(ai.findViewById(R.id.txt_count_custom), "custom word count");
        EditText count = ai.findViewById(R.id.et_count);
        assertTrue("the count field opens for typing", app.runUntil(count::isFocused, 3));
        // Typed only once the field has focus; the count is read from it when generate is tapped.
        count.setText("300");

        app.click(ai.findViewById(R.id.txt_create), "generate");
        TextView result = ai.findViewById(R.id.txt_content_ai);
        // Two waits: first for text containing the prompt to arrive, then for the streamed text to
        // reach exactly 300 characters.
        assertTrue("the writing is shown", app.runUntil(() -> result.getText().toString().contains(prompt), 30));
        assertTrue("written in the 300 characters asked: " + result.getText(),
                app.runUntil(() -> result.getText().length() == 300, 10));
        app.see("AI writing", ai);
        // The writing echoes its inputs: the positioning saved earlier with its typed description,
        // and the 300 from the custom field.
        assertTrue(result.getText().toString().contains("【账号定位】美食 · 家常菜 · 分享下饭菜"));
        assertTrue(result.getText().toString().contains("【字数】300"));
        assertTrue("the free use is spent", app.runUntil(() -> free.getText().toString().contains("试用次数已用完"), 20));

        // With the one free use spent, writing again ends in the membership offer, not in new
        // text.
        app.click(ai.findViewById(R.id.txt_write_reset), "write again");
        assertTrue(app.runUntil(() -> labelled(ai, "直接重写") != null, 5));
        app.see("write again asked", ai);
        app.click(labelled(ai, "直接重写"), "直接重写");
        View offer = ai.getWindow().getDecorView();
        assertTrue("written again: a tourist without free uses is offered membership",
                app.runUntil(() -> find(offer, AiOpenVipXpop.class) != null, 20));
        // Integer division: with AiVipFreeScore 30 and AiVipTakeScore 10, for instance, the offer
        // must read 3 extra uses a day.
        int cost = Integer.parseInt(setting("AiVipTakeScore")), extra = Integer.parseInt(setting("AiVipFreeScore")) / cost;
        assertTrue("a use costs points (the bubble's), a member's daily points pay for some", cost > 0 && extra > 0);
        assertEquals("its daily extra uses: the settings' daily points over the points a use", "开通超级会员，每日额外 " + extra + " 次",
                ((TextView) find(offer, AiOpenVipXpop.class).findViewById(R.id.content_text)).getText().toString());
        app.see("membership offer", ai);
        // 开通超级会员 closes the offer and opens the VIP page; back returns to AI写稿, whose offer ✕ still closes
        app.click(find(offer, AiOpenVipXpop.class).findViewById(R.id.open_vip_button), "开通超级会员");
        // The offer must also be gone from AI写稿's window, not merely hidden behind the VIP page.
        assertTrue("the VIP page opens", app.runUntil(() -> app.current() instanceof com.elvivan.lib_vip.activity.CSVIPCenterActivity
                && find(offer, AiOpenVipXpop.class) == null, 10));
        Activity vip = app.current();
        app.see("VIP page from the offer", vip);
        vip.onBackPressed();
        assertTrue("back returns to AI写稿", app.runUntil(() -> app.current() == ai && vip.isFinishing(), 5));
        app.see("AI writing after the VIP page", ai);
        // The offer is raised again to check its close button after the round trip through the VIP
        // page.
        app.click(ai.findViewById(R.id.txt_write_reset), "write again");
        assertTrue(app.runUntil(() -> labelled(ai, "直接重写") != null, 5));
        app.click(labelled(ai, "直接重写"), "直接重写");
        assertTrue("offered again", app.runUntil(() -> find(offer, AiOpenVipXpop.class) != null, 20));
        app.click(find(offer, AiOpenVipXpop.class).findViewById(R.id.close_view), "close the offer");
        assertTrue(app.runUntil(() -> find(offer, AiOpenVipXpop.class) == null, 5));

        app.click(ai.findViewById(R.id.imgTxt_history), "history");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsAiHistoryActivity, 10));
        RecyclerView list = app.current().findViewById(R.id.mRecyclerView);
        // Exactly one entry is listed: the refused attempts to write again did not add any.
        assertTrue("the writing is listed back", app.runUntil(() -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 20));
        AiWordsHistoryBean kept = (AiWordsHistoryBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The kept output must match the shown writing character for character.
        assertEquals(result.getText().toString(), kept.getAiOutput());
        app.see("history", app.current());
        Activity history = app.current();
        app.click(holder(list, 0), "the writing kept");
        assertTrue(app.runUntil(() -> app.current() instanceof AiHistoryDetailActivity, 10));
        assertEquals(kept.getAiOutput(), ((TextView) app.current().findViewById(R.id.txt_content_ai)).getText().toString());
        app.see("history detail", app.current());
        // Back twice walks detail, history, then AI写稿, each step waited for.
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == history, 5));
        history.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == ai, 5));
        ai.onBackPressed();
        assertTrue("leaving asks first", app.runUntil(() -> labelled(ai, "确定退出") != null, 5));
        app.see("leave asked", ai);
        app.click(labelled(ai, "确定退出"), "确定退出");
        assertTrue("the writing is left", app.runUntil(ai::isFinishing, 5));

        // 我的 → 我的创作 (shown by the settings' IsShowHistory): its AI文案 page lists the writing
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        assertTrue("the mine tab shows 我的创作", app.runUntil(() -> main.findViewById(R.id.tv_mine_history) != null
                && main.findViewById(R.id.tv_mine_history).isShown(), 10));
        app.see("tab mine with my creations", main);
        app.click(main.findViewById(R.id.tv_mine_history), "我的创作");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.tab.mine.creation.MineCreationActivity, 10));
        androidx.fragment.app.FragmentActivity creations = (androidx.fragment.app.FragmentActivity) app.current();
        assertTrue(app.runUntil(() -> labelled(creations, "AI文案") != null, 5));
        // its 数字人 page: this user has made no videos, and it says so
        app.click(labelled(creations, "数字人"), "数字人");
        // Looks only at a DigitalHumanFragment that has a view, and returns its 暂无数据 label only
        // when the label's visible rect equals its full size, so the label is wholly on screen;
        // seen serves as a scratch rect.
        java.util.function.Supplier<TextView> noVideos = () -> creations.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalHumanFragment && f.getView() != null)
                .map(f -> labelled(f.requireView(), "暂无数据")).filter(t -> t != null && t.getGlobalVisibleRect(seen)
                        && seen.width() == t.getWidth() && seen.height() == t.getHeight()).findFirst().orElse(null);
        assertTrue("the 数字人 page reads 暂无数据", app.runUntil(() -> noVideos.get() != null, 20));
        // contrast() must reach 4.5 here; black text on white, for comparison, gives 21.
        assertTrue("暂无数据 reads on the page: " + contrast(noVideos.get()), contrast(noVideos.get()) >= 4.5);
        app.see("my creations, no digital-human videos", creations);
        app.click(labelled(creations, "AI文案"), "AI文案");
        // Only the shown WordsHistoryFragment counts, and its list must hold exactly one entry
        // whose output equals the tourist's writing.
        assertTrue("the writing is listed", app.runUntil(() -> creations.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.elvivan.galvafen.ui.tab.mine.creation.son.WordsHistoryFragment && f.getView() != null && f.getView().isShown())
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.mRecyclerView))
                .anyMatch(l -> holder(l, 0) != null && ((BaseQuickAdapter<?, ?>) l.getAdapter()).getData().size() == 1
                        && result.getText().toString().equals(((AiWordsHistoryBean) ((BaseQuickAdapter<?, ?>) l.getAdapter()).getData().get(0)).getAiOutput())), 20));
        app.see("my creations, AI writings", creations);
        creations.finish();
        assertTrue(app.runUntil(() -> app.current() == main, 5));

        // rewriting a script from the editor (its own free use), compared with the original
        String original = "今天教大家做蛋炒饭，米饭要提前打散";
        // The editor's rewrite draws on a free use of its own, separate from AI写稿's.
        Activity editor = newScript(app, main, original);
        app.click(editor.findViewById(R.id.tv_ai_update), "AI rewrite");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsAiUpdateActivity, 10));
        Activity rewrite = app.current();
        RecyclerView kinds = rewrite.findViewById(R.id.rv_update_materials);
        assertTrue("the kinds of rewriting load", app.runUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() > 0, 20));
        TextView rewrites = rewrite.findViewById(R.id.txt_free_count);
        assertTrue("its free use shows", app.runUntil(() -> rewrites.getText().toString().contains("剩余可用次数：1"), 20));
        // The rewrite screen receives the editor's text unchanged.
        assertEquals("the script comes along", original, ((TextView) rewrite.findViewById(R.id.et_content)).getText().toString());
        app.click(rewrite.findViewById(R.id.txt_create), "rewrite");
        TextView rewritten = rewrite.findViewById(R.id.txt_content_ai);
        assertTrue("the rewriting is shown", app.runUntil(() -> rewritten.getText().toString().contains(original), 30));
        // its end (the stream closed: compare and use answer again) shows as the free use spent
        assertTrue("the rewriting ends, its free use spent", app.runUntil(() -> rewrites.getText().toString().contains("试用次数已用完"), 20));
        assertTrue(rewritten.getText().toString().startsWith("【改写要求】更口语化"));
        app.see("AI rewriting", rewrite);
        app.click(rewrite.findViewById(R.id.txt_write_compare), "compare");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsCompareActivity, 10));
        Activity compare = app.current();
        assertEquals(original, ((TextView) compare.findViewById(R.id.txt_original)).getText().toString());
        assertEquals(rewritten.getText().toString(), ((TextView) compare.findViewById(R.id.txt_modified)).getText().toString());
        app.see("compare", compare);
        // the rewriting is used: the main screen opens the editor with it as a new script
        compare.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == rewrite, 5));
        // Using the version must open a new WordsEditActivity, not return to the editor already
        // open.
        app.click(rewrite.findViewById(R.id.txt_write_use), "use this version");
        assertTrue("the editor opens anew", app.runUntil(() -> app.current() instanceof WordsEditActivity && app.current() != editor, 10));
        // The driver's record must show MainActivity receiving a new intent, so the new editor
        // came through the existing main screen.
        assertTrue("the one main screen gets it", app.reached().contains("screen MainActivity (new intent)"));
        assertEquals(rewritten.getText().toString(), ((EditText) app.current().findViewById(R.id.et_content)).getText().toString());
        app.see("the rewriting in the editor", app.current());

        // a member with points for one use: AI写稿 counts it, takes its cost from 我的积分's balance, then offers points
        com.google.gson.JsonObject member = server.userOf(AppInfo.getAccessToken());
        member.addProperty("memberFlag", true);
        member.addProperty("availableNum", 2 * cost - 1);
        app.current().finish();
        // The wait on isMember makes sure the app has taken up the member flag before AI写稿 opens.
        assertTrue(app.runUntil(() -> app.current() == main && UserInfoManager.isMember(), 10));
        Activity paid = aiWritingAgain(app, main);
        TextView uses = paid.findViewById(R.id.txt_free_count);
        // Member counts read 每天可 N 次使用; with 2 * cost - 1 points N is 1, and it drops to 0 once
        // the writing spends cost.
        assertTrue("one use paid for", app.runUntil(() -> "每天可 1 次使用".equals(uses.getText().toString()), 20));
        RecyclerView tags = paid.findViewById(R.id.rv_zuhe);
        app.click(holder(tags, 0), "combo");
        app.click(paid.findViewById(R.id.txt_create), "generate as a member");
        TextView written = paid.findViewById(R.id.txt_content_ai);
        assertTrue("written", app.runUntil(() -> written.getText().toString().contains(prompt) && "每天可 0 次使用".equals(uses.getText().toString()), 30));
        app.see("AI writing as a member", paid);
        String paidText = written.getText().toString();
        ((EditText) paid.findViewById(R.id.et_content)).append("再来一篇");
        app.click(paid.findViewById(R.id.txt_write_reset), "write again");
        assertTrue(app.runUntil(() -> labelled(paid, "直接重写") != null, 5));
        app.click(labelled(paid, "直接重写"), "直接重写");
        View[] popup = new View[1];
        // The balance left, cost - 1, is below one use's cost, so writing again raises the
        // insufficient-points popup.
        assertTrue("too few points: the points popup", app.runUntil(() -> (popup[0] = find(paid.getWindow().getDecorView(),
                com.elvivan.galvafen.widget.dialog.AiScoreInsufficientXpop.class)) != null && popup[0].isShown(), 20));
        assertEquals("本次需消耗：" + cost + " 积分", ((TextView) popup[0].findViewById(R.id.cost_text)).getText().toString());
        app.see("points popup", paid);
        assertEquals("nothing written", paidText, written.getText().toString());
        // the refusal and then the stream's end each ask the uses again: the screen is left once its stream is over
        int refused = server.requests().lastIndexOf("POST /open/galvafen/open/ai/cynotro/write");
        assertTrue("the refused writing's stream ends", app.runUntil(() -> server.requests().subList(refused, server.requests().size())
                .stream().filter("GET /open/galvafen/open/ai/cynotro/member/count"::equals).count() >= 2, 10));
        app.click(popup[0].findViewById(R.id.close_button), "close the popup");
        // points for one more use: that writing is left while it still comes; the rest of its stream then comes to nothing
        member.addProperty("availableNum", 2 * cost - 1);
        held = new CountDownLatch(1);
        sent = new CountDownLatch(1);
        app.click(paid.findViewById(R.id.txt_write_reset), "write again");
        assertTrue(app.runUntil(() -> labelled(paid, "直接重写") != null, 5));
        app.click(labelled(paid, "直接重写"), "直接重写");
        // Any change from paidText means the first event got through; the server's reply is now
        // stalled in flush.
        assertTrue("the writing comes", app.runUntil(() -> !paidText.contentEquals(written.getText()), 20));
        app.see("AI writing still coming", paid);
        paid.onBackPressed();
        assertTrue(app.runUntil(() -> labelled(paid, "确定退出") != null, 5));
        app.click(labelled(paid, "确定退出"), "确定退出");
        // The screen is destroyed while its reply is still stalled on the gate.
        assertTrue(app.runUntil(() -> app.current() == main && paid.isDestroyed(), 5));
        // Releasing the gate lets the rest of the reply go out to a screen that is gone.
        held.countDown();
        assertTrue("the rest of the stream is sent and the app's call is over", app.runUntil(() -> sent.getCount() == 0
                && rxhttp.RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() == 0, 10));
        // Later writings in this test are not stalled; sent stays at zero and is not read again.
        held = null;
        app.click(main.findViewById(R.id.tab_mine), "tab mine");
        assertTrue(app.runUntil(() -> main.findViewById(R.id.tv_score).isShown(), 10));
        app.click(main.findViewById(R.id.tv_score), "我的积分");
        assertTrue(app.runUntil(() -> app.current() instanceof com.elvivan.galvafen.ui.function.myscore.MyScoreActivity, 10));
        Activity score = app.current();
        RecyclerView ledger = score.findViewById(R.id.rv_score_detail);
        // The balance must read cost - 1, that is the reset 2 * cost - 1 less the one held writing
        // (19 - 10 = 9 for cost 10), and the ledger must hold an entry of -cost remarked AI写稿.
        assertTrue("the balance less the cost, the cost on the ledger", app.runUntil(() -> String.valueOf(cost - 1).contentEquals(
                ((TextView) score.findViewById(R.id.tv_score_value)).getText()) && ledger.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ledger.getAdapter()).getData().stream().anyMatch(e -> String.valueOf(-cost).equals(
                        ((com.elvivan.galvafen.bean.ScoreDetailBean) e).getNum()) && "AI写稿".equals(((com.elvivan.galvafen.bean.ScoreDetailBean) e).getRemark())), 10));
        app.see("points page", score);
        for (int i = 0; i < ledger.getAdapter().getItemCount(); i++) { // the spending and the grant read on what lies behind them
            int at = i;
            // Each row is scrolled to so that its holder is bound before its three texts are
            // measured.
            ledger.scrollToPosition(at);
            assertTrue(app.runUntil(() -> holder(ledger, at) != null, 5));
            for (int id : new int[] {R.id.tv_num, R.id.tv_type, R.id.tv_date}) {
                TextView t = holder(ledger, at).findViewById(id);
                assertTrue("ledger row " + at + " '" + t.getText() + "' reads: " + contrast(t), contrast(t) >= 4.5);
            }
        }

        // points for one more use: a script rewritten as a member, then left by back → 确定退出, which clears the
        // rewriting (the screen stays and asks its uses again); the next back (the title bar's) leaves the screen
        member.addProperty("availableNum", cost);
        score.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == main, 5));
        Activity script = newScript(app, main, original);
        app.click(script.findViewById(R.id.tv_ai_update), "AI rewrite");
        // It must be a new rewrite screen, not the one left from the tourist's rewrite.
        assertTrue(app.runUntil(() -> app.current() instanceof WordsAiUpdateActivity && app.current() != rewrite, 10));
        Activity again = app.current();
        TextView paidRewrites = again.findViewById(R.id.txt_free_count);
        assertTrue("one rewriting paid for", app.runUntil(() -> "每天可 1 次使用".equals(paidRewrites.getText().toString()), 20));
        app.click(again.findViewById(R.id.txt_create), "rewrite as a member");
        TextView redone = again.findViewById(R.id.txt_content_ai);
        assertTrue("rewritten to its end, the use spent", app.runUntil(() -> redone.isShown() && redone.getText().toString().contains(original)
                && "每天可 0 次使用".equals(paidRewrites.getText().toString()), 30));
        again.onBackPressed();
        assertTrue("leaving asks first", app.runUntil(() -> labelled(again, "确定退出") != null, 5));
        app.see("leaving the rewriting asked", again);
        // Requests are counted from here so only those made after the confirmation are searched.
        int left = server.requests().size();
        app.click(labelled(again, "确定退出"), "确定退出");
        assertTrue("the rewriting is cleared and the uses asked again", app.runUntil(() -> labelled(again, "确定退出") == null && !redone.isShown()
                && server.requests().subList(left, server.requests().size()).contains("GET /open/galvafen/open/ai/cynotro/member/count"), 5));
        assertTrue("the screen stays", app.current() == again && !again.isFinishing());
        app.see("rewriting cleared", again);
        // The title bar's back button makes the second leave; this time the screen finishes and
        // the new script's editor is on top again.
        app.click(again.findViewById(R.id.titleBar).findViewById(R.id.iv_back), "back");
        assertTrue("the screen is left", app.runUntil(() -> again.isFinishing() && app.current() == script, 5));
        app.close();
    }

    /** From the home tab, a new script in the editor with this text. */
    private static Activity newScript(AppDriver app, Activity main, String text) throws Exception {
        // The home tab is selected first because the caller may be on another tab.
        app.click(main.findViewById(R.id.tab_home), "tab home");
        assertTrue(app.runUntil(() -> main.findViewById(R.id.ivCreateNew).isShown(), 5));
        app.click(main.findViewById(R.id.ivCreateNew), "create script");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        Activity editor = app.current();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        return editor;
    }

    @Test
    public void videoWithoutWatermarkIsFetchedFromAShareLinkAndSaved() throws Exception {
        AppDriver app = new AppDriver("remove-logo");
        Activity screen = tapTile(app, main(app), "去水印", RemoveLogoActivity.class);
        // the link copied in the video app is pasted with the paste button's first tap
        app.app().getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("share", SHARED));
        app.click(screen.findViewById(R.id.txt_copy_clear), "paste");
        // The field must hold the whole share text, words around the link included.
        assertEquals("the first tap pastes the link", SHARED, ((EditText) screen.findViewById(R.id.eTxt)).getText().toString());
        app.see("link pasted", screen);
        app.click(screen.findViewById(R.id.txt_start), "parse");
        TextView ok = screen.findViewById(R.id.tv_ok);
        assertTrue("the link is parsed", app.runUntil(() -> "视频已去除水印".contentEquals(ok.getText()), 20));
        assertEquals("三分钟学会做蛋炒饭", ((TextView) screen.findViewById(R.id.txt_content)).getText().toString());
        app.see("parsed", screen);

        // The saved video is looked for under TempLeo in the app's temp dir; the wait needs
        // exactly one file there, as long as the bundled v1001.mp4, and the bytes are compared
        // after.
        File dir = new File(AppDirs.getTempDir(), "TempLeo");
        int size = media().length;
        app.click(screen.findViewById(R.id.btn_save), "save video");
        assertTrue("the video is saved", app.runUntil(() -> dir.listFiles() != null && dir.listFiles().length == 1
                && dir.listFiles()[0].length() == size, 20));
        assertArrayEquals(media(), Files.readAllBytes(dir.listFiles()[0].toPath()));
        assertTrue("the save is told", app.runUntil(() -> AppDriver.toasted("保存成功"), 10));
        app.see("video saved", screen);
        app.close();
    }

    @Test
    public void textOfAShareLinkIsTakenFromTheSoundOfTheLinkedVideo() throws Exception {
        AppDriver app = new AppDriver("link-to-text");
        Activity screen = tapTile(app, main(app), "文案提取", LinkToTextActivity.class);
        // A different video path from SHARED, so this test's link is parsed on its own.
        String link = "看看这个 https://v.example.com/s/v1002 复制打开";
        app.app().getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("share", link)); // copied in the video app
        app.click(screen.findViewById(R.id.txt_copy_clear), "paste");
        assertEquals("the first tap pastes the link", link, ((EditText) screen.findViewById(R.id.etLink)).getText().toString());
        app.see("link pasted", screen);
        app.click(screen.findViewById(R.id.txt_start), "extract");
        // the linked video (1.5 s, with sound) is fetched, FFmpeg cuts its sound out as an MP3, the MP3 is uploaded
        // and the server answers its text: the video's title with the MP3's length, then the video's text
        assertTrue("the text is shown", app.runUntil(() -> app.current() instanceof LinkToTextResultActivity, 30));
        Activity result = app.current();
        assertEquals("一秒半的试音（音频 1.6 秒）\n画面是彩色测试图，声音是440赫兹的提示音。",
                ((TextView) result.findViewById(R.id.et_content)).getText().toString());
        app.see("text of the link", result);

        // 图片: a photo (of a page whose QR code holds its words) is taken, uploaded, and its words are shown
        result.onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == screen, 10));
        // Granted before the picture screen opens, so its permission requests pass.
        org.robolectric.Shadows.shadowOf(app.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = photoOfWords(app, "三个拍摄小技巧\n光线要从正面打");
        // Cleared so the wait below can tell when the opened picture screen has installed its own
        // listener.
        PictureSelectionConfig.listener = null;
        app.click(screen.findViewById(R.id.view_image), "图片");
        assertTrue("the camera opens", app.runUntil(() -> app.current().getClass().getName().startsWith("com.luck.")
                && PictureSelectionConfig.listener != null, 10));
        Activity camera = app.current();
        LocalMedia taken = new LocalMedia();
        taken.setPath(photo.getAbsolutePath());
        taken.setRealPath(photo.getAbsolutePath());
        taken.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(Collections.singletonList(taken))); // as the camera returns the photo
        camera.finish();
        assertTrue("the photo's words are shown", app.runUntil(() -> app.current() instanceof LinkToTextResultActivity
                && app.current() != result, 30));
        Activity words = app.current();
        // The expected text ends in a newline after its last line.
        assertEquals("三个拍摄小技巧\n光线要从正面打\n", ((TextView) words.findViewById(R.id.et_content)).getText().toString());
        assertTrue("the photo was uploaded first", server.requests().contains("POST /open/galvafen/task/pic/extract/text"));
        app.see("text of the photo", words);
        // the settings' IsAiWord (scene 9063) shows 去改稿 beside 存为台本; 存为台本 opens the editor with the text, whose
        // 保存 keeps it as the user's script
        assertTrue("去改稿 shows", words.findViewById(R.id.bt_save).isShown());
        String text = ((TextView) words.findViewById(R.id.et_content)).getText().toString().trim();
        app.click(words.findViewById(R.id.btn_cynotro), "存为台本");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsEditActivity, 10));
        Activity editor = app.current();
        assertEquals(text, ((EditText) editor.findViewById(R.id.et_content)).getText().toString());
        app.see("text of the photo in the script editor", editor);
        app.click(editor.findViewById(R.id.bt_save), "save");
        // Saving is checked on the server's list of scripts, by content equal to the trimmed text.
        assertTrue("the server keeps it as a script", app.runUntil(() -> stub.server.ScriptApi.scripts(server).stream()
                .anyMatch(b -> text.equals(b.get("content").getAsString())), 10));
        assertTrue("the editor closes", app.runUntil(editor::isFinishing, 10));
        app.close();
    }

    /** A photo of a page that carries its words in a QR code, as the camera saves it (JPEG). */
    private static File photoOfWords(AppDriver app, String words) throws Exception {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
        // UTF-8 so the Chinese words survive encoding into the code.
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(words, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240, hints);
        // The page is 320 by 400 pixels in a light colour, and the 240-pixel code is drawn onto it
        // pixel by pixel.
        android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(320, 400, android.graphics.Bitmap.Config.ARGB_8888);
        page.eraseColor(0xFFF4F0E6);
        for (int y = 0; y < code.getHeight(); y++) {
            // Drawn at an offset of 40 across and 80 down, so the code spans x 40 to 279 and y 80
            // to 319, inside the page; dark modules are near-black, light ones pure white.
            for (int x = 0; x < code.getWidth(); x++) page.setPixel(40 + x, 80 + y, code.get(x, y) ? 0xFF111111 : 0xFFFFFFFF);
        }
        // Saved under the app's external files dir, from which the test hands its path to the
        // picture listener.
        File f = new File(app.app().getExternalFilesDir(null), "page.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            page.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    @Test
    public void md5OfAVideoIsChangedInASavedCopy() throws Exception {
        AppDriver app = new AppDriver("md5");
        Md5Activity screen = (Md5Activity) tapTile(app, main(app), "改MD5", Md5Activity.class);
        // A copy of the bundled video in the cache dir is what the picker hands back.
        File clip = new File(app.app().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), media());
        // Cleared so the wait below notices when the tapped button has set up the picker's
        // listener.
        PictureSelectionConfig.listener = null;
        app.click(screen.findViewById(R.id.tv_next), "choose video");
        assertTrue("the gallery is asked", app.runUntil(() -> PictureSelectionConfig.listener != null, 10));
        LocalMedia picked = new LocalMedia();
        picked.setPath(clip.getAbsolutePath());
        // Duration in milliseconds and the video MIME type, given as a picked video's details.
        picked.setDuration(3000);
        picked.setMimeType("video/mp4");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked)); // as the gallery returns the pick
        // If a picker screen is still on top it is finished so the MD5 screen comes back.
        if (app.current() != screen) app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == screen, 5));
        TextView origin = screen.findViewById(R.id.tv_origin);
        // The screen must show the file's digest in uppercase hex, as md5() builds it.
        assertEquals(md5(clip), origin.getText().toString());

        // Robolectric's registerStats takes block count, free blocks and available blocks for the
        // external storage path.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100, 100000, 100000); // free space
        app.click(screen.findViewById(R.id.tv_next), "change MD5");
        TextView changed = screen.findViewById(R.id.tv_new);
        // 32 characters are the 16 digest bytes in hex.
        assertTrue(app.runUntil(() -> changed.getText().length() == 32, 20));
        // Only files named with the md5_ prefix in the video dir count, and exactly one is
        // expected.
        File[] copies = new File(AppDirs.getVideoDirPath()).listFiles((d, n) -> n.startsWith("md5_"));
        assertEquals(1, copies.length);
        assertEquals("the copy is saved with the MD5 shown", md5(copies[0]), changed.getText().toString());
        assertNotEquals(origin.getText().toString(), changed.getText().toString());
        app.see("md5 changed", screen);
        app.close();
    }

    /** The main screen, reached as a phone (with its Android id) does on its first launch. */
    private static Activity main(AppDriver app) throws Exception {
        // The counter suffix makes each call a new Android id: the first call appends 0, the next
        // 1, so each test starts as a different phone.
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1c0ffee0ddba11" + counter++);
        return app.toMainScreen();
    }

    // Shared by all tests in the class; only main() reads and raises it.
    private static int counter;

    /** The value of that key in the product settings the server sends (scene 9063's routePath). */
    private static String setting(String key) {
        // The first entry of scene 9063 carries the settings as query parameters of its routePath;
        // a key that is absent gives null.
        return android.net.Uri.parse(server.config("scenes").getAsJsonArray("9063").get(0).getAsJsonObject()
                .get("routePath").getAsString()).getQueryParameter(key);
    }

    /** Taps the home tab's tool-grid tile of that name and returns the screen it opens. */
    private static Activity tapTile(AppDriver app, Activity main, String name, Class<?> screen) throws Exception {
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        // Up to 30 seconds, since the grid fills only after the server answers.
        assertTrue("the tool grid shows " + name, app.runUntil(() -> tile(grid, name) >= 0, 30));
        int position = tile(grid, name);
        // Scrolling makes sure the tile's holder is bound before it is tapped.
        grid.scrollToPosition(position);
        assertTrue(app.runUntil(() -> holder(grid, position) != null, 5));
        app.click(holder(grid, position), "tile " + name);
        app.see("tile " + name, main);
        assertTrue("opens " + screen.getSimpleName(), app.runUntil(() -> screen.isInstance(app.current()), 20));
        return app.current();
    }

    /**
     * Opens AI写稿 once more and waits until its prompt tag rows and combos show the server's lists: the screen shows
     * the lists kept from its last visit first and makes them anew when the server answers (a combo tapped in
     * between is replaced under the touch and the tap is lost).
     */
    private static Activity aiWritingAgain(AppDriver app, Activity main) throws Exception {
        Object[] kept = new Object[2]; // the first tag row and the combo list as the screen's onCreate leaves them
        android.app.Application.ActivityLifecycleCallbacks created = new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity a, android.os.Bundle state) {
                // Other activities created while the callback is registered are ignored.
                if (!(a instanceof WordsAiActivity)) return;
                kept[0] = ((ViewGroup) a.findViewById(R.id.ll_tag_container)).getChildAt(0);
                kept[1] = ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_zuhe)).getAdapter()).getData();
            }
            @Override public void onActivityCreated(Activity a, android.os.Bundle state) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle state) {}
            @Override public void onActivityDestroyed(Activity a) {}
        };
        // Registered only around the tap, so later creations cannot overwrite what was kept.
        app.app().registerActivityLifecycleCallbacks(created);
        Activity ai;
        try {
            ai = tapTile(app, main, "AI写稿", WordsAiActivity.class);
        } finally {
            app.app().unregisterActivityLifecycleCallbacks(created);
        }
        ViewGroup rows = ai.findViewById(R.id.ll_tag_container);
        RecyclerView combos = ai.findViewById(R.id.rv_zuhe);
        // These are identity comparisons: both the first row view and the combo data list must
        // differ from the ones onCreate left, which shows the server's lists replaced them; three
        // rows and a bound first combo must be there too.
        assertTrue("prompt tags and combos load", app.runUntil(() -> rows.getChildCount() == 3 && rows.getChildAt(0) != kept[0]
                && ((BaseQuickAdapter<?, ?>) combos.getAdapter()).getData() != kept[1] && holder(combos, 0) != null, 20));
        return ai;
    }

    private static int tile(RecyclerView grid, String name) {
        // Returns -1 before the adapter is set, or if it is not a BaseQuickAdapter, which
        // tapTile's wait reads as not yet shown.
        if (!(grid.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            // Each item is cast to JingGangItemBean, and the first whose name matches wins.
            if (name.equals(((JingGangItemBean) items.get(i)).getName())) return i;
        }
        return -1;
    }

    private static View holder(RecyclerView rv, int position) {
        // Null when no holder is bound at that position, for example off screen or before layout.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The shown text of the activity's window (its popups included) that reads exactly this. */
    private static TextView labelled(Activity a, String text) {
        return labelled(a.getWindow().getDecorView(), text);
    }

    private static TextView labelled(View v, String text) {
        // Searched depth-first, shown views only; contentEquals compares against the whole
        // CharSequence, spans included, and the first match is returned.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** WCAG contrast ratio of a text's colour to the first opaque colour behind it (its window's the last). */
    private static double contrast(TextView t) {
        View v = t;
        while (!(v.getBackground() instanceof ColorDrawable && v.getBackground().getAlpha() == 255) && v.getParent() instanceof View) v = (View) v.getParent();
        // With no such background, white is assumed (luminance 1).
        double a = luminance(t.getCurrentTextColor()), b = v.getBackground() instanceof ColorDrawable ? luminance(((ColorDrawable) v.getBackground()).getColor()) : 1;
        // For black text on white: (1 + 0.05) / (0 + 0.05) = 21.
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    static double luminance(int c) {
        double l = 0, s;
        for (int i = 0; i < 3; i++) {
            // Pass 0 takes red (shift 16), pass 1 green (shift 8), pass 2 blue (shift 0); alpha is
            // ignored.
            s = (c >> (16 - 8 * i) & 0xFF) / 255.0;
            // Each channel is linearised and weighted, and the weights sum to 1: 0xFFFFFFFF gives
            // 1, 0xFF000000 gives 0, and 0xFF111111 about 0.0056.
            l += new double[] {0.2126, 0.7152, 0.0722}[i] * (s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    private static View findText(View v) {
        // The view itself when it is a TextView, otherwise its first TextView descendant.
        return v instanceof TextView ? v : find(v, TextView.class);
    }

    private static View find(View root, Class<?> type) {
        // The root is tested first, then its children in order, depth-first; the first match is
        // returned, or null when there is none.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static byte[] media() throws Exception {
        // Read through ApiServer's class; assertNotNull stops the test at a missing resource
        // instead of at a NullPointerException.
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/media/v1001.mp4")) {
            assertNotNull(in);
            return in.readAllBytes();
        }
    }

    private static String md5(File f) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()))) {
            // %02X gives two uppercase hex digits per byte, so the 16 digest bytes make 32
            // characters.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
