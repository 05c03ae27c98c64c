/*
 * On creation, the launch activity hands itself to the payClass singleton as both activity and
 * context, and then starts the Atii survey with a callback that only logs the answers at error
 * level.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import lkc.game.tools.Atii;
import lkc.game.tools.Tools;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payClass.getInstance().init(this, this);
		Atii.init(this, new Atii.AgeCallBack() {
			@Override
			public void getInfo(Atii.AtiiInfo atii) {
				Tools.logErr("Atii: " + atii.mGender + " " + atii.mBirthday
						+ " " + atii.mAge);
			}
		});
	}
}
