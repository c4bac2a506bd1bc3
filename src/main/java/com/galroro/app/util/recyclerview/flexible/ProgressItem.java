package com.galroro.app.util.recyclerview.flexible;

import android.content.Context;

import p1.c_2;

import v8.d_2;

/**
 * Load-more footer row that carries a state code and an optional message.
 */
public abstract class ProgressItem<VH extends d_2> extends c_2<VH> {


    protected final Context context;
    protected String message;
    protected int state;


    public ProgressItem(Context context) {
        this.context = context;
        this.state = 0;
    }

    public void setMessage(String message) {
        this.message = message;
        P(this);
    }


    /**
     * Each change calls P(this) so the row redraws; state 0 clears the message as well.
     */
    public void setState(int isOnline) {
        this.state = isOnline;
        // state 0 clears the message
        if(isOnline==0)
            setMessage(null);
        P(this);
    }
}
