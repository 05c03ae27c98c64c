// Stand-in for the GuGame SDK's TelephoneUtils: reads the SIM's carrier and state from Android.
package com.gugame.gusdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;

public class TelephoneUtils {

	/** 1 China Mobile, 2 Unicom, 3 Telecom, 0 none or other. */
	public static int getProvidersType(Context context) {
		String operator = manager(context).getSimOperator();
		if (Arrays.asList("46000", "46002", "46004", "46007", "46008").contains(operator)) {
			return 1;
		}
		if (Arrays.asList("46001", "46006", "46009").contains(operator)) {
			return 2;
		}
		if (Arrays.asList("46003", "46005", "46011").contains(operator)) {
			return 3;
		}
		return 0;
	}

	public static boolean getSimUsable(Context context) {
		return manager(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	private static TelephonyManager manager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
