/*
 * Wraps an inflated card layout so callers reach its recycler and title views through typed fields
 * instead of repeated lookups. bind() looks up each required child by ID in a fixed order. It then
 * either builds the holder with the root cast to CardView or throws an exception naming the first
 * view it could not find.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;

public final class CardRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  private CardRecyclerBinding(@NonNull CardView root, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed when a required view is missing
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it always
    // means one of the lookups returned null.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a CardView; a root of any other type fails here with
      // ClassCastException instead of the missing-view message.
      return new CardRecyclerBinding((CardView) rootView, recycler, title);
    }
    // getResourceName turns the numeric ID kept in id into its resource name, so the exception
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
