/*
 * Shows an information screen whose text links and button each open WebViewActivity on a URL taken
 * from string resources. onCreate takes the content binding from the base layout, sets the toolbar
 * title, then has setupViews route every tappable view to the single onClick handler, which maps
 * the tapped view's ID to a URL.
 */
package com.galroro.app.myzone.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.galroro.app.R
import com.galroro.app.common.activities.BaseActivity
import com.galroro.app.util.chrometabs.WebViewActivity
import app.databinding2.MainContentBinding

class AboutUsNewActivity: BaseActivity(), View.OnClickListener {
	
	companion object AboutUsCompanion {
		
		@JvmStatic
		fun start(context: Context) {
			context.startActivity(Intent(context, AboutUsNewActivity::class.java))
		}
	}
	
	private var binding: MainContentBinding? = null
	
	override fun getAnalyticsScreenLabel(): String {
		return "About Us"
	}
	
	override fun getLayoutId(): Int {
		return R.layout.activity_about_us
	}
	
	override fun onClick(view: View?) {
		val webViewIntent = Intent(this, WebViewActivity::class.java)
		webViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		
		// Labels and texts are paired so that both views of a pair lead to the same URL, and the
		// view ID decides which string resource goes under the "extra.url" key.
		when (view?.id) {
			R.id.status_text, R.id.first_tint_label -> {
				webViewIntent.putExtra("extra.url", getString(R.string.about_platform_terms_url))
			}
			R.id.second_tint_label, R.id.info_text -> {
				webViewIntent.putExtra("extra.url", getString(R.string.about_platform_privacy_url))
			}
			R.id.main_content_detail_text, R.id.third_tint_label -> {
				webViewIntent.putExtra("extra.url", getString(R.string.about_platform_guidelines_url))
			}
			R.id.main_content_action_button -> {
				webViewIntent.putExtra("extra.url", getString(R.string.about_platform_website_url))
			}
		}
		
		startActivity(webViewIntent)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// The content stub must hold a MainContentBinding or this cast throws, and setupViews
		// relies on binding being set here first.
		binding = ddLayoutBinding.contentStub.binding as MainContentBinding
		setToolbarWithoutLogo(binding?.toolbarBinding?.toolbar, getString(R.string.about_platform_title), true)
		
		setupViews()
	}
	
	private fun setupViews() {
		// The same literal is sent as app_version when feedback is submitted from
		// AppFeedbackNewActivity.
		binding?.subtitleText?.text = "7.00.31"
		
		// Add the listeners
		binding?.firstTintLabel?.setOnClickListener(this)
		binding?.statusText?.setOnClickListener(this)
		
		binding?.thirdTintLabel?.setOnClickListener(this)
		binding?.detailText?.setOnClickListener(this)
		
		binding?.secondTintLabel?.setOnClickListener(this)
		binding?.infoText?.setOnClickListener(this)
		
		binding?.actionButton?.setOnClickListener(this)
	}
	
	/**
	 * Returning true keeps the options menu enabled while adding no items to it.
	 */
	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		// Do nothing
		return true
	}
}
