/*
 * Builds coupon requests against the coupon and search services and delivers the results through
 * listeners supplied by the caller. Three listener fields are set through chaining setters: the
 * response listener gets single-coupon and paged list outcomes, the detail listener gets filter
 * results, and the action listener gets vote outcomes. fetchCouponByCode instead takes its
 * listener with each call. Each request creates a service, enqueues the call, and turns a missing
 * body into an ApiError from ofNullBody before reporting. List requests all go through
 * handleCouponResponse, which sorts the outcome into success, empty or error and passes back the
 * caller's page and position.
 */
package api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import network.client.ApiServiceFactory;

public class CouponPresenter {

    /**
     * Receives results from fetchCouponById and every list path. It must be set through
     * setResponseCallback before a request completes, because the handlers call it without a null
     * check.
     */
    private ResponseCallback<DDModel> responseCallback;
    /**
     * Receives the outcome of loadCouponsForFilter only.
     */
    private CouponDetailCallback detailCallback;
    /**
     * Receives vote results from addCouponFavorite and removeCouponFavorite, with the caller's
     * source and position passed through unchanged.
     */
    private CouponActionCallback actionCallback;

    /**
     * Requests one coupon with a wide field list covering the store, the submitting user, votes
     * and verification time. A body with no coupon object counts as an error rather than empty
     * data, so this method reports only through onSuccess or onError, never onEmpty.
     */
    public void fetchCouponById(@NonNull String couponId, @NonNull int position) {
        // A single-coupon fetch has no page, so -1 is the page value the listener sees in both
        // outcomes.
        int page = -1;
        ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
        // The braces name the fields wanted from the nested store and user objects within the one
        // fields parameter.
        String field = "id,coupon_type,title,description,discount,redemption_count," +
                "expiry_date,expiry_date_in_millis,coupon_code,coupon_url,share_url,image,vote_value," +
                "mobile_verification_required,store{name,image,permalink},user{id,login,image_medium,current_title},total_votes,last_verified_at_in_millis,last_verified_at";

        ApiCall<DDModel> couponApiCall = couponApi.getCoupon(couponId, field);

        couponApiCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // A missing body and a body without a coupon produce the same null-body error.
                if (response == null || response.coupon == null) {
                    ApiError error = ApiError.ofNullBody();
                    responseCallback.onError(page, error.getMessage(), error, position);

                } else
                    responseCallback.onSuccess(page, response, position);

            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                responseCallback.onError(page, error.getMessage(), error, position);
            }
        });
    }


    /**
     * Fetches only the coupon_code field for the coupon whose id is passed. It reports to the
     * listener given with the call rather than to a field, so it works without any setter having
     * been called. The fixed value -1 arrives as the code argument of onCouponError.
     */
    public void fetchCouponByCode(@NonNull String couponId, CouponFetchCallback callback) {
        int page = -1;
        ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
        String field = "coupon_code";

        ApiCall<DDModel> couponApiCall = couponApi.getCoupon(couponId, field);

        couponApiCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response == null || response.coupon == null) {
                    ApiError error = ApiError.ofNullBody();
                    callback.onCouponError(page, error.getMessage(), error);

                } else
                    callback.onCouponLoaded(response);

            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                callback.onCouponError(page, error.getMessage(), error);
            }
        });
    }


    /**
     * Completion logic shared by every list request. A null body is an error. A body whose coupons
     * list is non-null with at least one entry is a success. Anything else, including a null
     * coupons list, goes to onEmpty; for example, page 3 returning zero coupons calls onEmpty(3,
     * position).
     */
    private void handleCouponResponse(ApiCall<DDModel> couponApiCall, int page, int position) {
        couponApiCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response == null) {
                    ApiError error = ApiError.ofNullBody();
                    responseCallback.onError(page, error.getMessage(), error, position);

                } else if (response.coupons != null && response.coupons.size() > 0)
                    responseCallback.onSuccess(page, response, position);
                else
                    responseCallback.onEmpty(page, position);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                responseCallback.onError(page, error.getMessage(), error, position);
            }
        });
    }

    /**
     * Chooses the endpoint from the type string. Any value other than the six handled ones falls
     * through the switch, sends no request and calls no listener, and a null type throws
     * NullPointerException on the string switch. id serves as the festival, group or store id
     * depending on the case, userId is used only for userCoupons, and keyword only for
     * searchCoupons.
     */
    public void loadCouponsByType(String id, int userId, int page, String type, String systemGroupsIds, String storeIds,String keyword,@NonNull int position) {
        switch (type) {
            case "allCoupons": {
                ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("per_page", ApiServiceFactory.timeoutText);
                params.put("fields", "id,title,coupon_type,description,discount,redemption_count,expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url,deal_url");
                // TextUtils.isEmpty treats null and empty alike, so an absent filter leaves the
                // key out instead of sending an empty value. With page 2 and no filters, the map
                // holds only page, per_page and fields.
                if (!TextUtils.isEmpty(systemGroupsIds))
                    params.put("system_groups_ids", systemGroupsIds);
                if (!TextUtils.isEmpty(storeIds))
                    params.put("store_ids", storeIds);
                handleCouponResponse(couponApi.getCoupons(params), page, position);
            }
            break;
            case "festivalCoupons": {
                ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("per_page", ApiServiceFactory.timeoutText);
                params.put("fields", "id,title,coupon_type,description,discount,redemption_count,expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url,deal_url");
                if (!TextUtils.isEmpty(systemGroupsIds))
                    params.put("system_groups_ids", systemGroupsIds);
                if (!TextUtils.isEmpty(storeIds))
                    params.put("store_ids", storeIds);
                handleCouponResponse(couponApi.getFestivalCoupons(id,params), page, position);
            }
            break;
            case "categoryCoupons": {
                ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(page));
                params.put("per_page", ApiServiceFactory.timeoutText);
                // Only the category listing asks the server to sort, using the new ordering.
                params.put("order_by", "new");
                params.put("fields", "id,title,coupon_type,description,discount,redemption_count,expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url,deal_url");
                if (!TextUtils.isEmpty(systemGroupsIds))
                    params.put("system_groups_ids", systemGroupsIds);
                if (!TextUtils.isEmpty(storeIds))
                    params.put("store_ids", storeIds);
                handleCouponResponse(couponApi.getGroupCoupons(id, params), page, position);
            }
            break;

            case "storesCoupons": {
                // The arguments map by position: systemGroupsIds becomes filterValue and storeIds
                // becomes filterKey, which loadStoreCoupons sends as system_groups_ids and
                // store_ids.
                loadStoreCoupons(id, page, position, systemGroupsIds, storeIds);
            }
            break;

            case "userCoupons": {
                ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("per_page", ApiServiceFactory.timeoutText);
                params.put("page", String.valueOf(page));
                params.put("fields", "id,title,coupon_type,description,discount,redemption_count,expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url,deal_url");
                if (!TextUtils.isEmpty(systemGroupsIds))
                    params.put("system_groups_ids", systemGroupsIds);
                if (!TextUtils.isEmpty(storeIds))
                    params.put("store_ids", storeIds);
                handleCouponResponse(couponApi.getUserCoupons(userId, params), page, position);
            }
            break;

            // Search uses the search service instead of the coupon service, restricts results to
            // coupons through the type parameter, and ignores the group and store filters.
            case "searchCoupons": {
                ApiService.SearchApi couponApi = ApiServiceFactory.createDefaultService(ApiService.SearchApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("q", keyword);
                params.put("page", String.valueOf(page));
                params.put("per_page", ApiServiceFactory.timeoutText);
                params.put("type", "coupons");
                params.put("fields", "id,title,coupon_type,description,discount,redemption_count,expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url,deal_url");

                handleCouponResponse(couponApi.search(params), page, position);
            }
            break;
        }
    }

    /**
     * Lists one store's coupons with the same wide field set as fetchCouponById, so store list
     * items carry codes, votes and verification data that the other listings leave out.
     */
    private void loadStoreCoupons(String id, int page,@NonNull int position, String filterValue, String filterKey) {
        ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);

        HashMap<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.put("per_page", ApiServiceFactory.timeoutText);
        options.put("fields", "id,coupon_type,title,description,discount,redemption_count,expiry_date,expiry_date_in_millis,coupon_code,coupon_url,share_url,image,vote_value,mobile_verification_required,store{name,image,permalink},user{id,login,image_medium,current_title},total_votes,last_verified_at_in_millis,last_verified_at");
        if (!TextUtils.isEmpty(filterValue))
            options.put("system_groups_ids", filterValue);

        if (!TextUtils.isEmpty(filterKey))
            options.put("store_ids", filterKey);

        handleCouponResponse(couponApi.getStoreCoupons(id, options), page, position);
    }

    /**
     * Sends the caller's map unchanged to createCouponTopic and reports through the detail
     * listener. Only a null body counts as an error, with no check on the body's content, and
     * failures reach the listener as a message string only.
     */
    public void loadCouponsForFilter(Map<String, String> options) {

        ApiService.CouponApi couponApi = ApiServiceFactory
                .createDefaultService(ApiService.CouponApi.class);
        couponApi.createCouponTopic(options).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response == null) {
                    ApiError error = ApiError.ofNullBody();
                    detailCallback.onDetailError(error.getMessage());

                } else
                    detailCallback.onDetailLoaded(response);
            }

            @Override
            public void onFailure(ApiError error) {
                detailCallback.onDetailError(error.getMessage());
            }
        });
    }

    /**
     * Sends an up-vote for the coupon. On success the action listener gets the CommonResponse as
     * received, and on failure it gets only the error message, without source or position.
     */
    public void addCouponFavorite(int couponId, String source, int position) {
        ApiService.CouponApi api = ApiServiceFactory
                .createDefaultService(ApiService.CouponApi.class);
        api.voteCouponUp(couponId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                actionCallback.onActionSuccess(response, source, position);
            }

            @Override
            public void onFailure(ApiError error) {
                actionCallback.onActionError(error.getMessage());
            }
        });
    }

    /**
     * Down-vote counterpart of addCouponFavorite; both report through the same two listener
     * methods with the same arguments.
     */
    public void removeCouponFavorite(int couponId, String source, int position) {
        ApiService.CouponApi api = ApiServiceFactory
                .createDefaultService(ApiService.CouponApi.class);

        api.voteCouponDown(couponId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                actionCallback.onActionSuccess(response, source, position);
            }

            @Override
            public void onFailure(ApiError error) {
                actionCallback.onActionError(error.getMessage());
            }
        });
    }

    /**
     * Each setter returns this so that a presenter can be built and wired in one expression, e.g.
     * new CouponPresenter().setResponseCallback(r).setActionCallback(a).
     */
    public CouponPresenter setResponseCallback(ResponseCallback<DDModel> responseCallback) {
        this.responseCallback = responseCallback;
        return this;
    }

    public CouponPresenter setDetailCallback(CouponDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
        return this;
    }

    public CouponPresenter setActionCallback(CouponActionCallback actionCallback) {
        this.actionCallback = actionCallback;
        return this;
    }

    /**
     * Listener used only by fetchCouponByCode, passed in with each call.
     */
    public interface CouponFetchCallback {
        void onCouponLoaded(DDModel couponModel);

        void onCouponError(int code, String message, ApiError apiError);
    }

    public interface CouponDetailCallback {
        void onDetailLoaded(DDModel detailModel);

        void onDetailError(String errorMsg);
    }

    public interface CouponActionCallback {
        void onActionSuccess(CommonResponse response, String source, int position);

        void onActionError(String errorMsg);
    }
}
