package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gugame.baidu.SDK_Baidu;
import com.gugame.gusdk.GuGame;
import com.gugame.gusdk.ParamTool;
import com.gugame.gusdk.TelephoneUtils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.zy.cpp.Compiler;

public class payClass {

	public static payClass instance;
	public static Activity mActivity;
	public static Context mContext;
	public static int ITEM_ID = 0;
	private static final String[] ydpaycode = { "001", "002", "003", "004",
			"005", "006", "007", "008", "009", "010", "011", "012", "013",
			"014", "015", "016" };
	private static final String[] ltpaycode = { "001", "001", "002", "003",
			"004", "005", "006", "007", "008", "009", "010", "011", "012",
			"013", "014", "015" };
	private static final int[] prices = { 9, 9, 2000, 2901, 602, 1001, 2900,
			600, 800, 1002, 1500, 2001, 601, 1003, 1000, 2002 };
	private static final String[] admprices = { "0.1", "0.1", "20", "29", "6",
			"10", "29", "6", "8", "10", "15", "20", "6", "10", "10", "20" };
	private static final float[] uep = { 0.1f, 0.1f, 20, 29, 6, 10, 29, 6, 8,
			10, 15, 20, 6, 10, 10, 20 };
	private static final int[] ues = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
			13, 14, 15, 16 };
	private static final String[] goodName = {
			"新手大礼包",
			"开心礼包",
			"幸运大宝盒",
			"无敌百变宝箱",
			"体力补给箱",
			"金币补给箱 ",
			"钻石补给箱",
			"V特权Ⅱ",
			"菲菲完美包 ",
			"英勇小呆呆",
			"波比帅气包",
			"无敌超人强",
			"复活",
			"一键满级",
			"110钻石",
			"240钻石" };

	public static payClass getInstance() {
		if (instance == null) {
			synchronized (payClass.class) {
				instance = new payClass();
			}
		}
		return instance;
	}

	public void init(Activity act, Context context) {
		mActivity = act;
		mContext = context;
		GuGame.getInstance().init(mActivity, mContext, false, false, callback,
				informationCallback);
		Compiler.setExitByAndroid(true);
		if (TelephoneUtils.getProvidersType(context) == 2) {
			Compiler.setMonthSubscription(true);
			Compiler.setNewDrop1(false);
			Compiler.setNewDrop2(false);
		} else {
			Compiler.setMonthSubscription(false);
			Compiler.setNewDrop1(true);
			Compiler.setNewDrop2(true);
		}
		Compiler.sendText(ParamTool.numFormat(context));
	}

	public void pay(int code) {
		ITEM_ID = code;
		if (ITEM_ID == 16) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					GuGame.UnicomCommand(gameCallback);
				}
			});
		} else {
			if (!TelephoneUtils.getSimUsable(mActivity)) {
				mActivity.runOnUiThread(new Runnable() {					
					@Override
					public void run() {
						Cocos2dxGLSurfaceView.getInstance().queueEvent(
								new Runnable() {
									@Override
									public void run() {
										Compiler.Run(true);
										Compiler.ChargeFailed();
									}
								});
						GuGame.showToast("检测不到信号卡，获取失败");
					}
				});
			} else {
				GuGame.getInstance().pay(code, goodName[ITEM_ID],
						admprices[ITEM_ID], prices[ITEM_ID], ydpaycode[ITEM_ID],
						ltpaycode[ITEM_ID], uep[ITEM_ID], ues[ITEM_ID], true,
						gameCallback);
			}
		}
	}

	public static SDK_Baidu.BaiduSDKExitCallback bdcallback = new SDK_Baidu.BaiduSDKExitCallback() {

		@Override
		public void onResponse() {
			if (StartApplication.MobileKG) {
				GuGame.JiDiExit();
			} else {
				mActivity.finish();
			}
		}
	};

	public static void Exit() {
		Dialog alertDialog = new AlertDialog.Builder(mContext)
				.setMessage("是否确定退出游戏").setPositiveButton("确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								Cocos2dxGLSurfaceView.getInstance().queueEvent(
										new Runnable() {
											@Override
											public void run() {
												Compiler.ExitGame();
											}
										});
								mActivity.finish();
							}
						}).setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		alertDialog.show();
	}

	public GuGame.GuGameExitCallback gameExitCallback = new GuGame.GuGameExitCallback() {

		@Override
		public void GuGameExit() {

			SDK_Baidu.exit(mActivity, bdcallback);
		}
	};

	public void exit() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GuGame.GameExit(gameExitCallback);
			}
		});
	}

	public GuGame.GuGameCallback gameCallback = new GuGame.GuGameCallback() {

		@Override
		public void paySusses() {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(
						new Runnable() {
							public void run() {
								Compiler.Run(true);
								Compiler.ChargeSucceed();
							}
						});
		}

		@Override
		public void payFaild() {
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				@Override
				public void run() {
					Compiler.Run(true);
					Compiler.ChargeFailed();
				}
			});
		}

		@Override
		public void payCancal() {
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				@Override
				public void run() {
					Compiler.Run(true);
					Compiler.ChargeFailed();
				}
			});
		}

	};

	public GuGame.BuyInfoCallback callback = new GuGame.BuyInfoCallback() {

		@Override
		public void setdropC(int flag) {
			if (flag == 0) {
				Compiler.setC(false);
				Compiler.setPopMonthGift(false);
			} else if (flag == 1) {
				Compiler.setC(true);
				Compiler.setPopMonthGift(false);
			} else {
				Compiler.setC(true);
				Compiler.setPopMonthGift(true);
			}
		}

		@Override
		public void setdropB(int flag) {
			if (flag == 0) {
				Compiler.setB(false);
				Compiler.set2Scene(false);
			} else if (flag == 1) {
				Compiler.setB(true);
				Compiler.set2Scene(false);
			} else {
				Compiler.setB(true);
				Compiler.setChargeDelay(1.5f);
				Compiler.set2Scene(true);
			}
		}

		@Override
		public void setdropA(int flag) {
			if (flag == 0) {
				Compiler.setA(false);
				Compiler.setOpenFreeGift(false);
			} else if (flag == 1) {
				Compiler.setA(true);
				Compiler.setOpenFreeGift(true);
			} else {
				Compiler.setA(true);
				Compiler.setOpenFreeGift(false);
			}
		}

		@Override
		public void setView(int flag) {
			if (flag == 0) {
				Compiler.setShowPostage(false);
				Compiler.setNonClearTariff(false);
				Compiler.setFuzzyCloseBtn(true);
			}
			if (flag == 1) {
				Compiler.setShowPostage(true);
				Compiler.setNonClearTariff(false);
				Compiler.setFuzzyCloseBtn(false);
			}
			if (flag == 2) {
				Compiler.setShowPostage(true);
				Compiler.setNonClearTariff(true);
				Compiler.setFuzzyCloseBtn(true);
			}

		}

		@Override
		public void setKefu(int flag) {
			if (flag == 0)
				Compiler.setComplaint(false);
			else
				Compiler.setComplaint(true);
		}

		@Override
		public void setGoumai(int flag) {
			if (flag == 0) {
				Compiler.setAllBuyToReceive(true);
				Compiler.setHalfTouch(false);
			}
			if (flag == 1) {
				Compiler.setAllBuyToReceive(false);
				Compiler.setAllBuyToChoose(false);
				Compiler.setHalfTouch(false);
			}
			if (flag == 2) {
				Compiler.setAllBuyToChoose(true);
				Compiler.setHalfTouch(false);
			}
			if (flag == 3) {
				Compiler.setAllBuyToReceive(true);
				Compiler.setHalfTouch(true);
			}
			if (flag == 4) {
				Compiler.setAllBuyToChoose(true);
				Compiler.setHalfTouch(true);
			}
		}

		@Override
		public void setHappiness(boolean flag) {
			Compiler.setHappinessGift(flag);
		}

	};

	public GuGame.InformationCallback informationCallback = new GuGame.InformationCallback() {

		@Override
		public String UnicomCompanyName() {
			return "Example Studio";
		}

		@Override
		public String UnicomAppName() {
			return "猪猪侠之百变星战";
		}

		@Override
		public String TelecomCompanyName() {
			return "Example Studio";
		}

		@Override
		public String TelecomAppName() {
			return "猪猪侠之百变星战";
		}

		@Override
		public String MMCompanyName() {
			return "Sample Publisher";
		}

		@Override
		public String MMAppName() {
			return "猪猪侠之百变星战";
		}

	};

}
