/*
 * Checks the formatted messages of several fault-code exceptions, that a report exception keeps
 * its cause, and that every constant of sixteen fault-code enums has a non-empty message text. Two
 * formats appear: some messages prefix the text with the fault key, as in
 * PMClusterConfigError.IllegalNodeParameter, and others give the text alone. Constructor arguments
 * fill the placeholders in order.
 */
package com.mellano.hub.common.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.mellano.fuse.common.api.invoker.exceptions.ApiInvokerError;
import com.mellano.fuse.common.cal.exceptions.CalFaultCode;
import com.mellano.fuse.common.chatm.exceptions.ChatmFaultCode;
import com.mellano.fuse.common.cm.exceptions.CMError;
import com.mellano.fuse.common.um.exceptions.GlobalSearchError;
import com.mellano.fuse.common.um.exceptions.UMFaultCode;
import com.mellano.fuse.common.xmppoutlet.XmppGatewayPluginFaultCode;
import com.mellano.fuse.common.xmppoutlet.XmppOutletFaultCode;
import com.mellano.hub.common.apigateway.common.ApiGatewayFaultCode;
import com.mellano.hub.common.apigateway.common.ReportGatewayException;
import com.mellano.hub.common.async.processing.common.AsyncProcessingFaultCode;
import com.mellano.hub.common.catalog.dto.ValidationNotNull;
import com.mellano.hub.common.catalog.exceptions.CatalogError;
import com.mellano.hub.common.catalog.exceptions.CatalogResourceInvalidException;
import com.mellano.hub.common.eventlogger.exceptions.ELFaultCode;
import com.mellano.hub.common.pmclusterconfig.domain.NodeStatus;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.PMClusterConfigError;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmnodemanagement.exceptions.PMNodeManagerError;
import com.mellano.hub.common.shared.exceptions.CommonFault;
import com.mellano.hub.common.shared.exceptions.IFaultCode;
import com.mellano.hub.common.uudb.exceptions.UUDBException;
import com.mellano.hub.common.uudb.exceptions.UUDBFaultCode;

import org.junit.Test;

/**
 * Fault-code exceptions take their text from META-INF/error-messages.properties.
 */
public class MessageManagerTest {

	@Test
	public void faultCodeExceptionsCarryTheirFormattedText() throws Exception {
		// The two arguments fill the placeholders after Resource invalid: first price, then must
		// be positive.
		assertEquals("Resource invalid: price, must be positive",
				new CatalogResourceInvalidException("price", "must be positive").getMessage());
		assertEquals("PMClusterConfigError.IllegalNodeParameter: Illegal node parameter: port, -1",
				new IllegalNodeParameterException("port", -1).getMessage());
		// A null first argument is accepted; the node name and both NodeStatus values appear by
		// their enum names.
		assertEquals("PMClusterConfigError.CannotUpdateNode: Cannot update node pm-a from status Wait to Active",
				new CannotUpdateNodeException(null, "pm-a", NodeStatus.Wait, NodeStatus.Active).getMessage());
		// The second argument does not appear in the resulting text.
		assertEquals("User not found", new UUDBException(UUDBFaultCode.UserNotFound, "ignored").getMessage());
		try {
			new ValidationNotNull().validate(null);
			fail("null must not pass");
		} catch (CatalogResourceInvalidException e) {
			// Validators raise the same exception; the first slot prints null here, and the reason
			// ends with a trailing space.
			assertEquals("Resource invalid: null, Value is null ", e.getMessage());
		}
	}

	@Test
	public void aReportExceptionKeepsItsCause() {
		IllegalStateException cause = new IllegalStateException("down");
		ReportGatewayException e = new ReportGatewayException("report failed", "usage", cause);
		assertSame(cause, e.getCause());
		// The description and the usage argument fill the general error text, and the cause is
		// passed through unchanged.
		assertEquals("General error: report failed, usage", e.getMessage());
	}

	@Test
	public void everyFaultCodeHasAText() {
		Class<?>[] enums = { ApiInvokerError.class, CalFaultCode.class, ChatmFaultCode.class, CMError.class,
				GlobalSearchError.class, UMFaultCode.class, XmppGatewayPluginFaultCode.class, XmppOutletFaultCode.class,
				ApiGatewayFaultCode.class, AsyncProcessingFaultCode.class, CatalogError.class, ELFaultCode.class,
				PMClusterConfigError.class, PMNodeManagerError.class, CommonFault.class, UUDBFaultCode.class };
		// getEnumConstants yields the constants because every listed class is an enum. Each
		// constant is cast to IFaultCode, so a listed enum that does not implement it fails with
		// ClassCastException.
		for (Class<?> type : enums) {
			for (Object code : type.getEnumConstants()) {
				String key = ((IFaultCode) code).getKey();
				// The key doubles as the assertion message, naming the code whose text is missing.
				assertFalse(key, MessageManager.getExceptionMessage(key).isEmpty());
			}
		}
	}
}
