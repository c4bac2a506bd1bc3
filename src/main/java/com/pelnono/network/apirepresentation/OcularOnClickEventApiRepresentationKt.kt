/*
 * Returns true only if eventData parses as a JSON object; otherwise it logs the JSONException at
 * error level and returns false.
 */
package com.pelnono.network.apirepresentation

import bs.LogLevel
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

internal fun OcularOnClickEventApiRepresentation.isValid(): Boolean {
  return try {
    JSONObject(eventData)
    true
  } catch (e: JSONException) {
    Logger.log(LogLevel.ERROR, OcularOnClickEventApiRepresentation.TAG, e)
    false
  }
}
