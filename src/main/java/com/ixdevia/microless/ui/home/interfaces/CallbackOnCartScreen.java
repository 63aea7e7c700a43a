/*
 * Single no-argument callback for back navigation from the cart screen.
 */
package com.ixdevia.microless.ui.home.interfaces;

public interface CallbackOnCartScreen {


    void callbackOnBackPress();
}
