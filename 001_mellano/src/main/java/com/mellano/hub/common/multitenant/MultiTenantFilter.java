package com.mellano.hub.common.multitenant;

import com.mellano.hub.common.multitenant.config.MultiTenantFilterConfiguration;
import com.mellano.hub.common.multitenant.factory.DefaultMultiTenantManagerFactory;
import com.mellano.hub.common.multitenant.factory.MultiTenantManagerFactory;
import com.mellano.hub.common.multitenant.factory.TenantParamFormalizerFactory;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementation of multi tenant filter
 * This is a generic class which is used to provide customization to any project
 * 
 */
public class MultiTenantFilter implements Filter {

    private static final Logger logger = LoggerService.getLogger(MultiTenantFilter.class);

    /**
     * Holds the filter config
     */
    private FilterConfig filterConfig;

    /**
     * Holds the configuration
     */
    private MultiTenantFilterConfiguration configuration;

    /**
     * Holds the factory
     */
    private volatile MultiTenantManagerFactory multiTenantManagerFactory;

    /**
     * Holds the 'managerFactoryClassName' init-param value
     */
    private String managerFactoryClassName;

    /**
     * Holds the 'configurationListenerClassName' init-param value
     */
    private String configurationListenerClassName;

    /**
     * Holds the 'modelFactoryClassName' init-param value
     */
    private String modelFactoryClassName;

    /**
     * Holds the 'configFilePath' init-param value
     */
    private String configFilePath;

    /**
     * Holds the 'reloadCheckPeriodMillis' init-param value
     */
    private long reloadCheckPeriodMillis = -1;

    /**
     * Holds the 'considerSlashesNum' init-param value
     */
    private int considerSlashesNum = -1;

    /**
     * Holds the 'resolveByHostFirst' init-param value
     */
    private boolean resolveByHostFirst = true;

    /**
     * Holds the indication whether to use init-param for  resolveByHostFirst or not
     */
    private boolean initResolveByHostFirst = false;

    private TenantParamFormalizerFactory tenantParamFormalizerFactory;

    /**
     * Order matters: the configuration must exist before the factory is created, because the
     * factory class name is read from it and init receives it. doInit runs last, so subclasses see
     * a ready factory.
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

        logger.info("init(): MultiTenant init begin");

        // Must be stored first; every getter falls back to init-params through filterConfig.
        this.filterConfig = filterConfig;

        initMultiTenantFilterConfiguration();

        initMultiTenantManagerFactory();

        // allow derived class to initialize itself
        doInit(filterConfig);
    }

    /**
     * Initializes multi tenant configurations
     */
    private void initMultiTenantFilterConfiguration() {

        logger.info("initMultiTenantFilterConfiguration(): Create a new MultiTenantFilterConfiguration object");

        // newConfiguration can be overridden; whatever it returns is handed to the factory.
        this.configuration = newConfiguration();

    }

    /**
     * Initializes multi tenant manager factory
     */
    private void initMultiTenantManagerFactory() {

        logger.info("initMultiTenantManagerFactory(): Create a new filter MultiTenantManagerFactory object");

        // Fails init with MultiTenantRuntimeException when a named factory class cannot be loaded
        // or created.
        this.multiTenantManagerFactory = getMultiTenantManagerFactory();
        this.multiTenantManagerFactory.init(configuration);

    }

    /**
     * This method can be overridden to allow different implementation of the multi tenant manager factory.<br/>
     * The default implementations return a DefaultMultiTenantManagerFactory. In order to obtain a different,
     * either override this method and return a new instance, or provide the 'managerFactoryClassName' init-param
     * in the filter definition. <br/>
     * 
     * @return MultiTenantManagerFactory
     */
    protected MultiTenantManagerFactory getMultiTenantManagerFactory() {

        logger.info("getMultiTenantManagerFactory(): Using parameters from the filter configuration get the MultiTenantManagerFactory object");

        // A null name selects DefaultMultiTenantManagerFactory. The name comes from
        // setManagerFactoryClassName, or from the init-param when no setter value exists.
        String appFactoryClassName = configuration.getManagerFactoryClassName();

        // If there is no value for appFactoryClassName then create a DefaultMultiTenantManagerFactory
        if (null == appFactoryClassName) {

            logger.info("Null value for appFactoryClassName - create the default factory DefaultMultiTenantManagerFactory");

            return new DefaultMultiTenantManagerFactory();

        } else {

            // Try to create a new instance for the factory because its class name available but exceptions may occurred during this process.
            try {

                // The class is loaded through the thread context class loader and built with its
                // no-arg constructor. Any failure, including a class that is not a
                // MultiTenantManagerFactory, is rethrown as MultiTenantRuntimeException.
                logger.info("{0} value for appFactoryClassName - create the factory", appFactoryClassName);

                // Load the class of the factory
                Class factoryClass = Thread.currentThread().getContextClassLoader().loadClass(appFactoryClassName);

                // Create a new instance of the factory
                return (MultiTenantManagerFactory) factoryClass.newInstance();

            } catch (Exception e) {

                logger.error("Exception while loading MultiTenantManagerFactory class: {0} - {1}", appFactoryClassName, e.getMessage());

                // Throw MultiTenantRuntimeException exception
                throw new MultiTenantRuntimeException("Exception while loading MultiTenantManagerFactory class", e);
            }
        }
    }

