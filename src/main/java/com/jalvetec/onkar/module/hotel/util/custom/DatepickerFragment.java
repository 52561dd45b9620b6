package com.jalvetec.onkar.module.hotel.util.custom;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog opened at the "currentDate" argument (dd/MM/yyyy) within the range given to
 * SetOnItemClickListener; the picked date goes back to the listener as dd/MM/yyyy together with
 * the int argument under key ("position").
 */
@SuppressWarnings("deprecation")
public class DatepickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface EditNameDialogListener {
        void onFinishEditDialog(String inputText, int position);
    }

    /**
     * Reads currentDate and writes the result with the same pattern, so both sides use dd/MM/yyyy.
     */
    final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Protected so a subclass can read its int from another argument key.
     */
    protected String key = "position";
    EditNameDialogListener listener;
    Calendar minDate, maxDate;

    /**
     * Called right after show(); the dialog is built later, when the fragment is attached.
     */
    public void SetOnItemClickListener(EditNameDialogListener listener, Calendar minDate, Calendar maxDate) {
        // These values are not saved with the fragment. After it is recreated, the limits and
        // listener are null: the picker has no bounds and picks go nowhere.
        this.listener = listener;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        try {
            // The arguments must be set and must hold currentDate. Text that does not parse leaves
            // the picker on today.
            current.setTime(format.parse(getArguments().getString("currentDate")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar months are zero-based, as DatePickerDialog expects, so MONTH is passed on
        // unchanged.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        // Each limit applies only when given; a null limit leaves that end of the range open.
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // Month is zero-based: (2024, 4, 10) is formatted as 10/05/2024. The time of day stays as
        // now but is not formatted.
        picked.set(year, month, dayOfMonth);
        // Without a listener the pick is dropped. The int is 0 when the argument is absent.
        if (listener != null) listener.onFinishEditDialog(format.format(picked.getTime()), getArguments().getInt(key));
    }
}
