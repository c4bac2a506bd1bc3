/*
 * Forum entry stored in Realm, keyed by permalink, and passed between Android components as a
 * Parcelable. writeToParcel writes permalink, name, forumType, isTitle and iconUrl in that order.
 * The parcel constructor reads the fields back in the same order, and CREATOR sends unparceling to
 * that constructor. Both must change together, because a mismatch shifts every later field. The
 * companion object also holds the forumType values and the property-name strings.
 */
package com.galroro.network.model.deals

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Forum() : RealmObject(), Parcelable {

	var iconUrl: String? = null

	/**
	 * Realm allows only one stored Forum per permalink value.
	 */
	@PrimaryKey
	var permalink: String? = null

	var name: String? = null

	var forumType: String? = null

	var isTitle: Boolean = false

	/**
	 * Annotated for API 29 (Q), like writeToParcel and createFromParcel.
	 */
	@RequiresApi(api = Build.VERSION_CODES.Q)
	protected constructor(parcel: Parcel) : this() {
		permalink = parcel.readString()
		name = parcel.readString()
		forumType = parcel.readString()
		// Any nonzero byte reads as true, which matches the 1 or 0 written in writeToParcel.
		isTitle = parcel.readByte().toInt() != 0
		iconUrl = parcel.readString()
	}

	override fun describeContents(): Int {
		return 0
	}

	@RequiresApi(api = Build.VERSION_CODES.Q)
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(permalink)
		dest.writeString(name)
		dest.writeString(forumType)
		dest.writeByte(if (isTitle) 1.toByte() else 0.toByte())
		// iconUrl is declared first but written last, so the read order above has to keep it last
		// too.
		dest.writeString(iconUrl)
	}

	override fun toString(): String {
		// name must be set before printing, because the !! operator throws NullPointerException on
		// null.
		return name!!
	}

	companion object {
		@Ignore
		const val DEAL: String = "deal"
		@Ignore
		const val TRADING: String = "trading"
		@Ignore
		const val NEWS: String = "news"
		@Ignore
		const val FEEDBACK: String = "feedback"
		@Ignore
		const val DISCUSSION: String = "discussion"
		/**
		 * These strings equal the names of the forumType, permalink and name properties.
		 */
		@Ignore
		const val FORUM_TYPE = "forumType"
		@Ignore
		const val PERMALINK = "permalink"
		@Ignore
		const val NAME = "name"

		@JvmField
		val CREATOR: Parcelable.Creator<Forum> = object : Parcelable.Creator<Forum> {
			@RequiresApi(api = Build.VERSION_CODES.Q)
			override fun createFromParcel(parcel: Parcel): Forum {
				return Forum(parcel)
			}

			override fun newArray(size: Int): Array<Forum?> {
				return arrayOfNulls(size)
			}
		}
	}
}
