/*
 * Enumerates four named contact result lists; the constants carry no data.
 */
package com.mellano.hub.common.um.dto.contact;

public enum ResultListName {
    RESULT_ALL_CONTACTS_LIST,
    CONTACTS_TO_PERSIST,
    ALREADY_EXISTING_CONTACTS,
    CONTACTS_TO_DELETE;
}
