/*
 * Subscribes an activity to its view model's commands for the activity's lifecycle, handing each
 * non-null command the activity itself.
 */
package shared;

import androidx.appcompat.app.AppCompatActivity;

import viewmodel.ActivityViewModel;

/**
 * Connects a screen to its ActivityViewModel: the commands the model sends run on the screen
 * while it is started, each one once.
 */
public final class ViewModelBinder {

    private ViewModelBinder() {
    }

    public static void bind(AppCompatActivity activity, ActivityViewModel viewModel) {
        viewModel.getCommands().observe(activity, command -> {
            if (command != null) {
                command.accept(activity);
                // LiveData hands its last value to a new observer, as after a rotation; clearing
                // it prevents a rerun, and the null this posts is skipped above.
                viewModel.send(null);
            }
        });
    }
}
