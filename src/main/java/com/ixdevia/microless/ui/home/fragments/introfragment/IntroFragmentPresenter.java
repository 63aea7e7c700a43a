/*
 * Entry point the intro screen uses to start a product search from a map of parameters.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import java.util.Map;

public interface IntroFragmentPresenter {
    void getProductByQueryAndCategory(Map<String, Object> map);
}
