package app.device.dao;

import androidx.room.Dao;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the SmsMessage table: the SMS messages of a router's SIM per user. DeviceDatabase hands
 * out SmsMessageDao for it.
 */
@Dao
public interface SmsMessageDaoContract {

    void deleteByMac(String username, String mainRouterMac);

    void updateAll(List smsList);

    ArrayList getMessages(String account, String mainRouterMac);

    void deleteAll(ArrayList smsList);

    void insertAll(List smsList);
}
