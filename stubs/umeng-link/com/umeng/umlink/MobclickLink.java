// Stand-in for Umeng U-Link (com.umeng.umlink), written from the app's callers. No link service is
// asked: the app gets the path and the query parameters of the URI it hands in.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), query);
    }
}
