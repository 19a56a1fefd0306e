/*
 * Maps the rows of a bound device query into UserDevice objects each time call() runs. It reads
 * through the database of the given UserDeviceDaoImpl and decodes the child-device column with
 * that DAO's converter. The cursor is opened and closed within each call. The query stays bound
 * and is released only when this object is finalized, so until then call() can run more than once
 * against the same query.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welmerex.terminal.product.lib.repository.db.po.UserDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

//生成的类
public final class UserDeviceQueryCallable implements Callable {
    /**
     * Supplies both the database the query runs on and the converter for the ChildDeviceS column.
     */
    public final UserDeviceDaoImpl dao;
    /**
     * Bound before construction; call() never rebinds or releases it.
     */
    public final RoomSQLiteQuery query;

    //构造函数
    public UserDeviceQueryCallable(final UserDeviceDaoImpl dao, final RoomSQLiteQuery query) {
            this.dao = dao;
            this.query = query;
    }

    //查询UserDevice列表
    @Override
    public final Object call() {
            // The DAO is read once into a local, so the database lookup and every row's converter
            // lookup use the same object.
            final UserDeviceDaoImpl dao = this.dao;
            // 查询数据库
            final Object _cursor = DBUtil.query(dao.__db, this.query, false, null);

            // The cursor is held as Object and cast to Cursor at every use. Anything thrown inside
            // this try, such as a missing column or a converter failure, still reaches the finally
            // that closes it.
            try {
                //找出所有的字段信息: 分别获得UserDevice对应字段的属性

                final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "Username");
                final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "BrandName");
                final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "DeviceName");
                final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "DeviceModel");
                final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "DeviceMac");
                final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "Online");
                final int _cursorIndexOfWanIp = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "WanIp");
                final int _cursorIndexOfWanLinkMode = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "WanLinkMode");

                final int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "BindingTime");
                final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "AreaCode");
                final int _cursorIndexOfFirmVersion = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "FirmVersion");
                // Column spellings differ from the setters: HardWareVersion feeds
                // setHardwareVersion, and ChildDeviceS feeds setChildDevices. These strings must
                // match the table, not the entity.
                final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "HardWareVersion");
                final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "FamilyId");
                final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "RoomId");
                final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "RoomName");
                final int _cursorIndexOfChildDevices = CursorUtil.getColumnIndexOrThrow((Cursor) _cursor, "ChildDeviceS");


                // The list is presized to the row count; no rows gives an empty list, not null.
                final List<UserDevice> _result = new ArrayList<UserDevice>(((Cursor) _cursor).getCount());
                while (((Cursor) _cursor).moveToNext()) {

                    final UserDevice _item;

                    //_item 为存储 遍历的对象
                    _item = new UserDevice();

                    //关于cursor的
                    final String _tempUsername;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfUsername)) {
                        _tempUsername = null;
                    } else {
                        _tempUsername = ((Cursor) _cursor).getString(_cursorIndexOfUsername);
                    }
                    _item.setUsername(_tempUsername);

                    final String _tempBrandName;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfBrandName)) {
                        _tempBrandName = null;
                    } else {
                        _tempBrandName = ((Cursor) _cursor).getString(_cursorIndexOfBrandName);
                    }
                    _item.setBrandName(_tempBrandName);

                    final String _tempDeviceName;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfDeviceName)) {
                        _tempDeviceName = null;
                    } else {
                        _tempDeviceName = ((Cursor) _cursor).getString(_cursorIndexOfDeviceName);
                    }
                    _item.setDeviceName(_tempDeviceName);

                    final String _tempDeviceModel;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfDeviceModel)) {
                        _tempDeviceModel = null;
                    } else {
                        _tempDeviceModel = ((Cursor) _cursor).getString(_cursorIndexOfDeviceModel);
                    }
                    _item.setDeviceModel(_tempDeviceModel);


                    final String _tempDeviceMac;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfDeviceMac)) {
                        _tempDeviceMac = null;
                    } else {
                        _tempDeviceMac = ((Cursor) _cursor).getString(_cursorIndexOfDeviceMac);
                    }
                    _item.setDeviceMac(_tempDeviceMac);

                    //boolean 字段在数据库中以整数存储
                    final boolean _tempOnline;
                    // Online has no isNull check: a non-zero integer becomes true and 0 becomes
                    // false.
                    _tempOnline = ((Cursor) _cursor).getInt(_cursorIndexOfOnline) != 0;
                    _item.setOnline(_tempOnline);

                    final String _tempWanIP;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfWanIp)) {
                        _tempWanIP = null;
                    } else {
                        _tempWanIP = ((Cursor) _cursor).getString(_cursorIndexOfWanIp);
                    }
                    _item.setWanIp(_tempWanIP);

                    final String _tempWanLinkMode ;
                    if (((Cursor)_cursor).isNull(_cursorIndexOfWanLinkMode)) {
                        _tempWanLinkMode = null;
                    } else {
                        _tempWanLinkMode = ((Cursor)_cursor).getString(_cursorIndexOfWanLinkMode);
                    }
                    _item.setWanLinkMode(_tempWanLinkMode);

                    // BindingTime is read as a nullable Long. A NULL column stays null, and a
                    // stored value such as 42 arrives as Long 42, read with getLong so values
                    // beyond the int range are kept.
                    final Long _tempBindingTime;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfBindingTime)) {
                        _tempBindingTime = null;
                    } else {
                        _tempBindingTime = ((Cursor) _cursor).getLong(_cursorIndexOfBindingTime);
                    }
                    _item.setBindingTime(_tempBindingTime);

                    final String _tempAreaCode;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfAreaCode)) {
                        _tempAreaCode = null;
                    } else {
                        _tempAreaCode = ((Cursor) _cursor).getString(_cursorIndexOfAreaCode);
                    }
                    _item.setAreaCode(_tempAreaCode);

                    final String _tempVersion;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfFirmVersion)) {
                        _tempVersion = null;
                    } else {
                        _tempVersion = ((Cursor) _cursor).getString(_cursorIndexOfFirmVersion);
                    }
                    _item.setFirmVersion(_tempVersion);

                    final String _tempHardVersion ;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfHardwareVersion)) {
                        _tempHardVersion = null;
                    } else {
                        _tempHardVersion = ((Cursor) _cursor).getString(_cursorIndexOfHardwareVersion);
                    }
                    _item.setHardwareVersion(_tempHardVersion);

                    // FamilyId is read as a primitive int with no isNull check, unlike RoomId
                    // below, which keeps a NULL as a null Integer.
                    final int _tempFamilyId;
                    _tempFamilyId = ((Cursor) _cursor).getInt(_cursorIndexOfFamilyId);
                    _item.setFamilyId(_tempFamilyId);



                    final Integer _tempRoomId;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfRoomId)) {
                        _tempRoomId = null;
                    } else {
                        _tempRoomId = ((Cursor) _cursor).getInt(_cursorIndexOfRoomId);
                    }
                    _item.setRoomId(_tempRoomId);

                    final String _tempRoomName;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfRoomName)){
                        _tempRoomName = null;
                    } else {
                        _tempRoomName = ((Cursor) _cursor).getString(_cursorIndexOfRoomName);
                    }
                    _item.setRoomName(_tempRoomName);

                    // The child-device column is kept as raw text, or null for a NULL column. Only
                    // the converter's result is stored on the item.
                    final String _tempChildDevices;
                    if (((Cursor) _cursor).isNull(_cursorIndexOfChildDevices)){
                        _tempChildDevices = null;
                    } else {
                        _tempChildDevices = ((Cursor) _cursor).getString(_cursorIndexOfChildDevices);
                    }
                    //这里的dao 变量的类型就是UserDeviceDaoImpl
                    _item.setChildDevices(dao.childDeviceConverter.fromJson( _tempChildDevices ));

                    // Rows are appended in cursor order, so the list follows the ordering of the
                    // bound SQL.
                    _result.add(_item);
                }
                // Only the list is returned; the cursor is closed on the way out, but the query
                // stays bound.
                return (Object) _result;
            } finally {
                ((Cursor) _cursor).close();
            }

        }


    @Override
    public final void finalize() {
        // The query goes back to Room's shared pool here rather than in call(), so it stays usable
        // for every call() made before this object is collected and must not be used afterwards.
        this.query.release();
    }
}
