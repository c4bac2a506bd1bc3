/*
 * Plain giveaway model with HTML text blocks, available tickets and a start and end time.
 */
package com.galroro.network.model

class Giveaway {
    var id: Int = 0
    var name: String? = null
    var descriptionHtml: String? = null
    var instructionsHtml: String? = null
    var termsAndConditionsHtml: String? = null
    var availableTickets: Int = 0
    var endTimeInMillis: String? = null
    var startTimeInMillis: Long = 0
}
