/*
 * Reads and writes SmsMessage rows in the device database on the calling thread, and each method
 * first checks that no suspending transaction is open. The insert, update and delete adapters
 * built in the constructor each take a whole list. Every write path wraps its adapter or statement
 * in a transaction, so a batch is applied in full or not at all. getMessages builds a fresh
 * RoomSQLiteQuery on each call and releases it together with its cursor. deleteByMac instead
 * reuses one statement object, acquiring and releasing it on each use.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.util.EntityDeleteOrUpdateAdapter;
import app.common.util.UserDataDeleteStatement;
import com.welmerex.terminal.product.lib.repository.db.DeviceDatabase_Impl;
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity;

import java.util.ArrayList;
import java.util.List;

public final class SmsMessageDao implements SmsMessageDaoContract {

      //DeviceDatabase_Impl 是Room生成的设备数据库实现
      public final DeviceDatabase_Impl database;

      /**
       * insertAll uses this to write a whole list inside a single transaction.
       */
      public final SmsMessageInsertAdapter insertAdapter;
      /**
       * Both adapters wrap the same database and differ only in the integer given to the
       * constructor. updateAll uses this one and deleteAll uses the next.
       */
      public final EntityDeleteOrUpdateAdapter updateAdapter;
      public final EntityDeleteOrUpdateAdapter deleteAdapter;
      public final UserDataDeleteStatement updateStatement;

      //这里是用来初始化不同database创建的对象
      public SmsMessageDao(DeviceDatabase_Impl __db) {
            // Every adapter and statement below is bound to this one database, so each shares the
            // transactions opened by the methods of this class.
            this.database = __db;
            // 将数据插入到数据库表中
            this.insertAdapter = new SmsMessageInsertAdapter(__db);

            this.updateAdapter = new EntityDeleteOrUpdateAdapter(__db,4);
            this.deleteAdapter = new EntityDeleteOrUpdateAdapter(__db,3);
            // This is the single statement that deleteByMac() uses. It is acquired and released
            // around each call.
            this.updateStatement =new UserDataDeleteStatement(__db,4);

            new UserDataDeleteStatement(__db,5);
            new UserDataDeleteStatement(__db,6);
      }

      @Override
      public final void deleteByMac(final String username, final String mainRouterMac){
            // This throws if called inside a suspending transaction, which keeps this blocking
            // delete out of one.
            this.database.assertNotSuspendingTransaction();
            // The statement comes from the shared holder on each call. The release in the finally
            // below runs even when the delete throws.
            final SupportSQLiteStatement _stmt = this.updateStatement.acquire();
            int _argIndex = 0;

            // username may be null and is then bound as SQL NULL at index 1.
            if (username == null) {
                  _stmt.bindNull(++_argIndex);
            } else {
                  _stmt.bindString(++_argIndex, username);
            }

            // _argIndex starts at 0, and the pre-increment above made the username parameter 1.
            // This separate increment moves it to 2 for the MAC, which matches SQLite's 1-based
            // placeholders.
            _argIndex++;
            _stmt.bindString(_argIndex, mainRouterMac);

            //开启事务
            this.database.beginTransaction();

            // If setTransactionSuccessful() is never reached, endTransaction() rolls the delete
            // back. An exception from executeUpdateDelete therefore leaves the table unchanged.
            try {
                  //执行更新,返回受影响的行数
                  _stmt.executeUpdateDelete();
                  this.database.setTransactionSuccessful();
            } finally {
                  // endTransaction runs before the statement is released, so the statement is
                  // handed back only after the delete has been committed or rolled back.
                  this.database.endTransaction();
                  this.updateStatement.release(_stmt);
            }
      }
      @Override
      public final void updateAll(final List smsList) {
            // The check runs before beginTransaction, so a call made inside a suspending
            // transaction fails without opening a transaction.
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                  // handleMultiple processes the whole list inside this transaction. An exception
                  // partway through skips setTransactionSuccessful, so rows already updated are
                  // rolled back too.
                  this.updateAdapter.handleMultiple(smsList);
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
            }
      }

      /**
       * 按用户名和主路由MAC 同步查询SmsMessage数据
       */
      //这个查询 获得message


      @Override
      public final ArrayList getMessages(final String account, final String mainRouterMac) {
            // The two placeholders are bound below at positions 1 and 2. acquire is given 2 so
            // that the query holds exactly these two arguments.
            final String _sql = "select * from SmsMessage where Username = ? and RouterMainMac = ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,2);

            // A null argument is bound as SQL NULL. Because '=' never matches NULL in SQLite, a
            // null account or a null MAC returns an empty list rather than all rows.
            if (account == null) {
                  _statement.bindNull(1);
            } else {
                  _statement.bindString(1,account);
            }

            if (mainRouterMac == null) {
                  _statement.bindNull(2);
            } else {
                  _statement.bindString(2,mainRouterMac);
            }

            // This is the same database as this.database, held as RoomDatabase, which is the type
            // DBUtil.query takes.
            final RoomDatabase _db = this.database;
            this.database.assertNotSuspendingTransaction();
            //通过查询语句,使用DBUtil.query()方法执行数据库查询
            final Cursor _cursor = DBUtil.query(_db, _statement, false, null);

            try {
                  //找出所有的字段信息: 分别获得SmsMessageEntity对应字段的属性
                  final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
                  // The table column is RouterMainMac, the same name used in the WHERE clause
                  // above, while the entity setter is setMainRouterMac.
                  final int _cursorIndexOfMainRouterMac = CursorUtil.getColumnIndexOrThrow(_cursor, "RouterMainMac");
                  final int _cursorIndexOfElementIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ElementIndex");
                  final int _cursorIndexOfMsgSenderOwn= CursorUtil.getColumnIndexOrThrow(_cursor, "msgSenderOwn");
                  final int _cursorIndexOfMsgRead = CursorUtil.getColumnIndexOrThrow(_cursor, "msgRead");
                  final int _cursorIndexOfMsgPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgPostState");
                  final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
                  final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                  final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                  final int _cursorIndexOfEncode = CursorUtil.getColumnIndexOrThrow(_cursor, "encode");

                  //先建立一个可扩容的List,在添加List
                  final ArrayList<SmsMessageEntity> _result = new ArrayList<SmsMessageEntity>(_cursor.getCount());
                  //移动游标指向每一条数据
                  while (_cursor.moveToNext()) {
                        //建立空的smsMessageEntity对象,用来承接查询结果
                        final SmsMessageEntity _item;
                        _item = new SmsMessageEntity();



                        //关于cursor的
                        final String _tempUsername;
                        //在对应字段的index 上 若检查到为空
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                              _tempUsername = null;
                        } else {
                              //返回制定字段的index的查询结果( 对应message 的 Username)
                              _tempUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        _item.setUsername(_tempUsername);

                        final String _tempMainRouterMac;
                        if (_cursor.isNull(_cursorIndexOfMainRouterMac)) {
                              _tempMainRouterMac = null;
                        } else {
                              _tempMainRouterMac = _cursor.getString(_cursorIndexOfMainRouterMac);
                        }
                        _item.setMainRouterMac(_tempMainRouterMac);

                        final String _tempElementIndex;
                        if (_cursor.isNull(_cursorIndexOfElementIndex)) {
                              _tempElementIndex = null;
                        } else {
                              _tempElementIndex = _cursor.getString(_cursorIndexOfElementIndex);
                        }
                        _item.setElementIndex(_tempElementIndex);

                        //boolean 字段在数据库中以整数存储
                        final boolean _tempMsgSenderOwn ;
                          // Flags are stored as integers with no isNull check: non-zero maps to
                          // true and 0 maps to false.
                          _tempMsgSenderOwn = _cursor.getInt(_cursorIndexOfMsgSenderOwn) != 0;
                        _item.setMsgSenderOwn(_tempMsgSenderOwn);

                        final boolean _tempMsgRead ;
                        _tempMsgRead = _cursor.getInt(_cursorIndexOfMsgRead) != 0;
                        _item.setMsgRead(_tempMsgRead);

                        final boolean _tempMsgPostState ;
                        _tempMsgPostState = _cursor.getInt(_cursorIndexOfMsgPostState) != 0;
                        _item.setMsgPostState(_tempMsgPostState);

                        final String _tempAccounts;
                        if (_cursor.isNull(_cursorIndexOfAccount)) {
                              _tempAccounts = null;
                        } else {
                              _tempAccounts = _cursor.getString(_cursorIndexOfAccount);
                        }
                        _item.setAccount(_tempAccounts);

                        final String _tempTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                              _tempTime = null;
                        } else {
                              _tempTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        _item.setTime(_tempTime);

                        final String _tempContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                              _tempContent = null;
                        } else {
                              _tempContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item.setContent(_tempContent);

                        final String _tempEncode;
                        if (_cursor.isNull(_cursorIndexOfEncode)) {
                              _tempEncode = null;
                        } else {
                              _tempEncode = _cursor.getString(_cursorIndexOfEncode);
                        }
                        _item.setEncode(_tempEncode);

                        //最后 把_item存在list里面
                        _result.add(_item);
                  }
                  // The list is presized to the row count, and a query that matches nothing
                  // returns it empty rather than null.
                  return _result;
            } finally {
                  _cursor.close();
                  // Unlike the Callable-based queries, where the query outlives the call, both the
                  // cursor and the query are released here. The statement must not be used after
                  // this method returns.
                  _statement.release();
            }
      }

      @Override
      public final void deleteAll(final ArrayList smsList) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                  // As in updateAll, the whole list is deleted inside one transaction, and any
                  // exception rolls back every row already deleted.
                  this.deleteAdapter.handleMultiple(smsList);
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
            }
      }

      @Override
      public final void insertAll(final List smsList) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                  // insert takes the whole list inside the transaction, so either every entity in
                  // smsList is stored or, on an exception, none is.
                  this.insertAdapter.insert(smsList);
                  this.database.setTransactionSuccessful();
            } finally {
                  this.database.endTransaction();
            }
      }
}
