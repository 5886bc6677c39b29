/*
 * Runs a one-time database import on a background thread and shows its progress as a scrolling
 * log, then closes with RESULT_OK. The initiator reports each imported lens and the end of the
 * import through the listener methods. Those methods pack the events into messages for the
 * handler, and the handler updates the views, so all view work happens on the main thread where
 * the handler was made. An IOException from the import ends the activity with a toast instead. A
 * successful import waits five seconds in MyAsync before finishing.
 */
package it.welridor.lensgenius.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import it.welridor.lensgenius.DataInitiator;
import it.welridor.lensgenius.R;

import java.io.IOException;

public class WelComeActivity extends AppCompatActivity implements DataInitiator.OnImportingListener {
    /**
     * Message codes read by the handler: one log line, success, and failure.
     */
    private static final int UPDATE_TEXTVIEW=1;
    private static final int IMPORT_COMPLETE=2;
    private static final int IMPORT_FAILED=3;
    private TextView mTextView;
    private ScrollView scrollView;
    /**
     * Built with no looper argument while the activity is constructed, so it is bound to the main
     * thread's looper.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case UPDATE_TEXTVIEW:
                    // The line text travels in the message bundle under the key "msg", which is
                    // where onImporting puts it.
                    appendTextView(msg.getData().getString("msg"));
                    break;
                case IMPORT_COMPLETE:
                    appendTextView("Initialization Complete\n");
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    promptComplete();
                    break;
                case IMPORT_FAILED:
                    Toast.makeText(getApplicationContext(),"Initialization Failed",Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_come);
        scrollView=(ScrollView)findViewById(R.id.scrollView);
        mTextView=(TextView)findViewById(R.id.log_textView);
        mTextView.setText("");
        // Runs last, so both views are found before any progress message can reach the handler.
        initDataBase();
    }

    private void initDataBase(){
        final DataInitiator initiator=new DataInitiator(getApplicationContext());
        // Registered before the thread starts, so no progress or completion callback is missed.
        initiator.setListener(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initiator.importToDataBase();
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(IMPORT_FAILED);
                }
            }
        }).start();
    }

    @Override
    public void onImporting(String lensName) {
        Message message=new Message();
        message.what=UPDATE_TEXTVIEW;
        Bundle bundle=new Bundle();
        bundle.putString("msg",lensName+"\n");
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public void onComplete() {
        Message message=new Message();
        message.what=IMPORT_COMPLETE;
        handler.sendMessage(message);
    }

    private void promptComplete(){
        Toast.makeText(getApplicationContext(),"Initialization Complete, app will restart in 5s",Toast.LENGTH_LONG).show();
        new MyAsync().execute();
    }

    private void appendTextView(String append){
        mTextView.append(append);
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    class MyAsync extends AsyncTask{

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Runs on the main thread after the five-second sleep, so the activity finishes from
            // its own thread.
            setResult(RESULT_OK);
            finish();
        }
    }
}
