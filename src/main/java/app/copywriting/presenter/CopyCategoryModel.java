/*
 * Wraps two requests on the shared ApiClient service and returns their Observables unchanged, so
 * CopyCategoryPresenterImpl adds threading, lifecycle binding and result handling.
 */
package app.copywriting.presenter;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CopyCategoryBean;
import com.elvivan.tici.bean.CopyListBean;

import app.network.ApiClient;

import io.reactivex.Observable;

import app.base.view.BaseModel;

import java.util.List;

public class CopyCategoryModel extends BaseModel {

    public Observable<ApiResponse<List<CopyCategoryBean>>> fetchCategories() {
        return ApiClient.getService().getCopyCategories();
    }

    /**
     * The key is forwarded as given; null or empty values are not checked here.
     */
    public Observable<ApiResponse<List<CopyListBean>>> fetchCopyList(String key) {
        return ApiClient.getService().getCopyListByKey(key);
    }
}
