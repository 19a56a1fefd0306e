/*
 * Writes an SMS message entity into the SmsMessage table as an insert-or-replace across ten
 * columns. Room's insertion base class prepares createQuery's statement and calls bind once per
 * entity. Unlike the other adapters here it takes no DAO, because every value is bound directly
 * without a converter.
 */
package app.device.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity;

public final class SmsMessageInsertAdapter extends EntityInsertionAdapter<SmsMessageEntity> {
    @Override
    public final String createQuery() {
        // A row conflicting with an existing row on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `SmsMessage` (`Username`,`RouterMainMac`,`ElementIndex`,`msgSenderOwn`,`msgRead`,`msgPostState`,`account`,`time`,`content`,`encode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public SmsMessageInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SmsMessageEntity smsMessageEntity) {
        SmsMessageEntity smsMessageEntity2 = smsMessageEntity;
        // Text fields are bound as strings, or as SQL NULL when null; ElementIndex and time are
        // stored as text as well.
        if (smsMessageEntity2.getUsername() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, smsMessageEntity2.getUsername());
        }
        if (smsMessageEntity2.getMainRouterMac() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, smsMessageEntity2.getMainRouterMac());
        }
        if (smsMessageEntity2.getElementIndex() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, smsMessageEntity2.getElementIndex());
        }
        // SQLite has no boolean type, so the three flags are stored as integers: true becomes 1
        // and false 0. For example, a read message gets msgRead = 1.
        supportSQLiteStatement.bindLong(4, smsMessageEntity2.getMsgSenderOwn() ? 1L : 0L);
        supportSQLiteStatement.bindLong(5, smsMessageEntity2.getMsgRead() ? 1L : 0L);
        supportSQLiteStatement.bindLong(6, smsMessageEntity2.getMsgPostState() ? 1L : 0L);
        if (smsMessageEntity2.getAccount() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, smsMessageEntity2.getAccount());
        }
        if (smsMessageEntity2.getTime() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, smsMessageEntity2.getTime());
        }
        if (smsMessageEntity2.getContent() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, smsMessageEntity2.getContent());
        }
        if (smsMessageEntity2.getEncode() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, smsMessageEntity2.getEncode());
        }
    }
}
