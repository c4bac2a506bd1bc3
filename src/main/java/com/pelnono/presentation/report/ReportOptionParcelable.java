package com.pelnono.presentation.report;

import android.os.Parcelable;

/**
 * One choice of the report flow's first screen: a one-step option sends the report at once, a
 * two-step option asks for more information first.
 */
public abstract class ReportOptionParcelable implements Parcelable {
}
