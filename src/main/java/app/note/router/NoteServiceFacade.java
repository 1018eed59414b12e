/*
 * Exposes the note module's provider as static calls. Each method fetches the ModuleProviders
 * singleton, asks it for the notes provider anew on every call and forwards its arguments. It
 * returns the provider's result unchanged. Nothing is cached or checked here, so results,
 * including nulls, and any exceptions come straight from the provider.
 */
package app.note.router;

import app.provider.ModuleProviders;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.constant.CommonData;

import java.io.Serializable;
import java.util.List;

public final class NoteServiceFacade
{

    public static Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType noteType) {
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .getIntentByNoteType(context, noteType);
    }

    /**
     * Hands back whatever fragment the provider's newInstance produces, with no wrapping or reuse
     * at this level.
     */
    public static Fragment getNoteMainFragment() {
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .newInstance();
    }

    public static Class<?> getRichengClass() {
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .getRichengClass();
    }
    
    public static Object getJieRiJieQiNotityData(Context mContext) {
        return ModuleProviders
              .getInstance()
              .getNotesProvider()
              .getJieRiJieQiNotityData(mContext);
    }
    
    public static String queyDingYueUrl(String url) {
        return ModuleProviders
              .getInstance()
              .getNotesProvider()
              .queyDingYueUrl(url);
    }

    public static Object queryByCId(String cId) {
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .queryByCId(cId);
    }

    /**
     * The list is forwarded as given, and its element type is constrained only to Serializable.
     */
    public static void  updatAfterNotify(List<? extends Serializable> notifyList) {
        ModuleProviders
            .getInstance()
            .getNotesProvider()
            .updatAfterNotify(notifyList);
    }

    public static void updateNoteData() {
        ModuleProviders
            .getInstance()
            .getNotesProvider()
            .updateNoteData();
    }


    /**
     * The provider decides what the timestamp means, including its units and day boundaries; the
     * facade passes it on as is.
     */
    public static List<?> queryInOneDayByStartTime(long timestamp) {
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .queryInOneDayByStartTime(timestamp);
    }

    public static List<?> queryInOneMonth(int year, int month) {
        // Year and month are passed in that order without validation or conversion.
        return ModuleProviders
                .getInstance()
                .getNotesProvider()
                .queryInOneMonth(year ,month);
    }

}
