/*
 * Shows the contact confirmation screen, where the support phone number and the customer care
 * address are links. Tapping the number opens the dialer with it filled in, and tapping the
 * address opens a chooser of email apps with a new message to it. The root layout is also stored
 * in MainActivity's static main_layout.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class ContactRequestResponseFragment extends Fragment implements View.OnClickListener
{
    Context mContext;
    SharedPreferences sp;
    TextView contact_res_support,customer_res_care_email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View res = inflater.inflate(R.layout.contactusresponsefragment,container,false);
        mContext = getActivity();
        GetAllResources(res);
        return res;
    }

    private void GetAllResources(View view)
    {
        MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.contact_response_layout);

        sp = getActivity().getSharedPreferences("JalveTec",Context.MODE_PRIVATE);

        contact_res_support = (TextView)view.findViewById(R.id.contact_res_support);
        // The text shown and the number dialled come from separate literals, so both must be
        // changed together.
        SpannableString ss1 = new SpannableString("+44 20 7946 0000");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view)
            {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                callIntent.setData(Uri.parse("tel:00442079460000"));
                startActivity(callIntent);
            }

            // Overrides ClickableSpan's method even without the annotation, since the signature
            // matches; the link keeps the default link colour but loses its underline.
            public void updateDrawState(TextPaint ds)// override updateDrawState
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };
        // The span covers the whole string, so a tap anywhere on the text opens the dialer.
        ss1.setSpan(clickableSpan, 0, ss1.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contact_res_support.setText(ss1);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        contact_res_support.setMovementMethod(LinkMovementMethod.getInstance());


        customer_res_care_email = (TextView)view.findViewById(R.id.customer_res_care_email);
        SpannableString ss = new SpannableString("customercare@support.example");
        ClickableSpan clickableSpan_email = new ClickableSpan() {
            @Override
            public void onClick(View view)
            {
                // ACTION_SENDTO with a mailto URI limits the targets to email apps; the subject
                // and body start empty.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","customercare@support.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(email, "Send email..."));
            }

            public void updateDrawState(TextPaint ds)// override updateDrawState
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        };
        ss.setSpan(clickableSpan_email, 0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        customer_res_care_email.setText(ss);
        customer_res_care_email.setMovementMethod(LinkMovementMethod.getInstance());
        // Colour painted behind the link while it is pressed.
        customer_res_care_email.setHighlightColor(Color.parseColor("#1d2d61"));
    }

    /**
     * The switch has no cases and this class sets no click listener, so this method does nothing.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        switch (id)
        {
            default:
                break;
        }
    }
}
