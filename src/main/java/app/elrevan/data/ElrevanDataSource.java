/*
 * Reads one XML table at a time out of an encrypted asset bundle. The asset is chosen by the
 * device's country, decrypted with a key fetched once and cached, read as a zip archive, and
 * scanned until the entry named for the requested table number is found. Subclasses pass a
 * WORK_BOOK number to getInputStream, give the resulting stream to getDocument for a DOM tree, and
 * close the stream themselves. The key cache is static, so all instances and subclasses share it.
 * getMainStarIDString is a separate helper that turns a set of ids into a sorted, '#'-joined key.
 */
package app.elrevan.data;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import crypto.DataDecryptStream;
import crypto.ModuleDispatcher;

import oms.mmc.util.LogUtil;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public abstract class ElrevanDataSource {
    /**
     * Each WORK_BOOK value becomes the number in the zip entry name, e.g. WORK_BOOK_HUALU 4
     * selects "elrevan_data_s4.xml". The values have gaps, and a number with no matching entry makes
     * getInputStream return null.
     */
    public static final int WORK_BOOK_HUALU = 4;
    public static final int WORK_BOOK_HUAQUAN = 5;
    public static final int WORK_BOOK_HUAKE = 6;
    public static final int WORK_BOOK_HUAJI = 7;
    public static final int WORK_BOOK_AIQING = 8;
    public static final int WORK_BOOK_SHIYE = 9;
    public static final int WORK_BOOK_XINGGE = 10;
    public static final int WORK_BOOK_GONGWEI_GONGZHI = 11;
    public static final int WORK_BOOK_FUDE = 12;
    public static final int WORK_BOOK_YUNCHENG = 13;
    public static final int WORK_BOOK_YUNCHENG_2014 = 14;
    public static final int WORK_BOOK_CAIYUN = 15;
    /**
     * The numbers are not declared in order: 1 to 3 come after 4 to 15 here, and 24 to 26 are
     * declared last.
     */
    public static final int WORK_BOOK_STAR_MESSAGE = 1;
    public static final int WORK_BOOK_MAIN_STAR_GONGDATA = 2;
    public static final int WORK_BOOK_SHENGGONG_GONGDATA = 3;
    public static final int WORK_BOOK_DASHI_XIONGDI = 31;
    public static final int WORK_BOOK_DASHI_FUQI = 32;
    public static final int WORK_BOOK_DASHI_ZINV = 33;
    public static final int WORK_BOOK_DASHI_CAIBO = 34;
    public static final int WORK_BOOK_DASHI_JIANKANG = 35;
    public static final int WORK_BOOK_DASHI_QIANYI = 36;
    public static final int WORK_BOOK_DASHI_JIAOYOU = 37;
    public static final int WORK_BOOK_DASHI_SHIYUE = 38;
    public static final int WORK_BOOK_DASHI_TIANZAI = 39;
    public static final int WORK_BOOK_DASHI_FUDE=40;
    public static final int WORK_BOOK_DASHI_FUMV=41;
    public static final int WORK_BOOK_DASHI_KAIYUN=42;
    public static final int WORK_BOOK_2015LIUNIAN = 43;
    /**
     * The 2016 table is 47 while the 2015 table is 43. No constant here names 16 to 23, 27 to 30
     * or 44 to 46.
     */
    public static final int WORK_BOOK_2016LIUNIAN = 47;
    public static final int WORK_BOOK_DASHI_MINGGONG = 24;
    public static final int WORK_BOOK_DASHI_MINGGONG_BU = 25;
    public static final int WORK_BOOK_GEJU_DATA = 26;
    /**
     * Supplies the asset manager and locale in getInputStream and is passed to the key lookup. It
     * is held for the life of the object.
     */
    Context context;

    public ElrevanDataSource(Context context) {
        this.context = context;
    }

    /**
     * Shared by every instance. It stays null until a lookup returns a key, so a failed lookup is
     * tried again on the next call.
     */
    static byte[] keyData;

    /**
     * Returns the cached key when present. Otherwise it asks ModuleDispatcher, prints any
     * exception, and returns whatever is cached afterwards, which is null if the lookup failed.
     */
    public static byte[] getKeyData(Context mContext) {
        if (keyData != null)
            return keyData;
        try {
            keyData = ModuleDispatcher.getRawKey(mContext);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyData;
    }

    /***
     * 将主星ID组装为String
     * 从小到大
     */
    public static String getMainStarIDString(Integer... starsID) {
        // Returns null for a null or empty argument. Otherwise the ids are sorted ascending in
        // place, so an array passed directly as the varargs argument comes back reordered, and a
        // null element makes the sort throw. For example, 9, 2, 5 gives 2#5#9.
        String starString = null;
        if (starsID != null && starsID.length > 0) {
            starString = "";
            Arrays.sort(starsID);
            for (int i = 0; i < starsID.length; i++) {
                // The string is empty only before the first id is appended, since an Integer never
                // prints as empty. So only the first id goes in without a leading '#'.
                if (!"".equals(starString)) {
                    starString += "#" + starsID[i];
                } else {
                    starString += starsID[i];
                }
            }
        }
        return starString;
    }

    /**
     * Builds a fresh parser on every call, so a ParserConfigurationException can surface even for
     * a null stream. A null stream then yields null instead of a parse. The stream is read but not
     * closed here; the caller owns it.
     */
    public Document getDocument(final InputStream in)
            throws SAXException, IOException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder;

        builder = factory.newDocumentBuilder();
        Document doc = null;

        if (in == null) {
            return doc;
        }

        doc = builder.parse(in);
        return doc;
    }

    /**
     * On a match, the open ZipInputStream is returned positioned at that entry, so reading it
     * yields only that XML and the caller must close it. If no entry matches, or opening,
     * decrypting or reading fails, the error is logged, both streams are closed, and null is
     * returned.
     */
    public InputStream getInputStream(int type) throws IOException {
        AssetManager am = context.getAssets();
        // Country "CN" in any case reads elrevan/datas.dat, and any other country reads
        // elrevan/datat.dat. The entry name always uses "s" plus the type.
        String cname = context.getResources().getConfiguration().locale.getCountry();
        boolean isCn = cname.equalsIgnoreCase("CN");

        String filePath = isCn ? "s" : "t";

        final String sourceName = String.format("elrevan/data%s.dat", filePath);
        InputStream assetStream = null;
        ZipInputStream zipInputStream = null;
        try {
            // Type 1 gives elrevan_data_s1.xml, the name compared against each zip entry.
            String xml_fileName = String.format("elrevan_data_s%d.xml", type);
            InputStream ins = am.open(sourceName);
            // The raw asset stream is kept in its own variable so it can still be closed when
            // building the decrypting or zip wrapper fails.
            assetStream = ins;
            // 数据文件解密后为zip，按条目名查找对应的xml
            ins = new DataDecryptStream(getKeyData(context), ins);
            zipInputStream = new ZipInputStream(ins);
            ZipEntry zipEntry;
            // Entries are read forward once with no rewinding, so the first entry with the exact
            // name wins and every entry before it is skipped.
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (xml_fileName.equals(zipEntry.getName())) {
                    return zipInputStream;
                }
            }
        } catch (IOException e) {
            LogUtil.e(e.getMessage(), e);
        } catch (Exception e) {
            LogUtil.e(e.getMessage(), e);
        }

        // Reached only when nothing matched or an exception was caught. The matching case returned
        // above with its streams left open.
        if (zipInputStream != null) {
            try {
                zipInputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (assetStream != null) {
            try {
                assetStream.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }
}
