/*
 * Builds the booking form for one chosen flight. It finds the flight in the search results held by
 * GetSearchResponseApi, using positions kept in SharedPreferences, and adds one passenger row for
 * each adult, child and infant. It then asks GetBaggageResponseApi for baggage details, and the
 * reply comes back through SetBaggageInfoUI. SetPriceUI recomputes the fare, card charge and total
 * whenever the payment type, the extra-baggage box or the baggage price changes, and keeps
 * surcharge and total in fields. On continue, onClick validates the rows and contact fields and
 * checks the e-mail and IP against the blocked lists. It then copies everything into the static
 * bookingDetailModel, saves the card charge and total in preferences and opens CardDetailFragment.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.AdultPassangerModel;
import com.jalvetec.onkar.module.flight.Models.BaggageInfoModel;
import com.jalvetec.onkar.module.flight.Models.BlockedIpandEmailModel;
import com.jalvetec.onkar.module.flight.Models.BookingDetailInfoModel;
import com.jalvetec.onkar.module.flight.Models.ChildPassangerModel;
import com.jalvetec.onkar.module.flight.Models.InfantPassangerModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Models.TsaPassangerModel;
import com.jalvetec.onkar.module.flight.Services.GetBaggageResponseApi;
import com.jalvetec.onkar.module.flight.Services.GetBlockedEmailApi;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Passenger, contact and address form of a flight booking. It fills bookingDetailModel, which the
 * card payment and confirmation screens read, and opens CardDetailFragment.
 */
