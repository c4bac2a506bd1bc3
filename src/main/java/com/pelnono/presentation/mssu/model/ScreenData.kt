/*
 * Sealed base, so every screen model is both Parcelable and an MssuDomainModel.
 */
package com.pelnono.presentation.mssu.model

import android.os.Parcelable
import model.MssuDomainModel

sealed class ScreenData : Parcelable, MssuDomainModel
