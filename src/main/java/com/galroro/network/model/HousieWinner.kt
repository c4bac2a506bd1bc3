/*
 * Holds a winner's id and the prize, as a number and as text.
 */
package com.galroro.network.model

class HousieWinner {
    var id: Int = 0
    var prize: Int = 0
    var prizeText: String? = null
}
