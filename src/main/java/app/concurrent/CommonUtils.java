/*
 * Utility methods for building a language tag string from a Locale and for reading the app's
 * version code, logging rather than throwing on lookup failure.
 */
package app.concurrent;

import platform.VoiceMakingPresenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import annotations.KeepApi;

import java.util.Locale;

/** Common utilities. */
@KeepApi
public class CommonUtils {
  public static final common.InspTaiciPresenter LOGGER =
      new common.InspTaiciPresenter("CommonUtils", "");

  /** Converts a {@link Locale} to a String format defined in BCP 47 (RFC 5646). */
  @NonNull
  @KeepApi
  public static String toLanguageTagString(@NonNull Locale locale) {
    // The fallback joins language, country and variant with hyphens and skips empty parts, so
    // Locale("en", "US") gives "en-US" and Locale("fr") gives "fr".
    if (VoiceMakingPresenter.supportsLanguageTags()) {
      return locale.toLanguageTag();
    } else {
      StringBuilder builder = new StringBuilder(locale.getLanguage());
      if (!TextUtils.isEmpty(locale.getCountry())) {
        builder.append("-").append(locale.getCountry());
      }
      if (!TextUtils.isEmpty(locale.getVariant())) {
        builder.append("-").append(locale.getVariant());
      }
      return builder.toString();
    }
  }

  @NonNull
  @KeepApi
  public static String getAppVersion(@NonNull Context context) {
    PackageManager pm = context.getPackageManager();
    // Stays empty and is returned as is when the package lookup fails.
    String versionCode = "";

    try {
      versionCode = String.valueOf(pm.getPackageInfo(context.getPackageName(), 0).versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      LOGGER.log(
          "CommonUtils", "Exception thrown when trying to get app version " + e.toString());
    }

    return versionCode;
  }
}