public class FlightBookingDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Static so later screens can read it after this fragment is replaced. onClick assigns a new
     * model on each continue that passes validation and is not blocked, so it holds the last such
     * form.
     */
    public static BookingDetailInfoModel bookingDetailModel;
    // Parallel lists: the name shown and the ISO code sent; the hotel booking uses them too.
    public static String[] country_NameArray = {"UNITED KINGDOM", "AUSTRALIA", "AUSTRIA", "BANGLADESH", "BELGIUM", "BRAZIL", "CANADA",
            "CHINA", "CYPRUS", "DENMARK", "EGYPT", "FINLAND", "FRANCE", "GERMANY", "GHANA", "GREECE", "HONG KONG", "INDIA", "INDONESIA",
            "IRELAND", "ITALY", "JAMAICA", "JAPAN", "KENYA", "MALAYSIA", "MALDIVES", "MAURITIUS", "MOROCCO", "NETHERLANDS", "NEW ZEALAND",
            "NIGERIA", "NORWAY", "PAKISTAN", "POLAND", "PORTUGAL", "QATAR", "SAUDI ARABIA", "SINGAPORE", "SOUTH AFRICA", "SPAIN",
            "SRI LANKA", "SWEDEN", "SWITZERLAND", "THAILAND", "TURKEY", "UNITED ARAB EMIRATES", "UNITED STATES"};
    /**
     * Same order and length as country_NameArray, with 47 entries each. onClick sends the code at
     * the spinner's position, so a country added to one array must be added to the other at the
     * same index.
     */
    public static String[] country_ValueArray = {"GB", "AU", "AT", "BD", "BE", "BR", "CA",
            "CN", "CY", "DK", "EG", "FI", "FR", "DE", "GH", "GR", "HK", "IN", "ID",
            "IE", "IT", "JM", "JP", "KE", "MY", "MV", "MU", "MA", "NL", "NZ",
            "NG", "NO", "PK", "PL", "PT", "QA", "SA", "SG", "ZA", "ES",
            "LK", "SE", "CH", "TH", "TR", "AE", "US"};
    // per cent added to the fare when paying by credit card
    private static final double CREDIT_CARD_CHARGE = 2.0;

    Context mContext;
    SharedPreferences sp;
    SearchResultModel searchResultModel;
    LinearLayout passenger_layout, baggage_layout;
    /**
     * The form's text fields. common_edit is not a view of its own: it is the field
     * CheckValidation last blamed, focused after the error message, or null when the failing input
     * was a spinner.
     */
    EditText email_edit, confirm_email_edit, mobile_edit, phone_edit, company_edit, number_edit, street1_edit, street2_edit, town_edit,
            county_edit, postcode_edit, common_edit;
    Spinner country_spinner, payment_spinner;
    TextView baggage_info_text, fare_text, surcharge_text, total_text;
    CheckBox baggage_check;
    /**
     * Message of the first check CheckValidation failed; onClick shows it in a dialog.
     */
    String validation_msg = "";
    /**
     * Passenger counts arrive from preferences as text. baggagePrice is the extra-bag price in
     * whole pounds from the baggage reply; it is 0 until that reply arrives.
     */
    int adultCount, childCount, infantCount, baggagePrice = 0;
    boolean tsaflag = false;
    /**
     * Last values SetPriceUI computed. onClick saves these instead of recomputing, and they stay
     * current because SetPriceUI runs on every change to a price input.
     */
    double surcharge = 0, total = 0;
    /**
     * US symbols keep the decimal separator a dot whatever the device locale. SetPriceUI can then
     * parse its own output with Double.parseDouble, and saved prices read the same everywhere.
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * The inflated passenger rows in display order. CheckValidation and onClick walk this list
     * rather than the layout's children.
     */
    ArrayList<View> passengerRows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.flight_booking_detail_fragment, container, false);
        // The hosting activity serves as the context for preferences, inflation and dialogs.
        mContext = getActivity();
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        // Any exception during setup is only printed, so fields assigned after the failing step
        // stay unset.
        try {
            sp = mContext.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.fbd_main_layout);
            MainActivity.backbutton_image.setVisibility(View.VISIBLE);

            // the same choice FlightSearchResultDetailFragment shows: a cheapest result or one of its fares
            searchResultModel = GetSearchResponseApi.array_SearchResultList.get(Integer.parseInt(sp.getString("search_position", "0")));
            // Unless the flow came from the cheapest view, search_fare_position picks one of the
            // result's alternative fares. GetFareResultModel turns that fare into a standalone
            // SearchResultModel, so the rest of this screen reads one type.
            if (!sp.getString("from_move", "").equalsIgnoreCase("cheapest"))
                searchResultModel = GetFareResultModel(searchResultModel, searchResultModel.getArrayList().get(Integer.parseInt(sp.getString("search_fare_position", "0"))));

            ((TextView) view.findViewById(R.id.fbd_flight_text)).setText(searchResultModel.getDepartureAirportName() + "(" + searchResultModel.getDeparatureAirportCode()
                    + ") To " + searchResultModel.getDestinationAirportName() + "(" + searchResultModel.getDestinationAirportCode() + ")");

            // US routes need the TSA Secure Flight data: gender and date of birth of every passenger
            tsaflag = (sp.getString("from_CountryName", "") + sp.getString("to_CountryName", "")).toUpperCase().contains("UNITED STATES");
            // Counts are stored as strings; missing keys give one adult and no children or
            // infants.
            adultCount = Integer.parseInt(sp.getString("adult_Count", "1"));
            childCount = Integer.parseInt(sp.getString("child_Count", "0"));
            infantCount = Integer.parseInt(sp.getString("infant_Count", "0"));
            passenger_layout = (LinearLayout) view.findViewById(R.id.fbd_passenger_layout);
            // onCreateView runs again when this fragment comes back from the back stack with a
            // fresh layout. Without clearing, rows from the old layout would still be validated
            // and booked.
            passengerRows.clear();
            // Rows run adults, then children, then infants. With 2 adults, 1 child and 1 infant, i
            // = 0 to 3 gives Adult 1, Adult 2, Child 1 (2 - 2 + 1) and Infant 1 (3 - 2 - 1 + 1).
            for (int i = 0; i < adultCount + childCount + infantCount; i++) {
                View row = LayoutInflater.from(mContext).inflate(R.layout.fbd_passenger_row, passenger_layout, false);
                String type = i < adultCount ? "Adult" : (i < adultCount + childCount ? "Child" : "Infant");
                int number = i < adultCount ? i + 1 : (i < adultCount + childCount ? i - adultCount + 1 : i - adultCount - childCount + 1);
                ((TextView) row.findViewById(R.id.fbd_pax_header)).setText(type + " " + number);
                Spinner title = (Spinner) row.findViewById(R.id.fbd_title_spinner);
                // Adults get the title_adult list; children and infants get title_child.
                // CheckValidation treats position 0 of either list as no title chosen.
                title.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout,
                        getResources().getStringArray(i < adultCount ? R.array.title_adult : R.array.title_child)));
                // An adult's date of birth is asked for only on TSA routes. CheckValidation skips
                // a hidden field, but onClick still reads its text.
                if (i < adultCount && !tsaflag)
                    row.findViewById(R.id.fbd_dob_edit).setVisibility(View.GONE);
                // The tag is the passenger type that onClick uses to sort rows into adult, child
                // and infant lists.
                row.setTag(type);
                passenger_layout.addView(row);
                passengerRows.add(row);
            }

            email_edit = (EditText) view.findViewById(R.id.fbd_email_edit);
            confirm_email_edit = (EditText) view.findViewById(R.id.fbd_confirm_email_edit);
            mobile_edit = (EditText) view.findViewById(R.id.fbd_mobile_edit);
            phone_edit = (EditText) view.findViewById(R.id.fbd_phone_edit);
            company_edit = (EditText) view.findViewById(R.id.fbd_company_edit);
            number_edit = (EditText) view.findViewById(R.id.fbd_number_edit);
            street1_edit = (EditText) view.findViewById(R.id.fbd_street1_edit);
            street2_edit = (EditText) view.findViewById(R.id.fbd_street2_edit);
            town_edit = (EditText) view.findViewById(R.id.fbd_town_edit);
            county_edit = (EditText) view.findViewById(R.id.fbd_county_edit);
            postcode_edit = (EditText) view.findViewById(R.id.fbd_postcode_edit);
            country_spinner = (Spinner) view.findViewById(R.id.fbd_country_spinner);
            // The selected position here is later used to index country_ValueArray.
            country_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, country_NameArray));

            payment_spinner = (Spinner) view.findViewById(R.id.fbd_payment_spinner);
            payment_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, getResources().getStringArray(R.array.payment_type)));
            // A new payment type changes whether the card charge applies, so prices are
            // recomputed.
            payment_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    SetPriceUI();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            baggage_layout = (LinearLayout) view.findViewById(R.id.fbd_baggage_layout);
            baggage_info_text = (TextView) view.findViewById(R.id.fbd_baggage_info_text);
            baggage_check = (CheckBox) view.findViewById(R.id.fbd_baggage_check);
            // Ticking or clearing the extra bag changes the base on which the card charge and
            // total are worked out.
            baggage_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SetPriceUI();
                }
            });
            fare_text = (TextView) view.findViewById(R.id.fbd_fare_text);
            surcharge_text = (TextView) view.findViewById(R.id.fbd_surcharge_text);
            total_text = (TextView) view.findViewById(R.id.fbd_total_text);
            // Shows the fare without baggage until the baggage reply arrives and sets
            // baggagePrice.
            SetPriceUI();
            view.findViewById(R.id.fbd_continue_button).setOnClickListener(this);

            // Only the first baggage entry is sent; with no list, both strings stay empty.
            String oBaggage = "", iBaggage = "";
            ArrayList<BaggageInfoModel> baggageList = searchResultModel.getBaggageInfoList();
            if (baggageList != null && baggageList.size() > 0) {
                oBaggage = baggageList.get(0).getOBbaggage();
                iBaggage = baggageList.get(0).getIBbaggage();
            }
            // Passes true when the result's OneWay is "false", plus the destination code. The
            // reply arrives later through SetBaggageInfoUI on this fragment.
            new GetBaggageResponseApi(oBaggage, iBaggage, searchResultModel.getCarrier(), this, mContext,
                    searchResultModel.getOneWay().equalsIgnoreCase("false"), searchResultModel.getDestinationAirportCode()).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of GetBaggageResponseApi: the included baggage, and the price of an extra bag (0 when
     * none is offered).
     */
    public void SetBaggageInfoUI(String oBaggage, String iBaggage, int bprice) {
        baggagePrice = bprice;
        String info = "Outbound baggage: " + oBaggage;
        // Inbound baggage is listed only for return trips, the same test used for the request.
        if (searchResultModel.getOneWay().equalsIgnoreCase("false"))
            info += "\nInbound baggage: " + iBaggage;
        baggage_info_text.setText(info);
        // Shown in whole pounds, since the price is an int.
        baggage_check.setText("Add extra baggage for \u00A3" + bprice);
        baggage_check.setVisibility(bprice > 0 ? View.VISIBLE : View.GONE);
        // Clearing the box stops an earlier choice from silently carrying the new price. If it was
        // checked, its listener has already rerun SetPriceUI.
        baggage_check.setChecked(false);
        baggage_layout.setVisibility(View.VISIBLE);
        // Refreshes prices even when setChecked changed nothing and so fired no listener.
        SetPriceUI();
    }

    /**
     * Recomputes from searchResultModel, the baggage box and the payment type. Example: fare
     * 245.50 plus a 30 bag, paid by Credit Card, gives 275.50 * 2.0 / 100 = 5.51 charge and 281.01
     * total. Any other payment type gives a charge of 0 and hides that line.
     */
    private void SetPriceUI() {
        double fare = searchResultModel.getTotalFare() + (baggage_check.isChecked() ? baggagePrice : 0);
        // The charge is rounded to pence through priceFormat before it is added, so the total
        // equals the sum of the two amounts shown.
        surcharge = payment_spinner.getSelectedItem().toString().equalsIgnoreCase("Credit Card")
                ? Double.parseDouble(priceFormat.format(fare * CREDIT_CARD_CHARGE / 100)) : 0;
        total = fare + surcharge;
        // The fare line shows the search fare and the baggage separately; only total includes
        // both, plus the charge.
        fare_text.setText("Fare: \u00A3" + priceFormat.format(searchResultModel.getTotalFare()) + (baggage_check.isChecked() ? "  Baggage: \u00A3" + baggagePrice : ""));
        surcharge_text.setText("Card charge: \u00A3" + priceFormat.format(surcharge));
        surcharge_text.setVisibility(surcharge > 0 ? View.VISIBLE : View.GONE);
        total_text.setText("Total: \u00A3" + priceFormat.format(total));
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is registered with this listener; any other id is ignored.
        if (v.getId() != R.id.fbd_continue_button)
            return;
        // On failure the message is shown and, when a text field failed, that field takes focus.
        // Spinner failures leave common_edit null, so nothing is focused.
        if (!CheckValidation()) {
            ShowMessage(validation_msg);
            if (common_edit != null)
                common_edit.requestFocus();
            return;
        }
        // the lists GetBlockedEmailApi fetched before this screen opened
        BlockedIpandEmailModel blocked = GetBlockedEmailApi.blockedIpandEmailModel;
        String email = email_edit.getText().toString().trim();
        boolean isBlocked = false;
        // Each listed address is trimmed and compared without case, and any match sets isBlocked.
        // A missing model or list blocks nothing.
        if (blocked != null && blocked.getEmailArray() != null)
            for (String s : blocked.getEmailArray())
                isBlocked |= s.trim().equalsIgnoreCase(email);
        // The IP saved under api_userIP is looked up in the IP list. With no saved IP, the empty
        // string is looked up.
        if (blocked != null && blocked.getIpArray() != null)
            isBlocked |= blocked.getIpArray().contains(sp.getString("api_userIP", ""));
        // a blocked user gets the screen the booking service's IPBlock reply leads to
        if (isBlocked) {
            // Nothing from the form is saved on this path, so bookingDetailModel and the price
            // preferences keep their earlier values.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentParentView, new MessageDisplayFragment(), "messageFragment")
                    .addToBackStack("null")
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
            return;
        }

        // A fresh model each time, so a second continue after going back replaces the earlier
        // booking instead of amending it.
        BookingDetailInfoModel model = new BookingDetailInfoModel();
        model.setSearchResultModel(searchResultModel);
        model.setSeat(searchResultModel.getSeat());
        ArrayList<AdultPassangerModel> adults = new ArrayList<>();
        ArrayList<ChildPassangerModel> children = new ArrayList<>();
        ArrayList<InfantPassangerModel> infants = new ArrayList<>();
        ArrayList<TsaPassangerModel> tsaAdults = new ArrayList<>(), tsaChildren = new ArrayList<>();
        // Each row adds one passenger model of its type, in row order, coded ADT, CHD or INF.
        for (View row : passengerRows) {
            String title = ((Spinner) row.findViewById(R.id.fbd_title_spinner)).getSelectedItem().toString();
            String first = ((EditText) row.findViewById(R.id.fbd_first_name_edit)).getText().toString().trim();
            String last = ((EditText) row.findViewById(R.id.fbd_last_name_edit)).getText().toString().trim();
            String dob = ((EditText) row.findViewById(R.id.fbd_dob_edit)).getText().toString().trim();
            if (row.getTag().equals("Adult")) {
                AdultPassangerModel p = new AdultPassangerModel();
                p.setPasTitle(title);
                p.setPasFirstName(first);
                p.setPasLastName(last);
                p.setPasType("ADT");
                p.setPasDOB(dob);
                adults.add(p);
            } else if (row.getTag().equals("Child")) {
                ChildPassangerModel p = new ChildPassangerModel();
                p.setPasTitle(title);
                p.setPasFirstName(first);
                p.setPasLastName(last);
                p.setPasType("CHD");
                p.setPasDOB(dob);
                children.add(p);
            } else {
                InfantPassangerModel p = new InfantPassangerModel();
                p.setPasTitle(title);
                p.setPasFirstName(first);
                p.setPasLastName(last);
                p.setPasType("INF");
                p.setPasDOB(dob);
                infants.add(p);
            }
            // On TSA routes, adults and children also get a TsaPassangerModel; infants never do.
            if (tsaflag && !row.getTag().equals("Infant")) {
                TsaPassangerModel t = new TsaPassangerModel();
                t.setPasFirstName(first);
                t.setPasLastName(last);
                // sent as PaxGender
                t.setPasTitle(title.equalsIgnoreCase("Mr") || title.equalsIgnoreCase("Master") ? "M" : "F");
                t.setPasDOB(dob);
                (row.getTag().equals("Adult") ? tsaAdults : tsaChildren).add(t);
            }
        }
        model.setAdultPassangerList(adults);
        model.setChildPassangerList(children);
        model.setInfantPassangerList(infants);
        model.setTsaAdultPassangerList(tsaAdults);
        model.setTsaChildPassangerList(tsaChildren);
        model.setCardType(payment_spinner.getSelectedItem().toString());
        model.setCompanyName(company_edit.getText().toString().trim());
        model.setNumber(number_edit.getText().toString().trim());
        model.setStreetName1(street1_edit.getText().toString().trim());
        model.setStreetName2(street2_edit.getText().toString().trim());
        model.setTownName(town_edit.getText().toString().trim());
        model.setCountyName(county_edit.getText().toString().trim());
        model.setPostCode(postcode_edit.getText().toString().trim());
        model.setCountryName(country_ValueArray[country_spinner.getSelectedItemPosition()]);
        model.setPhoneNumber(phone_edit.getText().toString().trim());
        model.setMobileNumber(mobile_edit.getText().toString().trim());
        model.setEmail1(email);
        model.setEmail2(confirm_email_edit.getText().toString().trim());
        model.setBaggageFlag(baggage_check.isChecked());
        // A ticked box saves the price with a pound sign, for example £30; otherwise it saves the
        // plain string "0".
        model.setBaggagePrice(baggage_check.isChecked() ? "\u00A3" + baggagePrice : "0");
        bookingDetailModel = model;

        SharedPreferences.Editor editor = sp.edit();
        // "" when there is no card charge, so the confirmation shows totalpayment
        editor.putString("tax_value", surcharge > 0 ? priceFormat.format(surcharge) : "");
        // Saved with a pound sign and two decimals, for example £281.01 in the SetPriceUI example.
        editor.putString("totalpayment", "\u00A3" + priceFormat.format(total));
        // commit writes synchronously, so both values are stored before the card screen is opened.
        editor.commit();

        // Replaces this screen but keeps it on the back stack, so back returns to the filled form.
        CardDetailFragment cardDetailFragment = new CardDetailFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentParentView, cardDetailFragment, "carddetailfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    /**
     * Checks rows in order, then contact, address and payment type, and stops at the first
     * failure. On failure it sets validation_msg, sets common_edit for text fields, and returns
     * false. Company, phone, second street line and county are optional.
     */
    private boolean CheckValidation() {
        common_edit = null;
        // Non-lenient parsing rejects impossible dates such as 31/02/2000 instead of rolling them
        // into March. A new formatter is made per call because SimpleDateFormat keeps parse state.
        SimpleDateFormat dobFormat = new SimpleDateFormat("dd/MM/yyyy");
        dobFormat.setLenient(false);
        for (View row : passengerRows) {
            String header = ((TextView) row.findViewById(R.id.fbd_pax_header)).getText().toString();
            EditText first = (EditText) row.findViewById(R.id.fbd_first_name_edit);
            EditText last = (EditText) row.findViewById(R.id.fbd_last_name_edit);
            EditText dob = (EditText) row.findViewById(R.id.fbd_dob_edit);
            // Position 0 counts as no title chosen. The row header, such as Child 1, names the
            // passenger in the message.
            if (((Spinner) row.findViewById(R.id.fbd_title_spinner)).getSelectedItemPosition() == 0) {
                validation_msg = "Please select Title of " + header;
                return false;
            } else if (first.getText().toString().trim().length() == 0) {
                validation_msg = "Please enter First Name of " + header;
                common_edit = first;
                return false;
            } else if (last.getText().toString().trim().length() == 0) {
                validation_msg = "Please enter Last Name of " + header;
                common_edit = last;
                return false;
            } else if (dob.getVisibility() == View.VISIBLE) {
                try {
                    dobFormat.parse(dob.getText().toString().trim());
                } catch (Exception e) {
                    validation_msg = "Please enter Date of Birth (DD/MM/YYYY) of " + header;
                    common_edit = dob;
                    return false;
                }
            }
        }
        String email = email_edit.getText().toString().trim();
        if (email.length() == 0) {
            validation_msg = "Please enter Email Address";
            common_edit = email_edit;
        } else if (!email.matches(GlobalClass.EMAIL_PATTERN)) {
            validation_msg = "Please enter valid Email Address";
            common_edit = email_edit;
        } else if (!email.equalsIgnoreCase(confirm_email_edit.getText().toString().trim())) {
            validation_msg = "Email Address and Confirm Email Address should be same";
            common_edit = confirm_email_edit;
        } else if (mobile_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter Mobile Number";
            common_edit = mobile_edit;
        } else if (number_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter House Number";
            common_edit = number_edit;
        } else if (street1_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter Street Name";
            common_edit = street1_edit;
        } else if (town_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter Town";
            common_edit = town_edit;
        } else if (postcode_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter Post Code";
            common_edit = postcode_edit;
        } else if (payment_spinner.getSelectedItemPosition() == 0) {
            validation_msg = "Please select Payment Type";
        } else {
            return true;
        }
        return false;
    }

    /**
     * A single-button dialog. Centering is applied after show, once the dialog's message view and
     * button exist.
     */
    private void ShowMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setNeutralButton("Ok", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        button.setLayoutParams(lp);
    }

    /**
     * The booking request is built from a SearchResultModel; a chosen alternative fare is copied
     * into one field by field.
     */
    private SearchResultModel GetFareResultModel(SearchResultModel result, SearchFaresResultModel fare) {
        // A new object is filled, so the result held by GetSearchResponseApi is left unchanged.
        SearchResultModel model = new SearchResultModel();
        model.setTotalFare(fare.getTotalFare());
        model.setTotalNetFare(fare.getTotalNetFare());
        model.setIsAvailable(fare.getIsAvailable());
        model.setOneWay(fare.getOneWay());
        model.setCarrier(fare.getCarrier());
        model.setCarrierName(fare.getCarrierName());
        model.setDepartureAirportCode(fare.getDeparatureAirportCode());
        model.setDestinationAirportCode(fare.getDestinationAirportCode());
        model.setDepartureAirportName(fare.getDepartureAirportName());
        model.setDestinationAirportName(fare.getDestinationAirportName());
        model.setDepartureDate(fare.getDepartureDate());
        model.setReturnDate(fare.getReturnDate());
        model.setAdultFare(fare.getAdultFare());
        model.setAdultNetFare(fare.getAdultNetFare());
        model.setAdultTax(fare.getAdultTax());
        model.setChildFare(fare.getChildFare());
        model.setChildNetFare(fare.getChildNetFare());
        model.setChildTax(fare.getChildTax());
        model.setInfantFare(fare.getInfantFare());
        model.setInfantNetFare(fare.getInfantNetFare());
        model.setInfantTax(fare.getInfantTax());
        model.setDirect(fare.getDirect());
        model.setMarkUpFare(fare.getMarkUpFare());
        model.setTotalTax(fare.getTotalTax());
        model.setFareType(fare.getFareType());
        model.setDomain(fare.getDomain());
        model.setItemId(fare.getItemId());
        model.setSeat(fare.getSeat());
        model.setTransactionId(fare.getTransactionId());
        model.setFareRule(fare.getFareRule());
        // The fare's own baggage list is used; when it is null, the parent result's list is taken
        // instead.
        model.setBaggageInfoList(fare.getBaggageFareInfoList() != null ? fare.getBaggageFareInfoList() : result.getBaggageInfoList());

        // Each outbound segment of the fare becomes a SearchOutboundModel in the same order, field
        // for field.
        ArrayList<SearchOutboundModel> outList = new ArrayList<>();
        for (SearchFareOutboundModel f : fare.getSearchOutboundList()) {
            SearchOutboundModel o = new SearchOutboundModel();
            o.setCarrier(f.getCarrier());
            o.setCarrierName(f.getCarrierName());
            o.setDeparatureAirportCode(f.getDeparatureAirportCode());
            o.setDestinationAirportCode(f.getDestinationAirportCode());
            o.setDepartureAirportName(f.getDepartureAirportName());
            o.setDestinationAirportName(f.getDestinationAirportName());
            o.setCabinClass(f.getCabinClass());
            o.setBaggages(f.getBaggages());
            o.setFlightNumber(f.getFlightNumber());
            o.setFlightDuration(f.getFlightDuration());
            o.setStops(f.getStops());
            o.setDeparatureDateTime(f.getDeparatureDateTime());
            o.setArrivalDateTime(f.getArrivalDateTime());
            o.setBoolConnection(f.getBoolConnection());
            o.setEquipment(f.getEquipment());
            o.setETicketing(f.getETicketing());
            o.setFlightClass(f.getFlightClass());
            o.setOCarrier(f.getOCarrier());
            o.setOCarrierName(f.getOCarrierName());
            o.setSeatAvailable(f.getSeatAvailable());
            outList.add(o);
        }
        model.setSearchOutboundList(outList);

        // Inbound segments are copied the same way into SearchInboundModel, whose fields carry the
        // Return prefix.
        ArrayList<SearchInboundModel> inList = new ArrayList<>();
        for (SearchFareInboundModel f : fare.getSearchInboundList()) {
            SearchInboundModel in = new SearchInboundModel();
            in.setReturnCarrier(f.getReturnCarrier());
            in.setReturnCarrierName(f.getReturnCarrierName());
            in.setReturnDeparatureAirportCode(f.getReturnDeparatureAirportCode());
            in.setReturnDestinationAirportCode(f.getReturnDestinationAirportCode());
            in.setReturnDepartureAirportName(f.getReturnDepartureAirportName());
            in.setReturnDestinationAirportName(f.getReturnDestinationAirportName());
            in.setReturnCabinClass(f.getReturnCabinClass());
            in.setReturnBaggages(f.getReturnBaggages());
            in.setReturnFlightNumber(f.getReturnFlightNumber());
            in.setReturnFlightDuration(f.getReturnFlightDuration());
            in.setReturnStops(f.getReturnStops());
            in.setReturnDeparatureDateTime(f.getReturnDeparatureDateTime());
            in.setReturnArrivalDateTime(f.getReturnArrivalDateTime());
            in.setReturnBoolConnection(f.getReturnBoolConnection());
            in.setReturnEquipment(f.getReturnEquipment());
            in.setReturnETicketing(f.getReturnETicketing());
            in.setReturnFlightClass(f.getReturnFlightClass());
            in.setReturnOCarrier(f.getReturnOCarrier());
            in.setReturnOCarrierName(f.getReturnOCarrierName());
            in.setReturnSeatAvailable(f.getReturnSeatAvailable());
            inList.add(in);
        }
        model.setSearchInboundList(inList);
        return model;
    }
}
