/*
 * Adapts a Kotlin Function1 over a result Bundle into a call on DiscussionGroupSelectionHandler,
 * so Java code can pass it where a (Bundle) -> Unit is expected.
 */
package vm;

import android.os.Bundle;

import cf.DiscussionGroupSelectionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads the group picked in the group bottom sheet from its result ("result:group_id", -1 for
 * every group, and "result:group_name") and hands it to the handler.
 */
public final class GroupSelectedCallback implements Function1<Bundle, Unit> {

    private final DiscussionGroupSelectionHandler handler;

    public GroupSelectedCallback(DiscussionGroupSelectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(Bundle result) {
        // A missing id reads as -1, meaning every group, and a missing name is passed on as null.
        handler.onGroupSelected(result.getLong("result:group_id", -1L), result.getString("result:group_name"));
        return Unit.INSTANCE;
    }
}
