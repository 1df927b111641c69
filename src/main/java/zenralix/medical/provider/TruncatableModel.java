package zenralix.medical.provider;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

/**
 * Base of the stored lookup models, which are refilled by emptying their table and saving the new
 * rows.
 */
public abstract class TruncatableModel extends Model {

    /**
     * Deletes every row of the type's table. Inside an open transaction it is undone by a rollback.
     */
    public static void truncate(Class<? extends Model> type) {
        ActiveAndroid.getDatabase().delete(TableInfo.get(type).getName(), null, null);
    }
}
