/*
 * Maps network badge ids to domain BadgeId values and drops invalid ones.
 */
@file:JvmName("BadgeIdApiRepresentationKt")

package com.pelnono.network.apirepresentation

import badge.BadgeId

fun BadgeIdApiRepresentation.toData(): BadgeId? {
	// Any id of -1 or lower gives null, so -1 → null and 0 → BadgeId(0).
	return if (this.id > -1) {
		BadgeId(value = this.id)
	} else {
		null
	}
}

fun Iterable<BadgeIdApiRepresentation>.toData(): List<BadgeId> {
	return mapNotNull { badgeApiRepresentation ->
		badgeApiRepresentation.toData()
	}
}
