/*
 * Serves an HTML health page for one component. On init it takes the single required IKeepAlive
 * bean and an optional IClusterNodesMetricExporter bean from the Spring web application context,
 * then reads the web application's MANIFEST.MF main attributes. Each GET or POST asks the
 * keep-alive bean whether the component is alive. If so, it writes the name, manifest version and
 * build, the ZooKeeper state and a visible-nodes table; otherwise it answers 503. The beans found
 * in init are kept in fields that every request reads, so init must finish before requests are
 * served.
 */
package com.mellano.hub.common.monitoring.health;

import com.mellano.hub.common.pmclusterconfig.services.IZookeeperStateHolder;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Map.Entry;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Keep alive servlet. It looks for keep alive bean and return result of it's
 * implementation in http response
 */
public class HealthServlet extends HttpServlet {

	/**
	 * Main manifest attributes that doGet prints after the component name when they are present.
	 */
	private static final String ATT_IMPLEMENTATION_VERSION = "Implementation-Version";
	private static final String ATT_BUILD_NUMBER = "Build-Number";
	private static final long serialVersionUID = -3492944979344533809L;
	
	protected static final Logger logger = LoggerService.getLogger(HealthServlet.class);
	         
	/**
	 * Set in init from the only IKeepAlive bean and cleared in destroy.
	 */
	private IKeepAlive keepAlive;
	private String manifestOut = ""; 
	/**
	 * Stays null when the manifest is missing or fails to parse, and doGet then prints no version
	 * or build.
	 */
	private Attributes attributes;
	/**
	 * Stays null when the context defines no exporter bean, and the nodes table is then empty.
	 */
	private IClusterNodesMetricExporter clusterNodesMetricExporter;
	
	@Override
	public void init() throws ServletException {
		super.init();
		
		// The keep-alive lookup runs first and throws on failure, so the servlet never starts
		// without exactly one IKeepAlive bean. The debug line below also relies on keepAlive being
		// set.
		findKeepAlive();
		findNodesMetricExporter();
		readManifest();
		
		logger.debug("Start KeepAlive servlet for " + keepAlive.getComponentName());
	}
		
