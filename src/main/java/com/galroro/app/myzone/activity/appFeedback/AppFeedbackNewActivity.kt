/*
 * Lets the user pick feedback questions, add a comment and send them, and offers a store rating
 * link. setupViews builds one CommonApi that reports back to this activity both as model callback
 * and as settings listener, then requests the question list, which onSuccess puts into the
 * FeedbackAdapter. The adapter calls submitFeedback, which checks the email when the user is
 * logged out, gathers device and app details into a parameter map and posts it through
 * updateSettings while a progress dialog shows. onSettingsUpdated or onSettingsError closes that
 * dialog, and on success the form is replaced by a confirmation card.
 */
package com.galroro.app.myzone.activity.appFeedback

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import analytics.AnalyticsHelper
import api.CommonApi
import app.network.api.ResponseCallback
import com.galroro.app.R
import com.galroro.app.common.activities.BaseActivity
import com.galroro.network.model.DDModel
import app.databinding2.FormBaseBinding
import app.network.ApiError
import logging.Logger
import app.login2.UiUtils
import app.util.AndroidUtils
import app.util.NetworkUtils
import app.util.StringUtils
import util.isValidEmail

class AppFeedbackNewActivity: BaseActivity(), View.OnClickListener, FeedbackAdapter.FeedbackItemListener, CommonApi.SettingsListener, ResponseCallback<DDModel> {
	
	companion object AppFeedbackCompanion {
		
		@JvmStatic
		fun start(context: Context) {
			context.startActivity(Intent(context, AppFeedbackNewActivity::class.java))
		}
	}
	
	private var presenter: CommonApi? = null
	
	private var progressDialog: Dialog? = null
	
	private var feedbackAdapter: FeedbackAdapter? = null
	
	private lateinit var binding: FormBaseBinding
	
	private var feedbackType: String? = null
	
	private fun loadFeedbackQuestions() {
		// The request code passed here is the one onSuccess matches to deliver the question list.
		presenter?.fetchUserStatus(296)
	}
	
	override fun getAnalyticsScreenLabel(): String {
		return "App Feedback"
	}
	
