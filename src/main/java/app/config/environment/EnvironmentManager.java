/*
 * Keeps the current Environment in a static field shared by every instance; setting it assigns the
 * field, runs a check that reads the current server URL, and then calls init on the ApiClient
 * singleton.
 */
package app.config.environment;

import com.elvivan.tici.utils.HttpEnvironment.Environment;

import app.network.ApiClient;

/**
 * 持有当前 Environment 的单例
 */
public class EnvironmentManager {

    public static Environment environment;

    public static class InstanceHolder {
        public static final EnvironmentManager INSTANCE = new EnvironmentManager();
    }

    public static EnvironmentManager getInstance() {
        return EnvironmentManager.InstanceHolder.INSTANCE;
    }

    public EnvironmentManager() {
    }


    public void setEnvironment(Environment env) {
        environment = env;

        //验证该环境
        validateEnvironment(env);
        ApiClient.getInstance().init();

    }

    /**
     * 校验当前环境，读取失败时只打印异常
     */
    public void validateEnvironment(Environment environment) {
        try {
            environment.getCurrServerURL();
        } catch (NoSuchFieldException e) {
            // A NoSuchFieldException is only printed here, so setEnvironment still goes on to init
            // the ApiClient.
            e.printStackTrace();
        }

    }
}
