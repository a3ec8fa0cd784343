package app.net.converter;

import java.io.IOException;

/**
 * 允许抛出受检异常的函数式接口（lambda/方法引用友好）
 *
 * @param <T> 输入参数类型
 * @param <R> 返回值类型
 */
public interface ThrowingFunction<T, R> {

    /**
     * 对给定的输入参数执行操作并返回结果，可能抛出 IOException
     *
     * @param t 输入参数
     * @return 计算后的结果
     * @throws IOException 当发生输入/输出错误时抛出
     */
    R apply(T t) throws IOException;
}
