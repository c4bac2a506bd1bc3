package com.pelnono.network.apirepresentation;

import models.ThreadFullAdditionalData;

import runtime.NullChecks;

public final class ThreadFullAdditionalDataApiRepresentationKt
{
    public static final ThreadFullAdditionalData toData(
        ThreadFullAdditionalDataApiRepresentation threadFullAdditionalDataApiRepresentation
    )
    {
        NullChecks.checkNotNullParameter(threadFullAdditionalDataApiRepresentation, "<this>");
        Boolean showSubmissionCsatSurvey = threadFullAdditionalDataApiRepresentation.getShowSubmissionCsatSurvey();
        // A missing flag maps to false, so an absent field never enables the survey.
        return new ThreadFullAdditionalData(showSubmissionCsatSurvey != null ? showSubmissionCsatSurvey.booleanValue() : false);
    }
}
