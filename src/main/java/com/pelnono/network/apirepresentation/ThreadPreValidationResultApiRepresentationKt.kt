/*
 * Turns the parsed pre-validation response into the app's PreValidationResult. isValid checks that
 * the result value and the fields it needs agree. toData relies on that check, because it
 * dereferences those fields with !! and calls error() for unknown results, so callers should call
 * isValid first. fromValues builds each button state from a text, an optional link and a pixel
 * URL.
 */
@file:JvmName("ThreadPreValidationResultApiRepresentationKt")

package com.pelnono.network.apirepresentation

import com.pelnono.network.apirepresentation.ThreadPreValidationResultApiRepresentation.Companion.VALUE_BUTTON_BEHAVIOR_DESTINATION
import com.pelnono.network.apirepresentation.ThreadPreValidationResultApiRepresentation.Companion.VALUE_RESULT_INVALID
import com.pelnono.network.apirepresentation.ThreadPreValidationResultApiRepresentation.Companion.VALUE_RESULT_VALID
import yi.UserFlagsProvider
import ul.NumberFormatter
import link.Link
import navigation.LinkWrapper
import mh.TimeProvider
import ui.ActionButton.ButtonState
import validation.PreValidationResult

/**
 * Example: link null with text "OK" gives TextButtonState("OK", onClickPixelUrl), and a non-null
 * link gives LinkButtonState. The pixel URL is kept in both cases.
 */
fun ButtonState.ButtonStateFactory.fromValues(
    text: String,
    link: Link?,
    onClickPixelUrl: String?
): ButtonState {
    return link
        ?.let { ButtonState.LinkButtonState(text, it, onClickPixelUrl) }
        ?: ButtonState.TextButtonState(text, onClickPixelUrl)
}

/**
 * Example: result "invalid" with button1Behavior "destination" and button1Destination null gives
 * false, and result "valid" with destination null gives false too.
 */
fun ThreadPreValidationResultApiRepresentation.isValid(): Boolean {
    return if (result == VALUE_RESULT_VALID) {
        destination != null
    } else if (result == VALUE_RESULT_INVALID) {
        // A null screenInfo skips run, and the elvis turns that into false.
        screenInfo?.run {
            // Any behavior other than "destination" passes without needing a destination.
            val isButton1DefinitionValid = button1Behavior != VALUE_BUTTON_BEHAVIOR_DESTINATION ||
                button1Destination != null
            val isButton2DefinitionValid = button2Behavior != VALUE_BUTTON_BEHAVIOR_DESTINATION ||
                button2Destination != null

            isButton1DefinitionValid && isButton2DefinitionValid
        }
            ?: false
    } else {
        // Unrecognised result values would make toData() throw, so this yields false.
        false
    }
}

fun ThreadPreValidationResultApiRepresentation.toData(
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    numberFormatter: NumberFormatter
): PreValidationResult {
    val result = when (result) {
        // Throws if destination is null; isValid returning true rules that out.
        VALUE_RESULT_VALID -> PreValidationResult.Valid(destination!!.toData(timeProvider))
        // A button's link comes from its destination regardless of its behavior string, so a
        // destination sent with another behavior still yields a LinkButtonState.
        VALUE_RESULT_INVALID -> screenInfo!!.run {
            PreValidationResult.Invalid(
                header = headerTitle,
                image = image,
                title = title,
                description = description,
                threads = threads?.toData(numberFormatter, userFlagsProvider),
                button1State = ButtonState.fromValues(
                    text = button1Text,
                    link = button1Destination?.toData(timeProvider)
                        ?.let { LinkWrapper.fromDestination(it) },
                    onClickPixelUrl = button1OnClickPixelUrl
                ),
                button2State = ButtonState.fromValues(
                    text = button2Text,
                    link = button2Destination?.toData(timeProvider)
                        ?.let { LinkWrapper.fromDestination(it) },
                    onClickPixelUrl = button2OnClickPixelUrl
                ),
                screenViewPixelUrl = screenViewPixelUrl
            )
        }
        else -> error("This API representation is invalid!")
    }

    return result
}
