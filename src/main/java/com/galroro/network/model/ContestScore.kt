package com.galroro.network.model

import com.galroro.network.model.deals.User

class ContestScore {
    var score: String? = null
    var id: String? = null
    var rank: String? = null
    var user: User? = null

    // Two scores are the same entry when they belong to the same user.
    override fun equals(other: Any?): Boolean {
        // Compares only user ids when both sides have a user; otherwise falls back to identity.
        user?.let { u ->
            if (other is ContestScore && other.user != null) {
                return (u.id == other.user!!.id)
            }
        }
        return super.equals(other)
    }

    /**
     * When a user is set, this hash uses only the user id, matching equals; otherwise it mixes
     * score, id and rank.
     */
    override fun hashCode(): Int {
        user?.let { return it.id.hashCode() }
        // Kotlin hashCode on a null String gives 0, so a missing score does not throw.
        var result = score.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }
}
