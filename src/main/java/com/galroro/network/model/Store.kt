/*
 * Describes a store that is stored in Realm under its permalink and can be passed between Android
 * components as a Parcelable. A Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must handle the same fields in the same order. merchantName is not part of the
 * parcel, so a copy rebuilt from one has it null. Every field is private and reached through
 * getter and setter pairs. The companion constants name fields for Realm queries.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Store : RealmObject, Parcelable {

    companion object {
        /**
         * These strings name Store's fields in Realm queries and must be renamed together with the
         * fields they name.
         */
        const val NAME: String = "name"
        const val PERMALINK: String = "permalink"
        const val IS_POPULAR: String = "isPopular"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Store> {
            override fun createFromParcel(source: Parcel): Store = Store(source)
            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }

    /**
     * As the primary key, permalink identifies each Store, and Realm holds at most one object per
     * value.
     */
    @PrimaryKey
    private var permalink: String? = null

    private var id = 0
    private var name: String? = null
    private var image: String? = null
    private var recommendationCount: Long = 0 // Total recommendation count
    private var averageRating: String? = null
    private var isCurrentUserRecommend: Boolean = false //If the current user insert into the recommend list

    private var merchantName: String? = null
    private var customerServiceRating: String? = null
    private var easeOfUseRating: String? = null
    private var chanceOfFuturePurchaseRating: String? = null
    private var shippingAndPackagingRating: String? = null
    private var returnsAndReplacementPolicyRating: String? = null
    private var productAndServicePricingRating: String? = null
    private var approvedMerchantReviewsCount: Int = 0
    private var isChecked: Boolean = false
    private var isPopular: Boolean = false

    /**
     * Realm needs this no-argument constructor to create instances, and the Parcel constructor
     * delegates to it before reading.
     */
    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them. If one read is moved, every
     * later value lands in the wrong field or fails its type.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        image = parcel.readString()
        permalink = parcel.readString()
        recommendationCount = parcel.readLong()
        // Each boolean arrives as one byte, and any nonzero byte counts as true.
        isCurrentUserRecommend = parcel.readByte() != 0.toByte()
        averageRating = parcel.readString()
        isChecked = parcel.readByte() != 0.toByte()
        isPopular = parcel.readByte() != 0.toByte()
        // This int follows the three flag bytes, matching its position on the write side.
        approvedMerchantReviewsCount = parcel.readInt()
        productAndServicePricingRating = parcel.readString()
        customerServiceRating = parcel.readString()
        chanceOfFuturePurchaseRating = parcel.readString()
        shippingAndPackagingRating = parcel.readString()
        returnsAndReplacementPolicyRating = parcel.readString()
        easeOfUseRating = parcel.readString()
    }

    fun setPermalink(permalink: String?) {
        this.permalink = permalink
    }

    fun getPermalink(): String? {
        return permalink
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getImage(): String? {
        return image
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun getRecommendationCount(): Long {
        return recommendationCount
    }

    fun setRecommendationCount(recommendationCount: Long) {
        this.recommendationCount = recommendationCount
    }

    fun isCurrentUserRecommend(): Boolean {
        return isCurrentUserRecommend
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, which follows JavaBean naming
     * for boolean properties.
     */
    fun setCurrentUserRecommend(currentUserRecommend: Boolean) {
        isCurrentUserRecommend = currentUserRecommend
    }

    fun getAverageRating(): String? {
        return averageRating
    }

    fun setAverageRating(averageRating: String?) {
        this.averageRating = averageRating
    }

    fun getMerchantName(): String? {
        return merchantName
    }

    fun setMerchantName(merchantName: String?) {
        this.merchantName = merchantName
    }

    fun getCustomerServiceRating(): String? {
        return customerServiceRating
    }

    fun setCustomerServiceRating(customerServiceRating: String?) {
        this.customerServiceRating = customerServiceRating
    }

    fun getEaseOfUseRating(): String? {
        return easeOfUseRating
    }

    fun setEaseOfUseRating(easeOfUseRating: String?) {
        this.easeOfUseRating = easeOfUseRating
    }

    fun getChanceOfFuturePurchaseRating(): String? {
        return chanceOfFuturePurchaseRating
    }

    fun setChanceOfFuturePurchaseRating(chanceOfFuturePurchaseRating: String?) {
        this.chanceOfFuturePurchaseRating = chanceOfFuturePurchaseRating
    }

    fun getShippingAndPackagingRating(): String? {
        return shippingAndPackagingRating
    }

    fun setShippingAndPackagingRating(shippingAndPackagingRating: String?) {
        this.shippingAndPackagingRating = shippingAndPackagingRating
    }

    fun getReturnsAndReplacementPolicyRating(): String? {
        return returnsAndReplacementPolicyRating
    }

    fun setReturnsAndReplacementPolicyRating(returnsAndReplacementPolicyRating: String?) {
        this.returnsAndReplacementPolicyRating = returnsAndReplacementPolicyRating
    }

    fun getProductAndServicePricingRating(): String? {
        return productAndServicePricingRating
    }

    fun setProductAndServicePricingRating(productAndServicePricingRating: String?) {
        this.productAndServicePricingRating = productAndServicePricingRating
    }

    fun getApprovedMerchantReviewsCount(): Int {
        return approvedMerchantReviewsCount
    }

    fun setApprovedMerchantReviewsCount(approvedMerchantReviewsCount: Int) {
        this.approvedMerchantReviewsCount = approvedMerchantReviewsCount
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because of the !! operator, printing a Store whose name is null throws NullPointerException.
     */
    override fun toString(): String {
        return name!!
    }

    fun isPopular(): Boolean {
        return isPopular
    }

    fun setPopular(popular: Boolean) {
        isPopular = popular
    }

    /**
     * Writes id, name, image and permalink, then the count, two flags, the average rating and the
     * review count, then the six ratings. Any change here needs the same change in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(permalink)
        dest.writeLong(recommendationCount)
        // For example, true is written as byte 1, which the Parcel constructor reads back as true
        // because 1 is not 0.
        dest.writeByte((if (isCurrentUserRecommend) 1 else 0).toByte())
        dest.writeString(averageRating)
        dest.writeByte((if (isChecked) 1 else 0).toByte())
        dest.writeByte((if (isPopular) 1 else 0).toByte())
        dest.writeInt(approvedMerchantReviewsCount)
        // From here the ratings follow an order that differs from their declaration order, but it
        // matches the order in which the Parcel constructor reads them.
        dest.writeString(productAndServicePricingRating)
        dest.writeString(customerServiceRating)
        dest.writeString(chanceOfFuturePurchaseRating)
        dest.writeString(shippingAndPackagingRating)
        dest.writeString(returnsAndReplacementPolicyRating)
        dest.writeString(easeOfUseRating)
    }
}
