package app.config;

/** Passes a {@link Throwable} on to {@link SqliteStore#handleError}. */
public final class ErrorMapper implements SqliteStore.Operation {

  /**
   * Shared stateless instance; apply throws ClassCastException when the input is not a Throwable.
   */
  public static final ErrorMapper INSTANCE = new ErrorMapper();

  public static SqliteStore.Operation getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object input) {
    return SqliteStore.handleError(((Throwable) input));
  }
}
