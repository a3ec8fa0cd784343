/*
 * Requires every result object to report a non-null Status describing its outcome.
 */
package api.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import contract.AiCoverContract;

@AiCoverContract
public interface Result {
    // <editor-fold desc="公开方法">
    @NonNull
    @AiCoverContract
    Status getStatus();
    // </editor-fold>
}
