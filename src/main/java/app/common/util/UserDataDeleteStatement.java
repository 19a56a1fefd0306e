/*
 * Supplies Room with one of thirteen fixed DELETE statements, chosen by the type code given at
 * construction. As a SharedSQLiteStatement it is compiled once and reused, and callers bind each ?
 * in the order it appears in the chosen query.
 */
package app.common.util;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDataDeleteStatement extends SharedSQLiteStatement {
    /**
     * Selects the query. It is fixed for the object's lifetime and read each time Room asks for
     * SQL.
     */
    public final int type;

    public UserDataDeleteStatement(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Codes 0 to 11 each map to their own query. Any other value, negative or above 12, falls
        // to default and deletes history for one user and device MAC. Code 6 has no placeholders
        // and empties SmsMessage for every user.
        switch (this.type) {
            case 0:
                return "delete from UserInfo where Username  = ?";
            case 1:
                return "delete from ProductPreferenceSettings where Username = ?";
            case 2:
                return "delete from ProductPreferenceSettings where Username = ? and ProductMainMac = ?";
            case 3:
                return "delete from ProductTopology where Username = ? and RouterMainMac = ?";
            case 4:
                return "delete from SmsMessage where Username = ? and RouterMainMac = ?";
            case 5:
                return "delete from SmsMessage where Username = ? and RouterMainMac = ? and ElementIndex = ?";
            case 6:
                return "delete from SmsMessage";
            case 7:
                return "delete from UserDevice where Username = ?";
            case 8:
                return "delete from UserDevice where Username = ? and FamilyId = ? and DeviceMac = ?";
            case 9:
                return "delete from UserDeviceFavorite where Username = ?";
            case 10:
                return "delete from UserDeviceFavorite where Username = ? and DeviceMac = ?";
            case 11:
                return "delete from UserDeviceHistory where Username = ?";
            default:
                return "delete from UserDeviceHistory where Username = ? and DeviceMac = ?";
        }
    }
}
