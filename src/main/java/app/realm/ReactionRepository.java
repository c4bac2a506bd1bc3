/*
 * Caches reactions in reactions.realm. saveReactions keeps each stored reaction's reactionPost
 * stamp or, when asked, gives it a fresh one from a counter restarted at the current time.
 * insertReactions writes the list as given.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.Reaction;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import realm.cache.BaseRealmCache;

import java.util.List;

public class ReactionRepository extends BaseRealmCache<Reaction> {

    private long lastUpdateTime = System.currentTimeMillis();

    public ReactionRepository(String pageType) {
        super(pageType);
    }

    /**
     * The stored stamp is carried over first and replaced only when newReaction is true. Example:
     * with the counter at 2000, two new reactions get 2000 and 2001.
     */
    private static void applyReactionFields(Reaction reaction, Reaction existing, long lastUpdateTime, boolean newReaction) {
        if (existing != null && existing.isLoaded() && existing.isValid()) {
            reaction.setReactionPost(existing.getReactionPost());
        }

        if (newReaction) {
            reaction.setReactionPost(lastUpdateTime);
        }
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("reactions.realm");
    }

    /**
     * Detached copies of every stored reaction.
     */
    public List<Reaction> getReactions() {
        RealmResults<Reaction> all = realm.where(Reaction.class).findAll();
        return realm.copyFromRealm(all);
    }

    public void saveReactions(final List<Reaction> reactions, boolean resetCreationDate) {
        lastUpdateTime = System.currentTimeMillis();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Reaction reaction : reactions) {
                    Reaction _reaction = realm.where(Reaction.class).equalTo("id", reaction.getId()).findFirst();
                    applyReactionFields(reaction, _reaction, lastUpdateTime++, resetCreationDate);
                    realm.insertOrUpdate(reaction);
                }
            }
        });
    }

    /**
     * No stamp merge: incoming objects overwrite stored rows as they are, in one synchronous
     * transaction.
     */
    public void insertReactions(final List<Reaction> reactions) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(reactions);
            }
        });
    }
}
