package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Sign-In (GoogleSignIn). The consent screen is the host's: it signs the user
 * in, through signedIn, with what was granted, then answers the started request.
 */
public final class a {
    /** The signed-in account; null until someone signs in. */
    public static GoogleSignInAccount signedIn;

    public static GoogleSignInAccount c(Context context) {
        return signedIn;
    }

    public static boolean d(GoogleSignInAccount account, f.d.a.b.f.c_2 options) {
        return account != null && account.granted.containsAll(options.types);
    }

    public static void e(Activity activity, int requestCode, GoogleSignInAccount account, f.d.a.b.f.c_2 options) {
        activity.startActivityForResult(new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), requestCode);
    }
}
