// Stand-in for Realm's RealmQuery: filters the stored objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> field(String fieldName, Object value, boolean equal) {
        java.lang.reflect.Field f = Realm.field(clazz, fieldName);
        conditions.add(o -> {
            try {
                return Objects.equals(f.get(o), value) == equal;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return field(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return field(fieldName, value, true);
    }

    /**
     * The results hold the matches found at this call and do not change afterwards, unlike Realm,
     * where findAll gives live results that follow later writes.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E o : realm.stored(clazz)) {
            boolean ok = true;
            for (Predicate<E> c : conditions) ok &= c.test(o);
            if (ok) found.add(o);
        }
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
