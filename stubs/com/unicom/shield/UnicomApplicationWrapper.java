// Stand-in for the Unicom SDK's Application wrapper: a plain Application that notes its start.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
	/** Whether the Unicom SDK's onCreate ran. */
	public static boolean started = false;

	@Override
	public void onCreate() {
		super.onCreate();
		started = true;
	}
}
