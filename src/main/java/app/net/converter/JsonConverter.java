package app.net.converter;

import okhttp3.MediaType;

/**
 * JSON 转换接口，继承自 BodyConverter
 */
public interface JsonConverter extends BodyConverter {

    /**
     * 常量：JSON 请求体的媒体类型
     */
    MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8");

}
