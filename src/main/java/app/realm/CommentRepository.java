/*
 * Caches comments in posts.realm and keeps two ordering stamps on each row, recentPost and
 * userPost; the inherited name chooses which stamp a save may set and which list the queries read.
 * Each save finds the stored row with the same id and carries its stamps over to the incoming
 * object through applyCommentFields. When asked, it also gives the object a fresh stamp from the
 * lastUpdateTime counter, then writes it with insertOrUpdate. queryPosts reads rows with a
 * positive stamp in stamp order, and onCleared zeroes the stamps of the current list.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.deals.CommentsData;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider.RealmCallback;

import java.util.List;

public class CommentRepository extends BaseRealmCache<CommentsData> {

    /**
     * Stamp counter that starts at the creation time in milliseconds; each saved comment takes the
     * current value and increments it. Example: from 1000, a list of three comments gets 1000,
     * 1001 and 1002, and the counter is left at 1003.
     */
    private long lastUpdateTime = System.currentTimeMillis();
    private int limit;

    public CommentRepository(String pageType) {
        super(pageType);

    }

    /**
     * Copying both stored stamps first means that saving a comment for one list does not erase its
     * place in the other list. The stamp named by field is overwritten only when newPost is true.
     * Any other field value leaves the copied stamps as they are.
     */
    private static void applyCommentFields(CommentsData comment, CommentsData existing, String field, long lastUpdateTime, boolean newPost) {
        if (existing != null && existing.isLoaded() && existing.isValid()) {
            comment.setRecentPost(existing.getRecentPost());
            comment.setUserPost(existing.getUserPost());
        }

        if (newPost) {
            // Apply the relevant fields based on the field type
            switch (field) {
                case "userPost":
                    comment.setUserPost(lastUpdateTime);
                    break;
                case "recentPost":
                    comment.setRecentPost(lastUpdateTime);
                    break;
            }
        }
    }

    /** The open store, for copying its objects out. */
    public Realm getRealm() {
        return realm;
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("posts.realm");
    }

    /**
     * Rows whose stamp is zero or less are left out, which is how onCleared removes them. The
     * recentPost list also drops rows whose newTopic is true, and any other name returns every row
     * unsorted. The results are live and managed.
     */
    public RealmResults<CommentsData> queryPosts() {
        switch (name) {
            case "recentPost":
                return realm.where(CommentsData.class)
                        .greaterThan(name, 0).equalTo("newTopic", false)
                        .findAll().sort(name, Sort.ASCENDING);
            case "userPost":
                return realm.where(CommentsData.class).greaterThan(name, 0)
                        .findAll().sort(name, Sort.ASCENDING);
            default:
                return realm.where(CommentsData.class).findAll();
        }
    }

    public void saveComment(final CommentsData comment, boolean resetCreationDate) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                CommentsData _comment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                applyCommentFields(comment, _comment, name, lastUpdateTime++, resetCreationDate);
                realm.insertOrUpdate(comment);

            }
        });
    }

    /**
     * Same merge and write as saveComment, but in a background transaction; a non-null callback
     * then receives success or the error.
     */
    public void saveCommentAsyncWithCallback(final CommentsData comment, RealmCallback callback, boolean resetCreationDate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                CommentsData _comment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                applyCommentFields(comment, _comment, name, lastUpdateTime++, resetCreationDate);
                realm.insertOrUpdate(comment);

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

    public void saveCommentAsync(CommentsData comment, boolean resetCreationDate) {
        saveCommentAsyncWithCallback(comment, null, resetCreationDate);
    }

    /**
     * Every comment is merged and written in one background transaction, in list order, so list
     * order becomes stamp order.
     */
    public void saveCommentListAsyncWithCallback(final List<CommentsData> comments, RealmCallback callback, boolean resetCreationDate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (CommentsData comment : comments) {
                    CommentsData _comment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                    applyCommentFields(comment, _comment, name, lastUpdateTime++, resetCreationDate);
                    realm.insertOrUpdate(comment);
                }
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

    /**
     * Delegates to the background variant with no callback, so the write may not have committed
     * when this returns.
     */
    public void saveCommentList(List<CommentsData> comments, boolean resetCreationDate) {
        saveCommentListAsyncWithCallback(comments, null, resetCreationDate);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Detached copies fix the set of rows to reset before the transaction rewrites them.
        final List<CommentsData> comments = realm.copyFromRealm(queryPosts());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (CommentsData comment : comments) {
                    CommentsData _comment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                    // A stamp of 0 with newPost true zeroes this list's stamp and keeps the other
                    // stamp from the stored row. The comment then leaves this list in queryPosts
                    // but stays in the other list.
                    applyCommentFields(comment, _comment, name, 0, true);
                    realm.insertOrUpdate(comment);
                }
            }
        });
    }

    public CommentRepository withLimit(int limit) {
        this.limit = limit;
        return this;
    }

}
