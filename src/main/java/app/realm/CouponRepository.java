/*
 * Caches coupons for several named lists in one Realm file, where the cache name also names the
 * numeric score field that holds each coupon's position in that list. Saving stamps each coupon's
 * score from a counter that starts at construction time and rises by one per coupon. It also
 * carries over the scores and permalinks that the stored record already holds for other lists.
 * Queries keep coupons whose score for this list is above zero, narrowed by the permalink or user
 * id set through the chaining setters, and sort them by that score. Clearing sets this list's
 * score back to zero instead of deleting the coupon.
 */
package app.realm;

import androidx.annotation.NonNull;

import app.util.StringUtils;

import com.galroro.network.model.coupons.Coupons;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import realm.cache.BaseRealmCache;

public class CouponRepository extends BaseRealmCache<Coupons> {

    /**
     * Narrows the category, store and festival queries, and is stored on the record for the
     * category and festival lists. Set it with setPermalink before querying or saving.
     */
    private String permalink;
    /**
     * Matched against USER_PERMALINK for the user list; it stays 0 until setUserId is called.
     */
    private int userId;
    /**
     * Next score to hand out. It keeps counting across calls to saveCoupons, so each later batch
     * sorts after the earlier ones.
     */
    private long lastUpdated = System.currentTimeMillis();
    
    public CouponRepository(String name) {
        super(name);
    }

