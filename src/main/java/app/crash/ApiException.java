/*
 * Checked exception whose no-argument constructor always sets the message "No record found".
 */
package app.crash;

public class ApiException extends Exception {

    public ApiException() {
        super("No record found");
    }
}
