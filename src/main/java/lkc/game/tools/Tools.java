/*
 * Static helpers for the whole app: errors and debug messages go to the Android log under the one
 * shared tag, and short toasts show on the given context.
 */
package lkc.game.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Tools {
	private static final String TAG = "Atii";

	public static void logErr(String msg) {
		Log.e(TAG, msg);
	}

	public static void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	public static void showShortToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
