/*
 * Tests each channel method of MainActivity through Dart, setting the signed-in account and the
 * fitness history through the static fields a.signedIn and f.d.a.b.f.a.history. Both are static
 * and outlive a test, so each test starts by clearing them and launching a fresh activity. Read
 * tests record points around a range's edges to show which start times and types a read counts.
 */
package com.rennetra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final long START = 1_700_000_000_000L;
    /**
     * Grants all four types; checkHasGooglePermission needs every one, and a read fails for a type
     * not granted.
     */
    private static final GoogleSignInAccount EVERY_TYPE = new GoogleSignInAccount(DataType.q, DataType.W, DataType.D, DataType.X);

    private MainActivity activity;

    @Before
    public void launch() {
        a.signedIn = null;
        f.d.a.b.f.a.history.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void record(DataType type, long start, Number value) {
        // Each point lasts one minute; only its start is compared with a read's range.
        f.d.a.b.f.a.history.add(new DataPoint(type, start, start + 60_000, value));
    }

    private List<String> read(String method, long start, long end) {
        return Dart.send(activity, method, "startDate", start, "endDate", end).replies;
    }

    @Test
    public void checkAppIsInstalled() {
        assertEquals(List.of("success true"), Dart.send(activity, "checkAppIsInstalled", "packageName", "com.rennetra").replies);
        assertEquals(List.of("success false"), Dart.send(activity, "checkAppIsInstalled", "packageName", "no.such.app").replies);
        // Without packageName the handler throws an exception with no message, which the messenger
        // turns into an error reply with code error.
        assertEquals(List.of("error error null"), Dart.send(activity, "checkAppIsInstalled").replies);
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        assertEquals(List.of("notImplemented"), Dart.send(activity, "getBatteryLevel").replies);
    }

    @Test
    public void requestGoogleSignInPermissionRepliesWithTheAnswer() {
        Dart granted = Dart.send(activity, "requestGoogleSignInPermission");
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertEquals(199, consent.requestCode);
        // The consent went out with code 199, so a result for 198 must be ignored and leave no
        // reply.
        activity.onActivityResult(198, Activity.RESULT_OK, null);
        assertEquals(List.of(), granted.replies);
        a.signedIn = EVERY_TYPE;
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(List.of("success true"), granted.replies);

        Dart denied = Dart.send(activity, "requestGoogleSignInPermission");
        // signedIn still grants every type, so this false comes from RESULT_CANCELED alone.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("success false"), denied.replies);
    }

    @Test
    public void checkHasGooglePermissionNeedsEveryType() {
        assertEquals(List.of("success false"), Dart.send(activity, "checkHasGooglePermission").replies);
        a.signedIn = new GoogleSignInAccount(DataType.q, DataType.W, DataType.D);
        // Three of the four types are not enough.
        assertEquals(List.of("success false"), Dart.send(activity, "checkHasGooglePermission").replies);
        a.signedIn = EVERY_TYPE;
        assertEquals(List.of("success true"), Dart.send(activity, "checkHasGooglePermission").replies);
    }

    @Test
    public void getStepsCountSumsTheRangeOverEveryDay() {
        a.signedIn = EVERY_TYPE;
        record(DataType.q, START - 1, 700);
        record(DataType.q, START, 100);
        record(DataType.q, START + 5_000, 50);
        record(DataType.q, START + DAY + 1_000, 200);
        record(DataType.q, START + 2 * DAY, 900);
        record(DataType.D, START + 1_000, 30f);
        // Of the steps points only 100, 50 and 200 start in [START, START + 2 * DAY). START - 1 is
        // before the range, START + 2 * DAY falls on the excluded end, and the 30 is distance. So
        // 100 + 50 + 200 = 350, summed across both days.
        assertEquals(List.of("success 350"), read("getStepsCount", START, START + 2 * DAY));
        // A range with no points replies 0 rather than an error.
        assertEquals(List.of("success 0"), read("getStepsCount", START + 3 * DAY, START + 4 * DAY));
    }

    @Test
    public void getDistanceCountSumsTheRange() {
        a.signedIn = EVERY_TYPE;
        record(DataType.D, START + 1_000, 1200.5f);
        record(DataType.D, START + DAY, 300f);
        record(DataType.q, START + 1_000, 40);
        // 1200.5 + 300 = 1500.5; the steps point is skipped, and the reply keeps the fraction.
        assertEquals(List.of("success 1500.5"), read("getDistanceCount", START, START + 2 * DAY));
    }

    @Test
    public void readsWithoutPermissionReplyWithAnError() {
        record(DataType.q, START, 100);
        List<String> denied = List.of("error PERMISSION_DENIED Google Fit permissions not granted.");
        assertEquals(denied, read("getStepsCount", START, START + DAY));
        assertEquals(denied, read("getDistanceCount", START, START + DAY));
        a.signedIn = new GoogleSignInAccount(DataType.D, DataType.X);
        // Distance types alone do not permit a steps read, and the error is the same as with no
        // account.
        assertEquals(denied, read("getStepsCount", START, START + DAY));
    }
}
