/*
 * Maps API suggestion objects, one at a time or as a list, to ThreadKeywordSuggestion, under a
 * fixed JVM class name for Java callers.
 */
@file:JvmName("ThreadKeywordSuggestionApiRepresentationKt")

package com.pelnono.network.apirepresentation

import keywords.ThreadKeywordSuggestion

fun ThreadKeywordSuggestionApiRepresentation.toData(): ThreadKeywordSuggestion =
    ThreadKeywordSuggestion(
        hash,
        suggestedKeyword.label,
        suggestedKeyword.temperature,
        suggestedKeyword.instantEmail,
        subscribedKeyword?.let {
          // Built only when a subscribed keyword is present; it reuses the outer hash as
          // keywordHash and carries the remote id.
          ThreadKeywordSuggestion.SubscribedKeyword(
              keywordHash = hash,
              label = it.label,
              temperature = it.temperature,
              instantEmail = it.instantEmail,
              remoteId = it.id)
        },
        0)

/**
 * Keeps the input order, and an empty input gives an empty list.
 */
fun Iterable<ThreadKeywordSuggestionApiRepresentation>.toData(): List<ThreadKeywordSuggestion> =
    map(ThreadKeywordSuggestionApiRepresentation::toData)
