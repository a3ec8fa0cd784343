/*
 * ApiException subtype the converter returns for status codes other than 8.
 */
package api.exception;

import androidx.annotation.NonNull;

/** 状态异常 */
public class StatusApiException extends ApiException {

  public StatusApiException(@NonNull String message) {
    super(message);
  }
}
