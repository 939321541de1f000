/*
 * Accepts file names that end with a configurable suffix, or every name while no suffix is set.
 */
package com.s3s.sfp.tools;

import java.io.File;
import java.io.FilenameFilter;

public final class FilenameFilterByExtensionTools implements FilenameFilter {

	String extendString = null;

	public FilenameFilterByExtensionTools() {

	}

	public void setExtendString(String extendString) {

		this.extendString = extendString;
	}

	@Override
	public boolean accept(File dir, String name) {

		if (extendString == null) {

			return true;
		}

		// This is a case-sensitive plain suffix test: ".txt" rejects "A.TXT", and "txt" without
		// the dot also accepts "mytxt".
		return name.endsWith(extendString);
	}

}
