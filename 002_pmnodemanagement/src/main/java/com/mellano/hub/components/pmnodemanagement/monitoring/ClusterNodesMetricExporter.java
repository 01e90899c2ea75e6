/*
 * Publishes, as a JMX dynamic MBean, how many nodes each configured cluster currently shows.
 * setClusterConfigurations keys each configuration by its DAO's component name, and init turns
 * each key into a read-only long attribute and registers the bean. Configurations must therefore
 * be supplied before init, or no attributes are declared. Every read queries the configuration
 * afresh, getVisibleNodesMap gives the same counts as a map, writes and operations are rejected,
 * and destroy unregisters the bean.
 */
package com.mellano.hub.components.pmnodemanagement.monitoring;

import com.mellano.hub.common.monitoring.HubMBeanManagerImpl;
import com.mellano.hub.common.monitoring.enums.MetricCategory;
import com.mellano.hub.common.monitoring.enums.MetricType;
import com.mellano.hub.common.monitoring.enums.MetricUnits;
import com.mellano.hub.common.monitoring.health.IClusterNodesMetricExporter;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMGetClusterConfigurationFailedException;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mellano.hub.components.pmnodemanagement.coordinator.ClusterConfiguration;
import com.mellano.hub.components.pmnodemanagement.dao.IClusterConfigurationDAO;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;

public class ClusterNodesMetricExporter implements DynamicMBean, IClusterNodesMetricExporter {

	protected final static Logger logger = LoggerService.getLogger(ClusterNodesMetricExporter.class);

	/**
	 * The key is the DAO component name, which also serves as the JMX attribute name.
	 */
	private Map<String, ClusterConfiguration> clusterConfigurationsMap = new HashMap<String, ClusterConfiguration>(1);

	private String hubComponentName;

	private MBeanInfo info = null;

	private String fullMbeanName;

	public void setComponentName(String componentName) {
		this.hubComponentName = componentName;
	}

	public void setClusterConfigurations(List<ClusterConfiguration> clusterConfigurations) {
		if (clusterConfigurations != null) {
			for (ClusterConfiguration clusterConfiguration : clusterConfigurations) {
				// New entries are added to the existing ones; two configurations with the same
				// component name keep only the later one and share a single attribute.
				this.clusterConfigurationsMap.put(clusterConfiguration.getClusterConfigurationDAO().getComponentName(),clusterConfiguration);
			}
		}
	}

	@PostConstruct
	protected void init() throws Exception {
		logger.debug("in ClusterNodesMetricExporter.init()", new Object[0]);

		try {
			if (clusterConfigurationsMap != null) {
				MBeanServer mBeanServer;

				// The first MBean server created through MBeanServerFactory is preferred, with the
				// platform server as fallback; destroy repeats this lookup so it reaches the same
				// server.
				if (MBeanServerFactory.findMBeanServer(null).size() > 0) {
					mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
				} else {
					mBeanServer = ManagementFactory.getPlatformMBeanServer();
				}

				ModelMBeanAttributeInfo[] attrInfosArr = extractAttributeInfos();

				Descriptor descriptor = new DescriptorSupport();
				descriptor.setField("Description", "Automatic VisibleNodes descriptor");
				descriptor.setField("displayName", this.getClass().getName());
				descriptor.setField("name", this.getClass().getName());
				descriptor.setField("descriptorType", "mbean");

				// The constructor, operation and notification lists are null, so the bean
				// describes attributes only.
				this.info = new ModelMBeanInfoSupport(this.getClass().getName(),
						"An MBean to monitor zookeeper nodes", attrInfosArr, null, null, null, descriptor);

				// The object name is built from the component name plus a fixed suffix and kept so
				// that destroy can unregister the same name.
				this.fullMbeanName = HubMBeanManagerImpl.getFullMbeanName(hubComponentName + " VisibleNodes", "VisibleNodes");
				
				ObjectName oname = ObjectName.getInstance(fullMbeanName);
				
				HubMBeanManagerImpl.registerMBeanSafe(mBeanServer, oname, this);
			}
		} catch (Exception e) {
			// Any failure, including an invalid object name, is rethrown wrapped, so creating the
			// bean fails.
			throw new Exception("Failed register mbean", e);
		}

	}

	private ModelMBeanAttributeInfo[] extractAttributeInfos() throws Exception {

		List<ModelMBeanAttributeInfo> out = new ArrayList<>(clusterConfigurationsMap.size());

		for(Map.Entry<String, ClusterConfiguration> clusterConfigurationEntry: clusterConfigurationsMap.entrySet())
		{
			logInfo(clusterConfigurationEntry);

			String name = clusterConfigurationEntry.getKey();
			Descriptor descriptor = new DescriptorSupport();
			// These fields label each attribute as a unitless utilization gauge for whatever
			// monitoring reads the descriptor.
			descriptor.setField("metricCategory", MetricCategory.UTILIZATION.name());
			descriptor.setField("displayName", name);
			descriptor.setField("name", name);
			descriptor.setField("indicator", "true");
			descriptor.setField("metricType", MetricType.gauge.name());
			descriptor.setField("units", MetricUnits.none.name());
			descriptor.setField("description", "Number of visible zookeeper nodes");
			descriptor.setField("descriptorType", "attribute");

			// Each attribute is readable, not writable and not an is-getter, and its type long
			// matches what getAttribute returns.
			out.add(new ModelMBeanAttributeInfo(name, "long", "desc", true, false, false, descriptor));
		}

		return out.toArray(new ModelMBeanAttributeInfo[out.size()]);
	}

