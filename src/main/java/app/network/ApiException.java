/*
 * A checked exception that carries only a message; ApiError uses it as the cause of cancellations.
 */
package app.network;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
