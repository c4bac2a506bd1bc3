/*
 * Draws the fullscreen image pager. The activity-scoped view model supplies the image urls and
 * snackbar events, and the composable reports the page in view back to it as imageUrl. Each page
 * loads its url with Glide into a classic ImageView. The download text either asks the view model
 * to save the current image or requests the storage permission.
 */
package com.pelnono.presentation.image

import android.Manifest
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import an.FullscreenImageListViewModel
import bm.SnackbarEvent
import com.bumptech.glide.Glide
import gj.hasPermission
import ru.pepper.R

/**
 * The images full screen, one a page, starting at [index]: the thread's images once loaded, else
 * [imageUrl] alone. [defaultResource] shows while an image loads or when it fails. The download
 * button saves the image in view, asking for the storage permission first where needed.
 */
@Composable
fun FullscreenImageContent(
    activity: FullscreenImageListActivity,
    imageUrl: String?,
    index: Int,
    defaultResource: Int,
) {
    // Remembered so recomposition repeats no lookup; keyed on the activity, ViewModelProvider
    // hands back the activity's own instance.
    val viewModel = remember { ViewModelProvider(activity, activity.viewModelFactory)[FullscreenImageListViewModel::class.java] }
    val loaded by viewModel.images.observeAsState()
    // An empty or not yet loaded list falls back to the single imageUrl, and with no url at all
    // the pager has no pages.
    val urls = loaded?.takeIf { it.isNotEmpty() } ?: listOfNotNull(imageUrl)
    // The start page is clamped into range: index 5 with three urls opens page 2, and with no urls
    // it opens page 0.
    val pagerState = rememberPagerState(initialPage = index.coerceIn(0, maxOf(urls.size - 1, 0))) { urls.size }
    val snackbarHostState = remember { SnackbarHostState() }
    val event by viewModel.snackbarMessage.observeAsState()
    val message = (event as? SnackbarEvent.Show)?.config?.message?.let { stringResource(it.resId) }

    // Reruns whenever the page or the url list changes, so imageUrl names the image in view; the
    // download button reads it from there.
    LaunchedEffect(pagerState.currentPage, urls) {
        viewModel.imageUrl = urls.getOrNull(pagerState.currentPage)
    }
    // Keyed on the event, so each new event shows its snackbar once. An event that is not a Show,
    // or carries no message, shows nothing.
    LaunchedEffect(event) {
        if (message != null) snackbarHostState.showSnackbar(message)
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
                update = { view ->
                    Glide.with(view).load(urls[page]).placeholder(defaultResource).error(defaultResource).into(view)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        Text(
            stringResource(R.string.fullscreen_image_download),
            color = Color.White,
            modifier = Modifier.align(Alignment.TopEnd).clickable {
                // With the permission granted, the current page's url is downloaded at once.
                // Otherwise the permission is requested under code 56 and this tap downloads
                // nothing.
                if (hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    viewModel.downloadImage(activity, viewModel.imageUrl)
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 56)
                }
            }.padding(16.dp),
        )
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
