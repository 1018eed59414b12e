package oms.mmc.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import dade.order.DaDeOrderManager;
import oms.mmc.fu.FuResourceIds;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;
import oms.mmc.util.LogUtil;

/**
 * The charms: unique id to type and id, the user's paid charms (from the stored orders), the grid
 * of every charm by type, and the charm pictures (assets folder of the type, "<id>.jpg").
 */
public class DalroZaUtils {

    /** The charm id whose batch tip the grid shows once after a request for family or friends. */
    public static int isWeiJiaRenPengYouQingFu = -1;

    /**
     * First unique id of each block of charms, with the block's type and first id: unique id
     * first + n is charm (type, id + n) for n below the block's size.
     */
    private static final int[][] BLOCKS = {
            // first unique id, size, type, first id
            {1, 10, 1, 0}, {11, 7, 2, 0}, {18, 3, 3, 0}, {21, 6, 4, 0}, {27, 8, 5, 0}, {35, 2, 6, 0},
            {37, 1, 7, 0}, {38, 2, 8, 0}, {40, 12, 9, 0}, {52, 2, 7, 1}, {61, 6, 7, 3}};

    public static LingFu convertFuUniqueIdToFuTypeAndId(int fuUniqueId) {
        for (int[] b : BLOCKS) {
            if (fuUniqueId >= b[0] && fuUniqueId < b[0] + b[1]) {
                LingFu fu = new LingFu();
                fu.setType(b[2]);
                fu.setId(b[3] + fuUniqueId - b[0]);
                return fu;
            }
        }
        return null;
    }

    /** 0 when the charm has no unique id. */
    public static int convertDalroZaTypeAndIdToFuUniqueId(int type, int id) {
        for (int[] b : BLOCKS) {
            if (b[2] == type && id >= b[3] && id < b[3] + b[1]) {
                return b[0] + id - b[3];
            }
        }
        return 0;
    }

    /** 2 for the family charm (type 7, id 4), which carries family names; 1 for the others. */
    public static int getFuTypeForUserLabelUseForService(int type, int id) {
        return type == 7 && id == 4 ? 2 : 1;
    }

    /** Every charm the user has, one per fuId, from the stored orders. */
    public static List<LingFu> getAllPayedDalroza(Context context) {
        List<DaDeOrderData> orders = DaDeOrderManager.selectAll(context);
        List<LingFu> all = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (DaDeOrderData order : orders) {
            LingFu fu = DaDeOrderManager.getDalroZaFromOrderData(order);
            if (fu == null || seen.contains(fu.getType() + "_" + fu.getId())) {
                continue;
            }
            seen.add(fu.getType() + "_" + fu.getId());
            all.addAll(DaDeOrderManager.findLingFus(context, fu, orders));
        }
        return all;
    }

    /**
     * The grid: one list per type (type 1 first), each of rows of three charms. A charm the user
     * has carries the strongest state of its orders and, in list, one entry per fuId.
     */
    public static List<List<DalroZaWrapper>> getAllWrapperdDalroza(Context context) {
        List<DaDeOrderData> orders;
        try {
            orders = DaDeOrderManager.selectAll(context);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return null;
        }
        List<List<DalroZaWrapper>> all = new ArrayList<>();
        for (int type = 1; type <= FuResourceIds.FU_NAME.length; type++) {
            String[] names = context.getResources().getStringArray(FuResourceIds.FU_NAME[type - 1]);
            List<DalroZaWrapper> rows = new ArrayList<>();
            DalroZaWrapper row = null;
            for (int id = 0; id < names.length; id++) {
                LingFu fu = new LingFu();
                fu.setType(type);
                fu.setId(id);
                fu.fuName = names[id];
                fu.list = DaDeOrderManager.findLingFus(context, fu, orders);
                for (LingFu paid : fu.list) {
                    if (paid.isQingfu()) {
                        fu.setQingfu();
                    }
                    if (paid.isKaiguang()) {
                        fu.setKaiguang();
                    }
                    if (paid.isJiachi()) {
                        fu.setJiachi();
                    }
                }
                if (id % 3 == 0) {
                    row = new DalroZaWrapper();
                    rows.add(row);
                    row.left = fu;
                } else if (id % 3 == 1) {
                    row.centre = fu;
                } else {
                    row.right = fu;
                }
            }
            all.add(rows);
        }
        return all;
    }

    /** The charm at position of the type at typeIndex (0-based), or null. */
    public static LingFu getDalroZaFromWrappedList(List<List<DalroZaWrapper>> wrapped, int typeIndex, int position) {
        if (wrapped == null || typeIndex < 0 || typeIndex >= wrapped.size() || position < 0) {
            return null;
        }
        List<DalroZaWrapper> rows = wrapped.get(typeIndex);
        if (position / 3 >= rows.size()) {
            return null;
        }
        DalroZaWrapper row = rows.get(position / 3);
        switch (position % 3) {
            case 0:
                return row.left;
            case 1:
                return row.centre;
            default:
                return row.right;
        }
    }

    /** The asset folder/fileName, or null when it cannot be opened. */
    public static InputStream getInputStream(Context context, String folder, String fileName) {
        try {
            return context.getAssets().open(folder + "/" + fileName);
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
            return null;
        }
    }

    /** Scales the bitmap down to the screen width (keeping its ratio); null stays null. */
    public static Bitmap processBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (bitmap.getWidth() <= dm.widthPixels) {
            return bitmap;
        }
        int height = Math.round(bitmap.getHeight() * (dm.widthPixels / (float) bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, dm.widthPixels, Math.max(height, 1), true);
    }

    /** The charm's picture, or null when there is none. */
    public static Bitmap getDalroZaBitmap(Context context, LingFu fu) {
        if (fu == null || fu.getType() < 1 || fu.getType() > FuResourceIds.FU_NAME.length) {
            return null;
        }
        String folder = context.getResources().getStringArray(R.array.fy_dalroza_data_items)[fu.getType() - 1];
        InputStream is = getInputStream(context, folder, fu.getId() + ".jpg");
        if (is == null) {
            return null;
        }
        try {
            return processBitmap(context, BitmapFactory.decodeStream(is));
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
