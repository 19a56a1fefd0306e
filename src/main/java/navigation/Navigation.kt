package navigation

import android.content.Context
import android.content.Intent

/**
 * Starts the activity [cls] from [context] with a plain intent.
 */
fun launchActivity(context: Context, cls: Class<*>) {
    context.startActivity(Intent(context, cls))
}
