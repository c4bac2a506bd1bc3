/*
 * Client for the API registered as "Fido.FIDO2_API" that produces sign intents. getSignIntent
 * wraps a FidoSignExecutor for the request in a task call, sets the number 5407 on the builder,
 * and returns a task that completes with a PendingIntent once PendingIntentCallback reports back.
 */
package security.fido;

import R4.a_2;
import R4.e_2;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.d_2;

import f5.r_2;

import m5.Z0_2;

import w5.j;

public class FidoClient extends e_2<a_2.d_2.c_2> {
    private static final a_2.g CLIENT_KEY = new a_2.g();
    private static final a_2<a_2.d_2.c_2> API
            = new a_2<>("Fido.FIDO2_API" , new Z0_2(), CLIENT_KEY);

    @Deprecated
    public FidoClient(@NonNull Activity activity) {
        super(activity, API, a_2.d_2.e, new S4.a_2());
    }

    public @NonNull j<PendingIntent> getSignIntent(@NonNull r_2 request) {
        return j(d_2.b()
                .b(new FidoSignExecutor(this, request))
                .e(5407)
                .a());
    }
}
