package com.s3s.sfp.tools;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 : XmlTools tools
 *
 *
 */

public final class XmlTools
{

	private XmlTools()
	{
	}

	private final static Logger logger = LoggerFactory.getLogger(XmlTools.class);
	private final static XMLOutputter outputter = new XMLOutputter();
	/**
	 * 描述 : 由路徑讀取Xml到Java中的Document類別
	 * @param xmlPath
	 * @return Document
	 */
	public static Document readXmlDocument(String xmlPath)
	{
		Document xmlDoc = null;

		SAXBuilder builder = new SAXBuilder();
		// do not resolve external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		try
		{
			// The string is used as a system ID, either a URI or a file path. On a parse or read
			// failure the error is logged and null is returned.
			xmlDoc = builder.build(xmlPath);
		} catch (JDOMException e)
		{
			logger.error(e.getMessage(), e);
		} catch (IOException e)
		{
			logger.error(e.getMessage(), e);
		}

		return xmlDoc;
	}

	/**
	 * 描述 : 由Document取得XML字串
	 * @param xmlDoc
	 * @return
	 */
	public static String getString(Document xmlDoc)
	{
		StringBuffer sb = new StringBuffer();
		Element root = xmlDoc.getRootElement();

		// The declaration always says UTF-8 whatever the source document declared, so callers must
		// write the result as UTF-8.
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("\n");
		sb.append(getTagString(root, 0));

		return sb.toString();
	}


	/**
	 * 描述 : 取得XML Element所包含的文字(for 縮排)
	 *
	 * @param element
	 * @param depth
	 * @return
	 */
	public static String getTagString(Element element, int depth)
	{
		StringBuffer sb = new StringBuffer();
		List<Element> list = null;
		Element e = null;
		boolean hasChildren = false;

		for (int c = 0; c < depth; c++)
		{
			sb.append("\t");
		}

		// Attribute values and text are escaped, so the result parses again.
		sb.append("<" + element.getName() + getAttributeString(element) + ">");

		list = element.getChildren();

		if (list != null && list.size() > 0)
		{
			hasChildren = true;
			sb.append("\n");

			for (int c = 0; c < list.size(); c++)
			{
				e = list.get(c);
				sb.append(getTagString(e, depth + 1));
			}

		} else
		{
			// Text is written only for leaf elements, so an element that has children loses its
			// own text.
			sb.append(outputter.escapeElementEntities(element.getText()));
		}

		if (hasChildren)
		{
			for (int c = 0; c < depth; c++)
			{
				sb.append("\t");
			}
		}

		sb.append("</" + element.getName() + ">");

		// Only nested elements end with a newline, so the root output stops at its closing tag.
		// For example, "<a><b>x</b></a>" at depth 0 gives "<a>\n\t<b>x</b>\n</a>".
		if (depth > 0)
		{
			sb.append("\n");
		}

		return sb.toString();
	}

	/**
	 * 描述 : 取得XML Element所包含的屬性(包裝成字串方式)。
	 *
	 * @param element
	 * @return
	 */
	public static String getAttributeString(Element element)
	{
		String result = "";
		List<Attribute> list = null;
		Attribute attr = null;

		list = element.getAttributes();

		if (list != null && list.size() > 0)
		{
			StringBuffer sb = new StringBuffer();

			for (int c = 0; c < list.size(); c++)
			{
				attr = list.get(c);
				sb.append(" " + attr.getName() + "=\"" + outputter.escapeAttributeEntities(attr.getValue()) + "\"");
			}

			result = sb.toString();
		}

		return result;
	}

	/**
	 * 描述 : 取得符合指定屬性條件的XML Element。
	 *
	 * @param element
	 * @param searchAttributeMap 屬性名稱, 值對應。
	 * @return
	 */
	public static ArrayList<Element> selectByAttribute(Element element, Map<String, String> searchAttributeMap)
	{
		ArrayList<Element> result = new ArrayList<Element>();
		List<Element> list = element.getChildren();
		Element child = null;
		String key = "";
		String value = "";
		boolean isDifferent = false;

		// Only direct children are searched. An empty map matches every child.
		if (list != null && list.size() > 0)
		{
			for (int c = 0; c < list.size(); c++)
			{
				child = list.get(c);
				isDifferent = false;

				for (Iterator<String> keys = searchAttributeMap.keySet().iterator(); keys.hasNext();)
				{
					key = keys.next();
					// A null value in the map throws here.
					value = searchAttributeMap.get(key).toString();

					// A missing attribute compares as "", so a search value of "" also matches
					// children that lack the attribute.
					if (!child.getAttributeValue(key, "").equals(value))
					{
						isDifferent = true;
						break;
					}
				}

				if (!isDifferent)
				{
					result.add(child);
				}
			}
		}

		return result;
	}

