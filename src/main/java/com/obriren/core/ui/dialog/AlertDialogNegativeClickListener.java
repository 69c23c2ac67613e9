/*
 * Forwards any click on the attached view to listener.onNegativeClick, passing the dialog held in
 * the AlertDialog's dialog field.
 */
package com.obriren.core.ui.dialog;

import android.view.View;

class AlertDialogNegativeClickListener implements android.view.View.OnClickListener {
    AlertDialog dialog;
    AlertDialog.MyDialogListener listener;
    @Override
    public void onClick(View v) {
       listener.onNegativeClick(dialog.dialog);
    }
}
