/*
 * Two static reflection helpers that walk a class and its superclasses and check the interfaces
 * each one declares directly.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Reflection look-ups for the main-thread view wrapper.
 */
public final class Types {

    private Types() {
    }

    /**
     * The first interface, implemented by the class or one of its superclasses, that extends
     * base (not base itself); null when there is none.
     */
    public static Class<?> findInterface(Class<?> type, Class<?> base) {
        // Only interfaces listed directly on each class are tested, in class-then-superclass
        // order. With base View, a class implementing A, where A extends View, returns A; a class
        // implementing only View gets null.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (i != base && base.isAssignableFrom(i)) {
                    return i;
                }
            }
        }
        return null;
    }

    /** Whether a public method of the object's class (inherited ones included) carries the annotation. */
    public static boolean hasAnnotation(Object object, Class<? extends Annotation> annotation) {
        // getMethods lists public methods only, inherited ones included.
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                return true;
            }
        }
        // Interface methods keep their annotations only on the interface, so look there as well.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                // An interface's getMethods also lists the methods of the interfaces it extends.
                for (Method method : i.getMethods()) {
                    if (method.isAnnotationPresent(annotation)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
