/*
 * Keeps a topic's permalink, title and vote value in Realm and lets the topic cross a Parcel
 * through CREATOR.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Topic() : RealmObject(), Parcelable {

    var permalink: String? = null
    var title: String? = null
    var voteValue: Int = 0

    /**
     * Only permalink and title are written, so a topic rebuilt from a Parcel has voteValue 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permalink)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    protected constructor(`in`: Parcel) : this() {
        permalink = `in`.readString()
        title = `in`.readString()
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcel reader looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(source: Parcel): Topic {
                return Topic(source)
            }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
