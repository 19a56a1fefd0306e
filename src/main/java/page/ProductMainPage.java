package page;

import androidx.fragment.app.Fragment;

/**
 * A tab page of the device screen: its title, the tab icons for the selected and unselected
 * states, and the fragment that shows it.
 */
public interface ProductMainPage {
    int getTitleRes();

    int getActiveIconRes();

    Fragment getFragment();

    int getNormalIconRes();
}
