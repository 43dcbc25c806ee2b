/*
 * Turns a content, document or file Uri into a filesystem path. getPath first tells document Uris
 * apart from plain ones, then handles document Uris by provider authority. External-storage ids
 * map straight onto the storage root, download ids either carry a raw path or a numeric id looked
 * up in the downloads provider, and media ids are looked up by _id in the matching MediaStore
 * table. Each lookup goes through getDataColumn, which reads the _data column and closes its
 * cursor, and null comes back whenever no path is found.
 */
package com.jaldavo.traveler.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把相册等返回的 Uri 转成文件路径，兼容 4.4 以后的 DocumentProvider
 */
public class GetPathFromUri4kitkat {

    private GetPathFromUri4kitkat() {
    }

    /**
     * 取不到路径时返回 null
     */
    public static String getPath(final Context context, final Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider: "primary:DCIM/xx.jpg"
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id has the form "volume:relative/path"; for example
                // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg". Only
                // the primary volume is mapped, and other volumes fall through to null.
                final String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id already holds the absolute path after its 4-character prefix.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // Any other id must be numeric; a non-numeric id makes parseLong throw, and
                    // the method returns null.
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                // MediaProvider: "image:1234"
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For "image:1234" the type is "image" and the row id is "1234".
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown type, or an id with no row part, returns null.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询 Uri 对应的 _data 列
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the column is absent, which maps to null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
