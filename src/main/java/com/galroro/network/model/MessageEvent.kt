/*
 * Message fields filled from a JSON response string.
 */
package com.galroro.network.model

import network.client.ApiServiceFactory

/**
 * A message parsed from a JSON response.
 */
class MessageEvent private constructor() {
  var message: String? = null
  var resultCode: Int = 0
  var btnText: String?= null
  var redirectUrl: String?= null
  var link: String?= null

  companion object {
    /**
     * The private constructor means instances come only from here, through the shared JSON
     * converter; keys missing from the JSON keep their defaults.
     */
    @JvmStatic
    fun getMessage(response: String): MessageEvent {
      return ApiServiceFactory.getJsonConverter().fromJson(response,
          MessageEvent::class.java)
    }
  }
}
