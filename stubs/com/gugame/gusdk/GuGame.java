// Stand-in for the GuGame billing SDK: no purchase is ever made here. pay and UnicomCommand answer
// unpaid; only test code sets paid. The switches it hands the game are plain fields (0/false).
package com.gugame.gusdk;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

public class GuGame {

	public interface GuGameCallback {
		void paySusses();
		void payFaild();
		void payCancal();
	}

	public interface GuGameExitCallback {
		void GuGameExit();
	}

	public interface BuyInfoCallback {
		void setdropA(int flag);
		void setdropB(int flag);
		void setdropC(int flag);
		void setView(int flag);
		void setKefu(int flag);
		void setGoumai(int flag);
		void setHappiness(boolean flag);
	}

	public interface InformationCallback {
		String UnicomCompanyName();
		String UnicomAppName();
		String TelecomCompanyName();
		String TelecomAppName();
		String MMCompanyName();
		String MMAppName();
	}

	private static GuGame instance;
	private static Activity activity;
	/** Set by test code only: then purchases answer paid. */
	public static boolean paid = false;
	public static int dropA, dropB, dropC, view, kefu, goumai;
	public static boolean happiness;
	/** The company and app names the game gave for the SIM's carrier. */
	public static String companyName, appName;
	/** The arguments of the last pay, without its callback. */
	public static List<Object> order;

	public static GuGame getInstance() {
		if (instance == null) {
			instance = new GuGame();
		}
		return instance;
	}

	public void init(Activity act, Context context, boolean a, boolean b,
			BuyInfoCallback buyInfo, InformationCallback information) {
		activity = act;
		switch (TelephoneUtils.getProvidersType(context)) {
		case 1:
			companyName = information.MMCompanyName();
			appName = information.MMAppName();
			break;
		case 2:
			companyName = information.UnicomCompanyName();
			appName = information.UnicomAppName();
			break;
		case 3:
			companyName = information.TelecomCompanyName();
			appName = information.TelecomAppName();
			break;
		default:
			companyName = appName = null;
		}
		buyInfo.setdropA(dropA);
		buyInfo.setdropB(dropB);
		buyInfo.setdropC(dropC);
		buyInfo.setView(view);
		buyInfo.setKefu(kefu);
		buyInfo.setGoumai(goumai);
		buyInfo.setHappiness(happiness);
	}

	public void pay(int code, String name, String admprice, int price,
			String ydpaycode, String ltpaycode, float uep, int ues,
			boolean show, GuGameCallback callback) {
		order = Arrays.asList(code, name, admprice, price, ydpaycode, ltpaycode, uep, ues, show);
		answer(callback);
	}

	public static void UnicomCommand(GuGameCallback callback) {
		answer(callback);
	}

	private static void answer(GuGameCallback callback) {
		if (paid) {
			callback.paySusses();
		} else {
			callback.payFaild();
		}
	}

	public static void showToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	public static void GameExit(GuGameExitCallback callback) {
		callback.GuGameExit();
	}

	public static void JiDiExit() {
		activity.finish();
	}
}
