/*
 * Plain holder linking a User to an id and a prize string.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User

class Winners {
    var prizeWon: String? = null
    var id: Int = 0
    var user: User? = null
}