	/**
	 * Keeps the main attributes for doGet and renders all of them as an HTML table in manifestOut.
	 * A missing or unreadable manifest only logs a warning and leaves both fields at their
	 * defaults.
	 */
	private void readManifest() throws ServletException {
		ServletContext servletContext = getServletConfig().getServletContext();
		InputStream inputStream = servletContext.getResourceAsStream("/META-INF/MANIFEST.MF");
		try {
			if(inputStream == null) {
				logger.warn("There are no MANIFEST.MF in the web application");
				return;
			}
			Manifest manifest = new Manifest(inputStream);
			StringBuilder sbManifest = new StringBuilder();
			sbManifest.append("<table border='1'>");		
			sbManifest.append("<tr>");
			sbManifest.append("<th colspan='2'>");
			sbManifest.append("Manifest");
			sbManifest.append("</th>");
			sbManifest.append("</tr>");
			// Assigned only after the Manifest has parsed, so a read failure leaves attributes
			// null.
			attributes = manifest.getMainAttributes();			
			for (Entry<Object, Object> entrie : attributes.entrySet()) {
				sbManifest.append("<tr><td>").append(entrie.getKey()).append("</td><td>").append(entrie.getValue())
						.append("</td></tr>");
			}		
			sbManifest.append("</table>");
			manifestOut =  sbManifest.toString();
		} catch (IOException e) {
			logger.warn("Failed to read manifest file", e);
		} finally {
			// Closed in finally so the stream is released on both the parse and the failure paths.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					logger.warn("Failed to close manifest file", e);
				}
			}
		}	
	}

	@Override
	public void destroy() {
		logger.debug("Destroying KeepAlive servlet for " + keepAlive.getComponentName());
		keepAlive = null;
		super.destroy();
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse response)
			throws ServletException, IOException {

		try {
			// isAlive may return false or throw, and both paths end in the 503 below. Only a true
			// result writes the page, which keeps the default status.
			if (keepAlive.isAlive()) {
				response.setContentType("text/html");
				PrintWriter out = response.getWriter();
				out.println(keepAlive.getComponentName());
				if(attributes != null) {
					if(attributes.getValue(ATT_IMPLEMENTATION_VERSION) != null) {
						out.println(" " + attributes.getValue(ATT_IMPLEMENTATION_VERSION));
					}
					if(attributes.getValue(ATT_BUILD_NUMBER) != null) {
						out.println(" (Build " + attributes.getValue(ATT_BUILD_NUMBER)+ ")");
					}
				}
				out.println(" is <span style='color:green;'>OK</span><br /><br />");
				String zookeeperState = getZookeeperState();
				out.println("ZooKeeper state: ");
				// The comparison ignores case; any other state, including the "UNKNOWN" fallback,
				// is shown in red.
				if ("connected".equalsIgnoreCase(zookeeperState)) {
					out.println("<span style='color:green;'>");
					out.println(zookeeperState);
					out.println("</span>");
				} else {
					out.println("<span style='color:red;'>");
					out.println(zookeeperState);
					out.println("</span>");
				}
				out.println("<br /><br />");
				
				out.println(getVisibleNodesTable());
				// Returning here skips the 503 status at the end of the method.
				out.close();
				return;
			}

		} catch (Throwable t) {
			// Any Throwable, whether from isAlive or from building the page, the ZooKeeper lookup
			// or the nodes table, is logged and then answered with 503.
			logger.error(keepAlive.getComponentName()
					+ " component is not alive!", t);
		}
		// Reached when isAlive returned false or anything above threw.
		response.setStatus(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
	}

	/**
	 * Returns an empty string when no exporter bean was found. Otherwise it builds a two-column
	 * table with one row per map entry, in the map's iteration order, so {nodeA=3} gives the row
	 * nodeA | 3. A null map makes entrySet throw, and doGet then answers 503.
	 */
	private String getVisibleNodesTable() {
		StringBuilder sbMatrix = new StringBuilder("");
		if(clusterNodesMetricExporter != null) {
			sbMatrix.append("<table border='1'>");		
			sbMatrix.append("<tr>");
			sbMatrix.append("<th colspan='2'>");
			sbMatrix.append("Visible Nodes");
			sbMatrix.append("</th>");
			sbMatrix.append("</tr>");
			sbMatrix.append("<tr>");
			sbMatrix.append("<th>");
			sbMatrix.append("Name");
			sbMatrix.append("</th>");
			sbMatrix.append("<th>");
			sbMatrix.append("Count");
			sbMatrix.append("</th>");
			sbMatrix.append("</tr>");
			Map<String, Integer> attributes = clusterNodesMetricExporter.getVisibleNodesMap();			
			for (Entry<String, Integer> entrie : attributes.entrySet()) {
				sbMatrix.append("<tr><td>").append(entrie.getKey()).append("</td><td>").append(entrie.getValue())
						.append("</td></tr>");
			}
			sbMatrix.append("</table>");
		}
		return sbMatrix.toString();
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// POST is handled exactly like GET.
		doGet(req, resp);
	}

	/**
	 * Finds IKeepAlive bean and checks that there is exactly one; otherwise
	 * throws an exception with description what is wrong
	 * 
	 * @throws ServletException
	 */
	public void findKeepAlive() throws ServletException {
		ServletContext context = getServletContext();
		// Spring returns null here when no root web application context is registered, and the
		// bean lookup below then fails.
		WebApplicationContext applicationContext = WebApplicationContextUtils
				.getWebApplicationContext(context);
		// Find bean for IKeepAlive interface
		String[] keepAliveBeanNames = applicationContext
				.getBeanNamesForType(IKeepAlive.class);
		// No bean throws a RuntimeException and more than one throws a ServletException; either
		// way init fails.
		if (keepAliveBeanNames.length == 0) {			
			logger.error("There are not any IKeepAlive bean is defined.");
			throw new RuntimeException("There are not any IKeepAlive bean is defined.");
		} else if (keepAliveBeanNames.length > 1) {
			logger.error("There are more that one IKeepAlive bean is defined.");
			throw new ServletException(
					"There are more that one IKeepAlive bean is defined.");
		}

		this.keepAlive = (IKeepAlive) applicationContext
				.getBean(keepAliveBeanNames[0]);
	}
	
	/**
	 * Finds IClusterNodesMetricExporter bean, if any, and checks that there is
	 * at most one; otherwise throws an exception with description what is wrong
	 * 
	 * @throws ServletException
	 */
	private void findNodesMetricExporter() throws ServletException {
		ServletContext context = getServletContext();
		WebApplicationContext applicationContext = WebApplicationContextUtils
				.getWebApplicationContext(context);
		// Find bean for IClusterNodesMetricExporter interface
		String[] nodesMetricExporterNames = applicationContext
				.getBeanNamesForType(IClusterNodesMetricExporter.class);
		// An exporter is optional: with none defined the field stays null and init continues.
		if (nodesMetricExporterNames.length == 0) {			
			logger.warn("There are not any IKeepAlive bean is defined.");
			return;
		} else if (nodesMetricExporterNames.length > 1) {
			logger.error("There are more that one IClusterNodesMetricExporter bean is defined.");
			throw new ServletException(
					"There are more that one IClusterNodesMetricExporter bean is defined.");
		}

		this.clusterNodesMetricExporter = (IClusterNodesMetricExporter) applicationContext
				.getBean(nodesMetricExporterNames[0]);
	}
	
	/**
	 * Looked up on every request. If several IZookeeperStateHolder beans exist the first name
	 * returned is used, and with none the state is "UNKNOWN".
	 */
	private String getZookeeperState() {
		ServletContext context = getServletContext();
		WebApplicationContext applicationContext = WebApplicationContextUtils
				.getWebApplicationContext(context);
		String[] beanNamesForType = applicationContext.getBeanNamesForType(IZookeeperStateHolder.class);
		if (beanNamesForType.length > 0) {
			return ((IZookeeperStateHolder) applicationContext.getBean(beanNamesForType[0])).getConnectionState();
		}
		return "UNKNOWN";
	}
	
}
