/*
 * Display models for a comment thread list, as a sealed hierarchy of diffable items: full comment
 * rows (main or reply), gap rows in one of five loading states, and rows that hold only an id.
 * Comment and gap rows each carry a parcelable DataHolder with the raw comment fields beside their
 * ready-to-render text, colors and icons. DataHolder subclasses write their fields to a Parcel and
 * read them back in the same fixed order, so the two methods must change together. CommentModel
 * and GapModel replace the default content check with one that skips the data holder.
 */
package com.pelnono.presentation.threaddetail

import android.os.Parcel
import android.os.Parcelable
import colors.ColorValue
import com.pelnono.presentation.comment.Reaction
import com.pelnono.presentation.model.SortValue
import com.pelnono.presentation.thread.ThreadType
import com.pelnono.richcontent.RichContentKey
import contentmodel.ParsedRichContent
import java.io.Serializable
import listdiff.DiffItem
import richtext.RichText
import ru.pepper.R
import uimodel.AttrColor
import uimodel.DateValue
import uimodel.ImageValue
import uimodel.ResourceText
import uimodel.TextValue

sealed class CommentDisplayModel : DiffItem {

    /**
     * Default content check is plain equals. For the data classes below, that compares only the
     * primary-constructor properties. CommentModel and GapModel override it; IdModel keeps it.
     */
    override fun hasSameContent(other: Any?): Boolean = this == other

    /**
     * Raw comment data that can travel in a Parcel. Each subclass writes and reads its own fields
     * and exposes its own CREATOR.
     */
    sealed class DataHolder : Parcelable, Serializable {
        /**
         * Declared on the base so callers can read the comment id without checking which subtype
         * they hold.
         */
        abstract val commentId: Long

