/*
 * Runs MainActivity end to end as a printed walk-through. It seeds the fitness history, sends each
 * channel method through Dart, answers the sign-in screen, then builds a Firebase runtime and
 * prints its user agent. Nothing is asserted; each printed line is a call's label and the replies
 * it has so far.
 */
package com.rennetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.p_2;
import com.google.firebase.y.LibraryUserAgentPublisher;
import com.google.firebase.y.LibraryVersionComponent;
import com.google.firebase.y.i_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start, run by the README's command: launches MainActivity under Robolectric and plays the
 * host's part, as the Dart side, the user, the phone and Firebase's caller.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Prints only the replies already received, so a call answered later must be printed after its
     * answer arrives.
     */
    private static void print(Dart dart, String call) {
        System.out.println(call + " -> " + dart.replies);
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long day = TimeUnit.DAYS.toMillis(1);
        long start = 1_700_000_000_000L;
        // The phone records steps and distance on two days.
        f.d.a.b.f.a.history.addAll(List.of(
                new DataPoint(DataType.q, start + 3_600_000, start + 4_200_000, 4200),
                new DataPoint(DataType.q, start + day, start + day + 900_000, 3100),
                new DataPoint(DataType.D, start + 3_600_000, start + 4_200_000, 3150.5f),
                new DataPoint(DataType.D, start + day, start + day + 900_000, 2300f)));

        print(Dart.send(activity, "checkAppIsInstalled", "packageName", "com.rennetra"), "checkAppIsInstalled com.rennetra");
        print(Dart.send(activity, "checkHasGooglePermission"), "checkHasGooglePermission");
        // No reply yet: the handler waits for the sign-in screen's result, so this Dart is kept
        // and printed once that result comes.
        Dart consent = Dart.send(activity, "requestGoogleSignInPermission");
        // The user signs in on the consent screen and grants what was asked.
        com.google.android.gms.auth.api.signin.a.signedIn = new GoogleSignInAccount(DataType.q, DataType.W, DataType.D, DataType.X);
        ShadowActivity shadow = shadowOf(activity);
        // Returns RESULT_OK to the screen the request started, after signedIn grants all four
        // types, so the kept call gets its reply.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        print(consent, "requestGoogleSignInPermission");
        print(Dart.send(activity, "checkHasGooglePermission"), "checkHasGooglePermission");
        // The range covers both days, so the steps 4200 and 3100 add up to a reply of 7300.
        print(Dart.send(activity, "getStepsCount", "startDate", start, "endDate", start + 2 * day), "getStepsCount");
        // Likewise 3150.5 + 2300 gives 5450.5.
        print(Dart.send(activity, "getDistanceCount", "startDate", start, "endDate", start + 2 * day), "getDistanceCount");
        // Shows the notImplemented reply that MainActivityTest expects for this method.
        print(Dart.send(activity, "getBatteryLevel"), "getBatteryLevel");

        Context context = RuntimeEnvironment.getApplication();
        // A separate runtime in which the Context provider serves the fromContext version. The
        // printed agent lists fire-core/20.1, then android-target-sdk with the target SDK,
        // followed by any versions registered in e_2.instance.
        ComponentRuntime runtime = new ComponentRuntime(List.of(
                p_2.a(Context.class).f(container -> context).d(),
                LibraryVersionComponent.create("fire-core", "20.1"),
                LibraryVersionComponent.fromContext("android-target-sdk", c -> String.valueOf(c.getApplicationInfo().targetSdkVersion)),
                LibraryUserAgentPublisher.component()));
        System.out.println("User agent: " + runtime.get(i_2.class).a());
    }
}
