/*
 * Shows a card offering login or sign-up, opened for a result under request code 294, and hands
 * the user's choice back to the caller. onCreate wires both buttons to this activity's onClick and
 * picks the close icon by theme; onClick writes the choice into the result intent and finishes.
 */
package com.galroro.app.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galroro.app.R
import com.galroro.app.common.activities.BaseActivity
import app.databinding2.ItemCardBinding

class AuthKnowMoreActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ItemCardBinding

    override fun getLayoutId(): Int = R.layout.layout_auth_card

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, AuthKnowMoreActivity::class.java)
            // The caller gets the choice in its onActivityResult under request code 294, with the
            // "authType" extra set to "login" or "signUp".
            activity.startActivityForResult(intent, 294)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ItemCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

        // Theme value 2 gets the white cross; every other value gets the regular cross.
        if (mPreferences.getAppTheme() == 2) {
            binding.closeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_cross_white
                )
            )
        } else {
            binding.closeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_cross
                )
            )
        }
    }

    // Returns the chosen auth type to the calling screen
    override fun onClick(v: View?) {
        val intent = Intent()
        // A null view or any other id matches no branch, so no result is set and the activity
        // stays open.
        when (v?.id) {
            R.id.primary_button -> {
                intent.putExtra("authType", "login")
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.secondary_button -> {
                intent.putExtra("authType", "signUp")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
