package vl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import app.elrevan.data.ElrevanDataSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the entries of one of the app's work books (the texts of the chart analysis) through
 * ElrevanDataSource. An entry is an element whose attributes hold its key and its texts. A work
 * book that cannot be read gives no entries.
 */
public class WorkBookReader extends ElrevanDataSource {
    private final int workBook;
    private List<Element> entries;

    public WorkBookReader(Context context, int workBook) {
        super(context);
        this.workBook = workBook;
    }

    public List<Element> getEntries() {
        if (entries != null) {
            return entries;
        }
        entries = new ArrayList<Element>();
        InputStream in = null;
        try {
            in = getInputStream(workBook);
            Document doc = getDocument(in);
            if (doc == null) {
                return entries;
            }
            NodeList nodes = doc.getDocumentElement().getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i) instanceof Element) {
                    entries.add((Element) nodes.item(i));
                }
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return entries;
    }

    /** The first entry whose attributes hold the given values (name, value, name, value …), or null. */
    public Element find(String... keyValues) {
        for (Element element : getEntries()) {
            boolean match = true;
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (!element.getAttribute(keyValues[i]).equals(keyValues[i + 1])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return element;
            }
        }
        return null;
    }

    /** The text of the entry found by find, or null. */
    public String findText(String attribute, String... keyValues) {
        Element element = find(keyValues);
        return element == null ? null : element.getAttribute(attribute);
    }
}
