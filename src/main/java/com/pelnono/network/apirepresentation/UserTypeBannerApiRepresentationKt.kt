/*
 * Checks a decoded banner and converts it into UserTypeBanner, flattening the display_information
 * fields onto the banner.
 */
package com.pelnono.network.apirepresentation

import il.DisplayTypes

import ji.UserTypeBanner

import mh.TimeProvider

fun UserTypeBannerApiRepresentation.isValid(): Boolean {
    // A banner is valid only when displayType exactly equals the name of some DisplayTypes id and
    // its display information also passes; the name list is rebuilt on each call.
    return (this.displayType in DisplayTypes.ids().map { DisplayTypes.nameOf(it) }) &&
        displayInformation.isValid()
}

/**
 * A missing expandedByDefault becomes false; destinations are converted with timeProvider only
 * when they are present.
 */
fun UserTypeBannerApiRepresentation.toData(
    timeProvider: TimeProvider,
): UserTypeBanner = UserTypeBanner(
    caption = this.caption,
    iconUrl = this.iconUrl,
    backgroundStyle = this.backgroundStyle,
    expandedByDefault = this.expandedByDefault ?: false,
    displayType = DisplayTypes.fromNameOrThrow(this.displayType),
    title = this.displayInformation.title,
    description = this.displayInformation.description,
    button1Text = this.displayInformation.button1Text,
    button1Destination = this.displayInformation.button1Destination?.toData(timeProvider),
    button2Text = this.displayInformation.button2Text,
    button2Destination = this.displayInformation.button2Destination?.toData(timeProvider),
    tag = this.displayInformation.tag,
)
