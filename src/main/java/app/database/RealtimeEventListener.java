/*
 * Callback contract for database change events. It covers a whole-data change that arrives with a
 * DataSnapshot, a cancellation, and child added, changed or removed events. For the child events
 * the previous child name may be null.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RealtimeEventListener {
    void onDataChanged(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull com.google.firebase.database.a_2 error);

    void onChildAdded(@NonNull com.google.firebase.database.a_2 snapshot, @Nullable String previousChildName);

    void onChildChanged(@NonNull com.google.firebase.database.a_2 snapshot, @Nullable String previousChildName);

    void onChildRemoved(@NonNull com.google.firebase.database.a_2 snapshot, @Nullable String previousChildName);


}
