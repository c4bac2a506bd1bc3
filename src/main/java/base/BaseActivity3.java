/*
 * Gives screens the toolbar-and-content layout with the toolbar's up arrow shown, and turns a tap
 * on that arrow into the same back step a back press takes.
 */
package base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import ru.pepper.R;

/**
 * Base of the screens that show one piece of content under a toolbar: the layout has the toolbar
 * and a container R.id.content where the screen adds its fragment; the toolbar's up arrow goes
 * back.
 */
public class BaseActivity3 extends BaseActivity {

    public BaseActivity3() {
        super(R.layout.activity_toolbar_content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives its up arrow; returning true marks the
        // tap handled, so the base class does not act on it too.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
