/*
 * Runs search requests on the search service and reports them to two ResponseCallback receivers:
 * searchCallback for SearchResult replies and userCallback for DDModel user lookups. The
 * one-argument constructor leaves searchCallback null, so it suits only fetchUsersByQuery and
 * searchUsersByName. Every reply takes the same path: a null body becomes an ApiError.ofNullBody
 * error, any other body goes to onSuccess, and failures go to onError. Only searchWithFilters
 * carries a real page and requestId; the other methods pass 0 for both.
 */
package api;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.SearchResult;
import network.client.ApiServiceFactory;

import java.util.HashMap;

public class SearchApi{
    private ResponseCallback<SearchResult> searchCallback;
    private ResponseCallback<DDModel> userCallback;

    /**
     * Leaves searchCallback unset, for callers that only look up users.
     */
    public SearchApi(ResponseCallback<DDModel> userCallback) {
        this.userCallback = userCallback;
    }

    public SearchApi(ResponseCallback<DDModel> userCallback, ResponseCallback<SearchResult> requestCallback) {
        this.userCallback = userCallback;
        this.searchCallback = requestCallback;
    }

    /**
     * page is not added to params. It is only echoed back in every callback so the receiver knows
     * which page the params were built for, e.g. page 2 yields onSuccess(2, data, requestId).
     */
    public void searchWithFilters(HashMap<String, String> params, final int requestId, final int page) {
        ApiService.SearchApi service = ApiServiceFactory.createDefaultService(ApiService.SearchApi.class);

        service.getSearchResult(params).enqueue(new ApiCallback<SearchResult>() {

            @Override
            public void onSuccess(SearchResult data) {
                if (data == null) {
                    ApiError error = ApiError.ofNullBody();
                    searchCallback.onError(page, error.getMessage(), error, requestId);
                } else
                    searchCallback.onSuccess(page, data, requestId);
            }

            @Override
            public void onFailure(ApiError error) {
                searchCallback.onError(page, error.getMessage(), error, requestId);
            }
        });

    }

    /**
     * An empty key sends getSearches and any other key sends searchByKeyword. key must be non-null
     * because isEmpty is called on it.
     */
    public void search(String key) {
        ApiService.SearchApi service = ApiServiceFactory.createDefaultService(ApiService.SearchApi.class);

        (key.isEmpty() ? service.getSearches() : service.searchByKeyword(key)).enqueue(new ApiCallback<SearchResult>() {

            @Override
            public void onSuccess(SearchResult data) {
                if (data == null) {
                    ApiError error = ApiError.ofNullBody();
                    searchCallback.onError(0, error.getMessage(), error, 0);
                } else
                    searchCallback.onSuccess(0, data, 0);
            }

            @Override
            public void onFailure(ApiError error) {
                searchCallback.onError(0, error.getMessage(), error, 0);
            }
        });
    }

    /**
     * Reports to userCallback with 0 in both the page and requestId slots, so concurrent lookups
     * can't be told apart.
     */
    public void fetchUsersByQuery(HashMap<String, String> params) {
        ApiService.SearchApi service = ApiServiceFactory.createDefaultService(ApiService.SearchApi.class);

        service.search(params).enqueue(new ApiCallback<DDModel>() {

            @Override
            public void onSuccess(DDModel data) {
                if (data == null) {
                    ApiError error = ApiError.ofNullBody();
                    userCallback.onError(0, error.getMessage(), error, 0);
                } else
                    userCallback.onSuccess(0, data, 0);
            }

            @Override
            public void onFailure(ApiError error) {
                userCallback.onError(0, error.getMessage(), error, 0);
            }
        });
    }

    /**
     * Builds q=name and type=users and delegates, so the result arrives on userCallback.
     */
    public void searchUsersByName(String name) {
        HashMap<String, String > params = new HashMap<>();
        params.put("q", name);
        params.put("type", "users");

        fetchUsersByQuery(params);
    }
}
