/*
 * Caches deal groups in one Realm file and orders them by a score field whose name is the cache
 * name. Each save restarts a counter at the current time and gives successive groups successive
 * scores. A group keeps its stored score when the cache name is not dealSystemGroups. Queries
 * return groups with a positive score sorted ascending, and single lookups match on permalink.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.DealGroups;

import app.crash.ApiException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import realm.cache.BaseRealmCache;

public class DealGroupRepository extends BaseRealmCache<DealGroups> {

    private long lastUpdated = System.currentTimeMillis();

    public DealGroupRepository(String name) {
        super(name);
    }

    private void updateDealGroupField(DealGroups constructedDealGroup,
                                      DealGroups existingDealGroup,
                                      String name,
                                      long score) {

        // The stored score is carried over first so insertOrUpdate does not reset it. It is
        // replaced only when the cache name is dealSystemGroups.
        if (existingDealGroup != null && existingDealGroup.isLoaded() && existingDealGroup.isValid()) {
            constructedDealGroup.setDealSystemGroups(existingDealGroup.getDealSystemGroups());
        }

        switch (name) {
            case "dealSystemGroups":
                constructedDealGroup.setDealSystemGroups(score);
                break;
        }
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("dealSystemGroups.realm");
    }

    public void clearDealGroups() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults<DealGroups> dealGroups =
                        realm.where(DealGroups.class)
                                .greaterThan(name, 0)
                                .findAll();
                dealGroups.deleteAllFromRealm();
            }
        });
    }

    public DealGroups getDealGroup(String permalink) throws ApiException {
        DealGroups dealGroup;
        dealGroup = realm.where(DealGroups.class).equalTo("permalink" , permalink).findFirst();
        // Only a null result is rejected: an unknown permalink throws ApiException, and any group
        // found is returned as a detached copy.
        if(null == dealGroup) {
            throw new ApiException();
        }

        return realm.copyFromRealm(dealGroup);

    }

    /**
     * Returns live results sorted ascending by score; getDealGroups detaches them into a plain
     * list.
     */
    public RealmResults<DealGroups> queryDealGroups() {
        RealmResults<DealGroups> dealGroups =
                realm.where(DealGroups.class)
                        .greaterThan(name, 0)
                        .findAll()
                        .sort(name, Sort.ASCENDING);
        return dealGroups;
    }

    public List<DealGroups> getDealGroups() {
        return realm.copyFromRealm(queryDealGroups());
    }

    public void saveDealGroups(final List<DealGroups> dealGroups, boolean notify) {
        // The counter restarts at the current time on every call. Example: saving three groups at
        // time 9000 gives scores 9000, 9001 and 9002, so queryDealGroups returns them in the order
        // given.
        lastUpdated = System.currentTimeMillis();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {

                for (DealGroups dealGroup : dealGroups) {
                    // Stored groups are matched by permalink, and that match supplies the score
                    // carried over by updateDealGroupField.
                    DealGroups existingDealGroup = realm.where(DealGroups.class)
                                                    .equalTo("permalink", dealGroup.getPermalink())
                                                    .findFirst();
                    updateDealGroupField(dealGroup, existingDealGroup, name, lastUpdated);
                    realm.insertOrUpdate(dealGroup);
                    lastUpdated++;
                }
            }
        });
    }
}
