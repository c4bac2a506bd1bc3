/*
 * Pairs a feedback type with its questions; the list defaults to empty rather than null.
 */
package com.galroro.network.model

class FeedbackQuestions {
    var feedbackType: String? = null
    var questions: List<Question> = kotlin.collections.emptyList<com.galroro.network.model.Question>()
}
