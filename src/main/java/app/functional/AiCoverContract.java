package app.functional;

public enum AiCoverContract implements functions.BaseView2<Long, Throwable, AiCoverContract> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    /**
     * Both arguments are ignored, so each constant always maps to itself.
     */
    @Override
    public AiCoverContract apply(Long aLong, Throwable throwable) {
        return this;
    }
}
