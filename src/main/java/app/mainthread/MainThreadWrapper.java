/*
 * Wraps a View2 in a java.lang.reflect.Proxy backed by MainThreadProxy, over the View2
 * subinterface that Types.findInterface locates on the view's class, and logs the result.
 */
package app.mainthread;

import logging.Logger;
import core.View2;
import core.ViewWrapper;

import reflect.Types;

import java.lang.reflect.Proxy;

/**
 * A wrapper for Views that runs void methods marked with {@link MainThread2}
 * on the main thread when they are called from another thread.
 */

public class MainThreadWrapper
        implements ViewWrapper
{

    private static final String TAG = "b";

    @SuppressWarnings("unchecked")
    private <V extends View2> V createProxy(V view)
    {
        Class<?> viewInterface = Types.findInterface(view
                .getClass(), View2.class);
        // A view with no such interface throws, even if it carries no annotation.
        if (viewInterface == null)
        {
            throw new IllegalStateException("the interface extending View could not be found");
        }
        // Without MainThread2, as Types.hasAnnotation reports it, the view itself is returned
        // unwrapped.
        if (!Types.hasAnnotation(view, MainThread2.class))
        {
            return view;
        }
        // The proxy implements only that one interface.
        return (V) Proxy.newProxyInstance(viewInterface
                        .getClassLoader(), new Class<?>[]{viewInterface},
                new MainThreadProxy<>
                        (view));
    }

    @Override
    public <V extends View2> V wrap(V inner)
    {
        View2 proxy = createProxy(inner);
        Logger.log(TAG, "wrapping View " +
                inner + " in " + proxy);
        @SuppressWarnings("unchecked")
        V result = (V) proxy;
        return result;
    }
}
