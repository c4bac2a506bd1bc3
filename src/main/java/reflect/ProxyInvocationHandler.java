/*
 * Normalises the arguments of java.lang.reflect.Proxy calls before passing them on, so subclasses
 * implement handleInvocation and never get null arguments.
 */
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * An InvocationHandler that hands every call of a proxy to handleInvocation with a non-null
 * argument array (a call without arguments gets an empty one).
 */
public abstract class ProxyInvocationHandler implements InvocationHandler {

    /**
     * One shared empty array serves every call without arguments; having no elements, it holds
     * nothing a caller could change.
     */
    private static final Object[] NO_ARGS = new Object[0];

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handleInvocation(proxy, method, args != null ? args : NO_ARGS);
    }

    protected abstract Object handleInvocation(Object proxy, Method method, Object[] args) throws Throwable;
}
