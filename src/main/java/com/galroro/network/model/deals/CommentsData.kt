/*
 * Holds one comment as a Realm-stored object that can also be passed between Android components as
 * a Parcelable. The Parcel constructor rebuilds the object by reading fields in exactly the order
 * writeToParcel writes them. The private list helpers encode each nullable RealmList as a presence
 * flag, then a size, then the items. Related comments in parentPost and childComments are parceled
 * through this same class, so a parent or reply chain is written and read recursively. commentSpan
 * is kept out of both Realm storage and the parcel.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import com.galroro.network.model.Reaction

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class CommentsData() : RealmObject(), Parcelable {

    /**
     * The primary key, so Realm keeps one stored object per id.
     */
    @PrimaryKey
    var id: Int = 0
    var score: Int = 0

    var follow: Boolean = false
    var content: String? = null
    var contentHtml: String? = null
    var user: User? = null
    var createdAtInMillis: Long = 0L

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

    var userPost: Long = 0L
    var recentPost: Long = 0L

    var isTopComment: Boolean = false

    var childCommentsCount: Int = 0
    var parentPostId: Int = 0
    var balanceRepliesCount: Int = 0
    var parentPost: CommentsData? = null
    var fatherUser: User? = null
    var childComments: RealmList<CommentsData>? = null
    var userDisplayTitle: String? = null
    var userDisplayTitleIcon: String? = null
    var reactionsCount: Int = 0
    var viewFullConversation: Boolean = false
    var deletedFlag: Boolean = false

    /**
     * Realm does not store this field and writeToParcel never writes it, so it is always null on
     * an object created from a Parcel.
     */
    @Ignore
    @Transient
    var commentSpan: Spanned? = null

    companion object {
        /**
         * Field-name strings for this class, for use in Realm queries; USER_ID is a dotted path
         * that goes through the user link to its id.
         */
        @Ignore
        const val ID = "id"
        @Ignore
        const val USER_ID = "user.id"
        @Ignore
        const val NEW_TOPIC = "newTopic"

        /**
         * Android looks up this static field to recreate objects; createFromParcel hands all the
         * reading to the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsData> = object : Parcelable.Creator<CommentsData> {
            override fun createFromParcel(parcel: Parcel): CommentsData {
                return CommentsData(parcel)
            }

            override fun newArray(size: Int): Array<CommentsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads what writeRealmList wrote: a flag, then, only when the flag is positive, a size and
     * that many Reaction items. The range `0 until source.readInt()` is evaluated once, so the
     * size is read only once. For example, flag 1, size 2 gives a two-item list, and flag 0 gives
     * null without reading a size.
     */
    private fun readRealmList(source: Parcel): RealmList<Reaction>? {
        if (source.readInt() > 0) {
            val realmList: RealmList<Reaction> = RealmList()
            for (i in 0 until source.readInt()) {
                realmList.add(source.readParcelable(Reaction::class.java.classLoader))
            }
            return realmList
        }
        return null
    }

    /**
     * Same layout as readRealmList, but each item is a CommentsData. Each one is read through
     * CREATOR, so a reply's own parentPost and childComments are read recursively.
     */
    private fun readReplyList(source: Parcel): RealmList<CommentsData>? {
        if (source.readInt() > 0) {
            val realmList: RealmList<CommentsData> = RealmList()
            for (i in 0 until source.readInt()) {
                realmList.add(source.readParcelable(CommentsData::class.java.classLoader))
            }
            return realmList
        }
        return null
    }

    // Writes a presence flag, then the size and the items when the list is not null
    private fun writeRealmList(dest: Parcel, realmList: RealmList<Reaction>?) {
        dest.writeInt(if (realmList == null) 0 else 1)
        if (realmList != null) {
            dest.writeInt(realmList.size)
            realmList.forEach {
                dest.writeParcelable(it, 0)
            }
        }
    }

    /**
     * Mirrors writeReplyList's reader. Items are written with flags 0 rather than the caller's
     * flags.
     */
    private fun writeReplyList(dest: Parcel, replyList: RealmList<CommentsData>?) {
        dest.writeInt(if (replyList == null) 0 else 1)
        if (replyList != null) {
            dest.writeInt(replyList.size)
            replyList.forEach {
                dest.writeParcelable(it, 0)
            }
        }
    }

    /**
     * Each read must match the type and position of its write in writeToParcel, or every later
     * field is misread. Some fields are not in declaration order, for example follow comes after
     * isTopComment.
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
        // Booleans travel as one byte, and any nonzero byte reads as true.
        newTopic = parcel.readByte() != 0.toByte()
        approvedFlag = parcel.readByte() != 0.toByte()
        unapprovedPostMessage = parcel.readString()
        isCurrentUserAllowToEdit = parcel.readByte() != 0.toByte()
        userPost = parcel.readLong()
        recentPost = parcel.readLong()
        topReactions = readRealmList(parcel)
        reacted = readRealmList(parcel)
        isTopComment = parcel.readByte() != 0.toByte()
        follow = parcel.readByte() != 0.toByte()
        childCommentsCount = parcel.readInt()
        parentPostId = parcel.readInt()
        balanceRepliesCount = parcel.readInt()
        reactionsCount = parcel.readInt()
        deletedFlag = parcel.readByte() != 0.toByte()
        viewFullConversation = parcel.readByte() != 0.toByte()
        // Reads a whole nested comment, including that comment's own parent and replies.
        parentPost = parcel.readParcelable(CommentsData::class.java.classLoader)
        fatherUser = parcel.readParcelable(User::class.java.classLoader)
        childComments = readReplyList(parcel)
        userDisplayTitle = parcel.readString()
        userDisplayTitleIcon = parcel.readString()
    }

    /**
     * Prints only some of the fields, so counts, flags after recentPost, fatherUser and
     * childComments are left out. parentPost is appended through its own toString, so a chain of
     * parents prints nested.
     */
    override fun toString(): String {
        with(StringBuilder()) {
            append(" id "). append(id). append(" \n")
                .append("score ").append(score).append(" \n")
                .append("follow ").append(follow).append(" \n")
                .append("content ").append(content).append(" \n")
                .append("contentHtml ").append(contentHtml).append(" \n")
                .append("user ").append(user).append(" \n")
                .append("createdAtInMillis ").append(createdAtInMillis).append(" \n")
                .append("topic ").append(topic).append(" \n")
                .append("forum ").append(forum).append(" \n")
                .append("voteValue ").append(voteValue).append(" \n")
                .append("blockquote ").append(blockquote).append(" \n")
                .append("newTopic ").append(newTopic).append(" \n")
                .append("approvedFlag ").append(approvedFlag).append(" \n")
                .append("unapprovedPostMessage ").append(unapprovedPostMessage).append(" \n")
                .append("isCurrentUserAllowToEdit ").append(isCurrentUserAllowToEdit).append(" \n")
                .append("topReactions ").append(topReactions).append(" \n")
                .append("reacted ").append(reacted).append(" \n")
                .append("userPost ").append(userPost).append(" \n")
                .append("recentPost ").append(recentPost).append(" \n")
                .append("parentPost ").append(parentPost).append(" \n")
            // Inside with, this call goes to the StringBuilder receiver, not to
            // CommentsData.toString, so it does not recurse.
            return toString()
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a write here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(score)
        dest.writeString(content)
        dest.writeString(contentHtml)
        // A null object is written as a null marker, and the matching readParcelable returns null.
        dest.writeParcelable(user, flags)
        dest.writeLong(createdAtInMillis)
        dest.writeParcelable(topic, flags)
        dest.writeParcelable(forum, flags)
        dest.writeInt(voteValue)
        dest.writeParcelable(blockquote, flags)
        dest.writeByte((if (newTopic) 1 else 0).toByte())
        dest.writeByte((if (approvedFlag) 1 else 0).toByte())
        dest.writeString(unapprovedPostMessage)
        dest.writeByte((if (isCurrentUserAllowToEdit) 1 else 0).toByte())
        dest.writeLong(userPost)
        dest.writeLong(recentPost)
        writeRealmList(dest, topReactions)
        writeRealmList(dest, reacted)
        dest.writeByte((if (isTopComment) 1 else 0).toByte())
        dest.writeByte((if (follow) 1 else 0).toByte())
        dest.writeInt(childCommentsCount)
        dest.writeInt(parentPostId)
        dest.writeInt(balanceRepliesCount)
        dest.writeInt(reactionsCount)
        dest.writeByte((if (deletedFlag) 1 else 0).toByte())
        dest.writeByte((if (viewFullConversation) 1 else 0).toByte())
        dest.writeParcelable(parentPost, flags)
        dest.writeParcelable(fatherUser, flags)
        writeReplyList(dest, childComments)
        dest.writeString(userDisplayTitle)
        dest.writeString(userDisplayTitleIcon)
    }

}
