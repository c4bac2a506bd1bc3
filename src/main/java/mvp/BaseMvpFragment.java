/*
 * Ties a presenter's lifetime to the fragment: onCreate makes it once, onViewCreated attaches the
 * fragment as its view, and onDestroyView detaches it. The presenter outlives each view
 * recreation, so one presenter can see several attach and detach pairs.
 */
package mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.Presenter;

/**
 * A fragment that is the view (V) of a presenter (P). The presenter is made once, when the
 * fragment is created (createAdapter), and works for the fragment from the moment its views exist
 * until they are destroyed.
 */
public abstract class BaseMvpFragment<P extends Presenter<V>, V> extends Fragment {

    private P presenter;

    /** Makes the fragment's presenter. */
    @NonNull
    public abstract P createAdapter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createAdapter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses must implement V; the cast is unchecked, so a mismatch fails later rather
        // than here.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super lets the presenter release the view while the views still exist.
        presenter.detachView();
        super.onDestroyView();
    }

    /** Opens the log-in screen; nothing by default. */
    public void redirectToLogin() {
    }
}
