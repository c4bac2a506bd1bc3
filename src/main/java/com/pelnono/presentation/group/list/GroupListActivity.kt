/*
 * Shows a GroupListFragment for one Section, which is read from a required intent extra. onCreate
 * injects dependencies, maps the section to a title and enables the up arrow. Only on a fresh
 * start does it add the fragment, passing the section value as an argument; after recreation the
 * fragment manager restores the fragment. The injected DispatchingAndroidInjector is returned by
 * androidInjector so fragments can be injected.
 */
package com.pelnono.presentation.group.list

import android.os.Bundle
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import grouplist.GroupListFragment
import injection.ActivityInjector
import injection.HasFragmentInjector
import javax.inject.Inject
import ru.pepper.R
import section.Section

public class GroupListActivity : BaseActivity(R.layout.activity_group_list), HasFragmentInjector {

  private lateinit var fragment: GroupListFragment

  @Inject public lateinit var androidInjector: DispatchingAndroidInjector<Any>

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so injected fields are set before the base class and
    // any restored fragments use them.
    ActivityInjector.inject(this)

    super.onCreate(savedInstanceState)

    // A missing extra throws IllegalStateException, and a value that matches no Section's value
    // throws IllegalArgumentException.
    val section: Section =
        intent
            .getStringExtra("com.pelnono.presentation.extra:section_value")
            ?.let { rawValue ->
              Section.values().find { it.value == rawValue }
                  ?: throw IllegalArgumentException("Could not find Section with value $rawValue")
            }
            ?: throw IllegalStateException("Missing extra: com.pelnono.presentation.extra:section_value")

    val titleId: Int =
        when (section) {
          Section.DEALS -> R.string.activity_title_group_list_deals
          Section.DISCUSSIONS -> R.string.activity_title_group_list_discussions
        }
    setTitle(titleId)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    if (savedInstanceState == null) {
      fragment = GroupListFragment().apply {
        arguments = Bundle(1).apply { putString("arg:section_value", section.value) }
      }

      supportFragmentManager
          .beginTransaction()
          .add(R.id.activity_group_list_content, fragment)
          .commit()
    }
  }

  /** The up arrow goes back to the screen that opened the list. */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressedDispatcher.onBackPressed()
    return true
  }

  override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
