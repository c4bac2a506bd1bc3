package com.galroro.app.util.recyclerview.flexible;

import android.content.Context;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Load-more footer row that carries a state code and an optional message.
 */
public abstract class ProgressItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {


    protected final Context context;
    protected String message;
    protected int state;


    public ProgressItem(Context context) {
        this.context = context;
        this.state = 0;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * State 0 clears the message as well. The list redraws the row after a change
     * (FlexibleRecyclerView notifies the adapter).
     */
    public void setState(int isOnline) {
        this.state = isOnline;
        // state 0 clears the message
        if(isOnline==0)
            setMessage(null);
    }
}
