package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

                public final AlertDialog dialog;
                public final GeneratedListItemClickListener generatedList;

                public void onClick(DialogInterface d, int i) {
                    dialog.dismiss();
                }

                public DialogDismissListener(GeneratedListItemClickListener generatedListItemClickListener, AlertDialog alertDialog) {
                    generatedList = generatedListItemClickListener;
                    dialog = alertDialog;
                }

            }
