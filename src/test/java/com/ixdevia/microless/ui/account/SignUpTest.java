/*
 * Drives the sign-up screen against the backend through Robolectric. The first test opens
 * SignUpActivity from home's drawer, hands its result back to home, then checks the stored token,
 * the drawer items and a direct login with the new credentials. The second test submits empty,
 * malformed and already-used entries and checks the errors each one shows. Each click reads the
 * fields typed just before it, so the steps must keep their order.
 */
package com.ixdevia.microless.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixdevia.microless.R;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signup.SignUpActivity;
import com.ixdevia.microless.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

public class SignUpTest extends AccountTestBase {

    /** Create Account in the drawer → cart/guest/ then account/register/ → signed in, the drawer shows My Account. */
    @Test
    public void signUpFromTheDrawerSignsTheNewUserIn() throws IOException {
        HomeActivity home = openHome();
        clickMenu(home, R.string.menu_signup);
        ShadowActivity.IntentForResult started = nextForResult(home, SignUpActivity.class);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, started.intent).setup().get();

        // When the address contains @example.com, its domain becomes a mixed-case domain with
        // several labels. The plus-tagged address must still pass the screen's checks, and it must
        // log in below exactly as typed.
        String email = uniqueEmail("Sam+news").replace("@example.com", "@Mail.example-shop.co.uk");
        type(signUp, R.id.firstname, "Sam");
        type(signUp, R.id.email, email);
        type(signUp, R.id.password, "secret12");
        signUp.findViewById(R.id.btn_create_account).performClick();
        // The screen finishes only after the server has answered, so the result code is read after
        // this wait.
        waitFor(signUp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        // Home gets the sign-up's outcome only as this returned result, so it is handed over
        // before the drawer is read.
        returnResult(home, started, signUp);

        // storedToken() is called twice; the null check comes first so that isEmpty never runs on
        // null.
        assertTrue(storedToken() != null && !storedToken().isEmpty());
        List<String> items = drawerItems(home);
        assertTrue(items.toString(), items.contains(home.getString(R.string.menu_my_account)));
        assertFalse(items.toString(), items.contains(home.getString(R.string.menu_signin)));
        // The account exists on the server with the password given.
        assertEquals("success", RestClient.getApiInterface().login(new LoginRequest(email, "secret12"), LocaleHelper.getLanguageId())
                .execute().body().getStatus());
    }

    /** Every empty or invalid field shows its error at once; an e-mail already in use shows the server's message. */
    @Test
    public void signUpShowsFieldErrorsAndTheServersErrorForAUsedEmail() {
        // Built on its own with no starting intent, because only the screen's checks and its toast
        // are under test here.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.findViewById(R.id.btn_create_account).performClick();
        String required = signUp.getString(R.string.field_required);
        assertTrue(texts(signUp.findViewById(R.id.firstname)).contains(required));
        assertTrue(texts(signUp.findViewById(R.id.email)).contains(required));
        assertTrue(texts(signUp.findViewById(R.id.password)).contains(required));

        type(signUp, R.id.firstname, "Dee");
        // The test expects "dee@example" and the five-digit password to be rejected, while
        // "secret12" passes in the next step.
        type(signUp, R.id.email, "dee@example");
        type(signUp, R.id.password, "12345");
        signUp.findViewById(R.id.btn_create_account).performClick();
        assertTrue(texts(signUp.findViewById(R.id.email)).contains(signUp.getString(R.string.invalid_email_address)));
        assertTrue(texts(signUp.findViewById(R.id.password)).contains(signUp.getString(R.string.invalid_password)));

        // This address is already registered on the backend, so the failure comes from the server,
        // not from the screen's checks.
        type(signUp, R.id.email, "demo@example.com");
        type(signUp, R.id.password, "secret12");
        signUp.findViewById(R.id.btn_create_account).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        // A refused sign-up leaves the screen open and stores no token.
        assertFalse(signUp.isFinishing());
        assertNull(storedToken());
    }
}
