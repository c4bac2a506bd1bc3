/*
 * Holds a poll's id, name, questions, vote total, approval flag and expiry text in Realm, and lets
 * the poll cross a Parcel. writeToParcel and the Parcel constructor must visit the fields in the
 * same order, because a Parcel keeps no field names and is read back by position only. The
 * question list goes through the two Parcel extensions at the end of the file, which frame it with
 * a presence flag and then a count.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.Question
import io.realm.RealmList
import io.realm.RealmObject

open class Poll() : RealmObject(), Parcelable {
    var id: Int? = null
    var name: String? = null
    var questions: RealmList<Question>? = null
    var totalVotes: Int = 0
    var approved = true

    var expiryDate: String? = null


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null id survives the trip, and readValue
        // reads it back in the same way.
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeRealmList(questions)
        dest.writeInt(totalVotes)
        // approved travels as one byte: 1 for true, 0 for false.
        dest.writeByte(if (approved) 1.toByte() else 0.toByte())
        dest.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        questions = parcel.readRealmList()
        totalVotes = parcel.readInt()
        approved = parcel.readByte() != 0.toByte()
        expiryDate = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<Poll> {
        override fun createFromParcel(parcel: Parcel): Poll {
            return Poll(parcel)
        }

        override fun newArray(size: Int): Array<Poll?> {
            return arrayOfNulls(size)
        }
    }
}

internal fun Parcel.readRealmList(): RealmList<Question>? {
    // A leading int above 0 marks a list and 0 marks null, so an empty list comes back empty, not
    // null.
    val hasMemberObject = readInt() > 0
    return if (hasMemberObject) {
        val realmList = RealmList<Question>()
        val count = readInt()
        for (index in 0 until count) {
            realmList.add(readParcelable(Question::class.java.classLoader))
        }
        realmList
    } else {
        null
    }
}

internal fun Parcel.writeRealmList(parcelList: RealmList<Question>?) {
    writeInt(if (parcelList == null) 0 else 1)
    if (parcelList != null) {
        writeInt(parcelList.size)
        parcelList.forEach { question ->
            writeParcelable(question,0)
        }
    }
}
