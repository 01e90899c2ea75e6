/*
 * Server side of the HTTP invoker link, using the same header names as the request executor.
 * handleRequest loads the correlation, step and fuse headers into the injected ELContext before
 * the standard exporter reads and invokes the call. writeRemoteInvocationResult echoes those
 * context values back as response headers just before the result is serialized. Without a context,
 * both methods defer directly to the parent.
 */
package com.mellano.hub.common.shared.remoting;

import com.mellano.hub.common.eventlogger.dto.ELContext;
import com.mellano.hub.common.shared.utils.CommonUtils;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.remoting.support.RemoteInvocationResult;

public class HttpInvokerServiceExporter extends org.springframework.remoting.httpinvoker.HttpInvokerServiceExporter 
{
	private ELContext elContext;

	public void setElContext(ELContext argElContext) 
	{
		this.elContext = argElContext;
	}

	@Override
	public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		if (this.elContext != null)
		{
			// The servlet API returns a raw Enumeration here, so each name is cast to String.
			Enumeration names = request.getHeaderNames();
			while (names.hasMoreElements()) {
				String name = (String) names.nextElement();
				String value = request.getHeader(name);
				if (name.equalsIgnoreCase(ELContext.KeyName.CORRELATION_ID.name()))
				{
					this.elContext.setValue(ELContext.KeyName.CORRELATION_ID, value);
				}
				else if (name.equalsIgnoreCase(ELContext.KeyName.STEP_IN_FLOW.name()))
				{
					this.elContext.setValue(ELContext.KeyName.STEP_IN_FLOW, value);
				}
				else if (name.equalsIgnoreCase(ELContext.KeyName.FUSE_ID.name()))
				{
					this.elContext.setValue(ELContext.KeyName.FUSE_ID, value);
				}
			}
		}
		
		super.handleRequest(request, response);
	}
	
	@Override
	protected void writeRemoteInvocationResult(HttpServletRequest request, HttpServletResponse response, RemoteInvocationResult result) throws IOException
	{
		if (this.elContext != null)
		{
			// Null or blank values are skipped, so the reply carries only headers that hold text;
			// for example, an unset fuse id adds no FUSE_ID header.
			if (!CommonUtils.isEmpty(this.elContext.getValue(ELContext.KeyName.CORRELATION_ID)))
			{
				response.addHeader(ELContext.KeyName.CORRELATION_ID.name(), this.elContext.getValue(ELContext.KeyName.CORRELATION_ID));
			}
			
			if (!CommonUtils.isEmpty(this.elContext.getValue(ELContext.KeyName.STEP_IN_FLOW)))
			{
				response.addHeader(ELContext.KeyName.STEP_IN_FLOW.name(), this.elContext.getValue(ELContext.KeyName.STEP_IN_FLOW));
			}
			
			if (!CommonUtils.isEmpty(this.elContext.getValue(ELContext.KeyName.FUSE_ID)))
			{
				response.addHeader(ELContext.KeyName.FUSE_ID.name(), this.elContext.getValue(ELContext.KeyName.FUSE_ID));
			}
		}
		
		// Headers are added before super writes the serialized result, because they may no longer
		// take effect once the body has been written.
		super.writeRemoteInvocationResult(request, response, result);
	}	
}
