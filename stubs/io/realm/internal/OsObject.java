// Stand-in for Realm's internal OsObject: adds rows to a Table.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
