/*
 * onCreate looks up this provider's own manifest entry with GET_META_DATA and hands its meta-data
 * Bundle to StartupInitializer. The data methods are stubs that return null or 0.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import app.startup.error.InitializationException;

/**
 * Started by the host before the application's onCreate: runs the Initializers that its manifest
 * entry lists as meta-data.
 */
public final class InitializationProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        try {
            // Names this provider's own component, so that getProviderInfo returns its manifest
            // entry with the meta-data.
            ComponentName component = new ComponentName(context, InitializationProvider.class);
            StartupInitializer.getInstance(context).discoverAndInitialize(
                    context.getPackageManager().getProviderInfo(component, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry becomes an unchecked InitializationException, which fails start-up
            // rather than going unnoticed.
            throw new InitializationException(e);
        }
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No data is served: queries, types and inserts return null, and deletes and updates
        // report 0 rows.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
