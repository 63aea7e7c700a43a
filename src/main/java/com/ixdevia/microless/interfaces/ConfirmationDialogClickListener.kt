/*
 * Callback carrying a single yes-or-no answer, true when confirmed.
 */
package com.ixdevia.microless.interfaces

interface ConfirmationDialogClickListener {
    fun response(isConfirm: Boolean)
}
