/*
 * Hosts the user privacy choices screens in one content container, showing the landing fragment on
 * a fresh launch and on each new intent. Injection runs first, then the lazily built view model
 * has its dispatch events observed. After recreation, only the toolbar state is worked out again.
 */
package com.pelnono.presentation.userprivacychoices

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import cf.DispatchObserver
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import injection.HasFragmentInjector
import dispatch.DispatchViewModel
import no.UserPrivacyChoicesLandingFragment
import ru.pepper.R
import injection.ActivityInjector

class UserPrivacyChoicesActivity :
    BaseActivity(R.layout.activity_user_privacy_choices),
    HasFragmentInjector {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Built on first access from the injected factory, so it must not be read before injection or
     * the lateinit factory is still unset.
     */
    private val viewModel: DispatchViewModel by ViewModelLazy(
        DispatchViewModel::class,
        ViewModelStoreProvider(this),
        { viewModelFactory }
    )
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before the rest of onCreate
        // uses them.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragments itself, so only the toolbar
        // state is rebuilt here.
        if (savedInstanceState == null) showLandingFragment() else updateTitleVisibility()
        viewModel.dispatch.observe(this, DispatchObserver(this, 10))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showLandingFragment()
    }

    fun showLandingFragment() {
        supportFragmentManager.commit {
            replace(
                R.id.activity_user_privacy_choices_content,
                UserPrivacyChoicesLandingFragment(),
                "UserPrivacyChoicesLandingFragment"
            )
            // A call made while content is already shown adds a back stack entry, so repeated new
            // intents stack further landing entries.
            if (supportFragmentManager.findFragmentById(R.id.activity_user_privacy_choices_content) != null) {
                addToBackStack(null)
            }
        }
        // The landing fragment is shown with the toolbar hidden.
        this@UserPrivacyChoicesActivity.toolbar().visibility = View.GONE
    }

    fun updateTitleVisibility() {
        // Takes the last fragment in the manager's list as the visible one; with none it is null
        // and falls to the hidden case.
        val currentFragment: Fragment? = supportFragmentManager.fragments.lastOrNull()
        when(currentFragment?.tag) {
            "UserPrivacyChoicesOptionsFragment" -> {
                toolbar().visibility = View.VISIBLE
                setTitle(R.string.fragment_user_privacy_choices_options_title)
            }
            else -> toolbar().visibility = View.GONE
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = this.androidInjector
}
