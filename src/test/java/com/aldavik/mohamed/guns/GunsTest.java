/*
 * Robolectric tests that launch the app's launcher screen, check each menu row and the screen it
 * opens, check each screen's picture, shot sound and sound pool release, and check that committed
 * resource ids match the packaged resource names. launchMenu finds and starts the launcher
 * activity, clickRow taps a list row and returns the intent the menu started, and resolve turns an
 * intent into its activity class or fails. Each test builds its own activities, so no state
 * carries over between tests.
 */
package com.aldavik.mohamed.guns;

import static android.content.pm.PackageManager.MATCH_DEFAULT_ONLY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GunsTest {

	/** The audio player state that SoundPool.release() leaves behind. */
	private static final int PLAYER_STATE_RELEASED = 0;

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void launcherOpensMenuWhoseRowsOpenTheirGunScreens() throws Exception {
		Menu menu = launchMenu();
		String[] names = { "AK-47", "50 Caliber Sniper Rifle", "M-16", "Uzi", "Shotgun" };
		Class<?>[] screens = { AK47.class, FiftyCalSniperRifle.class, M16.class, Uzi.class, Shotgun.class };
		ListAdapter rows = menu.getListAdapter();
		assertEquals(names.length, rows.getCount());
		for (int row = 0; row < names.length; row++) {
			assertEquals(names[row], rows.getItem(row));
			assertEquals(screens[row], resolve(clickRow(menu, row), MATCH_DEFAULT_ONLY));
		}
		// Tapping one past the last row must start nothing, so no intent is queued.
		assertNull(clickRow(menu, names.length));
	}

	@Test
	public void eachScreenPlaysItsOwnShotWhenItsPictureIsTapped() throws Exception {
		Menu menu = launchMenu();
		String[] pictures = { "ak47", "fiftycalsniperrifle", "m16b", "uzi", "shotgun" };
		int[] shots = { R.raw.akfortyseven, R.raw.fiftycalsniperrifle, R.raw.m16, R.raw.uzi, R.raw.shotgun };
		for (int row = 0; row < shots.length; row++) {
			Intent intent = clickRow(menu, row);
			ActivityController<? extends Activity> controller =
					Robolectric.buildActivity(resolve(intent, MATCH_DEFAULT_ONLY), intent).setup();
			Activity screen = controller.get();
			// The picture is taken as the first child of the content frame, so each screen's root
			// view must be the ImageView.
			ImageView picture = (ImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
			int shown = shadowOf(picture.getDrawable()).getCreatedFromResId();
			assertEquals(pictures[row], context.getResources().getResourceEntryName(shown));
			// Reads the pool from the field sp declared on the screen's own class; without
			// setAccessible this works only if that field is visible to this package.
			SoundPool pool = (SoundPool) screen.getClass().getDeclaredField("sp").get(screen);
			ShadowSoundPool sounds = shadowOf(pool);
			// Checking before the tap proves the sound comes from the click, not from setup.
			assertFalse(sounds.wasResourcePlayed(shots[row]));
			picture.performClick();
			assertTrue(sounds.wasResourcePlayed(shots[row]));
			// The pool's internal state is read before teardown, so the final check proves that
			// destroying the screen released it.
			assertNotEquals(PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(pool, "mState"));
			controller.pause().stop().destroy();
			assertEquals(PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(pool, "mState"));
		}
	}

	@Test
	public void committedIdsNameThePackagedResources() throws Exception {
		for (Class<?> type : new Class<?>[] { R.layout.class, R.id.class, R.raw.class }) {
			for (Field field : type.getFields()) {
				// For a field uzi in R.raw this builds "<package>:raw/uzi".
				String name = context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
				assertEquals(name, context.getResources().getResourceName(field.getInt(null)));
			}
		}
	}

	private Menu launchMenu() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Flags are 0 because MATCH_DEFAULT_ONLY matches only filters with the default category,
		// which a launcher filter need not declare.
		return (Menu) Robolectric.buildActivity(resolve(launcher, 0), launcher).setup().get();
	}

	private Class<? extends Activity> resolve(Intent intent, int flags) throws Exception {
		ResolveInfo info = context.getPackageManager().resolveActivity(intent, flags);
		assertNotNull("nothing resolves " + intent, info);
		// asSubclass throws if the resolved class is not an Activity.
		return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
	}

	private Intent clickRow(Menu menu, int row) {
		shadowOf(menu.getListView()).performItemClick(row);
		// Takes the intent the click started and returns null if the click started nothing.
		return shadowOf(menu).getNextStartedActivity();
	}
}
