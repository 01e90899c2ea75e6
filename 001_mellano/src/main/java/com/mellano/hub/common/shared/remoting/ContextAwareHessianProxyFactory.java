/*
 * A factory whose proxies add one HTTP request header per non-null ELContext value, named after
 * its KeyName constant. Each proxy implements the requested API and HessianRemoteObject and sends
 * its calls through an anonymous HessianProxy.
 */
package com.mellano.hub.common.shared.remoting;

import com.mellano.hub.common.eventlogger.dto.ELContext;

import java.lang.reflect.Proxy;
import java.net.URL;

import com.caucho.hessian.client.HessianConnection;
import com.caucho.hessian.client.HessianProxy;
import com.caucho.hessian.client.HessianProxyFactory;
import com.caucho.hessian.io.HessianRemoteObject;

/**
 * Hessian proxy factory whose proxies send the calling thread's ELContext values as HTTP request
 * headers named after ELContext.KeyName, as ContextAwareHessianExporter reads them.
 */
public class ContextAwareHessianProxyFactory extends HessianProxyFactory
{
	/**
	 * Shared by every proxy this factory creates and read on each request, so setElContext also
	 * affects proxies created earlier.
	 */
	private ELContext elContext;

	@Override
	public Object create(Class<?> api, URL url, ClassLoader loader)
	{
		if (api == null)
		{
			throw new NullPointerException("api must not be null for HessianProxyFactory.create()");
		}

		HessianProxy handler = new HessianProxy(url, this, api)
		{
			private static final long serialVersionUID = -3145521744346380127L;

			@Override
			protected void addRequestHeaders(HessianConnection conn)
			{
				// Adds the standard Hessian headers before the context ones.
				super.addRequestHeaders(conn);

				if (elContext != null)
				{
					// Key names with a null value are skipped, so a header appears only for values
					// the context holds.
					for (ELContext.KeyName keyName : ELContext.KeyName.values())
					{
						String value = elContext.getValue(keyName);
						if (value != null)
						{
							conn.addHeader(keyName.name(), value);
						}
					}
				}
			}
		};

		// The proxy implements both interfaces so Hessian can recognise it as a remote object.
		return Proxy.newProxyInstance(loader, new Class[] { api, HessianRemoteObject.class }, handler);
	}

	public void setElContext(ELContext elContext)
	{
		this.elContext = elContext;
	}
}
