/*
 * Creates view models by looking up the provider bound to the requested class in a map that bind
 * fills beforehand. The lookup matches the exact class, so a subclass or interface key does not
 * match, and a class bound twice keeps its last provider.
 */
package injection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the threads app's view models from the graph: each view model class is bound to a
 * provider that builds it with what it needs.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> providers =
            new HashMap<>();

    /** Binds a view model class to the provider that builds it. */
    public <T extends ViewModel> void bind(Class<T> type, Provider<T> provider) {
        providers.put(type, provider);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view model bound for " + modelClass.getName());
        }
        // The cast is unchecked but holds, because bind ties each key to a provider of that same
        // type.
        return (T) provider.get();
    }
}
