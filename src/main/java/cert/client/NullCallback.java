package cert.client;

import api.client.Result;

/** Converter that ignores the result and always returns {@code null}. */
public final class NullCallback implements ResultUtil.ResultConverter {

  /**
   * Never reads the result, so a null result is accepted too.
   */
  @Override
  public final Object onResult(Result result) {
    return null;
  }
}
