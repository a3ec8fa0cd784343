package app.concurrent;

import androidx.annotation.NonNull;

import annotations.KeepApi;

import logging.DetailsBuilder;
import logging.EventBuilder;
import logging.EventLogger;
import logging.EventLoggers;
import logging.EventType;
import logging.KindCodes;
import logging.LogEvent;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link CloseGuard} enables detecting leaked objects.
 *
 * <p>This works by laying a {@link AiCoverContract} entry over the client and removing it when the
 * {@link #close()} method is called. If that's not done, then when the client is garbage collected,
 * a leak is reported.
 */
@KeepApi
public class CloseGuard implements Closeable {
  public final AtomicBoolean closed = new AtomicBoolean();
  public final String description;
  /**
   * Returned by the registry; calling clean on it runs the callback below at most once.
   */
  public final AiCoverContract.AiCoverView cleanupRef;
  /** Factory for creating {@link CloseGuard}. */
  @KeepApi
  public static class Factory {
    public final AiCoverContract registry;

    @NonNull
    @KeepApi
    public CloseGuard create(@NonNull Object client, int id, @NonNull Runnable cleanupTask) {
      return new CloseGuard(
          client, id, registry, cleanupTask, EventLoggers.forComponent("common"));
    }

    public Factory(@NonNull AiCoverContract registry) {
      this.registry = registry;
    }
  }

  /**
   * Public API version constant.
   */
  @KeepApi public static final int VERSION = 1;

  public CloseGuard(
      Object client,
      int id,
      AiCoverContract registry,
      Runnable cleanupTask,
      EventLogger errorReporter) {
    // We do not want to keep the reference to the client to avoid leaking it. Therefore we
    // instead keep a copy of the object's toString().
    description = client.toString();
    // The callback must not capture the client; only the copied description and id are used, so
    // the client can still be collected.
    cleanupRef =
        registry.register(
            client,
            () -> {
              // Reaching here unclosed means the client was collected without close, so a leak
              // event carrying the id's kind is logged.
              if (!closed.get()) {
                String message = String.format(Locale.ENGLISH, "%s has not been closed", description);
                EventBuilder fallbackException = new EventBuilder();
                DetailsBuilder ob =
                    new DetailsBuilder();
                ob.setKind(KindCodes.fromId(id));
                fallbackException.setDetails(ob.build());
                LogEvent leak = LogEvent.of(fallbackException);
                errorReporter.log(leak, EventType.HANDLE_LEAKED);
              }

              // Runs on both paths, so resources are released even after a leak.
              cleanupTask.run();
            });
  }

  @Override
  public final void close() {
    // Must precede clean so the callback sees closed and reports no leak.
    closed.set(true);
    cleanupRef.clean();
  }
}
