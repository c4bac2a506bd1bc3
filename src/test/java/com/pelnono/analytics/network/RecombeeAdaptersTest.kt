/*
 * Checks the Moshi adapters of three interaction request bodies: a rating read without
 * cascadeCreate gets true, a null recommId is written out when the adapter serializes nulls, and a
 * bookmark or cart body with a missing or null id fails to read with JsonDataException.
 */
package com.pelnono.analytics.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The Recombee interaction adapters: the defaulted cascadeCreate, the optional recommId, the required ids. */
class RecombeeAdaptersTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun absentCascadeCreateTakesItsDefaultAndNullRecommIdIsWritten() {
        val adapter = moshi.adapter(RecombeeAddRatingApiRepresentation::class.java)
        val rating = adapter.fromJson("""{"userId":"u1","itemId":"101","timestamp":1700000000,"rating":1}""")!!
        // Constructor order is userId, itemId, timestamp, cascadeCreate, rating, recommId, so the
        // absent cascadeCreate shows as true and the absent recommId as null.
        assertEquals(RecombeeAddRatingApiRepresentation("u1", "101", 1700000000L, true, 1, null), rating)
        assertEquals(
            """{"userId":"u1","itemId":"101","timestamp":1700000000,"cascadeCreate":false,"rating":1,"recommId":null}""",
            adapter.serializeNulls().toJson(rating.copy(cascadeCreate = false))
        )
    }

    @Test
    fun aMissingOrNullIdIsRefused() {
        val bookmark = moshi.adapter(RecombeeAddBookmarkApiRepresentation::class.java)
        assertThrows(JsonDataException::class.java) { bookmark.fromJson("""{"itemId":"101","timestamp":1}""") }
        val cart = moshi.adapter(RecombeeAddToCartApiRepresentation::class.java)
        assertThrows(JsonDataException::class.java) { cart.fromJson("""{"userId":"u1","itemId":null,"timestamp":1}""") }
    }
}
