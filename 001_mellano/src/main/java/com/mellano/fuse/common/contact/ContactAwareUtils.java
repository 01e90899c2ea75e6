package com.mellano.fuse.common.contact;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;

import java.util.Collection;

/**
 * The contact aware utilities.
 *
 */
public class ContactAwareUtils {

    private ContactAwareUtils() {
        throw new IllegalAccessError("Do not use this way");
    }
    /**
     * Extracts the distinct contact ids from a collection of objects.
     * @param from
     *            the collection
     * @return the contact IDs list
     */
    public static <T extends ContactAware> Collection<String> distinct(Collection<T> from) {
        // transform only builds a lazy view, so getContactId is not called until the view is
        // copied below.
        Collection<String> contactIDs = Collections2.transform(from, new Function<T, String>() {
            @Override
            public String apply(T input) {
                return input.getContactId();
            }});
        // Copying into a HashSet drops duplicate ids and loses input order. A null id stays as one
        // entry, and a null element throws NullPointerException here.
        contactIDs = Sets.newHashSet(contactIDs);
        return contactIDs;
    }
}