    /**
     * Gets the value of long param
     * 
     * @param paramName
     * @param defaultValue
     * @return long
     */
    private long getConfigLongParameterValue(String paramName, long defaultValue) {

        logger.info("getConfigLongParameterValue(): Get the long value of '{0}' from configuration. Default of '{1}' will be use when not available", paramName, defaultValue);

        // A missing init-param yields the default; text that is not a number fails with
        // MultiTenantRuntimeException.
        String valueAsString = filterConfig.getInitParameter(paramName);
        if (null == valueAsString)
            return defaultValue;

        try {
            return Long.valueOf(valueAsString);
        } catch (NumberFormatException e) {
            logger.error("getConfigLongParameterValue(): Cannot Get the long value of '{0}' from configuration.", paramName);
            throw new MultiTenantRuntimeException(paramName + " init-param must be a number, but was: " + valueAsString);
        }
    }

    /**
     * Gets the value of boolean param
     * 
     * @param paramName
     * @param defaultValue
     * @return boolean
     */
    private boolean getConfigBooleanParameterValue(String paramName, boolean defaultValue) {

        logger.info("getConfigBooleanParameterValue(): Get the boolean value of '{0}' from configuration. Default of '{1}' will be use when not available", paramName, defaultValue);

        String valueAsString = filterConfig.getInitParameter(paramName);
        if (null == valueAsString)
            return defaultValue;

        try {
            // Any text other than "true", ignoring case, reads as false.
            return Boolean.valueOf(valueAsString);
        } catch (NumberFormatException e) {
            logger.error("getConfigBooleanParameterValue(): Cannot Get the boolean value of '{0}' from configuration.", paramName);
            throw new MultiTenantRuntimeException(paramName + " init-param must be a number, but was: " + valueAsString);
        }
    }

    /**
     * Gets the value of int param
     * 
     * @param paramName
     * @param defaultValue
     * @return int
     */
    private int getConfigIntParameterValue(String paramName, int defaultValue) {

        logger.info("getConfigIntParameterValue(): Get the integer value of '{0}' from configuration. Default of '{1}' will be use when not available", paramName, defaultValue);

        String valueAsString = filterConfig.getInitParameter(paramName);
        if (null == valueAsString)
            return defaultValue;

        try {
            // A missing init-param yields the default; text that is not an integer fails with
            // MultiTenantRuntimeException.
            return Integer.valueOf(valueAsString);
        } catch (NumberFormatException e) {
            logger.error("getConfigIntParameterValue(): Cannot Get the integer value of '{0}' from configuration.", paramName);
            throw new MultiTenantRuntimeException(paramName + " init-param must be a number, but was: " + valueAsString);
        }
    }

    /**
     * Creates a new MultiTenantFilterConfiguration and sets its filed with filter's config init parameters.<br/>
     * Can be overridden to provide different configurations implementation.
     *
     * @return MultiTenantFilterConfiguration
     */
    protected MultiTenantFilterConfiguration newConfiguration() {

        logger.info("newConfiguration(): Create a new MultiTenantFilterConfiguration from filter config options.");

        MultiTenantFilterConfiguration config = new MultiTenantFilterConfiguration();

        // Each getter prefers a value given through its setter and otherwise reads the matching
        // init-param.
        String configFilePath = getConfigFilePath();

        String managerFactoryClassName = getManagerFactoryClassName();

        String configurationListenerClassName = getConfigurationListenerClassName();

        String modelFactoryClassName = getModelFactoryClassName();

        long reloadCheckPeriodMillis = getReloadCheckPeriodMillis();

        int considerSlashesNum = getConsiderSlashesNum();

        boolean resolveByHostFirst = getResolveByHostFirst();

        // A positive considerSlashesNum requires resolveByHostFirst to be false; the combination
        // stops startup.
        if (considerSlashesNum > 0 && resolveByHostFirst) {
            logger.error("considerSlashesNum init-param cannot be bigger than 0 when resolveByHostFirst init-param is true.");
            throw new MultiTenantRuntimeException("considerSlashesNum init-param cannot be bigger than 0 when resolveByHostFirst init-param is true.");
        }

        config.setConfigFilePath(configFilePath);
        config.setManagerFactoryClassName(managerFactoryClassName);
        config.setConfigurationListenerClassName(configurationListenerClassName);
        config.setModelFactoryClassName(modelFactoryClassName);
        config.setReloadCheckPeriodMillis(reloadCheckPeriodMillis);
        config.setConsiderSlashesNum(considerSlashesNum);
        config.setResolveByHostFirst(resolveByHostFirst);

        return config;
    }

    /**
     * Set the manager factory class name
     * 
     * @param managerFactoryClassName
     */
    public void setManagerFactoryClassName(String managerFactoryClassName) {
        this.managerFactoryClassName = managerFactoryClassName;
    }

