// Stand-in for ActiveAndroid's From: an optional WHERE clause with bound arguments, run as a
// list, a single row or a count.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class From<T extends Model> {

    private final Class<T> type;
    private String where;
    private String[] args;

    From(Class<T> type) {
        this.type = type;
    }

    /**
     * Each ? in the clause is bound to the matching argument as text (a null argument becomes "null").
     */
    public From<T> where(String clause, Object... args) {
        where = clause;
        this.args = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            this.args[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public List<T> execute() {
        return query("");
    }

    /**
     * Returns the first matching row, or null when none matches.
     */
    public T executeSingle() {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        return (int) DatabaseUtils.longForQuery(ActiveAndroid.getDatabase(), "SELECT COUNT(*)" + tail(), args);
    }

    private String tail() {
        return " FROM " + TableInfo.get(type).getName() + (where == null ? "" : " WHERE " + where);
    }

    private List<T> query(String limit) {
        TableInfo table = TableInfo.get(type);
        List<T> rows = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT *" + tail() + limit, args);
        try {
            while (cursor.moveToNext()) {
                rows.add(type.cast(table.fromCursor(cursor)));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
