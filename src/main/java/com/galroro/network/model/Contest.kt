/*
 * Plain holder of contest data: type, images, name, workflow state, permalink, terms URL, share
 * text and the next question time in milliseconds.
 */
package com.galroro.network.model

class Contest {
    var contestType: String? = null
    var contestImages: ContestImages? = null
    var name: String? = null
    var workflowState: String? = null
    var permalink: String? = null
    var termsUrl: String? = null
    var shareContent: String? = null
    var nextQuestionTimeInMillis: Long = 0
}
