/*
 * Search suggestion callbacks: a text tap gives a position, an arrow tap gives the product title.
 */
package com.ixdevia.microless.ui.home.interfaces;

public interface SearchListener {

    void onTextClick(int pos);

    void onArrowIconClick(String productTitle);

}
