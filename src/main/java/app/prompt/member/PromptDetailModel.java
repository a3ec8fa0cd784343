/*
 * Has a single call, which asks the backend service to delete the book with the given id and
 * returns the response Observable without subscribing.
 */
package app.prompt.member;

import com.elvivan.tici.api.ApiResponse;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class PromptDetailModel extends BaseModel {

    public Observable<ApiResponse> deleteBook(int bookId) {
        return ApiClient.getService().deleteBook(bookId);
    }

}
