/*
 * Maps a Play services Status to an exception that carries its status message: code 8 gives a
 * plain ApiException and any other code gives a StatusApiException.
 */
package api.exception;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import play.result.u5Nk8zvEg3zGnkzmm32S_2;

/** 状态异常转换者 */
@m5X2EPmoeSs2FXeU38E2.WTGuF5WEnGe8cGmkf2fI_2
public class StatusExceptionConverter implements u5Nk8zvEg3zGnkzmm32S_2 {

  /** {@inheritDoc} */
  @NonNull
  @Override
  public final Exception WTGuF5WEnGe8cGmkf2fI(@NonNull Status status) {
    // A null or empty status message throws from either constructor's not-empty check.
    if (status.getStatusCode() == 8) {
      return new ApiException(status.getStatusMessage());
    } else {
      return new StatusApiException(status.getStatusMessage());
    }
  }
}
