package com.mellano.hub.common.multitenant.context;

/**
 * Holds the {@link TenantContext} of the current thread.
 */
public final class TenantContextHolder {

	private static final ThreadLocal<TenantContext> contextHolder = new ThreadLocal<TenantContext>();

	/**
	 * @return the tenant context of the current thread, or null
	 */
	public static TenantContext getContext() {
		return contextHolder.get();
	}

	/**
	 * @param context the tenant context of the current thread
	 */
	public static void setContext(TenantContext context) {
		contextHolder.set(context);
	}

}
