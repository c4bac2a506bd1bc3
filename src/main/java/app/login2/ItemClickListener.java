/*
 * Receives the tapped view from ClickBinder when an item control is clicked.
 */
package app.login2;

import android.view.View;

public interface ItemClickListener {

    void onClick(View view);
}
