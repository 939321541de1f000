/*
 * Holds one XML configuration for the whole program in a static field, filled by load from a file
 * path or by setConfig, and read through getConfig.
 */
package com.s3s.sfp.support.config;

import org.apache.commons.configuration2.XMLConfiguration;
import org.apache.commons.configuration2.builder.FileBasedConfigurationBuilder;
import org.apache.commons.configuration2.builder.fluent.Parameters;
import org.apache.commons.lang3.StringUtils;

public class ConfigManager {

	/**
	 * Stays null until load or setConfig runs, so getConfig returns null before then.
	 */
	private static XMLConfiguration config = null;

	public static void load( String configPath ) throws Exception {
		// A null or empty path is refused before any file is touched.
		if ( StringUtils.isEmpty( configPath ) ) {
			throw new Exception( "Config Path is Empty" );
		}
		Parameters params = new Parameters();
		FileBasedConfigurationBuilder<XMLConfiguration> builder = new FileBasedConfigurationBuilder<XMLConfiguration>( XMLConfiguration.class ).configure( params.xml().setPath( configPath ) );
		XMLConfiguration xmlConfiguration = builder.getConfiguration();
		ConfigManager.config = xmlConfiguration;
	}
	public static XMLConfiguration getConfig() {
		return config;
	}
	public static void setConfig( XMLConfiguration config ) {
		ConfigManager.config = config;
	}


}
