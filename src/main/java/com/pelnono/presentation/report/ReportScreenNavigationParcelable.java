package com.pelnono.presentation.report;

import android.os.Parcelable;

/**
 * The screen the report flow shows; kept in the saved state so the flow resumes where it was.
 */
public interface ReportScreenNavigationParcelable extends Parcelable {
}
