package com.elvivan.galvafen.ui.function.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.host.AppDriver;
import com.elvivan.module.bean.JingGangItemBean;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.ApiServer;

/**
 * The AI writing's rules (WordsAiActivity, AiChatPresenter): what is refused before a request, the word count's
 * bounds, and words the server refuses marked in the topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordsAiRulesTest {
    private static final String WRITE = "/open/galvafen/open/ai/cynotro/write";
    private static final String COUNT = "/open/galvafen/open/ai/cynotro/member/count";
    private static ApiServer server;
    private static int devices;

    @BeforeClass
    @SuppressWarnings("unchecked")
    public static void startServer() throws Exception {
        server = ApiServer.start(0, ApiServer.defaultData());
        System.setProperty("app.baseUrl", server.baseUrl());
        // the server's content check: a topic with a banned word gets the event code 50000001 naming the words
        Field f = ApiServer.class.getDeclaredField("rawEndpoints");
        f.setAccessible(true);
        ApiServer.RawEndpoint write = ((Map<String, ApiServer.RawEndpoint>) f.get(server)).get(WRITE);
        server.routeRaw(WRITE, (call, ex) -> {
            if (!call.param("topic").contains("最好")) {
                write.reply(call, ex);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                out.write("data: {\"code\":50000001,\"msg\":\"最好\"}\n\n".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** A topic of blanks, or a custom word count left empty, is refused with a note and nothing is sent. */
    @Test
    public void aBlankTopicOrAnEmptyCustomCountIsRefusedBeforeAnyRequest() throws Exception {
        AppDriver app = new AppDriver("ai-refused");
        Activity ai = aiWriting(app);
        int before = server.requests().size();
        EditText topic = ai.findViewById(R.id.et_content);
        topic.setText("   ");
        app.click(ai.findViewById(R.id.txt_create), "generate");
        assertTrue(app.runUntil(() -> AppDriver.toasted("分享主题不能为空"), 3));
        topic.setText("蛋炒饭怎么做");
        app.click(ai.findViewById(R.id.txt_count_custom), "custom word count");
        assertTrue("the count field opens and takes the input", app.runUntil(() -> ai.findViewById(R.id.et_count).isFocused(), 3));
        app.click(ai.findViewById(R.id.txt_create), "generate");
        assertTrue(app.runUntil(() -> AppDriver.toasted("请输入自定义字数"), 3));
        assertFalse("nothing is sent", server.requests().subList(before, server.requests().size()).contains("POST " + WRITE));
        app.close();
    }

    /** A custom word count above 2000 is held at 2000, and the writing is asked for with it. */
    @Test
    public void aCustomWordCountAbove2000IsHeldAt2000() throws Exception {
        AppDriver app = new AppDriver("ai-word-count");
        Activity ai = aiWriting(app);
        ((EditText) ai.findViewById(R.id.et_content)).setText("蛋炒饭怎么做");
        app.click(ai.findViewById(R.id.txt_count_custom), "custom word count");
        EditText count = ai.findViewById(R.id.et_count);
        assertTrue("the count field takes the input", app.runUntil(count::isFocused, 3));
        count.setText("2500");
        count.clearFocus();
        assertEquals("2000", count.getText().toString());
        app.click(ai.findViewById(R.id.txt_create), "generate");
        TextView result = ai.findViewById(R.id.txt_content_ai);
        assertTrue("written with 2000 words: " + result.getText(), app.runUntil(() -> result.getText().toString().contains("【字数】2000"), 30));
        // left once the writing ends (its stream closed), shown as the free use spent
        TextView free = ai.findViewById(R.id.txt_free_count);
        assertTrue("the writing ends", app.runUntil(() -> result.getText().length() == 2000 && free.getText().toString().contains("试用次数已用完"), 30));
        app.close();
    }

    /** Words the server refuses: a red note, the words marked in the topic (tags aside), nothing written. */
    @Test
    public void bannedWordsTheServerNamesAreMarkedInTheTopic() throws Exception {
        AppDriver app = new AppDriver("ai-banned");
        Activity ai = aiWriting(app);
        EditText topic = ai.findViewById(R.id.et_content);
        topic.setText("全网最好吃的蛋炒饭");
        app.click(ai.findViewById(R.id.txt_create), "generate");
        assertTrue(app.runUntil(() -> AppDriver.toasted("生成失败，存在违禁词"), 20));
        // left once the stream's end is taken: the screen then asks its free uses again
        int sent = server.requests().lastIndexOf("POST " + WRITE);
        assertTrue("the refused writing's stream ends", app.runUntil(() -> server.requests().subList(sent, server.requests().size()).contains("GET " + COUNT), 10));
        app.see("banned words marked", ai);
        Editable text = topic.getText();
        BackgroundColorSpan[] marks = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("最好", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());
        assertEquals("nothing written", "", ((TextView) ai.findViewById(R.id.txt_content_ai)).getText().toString());
        app.close();
    }

    /** The AI writing tile of the home tab's tool grid, opened from the main screen of a new device. */
    private static Activity aiWriting(AppDriver app) throws Exception {
        Settings.Secure.putString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1rc0ffee" + (++devices));
        Activity main = app.toMainScreen();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewJG);
        assertTrue("the tool grid loads", app.runUntil(() -> tile(grid) >= 0, 30));
        int position = tile(grid);
        grid.scrollToPosition(position);
        assertTrue(app.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, 5));
        app.click(grid.findViewHolderForAdapterPosition(position).itemView, "tile AI写稿");
        assertTrue(app.runUntil(() -> app.current() instanceof WordsAiActivity, 20));
        Activity ai = app.current();
        // its free uses shown (the server's answer to its opening), before a writing spends one
        TextView free = ai.findViewById(R.id.txt_free_count);
        assertTrue("the free uses show", app.runUntil(() -> free.getText().toString().contains("剩余可用次数"), 20));
        return ai;
    }

    private static int tile(RecyclerView grid) {
        if (!(grid.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if ("AI写稿".equals(((JingGangItemBean) items.get(i)).getName())) return i;
        }
        return -1;
    }
}
