/*
 * Builds the row models of a thread list from loaded thread data and defines what each row hands
 * back when tapped. from picks Deal, Voucher or NonDeal by the thread's type, fills defaults for
 * missing values and puts the pin flag into the data holder. The adapter reads the shown fields
 * for display and passes the holder to its callbacks.
 */
package com.pelnono.presentation.thread.adapter.displaymodel

import com.pelnono.presentation.thread.ThreadType
import fm.DisplayItem
import wi.ThreadData

/**
 * A thread row of a list. Each kind carries a data holder that the row hands back to the view
 * model when it is tapped; only the shown fields take part in [isContentSame].
 */
sealed class ThreadDisplayModel : DisplayItem {

    /**
     * The adapter reads isPinned, saved and, for deals, the vote data from this holder.
     */
    abstract val dataHolder: ThreadDataHolder
    abstract val title: String
    abstract val commentCount: Int

    /** What every row gives back on a tap: the thread and whether it is pinned on the list. */
    interface ThreadDataHolder {
        val threadId: Long
        val type: ThreadType
        val isPinned: Boolean
    }

    /** A row that can be bookmarked. */
    interface SavableDataHolder : ThreadDataHolder {
        /**
         * Decides whether the row's bookmark button is selected and which label it shows.
         */
        val saved: Boolean
    }

    /**
     * Uses data-class equality, so every constructor property counts, including the id and the
     * whole data holder; e.g. previousVote going from null to 1 makes an otherwise identical row
     * differ.
     */
    override fun isContentSame(other: Any?): Boolean = this == other

    /**
     * Each kind is a sealed class with only Base inside, so a when over the three Base types
     * covers every row.
     */
    sealed class Deal : ThreadDisplayModel() {
        data class Base(
            override val id: Long,
            override val dataHolder: DataHolder,
            override val title: String,
            override val commentCount: Int,
            val temperature: Int,
            val price: String?,
            val merchantName: String?,
        ) : Deal() {
            /** [previousVote] is 1, -1 or null when the user has not voted. */
            data class DataHolder(
                override val threadId: Long,
                override val type: ThreadType,
                override val isPinned: Boolean,
                override val saved: Boolean,
                val canVote: Boolean,
                val previousVote: Int?,
                val dealUri: String,
            ) : SavableDataHolder
        }
    }

    sealed class Voucher : ThreadDisplayModel() {
        data class Base(
            override val id: Long,
            override val dataHolder: DataHolder,
            override val title: String,
            override val commentCount: Int,
            val temperature: Int,
            val code: String?,
        ) : Voucher() {
            data class DataHolder(
                override val threadId: Long,
                override val type: ThreadType,
                override val isPinned: Boolean,
                override val saved: Boolean,
            ) : SavableDataHolder
        }
    }

    /** Discussions and feedback threads: no votes, no link. */
    sealed class NonDeal : ThreadDisplayModel() {
        data class Base(
            override val id: Long,
            override val dataHolder: DataHolder,
            override val title: String,
            override val commentCount: Int,
            val groupName: String?,
        ) : NonDeal() {
            data class DataHolder(
                override val threadId: Long,
                override val type: ThreadType,
                override val isPinned: Boolean,
                override val saved: Boolean,
            ) : SavableDataHolder
        }
    }

    companion object {
        /** The row of [thread] by its type; [isPinned] for the threads pinned above the list. */
        fun from(thread: ThreadData.Info, isPinned: Boolean): ThreadDisplayModel {
            // A missing saved flag counts as not saved.
            val saved = thread.saved ?: false
            // Any type other than DEAL or VOUCHER becomes a NonDeal row.
            return when (thread.type) {
                // thread.id serves as both the row id and the holder's threadId; a missing canVote
                // becomes false and a missing temperature shows as 0°.
                ThreadType.DEAL -> Deal.Base(
                    thread.id,
                    Deal.Base.DataHolder(thread.id, thread.type, isPinned, saved,
                        thread.canVote ?: false, thread.previousVote, thread.dealUri),
                    thread.title, thread.commentCount, thread.temperatureRating ?: 0,
                    thread.price, thread.merchant?.name,
                )
                // Vouchers carry no vote data, so their holder keeps only the shared fields.
                ThreadType.VOUCHER -> Voucher.Base(
                    thread.id, Voucher.Base.DataHolder(thread.id, thread.type, isPinned, saved),
                    thread.title, thread.commentCount, thread.temperatureRating ?: 0, thread.code,
                )
                else -> NonDeal.Base(
                    thread.id, NonDeal.Base.DataHolder(thread.id, thread.type, isPinned, saved),
                    thread.title, thread.commentCount, thread.groupDisplaySummary,
                )
            }
        }
    }
}
