/*
 * Reads and writes user profiles in users.realm, keyed by numeric id or by login depending on
 * which constructor built the repository. getUser returns the managed object. setFollowing copies
 * it out, changes the following flag and saves it back in a background transaction.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.user.details.DDUser;

import app.crash.ApiException;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider.RealmCallback;

public class UserRepository extends BaseRealmCache<DDUser> {

    private int userId;
    /**
     * Set only by the login constructor; it makes getUser search by login instead of userId.
     */
    private boolean useLogin = false;
    private String login;

    public UserRepository(int userId) {
        super("profile");
        this.userId = userId;
    }

    public UserRepository(String login) {
        super("profile");
        this.login = login;
        useLogin = true;
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("users.realm");
    }

    /**
     * Looks up by the key chosen at construction. Throws ApiException when no row matches or the
     * row is no longer valid. The returned object is managed, so changing it needs a transaction.
     */
    public DDUser getUser(String login1) throws ApiException {
        DDUser user;
        if (useLogin)
            user = realm.where(DDUser.class).equalTo(DDUser.LOGIN, login).findFirst();
        else
            user = realm.where(DDUser.class).equalTo(DDUser.ID, userId).findFirst();

        if (user == null || !user.isManaged() || !user.isManaged() || !user.isValid())
            throw new ApiException();

        return user;
    }

    public void saveUserWithCallback(final DDUser user, RealmCallback callback, boolean forceUpdate) {
        // When the store is closed nothing is written and the callback is never called.
        if (!realm.isClosed())
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insertOrUpdate(user);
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
     * Background write that reports no result to the caller.
     */
    public void saveUser(final DDUser user, boolean forceUpdate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    public void setFollowing(String login, boolean isFollowing) {
        try {
            DDUser ddUser = getUser(login);
            // Copying out lets the flag be set without a transaction; the stored row changes only
            // when saveUser commits.
            ddUser = realm.copyFromRealm(ddUser);
            ddUser.setFollowing(isFollowing);
            saveUser(ddUser, false);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


}
