/*
 * Stores a user's profile, images, karma, titles and counters in Realm, keyed by id, and lets the
 * user cross a Parcel. writeToParcel and the protected Parcel constructor must keep the same field
 * order, because a Parcel is read back by position only. CREATOR calls that constructor to rebuild
 * the object. The class stays open with a no-argument constructor, as Realm requires.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.user.details.AdditionalInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User() : RealmObject(), Parcelable {

    /**
     * Realm requires id to be unique among stored users.
     */
    @PrimaryKey
    var id: Int = 0
    var login: String? = null
    var imageMedium: String? = null
    var imageThumb: String? = null
    var imageLarge: String? = null
    var karma: Int = 0
    var additionalInfo: AdditionalInfo? = null
    var badgeUrl: String? = null
    var displayTitle: String? = null
    var displayTitleIcon: String? = null
    var bookmarksCount: Int = 0
    var online: Boolean = false
    var currentTitle: String? = null
    var fatherPostId: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(login)
        dest.writeString(imageMedium)
        dest.writeString(imageThumb)
        dest.writeString(imageLarge)
        dest.writeInt(karma)
        // Passing flags down lets AdditionalInfo follow the same write options; it is read back
        // with its own class loader.
        dest.writeParcelable(additionalInfo, flags)
        dest.writeString(badgeUrl)
        dest.writeString(displayTitle)
        dest.writeString(displayTitleIcon)
        // online and currentTitle are never written, so a copy rebuilt from a Parcel holds false
        // and null for them.
        dest.writeInt(bookmarksCount)
        dest.writeInt(fatherPostId)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        login = parcel.readString()
        imageMedium = parcel.readString()
        imageThumb = parcel.readString()
        imageLarge = parcel.readString()
        karma = parcel.readInt()
        additionalInfo = parcel.readParcelable(AdditionalInfo::class.java.classLoader)
        badgeUrl = parcel.readString()
        displayTitle = parcel.readString()
        displayTitleIcon = parcel.readString()
        bookmarksCount = parcel.readInt()
        fatherPostId = parcel.readInt()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User {
                return User(source)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
