// Stand-in helper for ActiveAndroid: the table name and @Column fields of a Model class (its own
// and its superclasses' fields, private ones included), read once by reflection.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    private final Class<?> type;
    private final String name;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<?> type) {
        this.type = type;
        name = type.getAnnotation(Table.class).name();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.put(column.name().isEmpty() ? field.getName() : column.name(), field);
                }
            }
        }
    }

    public static synchronized TableInfo get(Class<?> type) {
        TableInfo info = CACHE.get(type);
        if (info == null) {
            info = new TableInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    public String getName() {
        return name;
    }

    String createSql() {
        // Every column is declared TEXT and no Id primary key is added, unlike ActiveAndroid,
        // which adds an Id column and types each column by its field's type.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        String separator = "";
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            sql.append(separator).append(entry.getKey()).append(" TEXT");
            Column column = entry.getValue().getAnnotation(Column.class);
            if (column.unique()) {
                sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
            separator = ", ";
        }
        return sql.append(")").toString();
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> entry : columns.entrySet()) {
                Object value = entry.getValue().get(model);
                values.put(entry.getKey(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Builds a new instance through the public no-arg constructor and fills the columns of the
     * cursor's current row.
     */
    public Object fromCursor(Cursor cursor) {
        try {
            Object model = type.newInstance();
            for (Map.Entry<String, Field> entry : columns.entrySet()) {
                // Each field gets the cursor's text as a String with no conversion, whereas
                // ActiveAndroid reads each column by its field's type.
                entry.getValue().set(model, cursor.getString(cursor.getColumnIndexOrThrow(entry.getKey())));
            }
            return model;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
