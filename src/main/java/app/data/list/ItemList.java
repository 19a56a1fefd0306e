/*
 * Marker interface that adds nothing beyond the raw java.util.List contract.
 */
package app.data.list;

import java.util.List;

public interface ItemList extends List{
}
