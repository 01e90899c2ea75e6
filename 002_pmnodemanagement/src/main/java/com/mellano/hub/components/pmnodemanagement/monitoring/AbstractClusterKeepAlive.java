/*
 * Sends a periodic heartbeat for a component and lets subclasses join or leave clusters. init
 * checks that a period was set, then schedules a single-thread task. On each run the task asks the
 * subclass whether the component is alive, gathers JVM and operating-system figures into a
 * HeartbeatEvent and passes it to the event logger facade. CPU usage is measured against the
 * previous run through fields that only that task updates, and destroy stops the executor.
 */
package com.mellano.hub.components.pmnodemanagement.monitoring;

import com.mellano.hub.common.eventlogger.dto.HeartbeatEvent;
import com.mellano.hub.common.eventlogger.facade.IEventLoggerFacade;
import com.mellano.hub.common.monitoring.health.AbstractKeepAlive;
import com.mellano.hub.common.pmclusterconfig.exception.CannotUpdateNodeException;
import com.mellano.hub.common.pmclusterconfig.exception.IllegalNodeParameterException;
import com.mellano.hub.common.pmclusterconfig.exception.PMNMClusterJoinFailedException;
import com.mellano.hub.components.pmnodemanagement.coordinator.NodeClusterConfiguration;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

public abstract class AbstractClusterKeepAlive extends AbstractKeepAlive {

	/**
	 * -1 marks the period as unset, and init refuses to start while it still holds this value, so
	 * setKeepAlivePeriodMs must be called before init.
	 */
	private long keepAlivePeriodMs = -1;

	private OperatingSystemMXBean osmx = ManagementFactory.getOperatingSystemMXBean();

