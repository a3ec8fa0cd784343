/*
 * Prompt book list model with three backend calls through ApiClient: fetch the list, move a prompt
 * between two positions, and delete a book by id. Each returns its Observable without subscribing,
 * which leaves scheduling and lifecycle binding to the presenter.
 */
package app.prompt.member;

import com.elvivan.tici.api.ApiResponse;
import com.elvivan.tici.bean.PromptBookBean;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class PromptListModel extends BaseModel {
    public Observable<ApiResponse<List<PromptBookBean>>> fetchList() {
        return ApiClient.getService().getPromptBookList();
    }


    public Observable<ApiResponse> movePrompt(int fromPosition, int toPosition) {
        return ApiClient.getService().movePrompt(fromPosition, toPosition);
    }

    public Observable<ApiResponse> deleteBook(int bookId) {
        return ApiClient.getService().deleteBook(bookId);
    }

}
