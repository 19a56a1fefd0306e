/*
 * View model that adds no members to its ClickConsumer4 base.
 */
package app.product.action;

import app.dialog.ClickConsumer4;

public final class PlaceholderViewModel extends ClickConsumer4  {
}
