/*
 * Reports the result of a credential fetch, passing an id and password either way.
 */
package app.login2;

public interface CredentialCallback {

    public void onFetchCredentialSuccess(String id, String password);

    public void onFetchCredentialFailure(String id, String password);

}
