/*
 * Fetches one page of forum posts and reports it through the single ResponseCallback given at
 * construction. loadPosts uses ApiServiceFactory.timeoutText as the per_page value and delegates
 * to loadPostsForForum. loadPostsForForum builds the query map, picks an endpoint from type and
 * hands the call to deliverPosts. deliverPosts enqueues the call and sorts the outcome into
 * success, empty or error, echoing page and requestCode back so the caller can match replies to
 * requests.
 */
package api;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

import java.util.HashMap;

/**
 * @see ResponseCallback#onSuccess(int, Object, int)
 * (int) -> page number
 * (Object) -> Instance of {@link DDModel}
 */
public class ForumPostsPresenter {
    private ResponseCallback<DDModel> callback;

    public ForumPostsPresenter(ResponseCallback<DDModel> callback) {
        this.callback = callback;
    }

    /**
     * Returns without firing any callback when apiCall is null, which happens whenever
     * loadPostsForForum meets an unknown type. A body that is null, lacks posts or has an empty
     * posts list counts as empty. For example, page 3 with zero posts gives onEmpty(3,
     * requestCode), never onSuccess.
     */
    private void deliverPosts(ApiCall<DDModel> apiCall, final int page, final int requestCode) {
        if (apiCall == null) return;

        apiCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response != null && response.posts != null && response.posts.size() > 0) {
                    callback.onSuccess(page, response, requestCode);
                } else {
                    callback.onEmpty(page, requestCode);
                }
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(page, error.getMessage(), error, requestCode);
            }
        });
    }

    public void loadPosts(String type, int id, String permalink, int page, int requestCode) {
        loadPostsForForum(type, id, permalink, page, ApiServiceFactory.timeoutText, requestCode);
    }

    public void loadPostsForForum(String type, int id, String permalink, int page, String limit, int requestCode) {
        ApiService.PostApi postApi = ApiServiceFactory.createDefaultService(ApiService.PostApi.class);

        ApiCall<DDModel> apiCall = null;

        HashMap<String, String> props = new HashMap<>();
        props.put("page", String.valueOf(page));
        props.put("per_page", limit);
        props.put("fields", "id,score,created_at_in_millis,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title,display_title_icon,online},topic{title,permalink},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,android_app_photo,name,target_link,parent_post,view_full_conversation,deleted_flag,father_user,reactions_count,user_display_title,user_display_title_icon");
        props.put("forum_permalink", permalink);
        props.put("app_version", "70031");

        // Only "recentPost" and "userPost" select an endpoint, and only userPost uses id; any
        // other type leaves apiCall null.
        switch (type) {
            case "recentPost":
                apiCall = postApi.getPosts(props);
                break;
            case "userPost":
                apiCall = postApi.getUserPosts(id, props);
                break;
        }
        deliverPosts(apiCall, page, requestCode);
    }
}
