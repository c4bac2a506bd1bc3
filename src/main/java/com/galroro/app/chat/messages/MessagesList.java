/*
 * A RecyclerView that makes its own reversed vertical LinearLayoutManager, so adapter position 0,
 * the newest message, is drawn at the bottom. It watches every scroll to ask a MessagesListAdapter
 * for older messages. Because the layout is reversed, the last adapter position is the top, oldest
 * row.
 */
package com.galroro.app.chat.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a conversation's messages: newest at the bottom; scrolling up to the oldest shown
 * message asks the adapter for the page before it.
 */
public class MessagesList extends RecyclerView {

    public MessagesList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, VERTICAL, true);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll callback while the oldest row is visible, and the
                // adapter's loading flag turns repeats into a single request. On an empty list
                // both sides are -1, so they match, and onOldestShown ignores it because items is
                // empty.
                if (getAdapter() instanceof MessagesListAdapter
                        && layoutManager.findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
                    ((MessagesListAdapter<?>) getAdapter()).onOldestShown();
                }
            }
        });
    }
}
