/*
 * Realm-persisted banner record keyed by an integer id, which can also be passed between Android
 * components as a Parcelable. writeToParcel writes the id and then five nullable strings. The
 * nested Creator reads them back in that same order and passes them to the primary constructor, so
 * the field order in both places must stay in step.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BannerData(
        @PrimaryKey private var id: Int = 0,
        private var image: String? = null,
        private var title: String? = null,
        private var name: String? = null,
        private var targetLink: String? = null,
        private var androidAppPhoto: String? = null
): RealmObject(), Parcelable {

    class Creator: Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            // Reads must follow writeToParcel's order exactly: id, image, title, name, targetLink,
            // androidAppPhoto; reordering either side silently swaps field values.
            return BannerData(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BannerData?> {

            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BannerData> = Creator()
    }


    //getter
    fun getId() = id
    fun getImage() = image
    fun getTitle() = title
    fun getName() = name
    fun getTargetLink() = targetLink
    fun getAndroidAppPhoto() = androidAppPhoto

    //setter
    fun setId(id: Int) {
        this.id = id
    }
    fun setImage(image: String?) {
        this.image = image
    }
    fun setTitle(title: String?) {
        this.title = title
    }
    fun setName(name: String?) {
        this.name = name
    }
    fun setTargetLink(targetLink: String?) {
        this.targetLink = targetLink
    }
    fun setAndroidAppPhoto(androidAppPhoto: String?) {
        this.androidAppPhoto = androidAppPhoto
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(targetLink)
        dest.writeString(androidAppPhoto)
    }
}
