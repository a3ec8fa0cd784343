package api.client;

import androidx.annotation.NonNull;

/**
 * A token of a promise from the API to deliver a result later.
 */
public abstract class PendingResult<R extends Result> {
    /**
     * Sets a callback for the result.
     *
     * @param callback The callback to invoke.
     */
    public abstract void setResultCallback(@NonNull VoiceMakingPresenter<? super R> callback);

    /**
     * Creates a new result by applying a transform to the result of this one.
     *
     * @param onSuccess A transform function to apply when the result is delivered.
     * @return a new pending result for the transformed result
     */
    @NonNull
    public abstract <S extends Result> PendingResult<S> then(
            @NonNull ResultTransform<? super R, ? extends S> onSuccess);
}
