/*
 * Reads and writes Store objects in a Realm file named stores.realm through the inherited realm
 * field. Most reads return unmanaged copies made with copyFromRealm, but findAllStores returns
 * live results tied to that open instance. Saves run synchronously on the calling thread.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.Store;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import app.crash.ApiException;
import java.util.ArrayList;
import java.util.List;

import realm.cache.BaseRealmCache;

public class StoreCache extends BaseRealmCache<Store> {

    public StoreCache(String userId) {
        super(userId);
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return BaseRealmCache.createConfiguration("stores.realm");
    }

    public Store findStoreByPermalink(final String permalink) throws ApiException {

        // The first Store whose permalink equals the argument. A missing, invalid or unloaded
        // match becomes ApiException.
        Store store = realm.where(Store.class).equalTo("permalink", permalink).findFirst();
        if (store == null
                ||!store.isValid()
                ||!store.isManaged()
                ||!store.isLoaded()){
            throw new ApiException();
        }
        return realm.copyFromRealm(store);
    }


    public RealmResults<Store> findAllStores(){
        // The results stay live and become unusable once realm is closed, so use getAllStores for
        // a detached list.
        return realm.where(Store.class).findAll();
    }

    public List<Store> getAllStores(){
        RealmResults<Store> storeResults = findAllStores();
        return realm.copyFromRealm(storeResults);
    }

    public List<Store> getPopularStores(){
        // If the instance is missing or closed, an empty list is returned instead of querying.
        if (realm == null || realm.isClosed())
                return new ArrayList<>();
        RealmResults<Store> storeResults = realm.where(Store.class)
                .equalTo("isPopular", true)
                .findAll();
        return realm.copyFromRealm(storeResults);
    }

    public void saveStores(final List<Store> stores, boolean isEncrypted) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(stores);
            }
        });

    }

    public void savePopularStores(final List<Store> stores) {
        realm.executeTransaction(realm -> {
            for (Store store : stores){
                // The isPopular flag is set on the caller's objects before saving, so stores saved
                // here match the query in getPopularStores.
                store.setPopular(true);
                realm.insertOrUpdate(store);
            }
        });
    }
}
