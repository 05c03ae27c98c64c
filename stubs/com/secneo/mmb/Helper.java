// Stand-in for the app-protection helper: nothing to install here.
package com.secneo.mmb;

import android.app.Application;

public class Helper {

	public static void install(Application application) {
	}
}
