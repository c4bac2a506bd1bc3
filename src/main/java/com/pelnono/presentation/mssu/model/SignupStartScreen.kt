/*
 * Stands for the first signup step, which carries no data; writing it puts a single int 1 in the
 * parcel and reading it always returns the shared start instance.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable

class SignupStartScreen : ScreenData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val start = SignupStartScreen()

        @JvmField
        val CREATOR: Parcelable.Creator<SignupStartScreen> = StartParcelCreator()

        private class StartParcelCreator : Parcelable.Creator<SignupStartScreen> {

            override fun createFromParcel(source: Parcel): SignupStartScreen {
                // The int is read only to step past what writeToParcel wrote; its value is
                // ignored.
                source.readInt()
                // Unparceling never makes a new object.
                return start
            }

            override fun newArray(size: Int): Array<SignupStartScreen?> = arrayOfNulls(size)
        }
    }
}
