/*
 * Drives the store and store-review screens: each public method builds one request through
 * ApiServiceFactory, enqueues it and routes the asynchronous reply to one listener held in a
 * field. Listeners are plugged in with chained setters, so a caller wires only those it needs.
 * Each method assumes its own listener is set before the reply arrives: loadReviewPage uses the
 * StoreView from the constructor, list loads use storesCallback or reviewsCallback, loadStore uses
 * storeCallback, and the follow, vote and review-detail calls use their matching views. Paged
 * methods echo page and requestCode back, and list methods split replies into success, empty and
 * error.
 */
package api;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
import network.client.ApiServiceFactory;

import java.util.HashMap;
import java.util.List;

public class StoreReviewPresenter {
    /**
     * Listener for loadReviewPage; only the one-argument constructor sets it.
     */
    private StoreView view;
    private ReviewsView reviewsView;
    private FollowView followView;
    /**
     * Shared by loadRecommendedStores and searchStores, so both deliver lists of Store to the same
     * callback and a caller tells them apart by requestCode.
     */
    private ResponseCallback<List<Store>> storesCallback;
    private VoteView voteView;
    /**
     * Receives loadStore results, always with -1 as both page and request code.
     */
    private ResponseCallback<DDModel> storeCallback;
    /**
     * Receives loadStoreReviews pages as whole DDModel replies.
     */
    private ResponseCallback<DDModel> reviewsCallback;
    /**
     * Used by loadReviewDetail and loadReviewByPermalink.
     */
    private ReviewDetailView reviewDetailView;

    public StoreReviewPresenter(StoreView view) {
        this.view = view;
    }

    public StoreReviewPresenter setReviewsView(ReviewsView reviewsView) {
        this.reviewsView = reviewsView;
        return this;
    }

    public StoreReviewPresenter setFollowView(FollowView followView) {
        this.followView = followView;
        return this;
    }

    public StoreReviewPresenter setStoresCallback(ResponseCallback<List<Store>> storesCallback) {
        this.storesCallback = storesCallback;
        return this;
    }

    public StoreReviewPresenter setVoteView(VoteView voteView) {
        this.voteView = voteView;
        return this;
    }

    public StoreReviewPresenter setStoreCallback(ResponseCallback<DDModel> storeCallback) {
        this.storeCallback = storeCallback;
        return this;
    }

    public StoreReviewPresenter setReviewsCallback(ResponseCallback<DDModel> reviewsCallback) {
        this.reviewsCallback = reviewsCallback;
        return this;
    }

    public StoreReviewPresenter setReviewDetailView(ReviewDetailView reviewDetailView) {
        this.reviewDetailView = reviewDetailView;
        return this;
    }

    /**
     * Leaves view null, so loadReviewPage is usable only on instances built with the other
     * constructor.
     */
    public StoreReviewPresenter() {
    }

    /**
     * Receives the raw loadReviewPage reply, which may be null because that method does not check
     * it.
     */
    public interface StoreView {
        void onStoreLoaded(DDModel response, int requestCode);
        void onStoreError(ApiError error, int requestCode);
    }

    /**
     * Used by loadStoreReview; onReviewAdded gets only the storeReview part of the reply.
     */
    public interface ReviewsView {
        void onReviewAdded(StoreReviews addedReview);
        void onReviewsError(ApiError error, int requestCode);
    }

    /**
     * isFollowed in onFollowChanged is the state after the toggle, not the value passed to
     * toggleFollow.
     */
    public interface FollowView {
        void onFollowError(ApiError error);
        void onFollowChanged(DDModel response, boolean isFollowed);
    }

    /**
     * butText is the buttonText given to voteUp or voteDown, handed back unchanged.
     */
    public interface VoteView {
        void onVoteSuccess(CommonResponse response, String butText, int requestCode);
        void onVoteError(String errorMessage);
    }

