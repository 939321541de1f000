/*
 * Reads a small document from a temporary file and checks printing, selection by attribute, and
 * the child and descendant selectors, then round-trips special characters and tests prettyFormat
 * on raw text.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlToolsTest {

	@Test
	void readsPrintsAndSelectsElements(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("a.xml"),
				"<root><item id=\"1\" type=\"a\">x</item><item id=\"2\" type=\"b\">y</item><group><sub>z</sub><sub>w</sub></group></root>");
		Document doc = XmlTools.readXmlDocument(file.toString());
		// Printing adds a UTF-8 declaration, indents with tabs and ends lines with "\n".
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>\n\t<item id=\"1\" type=\"a\">x</item>\n\t<item id=\"2\" type=\"b\">y</item>\n"
				+ "\t<group>\n\t\t<sub>z</sub>\n\t\t<sub>w</sub>\n\t</group>\n</root>", XmlTools.getString(doc));

		Element root = doc.getRootElement();
		// Every attribute in the map must match, and the order of the map does not matter.
		assertEquals("y", XmlTools.selectByAttribute(root, Map.of("type", "b", "id", "2")).get(0).getText());
		assertTrue(XmlTools.selectByAttribute(root, Map.of("type", "c")).isEmpty());
		// An empty map matches every direct child of root, which is the two items and the group
		// but not the nested subs.
		assertEquals(3, XmlTools.selectByAttribute(root, Map.of()).size());
		// ">" steps to a child and the first match is returned, while an empty selector returns
		// the start element itself.
		assertEquals("z", XmlTools.findElement(root, "group > sub").getText());
		assertSame(root, XmlTools.findElement(root, ""));
		assertEquals(2, XmlTools.findElementList(root, "group > sub").size());
		// Selectors split on whitespace, so the doubled space still finds both descendants.
		assertEquals("w", XmlTools.matchSizzle(root, "group  sub").get(1).getText());
		assertNull(XmlTools.findElement(root, "none > sub"));
		assertTrue(XmlTools.findElementList(root, "none > sub > x").isEmpty());
		assertTrue(XmlTools.matchSizzle(root, "none sub").isEmpty());
		// A missing file yields null rather than an exception.
		assertNull(XmlTools.readXmlDocument(dir.resolve("missing.xml").toString()));
	}

	@Test
	void printedTextAndAttributesAreEscaped() throws Exception {
		Element element = new Element("r").setAttribute("q", "say \"hi\" & <go>").setText("1 < 2 & 3");
		// Prints and then parses again, so the two asserts prove that quotes, ampersands and angle
		// brackets were escaped.
		Element again = new SAXBuilder().build(new StringReader(XmlTools.getString(new Document(element)))).getRootElement();
		assertEquals("1 < 2 & 3", again.getText());
		assertEquals("say \"hi\" & <go>", again.getAttributeValue("q"));
	}

	@Test
	void prettyFormatsXmlText() {
		// The indent width is a parameter and lines end with the platform separator, while the
		// default indent is four spaces.
		assertTrue(XmlTools.prettyFormat("<a><b>x</b></a>", 2).contains("<a>" + System.lineSeparator() + "  <b>x</b>"));
		assertTrue(XmlTools.prettyFormat("<a><b>x</b></a>").contains("    <b>x</b>"));
	}
}
