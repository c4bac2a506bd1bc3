/*
 * Caches groups and keeps one long ordering stamp per list on each row, such as subscribedGroups,
 * myGroups or dealSystemGroups, with the inherited name choosing the current list. Saves find the
 * stored row by permalink. mergeGroupFields copies all nine stamps, and the child groups when the
 * incoming object has none, onto the incoming object. It then sets the current list's stamp from
 * the lastUpdateTime counter before insertOrUpdate writes it. Reads keep rows whose stamp for the
 * current list is positive and sort by it, so save order becomes display order. buildIndex instead
 * builds an alphabetical, checkable list of system groups for an adapter.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.Groups;

import eu.davidea.flexibleadapter.items.IFlexible;
import app.filter.CheckableItem;
import app.filter.TextItem;
import app.login2.GroupIndexConstants;
import app.crash.ApiException;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import logging.Logger;
import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider.RealmCallback;

import java.util.ArrayList;
import java.util.List;

public class GroupRepository extends BaseRealmCache<Groups> {

    /**
     * Stamp counter shared by every save; each written group takes the current value and
     * increments it. saveGroup and saveGroupList restart it at the current time, while the other
     * saves continue from wherever it stands.
     */
    private long lastUpdateTime = System.currentTimeMillis();

    public GroupRepository(String pageType) {
        super(pageType);

    }

    /**
     * Unlike the comment merge, this always sets the stamp for field, so a saved group moves to
     * the end of the current list. Example: with the counter at 500 under myGroups, saving A then
     * B gives A 500 and B 501, and queryGroups lists A before B. A field outside the nine cases
     * only copies the stored stamps.
     */
    private void mergeGroupFields(Groups group, Groups existing, String field, long defaultValue) {
        if (existing != null && existing.isLoaded() && existing.isValid()) {
            group.setAllGroupsSubscribers(existing.getAllGroupsSubscribers());
            group.setAllGroupsHotness(existing.getAllGroupsHotness());
            group.setAllGroupsTotalDeals(existing.getAllGroupsTotalDeals());
            group.setSubscribedGroups(existing.getSubscribedGroups());
            group.setMyGroups(existing.getMyGroups());
            group.setOwnedGroups(existing.getOwnedGroups());
            group.setOtherSubscribedGroups(existing.getOtherSubscribedGroups());
            group.setAllSystemGroups(existing.getAllSystemGroups());
            group.setDealSystemGroups(existing.getDealSystemGroups());
            // Child groups are copied only when the incoming object has none and the stored copy
            // has them, so a stored list never replaces an incoming one.
            if (group.getChildGroups() == null && existing.getChildGroups() != null)
                group.setChildGroups(existing.getChildGroups());
        }

        // Apply the new field value if needed
        switch (field) {
            case "groupSubscribers":
                group.setAllGroupsSubscribers(defaultValue);
                break;
            case "groupHotness":
                group.setAllGroupsHotness(defaultValue);
                break;
            case "totalDeals":
                group.setAllGroupsTotalDeals(defaultValue);
                break;
            case "subscribedGroups":
                group.setSubscribedGroups(defaultValue);
                break;
            case "myGroups":
                group.setMyGroups(defaultValue);
                break;
            case "ownedGroups":
                group.setOwnedGroups(defaultValue);
                break;
            case "otherSubscribedGroups":
                group.setOtherSubscribedGroups(defaultValue);
                break;
            case "allSystemGroups":
                group.setAllSystemGroups(defaultValue);
                break;
            case "dealSystemGroups":
                group.setDealSystemGroups(defaultValue);
                break;
        }
    }

    /**
     * Loads system groups (allSystemGroups above zero) whose name starts with prefix, ignoring
     * case, as detached copies sorted by name. It appends one checkable entry per group under the
     * given header item. An entry starts checked only when saveOnTheFly is false and its permalink
     * is in craftedPermalinks.
     */
    private static void addGroupsByPrefix(Realm realm, String prefix, TextItem indexTextItem, List<IFlexible> adapterItems, ArrayList<String> craftedPermalinks, boolean saveOnTheFly) {
        List<Groups> items = realm.copyFromRealm(realm.where(Groups.class)
                .beginsWith("name", prefix, Case.INSENSITIVE).greaterThan("allSystemGroups", 0L)
                .findAll().sort("name", Sort.ASCENDING));
        for (Groups item : items) {
            boolean shouldCheck = !saveOnTheFly && craftedPermalinks.contains(item.getPermalink());
            adapterItems.add(new CheckableItem(indexTextItem, item.getPermalink(), item.getName(), shouldCheck, saveOnTheFly));
        }
    }

    /**
     * Routes through saveGroupListAsyncWithCallback with no callback, so the write is synchronous.
     */
    public void saveAllGroups(final List<Groups> groups, boolean forceUpdate) {
        saveGroupListAsyncWithCallback(groups, null, forceUpdate);
    }

    @Override
    public RealmConfiguration getConfiguration() {
        // Only the exact name dealSystemGroups.realm gets its own store file; every other name
        // shares groups.realm.
        if (name.equals("dealSystemGroups.realm"))
            return createConfiguration("dealSystemGroups.realm");
        else
            return createConfiguration("groups.realm");
    }

    public void deleteAllGroups() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Deletes only rows with a positive stamp for the current list, not every group in
                // the store.
                realm.where(Groups.class).greaterThan(name, 0).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Throws ApiException when no stored group has this permalink; otherwise returns a detached
     * copy that can be changed outside a transaction.
     */
    public Groups getGroupByPermalink(String id) throws ApiException {
        Groups local = realm.where(Groups.class).equalTo("permalink", id).findFirst();
        if (local == null) {
            throw new ApiException();
        } else {
            return realm.copyFromRealm(local);
        }
    }

    /**
     * Every branch keeps rows whose stamp for the current list is above zero and sorts them
     * ascending by that stamp. subscribedGroups further requires subscribedByCurrentUser to be
     * true. The results are live, managed objects.
     */
    public RealmResults<Groups> queryGroups() {
        if (name.equals("subscribedGroups")) {
            return realm.where(Groups.class)
                    .greaterThan(name, 0).equalTo("subscribedByCurrentUser", true)
                    .findAll().sort(name, Sort.ASCENDING);
        } else if (name.equals("dealSystemGroups")) {
            return realm.where(Groups.class).greaterThan("dealSystemGroups", 0)
                    .findAll().sort("dealSystemGroups", Sort.ASCENDING);
        } else if (name.equals("allSystemGroups")) {
            return realm.where(Groups.class)
                    .greaterThan(name, 0)
                    .findAll().sort(name, Sort.ASCENDING);
        } else {
            return realm.where(Groups.class).greaterThan(name, 0)
                    .findAll().sort(name, Sort.ASCENDING);
        }
    }

    /**
     * Detached snapshot of queryGroups that does not follow later writes.
     */
    public List<Groups> getAllGroups() {
        return realm.copyFromRealm(queryGroups());
    }

    /**
     * All PREFIXES entries share one header labelled 0-9, while each SUFFIXES entry gets a header
     * of its own. Entries appear in the order of the two constant arrays, then by name.
     */
    public List<IFlexible> buildIndex(ArrayList<String> craftedPermalinks, boolean saveOnTheFly) {
        ArrayList<IFlexible> adapterItems = new ArrayList<>();
        TextItem indexTextItem;
        indexTextItem = new TextItem("0-9");
        for (String prefix : GroupIndexConstants.PREFIXES) {
            addGroupsByPrefix(realm, prefix, indexTextItem, adapterItems, craftedPermalinks, saveOnTheFly);
        }
        for (String suffix : GroupIndexConstants.SUFFIXES) {
            indexTextItem = new TextItem(suffix);
            addGroupsByPrefix(realm, suffix, indexTextItem, adapterItems, craftedPermalinks, saveOnTheFly);
        }
        return adapterItems;
    }

    /**
     * Matches the text anywhere in a group's permalink or in a child group's permalink, ignoring
     * case. The query runs once for the logged count and again for the result. The result is live
     * and managed, not copied.
     */
    public List<Groups> searchGroups(String searchText) {
        Logger.d("SearchText : " + searchText);
        RealmQuery<Groups> query = realm.where(Groups.class).greaterThan(name, 0)
                .contains("permalink", searchText, Case.INSENSITIVE)
                .or()
                .contains("childGroups.permalink", searchText, Case.INSENSITIVE);

        Logger.d("Query Count : " + query.findAll().size());

        return query.findAll().sort(name, Sort.ASCENDING);
    }

    public void saveGroup(Groups group, boolean forceUpdate) {
        // Restarting the counter from the clock ties this save's stamps to the current time rather
        // than to the last counter value.
        this.lastUpdateTime = System.currentTimeMillis();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Groups _group = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                mergeGroupFields(group, _group, name, lastUpdateTime++);

                realm.insertOrUpdate(group);
            }
        });
    }

    /**
     * Merges and writes the whole list in one synchronous transaction, in list order, so list
     * order becomes stamp order.
     */
    public void saveGroupList(final List<Groups> groups, boolean forceUpdate) {
        this.lastUpdateTime = System.currentTimeMillis();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Groups group : groups) {
                    Groups _group = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                    mergeGroupFields(group, _group, name, lastUpdateTime++);

                    realm.insertOrUpdate(group);
                }
            }
        });
    }

    /**
     * Background save that leaves the counter as it stands; a non-null callback then receives
     * success or the error.
     */
    public void saveGroupAsyncWithCallback(final Groups group, RealmCallback callback, boolean forceUpdate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                Groups _group = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                mergeGroupFields(group, _group, name, lastUpdateTime++);
                realm.insertOrUpdate(group);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null)
                    callback.onError(error);
            }
        });
    }

    public void saveGroupAsync(Groups group, boolean forceUpdate) {
        saveGroupAsyncWithCallback(group, null, forceUpdate);
    }

    // Runs synchronously; the callback is not invoked
    public void saveGroupListAsyncWithCallback(final List<Groups> groups, RealmCallback callback, boolean forceUpdate) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Groups group : groups) {
                    // The stored copy to merge from is found by permalink.
                    Groups _group = realm.where(Groups.class).equalTo("permalink", group.getPermalink()).findFirst();
                    mergeGroupFields(group, _group, name, lastUpdateTime++);
                    realm.insertOrUpdate(group);
                }
            }
        });
    }

}
