// Stand-in for the GuGame SDK's ParamTool: plain values of this build.
package com.gugame.gusdk;

import android.content.Context;

public class ParamTool {

	/** Whether this build holds the China Mobile part. */
	public static boolean imp(Context context) {
		return true;
	}

	/** The text the SDK hands the game. */
	public static String numFormat(Context context) {
		return "GuGame SDK";
	}
}
