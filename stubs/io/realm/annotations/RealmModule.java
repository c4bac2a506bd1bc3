/*
 * In-memory stand-in for Realm's API (io.realm.annotations.RealmModule): Realm's native core does
 * not load on a desktop JVM.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the model classes a library or app brings to a RealmConfiguration.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /** A library's module, added to an app's configuration through Builder.modules. */
    boolean library() default false;

    /** The module covers every model class of its library. */
    boolean allClasses() default false;
}
