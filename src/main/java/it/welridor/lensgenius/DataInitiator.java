/*
 * Reads every file in the "lens" asset folder and stores its whole text under the id taken from
 * its file name. The optional listener hears each lens name after its row is written and then one
 * completion call. Listener calls run on whichever thread calls importToDataBase.
 */
package it.welridor.lensgenius;

import android.content.Context;

import it.welridor.lensgenius.Bean.BaseBean;
import it.welridor.lensgenius.Bean.LensBean;

import java.io.IOException;
import java.util.Scanner;

/**
 * Imports the lens records shipped as assets/lens/<id>.txt into the database.
 */
public class DataInitiator {
    private Context context;
    private OnImportingListener listener;

    public DataInitiator(Context context) {
        this.context = context;
    }

    public void setListener(OnImportingListener listener) {
        this.listener = listener;
    }

    public void importToDataBase() throws IOException {
        DBHelper dbHelper = new DBHelper(context);
        for (String fileName : context.getAssets().list("lens")) {
            // A file name must be a number plus ".txt": "2.txt" gives id 2. Any other name throws
            // NumberFormatException, which ends the import with the earlier rows already inserted.
            int id = Integer.parseInt(fileName.replace(".txt", ""));
            Scanner scanner = new Scanner(context.getAssets().open("lens/" + fileName), "UTF-8");
            // The "\\A" delimiter matches only at the start of input, so next() returns the entire
            // file as one token. An empty file throws NoSuchElementException.
            String metaStr = scanner.useDelimiter("\\A").next();
            scanner.close();
            dbHelper.insert(new BaseBean(id, metaStr));
            // The text is parsed again here only to report the display name.
            if (listener != null) listener.onImporting(new LensBean(id, metaStr).getLensName());
        }
        dbHelper.close();
        // onComplete is reached only when every file was imported without an exception.
        if (listener != null) listener.onComplete();
    }

    public interface OnImportingListener {
        void onImporting(String lensName);

        void onComplete();
    }
}
