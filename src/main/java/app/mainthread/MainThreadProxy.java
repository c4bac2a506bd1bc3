/*
 * Forwards calls from a dynamic proxy to the wrapped target, moving some onto the main thread
 * through a Handler on the main Looper. handleInvocation tests in order: Object methods go to this
 * handler itself; calls already on the main thread, non-void methods, methods not declared in a
 * View2 subtype and methods lacking MainThread2 all run directly on the caller's thread; only what
 * remains is posted.
 */
package app.mainthread;

import core.View2;

import android.os.Handler;
import android.os.Looper;

import reflect.ProxyInvocationHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class MainThreadProxy<V>
        extends ProxyInvocationHandler
{

    private final V target;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadProxy(V target)
    {
        this.target = target;
    }

    @Override
    protected Object handleInvocation(Object proxy, final Method method, final Object[]
            args) throws Throwable
    {
        try
        {
            Class<?> declaringClass = method.getDeclaringClass();
            if (declaringClass == Object.class)
            {
                // So equals, hashCode and toString answer for the handler, not the target.
                return method.invoke(this, args);
            }
            else if (Looper.getMainLooper() == Looper.myLooper())
            {
                // already on the main thread, invoke directly
                return method.invoke(target, args);
            }
            else if (!method.getReturnType().equals(Void.TYPE))
            {
                // A posted call could not return a value, so non-void calls stay on the caller's
                // thread.
                return method.invoke(target, args);
            }
            else if (!View2.class.isAssignableFrom(declaringClass))
            {
                return method.invoke(target, args);
            }
            else if (method.getAnnotation(MainThread2.class) == null)
            {
                return method.invoke(target, args);
            }
            else
            {
                // The caller gets null at once; the call runs later in queue order, and its
                // exceptions surface on the main thread.
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            method.invoke(target, args);
                        }
                        catch (InvocationTargetException e)
                        {
                            e.printStackTrace();
                            throw new RuntimeException(e.getCause());
                        }
                        catch (IllegalAccessException e)
                        {
                            throw new RuntimeException(e);
                        }
                    }
                });
                return null;
            }
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
            // Unwrapped so the caller sees the target's own exception.
            throw e.getCause();
        }
        catch (IllegalAccessException e)
        {
            throw e;
        }
    }

    @Override
    public String toString()
    {
        return "MainThreadProxy@" +
                Integer.toHexString(hashCode()) + "-" + target.toString();
    }
}
