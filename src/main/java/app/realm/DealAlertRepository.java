/*
 * Reads, saves and deletes deal alerts through the inherited realm, treating ALERT_STATUS as the
 * split between active and paused alerts. Lookups by id return detached copies or throw
 * ApiException. Clearing deletes the alerts selected by the cache name given at construction.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.LorsaTra;

import app.crash.ApiException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import realm.cache.BaseRealmCache;

/**
 * Cache of deal alerts, stored in "lorsaTra.realm".
 */
public class DealAlertRepository extends BaseRealmCache<LorsaTra> {

    public DealAlertRepository(String name) {
        super(name);
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("lorsaTra.realm");
    }

    public LorsaTra getDealAlert(String id) throws ApiException {
        LorsaTra dealAlert;
        dealAlert =
                realm.where(LorsaTra.class)
                        .equalTo(LorsaTra.ID, id)
                        .findFirst();

        // Missing or unusable records become an ApiException; otherwise the caller gets a detached
        // copy it can keep after the realm closes.
        if ((dealAlert == null)
                || !(dealAlert.isManaged() && dealAlert.isValid() && dealAlert.isLoaded())) {
            throw new ApiException();
        }
        return realm.copyFromRealm(dealAlert);
    }

    public void clearLorsaTra() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The cache name selects what is deleted: "active" removes alerts whose status is
                // true, "paused" removes those whose status is false, and any other name removes
                // every alert.
                RealmResults<LorsaTra> lorsaTra = getLorsaTraByStatus(name);
                lorsaTra.deleteAllFromRealm();
            }
        });
    }

    public RealmResults<LorsaTra> getLorsaTraByStatus(String queryLorsaTra) {
        RealmResults<LorsaTra> lorsaTra;
        switch (queryLorsaTra) {
            case "active":
                lorsaTra = realm.where(LorsaTra.class)
                        .equalTo(LorsaTra.ALERT_STATUS, true)
                        .findAll();
                break;

            case "paused":
                lorsaTra = realm.where(LorsaTra.class)
                        .equalTo(LorsaTra.ALERT_STATUS, false)
                        .findAll();
                break;
            // Any other string falls through to an unfiltered query. The returned results are live
            // and tied to this realm.
            default:
                lorsaTra = realm.where(LorsaTra.class)
                        .findAll();
        }

        return lorsaTra;
    }

    public void saveDealAlert(final LorsaTra lorsaTra, boolean notify) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(lorsaTra);
            }
        });
    }
}
