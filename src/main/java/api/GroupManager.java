/*
 * Wraps the group endpoints of GroupApi behind listener interfaces. Callers register listeners
 * through chained setters, then call a fetch or co-owner method. That method builds a service from
 * ApiServiceFactory, enqueues one request and routes the asynchronous result to a single listener.
 * List and single-group results go to the shared ResponseCallback, co-owner changes go to
 * CoOwnerView, and the remaining calls go to GroupListView, GroupUpdateView, GroupDataView or
 * GroupDetailView. A listener must be set before its method's response arrives, because all
 * callbacks except those in fetchGroupFull and fetchPopularGroups call their listener without a
 * null check.
 */
package api;

import network.client.ApiServiceFactory;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.GroupCoOwners;
import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import api.ApiService.GroupApi;
import app.parcel.MultipartFields;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one listener of each kind and no per-request state, so each call is independent and
 * concurrent calls of one kind report to the same listener.
 */
public class GroupManager {

    private CoOwnerView coOwnerView;
    private GroupListView listView;
    private GroupDataView groupView;
    private GroupUpdateView updateView;
    private GroupDetailView detailView;
    /**
     * Shared by the list loads and the single-group calls; the single-group calls pass -1 in its
     * first (page) argument and their own page value in the last slot.
     */
    private ResponseCallback<DDModel> modelLoader;

