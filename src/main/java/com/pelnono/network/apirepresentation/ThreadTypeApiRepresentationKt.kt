/*
 * Checks a thread type id against ThreadType values and maps it to the value that has the same id.
 */
@file:JvmName("ThreadTypeApiRepresentationKt")

package com.pelnono.network.apirepresentation

import com.pelnono.presentation.thread.ThreadType

public fun ThreadTypeApiRepresentation.isValid(): Boolean {
  return ThreadType.values().any { it.id == this.id }
}

public fun ThreadTypeApiRepresentation.toData(): ThreadType {
  val id = this.id
  // An unknown id throws, so callers can call isValid first to avoid that.
  return ThreadType.values().find { it.id == id } ?: throw IllegalArgumentException(
    "Could not find ThreadType with id $id"
  )
}
