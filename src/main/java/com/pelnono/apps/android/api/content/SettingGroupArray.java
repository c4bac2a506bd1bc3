/*
 * Holds every group of the user's account settings as one list, fixed when constructed.
 */
package com.pelnono.apps.android.api.content;

import java.util.List;

/**
 * All the account settings of the user, group by group.
 */
public class SettingGroupArray {

    public final List<SettingGroup> groups;

    public SettingGroupArray(List<SettingGroup> groups) {
        this.groups = groups;
    }
}
