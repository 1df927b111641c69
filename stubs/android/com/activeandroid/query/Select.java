// Stand-in for ActiveAndroid's Select: starts a query on one Model class's table.
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }
}
