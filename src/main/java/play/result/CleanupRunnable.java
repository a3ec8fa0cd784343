/*
 * Wraps a target so that running it passes the target to that type's static ISN3jegzugTNcXeSSnPj
 * method, wherever a Runnable is expected.
 */
package play.result;

public final class CleanupRunnable implements Runnable {
    public final com.google.android.gms.common.api.internal.Fo8SeGvjJjNzWjN2SfoX_2 target;

    public CleanupRunnable(com.google.android.gms.common.api.internal.Fo8SeGvjJjNzWjN2SfoX_2 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.internal.Fo8SeGvjJjNzWjN2SfoX_2.ISN3jegzugTNcXeSSnPj(this.target);
    }
}
