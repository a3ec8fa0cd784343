/*
 * Single-method interface turning a LoginPresenter of T into a value R.
 */
package app.functional;

import annotations.CallRecord;

@FunctionalInterface
public interface ObservableConverter<T, R> {

    @CallRecord
    R map(@CallRecord LoginPresenter<T> presenter);
}
