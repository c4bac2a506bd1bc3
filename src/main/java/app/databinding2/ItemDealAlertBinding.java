/*
 * Looks up every view of a deal alert row once, when bind wraps the root, and stores them in final
 * fields. Each lookup goes through find, which throws on the first id absent from the row, so a
 * returned binding never holds a null view. The details part and the buttons are typed as plain
 * View, so only View methods reach them without a cast.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;

/**
 * Binds one deal alert row (R.layout.item_deal_alert): its texts, the details part and the action
 * buttons, found by ID.
 */
public final class ItemDealAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final TextView textKeywords;
  @NonNull public final TextView textHotness;
  @NonNull public final TextView textStores;
  @NonNull public final TextView textAlertVia;
  @NonNull public final TextView textFrequency;
  @NonNull public final View layoutDetails;
  @NonNull public final View buttonExpand;
  @NonNull public final View buttonCollapse;
  @NonNull public final View buttonEdit;
  @NonNull public final View buttonDelete;
  @NonNull public final View buttonShowResults;

  private ItemDealAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order, so if several views are missing, the exception names the
    // earliest one in this list.
    textKeywords = find(rootView, R.id.text_keywords);
    textHotness = find(rootView, R.id.text_hotness);
    textStores = find(rootView, R.id.text_stores);
    textAlertVia = find(rootView, R.id.text_alert_via);
    textFrequency = find(rootView, R.id.text_frequency);
    layoutDetails = find(rootView, R.id.layout_details);
    // Unlike the other ids, these two are spelled btnExpand and btnCollapse, and they must match
    // the layout as written.
    buttonExpand = find(rootView, R.id.btnExpand);
    buttonCollapse = find(rootView, R.id.btnCollapse);
    buttonEdit = find(rootView, R.id.btn_edit);
    buttonDelete = find(rootView, R.id.btn_delete);
    buttonShowResults = find(rootView, R.id.btn_show_results);
  }

  /** A required view that is missing is named in the exception. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the field being assigned, so a view of another class throws
    // ClassCastException at that assignment in the constructor.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName turns the int id into a full package:type/entry name, which makes the
      // message readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealAlertBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the row's root is a LinearLayout.
    return new ItemDealAlertBinding((LinearLayout) rootView);
  }
}
