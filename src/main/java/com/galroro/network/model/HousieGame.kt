/*
 * Describes a housie game's timing, ticket counts, ticket cost and workflow state, and passes it
 * between Android components as a Parcelable. The protected constructor reads the fields from a
 * Parcel in exactly the order writeToParcel writes them. CREATOR calls that constructor to rebuild
 * an instance. Adding or moving a field means changing both methods in step.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class HousieGame protected constructor(`in`: Parcel) : Parcelable {
    var id: Int = 0
    var startTimeInMillis: Long = 0
    var previousGameStartTimeInMillis: Long = 0
    var remainingTimeInMillis: Long = 0
    var timeIntervalsForDraw: Int = 0
    var currentUsersTicketsCount: Int = 0
    var workflowState: String? = null
    var ticketCost: Int = 0
    var maxTickets: Int = 0

    init {
        id = `in`.readInt()
        startTimeInMillis = `in`.readLong()
        previousGameStartTimeInMillis = `in`.readLong()
        remainingTimeInMillis = `in`.readLong()
        currentUsersTicketsCount = `in`.readInt()
        timeIntervalsForDraw = `in`.readInt()
        workflowState = `in`.readString()
        ticketCost = `in`.readInt()
        maxTickets = `in`.readInt()
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(startTimeInMillis)
        dest.writeLong(previousGameStartTimeInMillis)
        dest.writeLong(remainingTimeInMillis)
        dest.writeInt(currentUsersTicketsCount)
        dest.writeInt(timeIntervalsForDraw)
        dest.writeString(workflowState)
        dest.writeInt(ticketCost)
        dest.writeInt(maxTickets)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HousieGame> = object : Parcelable.Creator<HousieGame> {
            override fun createFromParcel(`in`: Parcel): HousieGame {
                return HousieGame(`in`)
            }

            // Returns an empty array of the given size, with each slot null.
            override fun newArray(size: Int): Array<HousieGame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
