/*
 * Interface for an object that exposes a ViewGroup as its layout.
 */
package app.widget.refresh;

import android.view.ViewGroup;

public interface LayoutProvider {

    ViewGroup getLayout();

}
