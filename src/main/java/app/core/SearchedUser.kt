/*
 * Lets a user search result serve as a mention suggestion and travel through a Parcel. It can be
 * built from a profile response or restored from a parcel. writeToParcel and the Parcel
 * constructor must use the same field order: username, then medium image, then id.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import app.mention.Mentionable
import app.topicdetails.comments.UserProfileResponse
import com.galroro.network.model.user.SearchedUsers

class SearchedUser : SearchedUsers, Mentionable {
    override val itemType: Int
        get() = 3

    override fun getUsername(): String? {
        return basicInfo!!.username
    }

    override fun getMentionText(index: Int): String {
        when (index) {
            0 -> return "@" + basicInfo!!.username!!
            else -> return ""
        }
    }

    constructor(users: UserProfileResponse) : super() {
        id = users.user.id
        basicInfo = users.user.basicInfo
        imageMedium = users.user.imageMedium
    }

    constructor(`in`: Parcel) : super() {
        basicInfo!!.username = `in`.readString()
        imageMedium = `in`.readString()
        id = `in`.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basicInfo!!.username)
        dest.writeString(imageMedium)
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedUser> = object : Parcelable.Creator<SearchedUser> {
            override fun createFromParcel(`in`: Parcel): SearchedUser? {
                return SearchedUser(`in`)
            }

            override fun newArray(size: Int): Array<SearchedUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
