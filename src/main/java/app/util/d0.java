package app.util;

/**
 * Short message helper: {@link #e(String)} shows an error message to the user as a short toast.
 */
public final class d0 {

    private d0() {
    }

    public static void e(String message) {
        ToastUtil.showToast(message);
    }
}
