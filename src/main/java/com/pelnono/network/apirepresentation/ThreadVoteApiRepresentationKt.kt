/*
 * A vote response is valid exactly when its thread's isValid() says so.
 */
@file:JvmName("ThreadVoteApiRepresentationKt")

package com.pelnono.network.apirepresentation

val ThreadVoteApiRepresentation.isValid
    get() = thread.isValid()
