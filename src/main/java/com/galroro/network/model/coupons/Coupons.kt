/*
 * Holds one coupon as a Realm object keyed by id and carries it between Android components as a
 * Parcelable. The companion constants hold field names and dotted paths, two of which reach into
 * the linked store and user objects. writeToParcel writes every field in a fixed sequence, and the
 * Parcel constructor, called through CREATOR, reads them back in that same sequence. Two coupons
 * are equal when their ids match.
 */
package com.galroro.network.model.coupons

import android.os.Parcel
import android.os.Parcelable

import com.galroro.network.model.Store
import com.galroro.network.model.deals.User

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Coupons: RealmObject, Parcelable {
    companion object {
        @Ignore
        const val ID = "id"
        @Ignore
        const val MERCHANT_PERMALINK = "store.permalink"
        @Ignore
        const val USER_PERMALINK = "user.id"
        @Ignore
        const val FESTIVAL_PERMALINK = "festivalPermalink"
        @Ignore
        const val CATEGORY_PERMALINK = "categoryPermalink"

        @JvmField
        val CREATOR: Parcelable.Creator<Coupons> = object : Parcelable.Creator<Coupons> {
            override fun createFromParcel(parcel: Parcel): Coupons {
                return Coupons(parcel)
            }

            override fun newArray(size: Int): Array<Coupons?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances of RealmObject
     * subclasses.
     */
    constructor()

    constructor(id: Int) {
        this.id = id
    }

    /**
     * Realm uses id as the primary key, and equals compares only this field.
     */
    @PrimaryKey
    var id: Int = 0
    var title: String? = null
    var description: String? = null
    var redemptionCount: Int = 0
    var discount: String? = null
    var expiry_date: String? = null
    var expiryDateInMillis: Long = 0L
    var store: Store? = null
    var shareUrl: String? = null
    var couponType: String? = null
    var couponUrl: String? = null
    var image: String? = null
    var voteValue: Int = 0
    var totalVotes: Int = 0
    var couponCode: String? = null
    var mobileVerificationRequired: Boolean = false
    var lastVerifiedAt: String? = null
    var lastVerifiedAtInMillis: Long = 0L
    var user: User? = null
    var storesCoupons: Long = 0L
    var allCoupons: Long = 0L
    var categoryCoupons: Long = 0L
    var userCoupons: Long = 0L
    var searchCoupons: Long = 0L
    var festivalCoupons: Long = 0L
    var detailsCoupons: Long = 0L
    var deepLinkCoupons: Long = 0L

    var festivalPermalink: String? = null
    var categoryPermalink: String? = null

    /**
     * Each read must match the position and type of the corresponding write in writeToParcel, or
     * later fields get shifted values. For example, lastVerifiedAt is read last even though it is
     * declared earlier, because it is also written last. A new field needs the same slot in both
     * methods.
     */
    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        title = parcel.readString()
        description = parcel.readString()
        redemptionCount = parcel.readInt()
        discount = parcel.readString()
        expiry_date = parcel.readString()
        expiryDateInMillis = parcel.readLong()
        store = parcel.readParcelable(Store::class.java.classLoader)
        shareUrl = parcel.readString()
        couponType = parcel.readString()
        couponUrl = parcel.readString()
        image = parcel.readString()
        voteValue = parcel.readInt()
        totalVotes = parcel.readInt()
        couponCode = parcel.readString()
        // The boolean travels as a byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        mobileVerificationRequired = parcel.readByte() != 0.toByte()
        user = parcel.readParcelable(User::class.java.classLoader)
        storesCoupons = parcel.readLong()
        allCoupons = parcel.readLong()
        categoryCoupons = parcel.readLong()
        userCoupons = parcel.readLong()
        searchCoupons = parcel.readLong()
        festivalCoupons = parcel.readLong()
        detailsCoupons = parcel.readLong()
        deepLinkCoupons = parcel.readLong()
        festivalPermalink = parcel.readString()
        categoryPermalink = parcel.readString()
        lastVerifiedAt = parcel.readString()
        lastVerifiedAtInMillis = parcel.readLong()
    }

    override fun equals(other: Any?): Boolean {
        // For a Coupons argument only ids are compared, so two copies with different titles but id
        // 5 are equal. Any other argument falls back to the inherited equals.
        return when(other) {
            is Coupons -> id == other.id
            else -> super.equals(other)
        }
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(redemptionCount)
        parcel.writeString(discount)
        parcel.writeString(expiry_date)
        parcel.writeLong(expiryDateInMillis)
        // A null store is written as a null marker and comes back as null from readParcelable.
        parcel.writeParcelable(store, flags)
        parcel.writeString(shareUrl)
        parcel.writeString(couponType)
        parcel.writeString(couponUrl)
        parcel.writeString(image)
        parcel.writeInt(voteValue)
        parcel.writeInt(totalVotes)
        parcel.writeString(couponCode)
        parcel.writeByte(if (mobileVerificationRequired) 1 else 0)
        parcel.writeParcelable(user, flags)
        parcel.writeLong(storesCoupons)
        parcel.writeLong(allCoupons)
        parcel.writeLong(categoryCoupons)
        parcel.writeLong(userCoupons)
        parcel.writeLong(searchCoupons)
        parcel.writeLong(festivalCoupons)
        parcel.writeLong(detailsCoupons)
        parcel.writeLong(deepLinkCoupons)
        parcel.writeString(festivalPermalink)
        parcel.writeString(categoryPermalink)
        // These two fields are written after the permalinks, and the Parcel constructor reads them
        // in the same place.
        parcel.writeString(lastVerifiedAt)
        parcel.writeLong(lastVerifiedAtInMillis)
    }
}
