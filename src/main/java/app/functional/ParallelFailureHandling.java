/*
 * Failure policy constants whose apply ignores both the Long and the Throwable and returns the
 * constant itself.
 */
package app.functional;

public enum ParallelFailureHandling implements functions.BaseView2<Long, Throwable, ParallelFailureHandling> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    @Override
    public ParallelFailureHandling apply(Long aLong, Throwable throwable) {
        return this;
    }
}
