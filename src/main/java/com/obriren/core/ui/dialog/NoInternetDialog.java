/*
 * Shows a no-connection dialog and keeps every constructed instance in one shared static list, so
 * a button press in any of these dialogs acts on all of them. show() first drops listed instances
 * whose activity is destroyed, then builds the dialog and wires the close, confirm and dismiss
 * handlers. Close dismisses each live dialog and calls onClose; confirm dismisses first and calls
 * onConfirm afterwards. Both empty the list, and dismissing a single dialog removes its own
 * instance.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DefaultNoInternetBinding;

import java.util.ArrayList;
import java.util.Iterator;

public class NoInternetDialog {
    private BaseDialog dialog;
    /**
     * Shared by all instances: the constructor adds to it, the dismiss listener removes one entry,
     * and either button empties it.
     */
    private static ArrayList<NoInternetDialog> openDialogs = new ArrayList<>();

    public Activity getActivity() {
        return activity;
    }

    private Activity activity;


    public BaseDialog getDialog() {
        return dialog;
    }

    public NoInternetDialog.OnClickListener getListener() {
        return listener;
    }

    private NoInternetDialog.OnClickListener listener;


    public NoInternetDialog() {

        // The instance is listed before show() sets its activity, so entries can have a null
        // activity until show runs.
        openDialogs.add(this);
    }

    public void show(Activity activity,final NoInternetDialog.OnClickListener listener){
        // The iterator's remove is used because removing from the list directly during a for-each
        // would throw. Entries with a null activity are kept here.
        for (Iterator<NoInternetDialog> it = openDialogs.iterator(); it.hasNext(); ) {
            Activity listed = it.next().getActivity();
            if (listed != null && listed.isDestroyed())
                it.remove();
        }
        this.listener=listener;
        this.activity=activity;
        // If the dialog can't be created, show returns with listener and activity already set and
        // the instance still listed. A later close press elsewhere still calls its onClose, but
        // confirm skips it because its dialog is null.
        try {
            dialog = new BaseDialog(activity, R.style.dialog);
        }catch (Exception e){
            return;
        }


        final DefaultNoInternetBinding binding= DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.default_no_internet,null,false);


        dialog.setContentView(binding.getRoot());
        // Applied after setContentView so the window wraps the inflated layout instead of using
        // the style's size.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers every listed instance, this one included, and skips those whose activity
                // is gone. The clear() below empties the list whether or not an entry was skipped.
                for(NoInternetDialog noInternetDialog:openDialogs){
                    if(noInternetDialog.getActivity()==null||noInternetDialog.getActivity().isDestroyed())
                        continue;
                    if(noInternetDialog.getDialog()!=null&&noInternetDialog.getDialog().isShowing())
                        noInternetDialog.getDialog().dismiss();
                    if(noInternetDialog.getListener()!=null)
                        noInternetDialog.getListener().onClose();
                }

                openDialogs.clear();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm dismisses all dialogs and empties the list before calling any onConfirm.
                // If a listener constructs a new NoInternetDialog, it is added after the clear and
                // stays listed, and callbacks never run while openDialogs is being iterated.
                ArrayList<NoInternetDialog> needConfirmNoInternetDialogs=new ArrayList<>();
                for(NoInternetDialog noInternetDialog:openDialogs){
                    if(noInternetDialog.getActivity()==null||noInternetDialog.getActivity().isDestroyed())
                        continue;

                    if(noInternetDialog.getDialog()==null
                    )
                        continue;

                    noInternetDialog.getDialog().dismiss();

                    needConfirmNoInternetDialogs.add(noInternetDialog);
                }
                openDialogs.clear();
                for(NoInternetDialog noInternetDialog:needConfirmNoInternetDialogs){
                    // The activity is checked again because an earlier listener's onConfirm may
                    // finish it.
                    if(noInternetDialog.getActivity()==null||noInternetDialog.getActivity().isDestroyed())
                        continue;
                    if(noInternetDialog.getListener()!=null)
                        noInternetDialog.getListener().onConfirm();

                }
                needConfirmNoInternetDialogs.clear();
            }
        });



        // Back-key cancel dismisses only this dialog: its dismiss listener unlists it, and neither
        // onClose nor onConfirm is called.
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Removing an instance the buttons already cleared from the list does nothing.
                openDialogs.remove(NoInternetDialog.this);
            }
        });
        dialog.show();

    }

    public interface OnClickListener{
        public void onClose();
        public void onConfirm();
    }
}
