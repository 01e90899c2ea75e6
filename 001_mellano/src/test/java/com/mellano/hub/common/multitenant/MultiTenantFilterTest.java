/*
 * Runs MultiTenantFilter in Jetty in front of a servlet that prints the tenant id, environment,
 * channel, consumer detail and merchant id seen for each request. Requests go over raw sockets, so
 * the Host header picks the tenant while the connection goes to loopback. Both tests write a
 * tenant XML file and start the filter on it, either by plain path or by file URI with the remote
 * configuration listener. They then rewrite the file with a later modification time and poll until
 * the new environment shows, including after an invalid edit.
 */
package com.mellano.hub.common.multitenant;

import static org.junit.Assert.assertEquals;

import com.mellano.hub.common.multitenant.config.RemoteFileMultiTenantConfiguration;
import com.mellano.hub.common.multitenant.factory.TenantParamFormalizerFactory;
import com.mellano.hub.common.multitenant.formalize.ApiGeeParamFormalizer;
import com.mellano.hub.common.multitenant.formalize.TenantParamFormalizer;
import com.mellano.hub.common.multitenant.model.ConsumerDetailsModel;
import com.mellano.hub.common.multitenant.model.MerchantDetailsModel;
import com.mellano.hub.common.multitenant.model.TenantModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MultiTenantFilter in Jetty: the Host header selects the tenant of the XML configuration, which is
 * reloaded when the file changes (local file and VFS URL).
 */
public class MultiTenantFilterTest {

	/**
	 * A fresh folder for each test; both tests create tenants.xml in it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Server server;

	/** Writes what TenantModel sees for the current request. */
	public static class TenantServlet extends HttpServlet {
		private static final long serialVersionUID = 1L;

