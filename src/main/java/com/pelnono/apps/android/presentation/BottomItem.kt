/*
 * Models the bottom-navigation destinations as a sealed Parcelable hierarchy, each tied to a menu
 * item id. Singleton destinations write a placeholder int and hand back the same object when read.
 * Data-class destinations write their tab state and are rebuilt as new instances. Each CREATOR
 * must therefore consume exactly what its writeToParcel wrote, in the same order.
 */
package com.pelnono.apps.android.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.pelnono.presentation.thread.hottest.TimeFrame
import ru.pepper.R

sealed class BottomItem(@IdRes val menuItemId: Int) : Parcelable {

    /**
     * Not written to the parcel, so a restored data-class item starts enabled again. On the
     * singleton objects this flag is one value shared across the whole process.
     */
    open var enabled: Boolean = true

    object Search : BottomItem(R.id.bottom_item_search) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                // The placeholder is read and dropped to keep reads matched to writes, and
                // returning the object keeps its identity, so is and == checks still hold after a
                // restore.
                parcel.readInt()
                return Search
            }

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    data class Inbox(val selectedTabIndex: Int = 0) : BottomItem(R.id.bottom_item_inbox) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedTabIndex)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Inbox> {
                override fun createFromParcel(parcel: Parcel): Inbox = Inbox(parcel.readInt())
                override fun newArray(size: Int): Array<Inbox?> = arrayOfNulls(size)
            }
        }
    }

    object Notifications : BottomItem(R.id.bottom_item_notifications) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notifications> {
            override fun createFromParcel(parcel: Parcel): Notifications {
                // Same placeholder handling as Search: the int is consumed and the singleton
                // returned.
                parcel.readInt()
                return Notifications
            }

            override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
        }
    }

    data class Profile(val selectedTabIndex: Int = 0) : BottomItem(R.id.bottom_item_profile) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedTabIndex)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Profile> {
                override fun createFromParcel(parcel: Parcel): Profile = Profile(parcel.readInt())
                override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
            }
        }
    }

    data class Home(
            val tabPosition: Int? = null,
            val timeFrame: TimeFrame? = null
    ) : BottomItem(R.id.bottom_item_home) {
        override fun describeContents(): Int = 0
        /**
         * Example: Home(2, null) writes 1, then 2, then the null parcelable; Home(null, t) writes
         * 0 and then t, with no position int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A presence flag precedes the optional tab position
            if (tabPosition == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(tabPosition)
            }
            out.writeParcelable(timeFrame, flags)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Home> {
                // Arguments are evaluated left to right, so the flag and optional position are
                // read before the time frame, matching writeToParcel; a 0 flag yields a null
                // position.
                override fun createFromParcel(parcel: Parcel): Home = Home(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(Home::class.java.classLoader)
                )
                override fun newArray(size: Int): Array<Home?> = arrayOfNulls(size)
            }
        }
    }
}
