// Stand-in for Realm's internal Row: one row of a Table.
package io.realm.internal;

public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setString(long column, String value) {
        table.set(column, index, value);
    }

    public long getLong(long column) {
        Object v = table.get(column, index);
        return v == null ? 0 : (Long) v;
    }

    public void setLong(long column, long value) {
        table.set(column, index, value);
    }

    public void setNull(long column) {
        table.set(column, index, null);
    }

    public OsList getModelList(long column) {
        return new OsList(this, column);
    }
}
