/*
 * Copies the three reply fields unchanged into the ReplyTo model.
 */
package com.pelnono.network.apirepresentation

import vh.ReplyTo

@Suppress("CheckInternal")
public fun ReplyToApiRepresentation.toData(): ReplyTo =
    ReplyTo(
        commentId = commentId,
        userId = userId,
        username = username
    )
