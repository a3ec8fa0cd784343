/*
 * Single-method interface mapping a LoginPresenter of one type parameter to a LoginPresenter of
 * another.
 */
package app.functional;

import annotations.CallRecord;

@FunctionalInterface
public interface ObservableTransformer<Upstream, Downstream> {

    @CallRecord
    LoginPresenter<Downstream> transform(@CallRecord LoginPresenter<Upstream> presenter);
}
