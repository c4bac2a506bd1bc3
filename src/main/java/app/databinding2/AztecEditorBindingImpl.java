/*
 * Builds the concrete editor binding in one pass. mapBindings walks the inflated view tree once
 * and places each view whose id is in viewIdMap at its mapped slot of a twelve-slot array. The
 * private constructor then casts those slots into the parent's fields. The layout has no variables
 * or observed fields, so executeBindings only clears dirtyFlags, setVariable stores nothing and
 * onFieldChange never reports a change. dirtyFlags is read and written under the instance lock,
 * and hasPendingBindings simply reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AztecEditorBindingImpl extends AztecEditorBinding {
  @Nullable
  private static final IncludedLayouts includes;
  
  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * run clears it.
   */
  private long dirtyFlags = -1L;
  
  static {
    includes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the tagged
    // root, which is why the values run from 1 to 11.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363048, 1);
    viewIdMap.put(2131362944, 2);
    viewIdMap.put(2131363347, 3);
    viewIdMap.put(2131361944, 4);
    viewIdMap.put(2131363236, 5);
    viewIdMap.put(2131362273, 6);
    viewIdMap.put(2131361980, 7);
    viewIdMap.put(2131362972, 8);
    viewIdMap.put(2131362409, 9);
    viewIdMap.put(2131362412, 10);
    viewIdMap.put(2131362413, 11);
  }

  public AztecEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must be the highest mapped slot plus one: slot 11 is the largest, so 12 slots
    // are needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }
  @Override
  protected void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0;
          return;
      }
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  @Override
  public void invalidateAll() {
      synchronized (this) {
          // Sets a single dirty bit, after which requestRebind schedules executeBindings, which
          // clears it again.
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  /**
   * Returns true for every id while storing nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }
  private AztecEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument takes the slot its view was mapped to. For example, the id mapped to 4
      // supplies editor from bindings[4], and panel takes slot 0, the tagged root.
      super(bindingComponent, root, 0
          , (com.galroro.editor.aztec.editor.AztecText) bindings[4]
          , (android.widget.FrameLayout) bindings[7]
          , (android.view.View) bindings[6]
          , (com.galroro.editor.RippleToggleButton) bindings[9]
          , (android.view.View) bindings[10]
          , (com.galroro.editor.aztec.editor.toolbar.AztecToolbar) bindings[11]
          , (android.widget.LinearLayout) bindings[2]
          , (com.galroro.editor.mention.ui.PopupRecyclerView) bindings[8]
          , (android.widget.RelativeLayout) bindings[0]
          , (android.widget.ScrollView) bindings[1]
          , (com.galroro.editor.aztec.editor.source.SourceViewEditText) bindings[5]
          , (com.galroro.app.util.widget.HtmlTextView) bindings[3]
          );
      // Clears the tag that mapBindings read to place this view at slot 0. setRootTag then links
      // the root back to this binding so DataBindingUtil can find it later.
      this.panel.setTag(null);
      setRootTag(root);
      // Sets the initial dirty bit and schedules the first binding pass.
      invalidateAll();
  }

}
