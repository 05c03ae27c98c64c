package org.cocos2dx.cpp;

import android.content.Context;

import com.gugame.gusdk.MD5;
import com.gugame.gusdk.ParamTool;
import com.gugame.gusdk.TelephoneUtils;
import com.secneo.mmb.Helper;
import com.unicom.shield.UnicomApplicationWrapper;

public class StartApplication extends UnicomApplicationWrapper {
	public static boolean MobileKG = false;
	public static boolean MDKeyKG = true;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Helper.install(StartApplication.this);
	}

	@Override
	public void onCreate() {
		if (TelephoneUtils.getProvidersType(this) == 2) {
			super.onCreate();
		}
		System.loadLibrary("gugame166");
		if (ParamTool.imp(this)) {
			if (TelephoneUtils.getProvidersType(this) == 1) {
				if (MD5.getSign(this).equals("a4adaf2cd438076776ab45a4d9cace4d")) {
					MDKeyKG = false;
				}
				MobileKG = true;
				System.loadLibrary("megjb");
			}
		}
	}

}
