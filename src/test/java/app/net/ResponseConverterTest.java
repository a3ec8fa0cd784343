/*
 * Feeds hand-built HTTP replies to ResponseConverter.onParse and checks how the JSON envelope
 * decides between returning a value and throwing ApiResult. Code 200 with data returns the data;
 * with null data a String result gets the message instead, while an object result throws; a
 * non-200 code throws carrying the code as a string and the message.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Type;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The parser every call to the app's server goes through: the envelope's code decides data or error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseConverterTest {

    /**
     * Every reply carries HTTP 200 and the same loopback URL, so only the JSON body can make the
     * converter fail.
     */
    private static Response reply(String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/open/common/user/device").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json; charset=utf-8")))
                .build();
    }

    private static <T> T parse(Type type, String json) throws Exception {
        // A fresh converter for each parse, typed by the wanted result class.
        return new ResponseConverter<T>(type).onParse(reply(json));
    }

    @Test
    public void successReturnsTheData() throws Exception {
        String deviceNo = parse(String.class, "{\"code\":200,\"message\":\"success\",\"data\":\"D100001\"}");
        assertEquals("D100001", deviceNo);
    }

    @Test
    public void aStringResultWithoutDataIsTheMessage() throws Exception {
        // The text sits in a msg field rather than message here, and still becomes the result.
        String message = parse(String.class, "{\"code\":200,\"msg\":\"saved\",\"data\":null}");
        assertEquals("saved", message);
    }

    @Test
    public void aBusinessErrorCodeThrowsWithCodeAndMessage() throws Exception {
        try {
            parse(String.class, "{\"code\":400,\"message\":\"device not registered\",\"data\":null}");
            fail("a non-200 code must not parse");
        } catch (ApiResult e) {
            assertEquals("400", e.getErrorCode());
            assertEquals("device not registered", e.getMessage());
            // for a String result the message stands in for the missing data, on errors too
            assertEquals("device not registered", e.getData());
        }
    }

    @Test
    public void aSuccessCodeWithoutDataIsAnErrorForAnObjectResult() throws Exception {
        try {
            parse(com.elvivan.lib_common_new.bean.TouristInfoBean.class, "{\"code\":200,\"message\":\"success\",\"data\":null}");
            fail("a reply without data must not reach the caller as a result");
        } catch (ApiResult e) {
            // The error code is the envelope's own 200, so callers cannot tell this case apart by
            // a non-200 code.
            assertEquals("200", e.getErrorCode());
        }
    }
}
