/*
 * Groups several pending results into one, whose EffectEngine result holds the children in the
 * order they were added. The Builder collects the children and gives each caller a CallRecord with
 * that child's index. build then registers, on each child, a callback that refers back to the
 * batch. Cancelling the batch also cancels every child, while the static superCancel cancels only
 * the batch. pendingCount, the cancelled and finished flags, and a lock object form shared state
 * that is reached through static accessors.
 */
package api.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public final class BatchPendingResult extends BasePendingResult<EffectEngine> {
    public final WheelRetainInfo<?>[] results;
    /**
     * Handed out by getLock; no method shown here synchronizes on it.
     */
    public final Object lock;
    /**
     * Starts at the number of children.
     */
    public int pendingCount;
    public boolean cancelled;
    public boolean finished;

    public BatchPendingResult(List<WheelRetainInfo<?>> list,
                              ApiClient client,
                              ApiCallback callback) {
        super(client);
        this.lock = new Object();
        this.pendingCount = list.size();
        this.results = new WheelRetainInfo[this.pendingCount];
        // An empty list completes at once with a success status and a zero-length array, and no
        // child callbacks are registered.
        if (list.isEmpty()) {
            setResult(new EffectEngine(Status.RESULT_SUCCESS, this.results));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            WheelRetainInfo<?> info = list.get(i);
            this.results[i] = info;
            info.setResultCallback(new ActivityAspect(this));
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        for (WheelRetainInfo<?> info : this.results) {
            info.cancel();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public EffectEngine createFailedResult(@androidx.annotation.NonNull Status status) {
        // Keeps the child results next to the failure status, so they stay reachable.
        return new EffectEngine(status, this.results);
    }

    public static final class Builder {
        public List<WheelRetainInfo<?>> pendingResults = new ArrayList<>();
        public ApiClient apiClient;

        public Builder(@androidx.annotation.NonNull ApiClient client) {
            this.apiClient = client;
        }

        @androidx.annotation.NonNull
        public BatchPendingResult build() {
            return new BatchPendingResult(this.pendingResults, this.apiClient, null);
        }

        @androidx.annotation.NonNull
        public <R extends Result> CallRecord<R> addPendingResult(
                @androidx.annotation.NonNull WheelRetainInfo<R> info) {
            // The index is the list size before the add, so the first child gets 0 and the third
            // gets 2, which matches its slot in results.
            CallRecord<R> record = new CallRecord<>(this.pendingResults.size());
            this.pendingResults.add(info);
            return record;
        }
    }

    // 静态访问器
    // 只取消批处理自身，不再逐个取消子结果
    public static void superCancel(BatchPendingResult r) {
        r.invokeSuperCancel();
    }

    public static int getPendingCount(BatchPendingResult r) {
        return r.pendingCount;
    }

    public static void setCancelled(BatchPendingResult r, boolean v) {
        r.cancelled = v;
    }

    public static WheelRetainInfo[] getResults(BatchPendingResult r) {
        return r.results;
    }

    public static void setFinished(BatchPendingResult r, boolean v) {
        r.finished = v;
    }

    public static Object getLock(BatchPendingResult r) {
        return r.lock;
    }

    public static void setPendingCount(BatchPendingResult r, int v) {
        r.pendingCount = v;
    }

    public static boolean isFinished(BatchPendingResult r) {
        return r.finished;
    }

    public static boolean isCancelled(BatchPendingResult r) {
        return r.cancelled;
    }

    /**
     * super.cancel() can only be called from inside the instance, so the static superCancel goes
     * through this method.
     */
    private void invokeSuperCancel() {
        super.cancel();
    }
}
