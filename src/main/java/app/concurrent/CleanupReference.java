/*
 * Phantom reference that ties a referent to a cleanup task and a shared pending set, so that
 * clean() runs the task once, whether it is called directly or after collection.
 */
package app.concurrent;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Keeps a strong reference to cleanup runnable, so that runnable itself is not garbage collected.
 */
public final class CleanupReference extends PhantomReference<Object>
    implements AiCoverContract.AiCoverView {

  public final Runnable cleanup;
  public final Set<CleanupReference> pending;

  public CleanupReference(
      Object referent,
      ReferenceQueue<Object> referenceQueue,
      Set<CleanupReference> pending,
      Runnable cleanup,
      ReferenceTag tag) {
    super(referent, referenceQueue);
    this.pending = pending;
    this.cleanup = cleanup;
  }

  @Override
  public final void clean() {
    // Only the call that actually removes this reference from the shared set goes on; repeated
    // calls return early.
    if (!pending.remove(this)) {
      return;
    }
    clear();
    cleanup.run();
  }
}
