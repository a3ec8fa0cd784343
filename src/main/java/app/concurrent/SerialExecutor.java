/*
 * Runs tasks one at a time over any executor. The first task goes straight to its executor, and
 * tasks that arrive while one is active wait in a first-in, first-out queue along with their own
 * executor. scheduleNext hands the next queued task on, or clears the executing flag when the
 * queue is empty. The static helpers expose scheduleNext and the executing-thread reference
 * outside the class.
 */
package app.concurrent;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import annotations.KeepApi;

import common.Checks;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Executor which executes queued tasks in serial manner regardless the delegate executor used for
 * running individual tasks.
 */
@KeepApi
public class SerialExecutor {
  public final Object lock = new Object();

  @GuardedBy("lock")
  public final Queue<QueuedTask> tasks = new ArrayDeque<>();

  public final AtomicReference<Thread> executingThread = new AtomicReference<>();

  @GuardedBy("lock")
  public boolean executing;

  @KeepApi
  public void execute(@NonNull Executor wrappedExecutor, @NonNull Runnable task) {
    synchronized (lock) {
      // A run is already active, so this task waits in the queue.
      if (executing) {
        tasks.add(new QueuedTask(wrappedExecutor, task, null));
        return;
      }

      executing = true;
    }

    // Called outside the lock, so the lock is not held while the delegate executor accepts or runs
    // the task.
    executeNow(wrappedExecutor, task);
  }

  public final void executeNow(Executor wrappedExecutor, Runnable task) {
    SerialRunnable wrappedRunnable = new SerialRunnable(this, task);
    try {
      wrappedExecutor.execute(wrappedRunnable);
    } catch (RejectedExecutionException rejectedExecutionException) {
      // The rejected task is dropped and the queue moves on, so executing is not left true with
      // nothing to clear it.
      scheduleNext();
    }
  }

  @KeepApi
  public void checkThread() {
    // Throws when the current thread is not the one recorded, including when no thread is
    // recorded.
    Checks.checkState(Thread.currentThread().equals(executingThread.get()));
  }

  public final void scheduleNext() {
    QueuedTask task;
    synchronized (lock) {
      if (tasks.isEmpty()) {
        // Clearing the flag lets the next execute call run its task at once instead of queueing
        // it.
        executing = false;
        return;
      }

      task = tasks.remove();
    }

    executeNow(task.executor, task.runnable);
  }

  public static AtomicReference<Thread> getExecutingThread(SerialExecutor executor) {
    return executor.executingThread;
  }

  public static void runNext(SerialExecutor executor) {
    executor.scheduleNext();
  }
}
