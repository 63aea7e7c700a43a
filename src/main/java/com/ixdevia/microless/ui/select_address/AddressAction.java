/*
 * Callbacks a caller implements to receive edit, delete, select and make-primary actions on a
 * single Address.
 */
package com.ixdevia.microless.ui.select_address;

import com.ixdevia.microless.ui.select_address.models.Address;

public interface AddressAction {
    void onEdit(Address address);

    void onDelete(Address address);

    void onAddressSelect(Address address);

    void onMakePrimary(Address address);
}
