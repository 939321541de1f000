/*
 * Compares the host lookups with the JDK's own answers and checks that a class path lookup turns a
 * dotted package name into a directory, or fails with a fixed message.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class SystemToolsTest {

	@Test
	void tellsTheHostAndItsAddresses() throws Exception {
		assertEquals(InetAddress.getLocalHost().getHostName(), SystemTools.getHostName());
		assertEquals(InetAddress.getLocalHost().getHostAddress(), SystemTools.getHostAddress());
		String ip = SystemTools.getMyIp();
		// A null address is allowed, but any address that is returned must be site-local.
		assertTrue(ip == null || InetAddress.getByName(ip).isSiteLocalAddress(), ip);
		assertEquals(File.separatorChar == '\\', SystemTools.isWindows());
	}

	@Test
	void findsAClasspathResourceOrThrows() {
		String path = SystemTools.getClassPath("com.s3s.sfp.tools");
		assertTrue(new File(path).isDirectory(), path);
		assertTrue(path.replace('\\', '/').endsWith("com/s3s/sfp/tools"), path);
		// A missing resource raises a NullPointerException with this message rather than returning
		// null.
		assertEquals("getResource is NULL", assertThrows(NullPointerException.class, () -> SystemTools.getClassPath("no.such.resource")).getMessage());
	}
}
