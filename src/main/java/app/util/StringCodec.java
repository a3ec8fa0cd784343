package app.util;

import com.blankj.utilcode.util.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Makes a string safe to put into a URL query (UTF-8 URL encoding), and Base64-decodes stored values. */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String value) throws UnsupportedEncodingException {
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }

    /** Base64-decodes a stored value (e.g. AppSettings.decodeReversedText). */
    public static byte[] toBytes(String value) {
        return EncodeUtils.base64Decode(value);
    }

    /** Same as {@link #toBytes(String)}, taking the value's bytes. */
    public static byte[] toBytesAlt(String value) {
        return EncodeUtils.base64Decode(value.getBytes());
    }
}
