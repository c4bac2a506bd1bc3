package com.pelnono.presentation.report;

import android.os.Parcelable;

/**
 * What is reported: a thread or a comment.
 */
public interface ReportOriginParcelable extends Parcelable {
}
