/*
 * Turns a bound Room query into a list of entity objects each time call() runs, and the mapping
 * used depends on kind. Kinds 0 and 1 read SmsMessage rows through the database of an
 * SmsMessageDao source. Any other kind reads user rows through the database of a UserRepository
 * source and decodes the family list with that repository's converter. call() opens a cursor, maps
 * every row and closes the cursor, but it never releases the query. The query is released only in
 * finalize(), so until this object is collected the same bound query can serve repeated call()
 * invocations.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.util.UserRepository;
import com.welmerex.terminal.product.lib.repository.db.po.SmsMessageEntity;
import com.welmerex.terminal.user.repository.db.UserDatabase_Impl;
import com.welmerex.terminal.user.repository.db.po.FamilyInfoConverter;
import com.welmerex.terminal.user.repository.db.po.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

//生成的类中 关于RoomSQLiteQuery的查询类
public final class RoomQueryCallable implements Callable {
    // 标记 属于哪个查询
    public final int kind;
    // 查询所属的对象: 0和1为SmsMessageDao, 其它为UserRepository
    public final Object source;
    /**
     * Bound by the caller before construction and never rebound here. call() only reads it and
     * finalize() releases it, so nothing else should release it while this callable may still run.
     */
    public final RoomSQLiteQuery query;


    // 构造函数
    public RoomQueryCallable(final Object source, final RoomSQLiteQuery query, final int kind) {
        // No argument is checked here. A source whose type does not match kind shows up only
        // later, as a ClassCastException inside call().
        this.kind = kind;
        this.source = source;
        this.query = query;
    }

    /** 查询SmsMessage (kind 0, 1) 或 UserInfo (其它) */
    //主要作用: 从数据库中查询数据,并将查询结果封装成实体类对象的列表。

      @Override
    public final Object call() {
        // Kind picks both the cast applied to source and the shape of each row. Every case returns
        // from inside its own try, so control never falls from one case into the next in this
        // switch.
        switch (this.kind){
            case 0: {//通过查询语句,使用DBUtil.query()方法执行数据库查询
                // Casting source to SmsMessageDao throws for a mismatched source. The false
                // argument tells DBUtil not to copy the result into memory, so rows are read from
                // the open database cursor, and that cursor must be closed in the finally below.
                final Cursor cursor = DBUtil.query(((SmsMessageDao) this.source).database, this.query, false, null);

                // getColumnIndexOrThrow throws when a column is missing from the result. Because
                // the lookups run inside this try, the finally still closes the cursor in that
                // case.
                try {
                    //找出所有的字段信息: 分别获得SmsMessageEntity对应字段的属性
                       final int ColUsername = CursorUtil.getColumnIndexOrThrow(cursor, "Username");
                       // The column is named RouterMainMac while the entity setter is
                       // setMainRouterMac. This mapping exists only in these string literals, so
                       // renaming either side needs a matching change here.
                       final int ColMRouterMac = CursorUtil.getColumnIndexOrThrow(cursor, "RouterMainMac");
                       final int ColElemntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ElementIndex");
                       final int ColMsgSenOwn= CursorUtil.getColumnIndexOrThrow(cursor, "msgSenderOwn");
                       final int ColMsgRead = CursorUtil.getColumnIndexOrThrow(cursor, "msgRead");
                       final int ColMsgPostState = CursorUtil.getColumnIndexOrThrow(cursor, "msgPostState");
                       // account is a separate column from Username, and each goes to its own
                       // setter. SmsMessageDao.getMessages filters on Username and RouterMainMac,
                       // not on this column.
                       final int ColAccount = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                       final int ColTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                       final int ColContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                       final int ColEncode = CursorUtil.getColumnIndexOrThrow(cursor, "encode");

                    //先建立一个可扩容的List,在添加List
                    final List<SmsMessageEntity> _result = new ArrayList<SmsMessageEntity>(cursor.getCount());

                    //移动游标指向每一条数据
                    while (cursor.moveToNext()) {

                        //建立空的smsMessageEntity对象,用来承接查询结果
                        final SmsMessageEntity  SmsMessageEntityObject  = new SmsMessageEntity();
                        //关于cursor的
                        final String _tempUsername ;
                        // Each text column is checked with isNull first, so a SQL NULL reaches the
                        // entity as a Java null rather than being read through getString.
                        if (cursor.isNull(ColUsername)) {
                            _tempUsername = null;
                        } else {
                            _tempUsername = cursor.getString(ColUsername);
                        }
                        SmsMessageEntityObject.setUsername(_tempUsername);

                        final String _tempMainRouterMac;
                        if (cursor.isNull(ColMRouterMac)) {
                            _tempMainRouterMac = null;
                        } else {
                            _tempMainRouterMac = cursor.getString(ColMRouterMac);
                        }
                        SmsMessageEntityObject.setMainRouterMac(_tempMainRouterMac);

                        final String _tempElementIndex;
                        if (cursor.isNull(ColElemntIndex)) {
                            _tempElementIndex = null;
                        } else {
                            _tempElementIndex = cursor.getString(ColElemntIndex);
                        }
                        SmsMessageEntityObject.setElementIndex(_tempElementIndex);

                        //boolean 字段在数据库中以整数存储
                        final boolean _tempMsgSenderOwn ;
                        // The flag columns get no isNull check. A stored 1, or any other non-zero
                        // value, becomes true, and 0 becomes false.
                        _tempMsgSenderOwn = cursor.getInt(ColMsgSenOwn) != 0;
                        SmsMessageEntityObject.setMsgSenderOwn(_tempMsgSenderOwn);

                        final boolean _tempMsgRead ;
                        _tempMsgRead = cursor.getInt(ColMsgRead) != 0;
                        SmsMessageEntityObject.setMsgRead(_tempMsgRead);

                        final boolean _tempMsgPostState ;
                        _tempMsgPostState = cursor.getInt(ColMsgPostState) != 0;
                        SmsMessageEntityObject.setMsgPostState(_tempMsgPostState);

                        final String _tempAccount;
                        if (cursor.isNull(ColAccount)) {
                            _tempAccount = null;
                        } else {
                            _tempAccount = cursor.getString(ColAccount);
                        }
                        SmsMessageEntityObject.setAccount(_tempAccount);

                        final String _tempTime;
                        if (cursor.isNull(ColTime)) {
                            _tempTime = null;
                        } else {
                            _tempTime = cursor.getString(ColTime);
                        }
                        SmsMessageEntityObject.setTime(_tempTime);

                        final String _tempContent;
                        if (cursor.isNull(ColContent)) {
                            _tempContent = null;
                        } else {
                            _tempContent = cursor.getString(ColContent);
                        }
                        SmsMessageEntityObject.setContent(_tempContent);

                        final String _tempEncode;
                        if (cursor.isNull(ColEncode)) {
                            _tempEncode = null;
                        } else {
                            _tempEncode = cursor.getString(ColEncode);
                        }
                        SmsMessageEntityObject.setEncode(_tempEncode);

                        //最后 把SmsMessageEntityObject存在list里面
                        _result.add(SmsMessageEntityObject);
                    }
                    //返回ArrayList
                    return _result;
                } finally {
                    // Closing in finally frees the cursor both on the normal return and when a
                    // column lookup or a setter throws. The query itself is left bound for
                    // finalize().
                    cursor.close();
                }
            }

            // Kind 1 repeats kind 0's mapping column for column, so both kinds return the same
            // list shape. A change to the SmsMessage columns has to be mirrored in both blocks and
            // in SmsMessageDao.getMessages.
            case 1: {
                // This uses the same cast and the same non-copying query as kind 0. Only the SQL
                // bound by the caller tells the two kinds apart.
                final Cursor cursor = DBUtil.query(((SmsMessageDao) this.source).database, this.query, false, null);

                try {
                    final int ColUsername = CursorUtil.getColumnIndexOrThrow(cursor, "Username");
                    final int ColMRouterMac = CursorUtil.getColumnIndexOrThrow(cursor, "RouterMainMac");
                    final int ColElemntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ElementIndex");
                    final int ColMsgSenOwn= CursorUtil.getColumnIndexOrThrow(cursor, "msgSenderOwn");
                    final int ColMsgRead = CursorUtil.getColumnIndexOrThrow(cursor, "msgRead");
                    final int ColMsgPostState = CursorUtil.getColumnIndexOrThrow(cursor, "msgPostState");
                    final int ColAccount = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                    final int ColTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    final int ColContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int ColEncode = CursorUtil.getColumnIndexOrThrow(cursor, "encode");

                    // The list is presized to the row count. An empty result skips the loop and
                    // returns an empty list, never null.
                    final List<SmsMessageEntity> _result = new ArrayList<SmsMessageEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final SmsMessageEntity  SmsMessageEntityObject  = new SmsMessageEntity();

                        final String _tempUsername ;
                        if (cursor.isNull(ColUsername)) {
                            _tempUsername = null;
                        } else {
                            _tempUsername = cursor.getString(ColUsername);
                        }
                        SmsMessageEntityObject.setUsername(_tempUsername);

                        final String _tempMainRouterMac;
                        if (cursor.isNull(ColMRouterMac)) {
                            _tempMainRouterMac = null;
                        } else {
                            _tempMainRouterMac = cursor.getString(ColMRouterMac);
                        }
                        SmsMessageEntityObject.setMainRouterMac(_tempMainRouterMac);

                        final String _tempElementIndex;
                        if (cursor.isNull(ColElemntIndex)) {
                            _tempElementIndex = null;
                        } else {
                            _tempElementIndex = cursor.getString(ColElemntIndex);
                        }
                        SmsMessageEntityObject.setElementIndex(_tempElementIndex);


                        final boolean _tempMsgSenderOwn ;
                        _tempMsgSenderOwn = cursor.getInt(ColMsgSenOwn) != 0;
                        SmsMessageEntityObject.setMsgSenderOwn(_tempMsgSenderOwn);

                        final boolean _tempMsgRead ;
                        _tempMsgRead = cursor.getInt(ColMsgRead) != 0;
                        SmsMessageEntityObject.setMsgRead(_tempMsgRead);

                        final boolean _tempMsgPostState ;
                        _tempMsgPostState = cursor.getInt(ColMsgPostState) != 0;
                        SmsMessageEntityObject.setMsgPostState(_tempMsgPostState);

                        final String _tempAccount;
                        if (cursor.isNull(ColAccount)) {
                            _tempAccount = null;
                        } else {
                            _tempAccount = cursor.getString(ColAccount);
                        }
                        SmsMessageEntityObject.setAccount(_tempAccount);

                        final String _tempTime;
                        if (cursor.isNull(ColTime)) {
                            _tempTime = null;
                        } else {
                            _tempTime = cursor.getString(ColTime);
                        }
                        SmsMessageEntityObject.setTime(_tempTime);

                        final String _tempContent;
                        if (cursor.isNull(ColContent)) {
                            _tempContent = null;
                        } else {
                            _tempContent = cursor.getString(ColContent);
                        }
                        SmsMessageEntityObject.setContent(_tempContent);

                        final String _tempEncode;
                        if (cursor.isNull(ColEncode)) {
                            _tempEncode = null;
                        } else {
                            _tempEncode = cursor.getString(ColEncode);
                        }
                        SmsMessageEntityObject.setEncode(_tempEncode);


                        _result.add(SmsMessageEntityObject);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Every kind other than 0 or 1, negative values included, lands here and expects a
            // UserRepository as source.
            default: {
                // The repository is held in a local because the loop reads its converter once per
                // row, as well as using it for the database below.
                UserRepository userRepository = (UserRepository)this.source;
                // The repository's database field is cast to the generated UserDatabase_Impl
                // before it is passed to DBUtil, so any other implementation fails here with a
                // ClassCastException.
                UserDatabase_Impl userDatabaseImpl = (UserDatabase_Impl) userRepository.userDatabase;
                RoomSQLiteQuery roomSqLiteQuery = this.query;
                //注意这里后面是false
                //cursor 会根据查询语句 查到相应的东西
                final Cursor cursor = DBUtil.query(userDatabaseImpl, roomSqLiteQuery, false, null);

                try {
                    // All ten user column indexes are resolved once, before the loop, so each row
                    // only does indexed reads. A missing column throws before any row is mapped.
                    final int ColUsername = CursorUtil.getColumnIndexOrThrow(cursor, "Username");
                    final int ColAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "AccountName");
                    final int ColNickname = CursorUtil.getColumnIndexOrThrow(cursor, "Nickname");
                    final int ColPhone = CursorUtil.getColumnIndexOrThrow(cursor, "Phone");
                    final int ColEmail = CursorUtil.getColumnIndexOrThrow(cursor, "Email");
                    final int ColSex = CursorUtil.getColumnIndexOrThrow(cursor, "Sex");
                    final int ColProfilePicture = CursorUtil.getColumnIndexOrThrow(cursor, "ProfilePicture");
                    final int ColFamilyId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
                    final int ColFamilyName = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyName");
                    final int ColFamilyInfoList = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyInfoList");



                    //创建可扩展的list
                    final List<UserInfo> _result = new ArrayList<UserInfo>(cursor.getCount());
                    //cursor对象中的字段显示 是通过index来控制
                    while (cursor.moveToNext()) {
                        //建立空的userInfo对象,用来承接查询结果
                        final UserInfo _tempUserInofObject;
                        _tempUserInofObject = new UserInfo();
                        final  String _tempUsername ;
                        if (cursor.isNull(ColUsername)) {
                            _tempUsername = null;
                        } else {
                            _tempUsername = cursor.getString(ColUsername);
                        }
                        _tempUserInofObject.setUsername(_tempUsername);

                        final String _tempAccountName;
                        if (cursor.isNull(ColAccountName)) {
                            _tempAccountName = null;
                        } else {
                            _tempAccountName = cursor.getString(ColAccountName);
                        }
                        _tempUserInofObject.setAccountName(_tempAccountName);

                        final String _tempNickname;
                        if (cursor.isNull(ColNickname)) {
                            _tempNickname = null;
                        } else {
                            _tempNickname = cursor.getString(ColNickname);
                        }
                        _tempUserInofObject.setNickname(_tempNickname);

                        final String _tempPhone;
                        if (cursor.isNull(ColPhone)) {
                            _tempPhone = null;
                        } else {
                            _tempPhone = cursor.getString(ColPhone);
                        }
                        _tempUserInofObject.setPhone(_tempPhone);

                        final String _tempEmail;
                        if (cursor.isNull(ColEmail)) {
                            _tempEmail = null;
                        } else {
                            _tempEmail = cursor.getString(ColEmail);
                        }
                        _tempUserInofObject.setEmail(_tempEmail);

                        //boolean 赋值
                        final boolean _tempSex;
                        // Sex is read as an integer flag with no null check: non-zero gives true
                        // and zero gives false.
                        _tempSex = cursor.getInt(ColSex) != 0;
                        _tempUserInofObject.setSex(_tempSex);

                        final String _tempProfilePicture;
                        if (cursor.isNull(ColProfilePicture)) {
                            _tempProfilePicture = null;
                        } else {
                            _tempProfilePicture = cursor.getString(ColProfilePicture);
                        }
                        _tempUserInofObject.setProfilePicture(_tempProfilePicture);

                        // 将 FamilyId 从 Cursor 中读取并设置到 familyId 字段 //familyId是Integer 可空性
                        final Integer _tempFamilyId;
                        // For example, a row whose FamilyId is NULL yields a UserInfo whose family
                        // id is null, while a stored 7 yields Integer 7. Reading it with getInt
                        // alone would not tell these apart from a stored 0.
                        if (cursor.isNull(ColFamilyId)) {
                            _tempFamilyId = null;
                        } else {
                            _tempFamilyId = cursor.getInt(ColFamilyId);
                        }
                        //familyId 存在userInfo的Familyid 中 setFamilyId(familyId)
                        _tempUserInofObject.setFamilyId(_tempFamilyId);

                        final String _tempFamilyName;
                        if (cursor.isNull(ColFamilyName)) {
                            _tempFamilyName = null;
                        } else {
                            _tempFamilyName = cursor.getString(ColFamilyName);
                        }
                        _tempUserInofObject.setFamilyName(_tempFamilyName);


                        // FamilyInfoList is stored as a text column. The raw text, or null for a
                        // NULL column, is handed to the repository's converter, and the
                        // converter's result becomes the entity's list.
                        final String _tempFamilyInfoList;
                        if (cursor.isNull(ColFamilyInfoList)) {
                            _tempFamilyInfoList = null;
                        } else {
                            _tempFamilyInfoList = cursor.getString(ColFamilyInfoList);
                        }
                        //这里的userRepository变量是前面的对象
                        _tempUserInofObject.setFamilyInfoList(((FamilyInfoConverter) userRepository.familyInfoConverter).fromJson(_tempFamilyInfoList));
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the bound SQL produces.
                        _result.add(_tempUserInofObject);
                    }
                    //将list结果返回回去
                    return _result;
                } finally {
                    // This closes the cursor on every exit path. The bound query stays alive for
                    // later calls until finalize().
                    cursor.close();
                }


            }

        }
    }

    // finalize This method is called by the garbage collector before an object is garbage collected.
    //垃圾回收
    //了解: finalize()方法在垃圾收集器将对象从内存中清除出去之前做必要的清理工作。
    // 它是在Object类中定义的，因此所有的类都继承了它。注意，子类覆盖finalize()方法以整理系统资源或者执行其他清理工作。

    @Override
    public final void finalize() {
        //对应的this.query.release
        switch (this.kind) {
            // Cases 0 and 1 have empty blocks with no break or return, so control falls through
            // into default, and every kind releases the query at the same point.
            case 0:{
            }

            case 1: {
            }

            default: {
                // release() returns the query to Room's shared query pool. After this it must not
                // be read or rebound, so call() must not run once finalize() has run.
                this.query.release();
                return;
            }
        }
    }
}
