/*
 * Realm-persisted quote made of an optional User and its HTML text, which can also be passed as a
 * Parcelable. writeToParcel writes the user as a nested Parcelable and then the HTML string. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject

open class BlockQuote() : RealmObject(), Parcelable {
    private var user: User? = null
    private var quoteHtml: String? = null

    fun getUser() = user
    fun getQuoteHtml() = quoteHtml

    fun setUser(user: User?) {
        this.user = user
    }

    fun setQuoteHtml(quote: String?) {
        this.quoteHtml = quote
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
        dest.writeString(quoteHtml)
    }

    protected constructor(parcel: Parcel) : this() {
        // User's class loader lets the nested Parcelable be instantiated, and a user written as
        // null reads back as null.
        user = parcel.readParcelable(User::class.java.classLoader)
        quoteHtml = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockQuote> = object : Parcelable.Creator<BlockQuote> {
            override fun createFromParcel(source: Parcel): BlockQuote {
                return BlockQuote(source)
            }

            override fun newArray(size: Int): Array<BlockQuote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
