/*
 * Shows a dark dialog with three spinners for brand, mount and format, filled from the lists in
 * GlobalUtil, and passes the three chosen values to the callback when Ok is pressed. show builds
 * the dialog and its views afresh each time before showing it, so a selection made in one showing
 * does not carry over to the next. The item-selection listener methods do nothing, and the values
 * are read only at the moment Ok is clicked.
 */
package it.welridor.lensgenius.Widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import it.welridor.lensgenius.GlobalUtil;
import it.welridor.lensgenius.R;

public class FilterDialog implements AdapterView.OnItemSelectedListener{
    private Context context;
    private AlertDialog alertDialog;
    private View rootView;
    private Spinner brandSpinner;
    private Spinner mountSpinner;
    private Spinner formatSpinner;
    private FilterCallBack callBack;

    /**
     * May be set before or after show, because the Ok handler reads the field when it is clicked;
     * with no callback, Ok only closes the dialog.
     */
    public void setCallBack(FilterCallBack callBack) {
        this.callBack = callBack;
    }

    public FilterDialog(Context context){
        this.context=context;
    }

    private void initView() {
        AlertDialog.Builder builder=new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Values are passed in the order brand, mount, format, each as the string form of
                // the selected spinner item.
                if(callBack!=null)callBack.filter(brandSpinner.getSelectedItem().toString(),mountSpinner.getSelectedItem().toString(),formatSpinner.getSelectedItem().toString());
            }
        });
        alertDialog=builder.create();
        rootView= LayoutInflater.from(context).inflate(R.layout.dialog_filter,null);
        alertDialog.setView(rootView);
        brandSpinner=(Spinner)rootView.findViewById(R.id.brand_spinner);
        mountSpinner=(Spinner) rootView.findViewById(R.id.mount_spinner);
        formatSpinner=(Spinner)rootView.findViewById(R.id.format_spinner);
        ArrayAdapter brandAdapter=new ArrayAdapter(context,R.layout.spinner_item,GlobalUtil.brands);
        ArrayAdapter lensTypesAdapter=new ArrayAdapter(context,R.layout.spinner_item,GlobalUtil.lensTypes);
        ArrayAdapter mountAdapter=new ArrayAdapter(context,R.layout.spinner_item,GlobalUtil.mounts);
        ArrayAdapter formatAdapter=new ArrayAdapter(context,R.layout.spinner_item,GlobalUtil.lensFormats);
        brandSpinner.setAdapter(brandAdapter);
        mountSpinner.setAdapter(mountAdapter);
        formatSpinner.setAdapter(formatAdapter);
        alertDialog.setTitle("Filter By");
        brandSpinner.setOnItemSelectedListener(this);
        formatSpinner.setOnItemSelectedListener(this);
        mountSpinner.setOnItemSelectedListener(this);
    }

    public void show(){
        initView();
        alertDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public interface FilterCallBack{
        void filter(String brand, String mount, String format);

    }

}
