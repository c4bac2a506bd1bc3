/*
 * Holds one mutable flag, isActive, which is true unless the caller passes false.
 */
package com.galroro.network.model.chat.models

class ChatHeadModel (var isActive: Boolean = true)
