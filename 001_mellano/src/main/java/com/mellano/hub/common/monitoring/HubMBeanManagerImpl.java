/*
 * Exposes a component's runtime data over JMX. After property injection, initMBeans picks the
 * first MBeanServer known to MBeanServerFactory, or the platform server if there is none, then
 * registers a notification bean, per-method performance beans, custom metric beans and a c3p0
 * datasource statistics bean. Each registered name is recorded in registeredMBeans, and destroy
 * later unregisters those names. Performance beans share their PerformanceStatistics objects with
 * the PerformanceAspect through a method signature key. All setters must run before initMBeans,
 * and the component name is mandatory.
 */
package com.mellano.hub.common.monitoring;

import com.mellano.hub.common.monitoring.annotations.MonitorPerformance;
import com.mellano.hub.common.monitoring.aspect.DataSourceAdvisor;
import com.mellano.hub.common.monitoring.aspect.PerformanceAspect;
import com.mellano.hub.common.monitoring.mbeans.DataSourceStatistics;
import com.mellano.hub.common.monitoring.mbeans.DataSourceStatisticsMBean;
import com.mellano.hub.common.monitoring.mbeans.DescriptedMBean;
import com.mellano.hub.common.monitoring.mbeans.HubNotificator;
import com.mellano.hub.common.monitoring.mbeans.HypericRequiredModelMBean;
import com.mellano.hub.common.monitoring.mbeans.PerformanceStatistics;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;
import com.mchange.v2.c3p0.PooledDataSource;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.sql.DataSource;

import org.springframework.aop.framework.Advised;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.jmx.export.assembler.SimpleReflectiveMBeanInfoAssembler;

public class HubMBeanManagerImpl {
	protected final static Logger logger = LoggerService
			.getLogger(HubMBeanManagerImpl.class);

	public static final String MBEAN_BASE_NAME = "spring.application";
	private String hubComponentName;
	private HubNotificator jmxNotificator;
	private List<Object> customMetrics;
	private DataSourceStatistics dataSourceStatistics;
	private DataSourceAdvisor dataSourceAdvisor;
	/**
	 * Canonical names of the beans this instance registered; destroy iterates it, and as a set it
	 * holds a reused name only once.
	 */
	private Set<String> registeredMBeans = new HashSet<String>();
	/**
	 * Created at the start of initMBeans and null until then; the custom and performance
	 * generators depend on it.
	 */
	private SimpleReflectiveMBeanInfoAssembler assembler;
	private PerformanceAspect performanceAspect; 
	
	/**
	 * a notification handling  
	 */
	public void setJmxNotificator(HubNotificator jmxNotificator) {		
		this.jmxNotificator = jmxNotificator;
	}
	
	public void setDataSourceAdvisor(DataSourceAdvisor dataSourceAdvisor) {
		this.dataSourceAdvisor = dataSourceAdvisor;
	}

	/**
	 * Only a c3p0 PooledDataSource produces statistics; any other DataSource leaves the field
	 * unchanged, so a null field means no datasource bean is registered.
	 */
	public void setPooledDataSource(DataSource dataSource){
		if (dataSource instanceof PooledDataSource){
			dataSourceStatistics = new DataSourceStatistics((PooledDataSource) dataSource);
		}
	}

	public void setPerformanceAspect(PerformanceAspect performanceAspect) {
		this.performanceAspect = performanceAspect;
	}
	
	public void setCustomMetrics(List<Object> customMetrics) {
		this.customMetrics = customMetrics;
	}

	public void setComponentName(String hubComponentName) {
		this.hubComponentName = hubComponentName;
	}

	@PostConstruct
	protected void initMBeans() throws Exception {
		// The component name appears in every ObjectName built below, so nothing can be registered
		// without it.
		if (hubComponentName == null) {
			throw new Exception("HubComponent type must be defined for MBeanFactory");
		}

		MBeanServer mBeanServer;
		// destroy repeats this selection, so beans are unregistered from the same server as long
		// as the factory's list has not changed in between.
		if (MBeanServerFactory.findMBeanServer(null).size() > 0) {
			mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
		} else {
			mBeanServer = ManagementFactory.getPlatformMBeanServer();
		}
		
		try {
			this.assembler = new SimpleReflectiveMBeanInfoAssembler();
			// The generators run in this order; the first exception stops the remaining ones,
			// while names registered before it stay recorded for destroy.
			generateNotificationMbean(mBeanServer);
			generatePerformanceMbeans(mBeanServer);
			generateCustomMetrics(mBeanServer);
			generateDataSourceMetric(mBeanServer);
		} catch (Exception e) {
			throw new Exception("Failed register mbean", e);
		}
	}
	
