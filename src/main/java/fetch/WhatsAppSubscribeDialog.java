/*
 * Asks CommonApi for the subscription number and passes it on to a listener that was set
 * beforehand through the chaining setter.
 */
package fetch;

import api.CommonApi;

/**
 * Fetches the WhatsApp number that deal updates are subscribed through and hands it to the
 * listener; an empty number when the request fails.
 */
public class WhatsAppSubscribeDialog {

    /** Receives the subscription number. */
    public interface OnNumberSubmittedListener {
        void onNumberSubmitted(String number);
    }

    /**
     * This may stay null; show then still fetches the number but hands it to no one.
     */
    private OnNumberSubmittedListener listener;

    public WhatsAppSubscribeDialog setOnNumberSubmittedListener(OnNumberSubmittedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the request; the listener is called once the number arrives. */
    public void show() {
        // A new CommonApi is created on each call, so every show starts its own request.
        new CommonApi().setMobileNumberListener(number -> {
            if (listener != null) {
                listener.onNumberSubmitted(number);
            }
        }).fetchMobileNumber();
    }
}
