/*
 * Persists a chat message in Realm under its id and exposes it as IMessage and Parcelable. The
 * IMessage getters read the stored fields directly, turning createdAtInMillis into a new Date on
 * each call. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.galroro.network.model.chat

import app.parcel.ParcelableExt
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.galroro.network.model.chat.models.IMessage
import com.galroro.network.model.chat.models.IUser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date

open class LastMessage : RealmObject, IMessage, ParcelableExt {

    companion object {
        /**
         * Each constant spells out a property name as a string, so renaming a property means
         * changing its constant too.
         */
        @Ignore
        const val MESSAGE_ID = "id"
        @Ignore
        const val UNREAD_STATUS = "unreadMessage"
        @Ignore
        const val GCM_MESSAGE_ID = "gcmMessageId"
        @Ignore
        const val CREATED_AT = "createdAtInMillis"
        @Ignore
        const val CONVERSATION_ID = "conversationId"

        @JvmField val CREATOR: Parcelable.Creator<LastMessage> = object : Parcelable.Creator<LastMessage> {
            override fun createFromParcel(source: Parcel): LastMessage {
                return LastMessage(source)
            }

            override fun newArray(size: Int): Array<LastMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    @PrimaryKey
    var id: Int = 0

    var gcmMessageId: String? = null
    var messageForApp: String? = null
    var sender: Sender? = null
    var unreadMessage: Boolean = false
    var createdAtInMillis: Long = 0
    var conversationId: String? = null
    var status = 0

    /**
     * Kept out of the Realm schema and Java serialization, and never parcelled, so it is null
     * after a Parcel round trip.
     */
    @Ignore
    @Transient var spannedMessage: Spanned? = null

    constructor()

    override fun getMessageStatus(): Int = status

    override fun getMessageId(): Int = id

    override fun getUser(): IUser? = sender

    override fun getCreatedAt(): Date = Date(createdAtInMillis)

    override fun getGcmId(): String? = gcmMessageId

    override fun getText(): String? {
        return messageForApp
    }

    /**
     * Only id counts here; any other type falls back to the default reference comparison.
     */
    override fun equals(other: Any?): Boolean =
            if (other is LastMessage)
                other.id == this.id
            else super.equals(other)

    override fun hashCode(): Int = (this.id * 31 + this.createdAtInMillis.hashCode()) * 31 + this.conversationId.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.messageForApp)
        dest.writeParcelable(this.sender, flags)
        dest.writeLong(this.createdAtInMillis)
        dest.writeString(this.conversationId)
        dest.writeString(this.gcmMessageId)
        // The flag travels as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(if (this.unreadMessage) 1.toByte() else 0.toByte())
        dest.writeInt(this.status)
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        this.id = parcel.readInt()
        this.messageForApp = parcel.readString()
        this.sender = parcel.readParcelable(Sender::class.java.classLoader)
        this.createdAtInMillis = parcel.readLong()
        this.conversationId = parcel.readString()
        this.gcmMessageId = parcel.readString()
        this.unreadMessage = parcel.readByte().toInt() != 0
        this.status = parcel.readInt()
    }
}
