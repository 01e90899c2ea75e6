package com.mellano.hub.common.multitenant.config;

import com.mellano.hub.common.multitenant.factory.MultiTenantModelFactory;
import com.mellano.hub.common.multitenant.model.TenantModel;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MultiTenantConfiguration implements MultiTenantConfigurationChangeListener {

	private static final Logger logger = LoggerService.getLogger(MultiTenantConfiguration.class);

	/**
	 * Copy-on-write, so listeners can be added or removed while the timer thread iterates over
	 * them.
	 */
	private final Collection<PropertyChangeListener> listeners = new CopyOnWriteArrayList<PropertyChangeListener>();
	private long period;
	private MultiTenantModelFactory multiTenantModelFactory;

	/**
	 * A daemon timer does not keep the JVM alive.
	 */
	private final Timer timer = new Timer(true);

	/**
	 * Leaves period and factory unset. The caller must set both and then call init().
	 */
	protected MultiTenantConfiguration() {
		// do nothing.
	}

	/**
	 * @param period
	 * @param multiTenantModelFactory
	 */
	protected MultiTenantConfiguration(long period
			,MultiTenantModelFactory multiTenantModelFactory) {
		this.setPeriod(period);
		this.setMultiTenantModelFactory(multiTenantModelFactory);
		this.init();
	}

	protected abstract void checkForTenantModelChanges();
	
	@Override
	public void init() {
		// The first run comes after period milliseconds and then repeats every period. A period of
		// 0 or less makes schedule throw. A failed check is logged and the next period checks again.
		timer.schedule(new TimerTask(){
			public void run() {
				try {
					checkForTenantModelChanges();
				} catch (RuntimeException e) {
					logger.error("Tenant check failed, retrying in {0} ms: {1}", period, e.getMessage());
				}
			}
		}, period, period);
		
		// The immediate check loads the models before init() returns, and its failure reaches the
		// caller.
		try {
			this.checkForTenantModelChanges();
		} catch (RuntimeException e) {
			timer.cancel();
			throw e;
		}
	}

	@Override
	public void setMultiTenantModelFactory(MultiTenantModelFactory multiTenantModelFactory) {
		this.multiTenantModelFactory = multiTenantModelFactory;
	}
	/**
	 * sets the tenant model for multi tenant instance identified by tenantModelId.
	 * 
	 * @param tenantModelId
	 * @param tenantModel
	 */
	public final void setTenantModel(String tenantModelId, TenantModel tenantModel) {
		
		// A null event means nothing changed. Listeners run on the calling thread, which is the
		// timer thread during polling.
		PropertyChangeEvent event = multiTenantModelFactory.getInstance().setTenantModel(tenantModelId, tenantModel);
		
		if(null == event) {
			return;
		}
		
		for (PropertyChangeListener l : listeners) {
			l.propertyChange(event);
		}
	}

	@Override
	public final void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.add(l);
	}

	@Override
	public final boolean removePropertyChangeListener(PropertyChangeListener l) {
		return listeners.remove(l);
	}

	@Override
	public MultiTenantModelFactory getMultiTenantModelFactory() {
		return this.multiTenantModelFactory;
	}

	/**
	 * Sets the period for polling the load method
	 * 
	 * @param period
	 */
	public void setPeriod(long period) {
		this.period = period;
	}

	/**
	 * Return the period to poll the load method
	 * 
	 * @return
	 */
	public long getPeriod() {
		return this.period;
	}
	
}
