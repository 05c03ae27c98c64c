/*
 * Robolectric tests of the Atii age survey. init asks for a gender in a list dialog and, for some
 * choices, a birthday in a date picker. It then saves the answers in the private "Atii"
 * preferences and calls back once with them. The helpers click through the dialogs and run the
 * main looper, so each step's effects show before the asserts. Later runs read the saved answers
 * instead of asking.
 */
package lkc.game.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AtiiTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh activity, the
	 * preferences file the survey writes, and an empty answer list.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	SharedPreferences prefs = activity.getSharedPreferences("Atii", Activity.MODE_PRIVATE);
	List<Atii.AtiiInfo> answers = new ArrayList<>();

	/**
	 * Clicks the button, then idles the main looper so that handlers posted by the click, such as
	 * opening the next dialog, have run.
	 */
	public static void press(Dialog dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Starts the survey, with answers collecting its callbacks, and clicks a row of its list; as
	 * the tests show, 0 gives Male, 2 gives Unknow with no picker, and 3 stops later asking.
	 */
	void chooseGender(int which) {
		Atii.init(activity, answers::add);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The date picker showing, after the one given. */
	static DatePickerDialog picker(Dialog before) {
		Dialog picker = ShadowDialog.getLatestDialog();
		assertNotSame(before, picker);
		assertTrue(picker.isShowing());
		return (DatePickerDialog) picker;
	}

	@Test
	public void firstRunSavesTheAnswersAndCallsBack() {
		chooseGender(0);
		DatePickerDialog picker = picker(null);
		// The month is zero-based, so this is 6 May 2000; the saved year is 100 (years since 1900)
		// and the saved month stays 4.
		picker.updateDate(2000, 4, 6);
		press(picker, Dialog.BUTTON_POSITIVE);
		int age = Period.between(LocalDate.of(2000, 5, 6), LocalDate.now()).getYears();
		assertEquals(0, prefs.getInt("Gender", -1));
		assertEquals(100, prefs.getInt("BirYear", -1));
		assertEquals(4, prefs.getInt("BirMonth", -1));
		assertEquals(6, prefs.getInt("BirDay", -1));
		assertEquals(age, prefs.getInt("Age", -1));
		assertEquals(Atii.Gender.Male, answers.get(0).mGender);
		assertEquals(age, answers.get(0).mAge);
	}

	@Test
	public void aFutureBirthdayIsRefusedAndAskedAgain() {
		chooseGender(1);
		DatePickerDialog first = picker(null);
		first.updateDate(LocalDate.now().getYear() + 1, 0, 1);
		press(first, Dialog.BUTTON_POSITIVE);
		assertEquals("您的年龄已经超出预算了o(︶︿︶)o ", ShadowToast.getTextOfLatestToast());
		picker(first);
		assertFalse(prefs.contains("Gender"));
		assertTrue(answers.isEmpty());
	}

	@Test
	public void cancelAsksOnceMoreAndReconsideringReopensThePicker() {
		chooseGender(0);
		DatePickerDialog first = picker(null);
		press(first, Dialog.BUTTON_NEGATIVE);
		AlertDialog giveUp = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("不选了,年龄大了,没什么好选的~", shadowOf(giveUp).getTitle());
		press(giveUp, Dialog.BUTTON_NEGATIVE);
		picker(first);
		assertTrue(answers.isEmpty());
	}

	@Test
	public void unsureSkipsThePickerAndNeverAgainStopsAsking() {
		chooseGender(2);
		// With choice 2 no picker follows and the gender lands in the static Atii.info; the empty
		// answers below show that no callback ran.
		assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		assertEquals(Atii.Gender.Unknow, Atii.info.mGender);
		chooseGender(3);
		// Clearing the dialog record lets the null check prove that the third init showed nothing,
		// even though no Gender was saved.
		ShadowDialog.reset();
		Atii.init(activity, answers::add);
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(prefs.contains("Gender"));
		assertTrue(answers.isEmpty());
	}

	@SuppressWarnings("deprecation")
	@Test
	public void laterRunsCallBackAtOnceWithTheSavedAnswers() {
		// BirYear 95 counts from 1900, so the expected Date is 3 March 1995; Age 31 is expected as
		// saved, whatever today's date is.
		prefs.edit().putInt("Gender", 1).putInt("BirYear", 95).putInt("BirMonth", 2)
				.putInt("BirDay", 3).putInt("Age", 31).commit();
		Atii.init(activity, answers::add);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(Atii.Gender.Female, answers.get(0).mGender);
		assertEquals(new Date(95, 2, 3), answers.get(0).mBirthday);
		assertEquals(31, answers.get(0).mAge);
	}

	@Test
	public void aBirthdayStillToComeThisYearCountsOneYearLess() {
		// Exactly 20 years ago today gives 20; one day later the birthday is still to come this
		// year, so 19; a month later still, it is still 19.
		Calendar birthday = Calendar.getInstance();
		birthday.add(Calendar.YEAR, -20);
		assertEquals(20, Atii.calculateAge(birthday.getTime()));
		birthday.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(19, Atii.calculateAge(birthday.getTime()));
		birthday.add(Calendar.MONTH, 1);
		assertEquals(19, Atii.calculateAge(birthday.getTime()));
	}
}
