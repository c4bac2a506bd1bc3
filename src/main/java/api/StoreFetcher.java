package api;

import app.network.api.GalroRoApi;
import com.galroro.network.model.DDModel;
import rx.RxSingle;
import network.client.ApiServiceFactory;

public class StoreFetcher {

    /**
     * One request fetches every filter group, built with the service's default factory, and
     * returns it as a single.
     */
    public RxSingle<DDModel> fetchStores() {
        GalroRoApi.FilterApi filterApi = ApiServiceFactory.createServiceWithDefaultFactory(GalroRoApi.FilterApi.class);
        return filterApi.getFilters("stores,festivals,forums,discussion_forums,popular_stores,system_groups", "70031");
    }
}
