package com.jalvetec.onkar.module.hotel.util.custom.calender;

import com.jalvetec.onkar.module.hotel.util.custom.DatepickerFragment;

/**
 * Check-in / check-out date dialog: a DatepickerFragment bounded by the stay range the search
 * screen gives, answering with the "id" argument (the date field's view id).
 */
public class CalenderDialogFragment extends DatepickerFragment {

    public interface EditNameDialogListener extends DatepickerFragment.EditNameDialogListener {
    }

    /**
     * Set in the constructor so the key is already "id" before the fragment is shown or reads its
     * arguments.
     */
    public CalenderDialogFragment() {
        key = "id";
    }
}
