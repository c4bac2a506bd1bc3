/*
 * Stores forums, discussion forums and news forums in one Realm file and returns them as detached
 * lists. Forums are filtered by forumType and optionally sorted by name. Each save is a
 * synchronous upsert of the whole list on the calling thread.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import realm.cache.BaseRealmCache;

public class ForumRepository extends BaseRealmCache<Forum> {

    public ForumRepository(String name) {
        super(name);
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("forums.realm");
    }

    public List<Forum> queryForums(@NonNull String forumType, boolean sort) {
        RealmResults<Forum> forums;
        // With sort false, the results keep Realm's stored order, which the query does not define.
        if (sort) {
            forums =
                    realm.where(Forum.class)
                            .equalTo("forumType", forumType)
                            .findAll()
                            .sort("name", Sort.ASCENDING);
        } else {
            forums =
                    realm.where(Forum.class)
                            .equalTo("forumType", forumType)
                            .findAll();
        }

        // The detached copies stay readable after this realm closes and do not change when later
        // writes land.
        return realm.copyFromRealm(forums);
    }

    public List<Forum> getForumsByType(@NonNull String type) {
        // Callers of this method always get forums sorted by name.
        return queryForums(type, true);
    }

    public void saveForums(final List<Forum> forums, boolean notify) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // insertOrUpdate replaces stored objects that share a primary key with an entry in
                // the list and inserts the rest.
                realm.insertOrUpdate(forums);
            }
        });
    }

    public List<DiscussionForums> getDiscussionForums() {
        return realm.copyFromRealm(
                realm.where(DiscussionForums.class).findAll());
    }

    /**
     * Runs the same query as getDiscussionForums and returns every stored discussion forum as a
     * detached list.
     */
    public List<DiscussionForums> getDiscussionForumsList() {
        return realm.copyFromRealm(
                realm.where(DiscussionForums.class).findAll()
        );
    }

    public List<NewsForums> getNewsForums() {
        return realm.copyFromRealm(
                realm.where(NewsForums.class).findAll());
    }

    public void saveDiscussionForums(final List<DiscussionForums> forums) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(forums);
            }
        });
    }

    public void saveNewsForums(final List<NewsForums> forums) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(forums);
            }
        });
    }
}
