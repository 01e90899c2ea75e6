/*
 * Client side of the HTTP invoker link. Before each POST it sends the correlation, step and fuse
 * values from the injected ELContext as request headers, and after the call it copies any returned
 * headers with those names back into the same context. The processing key is not sent. With no
 * context set, the call goes straight to the standard executor.
 */
package com.mellano.hub.common.shared.remoting;

import com.mellano.hub.common.eventlogger.dto.ELContext;

import java.io.IOException;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.springframework.remoting.httpinvoker.CommonsHttpInvokerRequestExecutor;
import org.springframework.remoting.httpinvoker.HttpInvokerClientConfiguration;

public class HttpInvokerRequestExecutor extends CommonsHttpInvokerRequestExecutor
{
	private ELContext elContext;

	@Override
	public void executePostMethod(HttpInvokerClientConfiguration config, HttpClient httpClient, PostMethod postMethod)
	throws IOException 
	{
		if (this.elContext == null)
		{
			super.executePostMethod(config, httpClient, postMethod);
		}
		else
		{
			postMethod.addRequestHeader(ELContext.KeyName.CORRELATION_ID.name(), this.elContext.getValue(ELContext.KeyName.CORRELATION_ID));
			postMethod.addRequestHeader(ELContext.KeyName.STEP_IN_FLOW.name(), this.elContext.getValue(ELContext.KeyName.STEP_IN_FLOW));
			postMethod.addRequestHeader(ELContext.KeyName.FUSE_ID.name(), this.elContext.getValue(ELContext.KeyName.FUSE_ID));
			super.executePostMethod(config, httpClient, postMethod);
			// Response headers are read only after super has executed the request, so values
			// returned by the service replace the ones sent.
			Header[] headers = postMethod.getResponseHeaders();

			if (this.elContext != null)
			{
				for (Header header : headers)
				{
					// Names compare case-insensitively; a value missing from the reply leaves that
					// context value as it was.
					if (header.getName().equalsIgnoreCase(ELContext.KeyName.CORRELATION_ID.name()))
					{
						this.elContext.setValue(ELContext.KeyName.CORRELATION_ID, header.getValue());
					}
					else if (header.getName().equalsIgnoreCase(ELContext.KeyName.STEP_IN_FLOW.name()))
					{
						this.elContext.setValue(ELContext.KeyName.STEP_IN_FLOW, header.getValue());
					}
					else if (header.getName().equalsIgnoreCase(ELContext.KeyName.FUSE_ID.name()))
					{
						this.elContext.setValue(ELContext.KeyName.FUSE_ID, header.getValue());
					}
				}
			}
		}
	}

	public void setElContext(ELContext elContext)
	{
		this.elContext = elContext;
	}
}