    /**
     * insertOrUpdate overwrites every field, so the stored coupon's scores and permalinks for all
     * lists are copied first; a coupon in several lists keeps its place in the others. Only the
     * field named by name then takes the new score. A new coupon has nothing to copy, and a name
     * with no matching case changes nothing beyond the copy.
     */
    private static void updateCouponField(Coupons constructedCoupon,
                                          Coupons existingCoupon,
                                          String name,
                                          String permalink,
                                          long score) {

        if (existingCoupon != null && existingCoupon.isLoaded() && existingCoupon.isValid()) {
            constructedCoupon.setAllCoupons(existingCoupon.getAllCoupons());
            constructedCoupon.setStoresCoupons(existingCoupon.getStoresCoupons());
            constructedCoupon.setCategoryCoupons(existingCoupon.getCategoryCoupons());
            constructedCoupon.setUserCoupons(existingCoupon.getUserCoupons());
            constructedCoupon.setSearchCoupons(existingCoupon.getSearchCoupons());
            constructedCoupon.setFestivalCoupons(existingCoupon.getFestivalCoupons());
            constructedCoupon.setDetailsCoupons(existingCoupon.getDetailsCoupons());
            constructedCoupon.setDeepLinkCoupons(existingCoupon.getDeepLinkCoupons());
            constructedCoupon.setCategoryPermalink(existingCoupon.getCategoryPermalink());
            constructedCoupon.setFestivalPermalink(existingCoupon.getFestivalPermalink());
        }

        // For the category and festival lists the permalink is stored next to the score, which is
        // the value queryCoupons later filters on.
        switch (name) {
            case "allCoupons":
                constructedCoupon.setAllCoupons(score);
                break;
            case "storesCoupons":
                constructedCoupon.setStoresCoupons(score);
                break;
            case "categoryCoupons":
                constructedCoupon.setCategoryCoupons(score);
                constructedCoupon.setCategoryPermalink(permalink);
                break;
            case "userCoupons":
                constructedCoupon.setUserCoupons(score);
                break;
            case "searchCoupons":
                constructedCoupon.setSearchCoupons(score);
                break;
            case "festivalCoupons":
                constructedCoupon.setFestivalCoupons(score);
                constructedCoupon.setFestivalPermalink(permalink);
                break;
            case "detailsCoupons":
                constructedCoupon.setDetailsCoupons(score);
                break;
            case "deepLinkCoupons":
                constructedCoupon.setDeepLinkCoupons(score);
                break;
        }
    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("coupons.realm");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        //reset timestamps
        RealmResults<Coupons> results = queryCoupons();
        if (results == null) {
            return;
        }
        // The copies are edited and written back with score 0 for this list. That drops them from
        // queries that require a score above zero, while their scores for other lists survive.
        List<Coupons> coupons = realm.copyFromRealm(results);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Coupons coupon : coupons) {
                    Coupons existingCoupon =
                            realm.where(Coupons.class)
                                    .equalTo(Coupons.ID, coupon.getId()).findFirst();
                    long score = 0;
                    updateCouponField(coupon, existingCoupon, name, permalink, score);
                    realm.insertOrUpdate(coupon);

                }
            }
        });
    }

    public void deleteCoupons() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Deletes whole coupon records with a positive score in this list, regardless of
                // permalink or user id. Those coupons therefore also leave every other list they
                // were in.
                RealmResults<Coupons> coupons =
                        realm.where(Coupons.class)
                                .greaterThan(name, 0)
                                .findAll();
                coupons.deleteAllFromRealm();
            }
        });
    }

    public RealmResults<Coupons> queryCoupons() {

        RealmResults<Coupons> coupons;
        // Each case keeps scores above zero for this list and sorts ascending, which reproduces
        // the order saveCoupons assigned. The permalink-based lists return null when isValidString
        // rejects the permalink.
        switch (name) {
            case "categoryCoupons":
                if (StringUtils.isValidString(permalink)) {
                    coupons =
                            realm.where(Coupons.class)
                                    .greaterThan(name, 0)
                                    .equalTo(Coupons.CATEGORY_PERMALINK, permalink)
                                    .findAll()
                                    .sort(name, Sort.ASCENDING);
                } else {
                    coupons = null;
                }
                break;

            case "storesCoupons":
                if (StringUtils.isValidString(permalink)) {
                    coupons =
                            realm.where(Coupons.class)
                                    .greaterThan(name, 0)
                                    .equalTo(Coupons.MERCHANT_PERMALINK, permalink)
                                    .findAll()
                                    .sort(name, Sort.ASCENDING);
                } else {
                    coupons = null;
                }
                break;
            case "festivalCoupons":
                if (StringUtils.isValidString(permalink)) {
                    coupons =
                            realm.where(Coupons.class)
                                    .greaterThan(name, 0)
                                    .equalTo(Coupons.FESTIVAL_PERMALINK, permalink)
                                    .findAll()
                                    .sort(name, Sort.ASCENDING);
                } else {
                    coupons = null;
                }
                break;
            case "userCoupons":
                coupons =
                        realm.where(Coupons.class)
                                .greaterThan(name, 0)
                                .equalTo(Coupons.USER_PERMALINK, userId)
                                .findAll()
                                .sort(name, Sort.ASCENDING);
                break;
            default:
                coupons =
                        realm.where(Coupons.class)
                                .greaterThan(name, 0)
                                .findAll()
                                .sort(name, Sort.ASCENDING);
                break;
        }
        return coupons;
    }

    public void saveCoupons(final List<Coupons> coupons, boolean notify) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Coupons coupon : coupons) {
                    Coupons existingCoupon = realm.where(Coupons.class)
                            .equalTo(Coupons.ID, coupon.getId())
                            .findFirst();
                    // Example: with lastUpdated at 5000, three saved coupons get scores 5000, 5001
                    // and 5002, and the counter ends at 5003. queryCoupons then returns them in
                    // the order given.
                    updateCouponField(coupon, existingCoupon, name, permalink, lastUpdated);
                    realm.insertOrUpdate(coupon);
                    lastUpdated++;
                }
            }
        });
    }

    /**
     * Returns this so the permalink can be set in the same expression that runs a query or save.
     */
    public CouponRepository setPermalink(String permalink) {
        this.permalink = permalink;
        return this;
    }

    public CouponRepository setUserId(int id) {
        this.userId = id;
        return this;
    }

}
