/*
 * Describes one additional-info entry on a thread detail screen: a display model holding pre-built
 * text, image, time and colour specs for rendering, plus a DataHolder with the raw ids, flags and
 * text needed to act on the entry. contentEquals checks equality of the rendered specs only,
 * unlike the data-class equals, which covers every property. DataHolder is both Parcelable and
 * Serializable; its parcel form writes fields in a fixed order that createFromParcel reads back
 * identically.
 */
package com.pelnono.presentation.threaddetail

import android.os.Parcel
import android.os.Parcelable
import com.pelnono.richcontent.RichContentKey
import color.ColorSpec
import content.ParsedRichContent
import displaymodel.DisplayModel
import java.io.Serializable
import kind.ThreadKind
import spec.IconColorSpec
import spec.ImageSpec
import spec.TextSpec
import spec.TimeSpec

data class ThreadAdditionalInfoDisplayModel(
        override val id: Long,
        val dataHolder: DataHolder,
        val userName: TextSpec,
        val userTypeIconUrl: ImageSpec,
        val userBestBadge: ImageSpec?,
        val iconListUrl: ImageSpec,
        val content: ParsedRichContent,
        val likes: Int,
        val likeCount: TextSpec?,
        val created: TimeSpec?,
        val userIgnoredText: TextModel,
        val iconColor: IconColorSpec,
        val likeCountIcon: ImageSpec,
        val likeActionIcon: ImageSpec,
        val likeActionButtonText: TextSpec,
        val overflowIcon: ImageSpec
) : DisplayModel {
    // Compares only what is shown; the data holder and the overflow icon are ignored.
    override fun contentEquals(other: Any?): Boolean {
        // Starts with an is-check, so a null or different type gives false, and the smart cast
        // lets the remaining lines read other's fields.
        return (other is ThreadAdditionalInfoDisplayModel) &&
                id == other.id &&
                userName == other.userName &&
                userTypeIconUrl == other.userTypeIconUrl &&
                userBestBadge == other.userBestBadge &&
                iconListUrl == other.iconListUrl &&
                content == other.content &&
                likes == other.likes &&
                likeCount == other.likeCount &&
                created == other.created &&
                userIgnoredText == other.userIgnoredText &&
                iconColor == other.iconColor &&
                likeCountIcon == other.likeCountIcon &&
                likeActionIcon == other.likeActionIcon &&
                likeActionButtonText == other.likeActionButtonText
    }

    /**
     * Groups a text with an optional colour and icon; used here for the ignored-user text.
     */
    data class TextModel(
            val text: TextSpec,
            val color: ColorSpec?,
            val icon: ImageSpec?
    )

    /**
     * Raw state behind the entry; its property order defines the constructor order that
     * createFromParcel relies on.
     */
    data class DataHolder(
            val threadId: Long,
            val threadAdditionalInfoId: Long,
            val threadType: ThreadKind,
            val isUserIgnored: Boolean,
            val userId: Long,
            val hasProfileUserTypeBanner: Boolean,
            val liked: Boolean,
            val canEdit: Boolean,
            val canLike: Boolean,
            val showLikers: Boolean,
            val content: String,
            val contentKey: RichContentKey,
            val userName: String,
            val isUserAuthenticated: Boolean
    ) : Parcelable, Serializable {
        override fun describeContents(): Int = 0

        /**
         * Order here must match createFromParcel field for field; Parcel has no names, so
         * inserting or reordering a write shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(threadId)
            dest.writeLong(threadAdditionalInfoId)
            // Stored by name and restored through ThreadKind.valueOf, so the name must round-trip
            // through that lookup.
            dest.writeString(threadType.name)
            // Each Boolean is written as 1 or 0 and read back as true for any non-zero int.
            dest.writeInt(if (isUserIgnored) 1 else 0)
            dest.writeLong(userId)
            dest.writeInt(if (hasProfileUserTypeBanner) 1 else 0)
            dest.writeInt(if (liked) 1 else 0)
            dest.writeInt(if (canEdit) 1 else 0)
            dest.writeInt(if (canLike) 1 else 0)
            dest.writeInt(if (showLikers) 1 else 0)
            dest.writeString(content)
            // Nested Parcelable; the read side passes DataHolder's class loader so the key's class
            // can be found.
            dest.writeParcelable(contentKey, flags)
            dest.writeString(userName)
            dest.writeInt(if (isUserAuthenticated) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<DataHolder> {
            override fun createFromParcel(parcel: Parcel): DataHolder {
                return DataHolder(
                        parcel.readLong(),
                        parcel.readLong(),
                        ThreadKind.valueOf(parcel.readString()),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readParcelable(DataHolder::class.java.classLoader),
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DataHolder?> = arrayOfNulls(size)
        }
    }
}
