// Stand-in for Realm's internal Table: rows of cells kept in memory, addressed by column and row
// index. The "native pointer" is this table's number in a process-wide registry.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    private static final List<Table> REGISTRY = new ArrayList<>();

    private final String name;
    private final long nativePtr;
    private final List<Map<Long, Object>> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
        synchronized (REGISTRY) {
            REGISTRY.add(this);
            nativePtr = REGISTRY.size() - 1;
        }
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long size() {
        return rows.size();
    }

    long addEmptyRow() {
        rows.add(new HashMap<>());
        return rows.size() - 1;
    }

    public Row getUncheckedRow(long rowIndex) {
        if (rowIndex < 0 || rowIndex >= rows.size()) throw new IndexOutOfBoundsException("row " + rowIndex);
        return new Row(this, rowIndex);
    }

    Object get(long column, long row) {
        return rows.get((int) row).get(column);
    }

    void set(long column, long row, Object value) {
        rows.get((int) row).put(column, value);
    }

    /**
     * The isDefault flag is ignored here and in the next two setters, while Realm passes it on to
     * its native store.
     */
    public void setString(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    private static Table byPtr(long ptr) {
        synchronized (REGISTRY) {
            return REGISTRY.get((int) ptr);
        }
    }

    /**
     * These static setters also ignore isDefault, and they store a value of any type in any
     * column.
     */
    public static void nativeSetString(long ptr, long column, long row, String value, boolean isDefault) {
        byPtr(ptr).set(column, row, value);
    }

    public static void nativeSetLong(long ptr, long column, long row, long value, boolean isDefault) {
        byPtr(ptr).set(column, row, value);
    }

    public static void nativeSetDouble(long ptr, long column, long row, double value, boolean isDefault) {
        byPtr(ptr).set(column, row, value);
    }

    public static void nativeSetNull(long ptr, long column, long row, boolean isDefault) {
        byPtr(ptr).set(column, row, null);
    }
}
