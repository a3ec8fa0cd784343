package app.net.converter;

import IoXgXcEzTn99kIJIgUPu.IEJIzJTzcnmjne8P3X2k_2;

/**
 * JSON 转换接口，继承自 BodyConverter
 */
public interface JsonConverter extends BodyConverter {

    /**
     * 常量：JSON 请求体的媒体类型
     */
    IEJIzJTzcnmjne8P3X2k_2 JSON_MEDIA_TYPE =
            IEJIzJTzcnmjne8P3X2k_2.P28NNUvS2sPPukuIzGTc("application/json; charset=UTF-8");

}
