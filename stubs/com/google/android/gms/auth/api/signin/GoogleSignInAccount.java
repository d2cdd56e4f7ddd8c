package com.google.android.gms.auth.api.signin;

import com.google.android.gms.fitness.data.DataType;

import java.util.Set;

/** Stand-in for Google Sign-In's account: a signed-in user and the Fit data types granted. */
public final class GoogleSignInAccount {
    public final Set<DataType> granted;

    public GoogleSignInAccount(DataType... granted) {
        this.granted = Set.of(granted);
    }
}
