package com.ixdevia.microless.ui.home.dialogs_deliver_to