    /**
     * Gets the manager factory class name
     * 
     * @return String
     */
    public String getManagerFactoryClassName() {
        // A non-null setter value wins; otherwise the init-param is used, and it may be null too.
        return null != managerFactoryClassName ? managerFactoryClassName : filterConfig.getInitParameter("managerFactoryClassName");
    }

    /**
     * Sets the configuration listener class name
     * 
     * @param configurationListenerClassName
     */
    public void setConfigurationListenerClassName(String configurationListenerClassName) {
        this.configurationListenerClassName = configurationListenerClassName;
    }

    /**
     * Gets the configuration listener class name
     * 
     * @return String
     */
    public String getConfigurationListenerClassName() {
        return null != configurationListenerClassName ? configurationListenerClassName : filterConfig.getInitParameter("configurationListenerClassName");
    }

    /**
     * Sets the model factory class name
     * 
     * @param modelFactoryClassName
     */
    public void setModelFactoryClassName(String modelFactoryClassName) {
        this.modelFactoryClassName = modelFactoryClassName;
    }

    /**
     * Gets the model factory class name
     * 
     * @return String
     */
    public String getModelFactoryClassName() {
        return null != modelFactoryClassName ? modelFactoryClassName : filterConfig.getInitParameter("modelFactoryClassName");
    }

    /**
     * Set the config file path
     * 
     * @param configFilePath
     */
    public void setConfigFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    /**
     * Gets the config file path
     * 
     * @return String
     */
    public String getConfigFilePath() {
        return null != configFilePath ? configFilePath : filterConfig.getInitParameter("configFilePath");
    }

    /**
     * Set the reload check period millis
     * 
     * @param reloadCheckPeriodMillis
     */
    public void setReloadCheckPeriodMillis(long reloadCheckPeriodMillis) {
        this.reloadCheckPeriodMillis = reloadCheckPeriodMillis;
    }

    /**
     * Gets the reload check period millis
     * 
     * @return long
     */
    public long getReloadCheckPeriodMillis() {
        // Only a positive setter value is used; zero or less falls back to the init-param,
        // defaulting to 86400000 ms (24 * 60 * 60 * 1000, one day).
        return 0 < reloadCheckPeriodMillis ? reloadCheckPeriodMillis : getConfigLongParameterValue("reloadCheckPeriodMillis", 86400000);
    }

    /**
     * Set the consider slashes num
     * 
     * @param considerSlashesNum
     */
    public void setConsiderSlashesNum(int considerSlashesNum) {
        this.considerSlashesNum = considerSlashesNum;
    }

    /**
     * Gets the resolve by host first
     * 
     * @return boolean
     */
    public boolean getResolveByHostFirst() {

        // The init-param is read once, on the first call, and cached. Calling the setter before
        // that stops the init-param from being read at all.
        boolean retVal = resolveByHostFirst;
        if (!initResolveByHostFirst) {
            retVal = getConfigBooleanParameterValue("resolveByHostFirst", true);
            resolveByHostFirst = retVal;
            initResolveByHostFirst = true;
        }

        return retVal;
    }

    /**
     * Sets the resolve by host first
     * 
     * @param resolveByHostFirst
     */
    public void setResolveByHostFirst(boolean resolveByHostFirst) {
        this.resolveByHostFirst = resolveByHostFirst;
        // Marks the value as given, so getResolveByHostFirst keeps it instead of reading the
        // init-param.
        initResolveByHostFirst = true;
    }

    /**
     * Gets the consider slashes num
     * 
     * @return int
     */
    public int getConsiderSlashesNum() {
        // Only a positive setter value is used; otherwise the init-param, defaulting to 0.
        return 0 < considerSlashesNum ? considerSlashesNum : getConfigIntParameterValue("considerSlashesNum", 0);
    }

    /**
     * Only settable here, never read from init-params; it is passed to every process call, null if
     * never set.
     */
    public void setTenantParamFormalizerFactory(TenantParamFormalizerFactory tenantParamFormalizerFactory) {
        this.tenantParamFormalizerFactory = tenantParamFormalizerFactory;
    }

    public TenantParamFormalizerFactory getTenantParamFormalizerFactory() {
        return tenantParamFormalizerFactory;
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {

        // The casts assume HTTP; any other request fails with ClassCastException before the try.
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;

        try {
            this.multiTenantManagerFactory.getInstance().process(request, response, tenantParamFormalizerFactory);
        } catch (RuntimeException e) {
            // Runtime failures go to onRuntimeException. If it returns instead of throwing, the
            // request still continues down the chain.
            onRuntimeException(e, response);
        }

        chain.doFilter(req, res);
    }

    /**
     * Rethrows by default, so the chain is skipped. An override that writes its own response
     * should still throw, or the chain runs after it.
     */
    protected void onRuntimeException(RuntimeException e, HttpServletResponse response) {
        throw e;
    }

    @Override
    public void destroy() {

        // Requires init to have created the factory.
        this.multiTenantManagerFactory.destroy();
    }

    /**
     * Hook for subclasses, run after the factory is initialised; empty by default.
     */
    protected void doInit(FilterConfig config) throws ServletException {
    }

}
