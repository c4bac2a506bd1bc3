/*
 * Post model, keyed by id, that Realm stores and that can be passed as a Parcelable along with its
 * user, topic, forum, blockquote and reaction lists. writeToParcel and the parcel constructor
 * share one fixed field order that differs from declaration order. userPost and recentPost come
 * before the two reaction lists, and isTopComment, follow and deletedFlag come last. Each nested
 * object goes through its own Parcelable code. The reaction lists go through the private
 * readRealmList/writeRealmList pair, so reading consumes exactly what writing produced.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.Reaction
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class ParentPost() : RealmObject(), Parcelable {

	@PrimaryKey
	var id: Int = 0

	var score: Int = 0

	var content: String? = null

	var contentHtml: String? = null

	var user: User? = null

	var createdAtInMillis: Long = 0

	var topic: Topic? = null

	var forum: Forum? = null

	var voteValue: Int = 0

	var blockquote: BlockQuote? = null

	var newTopic: Boolean = false

	var approvedFlag: Boolean = false

	var unapprovedPostMessage: String? = null

	var isCurrentUserAllowToEdit: Boolean = false

	var topReactions: RealmList<Reaction>? = null

	var reacted: RealmList<Reaction>? = null

	var userPost: Long = 0

	var isTopComment: Boolean = false

	var recentPost: Long = 0

	var follow: Boolean = false

	var deletedFlag: Boolean = false

	// A leading int flags whether the list was written (1) or was null (0).
	private fun readRealmList(parcel: Parcel): RealmList<Reaction>? {
		var realmList: RealmList<Reaction>? = null
		val notNull = parcel.readInt()
		// Any positive flag counts as present. A 0 leaves the result null, which is different from
		// an empty list.
		if (notNull > 0) {
			realmList = RealmList()
			// The count tells the loop how many Parcelables follow. A count of 0 gives an empty,
			// non-null list.
			val size = parcel.readInt()
			for (i in 0 until size) {
				val reaction = parcel.readParcelable<Reaction>(Reaction::class.java.classLoader)
				realmList.add(reaction)
			}
		}
		return realmList
	}

	private fun writeRealmList(parcel: Parcel, reactions: RealmList<Reaction>?) {
		// Example: a null list writes a single 0. A list of two reactions writes 1, then 2, then
		// the two reactions.
		parcel.writeInt(if (reactions == null) 0 else 1)
		if (reactions != null) {
			val size = reactions.size
			parcel.writeInt(size)
			for (reaction in reactions) {
				parcel.writeParcelable(reaction, 0)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Reversing any two writes here without changing the constructor would make later reads pick
	 * up the wrong values or types.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(score)
		parcel.writeString(content)
		parcel.writeString(contentHtml)
		// writeParcelable also accepts null, and the matching readParcelable then returns null.
		parcel.writeParcelable(user, flags)
		parcel.writeLong(createdAtInMillis)
		parcel.writeParcelable(topic, flags)
		parcel.writeParcelable(forum, flags)
		parcel.writeInt(voteValue)
		parcel.writeParcelable(blockquote, flags)
		parcel.writeByte((if (newTopic) 1 else 0).toByte())
		parcel.writeByte((if (approvedFlag) 1 else 0).toByte())
		parcel.writeString(unapprovedPostMessage)
		parcel.writeByte((if (isCurrentUserAllowToEdit) 1 else 0).toByte())
		parcel.writeLong(userPost)
		parcel.writeLong(recentPost)
		// Reactions are written with flags 0 instead of the caller's flags.
		writeRealmList(parcel, topReactions)
		writeRealmList(parcel, reacted)
		// These three booleans are appended after the lists, so the constructor must read them
		// last.
		parcel.writeByte((if (isTopComment) 1 else 0).toByte())
		parcel.writeByte((if (follow) 1 else 0).toByte())
		parcel.writeByte((if (deletedFlag) 1 else 0).toByte())
	}

	/**
	 * Includes follow but leaves out isTopComment and deletedFlag.
	 */
	override fun toString(): String {
		return " id " + id +
				" \nscore " + score +
				" \nfollow " + follow +
				" \ncontent " + content +
				" \ncontentHtml " + contentHtml +
				" \nuser " + user +
				" \ncreatedAtInMillis " + createdAtInMillis +
				" \ntopic " + topic +
				" \nforum " + forum +
				" \nvoteValue " + voteValue +
				" \nblockquote " + blockquote +
				" \nnewTopic " + newTopic +
				" \napprovedFlag " + approvedFlag +
				" \nunapprovedPostMessage " + unapprovedPostMessage +
				" \nisCurrentUserAllowToEdit " + isCurrentUserAllowToEdit +
				" \ntopReactions " + topReactions +
				" \nreacted " + reacted +
				" \nuserPost " + userPost +
				" \nrecentPost " + recentPost +
				" \n"
	}

	/**
	 * Reads back in writeToParcel's order. Each nested object gets its own class's loader so
	 * readParcelable can create it.
	 */
	constructor(parcel: Parcel) : this() {
		id = parcel.readInt()
		score = parcel.readInt()
		content = parcel.readString()
		contentHtml = parcel.readString()
		user = parcel.readParcelable(User::class.java.classLoader)
		createdAtInMillis = parcel.readLong()
		topic = parcel.readParcelable(Topic::class.java.classLoader)
		forum = parcel.readParcelable(Forum::class.java.classLoader)
		voteValue = parcel.readInt()
		blockquote = parcel.readParcelable(BlockQuote::class.java.classLoader)
		newTopic = parcel.readByte().toInt() != 0
		approvedFlag = parcel.readByte().toInt() != 0
		unapprovedPostMessage = parcel.readString()
		isCurrentUserAllowToEdit = parcel.readByte().toInt() != 0
		userPost = parcel.readLong()
		recentPost = parcel.readLong()
		// topReactions is read before reacted, matching the write order.
		topReactions = readRealmList(parcel)
		reacted = readRealmList(parcel)
		isTopComment = parcel.readByte().toInt() != 0
		follow = parcel.readByte().toInt() != 0
		deletedFlag = parcel.readByte().toInt() != 0
	}

	companion object {
		@Ignore
		const val ID = "id"
		@Ignore
		const val NEW_TOPIC = "newTopic"
		/**
		 * A dotted path through the user link to that user's id field.
		 */
		@Ignore
		const val USER_ID = "user.id"
		/**
		 * Unparceling goes through the parcel constructor. newArray returns an all-null array of
		 * the requested size.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ParentPost> = object : Parcelable.Creator<ParentPost> {
			override fun createFromParcel(parcel: Parcel): ParentPost {
				return ParentPost(parcel)
			}

			override fun newArray(size: Int): Array<ParentPost?> {
				return arrayOfNulls(size)
			}
		}
	}
}
