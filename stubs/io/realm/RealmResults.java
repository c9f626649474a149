// Stand-in for Realm's RealmResults: the objects a query found (taken when the query ran).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        realm.checkIfValid();
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public void deleteFromRealm(int index) {
        realm.checkWrite();
        RealmObject.deleteFromRealm(items.remove(index));
        modCount++;
    }

    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        boolean any = !items.isEmpty();
        while (!items.isEmpty()) deleteFromRealm(items.size() - 1);
        return any;
    }
}
