package lkc.game.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class Atii {

	public static enum Gender {
		Male, Female, Unknow
	};

	public static class AtiiInfo {
		public Gender mGender = Gender.Unknow;
		public Date mBirthday = new Date();
		public int mAge = 0;

	}

	public interface AgeCallBack {
		public void getInfo(AtiiInfo atii);
	}

	private static Activity activity = null;
	private static int birthYear, birthMonth, birthDay;
	static AtiiInfo info = null;
	static AgeCallBack callback = null;
	static SharedPreferences prefs = null;
	private static boolean confirmed = false;

	public static void init(Activity ac, AgeCallBack call) {
		activity = ac;
		prefs = activity.getSharedPreferences("Atii", Activity.MODE_PRIVATE);
		boolean isNotAlert = prefs.getBoolean("NotAlert", false);
		if (isNotAlert)
			return;
		int gender = prefs.getInt("Gender", -1);
		if (gender == -1) {
			info = new AtiiInfo();
			callback = call;
			CharSequence items[] = { "男", "女", "呃...", "不再提醒" };
			new AlertDialog.Builder(activity).setTitle("请选择您的性别,不要乱填哦~").setItems(items, new DialogInterface.OnClickListener() {
				@SuppressWarnings("deprecation")
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case 0:
						Tools.logErr("男" + gender);
						info.mGender = Gender.Male;
						showDatePicker(callback);
						break;
					case 1:
						Tools.logErr("女" + gender);
						info.mGender = Gender.Female;
						showDatePicker(callback);
						break;
					case 2:
						Tools.logErr("呃..." + gender);
						info.mGender = Gender.Unknow;
						info.mBirthday.setYear(70);
						info.mBirthday.setMonth(0);
						info.mBirthday.setDate(1);
						info.mAge = 0;
						break;
					case 3:
						Tools.logErr("不再提醒:" + gender);
						prefs.edit().putBoolean("NotAlert", true).commit();
						break;
					default:
						Tools.logErr("default:" + gender);
						info.mGender = Gender.Unknow;
						info.mBirthday.setYear(70);
						info.mBirthday.setMonth(0);
						info.mBirthday.setDate(1);
						info.mAge = 0;
						break;
					}
				}
			}).show().setCanceledOnTouchOutside(false);
		} else {
			info = new AtiiInfo();
			int genderpos = prefs.getInt("Gender", 2);
			info.mGender = Gender.values()[genderpos];
			info.mBirthday = new Date(prefs.getInt("BirYear", 1970),
					prefs.getInt("BirMonth", 0), prefs.getInt("BirDay", 1));
			info.mAge = prefs.getInt("Age", 0);
			call.getInfo(info);
		}
	}

	static void showDatePicker(final AgeCallBack call) {
		DatePickerDialog dp = new DatePickerDialog(activity,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker dialog, int year, int monthOfYear, int dayOfMonth) {
						if (!confirmed) {
							Tools.logDebug("It's Click the cancel button");
							return;
						}
						// Date stores years counted from 1900
						birthYear = year - 1900;
						birthMonth = monthOfYear;
						birthDay = dayOfMonth;
						info.mBirthday.setYear(birthYear);
						info.mBirthday.setMonth(birthMonth);
						info.mBirthday.setDate(birthDay);
						info.mAge = calculateAge(info.mBirthday);
						if (info.mAge < 0) {
							showDatePicker(callback);
							Tools.showShortToast(activity, "您的年龄已经超出预算了o(︶︿︶)o ");
						} else {
							Tools.logErr("OK  " + birthYear + birthMonth
									+ birthDay);

							SharedPreferences.Editor editor = prefs.edit();
							editor.putInt("Gender", info.mGender.ordinal());
							editor.putInt("BirYear", birthYear);
							editor.putInt("BirMonth", birthMonth);
							editor.putInt("BirDay", birthDay);
							editor.putInt("Age", info.mAge);
							editor.commit();

							call.getInfo(info);
						}
					}
				}, 1990, 0, 1);
		dp.setTitle("请谨慎选择您的出生日期,这些数据只是用来统计用户信息,谢谢您的合作~");
		dp.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						confirmed = true;
						Tools.logErr("OK  " + birthYear + birthMonth + birthDay);
						dp.onClick(dialog, which);
					}
				});
		dp.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						confirmed = false;
						new AlertDialog.Builder(activity)
								.setTitle("不选了,年龄大了,没什么好选的~")
								.setPositiveButton("就是不想让你知道我多大~",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
											}
										})
								.setNegativeButton("再考虑考虑!",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												showDatePicker(callback);
											}
										}).show()
								.setCanceledOnTouchOutside(false);
					}
				});
		dp.setCancelable(true);
		dp.setCanceledOnTouchOutside(false);
		dp.show();
	}

	static int calculateAge(Date birthday) {
		Calendar cal = Calendar.getInstance();
		if (cal.before(birthday)) {
			showDatePicker(callback);
			return 0;
		}

		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

		cal.setTime(birthday);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

		int age = yearNow - yearBirth;
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth)
					age--;
			} else {
				age--;
			}
		}
		return age;
	}
}
