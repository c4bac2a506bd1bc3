/*
 * Shows a fullscreen image screen in Compose, driven by extras on the launching intent: an image
 * URL, an optional thread id, a selected index and a placeholder drawable. Injection fills the
 * Dagger fields first, and the lazily created view model then uses the injected factory. If a
 * thread id is present, the view model loads it before the content is set. A storage permission
 * result either starts a download of the view model's image URL or posts a denial snackbar through
 * the view model.
 */
package com.pelnono.presentation.image

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bm.SnackbarEvent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import an.FullscreenImageListViewModel
import e7.getInteger
import e7.getNumber
import gj.hasPermission
import gn.SnackbarConfig
import gn.TextResource
import androidx.compose.material3.Scaffold
import injection.HasFragmentInjector
import ru.pepper.R
import injection.ActivityInjector
import javax.inject.Inject

/**
 * 全屏图片列表 Activity
 */
class FullscreenImageListActivity : AppCompatActivity(), HasFragmentInjector {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<FullscreenImageListViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything reads viewModel, because the lazy delegate reads the lateinit
        // viewModelFactory, which would throw if it were still unset.
        ActivityInjector.inject(
            this
        )
        super.onCreate(savedInstanceState)

        val intentExtras = intent.extras
        val imageUrl = intentExtras?.getString("com.pelnono.presentation.extra:image_url")
        // The thread id is optional. Without it no load call is made, and the screen relies on the
        // image URL alone.
        val threadId = intent.getNumber("com.pelnono.presentation.extra:thread_id")
        if (threadId != null) {
            viewModel.load(threadId.toLong())
        }

        // 初始化显示图片下标, 未设置则 0
        val initialIndex = intent.getInteger("com.pelnono.presentation.extra:selected_index") ?: DEFAULT_VALUE
        // A missing placeholder extra falls back to R.drawable.placeholder_image.
        val defaultResource = intent.getInteger("com.pelnono.presentation.extra:placeholder")
            ?: R.drawable.placeholder_image

        setContent {
            Scaffold {
                FullscreenImageContent(
                    activity = this,
                    imageUrl = imageUrl,
                    index = initialIndex,
                    defaultResource = defaultResource
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Checks the permission's current state with hasPermission rather than reading
        // grantResults. Any other outcome posts the permission-denied snackbar.
        if (requestCode == 56 &&
            hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            viewModel.downloadImage(this, viewModel.imageUrl)
        } else {
            viewModel.snackbarMessage.value =
                SnackbarEvent.Show(SnackbarConfig(message = TextResource(R.string.snackbar_permission_denied)))
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun androidInjector(): AndroidInjector<Any> =
        androidInjector

    /**
     * Puts only the image URL on the intent, so a screen started here loads no thread, shows index
     * 0 and uses the default placeholder.
     */
    object Launcher {
        @JvmStatic
        fun launch(context: Context, imageUrl: String) {
            Intent(context, FullscreenImageListActivity::class.java).run {
                putExtra("com.pelnono.presentation.extra:image_url", imageUrl)
                context.startActivity(this)
            }
        }
    }
}
