/*
 * Wraps a result value given up front. For any failure status it returns that same value instead
 * of building a new failed result.
 */
package api.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
    // <editor-fold desc="公开成员变量">
    public final R result;

    // </editor-fold>

    // <editor-fold desc="公开方法">
    public ImmediatePendingResult(ApiClient client, R result) {
        super(client);
        this.result = result;
    }
    // </editor-fold>

    // <editor-fold desc="回调方法">
    @Override
    public final R createFailedResult(Status status) {
        return this.result;
    }

    // </editor-fold>
}
