/*
 * Looks up the local host name and address, picks a private LAN address from the network
 * interfaces, and turns a dotted resource name into a file-system path. getClassPath asks
 * isWindows how much of the "file:" URL prefix to strip. Failed host lookups are logged and give
 * an empty string, while getMyIp gives null.
 */
package com.s3s.sfp.tools;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 : SystemTools tools
 *
 *
 */
public final class SystemTools
{
	private SystemTools()
	{

	}

	private final static Logger logger = LoggerFactory.getLogger(SystemTools.class);

	public static String getHostName()
	{
		String hostName = "";

		try {
			//取得本地主機
			InetAddress add = InetAddress.getLocalHost();
			hostName = add.getHostName();
		} catch (UnknownHostException e) {
			logger.error(e.getMessage(), e);
			hostName = "";
		}

		return hostName;
	}

	/**
	 * 描述 : 取得本地IP
	 */
	public static String getHostAddress()
	{
		String hostAddress = "";

		try {
			//取得本地主機
			InetAddress add = InetAddress.getLocalHost();
			hostAddress = add.getHostAddress();
		} catch (UnknownHostException e) {
			logger.error(e.getMessage(), e);
			hostAddress = "";
		}

		return hostAddress.trim();
	}

	public static String getClassPath(String strPath) throws NullPointerException {

		ClassLoader cl = Thread.currentThread().getContextClassLoader();

		if (cl == null)
			cl = ClassLoader.getSystemClassLoader ();

		// A one-character path such as "." is passed to the class loader unchanged; longer ones
		// like "com.s3s" become "com/s3s".
		if (strPath.length() > 1)
			strPath = StringUtils.replace(strPath, ".", "/");

		URL resource = cl.getResource (strPath);

		// A resource that cannot be found surfaces as NullPointerException rather than a null
		// return.
		if (resource == null)
			throw new NullPointerException("getResource is NULL");

		String resourcePath = resource.toString ();

		// On Windows "file:/C:/app" becomes "C:/app"; elsewhere "file:/opt/app" becomes
		// "/opt/app", keeping the leading slash.
		if (isWindows()) {
			resourcePath = resourcePath.substring("file:/".length());
		} else {
			resourcePath = resourcePath.substring("file:".length());
		}

		return resourcePath;

	}

	public static boolean isWindows()
	{
		boolean result = false;

		String OS = System.getenv("OS");

		// the OS variable is usually only set on Windows
		if (OS == null)
		{
			OS = System.getProperty("os.name");
		}

		// Lower-casing makes "Windows_NT" and "Windows 10" both match the prefix.
		OS = OS.toLowerCase();

		if (OS.startsWith("windows"))
			result = true;

		return result;
	}

	/**
	 * Returns the first site-local address found, such as 192.168.x.x or 10.x.x.x, skipping
	 * loopback and link-local ones; null when none exists or the interface scan fails.
	 */
	public static String getMyIp()
	{
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
					.hasMoreElements();)

			{
				NetworkInterface intf = en.nextElement();

				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
						.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();

					if (inetAddress.isLoopbackAddress())
					{
						// loop back address

					} else if (inetAddress.isLinkLocalAddress())
					{
						// 169.254.x.x

					}
					else if (inetAddress.isSiteLocalAddress())
					{
						//取得本地IP
						return inetAddress.getHostAddress();

					}
				}

			}

		} catch (SocketException e)
		{
			logger.error(e.getMessage(), e);
		}

		return null;
	}
}
