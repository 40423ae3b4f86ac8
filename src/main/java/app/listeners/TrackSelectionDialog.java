/*
 * Dialog fragment that lists a track selector's choices with its chosen index checked. Picking an
 * entry writes that index back into chosen and dismisses the dialog. Dismissal is then forwarded
 * to the callback given to create.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import c.d.b.a.j1.c_2;

public class TrackSelectionDialog extends DialogFragment {
	public c_2 trackSelector;
	public DialogInterface.OnDismissListener onDismiss;

	public static TrackSelectionDialog create(c_2 trackSelector, DialogInterface.OnDismissListener onDismiss) {
		TrackSelectionDialog dialog = new TrackSelectionDialog();
		dialog.trackSelector = trackSelector;
		dialog.onDismiss = onDismiss;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setSingleChoiceItems(trackSelector.choices, trackSelector.chosen, (dialog, which) -> {
			trackSelector.chosen = which;
			dismiss();
		}).create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Runs after the fragment's own dismiss handling. The callback must already be set, so
		// instances should come from create.
		onDismiss.onDismiss(dialog);
	}
}
