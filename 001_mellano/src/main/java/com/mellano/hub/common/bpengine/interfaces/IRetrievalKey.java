/*
 * Empty interface with no methods; implementing it only adds this type.
 */
package com.mellano.hub.common.bpengine.interfaces;

public interface IRetrievalKey {
}
