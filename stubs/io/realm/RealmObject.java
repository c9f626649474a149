// Stand-in for Realm's RealmObject: base of stored model classes, and the static checks on them.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.isManagedObject(object);
    }

    /** Unmanaged objects are always valid; a managed one stops being valid once deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && Realm.isValidObject(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.deleteManaged(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
