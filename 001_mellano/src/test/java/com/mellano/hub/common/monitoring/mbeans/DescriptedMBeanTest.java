/*
 * Builds a DescriptedMBean from a management interface with one operation and an empty map. It
 * checks that the operation's descriptor carries a description field equal to the operation's own
 * description.
 */
package com.mellano.hub.common.monitoring.mbeans;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.management.MBeanOperationInfo;

import org.junit.Test;

public class DescriptedMBeanTest {

	public interface ResettableMBean {
		void reset();
	}

	public static class Resettable implements ResettableMBean {
		public void reset() {
		}
	}

	@Test
	public void operationDescriptorKeepsTheDescription() throws Exception {
		DescriptedMBean mbean = new DescriptedMBean(new Resettable(), ResettableMBean.class,
				Collections.<String, Object> emptyMap());
		// The interface declares only reset, so index zero is that operation.
		MBeanOperationInfo operation = mbean.getMBeanInfo().getOperations()[0];
		assertEquals(operation.getDescription(), operation.getDescriptor().getFieldValue("description"));
	}
}
