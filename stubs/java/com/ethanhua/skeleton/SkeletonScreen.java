// Stand-in for the skeleton library (not served by any registry here): what a shown skeleton offers.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
