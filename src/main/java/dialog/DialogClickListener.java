package dialog;

/**
 * Marks a launcher (splash) activity: BaseActivity.onCreate runs the start-up check and the page
 * set-up for such an activity even before the app has been launched through it.
 */
public interface DialogClickListener {
}