    /**
     * Errors arrive as plain message strings, unlike StoreView, ReviewsView and FollowView, which
     * receive the ApiError itself.
     */
    public interface ReviewDetailView {
        void onReviewLoaded(StoreReviews storeReview);
        void onReviewError(String errorMessage);
        void onReviewDeleted(StoreReviews storeReview);
    }

    /**
     * Fetches one review through getEditStoreReview with a fixed field list that includes every
     * rating category. A reply carrying storeReview goes to onReviewAdded. A null body, or one
     * without storeReview, is reported as onReviewsError with ApiError.ofNullBody, so the view
     * sees one error path for both failed and empty replies.
     */
    public void loadStoreReview(String editLink, int requestCode) {
        ApiServiceFactory.createDefaultService(ApiService.StoreApi.class)
                .getEditStoreReview(editLink, "permalink,title,average_rating,content_html,created_at_in_millis,user,store,topic,product_and_service_pricing_rating,chance_of_future_purchase_rating,shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating,ease_of_use_rating")
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel response) {
                        if (response != null && response.storeReview != null) {
                            reviewsView.onReviewAdded(response.storeReview);
                        } else {
                            reviewsView.onReviewsError(ApiError.ofNullBody(), requestCode);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        reviewsView.onReviewsError(error, requestCode);
                    }
                });
    }

    /**
     * Loads a page of stores recommended by userId, with ApiServiceFactory.timeoutText as
     * per_page. There are three outcomes: a non-empty recommendedStores list goes to onSuccess as
     * the list itself rather than the whole model, an empty list goes to onEmpty, and a null body
     * or missing list goes to onError. For example, page 2 with zero stores gives onEmpty(2,
     * requestCode).
     */
    public void loadRecommendedStores(int userId, final int page, final int requestCode) {
        HashMap<String, String> props = new HashMap<>();
        props.put("page", String.valueOf(page));
        props.put("per_page", ApiServiceFactory.timeoutText);
        props.put("fields", "permalink,name,image,average_rating,recommendation_count,coupon_page_description,page_title,meta_description,is_current_user_recommend,product_and_service_pricing_rating,chance_of_future_purchase_rating,shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating,ease_of_use_rating,approved_merchant_reviews_count");

        ApiServiceFactory.createDefaultService(ApiService.StoreApi.class)
                .getRecommendedStores(userId, props)
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel response) {
                        if (response != null && response.recommendedStores != null) {
                            if (response.recommendedStores.size() > 0) {
                                storesCallback.onSuccess(page, response.recommendedStores, requestCode);
                            } else {
                                storesCallback.onEmpty(page, requestCode);
                            }
                        } else {
                            ApiError error = ApiError.ofNullBody();
                            storesCallback.onError(page, error.getMessage(), error, requestCode);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        storesCallback.onError(page, error.getMessage(), error, requestCode);
                    }
                });
    }

    /**
     * Loads a single store by permalink. Any non-null body counts as success, even if it holds no
     * store data. Page and request code are both -1 because the call is neither paged nor tagged.
     */
    public void loadStore(String permalink) {
        ApiServiceFactory.createDefaultService(ApiService.StoreApi.class)
                .getStore(permalink, "permalink,name,image,average_rating,recommendation_count,coupon_page_description,page_title,meta_description,is_current_user_recommend,product_and_service_pricing_rating,chance_of_future_purchase_rating,shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating,ease_of_use_rating,approved_merchant_reviews_count")
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel response) {
                        if (response != null) {
                            storeCallback.onSuccess(-1, response, -1);
                        } else {
                            ApiError error = ApiError.ofNullBody();
                            storeCallback.onError(-1, error.getMessage(), error, -1);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        storeCallback.onError(-1, error.getMessage(), error, -1);
                    }
                });
    }

    /**
     * type must be "stores_reviews" or "users_reviews": the first calls getStoreReviews, and the
     * second calls getUserStoreReviews with the same permalink but asks only for store{permalink}
     * instead of store{name,permalink}. Any other type returns before anything is sent, so
     * reviewsCallback never hears back. Unlike the store lists, onSuccess here receives the whole
     * DDModel. A missing storeReviews list is reported as an error, while an empty one goes to
     * onEmpty.
     */
    public void loadStoreReviews(String type, String permalink, final int page, final int requestCode) {
        HashMap<String, String> props = new HashMap<>();
        props.put("page", String.valueOf(page));
        props.put("per_page", ApiServiceFactory.timeoutText);

        ApiCall<DDModel> apiCall = null;
        ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);
        if (type.equals("stores_reviews")) {
            props.put("fields", "permalink,title,average_rating,content_html,created_at_in_millis,user{id,login,image_medium,current_title},vote_value,store{name,permalink}");
            apiCall = storeApi.getStoreReviews(permalink, props);
        } else if (type.equals("users_reviews")) {
            props.put("fields", "permalink,title,average_rating,content_html,created_at_in_millis,user{id,login,image_medium,current_title},vote_value,store{permalink}");
            apiCall = storeApi.getUserStoreReviews(permalink, props);
        }

        if (apiCall == null) {
            return;
        }

        apiCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response != null && response.storeReviews != null) {
                    if (response.storeReviews.size() > 0) {
                        reviewsCallback.onSuccess(page, response, requestCode);
                    } else {
                        reviewsCallback.onEmpty(page, requestCode);
                    }
                } else {
                    ApiError error = ApiError.ofNullBody();
                    reviewsCallback.onError(page, error.getMessage(), error, requestCode);
                }
            }

            @Override
            public void onError(ApiError error) {
                reviewsCallback.onError(page, error.getMessage(), error, requestCode);
            }
        });

    }

    /**
     * Searches stores through the general search endpoint: type=stores narrows the search and q
     * carries the query text unchanged. Results go to storesCallback with the same success, empty
     * and error split as loadRecommendedStores, reading response.stores instead of
     * recommendedStores.
     */
    public void searchStores(String query, final int page, final int requestCode) {
        HashMap<String, String> props = new HashMap<>();
        props.put("page", String.valueOf(page));
        props.put("per_page", ApiServiceFactory.timeoutText);
        props.put("fields", "permalink,name,image,average_rating,recommendation_count,coupon_page_description,page_title,meta_description,is_current_user_recommend,product_and_service_pricing_rating,chance_of_future_purchase_rating,shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating,ease_of_use_rating,approved_merchant_reviews_count");
        props.put("type", "stores");
        props.put("q", query);

        ApiServiceFactory.createDefaultService(ApiService.SearchApi.class)
                .search(props)
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel response) {
                        if (response != null && response.stores != null) {
                            if (response.stores.size() > 0) {
                                storesCallback.onSuccess(page, response.stores, requestCode);
                            } else {
                                storesCallback.onEmpty(page, requestCode);
                            }
                        } else {
                            ApiError error = ApiError.ofNullBody();
                            storesCallback.onError(page, error.getMessage(), error, requestCode);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        storesCallback.onError(page, error.getMessage(), error, requestCode);
                    }
                });

    }

    /**
     * Passes isPreview and version straight through to getStores, along with
     * ApiServiceFactory.timeoutText. The reply is forwarded without a null check, so onStoreLoaded
     * can receive a null response and the view must handle it.
     */
    public void loadReviewPage(String permalink, final int requestCode, String isPreview, String version) {
        ApiServiceFactory.createDefaultService(ApiService.StoreApi.class)
                .getStores(permalink, "permalink,name,image,average_rating,recommendation_count,coupon_page_description,page_title,meta_description,is_current_user_recommend,product_and_service_pricing_rating,chance_of_future_purchase_rating,shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating,ease_of_use_rating,approved_merchant_reviews_count", isPreview, ApiServiceFactory.timeoutText, version).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                view.onStoreLoaded(response, requestCode);
            }

            @Override
            public void onError(ApiError error) {
                view.onStoreError(error, requestCode);
            }
        });
    }

    /**
     * isFollowed is the current state: true sends unrecommendStore and false sends recommendStore.
     * The view then gets the flipped value, so starting from false the request recommends the
     * store and onFollowChanged receives true. On failure, onFollowError gets only the error and
     * no state.
     */
    public void toggleFollow(final boolean isFollowed, String permalink) {
        ApiCall<DDModel> call;
        ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);

        if (isFollowed) {
            call = storeApi.unrecommendStore(permalink);
        } else {
            call = storeApi.recommendStore(permalink);
        }

        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                followView.onFollowChanged(response, !isFollowed);
            }

            @Override
            public void onError(ApiError error) {
                followView.onFollowError(error);
            }
        });
    }

    /**
     * Adds a fields entry to the caller's formData map, replacing any existing one, so the map
     * stays changed after the call. The map is posted through createStoreReview. The reply is
     * typed as StoreReviews and passed to onReviewLoaded unchecked, so a null body reaches the
     * view as null.
     */
    public void loadReviewDetail(String permalink, HashMap<String, String> formData) {
        final ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);
        String fields = "permalink,title,average_rating,content_html,created_at_in_millis,user{id,login,image_medium,current_title},vote_value,store{name,permalink}";
        formData.put("fields", fields);
        storeApi.createStoreReview(permalink, formData)
                .enqueue(new ApiCallback<StoreReviews>() {
                    @Override
                    public void onSuccess(StoreReviews response) {
                        reviewDetailView.onReviewLoaded(response);
                    }

                    @Override
                    public void onError(ApiError error) {
                        reviewDetailView.onReviewError(error.getMessage());
                    }
                });
    }

    /**
     * Also writes fields into the caller's formData before sending it with updateStoreReview for
     * the given store and review permalinks. Any non-null reply goes to onReviewDeleted with
     * response.storeReview, which may itself be null. A null body becomes the ofNullBody error
     * message.
     */
    public void loadReviewByPermalink(String storePermalink, String reviewPermalink, HashMap<String, String> formData) {
        final ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);
        String fields = "permalink,title,average_rating,content_html,created_at_in_millis,user{id,login,image_medium,current_title},vote_value,store{name,permalink}";
        formData.put("fields", fields);
        storeApi.updateStoreReview(storePermalink, reviewPermalink, formData)
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel response) {
                        if (response != null) {
                            reviewDetailView.onReviewDeleted(response.storeReview);
                        } else {
                            ApiError error = ApiError.ofNullBody();
                            reviewDetailView.onReviewError(error.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        reviewDetailView.onReviewError(error.getMessage());
                    }
                });
    }

    /**
     * voteUp sends voteUpStoreReview, and voteDown sends voteDownStoreReview. voteValue is sent as
     * its decimal string, and position comes back as the request code.
     */
    public void voteUp(String storePermalink, String reviewPermalink, final String buttonText, final int position, int voteValue) {
        // Only the error message reaches the view on failure, not buttonText or position, so the
        // view cannot tell from the callback which row failed.
        final ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);
        storeApi.voteUpStoreReview(storePermalink, reviewPermalink, String.valueOf(voteValue))
                .enqueue(new ApiCallback<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        voteView.onVoteSuccess(response, buttonText, position);
                    }

                    @Override
                    public void onError(ApiError error) {
                        voteView.onVoteError(error.getMessage());
                    }
                });
    }

    /**
     * Reports to the same VoteView methods as voteUp, so callers tell the two apart only by the
     * buttonText and position they pass.
     */
    public void voteDown(String storePermalink, String reviewPermalink, final String buttonText, final int position, int voteValue) {
        final ApiService.StoreApi storeApi = ApiServiceFactory.createDefaultService(ApiService.StoreApi.class);
        storeApi.voteDownStoreReview(storePermalink, reviewPermalink, String.valueOf(voteValue))
                .enqueue(new ApiCallback<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        voteView.onVoteSuccess(response, buttonText, position);
                    }

                    @Override
                    public void onError(ApiError error) {
                        voteView.onVoteError(error.getMessage());
                    }
                });
    }
}
