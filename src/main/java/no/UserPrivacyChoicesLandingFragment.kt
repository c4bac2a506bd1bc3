/*
 * Shows the landing layout and passes taps on the accept button to the activity-scoped
 * DispatchViewModel.
 */
package no

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dispatch.DispatchViewModel
import javax.inject.Inject
import ru.pepper.R

/**
 * The privacy screen's first page: it explains what the app does with the user's data, and
 * accepting settles the privacy choices, which lets the privacy screen close.
 */
class UserPrivacyChoicesLandingFragment : Fragment(R.layout.fragment_user_privacy_choices_landing) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares one instance with the activity and its other fragments. It is
     * created lazily, on the first tap, through the injected factory.
     */
    private val viewModel: DispatchViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before anything reads the view
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.user_privacy_choices_accept).setOnClickListener {
            viewModel.accept()
        }
    }
}
