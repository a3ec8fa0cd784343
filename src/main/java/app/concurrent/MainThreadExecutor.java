package app.concurrent;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/** {@link Executor} which runs its tasks by posting them to a handler. */
public enum MainThreadExecutor implements Executor {
  /**
   * Single shared instance.
   */
  INSTANCE;

  @Override
  public final void execute(@NonNull Runnable command) {
    // Returns before the command runs; commands run in the order posted to the handler.
    InspStudyPresenter.handler(InspStudyPresenter.looper())
        .post(command);
  }
}
