/*
 * Checked exception for API failures. The message constructors call checkNotEmpty on the message,
 * which throws for null or empty text. The deprecated no-argument constructor does no such check.
 */
package api.exception;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

/** 接口异常 */
public class ApiException extends Exception {

  @Deprecated
  public ApiException() {}

  public ApiException(@NonNull String str) {
    super(str);
    Preconditions.checkNotEmpty(str, "Detail message must not be empty");
  }

  public ApiException(@NonNull String str, @NonNull Throwable exception) {
    super(str, exception);
    Preconditions.checkNotEmpty(str, "Detail message must not be empty");
  }
}
