/*
 * Serves Hessian remote calls over HTTP POST and carries request-tracking values between caller
 * and service through headers. handleRequest copies matching request headers into the injected
 * ELContext and runs the Hessian invocation into an in-memory buffer. A finally block then writes
 * the four context values back as response headers and cleans the context, before the buffered
 * body is sent. The ELContext is set by setter and is shared by every request this exporter
 * handles; when it is null, headers are neither read nor written.
 */
package com.mellano.hub.common.shared.remoting;

import com.mellano.hub.common.eventlogger.dto.ELContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.util.NestedServletException;

public class ContextAwareHessianExporter extends HessianServiceExporter 
{
	private ELContext elContext;

	@Override
	public void handleRequest(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException 
	{
		// Only POST can carry a Hessian call body, so other methods fail before the context is
		// touched.
		if (!"POST".equals(request.getMethod())) 
		{
			throw new HttpRequestMethodNotSupportedException(request.getMethod(),new String[] {"POST"},"HessianServiceExporter only supports POST requests");
		}
		
		if (this.elContext != null)
		{
			Enumeration<String> names = request.getHeaderNames();
			while (names.hasMoreElements()) 
			{
				String name = names.nextElement();
				String value = request.getHeader(name);
				
				// Header names match the enum constant names case-insensitively; other headers are
				// ignored.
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
				else if (name.equalsIgnoreCase(ELContext.KeyName.PROCESSING_KEY.name()))
				{
					this.elContext.setValue(ELContext.KeyName.PROCESSING_KEY, value);
				}
			}
		}
		
		// The reply is buffered so response headers can still be added after the invocation; once
		// body bytes reach the stream, the headers may already be committed.
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		response.setContentType(CONTENT_TYPE_HESSIAN);
		try 
		{
			invoke(request.getInputStream(), out);
		}
		catch (Throwable ex) 
		{
			throw new NestedServletException("Hessian skeleton invocation failed", ex);
		} 
		finally
		{
			if (this.elContext != null)
			{
				response.addHeader(ELContext.KeyName.STEP_IN_FLOW.name(), this.elContext.getValue(ELContext.KeyName.STEP_IN_FLOW));
				response.addHeader(ELContext.KeyName.CORRELATION_ID.name(), this.elContext.getValue(ELContext.KeyName.CORRELATION_ID));
				response.addHeader(ELContext.KeyName.FUSE_ID.name(), this.elContext.getValue(ELContext.KeyName.FUSE_ID));
				response.addHeader(ELContext.KeyName.PROCESSING_KEY.name(), this.elContext.getValue(ELContext.KeyName.PROCESSING_KEY));
				this.elContext.clean();
			}
		}
		byte[] outByte = out.toByteArray();
		response.getOutputStream().write(outByte);
		response.getOutputStream().close();
	}

	public ELContext getElContext() 
	{
		return elContext;
	}

	public void setElContext(ELContext elContext) 
	{
		this.elContext = elContext;
	}
}
