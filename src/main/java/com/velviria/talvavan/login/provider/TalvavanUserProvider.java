/*
 * Exposes the logged-in user's token or user info to other callers as the result of getType, not
 * as cursor rows. The query, insert, delete and update methods do nothing and return null or 0.
 * onCreate builds the authority from the host package name and registers the single pattern
 * "user/#". getType returns a string only when the login handler reports a login, the URI matches
 * that pattern, and its last segment is 1 or 2.
 */
package com.velviria.talvavan.login.provider;

import login.config.LoginManager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TalvavanUserProvider extends ContentProvider {

    /**
     * Static and shared by every instance; it stays empty until onCreate registers the pattern, so
     * no URI matches before that.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final String PATH = "user";
    public static final int CODE = 100;
    public static final String AUTH_SUFFIX = ".login.user.provider";

    public static final int ITEM_TOKEN = 1;
    public static final int ITEM_INFO = 2;

    @Override
    public boolean onCreate() {
        // The authority follows the host package, for example "<package>.login.user.provider", so
        // the same class serves any app that includes it.
        String AUTH = getContext().getPackageName() + AUTH_SUFFIX;
        uriMatcher.addURI(AUTH, PATH + "/#", CODE);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        LoginManager msgHandler = LoginManager.getMsgHandler();
        if (!msgHandler.isLogin()) return null;

        // For example, ".../user/1" matches CODE and parses to ITEM_TOKEN, which returns the token
        // string, and ".../user/2" returns the user string; any other number falls through to
        // null.
        int success = uriMatcher.match(uri);
        if (success == CODE) {
            try {
                int itemCode = Integer.parseInt(uri.getLastPathSegment());
                if (itemCode == ITEM_TOKEN) {
                    return msgHandler.getTokenString(getContext());
                } else if (itemCode == ITEM_INFO) {
                    return msgHandler.getUserString(getContext());
                }
            } catch (Exception e) {
                // A failed number parse, or any exception from the login handler, yields null
                // instead of reaching the caller.
                return null;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
