/*
 * Robolectric tests of payClass, which links the GuGame billing SDK to the game's calls in
 * Compiler. Launching AppActivity inits it, settings and switches flow from the SDK to the game,
 * and each pay, cancel or exit ends in calls recorded in Compiler.told. launch resets the stubs'
 * static fields before building the activity, because static state outlives a single test. told
 * asserts and then clears the record, so each check sees only the calls made since the previous
 * one.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.ParamTool;

import lkc.game.tools.AtiiTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.zy.cpp.Compiler;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayClassTest {
	AppActivity activity;

	@Before
	public void launch() {
		GuGame.paid = false;
		GuGame.order = null;
		StartApplication.MobileKG = false;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		Compiler.told.clear();
	}

	/** Asserts what the game was told, as name, value pairs, then forgets it. */
	static void told(Object... pairs) {
		// A null expected value asserts that the method was not called since the last clear,
		// because the map then has no key; for example, ("ChargeSucceed", null).
		for (int i = 0; i < pairs.length; i += 2) {
			assertEquals((String) pairs[i], pairs[i + 1], Compiler.told.get(pairs[i]));
		}
		Compiler.told.clear();
	}

	/**
	 * Changes the SIM, reruns the application start and forgets its calls, then builds a second
	 * AppActivity so payClass inits again under that carrier; the activity field still holds the
	 * first activity.
	 */
	static void launchOn(String operator) {
		StartApplicationTest.start(operator);
		Compiler.told.clear();
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void launchStartsPayClassAndTheSurvey() {
		assertSame(activity, payClass.mActivity);
		assertSame(activity, payClass.mContext);
		AlertDialog genders = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(genders.isShowing());
		assertEquals("男", shadowOf(genders).getItems()[0]);
	}

	@Test
	public void initTellsTheGameItsSettingsAndTheSdksSwitches() {
		// 46000 maps to type 1 in TelephoneUtils, so the MM names are used; the stub hands every
		// switch 0 or false, so the values show how each setter treats 0.
		launchOn("46000");
		told("setExitByAndroid", true, "setMonthSubscription", false, "setNewDrop1", true,
				"setNewDrop2", true, "sendText", ParamTool.numFormat(activity),
				"setA", false, "setOpenFreeGift", false, "setB", false, "set2Scene", false,
				"setC", false, "setPopMonthGift", false, "setShowPostage", false,
				"setNonClearTariff", false, "setFuzzyCloseBtn", true, "setComplaint", false,
				"setAllBuyToReceive", true, "setHalfTouch", false, "setHappinessGift", false);
		assertEquals("Sample Publisher", GuGame.companyName);
		assertEquals("猪猪侠之百变星战", GuGame.appName);
	}

	@Test
	public void unicomSubscribesMonthlyWithoutNewDrops() {
		launchOn("46001");
		told("setMonthSubscription", true, "setNewDrop1", false, "setNewDrop2", false);
		assertEquals("Example Studio", GuGame.companyName);
	}

	@Test
	public void eachSwitchValueTellsTheGame() {
		// callback is the BuyInfoCallback that payClass gave the SDK; here it is driven directly,
		// one value at a time.
		GuGame.BuyInfoCallback sdk = payClass.getInstance().callback;
		Compiler.told.clear();
		sdk.setdropA(1);
		told("setA", true, "setOpenFreeGift", true);
		sdk.setdropA(2);
		told("setA", true, "setOpenFreeGift", false);
		// Only flag 2 sets a charge delay, of 1.5; with flag 1, setChargeDelay is not called at
		// all.
		sdk.setdropB(1);
		told("setB", true, "set2Scene", false, "setChargeDelay", null);
		sdk.setdropB(2);
		told("setB", true, "set2Scene", true, "setChargeDelay", 1.5f);
		sdk.setdropC(1);
		told("setC", true, "setPopMonthGift", false);
		sdk.setdropC(2);
		told("setC", true, "setPopMonthGift", true);
		sdk.setView(1);
		told("setShowPostage", true, "setNonClearTariff", false, "setFuzzyCloseBtn", false);
		sdk.setView(2);
		told("setShowPostage", true, "setNonClearTariff", true, "setFuzzyCloseBtn", true);
		sdk.setKefu(1);
		told("setComplaint", true);
		// Each setGoumai value sets a different mix, and a null marks a setter that value leaves
		// uncalled.
		sdk.setGoumai(1);
		told("setAllBuyToReceive", false, "setAllBuyToChoose", false, "setHalfTouch", false);
		sdk.setGoumai(2);
		told("setAllBuyToReceive", null, "setAllBuyToChoose", true, "setHalfTouch", false);
		sdk.setGoumai(3);
		told("setAllBuyToReceive", true, "setAllBuyToChoose", null, "setHalfTouch", true);
		sdk.setGoumai(4);
		told("setAllBuyToReceive", null, "setAllBuyToChoose", true, "setHalfTouch", true);
		sdk.setHappiness(true);
		told("setHappinessGift", true);
	}

	@Test
	public void payHandsTheItemToTheSdkAndItsAnswerToTheGame() {
		// paid is false after launch, so the stub answers payFaild and the game gets Run and
		// ChargeFailed; order shows the arguments that item 3 becomes.
		payClass.getInstance().pay(3);
		assertEquals(Arrays.asList(3, "无敌百变宝箱", "29", 2901, "004", "003", 29f, 4, true), GuGame.order);
		told("Run", true, "ChargeFailed", true, "ChargeSucceed", null);
	}

	@Test
	public void paidAndCancelledAnswersReachTheGame() {
		GuGame.paid = true;
		payClass.getInstance().pay(15);
		told("Run", true, "ChargeSucceed", true, "ChargeFailed", null);
		payClass.getInstance().gameCallback.payCancal();
		told("Run", true, "ChargeFailed", true, "ChargeSucceed", null);
	}

	@Test
	public void payWithoutSimFailsWithAToast() {
		// With no usable SIM the SDK is never called, so order stays null, yet the game still gets
		// a failure and a toast appears.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		payClass.getInstance().pay(0);
		assertNull(GuGame.order);
		told("Run", true, "ChargeFailed", true);
		assertEquals("检测不到信号卡，获取失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unicomCommandAnswersTheGame() {
		// Item 16 goes through UnicomCommand rather than pay, which records no order; the stub
		// answers it unpaid.
		payClass.getInstance().pay(16);
		assertNull(GuGame.order);
		told("Run", true, "ChargeFailed", true);
	}

	@Test
	public void exitDialogEndsTheGameOnlyOnConfirm() {
		payClass.Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage());
		// The negative button only dismisses the dialog: the activity keeps running and ExitGame
		// is not called.
		AtiiTest.press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		told("ExitGame", null);
		payClass.Exit();
		AtiiTest.press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		told("ExitGame", true);
	}

	@Test
	public void channelExitFinishesOnEverySim() {
		payClass.getInstance().exit();
		assertTrue(activity.isFinishing());
		// Rebuilding the activity after setting MobileKG makes payClass init again with the new
		// activity, so both exit paths are checked.
		StartApplication.MobileKG = true;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		payClass.getInstance().exit();
		assertTrue(activity.isFinishing());
	}
}
