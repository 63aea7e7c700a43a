/*
 * Callbacks from variant option lists: tapping one option, or asking to view all options of a
 * list.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.models;

import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;

import java.util.ArrayList;

public interface VarientOptionListener {
    void onVarientOptionClick(Option option);

    void onViewAllClick(ArrayList<Option> option);
}
