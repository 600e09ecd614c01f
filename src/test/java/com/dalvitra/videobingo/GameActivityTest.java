/*
 * Robolectric tests of GameActivity's static native bridge, each on an activity taken through full
 * setup. Intents the activity starts, ready checks around ad shows, a recording Flurry mock and
 * the GAv4 log lines of Google hits show the results; SignIn counts sign-in failures.
 */
package com.dalvitra.videobingo;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.flurry.android.FlurryAgent;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	public static class SignIn extends GameActivity {
		int mFailed = 0;

		@Override
		public void onSignInFailed() {
			mFailed++;
		}
	}

	private GameActivity mActivity = null;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/**
	 * Pops the next started intent, or null once none are left.
	 */
	private Intent started() {
		return shadowOf(mActivity).getNextStartedActivity();
	}

	/**
	 * The started chooser carries the ACTION_SEND intent in EXTRA_INTENT; it is checked and
	 * returned.
	 */
	private Intent chosenSend(String subject, String text) {
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
		return send;
	}

	/**
	 * Index counts GAv4 lines of this test only; setup writes two, the Startup event at 1, so a
	 * test's own hits start at 2.
	 */
	private static void assertHit(int index, String... fields) {
		String hit = ShadowLog.getLogsForTag("GAv4").get(index).msg;
		for(String field : fields){
			assertTrue(hit, hit.contains(field));
		}
	}

	@Test
	public void start() {
		// Setup must have cached the Chartboost ad, and the cache finished at once.
		assertTrue(GameActivity.nativeCBoostIsReady());
		assertHit(1, "&ec=Startup");
	}

	@Test
	public void openUrl() {
		assertTrue(GameActivity.nativeOpenUrl("https://example.com"));
		assertEquals(Intent.ACTION_VIEW, started().getAction());
		assertFalse(GameActivity.nativeOpenUrl(null));
	}

	@Test
	public void composeEmail() {
		GameActivity.nativeComposeEmail("a@example.com", "Subject", "Body");
		assertEquals("a@example.com", chosenSend("Subject", "Body").getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void sharePlain() {
		GameActivity.nativeSharePlain("Title", "Message");
		chosenSend("Title", "Message");
	}

	@Test
	public void chartboostClosesOnBack() {
		GameActivity.nativeCBoostShowInterstitial();
		// The first press is taken by the showing interstitial and must not finish the activity;
		// only the second finishes it.
		mActivity.onBackPressed();
		assertFalse(mActivity.isFinishing());
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void fbookCachesWhenNotReady() {
		GameActivity.nativeFBookShowInterstitial();
		// The show used up the loaded ad, so the first check is false; that check must start a
		// load itself, since the next one is true.
		assertFalse(GameActivity.nativeFBookIsReady());
		assertTrue(GameActivity.nativeFBookIsReady());
	}

	@Test
	public void adMobCachesWhenNotReady() {
		GameActivity.nativeAdMobShowInterstitial();
		assertFalse(GameActivity.nativeAdMobIsReady());
		assertTrue(GameActivity.nativeAdMobIsReady());
	}

	@Test
	public void flurryEventsAndTimers() {
		// Real methods still run; static calls are recorded until the try block ends.
		try(MockedStatic<FlurryAgent> agent = mockStatic(FlurryAgent.class, CALLS_REAL_METHODS)){
			GameActivity.nativeLogEvent("Game", "Win", "Row");
			agent.verify(() -> FlurryAgent.logEvent("Game", Map.of("action", "Win", "label", "Row")));
			// Same name twice: the first call starts the timed event, the second ends it.
			GameActivity.nativeLogTiming("Round");
			GameActivity.nativeLogTiming("Round");
			agent.verify(() -> FlurryAgent.logEvent("Round", true));
			agent.verify(() -> FlurryAgent.endTimedEvent("Round"));
		}
	}

	@Test
	public void googleHits() {
		GameActivity.nativeGoogleLogEvent("Game", "Win", "Row");
		GameActivity.nativeGoogleLogTiming("Round", "Length", 42);
		assertHit(2, "&ec=Game", "&ea=Win", "&el=Row", "&tid=UA-");
		assertHit(3, "&utc=Round", "&utv=Length", "&utt=42");
	}

	@Test
	public void immersiveModeIsRestored() {
		View decor = mActivity.getWindow().getDecorView();
		int flags = decor.getSystemUiVisibility();
		// Sticky immersive mode must be on, and clearing the flags must lead to a restore of
		// exactly the earlier ones.
		assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(flags, decor.getSystemUiVisibility());
	}

	@Test
	public void signInFailsOnStart() {
		// Starting the activity connects the games client; that connect must fail exactly once.
		assertEquals(1, Robolectric.buildActivity(SignIn.class).setup().get().mFailed);
	}
}
