/*
 * Turns API badge users into domain BadgeUser values, converting the earned time from seconds to
 * milliseconds.
 */
@file:JvmName("BadgeUserApiRepresentationKt")

package com.pelnono.network.apirepresentation

import model.BadgeUser
import java.util.concurrent.TimeUnit

fun BadgeUserApiRepresentation.toData(): BadgeUser {
	// TimeUnit.SECONDS.toMillis(1) is 1000, so an earned value of 1500 seconds becomes 1,500,000
	// ms.
	return BadgeUser(
		id = this.id,
		level = this.level,
		earnedDateInMillis = this.earnedDateInSeconds * TimeUnit.SECONDS.toMillis(1)
	)
}

fun Iterable<BadgeUserApiRepresentation>.toData(): List<BadgeUser> {
	// Every element is kept, in order.
	return map { userBadgeApiRepresentation -> userBadgeApiRepresentation.toData() }
}
