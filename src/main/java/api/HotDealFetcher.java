/*
 * Fetches one page of a deal feed for many screens. It turns a feed type string into one of the
 * HomeFeedApi or CouponApi requests and fills the caller's query map with paging, a field
 * selection and sort or filter keys. Most types share one asynchronous path in loadDeals, whose
 * result goes to the ResponseCallback tagged with the page and request code; an empty body is
 * turned into an error. "homeHot" is handed to loadHomeDeals, which reports to the optional
 * HotDealListener and broadcasts app index, app versions and an Event over EventBus. "myDeals" is
 * handed to loadMyDeals, which treats an empty deal list as a cue to show popular groups.
 */
package api;

import android.util.Log;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Event;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.slots.HomeDeals;

import java.util.HashMap;
import java.util.List;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import org.greenrobot.eventbus.EventBus;
import network.client.ApiServiceFactory;

public class HotDealFetcher {


    /**
     * The callback is required. Every DDModel response path in loadDeals and loadMyDeals calls it
     * without a null check, so a null here fails only later, inside the asynchronous callback.
     */
    public HotDealFetcher(ResponseCallback<DDModel> requestCallback) {
        this.callback = requestCallback;
    }

    /**
     * Receives the results of every feed type except "homeHot", whose results go only to the
     * listener and EventBus.
     */
    private ResponseCallback<DDModel> callback;

    /**
     * Optional, and null unless setListener is called. When it is null, "homeHot" responses and
     * failures reach no one, and an empty "myDeals" list is reported through callback.onEmpty
     * instead of as popular groups.
     */
    private HotDealListener listener;