	@PreDestroy
    protected void destroy() {    
		logger.debug("Destroing " + this.getClass().getSimpleName());
        MBeanServer mBeanServer;
        if (MBeanServerFactory.findMBeanServer(null).size() > 0) {
            mBeanServer = MBeanServerFactory.findMBeanServer(null).get(0);
        } else {
            mBeanServer = ManagementFactory.getPlatformMBeanServer();
        }

        // Each failure is swallowed so one bad name does not stop the rest from being
        // unregistered; the isRegistered check skips beans that were already removed.
        for(String registeredMBean: registeredMBeans){
            try {
            	ObjectName objName = new ObjectName(registeredMBean);
            	if (mBeanServer.isRegistered(objName)){
            		mBeanServer.unregisterMBean(objName);
            	}
			} catch (Exception e) {
			}
        }
    }

	private void generateDataSourceMetric(MBeanServer mBeanServer)
			throws Exception {
		if (dataSourceStatistics != null){
			Map<String, Object> descriptorMap = new HashMap<String, Object>();
			descriptorMap.put("description", "Automatic datasource mbean");

			// With component "orders" this yields
			// "spring.application:type=DataSource,name=orders".
			ObjectName objName = new ObjectName(getFullMbeanName("DataSource",  hubComponentName));
			Object mbean = new DescriptedMBean(dataSourceStatistics, DataSourceStatisticsMBean.class, descriptorMap);
			registerAndAdd(mBeanServer, objName, mbean);
		}
		
	}

