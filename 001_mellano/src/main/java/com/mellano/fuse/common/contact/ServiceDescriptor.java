/*
 * Declares an empty class with no fields or behavior.
 */
package com.mellano.fuse.common.contact;

public class ServiceDescriptor {

}
