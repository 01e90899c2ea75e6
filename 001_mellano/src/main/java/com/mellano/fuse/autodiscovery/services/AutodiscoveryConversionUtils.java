/*
 * Holds shared Spring TypeDescriptor constants that describe conversion types. Some describe
 * collections of SocialConnection or Customer, others single contact-person or Service values. The
 * class has no instances and serves only these constants.
 */
package com.mellano.fuse.autodiscovery.services;

import com.mellano.fuse.autodiscovery.SocialConnection;
import com.mellano.hub.common.um.dto.user.Customer;
import com.mellano.hub.common.um.dto.user.FuseContactPerson;
import com.mellano.hub.common.um.dto.user.LinkedContactPerson;
import com.mellano.hub.common.um.dto.user.Service;

import java.util.Collection;

import org.springframework.core.convert.TypeDescriptor;

/**
 * Shared objects between the processor and the autodiscovery api module
 */
public class AutodiscoveryConversionUtils {

	
	/**
	 * Collection descriptors carry their element type, so a converter can tell a collection of
	 * SocialConnection from a collection of Customer.
	 */
	public static final TypeDescriptor SOCIAL_CONNECTIONS_DESCRIPTOR = TypeDescriptor.collection(Collection.class, TypeDescriptor.valueOf(SocialConnection.class));
	public static final TypeDescriptor LINKED_CONTACT_DESCRIPTOR = TypeDescriptor.valueOf(LinkedContactPerson.class);
	public static final TypeDescriptor FUSE_CONTACT_DESCRIPTOR = TypeDescriptor.valueOf(FuseContactPerson.class);
	public static final TypeDescriptor CUSTOMERS_DESCRIPTOR = TypeDescriptor.collection(Collection.class, TypeDescriptor.valueOf(Customer.class));
	public static final TypeDescriptor SERVICE_DESCRIPTOR = TypeDescriptor.valueOf(Service.class);
	
	
	/**
	 * Throwing here also blocks reflective instantiation.
	 */
	private AutodiscoveryConversionUtils() {
		throw new IllegalArgumentException();
	}
	
}
