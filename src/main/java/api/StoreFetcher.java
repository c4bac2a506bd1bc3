/*
 * Returns, unsubscribed, a FilterApi Single requesting stores, festivals, forums, discussion
 * forums, popular stores and system groups, together with a fixed version string.
 */
package api;

import com.galroro.network.model.DDModel;
import io.reactivex.Single;
import network.client.ApiServiceFactory;

public class StoreFetcher {

    public Single<DDModel> fetchStores() {
        ApiService.FilterApi filterApi = ApiServiceFactory.createServiceWithDefaultFactory(ApiService.FilterApi.class);
        return filterApi.getFilters("stores,festivals,forums,discussion_forums,popular_stores,system_groups", "70031");
    }
}
