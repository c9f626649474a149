// Stand-in for Realm's RealmModel: marks a class whose objects a Realm can store.
package io.realm;

public interface RealmModel {
}
