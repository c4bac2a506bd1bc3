/*
 * Wraps a single int as a Realm object so that whole numbers can be stored where Realm needs model
 * objects, such as inside Realm lists.
 */
package com.galroro.network.utils.realm;

import io.realm.RealmObject;
import io.realm.com_galroro_network_utils_realm_RealmIntRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementation class from which Realm objects can be instantiated.
 */
public class RealmInt extends RealmObject implements com_galroro_network_utils_realm_RealmIntRealmProxyInterface {

    public int integer;

    public RealmInt(int integer) {
        // When this instance is a Realm proxy, it receives its object context before any field is
        // written. The write then goes through realmSet$integer, which a proxy subclass can
        // override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$integer(integer);
    }

    public RealmInt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$integer() {
        return this.integer;
    }

    @Override
    public void realmSet$integer(int integer) {
        this.integer = integer;
    }
}
