/*
 * Lists the time frames offered for hottest threads, each tying a label string, a zero-based
 * position and a view id together; it parcels by constant name and restores with valueOf.
 */
package com.pelnono.presentation.thread.hottest

import android.os.Parcel
import android.os.Parcelable
import ru.pepper.R

enum class TimeFrame(
        val labelResId: Int,
        val position: Int,
        val viewId: Int
) : Parcelable {
    /**
     * Positions run 0 to 3 in declaration order, matching each constant's ordinal.
     */
    OVERALL(R.string.hottest_deals_days_all_time, 0, R.id.all_time_hottest_time_frame),
    DAY(R.string.hottest_deals_days_day, 1, R.id.day_hottest_time_frame),
    WEEK(R.string.hottest_deals_days_week, 2, R.id.week_hottest_time_frame),
    MONTH(R.string.hottest_deals_days_month, 3, R.id.month_hottest_time_frame);

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) = destination.writeString(name)

    companion object CREATOR : Parcelable.Creator<TimeFrame> {
        override fun createFromParcel(source: Parcel): TimeFrame = TimeFrame.valueOf(source.readString())
        override fun newArray(size: Int): Array<TimeFrame?> = arrayOfNulls(size)
    }
}