	override fun getLayoutId(): Int {
		return R.layout.activity_app_feedback_new
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.back_image -> {
				finish()
			}
			R.id.close_image -> {
				finish()
			}
			binding.submitButton.id -> {
				AnalyticsHelper.trackEvent("App Rating",
				        "out_click",
				        "Play Store Rating")

				// A market: URI throws ActivityNotFoundException when no app handles it, so the
				// catch opens the same listing over https instead.
				try {
					startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
				} catch (exception: ActivityNotFoundException) {
					startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
				}

				mPreferences.setRatingStatus(0)
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// The stub must hold a FormBaseBinding, and binding has to be set before setupViews and
		// any click or callback reads it.
		binding = ddLayoutBinding.contentStub.binding as FormBaseBinding
		
		setupViews()
	}
	
	private fun setupViews() {
		// Both result paths, the question list and the submit result, come back to this activity
		// through the one presenter.
		presenter = CommonApi().setModelCallback(this).setSettingsListener(this)
		
		binding.closeImage.setOnClickListener(this)
		binding.submitButton.setOnClickListener(this)
		binding.nameText.setOnClickListener(this)
		
		// The adapter starts with an empty list and is filled only once the questions arrive.
		feedbackAdapter = FeedbackAdapter(this, listOf(), mPreferences.getAppTheme(),
		        this)
		binding.itemList.adapter = feedbackAdapter
		
		loadFeedbackQuestions()
		
		// The email field is shown and watched only for logged-out users, who must supply an
		// address when submitting.
		if (mPreferences.isLoggedIn()) {
			binding.inputLayout.visibility = View.GONE
		} else {
			binding.inputLayout.visibility = View.VISIBLE
			addTextWatcher()
		}
	}
	
	override fun onSuccess(status: Int, response: DDModel, requestCode: Int) {
		when (requestCode) {
			296 -> {
				val questionsList = response.feedbackQuestions
				// A null or empty list leaves the adapter with its initial empty list.
				if (questionsList != null && questionsList.isNotEmpty()) {
					feedbackAdapter?.setFeedbackTypes(questionsList)
				}
			}
		}
	}
	
	override fun onEmpty(status: Int, requestCode: Int) {
		// Do nothing.
	}
	
	override fun onError(status: Int, message: String, exception: ApiError<*>, requestCode: Int) {
		showSnackBar(message)
	}
	
	override fun submitFeedback(questions: List<Int>, comment: String, feedbackType: String) {
		// Kept so onSettingsUpdated can hide the rating controls for the "Issues" type.
		this.feedbackType = feedbackType
		submitFeedback2(questions, comment, feedbackType)
	}
	
	/**
	 * When the list opens, clearImage is set GONE only after the hide animation ends so the
	 * animation stays visible. When it closes, the view is made VISIBLE as the show animation
	 * starts.
	 */
	override fun onExpandedChanged(open: Boolean) {
		if (open) {
			val animator: Animator = AnimatorInflater.loadAnimator(this, R.animator.feedback_icon_hide)
			animator.setTarget(binding.clearImage)
			animator.duration = 100
			animator.addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(p0: Animator) {
					// Do nothing.
				}

				override fun onAnimationEnd(p0: Animator) {
					binding.clearImage.visibility = View.GONE
				}

				override fun onAnimationCancel(p0: Animator) {
					// Do nothing.
				}

				override fun onAnimationStart(p0: Animator) {
					// Do nothing.
				}
			})
			animator.start()
		} else {
			val animator: Animator = AnimatorInflater.loadAnimator(this, R.animator.feedback_icon_show)
			animator.setTarget(binding.clearImage)
			animator.duration = 100
			animator.addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(p0: Animator) {
					// Do nothing.
				}

				override fun onAnimationEnd(p0: Animator) {
					// Do nothing.
				}

				override fun onAnimationCancel(p0: Animator) {
					// Do nothing.
				}

				override fun onAnimationStart(p0: Animator) {
					binding.clearImage.visibility = View.VISIBLE
				}
			})
			animator.start()
		}
	}
	
	private fun submitFeedback2(feedbackTypeIds: List<Int>, comment: String, feedbackType:String) {
		// With comment "Slow" and a network info value N, the message becomes "MESSAGE : Slow\n
		// NETWORK INFO : N". Without network info, only the first part is sent.
		var message = "MESSAGE : $comment"
        val networkInfo = NetworkUtils.getActiveNetworkInfo2(this)
        var networkInfoText = ""
        if (networkInfo != null) {
            networkInfoText = "\n NETWORK INFO : $networkInfo"
        }
		
		// Either failed check returns before the progress dialog and request, so nothing is sent
		// until a non-empty, well-formed address is entered.
		if (!mPreferences.isLoggedIn()) {
			Logger.logSubmit()
			val email = binding.inputEdit.text.toString()
			if (!StringUtils.isValidString(email)) {
				UiUtils.showInputError(binding.inputLayout, getString(R.string.feedback_email_required))
				showSnackBar(getString(R.string.feedback_email_missing))
				return
			} else if (!email.isValidEmail()) {
				UiUtils.showInputError(binding.inputLayout, getString(R.string.feedback_email_invalid))
				showSnackBar(getString(R.string.feedback_email_invalid))
				return
			}
		}
		
		val android_id = AndroidUtils.getDeviceId(this)
		var device_name = android.os.Build.DEVICE
		// DEVICE and MODEL are joined with no separator, so DEVICE "a1" and MODEL "B2" give
		// "a1B2".
		device_name = "$device_name${android.os.Build.MODEL}"
		val app_version = "7.00.31"
		val os = "Android"
		val os_version = android.os.Build.VERSION.SDK_INT.toString()
		val params = hashMapOf<String, String>()
		params["feedback_type"] = feedbackType
		message += networkInfoText
		params["message"] = message
		params["device_id"] = android_id
		params["device_name"] = device_name
		params["app_version"] = app_version
		params["os_version"] = os_version
		params["os"] = os
		params["feedback_app"] = getString(R.string.feedback_app_name)
		// List.toString gives bracketed text, so ids 3 and 7 are sent as "[3, 7]".
		params["feedback_question_ids"] = feedbackTypeIds.toString()
		if (!mPreferences.isLoggedIn()) params["email"] = binding.inputEdit.text.toString()
		// Both onSettingsUpdated and onSettingsError dismiss this dialog. presenter is non-null
		// here only because setupViews ran in onCreate.
		progressDialog = UiUtils.showProgressDialog(this)
		presenter!!.updateSettings(params)
	}

	private fun addTextWatcher() {
		binding.inputEdit.addTextChangedListener(object: TextWatcher {
			override fun afterTextChanged(p0: Editable?) {
				// Do nothing
			}

			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
				// Do nothing
			}

			// Validation runs on every keystroke and swaps the trailing icon between the invalid
			// and valid drawables.
			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
				val isInputValid = validateInput()
				if (!isInputValid) {
					binding.inputEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_invalid, 0)
				} else {
					binding.inputEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_valid, 0)
				}
			}

		})
	}

	private fun validateInput(): Boolean {
		// The trimmed text must be non-empty and a valid email. The error is cleared and disabled
		// before being set again, so each failed check re-applies the message.
		if (!StringUtils.isValidString(binding.inputEdit.text.toString().trim()) || !binding.inputEdit.text.toString().trim().isValidEmail()) {
			binding.inputLayout.error = null
			binding.inputLayout.isErrorEnabled = false
			binding.inputLayout.error = getString(R.string.feedback_email_invalid)
			binding.inputLayout.isErrorEnabled = true
			return false
		}

		binding.inputLayout.error = null
		binding.inputLayout.isErrorEnabled = false

		return true
	}
	
	/**
	 * Hides the question list, clear icon and email field and shows the confirmation card with its
	 * animation. For the "Issues" type, the rating button and nameText are hidden as well.
	 */
	override fun onSettingsUpdated() {
		UiUtils.dismissProgressDialog(this, progressDialog)
		binding.itemList.visibility = View.GONE
		binding.clearImage.visibility = View.GONE
		binding.inputLayout.visibility = View.GONE
		binding.cardView.visibility = View.VISIBLE
		if (feedbackType== "Issues") {
			binding.submitButton.visibility = View.GONE
			binding.nameText.visibility = View.GONE
		}
		val animation = AnimationUtils.loadAnimation(this, R.anim.feedback_sent)
		binding.logoImage.startAnimation(animation)
		AnalyticsHelper.trackEvent("Submit", "submit_app_feedback", getAnalyticsScreenLabel())
	}
	
	override fun onSettingsError(message: String?) {
		UiUtils.dismissProgressDialog(this, progressDialog)
		// A null or empty message dismisses the dialog without showing a snackbar.
		if (!message.isNullOrEmpty())
			showSnackBar(message)
	}
}
