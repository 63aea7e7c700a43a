/*
 * Callback HomeDeliverToView uses to ask its host to show the deliver-to bottom sheet.
 */
package com.ixdevia.microless.ui.widgets;

import com.ixdevia.microless.ui.home.models.DeliverTo;

public interface HomeDeliverViewInterface {
    void showDeliverToBottomSheet(DeliverTo deliverTo);
}