	/**
	 * 描述 : 以階層式方式找出指定元素
	 *
	 * @param parent
	 * @param expr 運算式      A> B > C , A, B, C代表elementName。
	 * @return
	 */
	public static Element findElement(Element parent, String expr)
	{
		// StringUtils.split drops empty tokens, so "A>>B" behaves like "A>B". An empty expression
		// returns the parent itself.
		String[] arrExpr = StringUtils.split(expr, ">");
		String childName = "";
		int pointer = 0;
		Element n = parent;

		// A missing element ends the walk, so the result is null.
		for (; pointer < arrExpr.length && n != null; pointer++)
		{
			childName = arrExpr[pointer].trim();
			n = n.getChild(childName);
		}

		return n;
	}

	/**
	 * 描述 : 以階層式方式找出指定元素數
	 *
	 * @param parent
	 * @param expr 運算式      A> B > C , A, B, C代表elementName。
	 * @return
	 */
	public static List<Element> findElementList(Element parent, String expr)
	{
		String[] arrExpr = StringUtils.split(expr, ">");
		String childName = "";
		int pointer = 0;
		Element n = parent;
		List<Element> result = null;

		for (; pointer < arrExpr.length; pointer++)
		{
			childName = arrExpr[pointer].trim();

			// Every segment except the last picks the first child of that name; a missing one gives an
			// empty list. The last segment returns all children with that name. An empty expression
			// leaves the result null.
			if (pointer < arrExpr.length - 1)
			{
				n = n.getChild(childName);
				if (n == null)
				{
					return new ArrayList<Element>();
				}
			}
			else
			{
				result = n.getChildren(childName);
			}
		}

		return result;
	}

	/**
	 * 描述 : 以sizzle找出指定元素數
	 *
	 * @param parent
	 * @param expr 運算式      A B C, A, B, C代表elementName。
	 * @return
	 */
	public static List<Element> matchSizzle(Element parent, String expr)
	{
		// This is the same walk as findElementList, but segments are separated by spaces. Runs of
		// spaces count as one separator.
		String[] arrExpr = StringUtils.split(expr, " ");
		String childName = "";
		int pointer = 0;
		Element n = parent;
		List<Element> result = null;

		for (; pointer < arrExpr.length; pointer++)
		{
			childName = arrExpr[pointer].trim();

			if (pointer < arrExpr.length - 1)
			{
				n = n.getChild(childName);
				if (n == null)
				{
					return new ArrayList<Element>();
				}
			}
			else
			{
				result = n.getChildren(childName);
			}
		}

		return result;
	}

	/**
	 * 描述 : 讓xml字串格式化
	 *
	 * @param input 原Xml文字。
	 * @param indent 幾個空白。
	 * @return
	 */
	public static String prettyFormat(String input, int indent) {

		Source xmlInput = new StreamSource(new StringReader(input));
		StringWriter stringWriter = new StringWriter();
		StreamResult xmlOutput = new StreamResult(stringWriter);
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		// do not load external DTDs or stylesheets
		transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
		// "indent-number" is an attribute read by the JDK's built-in transformer. Other
		// implementations may reject it with IllegalArgumentException.
		transformerFactory.setAttribute("indent-number", indent);
		try
		{
			Transformer transformer = transformerFactory.newTransformer();

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(xmlInput, xmlOutput);

			// On a transform failure the error is logged and null is returned instead.
			return xmlOutput.getWriter().toString();

		} catch (TransformerException e)
		{
			logger.error(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * 描述 : 讓xml字串格式化
	 *
	 * @param input 原Xml文字。
	 * @return
	 */
	public static String prettyFormat(String input) {

		// The default indent is four spaces.
		return prettyFormat(input, 4);
	}

}
