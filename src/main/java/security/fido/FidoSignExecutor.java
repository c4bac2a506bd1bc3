/*
 * Runs one sign request against the connected service. a() casts the supplied service and
 * completion source, wraps the completion source in a PendingIntentCallback, and passes that
 * callback together with the stored request to the service's i method. A ClassCastException is
 * thrown if other types are passed in.
 */
package security.fido;

import S4.k_2;

import T4.d_2;

import android.os.RemoteException;

import f5.r_2;

import m5.a1_2;
import m5.d1_2;

public final class FidoSignExecutor implements k_2 {
    public final FidoClient client;
public final r_2 request;

public FidoSignExecutor(FidoClient client, r_2 request) {
        this.client = client;
        this.request = request;
}

@Override
public final void a(Object serviceAPI, Object completionSource) throws RemoteException {
        final FidoClient fidoClient = client;
final r_2 signRequest = request;
final d_2 service = (a1_2) serviceAPI;
final w5.k_2 taskCompletionSource = (w5.k_2) completionSource;
final PendingIntentCallback callback = new PendingIntentCallback(fidoClient, taskCompletionSource);
        ((d1_2) service.D()).i(callback, signRequest);
        }
        }
