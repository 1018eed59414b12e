/*
 * Loads the table numbered WORK_BOOK_STAR_MESSAGE and turns each xingdi element into a Star keyed
 * by its id attribute. The name and level attributes are read directly, and the character
 * attribute is used as the type.
 */
package app.elrevan.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oms.mmc.fortunetelling.independent.elrevan.data.Star;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class StarDataSource
        extends ElrevanDataSource
{
	public StarDataSource(Context context)
	{
		super(context);
	}

	/**
	 * 返回所有的星的数据
	 */
	public Map<String, Star> getStarsMap()
	{
		// Stays empty when the table entry is missing or parsing throws one of the caught
		// exceptions, so callers get an empty map rather than null.
		Map<String, Star> stars = new HashMap<String, Star>();
		InputStream in = null;
		try
		{
			in = getInputStream(WORK_BOOK_STAR_MESSAGE);
			Document doc = getDocument(in);

			if (doc == null)
			{
				return stars;
			}

			NodeList xingdi_nodes = doc.getDocumentElement().getElementsByTagName("xingdi");
			for (int i = 0, count = xingdi_nodes.getLength(); i < count; i++)
			{
				Element xingdi_element = (Element) xingdi_nodes.item(i);
				String name = xingdi_element.getAttribute("name");
				String level = xingdi_element.getAttribute("level");
				String id = xingdi_element.getAttribute("id");
				String type = xingdi_element.getAttribute("character");

				// A repeated id overwrites the earlier Star. An id that is not an integer makes
				// parseInt throw NumberFormatException, which is not caught here and leaves the
				// method, though the finally block still closes the stream.
				stars.put(id, new Star(Integer.parseInt(id), name, level, type, null, null));
			}
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Closes the stream returned by getInputStream, which this method owns once it
			// receives it.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return stars;
	}
}
