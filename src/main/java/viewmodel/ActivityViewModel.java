/*
 * Passes commands to a screen through LiveData held in a ViewModel, so a sent command survives
 * recreation and reaches whoever observes getCommands.
 */
package viewmodel;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Screen-wide commands that outlive a configuration change: each is run once on the screen that
 * ViewModelBinder bound to this model.
 */
public class ActivityViewModel extends ViewModel {

    private final MutableLiveData<Consumer<Activity>> commands = new MutableLiveData<>();

    public LiveData<Consumer<Activity>> getCommands() {
        return commands;
    }

    /** Sends a command to the bound screen (main thread). */
    public void send(Consumer<Activity> command) {
        // setValue must run on the main thread, and a second send before delivery replaces the
        // first command.
        commands.setValue(command);
    }
}
