/*
 * Base for models; every construction calls ApiClient.getService() so that the shared service
 * exists before a subclass makes requests.
 */
package app.base.view;

import app.network.ApiClient;

public class BaseModel {
    public BaseModel() {
        // 确保retrofit初始化
        ApiClient.getService();
    }
}
