/*
 * Checks that the application start picks its carrier SDK from the SIM operator code: Unicom's
 * wrapper for 46001, the China Mobile flag for 46000, and neither for 46003.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.unicom.shield.UnicomApplicationWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest {

	/** Puts in a SIM of the operator and starts the app again. */
	static void start(String operator) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
		((StartApplication) app).onCreate();
	}

	@Before
	public void reset() {
		StartApplication.MobileKG = false;
		StartApplication.MDKeyKG = true;
		UnicomApplicationWrapper.started = false;
	}

	@Test
	public void startRunsTheSdkOfTheSimsCarrier() {
		start("46003");
		assertFalse(UnicomApplicationWrapper.started || StartApplication.MobileKG);
		start("46001");
		assertTrue(UnicomApplicationWrapper.started);
		assertFalse(StartApplication.MobileKG);
	}

	@Test
	public void chinaMobileChecksTheSignatureWhichStaysUnmatched() {
		start("46000");
		// reset sets MDKeyKG to true beforehand, so this shows only that the China Mobile start
		// leaves it true.
		assertTrue(StartApplication.MobileKG && StartApplication.MDKeyKG);
		assertFalse(UnicomApplicationWrapper.started);
	}
}
