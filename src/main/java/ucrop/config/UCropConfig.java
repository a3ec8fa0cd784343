/*
 * Lazily created process-wide singleton, guarded by the class lock, holding an optional
 * ActivityProvider.
 */
package ucrop.config;

/**
 * 配置类
 */
public class UCropConfig {

    public static UCropConfig instance;
    public ActivityProvider activityProvider;

    public static synchronized UCropConfig getInstance() {
        if (instance == null) {
            instance = new UCropConfig();
        }
        return instance;
    }

    public ActivityProvider getActivityProvider() {
        // While none is set, or after reset, each call returns a fresh DefaultActivityProvider.
        return activityProvider == null ? new DefaultActivityProvider() : activityProvider;
    }

    public void setActivityProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public void resetActivityProvider() {
        this.activityProvider = null;
    }

}