    /**
     * Enqueues an already built list call and maps the outcome onto modelLoader's three results: a
     * null body becomes an error, a body with at least one group calls onSuccess, and a null or
     * empty groups list calls onEmpty. page and perPage are echoed back unchanged, so the listener
     * can tell which page answered.
     */
    private void loadGroups(ApiCall<DDModel> call, final int page, final int perPage) {
        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models == null) {
                    ApiError error = ApiError.ofNullBody();
                    modelLoader.onError(page, error.getMessage(), error, perPage);
                    return;
                }
                // For example, an empty groups list for page 3 yields onEmpty(3, perPage) rather
                // than onError, which lets the listener treat it as the end of the listing.
                if (models.groups != null && models.groups.size() > 0) {
                    modelLoader.onSuccess(page, models, perPage);
                } else {
                    modelLoader.onEmpty(page, perPage);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                modelLoader.onError(page, error.getMessage(), error, perPage);
            }
        });
    }

    /**
     * Shared by the four co-owner actions. It sends status for the user, asking for id, state and
     * a nested user, and reports through coOwnerView. status is captured by the callback so both
     * the success switch and the error path know which action was requested.
     */
    private void updateCoOwnerStatus(String groupId, int userId, final String status) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.updateGroupCoOwner(groupId, String.valueOf(userId), status, "id,state,user{id,login,image_medium,current_title}")
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel models) {
                        if (models == null || models.groupCoOwner == null) {
                            ApiError error = ApiError.ofNullBody();
                            coOwnerView.onCoOwnerError(error.getMessage(), status);
                            return;
                        }
                        // Copies id, login and medium image from the nested user onto the co-owner
                        // object so listeners can read them directly; this relies on the response
                        // containing the user requested in the field list.
                        models.groupCoOwner.setUserId(models.groupCoOwner.getUser().getId());
                        models.groupCoOwner.setUsername(models.groupCoOwner.getUser().getLogin());
                        models.groupCoOwner.setImageMedium(models.groupCoOwner.getUser().getImageMedium());
                        // Only the four strings used by acceptCoOwner, rejectCoOwner,
                        // removeCoOwner and leaveGroupOwnership are matched; any other status gets
                        // no success callback. Only accepted and owner_removed hand over the
                        // co-owner object.
                        switch (status) {
                            case "accepted":
                                coOwnerView.onCoOwnerAccepted(models.groupCoOwner);
                                break;
                            case "rejected":
                                coOwnerView.onCoOwnerRejected();
                                break;
                            case "owner_removed":
                                coOwnerView.onOwnerRemoved(models.groupCoOwner);
                                break;
                            case "ownership_leaved":
                                coOwnerView.onOwnershipLeft();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        coOwnerView.onCoOwnerError(error.getMessage(), status);
                    }
                });
    }

    /**
     * Each setter returns this so registration can be chained, e.g. new
     * GroupManager().setListView(a).setModelLoader(b).
     */
    public GroupManager setListView(GroupListView listView) {
        this.listView = listView;
        return this;
    }

    public GroupManager setUpdateView(GroupUpdateView updateView) {
        this.updateView = updateView;
        return this;
    }

    public GroupManager setModelLoader(ResponseCallback<DDModel> loader) {
        this.modelLoader = loader;
        return this;
    }

    public GroupManager setDetailView(GroupDetailView detailView) {
        this.detailView = detailView;
        return this;
    }

    /**
     * Each of the four co-owner wrappers fixes the status string that updateCoOwnerStatus switches
     * on; success here passes the updated co-owner to onCoOwnerAccepted.
     */
    public void acceptCoOwner(String groupId, int userId) {
        updateCoOwnerStatus(groupId, userId, "accepted");
    }

    /**
     * Sends createGroup with the caller's multipart form on the long-timeout service. The caller's
     * page value goes in modelLoader's last argument slot, where list calls put perPage, and -1
     * fills the page slot. A body without a group counts as an error.
     */
    public void fetchGroupInfo(MultipartFields fields, final int page) {
        // Changes the caller's fields object in place, so reusing it for another request carries
        // this field list along.
        fields.addField("fields", "group_type,permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,photo_medium,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,current_title},cover_photo_medium");
        GroupApi api = ApiServiceFactory.createLongTimeoutService(GroupApi.class);
        api.createGroup(fields).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models == null || models.group == null) {
                    ApiError error = ApiError.ofNullBody();
                    modelLoader.onError(-1, error.getMessage(), error, page);
                    return;
                }

                modelLoader.onSuccess(-1, models, page);
            }

            @Override
            public void onFailure(ApiError error) {
                modelLoader.onError(-1, error.getMessage(), error, page);
            }
        });
    }

    /**
     * Sends deleteGroup for groupId and passes the body to listView without a null check, so null
     * can reach onGroupListLoaded. page, groupId and perPage are echoed back on success, while
     * errors carry only perPage.
     */
    public void fetchGroup(String groupId, final int page, int perPage) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.deleteGroup(groupId).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                listView.onGroupListLoaded(models, page, groupId, perPage);
            }

            @Override
            public void onFailure(ApiError error) {
                listView.onGroupListError(error.getMessage(), error, perPage);
            }
        });
    }

    /**
     * Sends followOnboardingGroups with the caller's params and reports to updateView, forwarding
     * the body as received, null included.
     */
    public void fetchGroupList(Map<String, String> params) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.followOnboardingGroups(params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                updateView.onGroupUpdated(models);
            }

            @Override
            public void onFailure(ApiError error) {
                updateView.onGroupDataError(error.getMessage(), error);
            }
        });
    }

    /**
     * Sends getOnboardingGroups with no parameters and reports to groupView, forwarding the body
     * as received.
     */
    public void fetchGroupSummary() {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.getOnboardingGroups().enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                groupView.onGroupDataLoaded(models);
            }

            @Override
            public void onFailure(ApiError error) {
                groupView.onGroupDataError(error.getMessage(), error);
            }
        });
    }

    /**
     * Builds the standard list query and delegates to fetchGroupsByType. page is sent as text, so
     * page 2 becomes "2". per_page takes ApiServiceFactory.timeoutText, and the perPage argument
     * only travels to the listener callbacks.
     */
    public void fetchGroupPage(String type, String query, int page, String userId, int perPage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", ApiServiceFactory.timeoutText);
        params.put("fields", "group_type,permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,photo_medium,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,current_title},cover_photo_medium");
        fetchGroupsByType(type, query, page, userId, perPage, params);
    }

    // type selects which group listing is loaded and how it is sorted
    public void fetchGroupsByType(String type, String query, int page, String userId, int perPage, HashMap<String, String> params) {
        // A null query leaves out the q key entirely.
        if (query != null) {
            params.put("q", query);
        }

        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        // Each case picks the endpoint and, for getGroups, the sort order; getUserGroups and
        // getSubscribedGroups take userId and set no sort. An unknown type matches no case, so no
        // request is sent and modelLoader never hears back. params is changed in place, so a
        // caller passing its own map sees the q and order keys added.
        switch (type) {
            case "groupSubscribers":
                // intentional fall through
            case "search_groups":
                // Subscriber and search listings share one sort, by subscription count descending.
                params.put("order_by", "subscription_count");
                params.put("order_direction", "desc");
                loadGroups(api.getGroups(params), page, perPage);
                break;
            case "ownedGroups":
                // intentional fall through
            case "myGroups":
                loadGroups(api.getUserGroups(userId, params), page, perPage);
                break;
            case "subscribedGroups":
                // intentional fall through
            case "otherSubscribedGroups":
                loadGroups(api.getSubscribedGroups(userId, params), page, perPage);
                break;
            case "groupHotness":
                params.put("order_by", "hotness");
                params.put("order_direction", "desc");
                loadGroups(api.getGroups(params), page, perPage);
                break;
            case "totalDeals":
                params.put("order_by", "total_deals");
                params.put("order_direction", "desc");
                loadGroups(api.getGroups(params), page, perPage);
                break;
        }
    }

    /**
     * Loads one group by id with a wider field list that includes co-owners and the current user's
     * subscriptions. Like the other single-group calls, it reports with -1 in the page slot and
     * treats a body lacking a group as an error.
     */
    public void fetchGroupDetails(String groupId, final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fields", "permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,paused,created_at,created_at_in_millis,photo_medium,cover_photo_medium,co_owners_count,last_deal_added_at,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,image_medium,current_title},group_co_owners,current_user_subscriptions");
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.getGroup(groupId, params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models == null || models.group == null) {
                    ApiError error = ApiError.ofNullBody();
                    modelLoader.onError(-1, error.getMessage(), error, page);
                    return;
                }

                modelLoader.onSuccess(-1, models, page);
            }

            @Override
            public void onFailure(ApiError error) {
                modelLoader.onError(-1, error.getMessage(), error, page);
            }
        });
    }

    /**
     * Loads a group through getGroupDetails, which takes the field list as a string argument.
     * Unlike fetchGroupDetails, it drops the result when modelLoader is unset and accepts a
     * non-null body even if its group is null.
     */
    public void fetchGroupFull(String groupId, final int page) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.getGroupDetails(groupId, "id,permalink,name,description,user{id,login,image_medium},group_type,subscribed_by_current_user,active,hotness,hotness_percentile,is_current_user_group,is_current_user_co_owner_of_group,paused,created_at,created_at_in_millis,photo_medium,cover_photo_medium,co_owners_count,last_deal_added_at_in_millis,subscriptions_count,deals_count,group_co_owners,current_user_subscriptions,coupons_count").enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                // Checked first, so a response arriving after setModelLoader(null) is discarded
                // instead of dereferencing null.
                if (modelLoader == null) {
                    return;
                } else if (models == null) {
                    ApiError error = ApiError.ofNullBody();
                    modelLoader.onError(-1, error.getMessage(), error, page);
                    return;
                }

                modelLoader.onSuccess(-1, models, page);
            }

            @Override
            public void onFailure(ApiError error) {
                if (modelLoader != null) {
                    modelLoader.onError(-1, error.getMessage(), error, page);
                }
            }
        });
    }

    /**
     * Loads the system groups with child_groups and reports empty when neither popularGroups nor
     * groups has entries; page and perPage are only echoed to the listener.
     */
    public void fetchPopularGroups(final int page, final int perPage) {
        final GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        final HashMap<String, String> params = new HashMap<>();
        params.put("fields", "permalink,name,photo_medium,child_groups");
        api.getSystemGroups(params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                // Counted as empty: a null body, both lists null, or popularGroups present but
                // empty with groups null or empty. For example, empty popularGroups with two
                // groups succeeds. Null popularGroups with an empty groups list matches neither
                // clause and also goes to onSuccess.
                if (modelLoader == null) {
                    return;
                } else if (models == null || ((models.popularGroups == null && models.groups == null)
                        || (models.popularGroups != null && models.popularGroups.size() <= 0
                        && (models.groups == null || models.groups.size() <= 0)))) {
                    modelLoader.onEmpty(page, perPage);
                    return;
                }
                modelLoader.onSuccess(page, models, perPage);
            }

            @Override
            public void onFailure(ApiError error) {
                if (modelLoader != null) {
                    modelLoader.onError(page, error.getMessage(), error, perPage);
                }
            }
        });
    }

    /**
     * On success, onOwnershipLeft is called with no co-owner data.
     */
    public void leaveGroupOwnership(String groupId, int userId) {
        updateCoOwnerStatus(groupId, userId, "ownership_leaved");
    }

    /**
     * On success, onCoOwnerRejected is called with no data.
     */
    public void rejectCoOwner(String groupId, int userId) {
        updateCoOwnerStatus(groupId, userId, "rejected");
    }

    /**
     * On success, the updated co-owner goes to onOwnerRemoved.
     */
    public void removeCoOwner(String groupId, int userId) {
        updateCoOwnerStatus(groupId, userId, "owner_removed");
    }

    /**
     * Sends subscribeGroup and reports to detailView's save callbacks. A null body becomes an
     * ofNullBody error, and the message argument is always null.
     */
    public void fetchGroupSettings(String groupId) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.subscribeGroup(groupId).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models != null) {
                    detailView.onGroupSaved(models, null);
                } else {
                    detailView.onGroupSaveError(ApiError.ofNullBody(), null);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                detailView.onGroupSaveError(error, null);
            }
        });
    }

    /**
     * Sends unsubscribeGroup and reports to detailView's detail callbacks, with the same null-body
     * handling and null message as fetchGroupSettings.
     */
    public void fetchGroupStatus(String groupId) {
        GroupApi api = ApiServiceFactory.createDefaultService(GroupApi.class);
        api.unsubscribeGroup(groupId).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models != null) {
                    detailView.onGroupDetailLoaded(models, null);
                } else {
                    detailView.onGroupDetailError(ApiError.ofNullBody(), null);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                detailView.onGroupDetailError(error, null);
            }
        });
    }

    /**
     * Sends updateGroup with the caller's multipart form on the long-timeout service, after
     * appending a field list that adds the owner's karma. Results follow the single-group
     * convention: -1 in the page slot, and an error when group is missing.
     */
    public void fetchGroupWithRequest(String groupId, MultipartFields fields, final int page) {
        fields.addField("fields", "id,name,description,hotness,hotness_percentile,subscriptions_count,deals_count,subscribed_by_current_user,last_deal_added_at,user{id,login,image_medium,karma,current_title},is_current_user_group");
        GroupApi api = ApiServiceFactory.createLongTimeoutService(GroupApi.class);
        api.updateGroup(groupId, fields).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel models) {
                if (models == null || models.group == null) {
                    ApiError error = ApiError.ofNullBody();
                    modelLoader.onError(-1, error.getMessage(), error, page);
                    return;
                }

                modelLoader.onSuccess(-1, models, page);
            }

            @Override
            public void onFailure(ApiError error) {
                modelLoader.onError(-1, error.getMessage(), error, page);
            }
        });
    }

    public GroupManager setCoOwnerView(CoOwnerView coOwnerView) {
        this.coOwnerView = coOwnerView;
        return this;
    }

    public GroupManager setGroupView(GroupDataView groupView) {
        this.groupView = groupView;
        return this;
    }

    /**
     * The success callbacks correspond to the four status strings; onCoOwnerError receives the
     * attempted status so the listener knows which action failed.
     */
    public interface CoOwnerView {
        void onCoOwnerAccepted(GroupCoOwners coOwner);

        void onCoOwnerRejected();

        void onOwnershipLeft();

        void onOwnerRemoved(GroupCoOwners coOwner);

        void onCoOwnerError(String message, String status);
    }

    /**
     * Receives fetchGroupSummary results.
     */
    public interface GroupDataView {
        void onGroupDataLoaded(DDModel models);

        void onGroupDataError(String message, ApiError error);
    }

    /**
     * Receives fetchGroupList results; its error callback has the same shape as GroupDataView's.
     */
    public interface GroupUpdateView {
        void onGroupUpdated(DDModel models);

        void onGroupDataError(String message, ApiError error);
    }

    /**
     * Receives fetchGroup results, where models may be null and page is not included on error.
     */
    public interface GroupListView {
        void onGroupListLoaded(DDModel models, int page, String groupId, int perPage);

        void onGroupListError(String message, ApiError error, int perPage);
    }

    /**
     * onGroupSaved and onGroupSaveError come from fetchGroupSettings, and onGroupDetailLoaded and
     * onGroupDetailError come from fetchGroupStatus; this class passes null for every message.
     */
    public interface GroupDetailView {
        void onGroupSaved(DDModel models, String message);

        void onGroupSaveError(ApiError error, String message);

        void onGroupDetailLoaded(DDModel models, String message);

        void onGroupDetailError(ApiError error, String message);
    }
}
