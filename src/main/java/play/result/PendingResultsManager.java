/*
 * Tracks pending results in a synchronized set backed by a WeakHashMap, so results dropped
 * elsewhere can leave it without explicit removal. addResult stores a result and passes it this
 * manager's shared DeathRecipient. cancelAll walks a snapshot and drops only those results whose
 * zam returns true.
 */
package play.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import api.client.Result;
import util.VisibleForTesting;

public final class PendingResultsManager {
    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    @VisibleForTesting
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public final DeathRecipient deathRecipient = new DeathRecipient(this);

    public final void cancelAll() {
        // Looping over a toArray copy lets remove run mid-loop without a
        // ConcurrentModificationException or holding the set's lock throughout.
        for (BasePendingResult basePendingResult : this.pendingResults.toArray(new BasePendingResult[0])) {
            // Passes null where addResult passed deathRecipient; a result leaves the set only if
            // zam then returns true.
            basePendingResult.cfu3jTFoNsS9g3PPvoFT(null);
            if (basePendingResult.zam()) {
                this.pendingResults.remove(basePendingResult);
            }
        }
    }

    public final void addResult(BasePendingResult<? extends Result> basePendingResult) {
        this.pendingResults.add(basePendingResult);
        basePendingResult.cfu3jTFoNsS9g3PPvoFT(this.deathRecipient);
    }
}