        /**
         * Raw data for a gap row: the thread id, a comment id and a non-null sort value.
         */
        data class Gap(
            val threadId: Long,
            override val commentId: Long,
            val sortValue: SortValue,
        ) : DataHolder(), Parcelable {

            /**
             * Reads fields in exactly the order writeToParcel writes them: two longs, then a
             * SortValue through its own CREATOR. There is no presence flag, so sortValue must be
             * present in every parcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                SortValue.CREATOR.createFromParcel(parcel),
            )

            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(threadId)
                dest.writeLong(commentId)
                // The sort value is written in place, without its class name, so the reading side
                // must already know to use SortValue.CREATOR.
                sortValue.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Gap> {
                    override fun createFromParcel(parcel: Parcel): Gap = Gap(parcel)
                    override fun newArray(size: Int): Array<Gap?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Raw data of one comment, kept beside the display fields built for it.
         */
        data class Regular(
            val threadId: Long,
            override val commentId: Long,
            val sortValue: SortValue?,
            val threadType: ThreadType,
            val canReply: Boolean,
            val userId: Long,
            val parentCommentId: Long?,
            val permalink: String,
            val likes: Int,
            val isEditable: Boolean,
            val flags: Int,
            val userReaction: Reaction?,
            val username: String,
            val isUserIgnored: Boolean,
            val seeLikers: Boolean,
            val content: String,
            val contentKey: RichContentKey,
            val canReport: Boolean,
            val repliedToCommentId: Long?,
        ) : DataHolder(), Parcelable {

            /**
             * Must mirror writeToParcel field by field. Each nullable value is preceded by an int
             * flag: 0 means null and nothing follows, any other value means the value follows. For
             * example, parentCommentId = 42 is stored as int 1 then long 42, while null is stored
             * as int 0 alone. Booleans travel as ints. Strings are asserted non-null because
             * writeToParcel only writes non-null strings. contentKey is read with this class's
             * class loader.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else SortValue.CREATOR.createFromParcel(parcel),
                ThreadType.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Reaction.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable(Regular::class.java.classLoader)!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )

            override fun describeContents(): Int = 0

            /**
             * Any field added to Regular must be written here and read back at the same position
             * in the Parcel constructor. Otherwise every later field is read from the wrong
             * offset.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(threadId)
                dest.writeLong(commentId)
                // The let block ends in a call returning Unit, which is non-null. The elvis branch
                // therefore writes 0 only when the value itself is null.
                sortValue?.let {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                threadType.writeToParcel(dest, flags)
                dest.writeInt(if (canReply) 1 else 0)
                dest.writeLong(userId)
                parentCommentId?.let {
                    dest.writeInt(1)
                    dest.writeLong(it)
                } ?: dest.writeInt(0)
                dest.writeString(permalink)
                dest.writeInt(likes)
                dest.writeInt(if (isEditable) 1 else 0)
                // this.flags is needed because the flags parameter shadows the property. Without
                // the prefix, this line would store the parcel write flags instead of the
                // comment's flags.
                dest.writeInt(this.flags)
                userReaction?.let {
                    dest.writeInt(1)
                    // Here flags is the parcel write-flags parameter, passed on to the nested
                    // reaction.
                    it.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                dest.writeString(username)
                dest.writeInt(if (isUserIgnored) 1 else 0)
                dest.writeInt(if (seeLikers) 1 else 0)
                dest.writeString(content)
                // writeParcelable also stores the class name, which readParcelable uses to find
                // the right creator when reading back.
                dest.writeParcelable(contentKey, flags)
                dest.writeInt(if (canReport) 1 else 0)
                repliedToCommentId?.let {
                    dest.writeInt(1)
                    dest.writeLong(it)
                } ?: dest.writeInt(0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Regular> {
                    override fun createFromParcel(parcel: Parcel): Regular = Regular(parcel)
                    override fun newArray(size: Int): Array<Regular?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A piece of text with an optional color and an optional icon.
     */
    data class TextModel(
        val text: TextValue,
        val color: ColorValue?,
        val icon: ImageValue?,
    )

    /**
     * Display data for one reaction choice: the optional reaction, an optional count text, and the
     * color, icon and text used to show it.
     */
    data class ReactionModel(
        val reaction: Reaction?,
        val countText: TextValue?,
        val reactionColor: ColorValue,
        val reactionIcon: ImageValue?,
        val reactionText: TextValue,
    )

    /**
     * Text with a start and an end color.
     */
    data class IsNewAnimationModel(
        val text: TextValue,
        val startColor: ColorValue,
        val endColor: ColorValue,
    )

    /**
     * Properties shared by main comments and replies. Main and Reply declare the same property
     * list and differ only in their type. highlightedReply nests another CommentModel, so
     * comparing two comments also compares their nested reply.
     */
    sealed class CommentModel : CommentDisplayModel() {
        abstract override val id: Long
        /**
         * Typed as Regular, so every comment row carries the full parcelable comment data. It is
         * left out of hasSameContent.
         */
        abstract val dataHolder: DataHolder.Regular

        abstract val postedDate: DateValue
        abstract val username: TextValue
        abstract val userTypeIcon: ImageValue?
        abstract val userAvatar: ImageValue
        abstract val isUserIgnored: Boolean
        abstract val content: ParsedRichContent

        abstract val userBestBadge: ImageValue?
        abstract val status: Int
        abstract val contentAppearance: Int

        abstract val canLike: Boolean
        abstract val userReaction: Reaction?
        abstract val highlightedReply: CommentModel?
        abstract val replyCount: Int
        abstract val replyTo: RichText?
        abstract val showReplyText: TextValue?
        abstract val userIgnoredText: TextModel

        abstract val statusText: TextModel?
        abstract val reactions: List<ReactionModel>
        abstract val overflowIcon: ImageValue
        abstract val selectedReaction: ReactionModel
        abstract val highlightCommentColor: ColorValue
        abstract val shouldHideReactionAndButton: Boolean
        abstract val replyModel: TextModel
        abstract val canReply: Boolean
        abstract val isThreadPosterVisible: Boolean
        abstract val commentColor: ColorValue
        abstract val isNewVisible: Boolean
        abstract val childrenIsNewVisible: Boolean
        abstract val isNewAnimation: IsNewAnimationModel

        /**
         * Same properties as Reply. Because hasSameContent checks the runtime class, a Main and a
         * Reply with identical fields never count as the same content.
         */
        data class Main(
            override val id: Long,
            override val dataHolder: DataHolder.Regular,
            override val postedDate: DateValue,
            override val username: TextValue,
            override val userTypeIcon: ImageValue?,
            override val userAvatar: ImageValue,
            override val isUserIgnored: Boolean,
            override val content: ParsedRichContent,
            override val userBestBadge: ImageValue?,
            override val status: Int,
            override val canLike: Boolean,
            override val userReaction: Reaction?,
            override val highlightedReply: CommentModel?,
            override val replyCount: Int,
            override val replyTo: RichText?,
            override val showReplyText: TextValue?,
            override val contentAppearance: Int,
            override val userIgnoredText: TextModel,
            override val statusText: TextModel?,
            override val reactions: List<ReactionModel>,
            override val overflowIcon: ImageValue,
            override val selectedReaction: ReactionModel,
            override val highlightCommentColor: ColorValue,
            override val shouldHideReactionAndButton: Boolean,
            override val replyModel: TextModel,
            override val canReply: Boolean,
            override val isThreadPosterVisible: Boolean,
            override val commentColor: ColorValue,
            override val isNewVisible: Boolean,
            override val childrenIsNewVisible: Boolean,
            override val isNewAnimation: IsNewAnimationModel,
        ) : CommentModel()

        /**
         * Carries the same fields as Main. Whether a row is a reply is told by its type alone.
         */
        data class Reply(
            override val id: Long,
            override val dataHolder: DataHolder.Regular,
            override val postedDate: DateValue,
            override val username: TextValue,
            override val userTypeIcon: ImageValue?,
            override val userAvatar: ImageValue,
            override val isUserIgnored: Boolean,
            override val content: ParsedRichContent,
            override val userBestBadge: ImageValue?,
            override val status: Int,
            override val canLike: Boolean,
            override val userReaction: Reaction?,
            override val highlightedReply: CommentModel?,
            override val replyCount: Int,
            override val replyTo: RichText?,
            override val showReplyText: TextValue?,
            override val contentAppearance: Int,
            override val userIgnoredText: TextModel,
            override val statusText: TextModel?,
            override val reactions: List<ReactionModel>,
            override val overflowIcon: ImageValue,
            override val selectedReaction: ReactionModel,
            override val highlightCommentColor: ColorValue,
            override val shouldHideReactionAndButton: Boolean,
            override val replyModel: TextModel,
            override val canReply: Boolean,
            override val isThreadPosterVisible: Boolean,
            override val commentColor: ColorValue,
            override val isNewVisible: Boolean,
            override val childrenIsNewVisible: Boolean,
            override val isNewAnimation: IsNewAnimationModel,
        ) : CommentModel()

        // Compares everything that is displayed; the data holder is left out.
        override fun hasSameContent(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null, a row of another kind, and the Main/Reply mismatch before the cast
            // below.
            if (javaClass != other?.javaClass) return false
            // Smart cast is valid because the class check above has passed.
            other as CommentModel
            if (id != other.id) return false
            if (postedDate != other.postedDate) return false
            if (username != other.username) return false
            if (userTypeIcon != other.userTypeIcon) return false
            if (userAvatar != other.userAvatar) return false
            if (isUserIgnored != other.isUserIgnored) return false
            if (content != other.content) return false
            if (userBestBadge != other.userBestBadge) return false
            if (status != other.status) return false
            if (canLike != other.canLike) return false
            if (userReaction != other.userReaction) return false
            // Uses the nested model's data-class equals, which does include its data holder. A
            // highlighted reply whose raw data changed therefore still counts as a content change.
            if (highlightedReply != other.highlightedReply) return false
            if (replyCount != other.replyCount) return false
            if (replyTo != other.replyTo) return false
            if (showReplyText != other.showReplyText) return false
            if (contentAppearance != other.contentAppearance) return false
            if (userIgnoredText != other.userIgnoredText) return false
            if (statusText != other.statusText) return false
            if (reactions != other.reactions) return false
            if (overflowIcon != other.overflowIcon) return false
            if (selectedReaction != other.selectedReaction) return false
            if (highlightCommentColor != other.highlightCommentColor) return false
            if (shouldHideReactionAndButton != other.shouldHideReactionAndButton) return false
            if (replyModel != other.replyModel) return false
            if (canReply != other.canReply) return false
            if (isThreadPosterVisible != other.isThreadPosterVisible) return false
            if (commentColor != other.commentColor) return false
            if (isNewVisible != other.isNewVisible) return false
            if (childrenIsNewVisible != other.childrenIsNewVisible) return false
            if (isNewAnimation != other.isNewAnimation) return false
            // Each display property is listed by hand. A property added to CommentModel must be
            // added here too, or changes to it will not be seen by this check. When only
            // dataHolder differs, this returns true while equals returns false.
            return true
        }
    }

    /**
     * Gap row in one of five states. Each subclass fixes which side is visible and the text and
     * color shown there. The Default state shows both sides with no text. The loading and error
     * states show a single side with a loading or error message.
     */
    sealed class GapModel : CommentDisplayModel() {
        abstract override val id: Long
        abstract val dataHolder: DataHolder.Gap
        abstract val isTopVisible: Boolean
        abstract val isBottomVisible: Boolean

        abstract val topText: TextValue?
        abstract val topColor: ColorValue?
        abstract val bottomText: TextValue?
        abstract val bottomColor: ColorValue?

        data class Default(
            override val id: Long,
            override val dataHolder: DataHolder.Gap,
        ) : GapModel() {
            // These state values live in the class body, so the data-class equals of each variant
            // compares only id and dataHolder. The class check in hasSameContent is what tells the
            // states apart.
            override val isTopVisible: Boolean = true
            override val isBottomVisible: Boolean = true

            override val topText: TextValue? = null
            override val topColor: ColorValue? = null
            override val bottomText: TextValue? = null
            override val bottomColor: ColorValue? = null
        }

        data class LoadingTop(
            override val id: Long,
            override val dataHolder: DataHolder.Gap,
        ) : GapModel() {
            override val isTopVisible: Boolean = true
            override val isBottomVisible: Boolean = false

            /**
             * Narrows the nullable abstract type to non-null, since the loading-top state always
             * shows text.
             */
            override val topText: TextValue = ResourceText(R.string.gap_comment_loading)
            override val topColor: ColorValue = AttrColor(R.attr.colorMediumEmphasis)
            override val bottomText: TextValue? = null
            override val bottomColor: ColorValue? = null
        }

        data class ErrorTop(
            override val id: Long,
            override val dataHolder: DataHolder.Gap,
        ) : GapModel() {
            override val isTopVisible: Boolean = true
            override val isBottomVisible: Boolean = false

            override val topText: TextValue = ResourceText(R.string.gap_comment_error)
            /**
             * Error states use the theme's error color; loading states use the medium-emphasis
             * color.
             */
            override val topColor: ColorValue = AttrColor(R.attr.colorError)
            override val bottomText: TextValue? = null
            override val bottomColor: ColorValue? = null
        }

        data class LoadingBottom(
            override val id: Long,
            override val dataHolder: DataHolder.Gap,
        ) : GapModel() {
            /**
             * A bottom-side state: the top part stays hidden and carries no text or color.
             */
            override val isTopVisible: Boolean = false
            override val isBottomVisible: Boolean = true

            override val topText: TextValue? = null
            override val topColor: ColorValue? = null
            override val bottomText: TextValue = ResourceText(R.string.gap_comment_loading)
            override val bottomColor: ColorValue = AttrColor(R.attr.colorMediumEmphasis)
        }

        data class ErrorBottom(
            override val id: Long,
            override val dataHolder: DataHolder.Gap,
        ) : GapModel() {
            override val isTopVisible: Boolean = false
            override val isBottomVisible: Boolean = true

            override val topText: TextValue? = null
            override val topColor: ColorValue? = null
            override val bottomText: TextValue = ResourceText(R.string.gap_comment_error)
            override val bottomColor: ColorValue = AttrColor(R.attr.colorError)
        }

        /**
         * Declared in the sealed base body, so every variant shows the same gap text. Being
         * outside any constructor, it is not part of data-class equals, but hasSameContent does
         * compare it.
         */
        val text: TextValue = ResourceText(R.string.gap_comment_text)

        // Compares everything that is displayed; the data holder is left out.
        override fun hasSameContent(other: Any?): Boolean {
            if (this === other) return true
            // A LoadingTop and an ErrorTop with the same id fail here, so moving from loading to
            // error is treated as a content change.
            if (javaClass != other?.javaClass) return false
            other as GapModel
            if (id != other.id) return false
            if (text != other.text) return false
            if (isTopVisible != other.isTopVisible) return false
            if (bottomText != other.bottomText) return false
            if (bottomColor != other.bottomColor) return false
            if (isBottomVisible != other.isBottomVisible) return false
            if (topText != other.topText) return false
            if (topColor != other.topColor) return false
            return true
        }
    }

    /**
     * Rows that carry only an id. They keep the default content check, which compares the id and
     * the concrete class.
     */
    sealed class IdModel : CommentDisplayModel() {
        abstract override val id: Long

        data class Main(
            override val id: Long,
        ) : IdModel()

        data class Reply(
            override val id: Long,
        ) : IdModel()
    }
}
