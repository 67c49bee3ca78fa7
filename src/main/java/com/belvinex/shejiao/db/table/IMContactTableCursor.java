/*
 * Writes IMContactTable objects through ObjectBox's native cursor. The property ids are read once
 * from IMContactTable_. put then packs every field except the key into one collect call and stores
 * the returned id back into uid. The nested Factory is what IMContactTable_ hands to ObjectBox to
 * build this cursor for a transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

public final class IMContactTableCursor extends Cursor<IMContactTable> {
    private static final IMContactTable_.IMContactTableIdGetter ID_GETTER = IMContactTable_.__ID_GETTER;
    private static final int __ID_UType = IMContactTable_.UType.id;
    private static final int __ID_avatarUrl = IMContactTable_.avatarUrl.id;
    private static final int __ID_birthday = IMContactTable_.birthday.id;
    private static final int __ID_isMember = IMContactTable_.isMember.id;
    private static final int __ID_nickname = IMContactTable_.nickname.id;
    private static final int __ID_sex = IMContactTable_.sex.id;

    public IMContactTableCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, IMContactTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(IMContactTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(IMContactTable entity) {
        String key = entity.nickname;
        // A null string is passed with property id 0, which makes the native side skip that slot,
        // so a null nickname is left unset.
        int id = key != null ? __ID_nickname : 0;
        String key2 = entity.avatarUrl;
        // The slots are fixed: three strings, one byte array, three longs, three ints, one float
        // and one double, and unused ones get id 0. sex and UType are widened into long slots, and
        // isMember goes into an int slot as 1 or 0. Flag 3 makes this both the first and the last
        // collect for the object.
        entity.uid = collect313311(this.cursor, entity.uid, 3, id, key, key2 != null ? __ID_avatarUrl : 0, key2, 0, null, 0, null, __ID_birthday, entity.birthday, __ID_sex, (long) entity.sex, __ID_UType, (long) entity.UType, __ID_isMember, entity.isMember ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        return entity.uid;
    }

    @Internal
    static final class Factory implements CursorFactory<IMContactTable> {
        @Override
        public Cursor<IMContactTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMContactTableCursor(tx, cursor, boxStore);
        }
    }
}
