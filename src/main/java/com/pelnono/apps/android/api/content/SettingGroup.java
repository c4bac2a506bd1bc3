/*
 * Holds one group of account settings as a list, set once by the constructor.
 */
package com.pelnono.apps.android.api.content;

import java.util.List;

/**
 * Account settings shown together.
 */
public class SettingGroup {

    public final List<Setting> settings;

    public SettingGroup(List<Setting> settings) {
        this.settings = settings;
    }
}
