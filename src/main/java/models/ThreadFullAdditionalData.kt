package models

/** What comes with a thread besides its data. */
data class ThreadFullAdditionalData(val showSubmissionCsatSurvey: Boolean)
