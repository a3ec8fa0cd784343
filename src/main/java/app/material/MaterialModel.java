/*
 * Wraps the material endpoints of the shared ApiClient service as RxJava observables, one request
 * per method, with no caching or transformation of results. The three paged methods fix the page
 * size at 15, so callers pass only a page number. Presenters in this package subscribe to these
 * observables and handle threading themselves.
 */
package app.material;

import app.base.view.BaseModel;
import app.network.ApiClient;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.MaterialCategoryBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MaterialModel extends BaseModel {
    /**
     * 获取分类列表
     */
    public Observable<ApiResponse<ArrayList<MaterialCategoryBean>>> getCategoryTree() {
        return ApiClient.getService().getMaterialCategoryTree();
    }

    /**
     * 获取分类下的物品列表
     *
     * @param id   分类id
     * @param page 页码
     */

    public Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> getPackageItemsByCategory(int id, int page) {
        // 15 is passed as the page size, the same value the tag and search requests use; changing
        // it here affects only category paging.
        return ApiClient.getService().getMaterialPackagesByCategory(id, page, 15);
    }

    /**
     * 获取资源包详情
     *
     * @param id 资源包ID
     */
    public Observable<ApiResponse<MaterialPackageItemBean>> getPackageItem(int id) {
        return ApiClient.getService().getMaterialPackage(id);
    }

    /**
     * 特定标签下的资源包
     */
    public Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> getPackageItemsByTag(int tagId, int page) {
        return ApiClient.getService().getMaterialPackagesByTag(tagId, page, 15);
    }

    /**
     * 获取资源包列表
     */
    public Observable<ApiResponse<ArrayList<MaterialPackageItemBean>>> searchPackageItems(String keyword, int tagId, int page) {
        // The service takes page and size before tagId, so its argument order differs from this
        // method's parameter order.
        return ApiClient.getService().searchMaterialPackages(keyword, page, 15, tagId);
    }

    /**
     * 获取分类列表
     */
    public Observable<ApiResponse<ArrayList<MaterialCategoryBean>>> getCategories() {
        return ApiClient.getService().getMaterialCategories();
    }

    /**
     * 会员校验
     */
    public Observable<ApiResponse<CheckMemberBean>> getMemberCheck(String key) {
        // The key selects what is checked; PackageDetailPresenter passes a fixed key string.
        return ApiClient.getService().checkMember(key);
    }
}
