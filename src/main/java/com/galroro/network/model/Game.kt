/*
 * Holds a game entry that may carry a housie game, contest or giveaway, plus source, type, URL,
 * image and price strings.
 */
package com.galroro.network.model

class Game {
    var housieGame: HousieGame? = null
    var contest: Contest? = null
    var giveaway: Giveaway? = null
    var source: String? = null
    var type: String? = null
    var url: String? = null
    var spinWheel: String? = null
    var ticTacToe: String? = null
    var image: String? = null
    var price: String? = null
}