    /**
     * Unlike the generic path, an empty or null deal list is not a success here. If a listener is
     * set it receives the popular groups to show instead; otherwise the callback gets onEmpty.
     */
    private void loadMyDeals(final int page, HashMap<String, String> params, ApiService.HomeFeedApi api, final int requestCode) {
        // The request uses the params already filled by loadDeals, including page, per_page and
        // fields.
        ApiCall<DDModel> call = api.getMyDeals(params);
        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel model) {
                // A successful response with no body is turned into a failure so callers never
                // receive a null model through onSuccess.
                if (model == null) {
                    // ApiError.ofNullBody supplies both the error object and the message string
                    // passed to onError.
                    ApiError error = ApiError.ofNullBody();
                    callback.onError(page, error.getMessage(), error, requestCode);
                    return;
                }
                List<Deals> hotDeals = model.deals;
                // Null and empty lists are handled alike; a single deal is enough to take the
                // success branch.
                if (hotDeals == null || hotDeals.isEmpty()) {
                    if (listener != null) {
                        // The popular groups and display value come straight from the model and
                        // may themselves be null; page and requestCode are not passed to the
                        // listener.
                        listener.onPopularGroups(model.popularGroups, model.display);
                    } else {
                        // onEmpty still carries page and requestCode, so the caller can tell which
                        // request ended empty.
                        callback.onEmpty(page, requestCode);
                    }
                } else {
                    callback.onSuccess(page, model, requestCode);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                callback.onError(page, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Home feed loader for "homeHot". Unlike the other paths it never calls callback and takes no
     * request code, so a caller sees the result only through HotDealListener.onHomeDeals or
     * onError. The model is forwarded even when null, and the EventBus posts follow afterwards.
     */
    private void loadHomeDeals(final int page, HashMap<String, String> params, ApiService.HomeFeedApi api){
        ApiCall<HomeDeals> call = api.getHome(params);
        call.enqueue(new ApiCallback<HomeDeals>() {
            @Override
            public void onSuccess(HomeDeals model) {
                // The listener is called first, so the EventBus posts below start only after
                // onHomeDeals has returned.
                if(listener != null) {
                    listener.onHomeDeals(page, model);
                }
                //publish app index, app versions and event info
                if(model != null && model.getAppIndex() != null)  {
                    // Each post goes to the EventBus subscribers registered for that object's
                    // type; a null app index or app versions value is simply not posted.
                    EventBus.getDefault().post(model.getAppIndex());
                }
                if(model != null && model.getAppVersions() != null) {
                    EventBus.getDefault().post(model.getAppVersions());
                }
                // Every non-null home response posts exactly one Event, whether or not the server
                // sent one.
                if(model != null) {
                    Event lifecycleEvent = model.getEvent();
                    if(lifecycleEvent != null) {
                        // The server's event is marked visible before it is posted.
                        lifecycleEvent.setVisible(true);
                        EventBus.getDefault().post(lifecycleEvent);
                    } else {
                        // With no event in the response, a blank Event with visible set to false
                        // is posted, so subscribers still receive an Event for this load.
                        lifecycleEvent = new Event();
                        lifecycleEvent.setVisible(false);
                        EventBus.getDefault().post(lifecycleEvent);
                    }

                }
            }

            @Override
            public void onFailure(ApiError error) {
                // Without a listener, a failed home load reaches no one; callback is not called on
                // this path.
                if(listener != null) {
                    listener.onError(page, error);
                }
            }
        });
    }

    /**
     * Main entry point. type picks the endpoint and the extra keys; slug, searchQuery, userType
     * and couponId are read only by the cases that need them. Every request except "homeHot"
     * reports to callback with the same page and requestCode, so responses can be matched to their
     * requests. Example: loadDeals(2, "storesNew", params, "some-store", ...) puts page=2,
     * per_page, type=new and fields into params, then calls getStoreDeals("some-store", params). A
     * non-null body ends in callback.onSuccess(2, model, requestCode).
     */
    public void loadDeals(final int page, final String type, HashMap<String, String> params,
                          String slug, String searchQuery, final int userType, String couponId,
                          final int requestCode) {

        // Both services are created on each call, though only "dealCoupons" uses couponApi.
        ApiService.HomeFeedApi publicApi = ApiServiceFactory.createDefaultService(ApiService.HomeFeedApi.class);
        ApiService.CouponApi couponApi = ApiServiceFactory.createDefaultService(ApiService.CouponApi.class);

        // params is the caller's map and is changed in place. This key, and any type, order_by,
        // user_id or fields entries added below, stay in the map after the call and remain there
        // if the same map is passed in again.
        params.put("page", String.valueOf(page));
        // per_page takes the value of ApiServiceFactory.timeoutText as it stands.
        params.put("per_page", ApiServiceFactory.timeoutText);

        // Stays null for "homeHot", "myDeals" and any type not listed, so the method returns after
        // the switch without sending a request of its own.
        ApiCall<DDModel> call = null;

        // Both lines log at error level on every call, and the second one includes the current
        // listener.
        Log.e("Type ", "Type " + type);
        Log.e("HotDealListener ", "Type " + type + " HotDealListener " + listener);
        // Matching is exact and case-sensitive, and a null type throws NullPointerException from
        // the switch. An unlisted type sends no request and never calls callback, so the caller
        // gets no reply at all.
        switch (type) {
            case "homeNew":
                params.put("type", "new");
                params.put("fields", "id,title,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,comment_preview,root_posts_count,is_nsfw");
                call =  publicApi.getNewHomeDeals(params);
                break;
            // "homeHot" returns here so the shared enqueue below is skipped; its result goes only
            // through loadHomeDeals.
            case "homeHot":
                params.put("type", "hot");
                params.put("fields", "id,title,shipping_and_handling,current_price,retail_price,percent_off,top_deal,image_medium,created_at,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,app_versions,forum{forum_type},workflow_state,display_hotness_icon,referral_state,android_app_photo,name,target_link,coupon_code,deal_url,comment_preview,root_posts_count,is_nsfw");
                loadHomeDeals(page, params, publicApi);
                return;

            case "homeDiscussed":
                params.put("type", "discussed");
                params.put("fields","id,title,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url, comment_preview,root_posts_count,is_nsfw");
                call = publicApi.getDiscussedHome(params);
                break;

            // The three store cases differ only in the type value; all of them use getStoreDeals
            // with slug as the store.
            case "storesHot":
                params.put("type", "hot");
                params.put("fields","id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getStoreDeals(slug, params);
                break;

            case "storesNew":
                params.put("type", "new");
                params.put("fields","id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getStoreDeals(slug, params);
                break;

            case "storesDiscuss":
                params.put("type", "discussed");
                params.put("fields","id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getStoreDeals(slug, params);
                break;

            // The group cases choose the sort with order_by rather than type.
            case "groupsHot":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("order_by", "hotness");
                call = publicApi.getGroupDeals(slug, params);
                break;

            case "groupsNew":
                params.put("order_by", "new");
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getGroupDeals(slug, params);
                break;

            case "groupsDiscuss":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("order_by", "discussed");
                call = publicApi.getGroupDeals(slug, params);
                break;

            // Unlike "categoryHot" and "categoryNew", which send order_by, this case sends
            // type=discussed.
            case "categoryDiscuss":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("type", "discussed");
                call = publicApi.getGroupDeals(slug, params);
                break;

            // Both labels build the same request, with no type or order_by key.
            case "dealsNews":
            case "dealsTopic":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call =  publicApi.getDiscussions(params);
                break;

            // The three user cases pass userType, converted to text, as the user argument. They
            // choose the listing with type: discussions, hot_deals or deals.
            case "usersDiscussions":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("type", "discussions");
                call = publicApi.getUserDeals(String.valueOf(userType), params);
                break;


            case "usersFpd":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("type", "hot_deals");
                call = publicApi.getUserDeals(String.valueOf(userType), params);
                break;

            case "usersDeal":
                params.put("type", "deals");
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getUserDeals(String.valueOf(userType), params);
                break;

            case "categoryHot":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("order_by", "hot");
                call = publicApi.getGroupDeals(slug, params);
                break;

            case "categoryNew":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                params.put("order_by", "new");
                call = publicApi.getGroupDeals(slug, params);
                break;

            case "dealAlertResult":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getDealAlertSearchResults(slug, params);
                break;

            case "forumDeals":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getForumDeals(slug, params);
                break;

            // All three festival labels build the same request; only slug and the caller's own
            // params can make them differ.
            case "festivalsNew":
            case "festivalsHot":
            case "festivalsDiscuss":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getFestivalDeals(slug, params);
                break;

            // The only case that uses couponApi instead of the home feed service.
            case "dealCoupons":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = couponApi.getCoupons(params);
                break;

            // loadMyDeals enqueues its own request. call stays null here, so the method returns
            // after the switch without sending a second one.
            case "myDeals":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                loadMyDeals(page, params, publicApi, requestCode);
                break;

            // Reuses the group endpoint, sorted by new and filtered by user_id, with userType sent
            // as text.
            case "coOwner":
                params.put("order_by", "new");
                params.put("user_id", String.valueOf(userType));
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.getGroupDeals(slug, params);
                break;

            // Both search cases send searchQuery and differ only in the second argument, "deals"
            // or "discussions".
            case "searchDeals":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.searchDeals(searchQuery, "deals", params);
                break;

            case "searchDiscussion":
                params.put("fields", "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                call = publicApi.searchDeals(searchQuery, "discussions", params);
                break;

            // params is not passed, so the page and per_page entries set above are not part of
            // this request. The page number goes in as the first argument, and the field list is
            // given inline.
            case "bookmarks":
                call = publicApi.getBookmarkedTopics(String.valueOf(page), "id,score,title,current_price,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,online},topic{title,permalink},topic,blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,top_comments,store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,parent_post,child_comments,reactions_count,user_display_title,user_display_title_icon");
                break;

            // This call also leaves out params, so no page is sent; couponId is the only
            // identifier passed.
            case "dealWidget":
                call = publicApi.getDealWidgetData(couponId, "id,title,description,current_price,shipping_and_handling,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title,display_title,display_title_icon},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state,coupon_code,deal_url,is_nsfw");
                break;
        }

        // make request
        if(call == null) return;
        // Shared handler for every case that set call. It forwards success and failure to callback
        // unchanged apart from the null-body check; unlike loadMyDeals, it treats an empty deal
        // list as a success.
        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel model) {
                // Same rule as in loadMyDeals: a success with no body is reported as an error
                // built by ApiError.ofNullBody.
                if (model == null) {
                    ApiError error = ApiError.ofNullBody();
                    callback.onError(page, error.getMessage(), error, requestCode);
                    return;
                }
                callback.onSuccess(page, model, requestCode);
            }

            @Override
            public void onFailure(ApiError error) {
                // The error's message is passed alongside the error itself.
                callback.onError(page, error.getMessage(), error, requestCode);
            }
        });
    }


    /**
     * Receives what the ResponseCallback does not: home feed results and failures, and the popular
     * groups shown when "myDeals" comes back empty.
     */
    public interface HotDealListener {

        void onHomeDeals(int page, HomeDeals deal);
        void onError(int page, ApiError error);
        void onPopularGroups(List<Groups> groups, String display);
    }

    /**
     * Returns this so the call can be chained after the constructor. It must run before a response
     * arrives, because the callbacks read the field only at that point.
     */
    public HotDealFetcher setListener(HotDealListener listener) {
        this.listener = listener;
        return this;
    }
}
