/*
 * Checks how EnvironmentUtil sets the Fuse CM directory system property. The value can come from
 * an @Environment annotation (when annotation support is on), from a server name passed as an
 * argument, or from a server name or URL string. Each test starts with the directory property
 * cleared and annotation support on. Both properties get their earlier values back afterwards.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EnvironmentUtilTest {

	/**
	 * Annotated with the LocalHost server, so setFuseCmDir can take the URL from the annotation.
	 */
	@Environment(Environment.Server.LocalHost)
	static class Annotated {
	}

	private String savedDir;
	private String savedFlag;

	/**
	 * These properties are JVM-wide, so saving and restoring them keeps one test from affecting
	 * others.
	 */
	@Before
	public void save() {
		savedDir = System.getProperty(EnvironmentUtil.PROP_KEY_FUSE_CM_DIR);
		savedFlag = System.getProperty(EnvironmentUtil.PROP_KEY_IS_ANNOTATION_SUPPORTED);
		System.clearProperty(EnvironmentUtil.PROP_KEY_FUSE_CM_DIR);
		System.setProperty(EnvironmentUtil.PROP_KEY_IS_ANNOTATION_SUPPORTED, "true");
	}

	@After
	public void restore() {
		restore(EnvironmentUtil.PROP_KEY_FUSE_CM_DIR, savedDir);
		restore(EnvironmentUtil.PROP_KEY_IS_ANNOTATION_SUPPORTED, savedFlag);
	}

	/**
	 * A null saved value means the property was absent, so it is cleared rather than set.
	 */
	private static void restore(String key, String value) {
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}

	private static String cmDir() {
		return System.getProperty(EnvironmentUtil.PROP_KEY_FUSE_CM_DIR);
	}

	@Test
	public void setsFuseCmDirFromAnnotationArgumentOrUrl() {
		// With no arguments, the annotation on the instance decides.
		EnvironmentUtil.setFuseCmDir(new Annotated(), new String[0]);
		assertEquals(Environment.Server.LocalHost.getUrl(), cmDir());

		System.clearProperty(EnvironmentUtil.PROP_KEY_FUSE_CM_DIR);
		// This test class has no annotation, so the argument Integ_02 names the server.
		EnvironmentUtil.setFuseCmDir(EnvironmentUtilTest.class, new String[] { "Integ_02" });
		assertEquals(Environment.Server.Integ_02.getUrl(), cmDir());

		// Lowercase integ_03 still selects the Integ_03 server.
		EnvironmentUtil.setFuseCmDirByUrl("integ_03");
		assertEquals(Environment.Server.Integ_03.getUrl(), cmDir());
		EnvironmentUtil.setFuseCmDirByUrl("http://127.0.0.1:8080/conf");
		assertEquals("http://127.0.0.1:8080/conf", cmDir());
	}

	@Test
	public void keepsUrlAsGiven() {
		EnvironmentUtil.setFuseCmDirByUrl("http://127.0.0.1:8080/Fuse_Conf");
		assertEquals("http://127.0.0.1:8080/Fuse_Conf", cmDir());
	}

	@Test
	public void refusesWhenNothingGivesTheDirectory() {
		// With annotation support off and no arguments, nothing gives the directory.
		System.setProperty(EnvironmentUtil.PROP_KEY_IS_ANNOTATION_SUPPORTED, "false");
		try {
			EnvironmentUtil.setFuseCmDir(new Annotated(), new String[0]);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		try {
			// Text that is neither a server name nor a URL is refused.
			EnvironmentUtil.setFuseCmDirByUrl("not a url");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
