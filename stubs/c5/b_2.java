/*
 * Stand-in for WorkManager's generated entity insertion adapters (obfuscated c5.b_2; the real ones
 * are anonymous classes inside the DAO implementations). Kind 0 is the Preference adapter: e()
 * inserts or replaces the key and its long value. The other kinds stand for adapters whose inserts
 * nothing here calls.
 */
package c5;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

public final class b_2 extends EntityInsertionAdapter<Object> {
    public final int kind;

    public b_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind != 0) {
            throw new UnsupportedOperationException("insertion adapter " + kind);
        }
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        Preference preference = (Preference) entity;
        statement.bindString(1, preference.getKey());
        if (preference.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.getValue());
        }
    }

    public void e(Object entity) {
        insert(entity);
    }
}
