/*
 * Holds the text and link targets for the signup step where the user accepts the rules and privacy
 * policy, and moves them through an Android Parcel. The two Destination values are written inline
 * among the strings by their own writeToParcel. The CREATOR reads them back with
 * Destination.CREATOR at the same positions. Strings and destinations must be read in exactly the
 * order they were written, or every later field is misread.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcel
import android.os.Parcelable
import com.pelnono.presentation.model.Destination

data class SignupRegulationAcceptanceScreen(
    val title: String,
    val submitLabel: String,
    val rulesAndRegulationsDestination: Destination,
    val rulesAndRegulationsLabel: String,
    val privacyPolicyDestination: Destination,
    val privacyPolicyLabel: String,
    val checkboxLabel: String,
) : ScreenData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(submitLabel)
        // Nothing marks where this destination begins or ends in the parcel, so reading relies on
        // Destination.CREATOR consuming exactly what this call writes.
        rulesAndRegulationsDestination.writeToParcel(dest, flags)
        dest.writeString(rulesAndRegulationsLabel)
        privacyPolicyDestination.writeToParcel(dest, flags)
        dest.writeString(privacyPolicyLabel)
        dest.writeString(checkboxLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupRegulationAcceptanceScreen> = RegulationAcceptanceParcelCreator()

        private class RegulationAcceptanceParcelCreator : Parcelable.Creator<SignupRegulationAcceptanceScreen> {

            // Mirrors writeToParcel field for field: two strings, a destination, a string, a
            // destination, then two strings.
            override fun createFromParcel(source: Parcel): SignupRegulationAcceptanceScreen =
                SignupRegulationAcceptanceScreen(
                    title = source.readString()!!,
                    submitLabel = source.readString()!!,
                    rulesAndRegulationsDestination = Destination.CREATOR.createFromParcel(source),
                    rulesAndRegulationsLabel = source.readString()!!,
                    privacyPolicyDestination = Destination.CREATOR.createFromParcel(source),
                    privacyPolicyLabel = source.readString()!!,
                    checkboxLabel = source.readString()!!,
                )

            override fun newArray(size: Int): Array<SignupRegulationAcceptanceScreen?> = arrayOfNulls(size)
        }
    }
}
