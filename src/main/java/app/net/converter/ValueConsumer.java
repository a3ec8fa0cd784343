package app.net.converter;

/**
 * 类似 java.util.function.Consumer 的轻量函数式接口
 *
 * @param <T> 待消费对象的类型
 */
public interface ValueConsumer<T> {

    /**
     * 对给定的值执行操作（副作用）
     *
     * @param value 待消费的值
     */
    void accept(T value);
}
