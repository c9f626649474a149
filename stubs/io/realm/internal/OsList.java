// Stand-in for Realm's internal OsList: a list column of a row, holding the linked row indices.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final List<Long> links;

    @SuppressWarnings("unchecked")
    public OsList(Row row, long column) {
        Object cell = row.getTable().get(column, row.getIndex());
        if (cell == null) {
            cell = new ArrayList<Long>();
            row.getTable().set(column, row.getIndex(), cell);
        }
        links = (List<Long>) cell;
    }

    public long size() {
        return links.size();
    }

    public void addRow(long rowIndex) {
        links.add(rowIndex);
    }

    public void setRow(long position, long rowIndex) {
        links.set((int) position, rowIndex);
    }

    public void removeAll() {
        links.clear();
    }
}
