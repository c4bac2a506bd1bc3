/*
 * Realm-stored quiz question that can also be passed between Android components in a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. The two Answer
 * lists go through private Parcel extensions that write a presence flag, then a size, then each
 * Answer.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class Question : RealmObject , Parcelable {
    var endTimeInMillis: Long = 0
    var cost: Int = 0
    var currentUserResponse: Int = 0
    var correctAnswerId: Int = 0
    var questionType: String? = null
    var question: String? = null
    var id: Int = 0
    var choices: RealmList<Answer>? = null
    var answers: RealmList<Answer>? = null

    /**
     * Realm needs this empty constructor to create instances; the Parcel constructor delegates to
     * it.
     */
    constructor() : super()

    // Parcel
    constructor(parcel: Parcel) : this() {
        // Reads must match writeToParcel field for field, or every later value shifts.
        endTimeInMillis = parcel.readLong()
        cost = parcel.readInt()
        currentUserResponse = parcel.readInt()
        correctAnswerId = parcel.readInt()
        questionType = parcel.readString()
        question = parcel.readString()
        id = parcel.readInt()
        choices = parcel.readRealmList()
        answers = parcel.readRealmList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(endTimeInMillis)
        parcel.writeInt(cost)
        parcel.writeInt(currentUserResponse)
        parcel.writeInt(correctAnswerId)
        parcel.writeString(questionType)
        parcel.writeString(question)
        parcel.writeInt(id)
        parcel.writeRealmList(choices)
        parcel.writeRealmList(answers)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}

private fun Parcel.readRealmList(): RealmList<Answer>? {
    // A zero flag means the list was null when written, so no size is read and null is returned.
    return if (readInt() > 0) {
        val list: RealmList<Answer> = RealmList()
        // The range bound is evaluated once, reading the element count written after the flag.
        for (i in 0 until readInt()) {
            list.add(readParcelable(Answer::class.java.classLoader))
        }

        list
    } else {
        null
    }
}

private fun Parcel.writeRealmList(list: RealmList<Answer>?){
    // For example, a two-item list writes 1, 2, Answer, Answer, while null writes only 0.
    writeInt(if (list === null) 0 else 1)
    list?.let {
        writeInt(list.size)
        list.forEach {
            writeParcelable(it, 0)
        }
    }
}
