/*
 * Writes FollowTable objects into the store. put sends three nullable strings and six numeric
 * fields in one collect call that opens the write. A second call then sends two more numeric
 * fields, completes the write and returns the assigned id. Property ids are cached from
 * FollowTable_ when the class loads.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import androidx.annotation.Keep;

/**
 * Cursor class for entity "FollowTable".
 */
public final class FollowTableCursor extends Cursor<FollowTable> {

    @Keep
    static final class Factory implements CursorFactory<FollowTable> {
        @Override
        public Cursor<FollowTable> createCursor(Transaction tx, long cursor,
                                                BoxStore boxStoreForEntities) {
            return new FollowTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final FollowTable_.FollowTableIdGetter ID_GETTER =
            FollowTable_.__ID_GETTER;

    // region ID STATIC ACCESS
    private static final int __ID_from_uid = FollowTable_.from_uid.id;
    private static final int __ID_to_uid = FollowTable_.to_uid.id;
    private static final int __ID_createTime = FollowTable_.createTime.id;
    private static final int __ID_isFollow = FollowTable_.isFollow.id;
    private static final int __ID_sex = FollowTable_.sex.id;
    private static final int __ID_nickname = FollowTable_.nickname.id;
    private static final int __ID_UType = FollowTable_.UType.id;
    private static final int __ID_avatarUrl = FollowTable_.avatarUrl.id;
    private static final int __ID_birthday = FollowTable_.birthday.id;
    private static final int __ID_signature = FollowTable_.signature.id;
    private static final int __ID_loginTime = FollowTable_.loginTime.id;
    // endregion

    // region CONSTRUCTOR
    public FollowTableCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, FollowTable_.__INSTANCE, boxStoreForEntities);
    }
    // endregion

    // region INSERT
    @Override
    public long getId(FollowTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FollowTable entity) {
        // Each string's property id becomes 0 when the string is null, which turns its pair into
        // an unused slot so nothing is written for it.
        String nickname = entity.nickname;
        int idnickname = nickname != null ? __ID_nickname : 0;
        String avatarUrl = entity.avatarUrl;
        int idavatarUrl = avatarUrl != null ? __ID_avatarUrl : 0;
        String signature = entity.signature;
        int idsignature = signature != null ? __ID_signature : 0;

        // first collect call (flag 1) opens the put
        Cursor.collect313311(cursor, 0, 1, idnickname, nickname,
                idavatarUrl, avatarUrl, idsignature, signature,
                0, null, __ID_from_uid, entity.from_uid, __ID_to_uid,
                entity.to_uid, __ID_createTime, entity.createTime, __ID_sex,
                entity.sex, __ID_UType, entity.UType, __ID_isFollow,
                entity.isFollow ? 1 : 0, 0, 0.0F, 0, 0.0);

        // last collect call (flag 2) completes the put and returns the id
        long id = Cursor.collect004000(cursor, entity.id, 2, __ID_birthday, entity.birthday, __ID_loginTime, entity.loginTime, 0, 0L, 0, 0L);
        // Only birthday and loginTime remain, so the second call's last two pairs are unused (id
        // 0). Writing the returned id back means a later put of the same object updates this
        // record.
        entity.id = id;
        return id;
    }
    // endregion
}
