/*
 * Exposes two paged prompt-book list queries as Observables, one taking an extra int scope and a
 * keyword, the other a keyword only.
 */
package app.prompt.member;

import app.base.view.BaseModel;
import app.network.ApiClient;
import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptBookBean;

import io.reactivex.Observable;

import java.util.List;

public class PromptBookModel extends BaseModel {

    public Observable<ApiResponse<List<PromptBookBean>>> loadPromptBookPage(int at, String keyword, int page, int pageSize) {
        return ApiClient.getService().getPromptBookPage(at, keyword, page, pageSize);
    }

    /**
     * PromptBookPresenter.loadDefaultBooks calls this with a null keyword, page 1 and a page size
     * of 100.
     */
    public Observable<ApiResponse<List<PromptBookBean>>> searchPromptBooks(String keyword, int page, int pageSize) {
        return ApiClient.getService().getPromptBookList(keyword, page, pageSize);
    }
}
