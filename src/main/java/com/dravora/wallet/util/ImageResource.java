/*
 * Turns a drawable name, given with a context at construction, into its resource id by a run-time
 * lookup in the app's package. The lookup returns 0 when no such drawable exists.
 */
package com.dravora.wallet.util;

import android.content.Context;

public class ImageResource {
    private final Context context;
    private final String imgName;

    public ImageResource(Context context, String imgName) {
        this.context = context;
        this.imgName = imgName;
    }

    public int getImageResource(){
        return context.getResources().getIdentifier("drawable/" + imgName, null, context.getPackageName());
    }
}
