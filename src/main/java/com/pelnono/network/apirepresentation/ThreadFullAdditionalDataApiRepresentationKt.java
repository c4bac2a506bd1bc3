/*
 * Converts the network representation of extra thread data into the app's ThreadFullAdditionalData
 * model through one static function.
 */
package com.pelnono.network.apirepresentation;

import models.ThreadFullAdditionalData;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadFullAdditionalDataApiRepresentationKt
{
    public static final ThreadFullAdditionalData toData(
        ThreadFullAdditionalDataApiRepresentation threadFullAdditionalDataApiRepresentation
    )
    {
        Intrinsics.checkNotNullParameter(threadFullAdditionalDataApiRepresentation, "<this>");
        Boolean showSubmissionCsatSurvey = threadFullAdditionalDataApiRepresentation.getShowSubmissionCsatSurvey();
        // A missing (null) showSubmissionCsatSurvey flag from the API becomes false, so the model
        // always gets a primitive boolean.
        return new ThreadFullAdditionalData(showSubmissionCsatSurvey != null ? showSubmissionCsatSurvey.booleanValue() : false);
    }
}
