package app.ui.snackbar;

public interface SnackBarHost {

    /**
     * Make a sign in snack bar view.
     *
     * @param text   text to show in snack bar.
     */

    void showSignInSnackBar(String text,String message);
    /**
     * Same as showSignInSnackBar, but also passes a source value along with the text and message.
     */
    void showSignInSnackBarWithSource(String text,String source, String message);

    void showNoInternetSnackBar();
    void showSnackBar(String text);
}
