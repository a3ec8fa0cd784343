package app.net.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * 请求体/响应体的转换接口
 * <p>
 - 提供  [toRequestBody]  将对象转为请求体
 - 强制实现  [fromResponseBody]  根据类型  [Type]  将响应转为实体
 */
public interface BodyConverter {

    /**
     * 把任意对象转换成请求体，供后续发送
     *
     * @param obj 待序列化对象
     * @param <T> 泛型
     * @return 默认实现返回空 Body
     * @throws IOException 序列化失败时抛出
     */
    default <T> RequestBody toRequestBody(T obj) throws IOException {
        // The default ignores obj and always returns an empty body. Any converter that actually
        // sends data must override this method.
        return RequestBody.create(null, new byte[]{});
    }


    /**
     * 将响应体转换为目标类型 T（泛型版本）
     * @param response 原始响应
     * @param type 目标类型
     * @param base64 附加标志
     * @return 反序列化后的对象
     */
    @NotNull <T> T fromResponseBody(@NotNull ResponseBody response, @NotNull Type type, boolean base64) throws IOException;
}
