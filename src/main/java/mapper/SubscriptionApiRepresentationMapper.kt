/*
 * A single-method interface, so a lambda can supply the mapping.
 */
package mapper

import com.pelnono.network.apirepresentation.DealbotSubscriptionApiRepresentation
import data.Subscription

/** Turns the deal bot's subscription reply into the deal bot screen's model. */
fun interface SubscriptionApiRepresentationMapper {
    fun map(representation: DealbotSubscriptionApiRepresentation): Subscription
}
