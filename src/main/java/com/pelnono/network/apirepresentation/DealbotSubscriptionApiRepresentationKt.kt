/*
 * Adds toData, which converts an API subscription into a Subscription entirely through the
 * supplied mapper.
 */
package com.pelnono.network.apirepresentation

import data.Subscription
import mapper.SubscriptionApiRepresentationMapper

internal fun DealbotSubscriptionApiRepresentation.toData(
    subscriptionApiRepresentationMapper: SubscriptionApiRepresentationMapper,
): Subscription {
    return subscriptionApiRepresentationMapper.map(this)
}
