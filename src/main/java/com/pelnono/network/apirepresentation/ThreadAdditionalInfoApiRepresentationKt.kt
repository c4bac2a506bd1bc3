/*
 * Maps the wire representation into the ThreadAdditionalInfo model and checks it for validity.
 */
@file:JvmName("ThreadAdditionalInfoApiRepresentationKt")

package com.pelnono.network.apirepresentation

import java.util.concurrent.TimeUnit
import mh.TimeProvider
import richcontent.RichContentParser
import thread.ThreadAdditionalInfo
import yi.UserFlagsProvider

/**
 * Validity depends only on the nested poster; none of this entry's own fields are checked.
 */
internal fun ThreadAdditionalInfoApiRepresentation.isValid(): Boolean = user.isValid()

/**
 * Absent flags default to no edit, like allowed and not liked; timestamps become milliseconds, so
 * 1500 seconds gives 1500 * 1000 = 1500000.
 */
internal fun ThreadAdditionalInfoApiRepresentation.toData(
	timeProvider: TimeProvider,
	userFlagsProvider: UserFlagsProvider,
	parentId: Long,
	richContentParser: RichContentParser
): ThreadAdditionalInfo = ThreadAdditionalInfo(
	id = id,
	user = user.toData(timeProvider, userFlagsProvider),
	canEdit = canEdit ?: false,
	canLike = canLike ?: true,
	content = richContentParser.parse(raw = content, postId = id, postType = 2, parentPostId = parentId),
	liked = liked ?: false,
	likes = likes,
	status = status,
	createdDateEpochInMilliseconds = createdDateInSeconds * TimeUnit.SECONDS.toMillis(1),
	updatedDateEpochInMilliseconds = updatedDateInSeconds * TimeUnit.SECONDS.toMillis(1)
)
