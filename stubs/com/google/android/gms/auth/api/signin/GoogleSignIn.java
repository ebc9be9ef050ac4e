// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn), a sign-in
// service that is not rebuilt here: the members LoginActivity calls. The sign-in screen's result
// intent carries an id token for an email ("gsi." + the email in base64url), or nothing when the
// user backed out; the app's API stand-in (stubs/apiserver) reads that token.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.STAND_IN_SIGN_IN";
    static final String EXTRA_ID_TOKEN = "idToken";
    /** The status of a sign-in left without an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) return Task.failed(new ApiException(SIGN_IN_CANCELLED));
        lastAccount = new GoogleSignInAccount(idToken);
        return Task.succeeded(lastAccount);
    }

    /** What the sign-in screen hands back when the user picks the account of this email. */
    public static Intent signedInResult(String email) {
        byte[] bytes = email.getBytes(StandardCharsets.UTF_8);
        String token = "gsi." + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new Intent().putExtra(EXTRA_ID_TOKEN, token);
    }
}
