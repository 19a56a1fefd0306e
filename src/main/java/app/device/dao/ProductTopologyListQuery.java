/*
 * Runs a prepared ProductTopology query and maps every result row to a ProductTopologyEntity,
 * decoding the three JSON columns with the converters of the DAO it was given. The caller supplies
 * the query already bound, and this object keeps it. call only closes the cursor; the query goes
 * back to Room's pool in finalize, so the same object can run call more than once.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductTopologyListQuery implements Callable<List<ProductTopologyEntity>> {
    public final ProductTopologyDaoImpl dao;
    /**
     * Bound by the caller before construction; call neither binds nor changes it.
     */
    public final RoomSQLiteQuery query;

    public ProductTopologyListQuery(ProductTopologyDaoImpl productTopologyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = productTopologyDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<ProductTopologyEntity> call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "Username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "RouterMainMac");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "MainRouter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "ChildRouters");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "Devices");
            // getCount sizes the list up front, and an empty result returns an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ProductTopologyEntity productTopologyEntity = new ProductTopologyEntity();
                productTopologyEntity.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                productTopologyEntity.setMainRouterMac(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                // Example: a row with NULL ChildRouters passes null to
                // childRouterConverter.fromJson, and the entity's child list is whatever that
                // returns.
                productTopologyEntity.setMain(this.dao.mainRouterConverter.fromJson(string));
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                productTopologyEntity.setChilds(this.dao.childRouterConverter.fromJson(string2));
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                productTopologyEntity.setDevices(this.dao.routerDeviceConverter.fromJson(string3));
                arrayList.add(productTopologyEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed even if decoding a row throws, but the query itself is kept for
            // later calls.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when this object is garbage collected.
        this.query.release();
    }
}
