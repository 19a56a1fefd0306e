/*
 * Single-method callback that receives a LayoutProvider when an event fires.
 */
package app.ui.listener;

import app.widget.refresh.LayoutProvider;

public interface EventListener {

    void onEvent(LayoutProvider layoutProvider);

}