	/**
	 * Writes the configuration and its DAO to standard output and to the debug log; if either is
	 * null, that part is skipped.
	 */
	private void logInfo(Map.Entry<String, ClusterConfiguration> clusterConfigurationEntry) {
		ClusterConfiguration clusterConfiguration = clusterConfigurationEntry.getValue();
		IClusterConfigurationDAO clusterConfigurationDAO = null;
		if(clusterConfiguration != null){
			String msg = "ClusterNodesMetricExporter.extractAttributeInfos - clusterConfiguration:"+clusterConfiguration.toString();
			System.out.println(msg);
			logger.debug(msg, new Object[0]);
			clusterConfigurationDAO = clusterConfiguration.getClusterConfigurationDAO();
		}
		if(clusterConfigurationDAO != null){
			String msg = "ClusterNodesMetricExporter.extractAttributeInfos - ComponentName:"+clusterConfigurationDAO.getComponentName();
			System.out.println(msg);
			logger.debug(msg, new Object[0]);
			msg = "ClusterNodesMetricExporter.extractAttributeInfos - clusterConfigurationDAO: "+clusterConfigurationDAO.toString();
			System.out.println(msg);
			logger.debug(msg, new Object[0]);
		}
	}

	@PreDestroy
	protected void destroy() {
		logger.debug("Destroing " + this.getClass().getSimpleName(), new Object[0]);
		MBeanServer mBeanServer;
		if (MBeanServerFactory.findMBeanServer(null).size() > 0) {
			mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
		} else {
			mBeanServer = ManagementFactory.getPlatformMBeanServer();
		}
		try {
			// If init never set a name, or unregistering throws, the exception is swallowed so
			// shutdown goes on.
			ObjectName objName = new ObjectName(fullMbeanName);
			if (mBeanServer.isRegistered(objName)) {
				mBeanServer.unregisterMBean(objName);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public Object getAttribute(String attribute)
			throws AttributeNotFoundException, MBeanException, ReflectionException {

		// An unknown attribute name and a failed fetch both yield -1; otherwise the value is the
		// size of the fetched configuration, so three entries give 3L.
		ClusterConfiguration clusterConfiguration = clusterConfigurationsMap.get(attribute);
		if (clusterConfiguration == null) {
			return -1L;
		}
		try {
			return (long) clusterConfiguration.getClusterConfiguration().size();
		} catch (PMNMGetClusterConfigurationFailedException e) {
			return -1L;
		}
	}

	@Override
	public void setAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		// Attributes are read-only, in line with the false writable flag set in
		// extractAttributeInfos.
		throw new MBeanException(new Exception(), "Set attribute not supported");
	}

	@Override
	public AttributeList getAttributes(String[] attributes) {
		AttributeList al = new AttributeList();
		// Each name is read separately and any failure becomes -1, so the result holds one entry
		// per requested name, in the same order.
		int len = attributes.length;
		for (int i = 0; i < len; i++) {
			String attr = attributes[i];
			try {
				Object val = getAttribute(attr);
				al.add(new Attribute(attr, val));
			} catch (Exception e) {
				al.add(new Attribute(attr, -1L));
			}
		}
		return al;
	}

	@Override
	public AttributeList setAttributes(AttributeList attributes) {
		throw new RuntimeException("Set attributes not supported");
	}

	@Override
	public Object invoke(String actionName, Object[] params, String[] signature)
			throws MBeanException, ReflectionException {
		throw new MBeanException(new Exception(), "invoke not supported");
	}

	@Override
	public MBeanInfo getMBeanInfo() {
		// This is null until init has run.
		return this.info;
	}

	public Map<String, Integer> getVisibleNodesMap() {

		// Unlike getAttribute, a failed fetch is logged as a warning and counted as 0, and the
		// counts are Integer rather than Long.
		Map<String, Integer> visibleNodes = new HashMap<String, Integer>(5); 
		int cnt;
		for(Map.Entry<String, ClusterConfiguration> clusterConfigurationEntry: clusterConfigurationsMap.entrySet())
		{
			cnt = 0;
			try {
				cnt = clusterConfigurationEntry.getValue().getClusterConfiguration().size();
			} catch (PMNMGetClusterConfigurationFailedException e) {

				logger.warn("Failed to fetch visible nodes count.",e);
			}

			visibleNodes.put(clusterConfigurationEntry.getKey(), cnt);
		}

		return visibleNodes;
	}

}