	private void registerAndAdd(MBeanServer mBeanServer, ObjectName objName, Object mbean) throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
		// The name is recorded only after registration succeeds, because a throwing
		// registerMBeanSafe skips this line.
		registerMBeanSafe(mBeanServer, objName, mbean);
		registeredMBeans.add(objName.getCanonicalName());
	}
	
	/**
	 * Replaces an existing bean of the same name instead of failing with
	 * InstanceAlreadyExistsException. InstanceNotFoundException is ignored because the bean may
	 * disappear between the check and the unregister call. Errors from registerMBean itself still
	 * propagate.
	 */
	public static ObjectInstance registerMBeanSafe(MBeanServer mBeanServer, ObjectName objName, Object mbean) throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
		if (mBeanServer.isRegistered(objName)) {
			try {
				mBeanServer.unregisterMBean(objName);
			} catch (InstanceNotFoundException e) {

			}
		}

		return mBeanServer.registerMBean(mbean, objName);
	}

	private void generateCustomMetrics(MBeanServer mBeanServer) throws Exception {
		if (customMetrics != null) {
			for(Object customMetric: customMetrics) {
				if (customMetric != null) {
					Object target = customMetric;
					// Spring AOP proxies are unwrapped so that the assembler reflects over the
					// real object and the name uses its class rather than the proxy class.
					if (customMetric instanceof Advised) {
						target = ((Advised) customMetric).getTargetSource().getTarget();
					}
					
					// For component "orders" and target class CacheStats, type is "orders Custom
					// CacheStats" and name is "Custom CacheStats"; two metrics of the same class
					// get the same name, and the later one replaces the earlier.
					ObjectName objName = new ObjectName(getFullMbeanName(hubComponentName + " Custom " + target.getClass().getSimpleName(), 
					        "Custom " + target.getClass().getSimpleName()));
	
					HypericRequiredModelMBean mbean = new HypericRequiredModelMBean();
					ModelMBeanInfoSupport info = (ModelMBeanInfoSupport) assembler.getMBeanInfo(target, null);
					// The "ObjectReference" resource type makes the model MBean invoke attribute
					// and operation calls directly on target.
					mbean.setResources(info, target, "ObjectReference");
					registerAndAdd(mBeanServer, objName, mbean);
				}
			}
		}
	}

	/**
	 * creates mbean for hub notification
	 */
	private void generateNotificationMbean(MBeanServer mBeanServer) throws Exception {
		if (jmxNotificator != null) {
			// The notificator receives the component name before it is registered.
			jmxNotificator.setHubComponent(hubComponentName);
			
			ObjectName objName = new ObjectName(getFullMbeanName(hubComponentName + " Notifications", "Notifications"));
			
			registerAndAdd(mBeanServer, objName, jmxNotificator);
			
			// The advisor is wired to the notificator only when both are present.
			if (dataSourceAdvisor != null) {
				dataSourceAdvisor.setJmxNotificator(jmxNotificator);
			}
		}
	}

	private void generatePerformanceMbeans(MBeanServer mBeanServer) throws Exception {
		if (performanceAspect == null){
			return;
		}
		
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		MetadataReaderFactory factory = new CachingMetadataReaderFactory(resolver);
		// Only classes under com/mellano/hub are scanned, across all classpath roots. Only classes
		// that carry @MonitorPerformance on the type itself are inspected further.
		Resource[] resources = resolver.getResources("classpath*:com/mellano/hub/**/*.class");
		String annotationName = MonitorPerformance.class.getName();
		for(int i = 0; i < resources.length; i++)
		{
			Resource resource = resources[i];
			MetadataReader metadataReader = factory.getMetadataReader(resource);
			AnnotationMetadata annotationMetadata = metadataReader.getAnnotationMetadata();
			if (annotationMetadata.hasAnnotation(annotationName)){
				String targetClassName = metadataReader.getClassMetadata().getClassName();
				// Class.forName loads and initializes the class. getMethods returns only public
				// methods, inherited ones included, so a method gets a bean only if it is public
				// and annotated and its class also carries the annotation.
				Class<?> targetClass = Class.forName(targetClassName);
				Method[] methods = targetClass.getMethods();
				for(Method method: methods){
					MonitorPerformance annotation = method.getAnnotation(MonitorPerformance.class);
					if (annotation != null){
						generatePerformanceMbean(method, annotation, mBeanServer);
					}
				}
			}
		}
	}

	private void generatePerformanceMbean(Method method, MonitorPerformance annotation, MBeanServer mBeanServer) throws Exception {
		String methodName = annotation.name();
		// An empty name falls back to the simple class name plus the method name, e.g.
		// "OrderService.process".
		if (methodName == null || methodName.isEmpty()){
			methodName = method.getDeclaringClass().getSimpleName() + '.'+method.getName();
		}
		
		// Methods that resolve to the same name share an ObjectName, so the later registration
		// replaces the earlier bean.
		ObjectName objName = new ObjectName(getFullMbeanName(hubComponentName + " Performance",  methodName));
		
		Map<String, Object> descriptorMap = new HashMap<String, Object>();
		descriptorMap.put("description", "Automcatic performance description");
		
		PerformanceStatistics performanceStatistics = new PerformanceStatistics();
		
		// The loop builds the parameter list, e.g. process(String, int) gives
		// "(java.lang.String,int)" and a method with no parameters gives "()". This lets the key
		// tell overloads apart.
		Class<?>[] parameterTypes = method.getParameterTypes();
		StringBuffer paramsStr = new StringBuffer("(");
		int size = parameterTypes.length;
		for(int i = 0; i < size; i++){
			Class<?> paramClass = parameterTypes[i];
			paramsStr.append(paramClass.getName());
			
			if (i < size - 1){
				paramsStr.append(",");
			}
			
		}
		paramsStr.append(")");
		
		String methodKey = method.getDeclaringClass().getName()+ '.'+method.getName() + paramsStr.toString();
		// A duplicate key only logs a warning, and the statistics are still passed to addMap
		// below.
		if (performanceAspect.isExists(methodKey)){
			logger.warn("The method overwritten in MBeans! There are two or more following methods defined: " + methodKey);
		}
		logger.debug("Adding performance aspect mapping for " + methodKey);
		// The same PerformanceStatistics instance is handed to the aspect and exposed through the
		// bean, so both work on one shared object.
		performanceAspect.addMap(methodKey, performanceStatistics);
		
		HypericRequiredModelMBean mbean = new HypericRequiredModelMBean();
		ModelMBeanInfoSupport info = (ModelMBeanInfoSupport) assembler.getMBeanInfo(performanceStatistics, null);
		mbean.setResources(info, performanceStatistics, "ObjectReference");
		
		registerAndAdd(mBeanServer, objName, mbean);
	}

	/**
	 * Type and name are not quoted, so characters such as comma, equals or colon in either one
	 * make the ObjectName constructor throw.
	 */
	public static String getFullMbeanName(String type, String name) {
		String ret = MBEAN_BASE_NAME + ":type=" + type + ",name=" + name;

		return ret;
	}
}
