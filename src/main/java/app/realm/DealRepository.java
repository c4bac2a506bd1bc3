/*
 * Static helpers that persist and look up Deals objects in the default Realm. Each call opens its
 * own instance and closes it through closeQuietly, including on failure. Write errors are printed
 * and reported to Crashlytics rather than thrown, so callers cannot tell whether a save succeeded.
 * Lookups return detached copies and turn any failure into ApiException. createConfiguration
 * builds the configuration these instances are meant to use.
 */
package app.realm;

import android.util.Log;

import androidx.annotation.NonNull;

import app.crash.ApiException;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.utils.realm.DDRealmModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class DealRepository {

    /**
     * Package-visible wrapper used by the async transaction callbacks to release their instance.
     */
    static void closeRealm(Realm realm) {
        closeQuietly(realm);
    }

    public static void saveDeal(final Deals deal) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // insertOrUpdate replaces any stored row with the same primary key instead of failing
            // on a duplicate.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insertOrUpdate(deal);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeQuietly(realm);
        }
    }

    public static void saveDealAsync(final Deals deal) {
        final Realm finalRealm = Realm.getDefaultInstance();
        try {
            // The transaction runs on a separate background Realm passed into execute, and the
            // isClosed check skips the insert if that instance is already closed.
            finalRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (!realm.isClosed()) {
                        realm.insertOrUpdate(deal);
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // Both callbacks release finalRealm through closeRealm, which skips an
                    // instance that is already closed.
                    closeRealm(finalRealm);
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    // Transaction failed
                    closeRealm(finalRealm);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } finally {
            closeQuietly(finalRealm);
        }

    }


    public static void saveDeals(final List<Deals> deals) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            Log.e("Realm", "" + realm.getConfiguration().isAllowWritesOnUiThread());

            // The whole list is written in one transaction, so either all deals are stored or none
            // are.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insertOrUpdate(deals);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }finally {
            closeQuietly(realm);
        }
    }

    public static void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // deleteAll removes objects of every class in the default Realm's schema, not
                    // only Deals.
                    realm.deleteAll();
                }
            });
        } catch (Exception e) {
            // Failures here are only printed and are not sent to Crashlytics.
            e.printStackTrace();
        } finally {
            if (realm != null && !realm.isClosed())
                realm.close();
        }
    }

    private static void closeQuietly(Realm realm) {
        try {
            // The null check covers finally blocks where getDefaultInstance threw before realm was
            // assigned. Close errors are reported but not rethrown.
            if (realm!=null&&!realm.isClosed()){
                realm.close();

            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
    public static Deals findDealByPermalink(final String permalink) throws ApiException {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Takes the first Deals whose permalink field equals the argument.
            Deals deal = realm.where(Deals.class).equalTo("permalink", permalink).findFirst();
            if (deal == null
                    ||!deal.isValid()
                    ||!deal.isManaged()
                    ||!deal.isLoaded()){
                throw new ApiException();
            }
            // The copy is unmanaged, so it stays usable after the finally block closes the Realm.
            return realm.copyFromRealm(deal);
        } catch (Exception e) {
            e.printStackTrace();
            // The ApiException thrown above for a missing or invalid deal is also caught here and
            // replaced, so callers get the same exception for a missing row as for a Realm error.
            throw  new ApiException();
        }finally {
            closeQuietly(realm);
        }

    }


    public static RealmConfiguration createConfiguration() {
        // deleteRealmIfMigrationNeeded wipes stored data when the schema differs from version 13
        // instead of migrating it. The schema includes classes from both the default module and
        // DDRealmModule.
        return new RealmConfiguration.Builder()
                .modules(Realm.getDefaultModule(),new DDRealmModule())
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(13)
                .allowWritesOnUiThread(true)
                .build();
    }

}
