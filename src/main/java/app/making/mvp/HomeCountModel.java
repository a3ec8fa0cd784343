/*
 * Requests one page of home counts filtered by city, country id and age, with an explicit page
 * size; the payload comes back as a string.
 */
package app.making.mvp;

import com.elvivan.tici.api.ApiResponse;

import app.base.view.BaseModel;
import app.network.ApiClient;

import io.reactivex.Observable;

public class HomeCountModel extends BaseModel {
    public Observable<ApiResponse<String>> fetchHomeCount(int city, int countryId, int age, int pageSize, int page) {
        return ApiClient.getService().getAiHomeCount(city, countryId, age, pageSize, page);
    }
}
