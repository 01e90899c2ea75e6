/*
 * Declares a test ring facade whose methods carry routing annotations. The first two methods take
 * a dispatch key: either the plain string argument, or the "region" and "id" fields of an Order,
 * which Order's getters expose. The two methods marked @BroadcastMethod either take a string key
 * or take no argument at all. Order is the serializable value the field-based key is read from.
 */
package com.mellano.hub.components.pmnodemanagement.proxy;

import com.mellano.hub.common.pmnodemanagement.annotations.BroadcastMethod;
import com.mellano.hub.common.pmnodemanagement.annotations.DispatchKey;
import com.mellano.hub.common.pmnodemanagement.annotations.RingRelatedFacadeClassDescription;

/**
 * A ring facade for the tests: every node answers with its own name.
 */
@RingRelatedFacadeClassDescription
public interface Greeting {

	String whoServes(@DispatchKey(isPrimitive = true, priority = { 1 }) String key);

	/**
	 * The field names match Order's private fields, and the priority array lists one entry per
	 * field in the same order.
	 */
	String whoServesOrder(@DispatchKey(isPrimitive = false, fieldname = { "region", "id" }, priority = { 2, 1 }) Order order);

	@BroadcastMethod
	String reload(@DispatchKey(isPrimitive = true, priority = { 1 }) String key);

	@BroadcastMethod
	String reloadAll();

	class Order implements java.io.Serializable {
		private static final long serialVersionUID = 1L;
		private final String id;
		private final String region;

		public Order(String id, String region) {
			this.id = id;
			this.region = region;
		}

		public String getId() {
			return id;
		}

		public String getRegion() {
			return region;
		}
	}
}
