/*
 * Single callback that replaces menu contents together with a title and the selected Language.
 */
package com.ixdevia.microless.ui.home.interfaces;

import com.ixdevia.microless.ui.home.models.Language;
import com.ixdevia.microless.ui.home.models.Menu;

public interface UpdateMenu {
    void updateMenus(Menu menu, String title, Language language);
}
