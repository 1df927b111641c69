// Stand-in for ActiveAndroid's @Column: marks a Model field as a TEXT column, named after the
// field unless name is given; unique adds a UNIQUE constraint resolved by onUniqueConflict.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name() default "";

    boolean unique() default false;

    ConflictAction onUniqueConflict() default ConflictAction.FAIL;

    /**
     * SQLite conflict resolutions; REPLACE makes an insert with an existing key replace that row.
     */
    enum ConflictAction {
        ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
    }
}
