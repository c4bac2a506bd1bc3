package com.galroro.app.topicdetails.view;

import androidx.fragment.app.Fragment;

/**
 * The sheet that makes a deal alert from a topic. The topic header row takes a DealAlertListener
 * for it when it is built; nothing else of the sheet is used yet.
 */
public class CreateDealAlertFragment extends Fragment {

    /** Told about the alert the sheet makes; the header row only keeps a reference to it. */
    public interface DealAlertListener {
    }
}
