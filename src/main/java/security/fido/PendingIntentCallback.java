/*
 * Receives a status and a PendingIntent in J and hands both to o_2.a, together with the completion
 * source held since construction.
 */
package security.fido;

import S4.o_2;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import m5.b1_2;

import w5.k_2;

final class PendingIntentCallback extends b1_2 {
    final k_2 callback;

    PendingIntentCallback(FidoClient client, k_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void J(Status status, PendingIntent pendingIntent) throws RemoteException {
        o_2.a(status, pendingIntent, callback);
    }
}
