// Stand-in for Realm's RealmList: a list field of a model. Unmanaged it is a plain list; a list of
// a stored object belongs to its Realm: changes need a write transaction, and objects added to it
// are copied into the Realm first.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();
    private final Realm realm;

    public RealmList() {
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this.realm = null;
        Collections.addAll(items, objects);
    }

    /** The form generated proxies use; this store keeps list elements itself, not row links. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.realm = (Realm) realm;
    }

    RealmList(Realm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.live().isClosed();
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (realm == null) return object;
        Realm live = realm.live();
        live.checkWrite();
        return object instanceof RealmModel ? (E) live.copyToRealm((RealmModel) object) : object;
    }

    /** Used while copying into a Realm, before the owning object is stored. */
    void addDirect(E object) {
        items.add(object);
    }

    @Override
    public E get(int index) {
        if (realm != null) realm.live().checkIfValid();
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, managed(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, managed(element));
    }

    @Override
    public E remove(int index) {
        if (realm != null) realm.live().checkWrite();
        modCount++;
        return items.remove(index);
    }

    boolean unlink(Object object) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == object) {
                items.remove(i);
                modCount++;
                return true;
            }
        }
        return false;
    }
}
