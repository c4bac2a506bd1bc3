/*
 * An activity that hosts ThreadSubmissionCheckFragment in its content container and closes when
 * the view model's finishAction emits. Injection runs before super.onCreate, and androidInjector
 * serves fragment injection. On first creation it adds the fragment with a voucher-tab flag taken
 * from the launching intent. On recreation the fragment manager restores the fragment, and the
 * activity restores the saved title and recomputes the toolbar elevation. The view model lives in
 * the activity's store and is built by the injected factory.
 */
package com.pelnono.presentation.threadsubmission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.ActivityInjector
import injection.HasFragmentInjector
import javax.inject.Inject
import ru.pepper.R
import shared.SharedDependency
import submissioncheck.ThreadSubmissionCheckFragment
import submissioncheck.ThreadSubmissionCheckViewModel

class ThreadSubmissionCheckActivity : BaseActivity(R.layout.activity_thread_submission_check), HasFragmentInjector {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
  @Inject lateinit var sharedDependency: SharedDependency

  /**
   * Created lazily on first access, when ViewModelFactorySupplier reads viewModelFactory, so it
   * must not be touched before inject runs; its first use is the finishAction observer.
   */
  private val viewModel: ThreadSubmissionCheckViewModel by ViewModelLazy(viewModelClass = ThreadSubmissionCheckViewModel::class,
                                     storeProducer = ViewModelStoreSupplier(this),
                                     factoryProducer = ViewModelFactorySupplier())

  companion object {
    private const val EXTRA_SHOULD_START_ON_VOUCHER_TAB = "com.pelnono.presentation.extra:should_start_on_voucher_tab"
    private const val STATE_TITLE = "com.pelnono.presentation.state:title"
    private const val ARG_THREAD_SUBMISSION_SHOULD_START_ON_VOUCHER_TAB = "arg:should_start_on_voucher_tab"

    // CLEAR_TOP makes an existing instance in the task come forward, and the activities above it
    // are removed.
    fun createIntent(context: Context, shouldStartOnVoucherTab: Boolean): Intent = Intent(context, ThreadSubmissionCheckActivity::class.java)
      .putExtra(EXTRA_SHOULD_START_ON_VOUCHER_TAB, shouldStartOnVoucherTab)
      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate, so the injected fields are set before any saved fragments
    // are restored.
    ActivityInjector.inject(this)
    super.onCreate(savedInstanceState)

    if (savedInstanceState == null) {
      // If the extra or the extras are missing, this falls back to false.
      val shouldStartOnVoucherTab = this.intent.extras?.getBoolean(EXTRA_SHOULD_START_ON_VOUCHER_TAB) ?: false

      // The check fragment is shown with a flat toolbar, matching updateToolbarElevation.
      this.requireActionBar().elevation = 0.0f

      val transaction = this.supportFragmentManager.beginTransaction()
      transaction.add(R.id.activity_thread_submission_check_content, ThreadSubmissionCheckFragment().apply {
        arguments = bundleOf(ARG_THREAD_SUBMISSION_SHOULD_START_ON_VOUCHER_TAB to shouldStartOnVoucherTab)
      })
      transaction.commit()
    } else {
      // The restored fragments are already in the manager here, so the elevation follows whichever
      // fragment comes first.
      this.updateToolbarElevation()
      this.title = savedInstanceState.getString(STATE_TITLE)
    }

    // The observer is bound to this activity's lifecycle, so it stops on destroy.
    viewModel.finishAction.observe(this) { finish() }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putString(STATE_TITLE, title.toString())
    super.onSaveInstanceState(outState)
  }

  override fun androidInjector(): AndroidInjector<Any> = androidInjector

  /**
   * Only the first fragment is checked. The check fragment gives zero elevation; anything else, or
   * no fragment at all, uses the elevation from the theme's action bar style.
   */
  fun updateToolbarElevation() {
    val fragment = supportFragmentManager.fragments.getOrNull(0)

    if (fragment is ThreadSubmissionCheckFragment) {
      this.requireActionBar().elevation = 0.0f
    } else {
      val typedValue = TypedValue()
      // This resolves the actionBarStyle attribute to a style resource, and the elevation is then
      // read from that style, defaulting to 0 if it is absent.
      theme.resolveAttribute(R.attr.actionBarStyle, typedValue, true)
      val actionbarStyle = typedValue.resourceId

      this.requireActionBar().elevation = theme.obtainStyledAttributes(actionbarStyle, intArrayOf(R.attr.elevation)).getDimension(0, 0.0f)
    }
  }

  /**
   * Defers reading the lateinit factory until the view model is first created.
   */
  private inner class ViewModelFactorySupplier : () -> ViewModelProvider.Factory {
    override fun invoke() = viewModelFactory
  }
}
