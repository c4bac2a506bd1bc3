/*
 * One operation on a view of type V; apply receives the view it acts on.
 */
package com.galroro.app.mvp;

/**
 * Something a presenter does to its view; the presenter runs it only while a view is attached
 * (BaseViewHolder.runOnView).
 */
public interface ViewAction<V> {

    void apply(V view);
}
