// Stand-in for the native game's settings and calls: each keeps what the game was told in told,
// under the method's name (a call with no value as true), so that a run can read it.
package org.zy.cpp;

import java.util.HashMap;
import java.util.Map;

public class Compiler {
	public static final Map<String, Object> told = new HashMap<>();

	public static void setExitByAndroid(boolean b) { told.put("setExitByAndroid", b); }
	public static void setMonthSubscription(boolean b) { told.put("setMonthSubscription", b); }
	public static void setNewDrop1(boolean b) { told.put("setNewDrop1", b); }
	public static void setNewDrop2(boolean b) { told.put("setNewDrop2", b); }
	public static void sendText(String text) { told.put("sendText", text); }
	public static void Run(boolean b) { told.put("Run", b); }
	public static void ChargeSucceed() { told.put("ChargeSucceed", true); }
	public static void ChargeFailed() { told.put("ChargeFailed", true); }
	public static void ExitGame() { told.put("ExitGame", true); }
	public static void setA(boolean b) { told.put("setA", b); }
	public static void setB(boolean b) { told.put("setB", b); }
	public static void setC(boolean b) { told.put("setC", b); }
	public static void setOpenFreeGift(boolean b) { told.put("setOpenFreeGift", b); }
	public static void set2Scene(boolean b) { told.put("set2Scene", b); }
	public static void setChargeDelay(float f) { told.put("setChargeDelay", f); }
	public static void setPopMonthGift(boolean b) { told.put("setPopMonthGift", b); }
	public static void setShowPostage(boolean b) { told.put("setShowPostage", b); }
	public static void setNonClearTariff(boolean b) { told.put("setNonClearTariff", b); }
	public static void setFuzzyCloseBtn(boolean b) { told.put("setFuzzyCloseBtn", b); }
	public static void setComplaint(boolean b) { told.put("setComplaint", b); }
	public static void setAllBuyToReceive(boolean b) { told.put("setAllBuyToReceive", b); }
	public static void setAllBuyToChoose(boolean b) { told.put("setAllBuyToChoose", b); }
	public static void setHalfTouch(boolean b) { told.put("setHalfTouch", b); }
	public static void setHappinessGift(boolean b) { told.put("setHappinessGift", b); }
}