	/**
	 * Reference point for the uptime in each heartbeat; it defaults to construction time and
	 * setStartTime can move it.
	 */
	private long startTime = System.currentTimeMillis();
	private IEventLoggerFacade eventLoggerFacade;
	/**
	 * One thread means heartbeats never overlap; a replacement set through setScheduledExecutor is
	 * used only if it is set before init.
	 */
	private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);

	private List<NodeClusterConfiguration> nodeClusterConfigurations;
	
	/**
	 * Process CPU time and wall-clock time of the previous sample; a nanoBefore of 0 means there
	 * is no earlier sample yet.
	 */
	private long nanoBefore = 0;
	private long cpuBefore = 0;

	public void setKeepAlivePeriodMs(long keepAlivePeriodMs) {
		this.keepAlivePeriodMs = keepAlivePeriodMs;
	}

	protected abstract boolean isAliveInternal();

	@Override
	public boolean isAlive() throws Exception {
		// Exceptions from the subclass propagate to the scheduled task, which catches them and
		// skips only that heartbeat.
		boolean internalIsAlive = isAliveInternal();
		return internalIsAlive;
	}

	public void setNodeClusterConfigurations(List<NodeClusterConfiguration> nodeClusterConfigurations) {
		this.nodeClusterConfigurations = nodeClusterConfigurations;
	}

	protected void joinToCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException,
			CannotUpdateNodeException {
		// A null list means nothing to join; configurations are handled in list order, and the
		// first exception stops the loop for the rest, as it does in removeFromCluster.
		if (nodeClusterConfigurations != null) {
			for (NodeClusterConfiguration nodeClusterConfiguration : nodeClusterConfigurations) {
				nodeClusterConfiguration.joinNewNodeToCluster();
			}

		}
	}

	protected void removeFromCluster() throws IllegalNodeParameterException, PMNMClusterJoinFailedException,
			CannotUpdateNodeException {
		if (nodeClusterConfigurations != null) {
			for (NodeClusterConfiguration nodeClusterConfiguration : nodeClusterConfigurations) {
				nodeClusterConfiguration.deleteNodeFromCluster();
			}
		}
	}

	@PostConstruct
	@Override
	public void init() {
		// The parent is initialised before the period check; a missing period then aborts startup
		// with a RuntimeException that names the component.
		super.init();
		if (this.keepAlivePeriodMs == -1) {
			throw new RuntimeException(String
					.format("Failed to initiate KeepAlive schedule for component [%s] - keepAlivePeriodMs is missing.", getComponentName()));
		}
		startKeepAliveSchedule();
	}

	/**
	 * start/ init keepAlive Scheduler
	 */
	private void startKeepAliveSchedule() {

		// The first heartbeat comes a full period after init, not immediately, and a slow run
		// pushes the next one back instead of causing back-to-back runs.
		logger.debug("Starting KeepAlive timer for " + this.getComponentName(), new Object[0]);
		// wait keepAlivePeriod after last keepAlive() completion
		getScheduledExecutor().scheduleWithFixedDelay(new Runnable() {

			private Runtime rt = Runtime.getRuntime();

			@Override
			public void run() {

				HeartbeatEvent hb = new HeartbeatEvent(getComponentName());
				try {
					// Only the JDK-specific bean supplies these extra figures; without it the
					// heartbeat is still logged with the Runtime figures alone.
					if (osmx != null && (osmx instanceof com.sun.management.OperatingSystemMXBean)) {
						final com.sun.management.OperatingSystemMXBean osmxs = (com.sun.management.OperatingSystemMXBean) osmx;

						long cpuAfter = osmxs.getProcessCpuTime(); // ns
						long nanoAfter = System.nanoTime(); // ns

						long percent;
						// This is the process CPU time as a share of elapsed wall time: 50,000,000
						// ns of CPU over 1,000,000,000 ns gives 5, and busy threads on several
						// cores can push it past 100. The first sample reports 0.
						if (nanoBefore != 0 && nanoAfter > nanoBefore)
							percent = ((cpuAfter - cpuBefore) * 100L) / (nanoAfter - nanoBefore);
						else
							percent = 0;

						hb.setOsArch(osmx.getArch());
						hb.setOsName(osmx.getName());
						hb.setOsVersion(osmx.getVersion());
						hb.resetEx(osmxs.getCommittedVirtualMemorySize(), osmxs.getTotalSwapSpaceSize(),
								osmxs.getFreeSwapSpaceSize(), percent, osmxs.getFreePhysicalMemorySize(),
								osmxs.getTotalPhysicalMemorySize());
						cpuBefore = cpuAfter;
						nanoBefore = nanoAfter;
					}

					// Uptime is the current time minus startTime, and the standard bean returns a
					// negative load average where the platform has none.
					getEventLoggerFacade().logEvent(hb.reset(isAlive(), rt.availableProcessors(), rt.freeMemory(),
							rt.maxMemory(), rt.totalMemory(), (System.currentTimeMillis() - getStartTime()),
							osmx.getSystemLoadAverage()));
				} catch (Exception e) {
					// The catch keeps the task alive, because an exception escaping a fixed-delay
					// task cancels every later run.
					logger.error("keepAlive.isAlive() on " + getComponentName() + " is failed", e);
				}
			}
		}, keepAlivePeriodMs, keepAlivePeriodMs, TimeUnit.MILLISECONDS);
	}

	@PreDestroy
	protected void destroy() {
		logger.debug("Stop KeepAlive ScheduledExecutor for " + this.getComponentName(), new Object[0]);
		// Nulling the field makes a second destroy call do nothing; shutdownNow also tries to
		// interrupt a heartbeat that is running.
		if (scheduledExecutor != null) {
			scheduledExecutor.shutdownNow();
			scheduledExecutor = null;
		}
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public IEventLoggerFacade getEventLoggerFacade() {
		return eventLoggerFacade;
	}

	public void setEventLoggerFacade(IEventLoggerFacade eventLoggerFacade) {
		this.eventLoggerFacade = eventLoggerFacade;
	}

	public ScheduledExecutorService getScheduledExecutor() {
		return scheduledExecutor;
	}

	public void setScheduledExecutor(ScheduledExecutorService scheduledExecutor) {
		this.scheduledExecutor = scheduledExecutor;
	}

}
