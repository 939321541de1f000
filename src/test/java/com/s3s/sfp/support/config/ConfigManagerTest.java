/*
 * Checks that ConfigManager.load reads an XML file into the shared configuration that getConfig
 * returns, and that a bad path keeps the configuration already set. The configuration is static
 * state, so the second test sets its own instance first and does not rely on test order.
 */
package com.s3s.sfp.support.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.configuration2.XMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {

	@Test
	void loadsAnXmlFileAndReadsItsValues( @TempDir Path dir ) throws Exception {
		// Element nesting becomes dotted keys, so dgs/ip is read as dgs.ip.
		Path file = Files.writeString( dir.resolve( "config.xml" ), "<config><dgs><ip>127.0.0.1</ip><port>8080</port></dgs></config>" );
		ConfigManager.load( file.toString() );
		assertEquals( "127.0.0.1", ConfigManager.getConfig().getString( "dgs.ip" ) );
		assertEquals( 8080, ConfigManager.getConfig().getInt( "dgs.port" ) );
	}

	@Test
	void refusesAnEmptyOrMissingPathAndKeepsTheConfigSet( @TempDir Path dir ) {
		XMLConfiguration kept = new XMLConfiguration();
		ConfigManager.setConfig( kept );
		// Empty and null paths fail with the same message before any file is read, while a missing
		// file raises ConfigurationException.
		assertEquals( "Config Path is Empty", assertThrows( Exception.class, () -> ConfigManager.load( "" ) ).getMessage() );
		assertEquals( "Config Path is Empty", assertThrows( Exception.class, () -> ConfigManager.load( null ) ).getMessage() );
		assertThrows( ConfigurationException.class, () -> ConfigManager.load( dir.resolve( "missing.xml" ).toString() ) );
		// After all three failures the earlier instance must still be the current one.
		assertSame( kept, ConfigManager.getConfig() );
	}
}
