package app.util;

/**
 * Short message helper: {@link #show(String)} shows an error message to the user as a short toast.
 */
public final class ErrorToast {

    private ErrorToast() {
    }

    public static void show(String message) {
        ToastUtil.showToast(message);
    }
}
