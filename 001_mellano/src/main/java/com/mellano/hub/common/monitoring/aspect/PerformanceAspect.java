/*
 * Around advice for methods annotated with MonitorPerformance: it times each call and passes the
 * elapsed milliseconds to the PerformanceStatistics stored for that method. The map is filled
 * through setMethod2mbeanMap or addMap. A call whose method has no entry still runs, and only a
 * debug line is logged.
 */
package com.mellano.hub.common.monitoring.aspect;

import com.mellano.hub.common.monitoring.annotations.MonitorPerformance;
import com.mellano.hub.common.monitoring.mbeans.PerformanceStatistics;
import com.mellano.hub.common.shared.log.Logger;
import com.mellano.hub.common.shared.log.LoggerService;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Statistic aspect
 */
@Aspect
public class PerformanceAspect {

	/**
	 * Map of mbeans by methods. Filled according to pointcuts and mbeans
	 * existing in JMX MBeanServer
	 */

	private Map<String, PerformanceStatistics> method2mbeanMap = new HashMap<String, PerformanceStatistics>();

	protected static final Logger logger = LoggerService
			.getLogger(PerformanceAspect.class);

	@Around("@annotation(stat)")
	public Object collectStatistics(ProceedingJoinPoint pjp,
			MonitorPerformance stat) throws Throwable {
		long start = System.nanoTime();		
		String longSignature = pjp.getSignature().toLongString();
		// Example: target class com.a.Impl and long signature "public void
		// com.a.Api.run(int,java.lang.String)" give key "com.a.Impl.run(int,java.lang.String)".
		// The target's runtime class is used, not the declaring type.
		String argsStr = longSignature.substring( longSignature.indexOf('(') );	
		String methodKey = pjp.getTarget().getClass().getName()
				+ "." + pjp.getSignature().getName() + argsStr;

		PerformanceStatistics mbeanByPointcut = this.method2mbeanMap
				.get(methodKey);
		try {
			return pjp.proceed();
		} finally {
			if (mbeanByPointcut != null) {
				// This runs in finally, so calls that throw are timed too. The division truncates:
				// 2,999,999 ns is recorded as 2 ms.
				mbeanByPointcut.setCurrentExecutionTime((System.nanoTime() - start) / 1000000);
			} else {
				logger.debug("Not found mbean for method " + methodKey + "!!!!!!!!!!!!!");
			}
		}
	}

	public void setMethod2mbeanMap(
			Map<String, PerformanceStatistics> method2mbeanMap) {
		this.method2mbeanMap = method2mbeanMap;
	}
	
	public boolean isExists(String methodKey) {
		return this.method2mbeanMap.containsKey(methodKey);
	}

	public void addMap(String methodKey, PerformanceStatistics performanceStatistics) {
		this.method2mbeanMap.put(methodKey, performanceStatistics);		
	}
}
