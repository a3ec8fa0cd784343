package app.concurrent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.KeepApi;

import java.util.concurrent.Executor;

/** Simple holder for a supplied executor. */
@KeepApi
public class ExecutorHolder {
  public final providers.InstanceSource supplier;

  /**
   * Returns the input if non-null, or else, returns an executor from the supplier passed into
   * constructor.
   */
  @NonNull
  @KeepApi
  public Executor resolveExecutor(@Nullable Executor inputExecutor) {
    // A caller-supplied executor always wins; the supplier is consulted only for null.
    if (inputExecutor != null) {
      return inputExecutor;
    }

    // Throws ClassCastException if the supplier yields something other than an Executor.
    return (Executor) supplier.get();
  }

  public ExecutorHolder(@NonNull providers.InstanceSource supplier) {
    this.supplier = supplier;
  }
}
