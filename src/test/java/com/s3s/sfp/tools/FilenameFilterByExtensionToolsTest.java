/*
 * Checks that the filename filter accepts every file until an extension is set, then only names
 * ending with that extension in the same case.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilenameFilterByExtensionToolsTest {

	@Test
	void listsOnlyTheFilesWithTheExtension(@TempDir Path dir) throws Exception {
		// d.TXT shows that the match is case-sensitive.
		for (String name : new String[] { "a.txt", "b.xml", "c.txt", "d.TXT" }) {
			Files.createFile(dir.resolve(name));
		}
		FilenameFilterByExtensionTools filter = new FilenameFilterByExtensionTools();
		assertEquals(4, new File(dir.toString()).list(filter).length);
		filter.setExtendString(".txt");
		String[] names = new File(dir.toString()).list(filter);
		// File.list gives no fixed order, so the names are sorted before comparing.
		Arrays.sort(names);
		assertArrayEquals(new String[] { "a.txt", "c.txt" }, names);
	}
}
