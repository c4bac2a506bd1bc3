package com.pelnono.searchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView as AppCompatSearchView

/** The search field of the threads app's toolbars. */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.searchViewStyle
) : AppCompatSearchView(context, attrs, defStyleAttr)
