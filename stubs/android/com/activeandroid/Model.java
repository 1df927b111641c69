// Stand-in for ActiveAndroid's Model: base of stored classes. It has no fields of its own, so
// Gson and Java serialization of subclasses only see the subclass fields.
package com.activeandroid;

public abstract class Model {

    public Model() {
    }

    /**
     * Inserts this object's @Column fields as a new row (a unique key with REPLACE replaces the
     * old row) and returns the row id.
     */
    public Long save() {
        TableInfo table = TableInfo.get(getClass());
        return ActiveAndroid.getDatabase().insertOrThrow(table.getName(), null, table.toValues(this));
    }
}
