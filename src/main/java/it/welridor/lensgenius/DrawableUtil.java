/*
 * Resolves a drawable's resource ID from its name in the context's package, then decodes that
 * resource into a 16-bit bitmap; the ID from getResourceID is what readBitMap takes.
 */
package it.welridor.lensgenius;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Finds a drawable by name and decodes it, for the lens list and the detail list.
 */
public class DrawableUtil {
    private Context mContext;

    public DrawableUtil(Context context) {
        mContext = context;
    }

    public int getResourceID(String imageName) {
        // getIdentifier returns 0 when no drawable has that name.
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    public Bitmap readBitMap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream stream = mContext.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, opt);
        // A failed close is only logged; the decoded bitmap, or null if decoding failed, is still
        // returned.
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
