/*
 * Pulls the tracking pixel URL string out of its API representation; a null URL is passed on as
 * null, so callers must handle a missing pixel.
 */
package com.pelnono.network.apirepresentation;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingPixelUrlApiRepresentationKt
{
    public static final String toData(TrackingPixelUrlApiRepresentation trackingPixelUrlApiRepresentation)
    {
        Intrinsics.checkNotNullParameter(trackingPixelUrlApiRepresentation, "<this>");
        String pixelUrl = trackingPixelUrlApiRepresentation.getPixelUrl();
        if (pixelUrl == null) {
            return null;
        }
        return pixelUrl;
    }
}
