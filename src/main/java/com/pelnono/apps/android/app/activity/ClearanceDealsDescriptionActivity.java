/*
 * Reuses the deal thread screen unchanged and only reports its screen name as clearance_deal.
 */
package com.pelnono.apps.android.app.activity;

public class ClearanceDealsDescriptionActivity extends DealThreadActivity
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getScreenName()
    {
        return "clearance_deal";
    }
}
