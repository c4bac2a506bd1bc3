/*
 * Callback interface through which deal list rows pass vote clicks to their host.
 */
package state;

import com.galroro.network.model.deals.Deals;

/**
 * Told when the user votes on a deal row of a list: the vote type ("up"/"down"), the row's
 * position and the deal. The screen holding the list sends the vote.
 */
public interface StateListener {

    void onVoteRequested(String type, int position, Deals deals);
}
