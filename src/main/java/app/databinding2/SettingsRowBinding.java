/*
 * Holds typed references to a settings row: the table row, two buttons with a divider between
 * them, three switches and an included toolbar binding. A subclass passes them to the protected
 * constructor, which assigns each public final field once after the parent ViewDataBinding is set
 * up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final TableRow row;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  /**
   * A nested binding of an included layout rather than a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final SettingsToolbarBinding includedToolbar;

  /**
   * Three SwitchCompat parameters come in a row, so a swapped argument compiles and silently fills
   * the wrong switch field.
   */
  protected SettingsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow row, AppCompatButton leftButton, View
      divider, AppCompatButton rightButton, SwitchCompat enabledSwitch, SwitchCompat
      notifySwitch, SwitchCompat soundSwitch, SettingsToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.leftButton = leftButton;
    this.divider = divider;
    this.rightButton = rightButton;
    this.enabledSwitch = enabledSwitch;
    this.notifySwitch = notifySwitch;
    this.soundSwitch = soundSwitch;
    this.includedToolbar = includedToolbar;
  }
}
