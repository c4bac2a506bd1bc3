/*
 * Stores StoreReviews objects in a Realm file named storeReview.realm, using the configuration
 * built by the base class and its inherited realm field. Every save runs as an asynchronous
 * transaction and reports its outcome to an optional RealmCallback. The plain save variants just
 * pass a null callback.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.StoreReviews;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider.RealmCallback;

public class ReviewCache extends BaseRealmCache<StoreReviews> {

    public ReviewCache(String userId) {
        super(userId);
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return BaseRealmCache.createConfiguration("storeReview.realm");


    }

    /**
     * The insert runs on a background Realm handed to execute. Realm delivers OnSuccess or OnError
     * back on the calling thread's looper, and a null callback is allowed and skipped.
     */
    public void saveReviewWithCallback(final StoreReviews storeReviewList,
                                    final RealmCallback callback,
                                    boolean isEncrypted) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(storeReviewList);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null){
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null){
                    callback.onError(error);
                }
            }
        });
    }

    public void saveReview(final StoreReviews storeReviewList,
                             boolean isEncrypted) {
        // Fire-and-forget form: the write still happens, but its result is not reported to anyone.
        saveReviewWithCallback(storeReviewList,null,isEncrypted);
    }

    public void saveReviewsWithCallback(final List<StoreReviews> storeReviewsList,
                                        final RealmCallback callback,
                                        boolean isEncrypted) {
        // The whole list is inserted in one transaction, so one callback covers all reviews
        // together.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(storeReviewsList);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null){
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null){
                    callback.onError(error);
                }
            }
        });
    }

    public void saveReviews(final List<StoreReviews> storeReviewsList,
                              boolean isEncrypted) {
        // Fire-and-forget list save with no result reporting.
        saveReviewsWithCallback(storeReviewsList,null,isEncrypted);
    }
}
