/*
 * Walks the XML resource event by event and builds a SharePlatformConfig for each platform start
 * tag, passing over every other element. A bad entry is skipped on its own, while a parse failure
 * ends the walk and keeps the entries already read. The list is then sorted ascending by sortId.
 */
package sharesupport;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.velviria.core.share.R;
import com.velviria.core.share.constant.MMCShareConstant;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sharemodel.SharePlatformConfig;

/**
 * Reads the share configuration (res/xml/mmc_share_config.xml): one &lt;platform&gt; element per
 * platform with its name (a MMCShareConstant.PlatformType), sortId, enable and byClient. The
 * result is sorted by sortId; unknown names are skipped.
 */
public class ShareConfigParser {

    /**
     * Used only through the static method.
     */
    private ShareConfigParser() {
    }

    public static ArrayList<SharePlatformConfig> parseShareConfig(Context context) {
        ArrayList<SharePlatformConfig> list = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.mmc_share_config);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "platform".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    try {
                        SharePlatformConfig config = new SharePlatformConfig();
                        // valueOf throws IllegalArgumentException for an unknown name and
                        // NullPointerException when the attribute is missing; the catch below
                        // drops only that entry.
                        config.setPlatformType(MMCShareConstant.PlatformType.valueOf(name));
                        // Defaults when an attribute is absent: sortId 0, disabled, and sharing
                        // through the client.
                        config.setSortId(parser.getAttributeIntValue(null, "sortId", 0));
                        config.setEnable(parser.getAttributeBooleanValue(null, "enable", false));
                        config.setByClient(parser.getAttributeBooleanValue(null, "byClient", true));
                        list.add(config);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the parser whether reading finished or stopped early.
            parser.close();
        }
        Collections.sort(list, new Comparator<SharePlatformConfig>() {
            @Override
            public int compare(SharePlatformConfig o1, SharePlatformConfig o2) {
                // Example: sortIds 3, 1, 2 come out as 1, 2, 3; Collections.sort is stable, so
                // entries with equal sortIds keep their order in the file.
                return o1.getSortId() - o2.getSortId();
            }
        });
        return list;
    }
}
