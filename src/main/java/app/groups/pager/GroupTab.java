/*
 * Bundles one page's fragment, list type and title string resource in final package-private fields
 * that the pager adapter reads directly.
 */
package app.groups.pager;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * One page of a groups pager: the page's fragment, the list type it shows and its tab title.
 */
public class GroupTab {

    final Fragment fragment;
    final String type;
    @StringRes
    final int titleRes;

    public GroupTab(Fragment fragment, String type, @StringRes int titleRes) {
        this.fragment = fragment;
        this.type = type;
        this.titleRes = titleRes;
    }
}