		@Override
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			String out;
			try {
				out = TenantModel.getCurrentId() + "|" + TenantModel.getCurrentEnvironment() + "|"
						+ TenantModel.getCurrentChannel();
			} catch (MultiTenantRuntimeException e) {
				// For a host with no tenant, such as other.test below, these getters throw and the
				// servlet prints none in place of the three values.
				out = "none";
			}
			ConsumerDetailsModel consumer = TenantModel.getConsumerDetailsModel();
			MerchantDetailsModel merchant = TenantModel.getMerchantDetailsModel();
			// Missing details print as null, so a request without the extra header ends in
			// |null|null.
			out += "|" + (consumer == null ? null : consumer.getExternalIDMDetails())
					+ "|" + (merchant == null ? null : merchant.getExternalId());
			resp.getWriter().print(out);
		}
	}

	@After
	public void stop() throws Exception {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void localFileResolvesTenantByHostAndReloads() throws Exception {
		File xml = writeTenants(tmp.newFile("tenants.xml"), "prod", 0);
		start(xml.getAbsolutePath(), null);
		assertTenantFollowsFile(xml);
	}

	@Test
	public void remoteUrlResolvesTenantByHostAndReloads() throws Exception {
		File xml = writeTenants(tmp.newFile("tenants.xml"), "prod", 0);
		start(xml.toURI().toString(), RemoteFileMultiTenantConfiguration.class.getName());
		assertTenantFollowsFile(xml);
	}

	private void assertTenantFollowsFile(File xml) throws Exception {
		// acme.test maps to tenant acme. The msisdn header and the p query parameter become the
		// consumer detail map and the merchant id, using the formalizer registered for acme in
		// start.
		assertEquals("acme|prod|web|{msisdn=6591234567}|m-7",
				get("acme.test", "msisdn: 6591234567\r\n", "/t?p=m-7"));
		assertEquals("none|null|null", get("other.test", "", "/t"));

		// Moves the modification time 2000 ms past its previous value, so each rewrite carries a
		// newer timestamp than the file had before.
		writeTenants(xml, "staging", 2000);
		awaitEnvironment("staging");

		// a rejected edit is logged, and the corrected file is still read
		long before = xml.lastModified();
		// Writes an element the configuration rejects and stamps it newer. The 500 ms wait covers
		// several 100 ms check periods, so a reload attempt on the bad file can run before the
		// good file replaces it.
		Files.write(xml.toPath(), "<mt:tenants xmlns:mt=\"http://www.mellano.com/hub/multitenant\"><mt:bad/>"
				.getBytes(StandardCharsets.UTF_8));
		xml.setLastModified(before + 2000);
		Thread.sleep(500);
		writeTenants(xml, "qa", 2000);
		awaitEnvironment("qa");
	}

	private void awaitEnvironment(String environment) throws Exception {
		// Polls every 50 ms for up to 5 s. If the environment never appears, the final
		// assertEquals reports the last body received.
		long deadline = System.currentTimeMillis() + 5000;
		String body;
		do {
			Thread.sleep(50);
			body = get("acme.test", "", "/t");
		} while (!body.startsWith("acme|" + environment) && System.currentTimeMillis() < deadline);
		// No extra header and no query parameter here, so the consumer and merchant parts are
		// null.
		assertEquals("acme|" + environment + "|web|null|null", body);
	}

	private File writeTenants(File file, String environment, long ageShift) throws IOException {
		// Read before writing, because Files.write itself updates the time. For example, a file
		// last stamped at T ends up at T+2000.
		long before = file.lastModified();
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<mt:tenants xmlns:mt=\"http://www.mellano.com/hub/multitenant\">\n"
				+ " <mt:tenant id=\"acme\">\n"
				+ "  <mt:urls>\n"
				+ "   <mt:url value=\"http://acme.test\" environment=\"" + environment + "\" channel=\"web\"/>\n"
				+ "   <mt:endpointurls><mt:endpoint key=\"billing\" value=\"http://127.0.0.1:1/billing\"/></mt:endpointurls>\n"
				+ "  </mt:urls>\n"
				+ "  <mt:properties><mt:property name=\"externalIDMRequestFields\" value=\"msisdn, email\"/></mt:properties>\n"
				+ " </mt:tenant>\n"
				+ "</mt:tenants>\n";
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		// Zero keeps the time Files.write set, as used for the first write of a new file.
		if (ageShift > 0) {
			file.setLastModified(before + ageShift);
		}
		return file;
	}

	private void start(String configFilePath, String listenerClassName) throws Exception {
		MultiTenantFilter filter = new MultiTenantFilter();
		TenantParamFormalizerFactory formalizers = new TenantParamFormalizerFactory();
		formalizers.setTenantParamFormalizerMap(
				Collections.<String, TenantParamFormalizer> singletonMap("acme", new ApiGeeParamFormalizer()));
		filter.setTenantParamFormalizerFactory(formalizers);

		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		ServletContextHandler context = new ServletContextHandler();
		FilterHolder holder = new FilterHolder(filter);
		holder.setInitParameter("configFilePath", configFilePath);
		// A 100 ms reload check keeps the polling in awaitEnvironment short.
		holder.setInitParameter("reloadCheckPeriodMillis", "100");
		if (listenerClassName != null) {
			holder.setInitParameter("configurationListenerClassName", listenerClassName);
		}
		// Mapped to every path for plain requests, so the servlet below always runs behind the
		// filter.
		context.addFilter(holder, "/*", EnumSet.of(DispatcherType.REQUEST));
		context.addServlet(new ServletHolder(new TenantServlet()), "/*");
		server.setHandler(context);
		server.start();
	}

	/** A raw HTTP/1.0 request, so the Host header can name the tenant while we connect to 127.0.0.1. */
	private String get(String host, String extraHeaders, String path) throws IOException {
		int port = ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort();
		try (Socket socket = new Socket("127.0.0.1", port)) {
			OutputStream out = socket.getOutputStream();
			// Under HTTP/1.0 the server closes the connection after the response, so the read loop
			// ends at end of stream.
			out.write(("GET " + path + " HTTP/1.0\r\nHost: " + host + "\r\n" + extraHeaders + "\r\n")
					.getBytes(StandardCharsets.US_ASCII));
			out.flush();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) != -1;) {
				buf.write(b, 0, n);
			}
			String response = buf.toString("UTF-8");
			// Characters 9 to 11 of a status line such as HTTP/1.1 200 OK hold the code. The body
			// starts after the first blank line.
			assertEquals(response, "200", response.substring(9, 12));
			return response.substring(response.indexOf("\r\n\r\n") + 4);
		}
	}
}
