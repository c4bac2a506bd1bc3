/*
 * Marks a Realm module that covers every model class in this library.
 */
package com.galroro.network.utils.realm;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class DDRealmModule {
}
