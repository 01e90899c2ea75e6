/*
 * Checks that parsing a reply that is not JSON, such as an HTML error page, throws instead of
 * returning a map.
 */
package com.mellano.fuse.utils;

import static org.junit.Assert.fail;

import org.junit.Test;

public class SecuredAPIUtilTest {

	@Test
	public void responseThatIsNotJsonIsRefused() {
		try {
			SecuredAPIUtil.pasreResponseToMap("<html>Bad Gateway</html>");
			fail();
		} catch (Exception expected) {
		}
	}
}
