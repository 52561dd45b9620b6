/*
 * Runs the hotel module's server calls: it builds SOAP XML requests for hotel search, single-hotel
 * detail, booking and promo-code checks, and turns the XML replies into Gson model objects. Each
 * public flow starts an AsyncTask whose onPreExecute shows a progress dialog, whose doInBackground
 * posts through sendSoapRequest, and whose onPostExecute dismisses the dialog and routes the
 * result to a fragment. Replies are converted with org.json XML.toJSONObject; the private parse
 * helpers then reshape fields that can arrive as a string, a single object or an array into one
 * typed list. State is shared through PrefrenceFile and Constant: the raw search reply cached
 * under "hotelSearch" is sliced by the detail request, and Constant.hotelListResponse is read when
 * booking, so a search must succeed before detail or booking.
 */
package com.jalvetec.onkar.module.hotel.server.search;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.HotelSearchFragment;
import com.jalvetec.onkar.module.hotel.detail.booking.HDBookNowHotel;
import com.jalvetec.onkar.module.hotel.detail.booking.HotelSummery;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.AmountReq;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelRequest;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.CardDetailPaymentDetail;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.ContactInformation;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.PassengerAddress;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.RoomsOfAdlutChild;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.detail.payment.HotelPaymentDetail;
import com.jalvetec.onkar.module.hotel.detail.payment.PaymentFailedFragment;
import com.jalvetec.onkar.module.hotel.pojo.ChildCount;
import com.jalvetec.onkar.module.hotel.pojo.Room;
import com.jalvetec.onkar.module.hotel.pojo.RoomInfo;
import com.jalvetec.onkar.module.hotel.server.search.request.HotelSearchReq;
import com.jalvetec.onkar.module.hotel.server.search.request.Hotelavailrq;
import com.jalvetec.onkar.module.hotel.server.search.response.BookHotelResult;
import com.jalvetec.onkar.module.hotel.server.search.response.GalleryImage;
import com.jalvetec.onkar.module.hotel.server.search.response.ServerResponse;
import com.jalvetec.onkar.module.hotel.server.search.response.bookingresponse.PromoResGetpromoResult;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestination;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.Facility;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfoRoom;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfoRoomChild;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfoRoomChildChildCount;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GetHotelsResultHotelsHotel;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelImageInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelResFacHotelFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailHotelFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailHotelFacilityFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailImageInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailImageInfoImageInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomFacilityFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoom;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoomRoomType;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoOtherAvailableRoom;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.PrefrenceFile;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParserException;

public class WebRequest {

    /**
     * Hosting activity, used for string resources, dialogs and fragment moves, and as the context
     * of the UtilityOfActivity built in the constructor.
     */
    AppCompatActivity activity;
    /**
     * One Gson instance shared by the parse helpers; the AsyncTasks create their own Gson for the
     * top-level reply conversion.
     */
    Gson gson=new Gson();
    /**
     * Wraps connectivity checks, dialogs, toasts and fragment transactions; every flow reports to
     * the user through it.
     */
    UtilityOfActivity utilityOfActivity;
    /**
     * The activity must be non-null, since the utility helper and every resource lookup depend on
     * it.
     */
    public WebRequest(AppCompatActivity activity) {
        this.activity = activity;
        utilityOfActivity=new UtilityOfActivity(activity);
    }

    /**
     * Starts a hotel search unless the device is offline, in which case it shows a dialog and
     * starts no task. On a good reply the parsed HotelsResult lands in Constant.hotelListResponse,
     * the raw XML is cached under "hotelSearch", and the HotelList fragment is shown; a reply that
     * carries ErrorInfo or fails to parse makes the search fragment show its no-data state.
     */
    public void hotelSearchRequset(final Fragment fragment,final Hotelavailrq hotelSearchReq) throws IOException, XmlPullParserException {
        if(!utilityOfActivity.isConnectingToInternet()){
           utilityOfActivity.neutralDialog(activity.getString(R.string.no_internet_available));
           return;
        }

        new AsyncTask<Object,Object,ServerResponse>() {
            // Set on the background thread and read in onPostExecute; AsyncTask delivers the
            // result on the UI thread only after doInBackground returns, so the value seen there
            // is final.
            boolean error;
            HotelSearchReq req;
           
            @Override
            protected void onPreExecute() {
              req=new HotelSearchReq();
              // Clears the cached raw search first, so a search that fails leaves no reply from an
              // earlier search behind for getXmlOneHoteldetail to slice.
              PrefrenceFile.getInstance().setString("hotelSearch",null);
              req.setHotelavailrq(hotelSearchReq);
              // Publishes the wrapped request globally before the network call starts, so other
              // screens can read the current search criteria even while it runs.
              Constant.hotelSearchReq=req;
                utilityOfActivity.progressDialogShow(activity.getString(R.string.please_wait));
                super.onPreExecute();
            }

            @Override
            protected ServerResponse doInBackground(Object... params) {
                ServerResponse response=null;
                try{
                      // Posts the GetHotels envelope from getXmlHotelSearch; sendSoapRequest
                      // returns a response object for any non-null request, with a result only
                      // when the server answered 200.
                      response=sendSoapRequest(getXmlHotelSearch(hotelSearchReq), "http://mobile.hotel-portal.example/MiddleWare/hotelwebservice.asmx", "POST");
                    if(response !=null && response.getResponseCode()==200){
                        // A 200 code with no body text returns the response unparsed, leaving
                        // error false and the cache empty.
                        if(response.getResult()==null)return response;
                        // XML.toJSONObject keeps namespace prefixes in its keys, so the envelope
                        // and body are found under "soap:Envelope" and "soap:Body".
                        JSONObject jsonObjectBody=XML.toJSONObject(response.getResult()).optJSONObject("soap:Envelope").optJSONObject("soap:Body");
                        JSONObject jsonObjectOneHotel=jsonObjectBody.optJSONObject("GetHotelsResponse").optJSONObject("GetHotelsResult");
                        // A GetHotelsResult that contains ErrorInfo is treated as "no hotels":
                        // nothing is cached or parsed and onPostExecute calls setNoData.
                        if(jsonObjectOneHotel.has("ErrorInfo")){
                           error=true;
                        }else{
                            // Caches the raw XML string, not the parsed model;
                            // getXmlOneHoteldetail later cuts its hotelavailrq section out of this
                            // text.
                            PrefrenceFile.getInstance().setString("hotelSearch",response.getResult());
                            HotelsResult hotel = new Gson().fromJson(jsonObjectOneHotel.toString(), HotelsResult.class);

                            // Replaces the loosely mapped room and board fields with typed lists
                            // before the result is shared, so list screens never see the raw
                            // object-or-array shapes.
                            parseRoomAll(hotel,jsonObjectOneHotel);
                            Constant.hotelListResponse=hotel;
                        }

                        LogCat.e(null,jsonObjectOneHotel.toString());
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    error=true;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    error=true;
                }
                return response;
            }

            @Override
            protected void onPostExecute(ServerResponse response) {
                super.onPostExecute(response);
                utilityOfActivity.progresDissmiss();
                if(response==null){
                    utilityOfActivity.neutralDialog(activity.getString(R.string.bad_request));
                }else if(response.getResponseCode()==200){
                    if(error){
                        if(fragment instanceof HotelSearchFragment){
                            ((HotelSearchFragment)fragment).setNoData();
                        }
                    }else{
                        if(fragment instanceof HotelSearchFragment){
                            // Swaps the HotelList fragment into fragmentParentView with the tag
                            // "Main".
                            utilityOfActivity.moveFragment(HotelList.newInstance(),"Main",R.id.fragmentParentView);
                        }
                    }
                }else{
                    utilityOfActivity.neutralDialog(activity.getString(R.string.bad_request));

                }
            }
        }.execute();

    }

    /**
     * Normalises the search reply in place. XML.toJSONObject turns a repeated element into an
     * array but a single one into an object, so the GeneralInfo rooms are rebuilt from the raw
     * JSON using TotalRoom to pick the shape; each hotel's included board basis then becomes a
     * plain string and its other rooms a typed list.
     */
    private void parseRoomAll(HotelsResult hotelsResult,JSONObject jsonObjectOneHotel) throws JSONException {
        GeneralInfoRoomInfo roomAdult=hotelsResult.getGeneralInfo().getRoomInfo();
        List<GeneralInfoRoomInfoRoom> listRoot=new ArrayList<>();
        JSONObject jsonObjectRoom=jsonObjectOneHotel.getJSONObject("GeneralInfo").getJSONObject("RoomInfo");
        // TotalRoom decides the shape: 1 reads Room as one object, anything else as an array; if
        // the count and shape disagree, getJSONObject or getJSONArray throws JSONException, which
        // the search task turns into its error state.
        if(roomAdult.getTotalRoom()==1){
            GeneralInfoRoomInfoRoom obj ;
            obj = new GeneralInfoRoomInfoRoom();
            JSONObject jsonObjectDe=jsonObjectRoom.getJSONObject("Room");
            // Adult is read from the raw JSON as an int; children come from parseSingleRoom,
            // because the Gson-mapped Child can be a string or an object.
            obj.setAdult(jsonObjectDe.getInt("Adult"));
            parseSingleRoom(jsonObjectDe,obj);
            listRoot.add(obj);

        }else{
            // For TotalRoom 2 the array holds two Room objects, so two entries are appended in
            // server order.
            JSONArray roomArray=jsonObjectRoom.getJSONArray("Room");
            for (int position=0;position<roomArray.length();position++){
                GeneralInfoRoomInfoRoom obj ;
                obj = new GeneralInfoRoomInfoRoom();
                JSONObject jsonObjectChild=roomArray.getJSONObject(position);
                obj.setAdult(jsonObjectChild.getInt("Adult"));
                parseSingleRoom(jsonObjectChild,obj);
                listRoot.add(obj);
            }
        }
        // Overwrites the Gson-mapped room list with the rebuilt one, so later readers see one
        // GeneralInfoRoomInfoRoom per room.
        roomAdult.setRoom(listRoot);
        for(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel:hotelsResult.getHotels().getHotel()){
            // The included room's board basis may be a string or an element with attributes;
            // parseBoardBasis reduces both to the element text.
            getHotelsResultHotelsHotel.getRoomInfo().getIncludedRoom().setBoardBasis(parseBoardBasis(getHotelsResultHotelsHotel.getRoomInfo().getIncludedRoom().getBoardBasis()));
            // Replaces each hotel's OtherAvailableRoom with a typed
            // OneHDetailRoomInfoOtherAvailableRoom; getRoomInfo later casts to that type when
            // building the detail request.
            parseOtherAvailableRoomInfo(getHotelsResultHotelsHotel.getRoomInfo().getOtherAvailableRoom(),getHotelsResultHotelsHotel.getRoomInfo());
        }

    }

    /**
     * Builds the child part of one room. An empty Child element converts to an empty string,
     * giving a null child-count list; otherwise ChildCount is one object for one child or an array
     * for several, and both become a list.
     */
    private void parseSingleRoom(JSONObject jsonObjectChild,GeneralInfoRoomInfoRoom obj) throws JSONException {
        GeneralInfoRoomInfoRoomChild objChild = new GeneralInfoRoomInfoRoomChild();
        if (jsonObjectChild.get("Child") instanceof String){
            objChild.setChildCount(null);
        }else{
            List<GeneralInfoRoomInfoRoomChildChildCount> childCountList = new ArrayList<>();
            JSONObject jsonObjectChild1 = jsonObjectChild.getJSONObject("Child");
            // With two children the converter yields an array of two ChildCount objects, so the
            // else branch adds two entries, each mapped by Gson.
            if (jsonObjectChild1.get("ChildCount") instanceof JSONObject) {
                childCountList.add(gson.fromJson(jsonObjectChild1.get("ChildCount").toString(), GeneralInfoRoomInfoRoomChildChildCount.class));
            } else {
                JSONArray jsonArray = jsonObjectChild1.getJSONArray("ChildCount");
                for (int posChild = 0; posChild < jsonArray.length(); posChild++) {
                    childCountList.add(gson.fromJson(jsonArray.getJSONObject(posChild).toString(), GeneralInfoRoomInfoRoomChildChildCount.class));
                }
            }
            objChild.setChildCount(childCountList);
        }
        obj.setChild(objChild);
    }

    /**
     * Builds the GetHotels SOAP envelope by plain string concatenation; the dates, codes and names
     * are inserted unescaped, so they must not contain XML markup characters.
     */
    private String getXmlHotelSearch(Hotelavailrq hotelavailrq){
        String checkin= hotelavailrq.getHotelCheckinDate();
        String checkout=hotelavailrq.getHotelCheckoutDate();
        // The attribute and the closing bracket are kept in one piece, so "<ArrivalCountry " +
        // code3 + code4 reads <ArrivalCountry Code="X">X</ArrivalCountry>, with the country value
        // used as both code and text.
        String code3="Code=\""+hotelavailrq.getArrivalCountry().getCountry()+"\">";
        String code4=hotelavailrq.getArrivalCountry().getCountry();
        // The city uses its code for the attribute but its name for the element text.
        String code1="Code=\""+hotelavailrq.getArrivalCity().getCityCode()+"\">";
        String code2=hotelavailrq.getArrivalCity().getCityName();
        String roomgroup=getxmlRoomGroup(hotelavailrq.getRoomInfo());
        // As with the country, the rating code fills both the attribute and the text of the Rating
        // element.
        String code5="<Rating Code =\""+hotelavailrq.getRating().getCode()+"\">";
        String code6=hotelavailrq.getRating().getCode();
        // Always asks for no hotel descriptions in the search reply.
        String isDes="<IsDescription>"+String.valueOf(false)+"</IsDescription>";

        // Referral, query_key, server_id, HotelID and ExpediaID are sent empty, and GuestCount
        // repeats the room info's TotalPax.
        String requste="<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n  <soap:Body>\n    <GetHotels xmlns=\"http://tempuri.org/hotelwebservice\">\n" +
                "<hotelavailrq xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">" +"" +
                "<HotelCheckinDate>"+checkin+"</HotelCheckinDate>" +
                "<HotelCheckoutDate>"+checkout+"</HotelCheckoutDate>" +
                "<ArrivalCountry "+code3+code4+"</ArrivalCountry>" +
                "<ArrivalCity "+code1+code2+"</ArrivalCity>" +
                roomgroup+
                code5+ code6+"</Rating>"+
                isDes+"<Referral></Referral><query_key></query_key><GuestCount>"+hotelavailrq.getRoomInfo().getTotalPax()+"</GuestCount><server_id></server_id><HotelID></HotelID><ExpediaID></ExpediaID>" +
                "</hotelavailrq>"+"</GetHotels>\n" +
                "</soap:Body>\n" +
                "</soap:Envelope>\n";
        return requste;
    }

    /**
     * Serialises the occupancy. The totals go on the RoomInfo start tag, and each room lists its
     * adult count, one ChildCount per child carrying the age, and an empty infant element. A room
     * with 2 adults and a child of 5 becomes <Room><Adult>2</Adult><Child> <ChildCount Age = "5"/>
     * </Child><infant /></Room>.
     */
    private String getxmlRoomGroup(RoomInfo roomInfo){
        StringBuilder roomGroup=new StringBuilder();
        roomGroup.append("<RoomInfo ");
        // XML allows white space around "=", so the spaced attribute form is still well-formed.
        roomGroup.append(" TotalRoom= "+"\""+roomInfo.getTotalRoom()+"\"");
        roomGroup.append(" TotalPax= "+"\""+roomInfo.getTotalPax()+"\"");
        roomGroup.append(" TotalAdult= "+"\""+roomInfo.getTotalAdult()+"\"");
        roomGroup.append(" TotalChild= "+"\""+roomInfo.getTotalChild()+"\"");
        roomGroup.append(" TotalInfant= "+"\""+roomInfo.getTotalInfant()+"\"");
        roomGroup.append(">");
       for (Room  room:roomInfo.getRoom()){
            //Room
           roomGroup.append("<Room><Adult>");
           roomGroup.append(room.getAdultCount());
           roomGroup.append("</Adult>");
           // The child list must be non-null; an empty list writes the self-closing Child element
           // instead of a wrapper.
           if(room.getChildCount().size()>0){
               //child
               roomGroup.append("<Child> ");
               for (ChildCount childCount:room.getChildCount()){
                   roomGroup.append("<ChildCount ");
                   roomGroup.append("Age = "+"\""+childCount.getAge()+"\"");
                   roomGroup.append("/> ");
               }
               roomGroup.append("</Child>");

           }else{//end child
               roomGroup.append("<Child/>");
           }
           //room end
           roomGroup.append("<infant /></Room>");
       }
       roomGroup.append("</RoomInfo>");
       return roomGroup.toString();
    }

    /**
     * Sends one request and reads the answer. It returns null only when the request text is null;
     * otherwise it returns a ServerResponse whose code is set once the server answers and whose
     * result is set only on HTTP 200. Network errors are printed and the partly filled response is
     * still returned, so callers must test the code.
     */
    public ServerResponse sendSoapRequest(String sendRequest, String Url, String method){
        if(sendRequest == null){
            return null;
        }
        utilityOfActivity.hideKeyboard(activity);

        ServerResponse response=new ServerResponse();
        try
        {
            HttpURLConnection con = (HttpURLConnection) new URL(Url).openConnection();
            con.setRequestMethod(method);
            // The read timeout is 15 seconds and the connect timeout 50 seconds; a timeout
            // surfaces as an IOException and ends in the catch blocks.
            con.setReadTimeout(15000);
            con.setConnectTimeout(50000);

            // Only POST writes a body, as text/xml; a GET, as used by downloadDestination with an
            // empty string, sends nothing.
            if(method.equalsIgnoreCase("POST")){
                con.setRequestProperty("Content-Type", "text/xml");
                con.setDoOutput(true);
                OutputStream outputStream=con.getOutputStream();
                // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
                outputStream.write(sendRequest.getBytes());
                outputStream.flush();
                outputStream.close();
            }

            // getResponseCode completes the exchange and blocks until the status line arrives.
            int responseCode = con.getResponseCode();
            response.setResponseCode(responseCode);

            System.out.println("POST Response Code :: " + responseCode);


            // For any other status the body is not read and the result stays unset, which the
            // callers' code checks turn into their failure paths.
            if (responseCode == HttpURLConnection.HTTP_OK) { //success
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        con.getInputStream()));
                String inputLine;
                StringBuffer responseResult = new StringBuffer();

                // readLine drops line breaks, so the stored result is the whole body joined into
                // one line; the indexOf slicing in getXmlOneHoteldetail works on this text.
                while ((inputLine = in.readLine()) != null) {
                    responseResult.append(inputLine);
                }
                in.close();
                response.setResult(responseResult.toString());
                LogCat.e("Response: ",responseResult.toString());
            } else {
                System.out.println("POST request not worked");
            }


        }catch(MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Fetches the full detail of one hotel from the list. The request is built from the cached
     * search reply plus the chosen hotel; the reply is mapped to OneHDetail, normalised by
     * parseObject, cached raw under "oneHoteldetail", and handed to HotelList.movetoOther. Any
     * parse failure nulls the model, which ends in a bad-request toast.
     */
    public void oneHotelDetail(final Fragment fragment,final GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, final GeneralInfo generalInfo) throws IOException, XmlPullParserException {
        if(!utilityOfActivity.isConnectingToInternet()){
            utilityOfActivity.neutralDialog(activity.getString(R.string.no_internet_available));
            return;
        }

        new AsyncTask<Object,Object,ServerResponse>() {

            // Both fields are filled in doInBackground and checked in onPostExecute; either being
            // null selects the failure toast.
            JSONObject jsonObjectOneHotel;
            OneHDetail oneHDetail;
            @Override
            protected void onPreExecute() {
                utilityOfActivity.progressDialogShow(activity.getString(R.string.please_wait));
                super.onPreExecute();
            }

            @Override
            protected ServerResponse doInBackground(Object... params) {
                // Building the request reads the "hotelSearch" cache, so this runs only after a
                // successful search in the same session.
                ServerResponse response=sendSoapRequest(getXmlOneHoteldetail(getHotelsResultHotelsHotel,generalInfo), "http://mobile.hotel-portal.example/MiddleWare/hotelwebservice.asmx", "POST");
                if(response !=null && response.getResponseCode()==200){
                   try{
                       JSONObject jsonObjectBody=XML.toJSONObject(response.getResult()).optJSONObject("soap:Envelope").optJSONObject("soap:Body");
                       jsonObjectOneHotel=jsonObjectBody.optJSONObject("GetOneHotelDetailResponse").optJSONObject("GetOneHotelDetailResult");
                       oneHDetail = new Gson().fromJson(jsonObjectOneHotel.toString(), OneHDetail.class);
                       parseObject(oneHDetail,jsonObjectOneHotel);
                        // The raw reply is cached only after parseObject succeeds, so a reply that
                        // fails to parse never reaches "oneHoteldetail".
                        PrefrenceFile.getInstance().setString("oneHoteldetail",response.getResult());
                    }catch (JSONException e){
                       e.printStackTrace();
                       oneHDetail=null;
                   } catch (JsonSyntaxException e) {
                       e.printStackTrace();
                       oneHDetail=null;
                   }
                }
                return response;
            }

            @Override
            protected void onPostExecute(ServerResponse response) {
                super.onPostExecute(response);
                utilityOfActivity.progresDissmiss();
                // All four conditions must hold to show the detail; when they do but the caller is
                // not a HotelList, nothing is shown and no toast appears.
                if(response!=null && response.getResponseCode()==200 && oneHDetail!=null && jsonObjectOneHotel!=null){
                    if(fragment instanceof HotelList){
                        ((HotelList)fragment).movetoOther(oneHDetail);
                        LogCat.e(null,jsonObjectOneHotel.toString());
                    }

                }else{
                    utilityOfActivity.toast(activity.getString(R.string.bad_request));
                }
            }
        }.execute();


    }

    /**
     * Reshapes the loosely typed fields of a parsed detail into typed models, in this order: other
     * rooms, included board basis, included room type, room facilities, hotel facilities, images.
     * Each step overwrites the field it reads, and a JSONException from any step aborts the rest
     * and reaches the caller's catch.
     */
    private void  parseObject(OneHDetail oneHDetail,JSONObject oneHdetail) throws JSONException {
        parseOtherAvailableRoomInfo(oneHDetail.getRoomInfo().getOtherAvailableRoom(),oneHDetail.getRoomInfo());

        String board=parseBoardBasis(oneHDetail.getRoomInfo().getIncludedRoom().getBoardBasis());
        oneHDetail.getRoomInfo().getIncludedRoom().setBoardBasis(board);

        OneHDetailRoomInfoIncludedRoomRoomType oneHDetailRoomInfoIncludedRoomRoomType=parseRoomType(oneHDetail.getRoomInfo().getIncludedRoom().getRoomType());
        oneHDetail.getRoomInfo().getIncludedRoom().setRoomType(oneHDetailRoomInfoIncludedRoomRoomType);
        parseFacilityRoom(oneHDetail);
        parseFacilityHotel(oneHDetail);
        // The raw reply JSON is passed along because the multi-image case reads its array straight
        // from it.
        parseImageInfo(oneHDetail,oneHdetail);
    }

    /**
     * Turns an OtherAvailableRoom value into a typed list. The value is whatever Gson mapped,
     * usually a map, so it is written back to JSON and re-read with JSONObject to test whether
     * Info is an array or a single object. Either way each room gets its room type and board basis
     * normalised, and the roomInfo field is replaced, with an empty list when Info is neither
     * shape.
     */
    private void parseOtherAvailableRoomInfo(Object availableRoom,OneHDetailRoomInfo roomInfo) throws JSONException {
        OneHDetailRoomInfoOtherAvailableRoom otherAvailableRoom=new OneHDetailRoomInfoOtherAvailableRoom();
        // Describes the shape {"Info": [rooms]} as a map from key to room list, which
        // conversionForArray uses to reach the array.
        Type objectType = new TypeToken<HashMap<String, List<OneHDetailRoomInfoIncludedRoom>>>() {}.getType();
        String jsonAvailableRoom=gson.toJson(availableRoom);
        JSONObject jsonObject=new JSONObject(jsonAvailableRoom);
        List<OneHDetailRoomInfoIncludedRoom> otharRoom=new ArrayList<>();
        if(jsonObject.get("Info") instanceof JSONArray){
            // conversionForArray returns the value under the first key, so this relies on Info
            // being the first key of the re-serialised object.
            otharRoom= (List<OneHDetailRoomInfoIncludedRoom>) conversionForArray(jsonAvailableRoom,objectType,null,otharRoom);
            for (OneHDetailRoomInfoIncludedRoom oneHDetailRoomInfoIncludedRoom:otharRoom){
                oneHDetailRoomInfoIncludedRoom.setRoomType(parseRoomType(oneHDetailRoomInfoIncludedRoom.getRoomType()));
                oneHDetailRoomInfoIncludedRoom.setBoardBasis(parseBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()));
            }
            LogCat.e(null,String.valueOf(otharRoom.toString()));
        }else if(jsonObject.get("Info") instanceof JSONObject){
            JSONObject object= (JSONObject) jsonObject.get("Info");
            // The single room is re-parsed from its own text so Gson maps only the Info object and
            // not its wrapper.
            JsonElement jsonElement=new JsonParser().parse(object.toString());
            OneHDetailRoomInfoIncludedRoom oneHDetailRoomInfoIncludedRoom=gson.fromJson(jsonElement,OneHDetailRoomInfoIncludedRoom.class);
            oneHDetailRoomInfoIncludedRoom.setBoardBasis(parseBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()));
            oneHDetailRoomInfoIncludedRoom.setRoomType(parseRoomType(oneHDetailRoomInfoIncludedRoom.getRoomType()));
            otharRoom.add(oneHDetailRoomInfoIncludedRoom);
        }
        otherAvailableRoom.setInfo(otharRoom);
        roomInfo.setOtherAvailableRoom(otherAvailableRoom);

    }

    /**
     * Replaces HotelFacility with a typed model. A string value, meaning the element was empty,
     * leaves an empty OneHDetailHotelFacility; a single Facility object maps directly; an array of
     * groups is folded into the model's one facility.
     */
    private void parseFacilityHotel(OneHDetail oneHDetail) throws JSONException {
        Object objectHotelFacility=oneHDetail.getHotelFacility();
        OneHDetailHotelFacility oneHDetailHotelFacility=new OneHDetailHotelFacility();
        String jsonFacily=gson.toJson(objectHotelFacility);
        List<OneHDetailRoomFacilityFacility> facilties=new ArrayList<>();
        if(objectHotelFacility instanceof String){
            //do Nothing
        }else{


            JSONObject jsonObject=new JSONObject(jsonFacily);
            if(jsonObject.get("Facility") instanceof JSONObject){
                oneHDetailHotelFacility=gson.fromJson(jsonObject.toString(),OneHDetailHotelFacility.class);
            }else if(jsonObject.get("Facility") instanceof JSONArray){
                // several facility groups: their details are joined in the one facility the model holds
                JSONArray groups=jsonObject.getJSONArray("Facility");
                // Group 0 supplies every field of the merged facility, and later groups add only
                // their details; two groups with 3 and 2 details give one facility with 5. An
                // empty array makes groups.get(0) throw JSONException.
                OneHDetailHotelFacilityFacility facility=gson.fromJson(groups.get(0).toString(),OneHDetailHotelFacilityFacility.class);
                for (int i=1;i<groups.length();i++)
                    facility.getDetails().addAll(gson.fromJson(groups.get(i).toString(),OneHDetailHotelFacilityFacility.class).getDetails());
                oneHDetailHotelFacility.setFacility(facility);
            }
        }
        oneHDetail.setHotelFacility(oneHDetailHotelFacility);

    }

    /**
     * Returns a typed room type: a plain string becomes the content of a new object, and anything
     * else is written to JSON and mapped by Gson, so an element that carried attributes keeps
     * them.
     */
    private OneHDetailRoomInfoIncludedRoomRoomType parseRoomType(Object roomType) throws JSONException {
        OneHDetailRoomInfoIncludedRoomRoomType roomInfoIncludedRoomRoomType=new OneHDetailRoomInfoIncludedRoomRoomType();
        if(roomType instanceof String){
            roomInfoIncludedRoomRoomType.setContent((String) roomType);

        }else{
            String jsonType=gson.toJson(roomType);
            JSONObject jsonObject=new JSONObject(jsonType);

            JsonElement jsonElement=new JsonParser().parse(jsonObject.toString());
            roomInfoIncludedRoomRoomType=gson.fromJson(jsonElement,OneHDetailRoomInfoIncludedRoomRoomType.class);

        }
        return roomInfoIncludedRoomRoomType;
    }

    /**
     * Reduces a board basis to its text. XML.toJSONObject stores the text of an element with
     * attributes under "content", so <BoardBasis Code="X">Y</BoardBasis> arrives as
     * {"Code":"X","content":"Y"} and yields "Y"; a plain string is returned as is.
     */
    private String parseBoardBasis(Object boardBasis) throws JSONException {
        String result=null;
        if (boardBasis instanceof String){
            result= (String) boardBasis;
        }else{
           String jsonString=gson.toJson(boardBasis);
            JSONObject object=new JSONObject(jsonString);
            if(object instanceof JSONObject){
                result=object.getString("content");
            }
        }
        return result;
    }

    /**
     * Builds a typed image list from ImageInfo, which wraps a nested ImageInfo. The nested value
     * may be an array, handled by conversionForArray, or an object whose Image is one string or an
     * array; the field is always replaced with a typed wrapper, holding an empty list when no
     * shape matches.
     */
    private void parseImageInfo(OneHDetail oneHDetail,JSONObject jsonObject) throws JSONException {
        Object objectImageInfo=oneHDetail.getImageInfo();
        OneHDetailImageInfo oneHDetailImageInfo=new OneHDetailImageInfo();
        OneHDetailImageInfoImageInfo oneHDetailImageInfoImageInfo=new OneHDetailImageInfoImageInfo();
        Type objectType = new TypeToken<HashMap<String, ArrayList<GalleryImage>>>() {}.getType();

        String jsonStringG=gson.toJson(objectImageInfo);

        JSONObject jsonObject1=new JSONObject(jsonStringG);
        ArrayList<GalleryImage> galleryImage=new ArrayList<>();
        if(jsonObject1.get("ImageInfo") instanceof JSONArray){
            galleryImage=(ArrayList<GalleryImage>) conversionForArray(jsonStringG,objectType,null,galleryImage);
            LogCat.e(null,String.valueOf(galleryImage.toString()));
        }else if(jsonObject1.get("ImageInfo") instanceof JSONObject){
            JSONObject object= (JSONObject) jsonObject1.get("ImageInfo");
            if(object.opt("Image") instanceof String) {
                JsonElement jsonElement=new JsonParser().parse(jsonObject1.toString());

                // A single image is given as a bare string, so it is wrapped with the constructor
                // directly, with "O" as its second argument.
                GalleryImage image=new GalleryImage(jsonObject1.optJSONObject("ImageInfo").optString("Image"),"O");
                galleryImage.add(image);

            }else if(object.opt("Image") instanceof JSONArray){
                // The image array is read from the raw reply JSON, at ImageInfo, then ImageInfo,
                // then Image, rather than from the re-serialised copy, and each entry is mapped by
                // Gson.
                JSONArray jsonArrayImage=jsonObject.getJSONObject("ImageInfo").getJSONObject("ImageInfo").getJSONArray("Image");
                for (int index=0;index<jsonArrayImage.length();index++){
                    JSONObject obje1=jsonArrayImage.getJSONObject(index);
                    GalleryImage galleryImage1=gson.fromJson(obje1.toString(),GalleryImage.class);
                    galleryImage.add(galleryImage1);
                }
                LogCat.e(null,String.valueOf(galleryImage.toString()));
            }
        }
        oneHDetailImageInfoImageInfo.setImage(galleryImage);
        oneHDetailImageInfo.setImageInfo(oneHDetailImageInfoImageInfo);
        oneHDetail.setImageInfo(oneHDetailImageInfo);
    }

    /**
     * Replaces RoomFacility with a typed list. A string value gives an empty list, an array maps
     * entry by entry, and a single object becomes a one-item list; unlike hotel facilities,
     * separate groups are kept apart here.
     */
    private void parseFacilityRoom(OneHDetail oneHDetail) throws JSONException {
        Object objectRoomFacility=oneHDetail.getRoomFacility();
        OneHDetailRoomFacility oneHDetailRoomFacility=new OneHDetailRoomFacility();
        Type objectType = new TypeToken<HashMap<String, List<OneHDetailRoomFacilityFacility>>>() {}.getType();
        String jsonFacily=gson.toJson(objectRoomFacility);
        List<OneHDetailRoomFacilityFacility> facilties=new ArrayList<>();
        if(objectRoomFacility instanceof String){
            //do Nothing
        }else{

            JSONObject jsonObject=new JSONObject(jsonFacily);
            if(jsonObject.get("Facility") instanceof JSONArray){
                facilties=(List<OneHDetailRoomFacilityFacility>) conversionForArray(jsonFacily,objectType,null,facilties);
                LogCat.e(null,String.valueOf(facilties.toString()));
            }else if(jsonObject.get("Facility") instanceof JSONObject){
                JSONObject object= (JSONObject) jsonObject.get("Facility");
                JsonElement jsonElement=new JsonParser().parse(object.toString());
                facilties.add(gson.fromJson(jsonElement,OneHDetailRoomFacilityFacility.class));
            }
        }
        oneHDetailRoomFacility.setFacility(facilties);
        oneHDetail.setRoomFacility(oneHDetailRoomFacility);
    }

    // Returns the list stored under the first key of the given JSON object.
    public List<?> conversionForArray(String facilityList, Type type , Map<String, ?> map, List<?> facilitylist){
        // The Type argument sets the element type Gson builds, whatever the declared map type
        // says. Callers reach this only after checking that the key holds an array, so the map has
        // at least one entry.
        Map<String,ArrayList<OneHDetailRoomFacilityFacility>> jsonHashMap=gson.fromJson(facilityList,type);
        Map.Entry<String,ArrayList<OneHDetailRoomFacilityFacility>> entry=jsonHashMap.entrySet().iterator().next();
        List<?> list=entry.getValue();
        LogCat.e(null,String.valueOf(entry.getValue()));
        return list;
    }

    /**
     * Downloads the destination city list with a GET to Constant.URL_DESTINATION. The whole XML
     * reply, which has no SOAP envelope, is mapped to HotelDestination and cached as JSON under
     * "destinationCity". With inbackground true no dialog is shown and onPostExecute does nothing,
     * so the cache is the only result; unlike the other flows, connectivity is not checked first.
     */
    public void downloadDestination(final Fragment fragment,final boolean inbackground) {
        new AsyncTask<Object, Object, ServerResponse>() {
            HotelDestination hotelDestination;

            @Override
            protected void onPreExecute() {
                if(!inbackground){
                    utilityOfActivity.progressDialogShow(activity.getString(R.string.please_wait));
                }

                super.onPreExecute();
            }

            @Override
            protected ServerResponse doInBackground(Object... params) {
                // An empty body is passed instead of null because sendSoapRequest returns null for
                // a null request; GET then skips writing it.
                ServerResponse response = sendSoapRequest("", Constant.URL_DESTINATION, "GET");
                if (response != null && response.getResponseCode() == 200) {
                    try {
                        JSONObject jsonObject = XML.toJSONObject(response.getResult());
                        LogCat.e(null,jsonObject.toString());
                        hotelDestination = new Gson().fromJson(jsonObject.toString(), HotelDestination.class);
                        PrefrenceFile.getInstance().setString("destinationCity",new Gson().toJson(hotelDestination));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Any failure returns null so onPostExecute takes the toast branch.
                    return null;
                }
                return response;
            }

            @Override
            protected void onPostExecute(ServerResponse response) {
                super.onPostExecute(response);
                if(!inbackground){
                    if (response != null && response.getResponseCode() == 200) {
                        if(fragment instanceof HotelSearchFragment){
                            // Also stores the list on MainActivity's static field so other screens
                            // can read it without a download.
                            MainActivity.hotelDestination=hotelDestination;
                            ((HotelSearchFragment)fragment).setDestination(hotelDestination);
                        }
                        utilityOfActivity.progresDissmiss();


                    }else{
                        utilityOfActivity.progresDissmiss();
                        utilityOfActivity.toast(activity.getString(R.string.bad_request));
                    }
                }

            }
        }.execute();
    }

    /**
     * Builds the GetOneHotelDetail envelope. Its hotelavailrq body is copied from the cached
     * search reply, from <HotelCheckinDate> up to just before </GeneralInfo>, so the server gets
     * back the search's own GeneralInfo content; the chosen hotel's fields follow, written out one
     * element each.
     */
    private String getXmlOneHoteldetail(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel,GeneralInfo generalInfo){
        String hotelSearch=PrefrenceFile.getInstance().getString("hotelSearch");
        // The cache must hold a search reply containing both markers; substring keeps the opening
        // HotelCheckinDate tag and drops the closing GeneralInfo tag.
        int index1=hotelSearch.indexOf("<HotelCheckinDate>");
        int index2=hotelSearch.indexOf("</GeneralInfo>");
        hotelSearch=hotelSearch.substring(index1,index2);

        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <GetOneHotelDetail xmlns=\"http://tempuri.org/hotelwebservice\">\n" +
                "<hotelavailrq>\n");

                        stringBuilder.append(hotelSearch);


                        stringBuilder.append("</hotelavailrq>\n" +

                "<hotel>\n");

                        stringBuilder.append("<Recommended>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getRecommended());
                        stringBuilder.append("</Recommended>\n");

                        // HotelName is sent empty, and each value after it is appended through its
                        // string form.
                        stringBuilder.append("<HotelName></HotelName>\n");

                        stringBuilder.append("<HotelID>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getHotelID());
                        stringBuilder.append("</HotelID>\n");

                        stringBuilder.append("<Refundable>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getRefundable());
                        stringBuilder.append("</Refundable>\n");

                        stringBuilder.append("<ItemID>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getItemID());
                        stringBuilder.append("</ItemID>\n");

                        stringBuilder.append("<HotelZone>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getHotelZone());
                        stringBuilder.append("</HotelZone>\n");

                        stringBuilder.append("<HotelAddress>");
                        // Only ampersands are escaped in the address; a null address throws inside
                        // the try and leaves the element empty.
                        String address = "";
                        try{
                            address = getHotelsResultHotelsHotel.getHotelAddress().replace("&","&amp;");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        stringBuilder.append(address);
                        stringBuilder.append("</HotelAddress>\n");

                        stringBuilder.append("<Rating>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getRating());
                        stringBuilder.append("</Rating>\n");

                        stringBuilder.append("<RoomType>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getRoomType());
                        stringBuilder.append("</RoomType>\n");

                        stringBuilder.append("<HotelImage>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getHotelImage());
                        stringBuilder.append("</HotelImage>\n");

                        stringBuilder.append("<BoardType>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getBoardType());
                        stringBuilder.append("</BoardType>\n");

                        stringBuilder.append("<Status>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getStatus());
                        stringBuilder.append("</Status>\n");

                        stringBuilder.append("<Popular>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getPopular());
                        stringBuilder.append("</Popular>\n");

                        stringBuilder.append("<OtherCharges>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getOtherCharges());
                        stringBuilder.append("</OtherCharges>\n");

                        stringBuilder.append("<TotalHotelFare>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getTotalHotelFare());
                        stringBuilder.append("</TotalHotelFare>\n");

                        stringBuilder.append("<DomainName>");
                        stringBuilder.append(getHotelsResultHotelsHotel.getDomainName());
                        stringBuilder.append("</DomainName>\n");

                        stringBuilder.append("<Valuedescription />");

    // Writes the hotel's RoomInfo block; it needs OtherAvailableRoom already replaced by
    // parseRoomAll during the search.
    getRoomInfo(getHotelsResultHotelsHotel.getRoomInfo(),stringBuilder);

                        stringBuilder.append("<HotelOverView>");
                        // The overview's angle brackets become entities and the result is
                        // URL-encoded, so "a<b c" becomes "a&lt;b c" and then "a%26lt%3Bb+c". A
                        // null overview throws inside the try and leaves the element empty.
                        try {
                            String hotelOverView=getHotelsResultHotelsHotel.getHotelOverView();
                            hotelOverView=hotelOverView.replaceAll("<","&lt;");
                            hotelOverView=hotelOverView.replaceAll(">","&gt;");
                            stringBuilder.append(URLEncoder.encode(hotelOverView,"UTF-8"));
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }
                        stringBuilder.append("</HotelOverView>\n");

                        // Hotel facilities are written before room facilities.
                        getHotelFacility(getHotelsResultHotelsHotel,stringBuilder);
                        getRoomFacility(getHotelsResultHotelsHotel,stringBuilder);

        stringBuilder.append("</hotel>");
        stringBuilder.append("</GetOneHotelDetail>\n" +
                "</soap:Body>\n" +
                "</soap:Envelope>\n");
        return stringBuilder.toString();
    }
    /**
     * Writes room facilities only when the field holds a HotelResFacHotelFacility; null or any
     * other value gives an empty self-closing RoomFacility element.
     */
    private void getRoomFacility(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, StringBuilder stringBuilder) {
       Object objectFacility= getHotelsResultHotelsHotel.getRoomFacility();

        if(objectFacility==null || !(objectFacility instanceof HotelResFacHotelFacility)){
            stringBuilder.append("<RoomFacility />\n");
        }else if(objectFacility instanceof HotelResFacHotelFacility){
            HotelResFacHotelFacility hotelResFacHotelFacility= (HotelResFacHotelFacility) objectFacility;
            stringBuilder.append("<RoomFacility>\n");
            for (int position=0;position<hotelResFacHotelFacility.getFacility().size();position++){
                getFacility(hotelResFacHotelFacility.getFacility().get(position),stringBuilder);
            }
            stringBuilder.append("</RoomFacility>\n");
        }
    }

    /**
     * Same rule as getRoomFacility, applied to the hotel-level facilities.
     */
    private void getHotelFacility(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, StringBuilder stringBuilder) {
        Object objectFacility= getHotelsResultHotelsHotel.getHotelFacility();

        if(objectFacility==null || !(objectFacility instanceof HotelResFacHotelFacility)){
            stringBuilder.append("<HotelFacility />\n");
        }else if(objectFacility instanceof HotelResFacHotelFacility){
            HotelResFacHotelFacility hotelResFacHotelFacility= (HotelResFacHotelFacility) objectFacility;
            stringBuilder.append("<HotelFacility>\n");
            for (int position=0;position<hotelResFacHotelFacility.getFacility().size();position++){
                getFacility(hotelResFacHotelFacility.getFacility().get(position),stringBuilder);
            }
            stringBuilder.append("</HotelFacility>\n");
        }
      
    }

    /**
     * Writes one Facility with its Name attribute and one Details element per detail string, all
     * unescaped.
     */
    private void getFacility(Facility object,StringBuilder stringBuilder){
        stringBuilder.append("<Facility Name=\""+object.getName()+"\">");
        for (String details:object.getDetails()){
            stringBuilder.append("<Details>");
            stringBuilder.append(details);
            stringBuilder.append("</Details>");
        }
        stringBuilder.append("</Facility>\n");
       
    }
    /**
     * Writes the included room, then each other available room as an Info element with the same
     * fields as getIncludeRoomData except Cancellation. The cast requires
     * parseOtherAvailableRoomInfo to have run on this room info first.
     */
    private void getRoomInfo(OneHDetailRoomInfo object,StringBuilder stringBuilder){
        stringBuilder.append("<RoomInfo>\n");
        getIncludeRoomData(object.getIncludedRoom(),stringBuilder);
        stringBuilder.append("<OtherAvailableRoom>\n");
        for (OneHDetailRoomInfoIncludedRoom oneHDetailRoomInfoIncludedRoom:((OneHDetailRoomInfoOtherAvailableRoom)object.getOtherAvailableRoom()).getInfo()){
            stringBuilder.append("<Info>\n");
            stringBuilder.append("<RoomType>");
            // The static helper turns the stored room type into the typed object whose content is
            // written.
            OneHDetailRoomInfoIncludedRoomRoomType roomType=UtilityOfActivity.convertRoomType(oneHDetailRoomInfoIncludedRoom.getRoomType());
            stringBuilder.append(roomType.getContent());
            stringBuilder.append("</RoomType>\n");

            // Keeps only the text before the first "(", so a board basis "A (B)" is sent as "A "
            // for both the Code attribute and the text; with no "(" the whole string is used.
            stringBuilder.append("<BoardBasis Code="+"\""+UtilityOfActivity.convertBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()).split("\\(")[0]+"\">");
            stringBuilder.append(UtilityOfActivity.convertBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()).split("\\(")[0]);
            stringBuilder.append("</BoardBasis>\n");


            stringBuilder.append("<TotalRoomFare>");
            stringBuilder.append(oneHDetailRoomInfoIncludedRoom.getTotalRoomFare());
            stringBuilder.append("</TotalRoomFare>\n");


            stringBuilder.append("<SUPP>");
            stringBuilder.append(oneHDetailRoomInfoIncludedRoom.getSUPP());
            stringBuilder.append("</SUPP>\n");

            stringBuilder.append("<OtherCharges>");
            stringBuilder.append(oneHDetailRoomInfoIncludedRoom.getOtherCharges());
            stringBuilder.append("</OtherCharges>\n");

            stringBuilder.append("<TotalMarkup>");
            stringBuilder.append(oneHDetailRoomInfoIncludedRoom.getTotalMarkup());
            stringBuilder.append("</TotalMarkup>");

            stringBuilder.append("<ID>");
            stringBuilder.append(oneHDetailRoomInfoIncludedRoom.getID());
            stringBuilder.append("</ID>");

            stringBuilder.append("</Info>");



        }
        stringBuilder.append("</OtherAvailableRoom>");
        stringBuilder.append("</RoomInfo>\n");
    }
    /**
     * Appends the nested ImageInfo/Image block when the info and its inner object are present, and
     * returns the builder's entire text, not just the new part.
     */
    private String getImageInfo(HotelImageInfo object,StringBuilder stringBuilder){
        if(object!=null && object.getImageInfo()!=null){
            stringBuilder.append("<ImageInfo>\n");
            stringBuilder.append("<ImageInfo>");
            stringBuilder.append("<Image>");
            stringBuilder.append(object.getImageInfo().getImage());
            stringBuilder.append("</Image>");
            stringBuilder.append("</ImageInfo>\n");
            stringBuilder.append("</ImageInfo>\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Looks up the first descendant element with the given tag and returns its text, or "" when
     * there is no match, because item(0) is then null.
     */
    public String getValue(Element item, String str) {
        NodeList n = item.getElementsByTagName(str);
        return this.getElementValue(n.item(0));
    }

    /**
     * Returns the first direct text child, so text split by a child element yields only the part
     * before it; returns "" for a null or childless node.
     */
    public final String getElementValue(Node elem) {
        Node child;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                for (child = elem.getFirstChild(); child != null; child = child
                        .getNextSibling()) {
                    if (child.getNodeType() == Node.TEXT_NODE) {
                        return child.getNodeValue();
                    }
                }

            }
        }
        return "";
    }

    /**
     * Books the hotel unless offline. Only the network call runs in the background; the reply is
     * parsed in onPostExecute on the UI thread, where the payment status picks a failure screen, a
     * decline dialog on the payment fragment, or the booking summary.
     */
    public void createBookingRequest(final BookingHotelRequest bookingHotelRequest,final HotelPaymentDetail hotelPaymentDetail) {
        if(!utilityOfActivity.isConnectingToInternet()){
            utilityOfActivity.neutralDialog(activity.getString(R.string.no_internet_available));
            return;
        }

        new AsyncTask<Object,Object,ServerResponse>() {

            JSONObject jsonObjectOneHotel;
            @Override
            protected void onPreExecute() {
                utilityOfActivity.progressDialogShow(activity.getString(R.string.please_wait));
                super.onPreExecute();
            }

            @Override
            protected ServerResponse doInBackground(Object... params) {
                // Posts to the booking service, a different endpoint from the search and detail
                // calls.
                ServerResponse response=sendSoapRequest(getXmlForBooking(bookingHotelRequest), "https://www.mobile.hotel-portal.example/TTHotelBookingApp/Hotelbookingservice.asmx", "POST");
                return response;
            }

            @Override
            protected void onPostExecute(ServerResponse response) {
                super.onPostExecute(response);
                utilityOfActivity.progresDissmiss();
                if(response!=null && response.getResponseCode()==200){
                    try{
                        JSONObject jsonObjectBody=XML.toJSONObject(response.getResult()).optJSONObject("soap:Envelope").optJSONObject("soap:Body");
                         jsonObjectOneHotel=jsonObjectBody.optJSONObject("BookHotelResponse").optJSONObject("BookHotelResult");
                        BookHotelResult bookHotelResult = new Gson().fromJson(jsonObjectOneHotel.toString(), BookHotelResult.class);

                        // An error flag or a "Payment Failed" status goes to the failure screen
                        // when the result reports an IP block and to a decline dialog otherwise.
                        // "Payment Failed Due To Error Booking" goes to the failure screen, and a
                        // PNR opens the summary; a result matching none of these only dismisses
                        // the progress dialog. A null status throws NullPointerException here
                        // unless the error flag is set.
                        if(bookHotelResult.isErrorBool() || bookHotelResult.getPaymentStatus().equals("Payment Failed")){

                            if(bookHotelResult.isIPBlock()){
                                utilityOfActivity.moveFragment(PaymentFailedFragment.newInstance(bookHotelResult),null,R.id.fragmentParentView);
                            }else {
                                hotelPaymentDetail.neutralDialog(activity.getString(R.string.paymend_declined_msg_for_user));
                            }
                        }else if(bookHotelResult.getPaymentStatus().equals("Payment Failed Due To Error Booking")){
                            utilityOfActivity.moveFragment(PaymentFailedFragment.newInstance(bookHotelResult),null,R.id.fragmentParentView);
                        }else if(bookHotelResult.getPNR()!=null){
                            utilityOfActivity.moveFragment(HotelSummery.newInstance(bookHotelResult,bookingHotelRequest),null,R.id.fragmentParentView);

                        }

                    }catch (JSONException e){
                       e.printStackTrace();
                        utilityOfActivity.moveFragment(PaymentFailedFragment.newInstance(null),"Main",R.id.fragmentParentView);
                   } catch (NullPointerException e) {
                       e.printStackTrace();
                       utilityOfActivity.moveFragment(PaymentFailedFragment.newInstance(null),"Main",R.id.fragmentParentView);
                   }
                }else{
                    utilityOfActivity.toast(activity.getString(R.string.bad_request));
                }
            }
        }.execute();

    }

    /**
     * Builds the BookHotel envelope in a fixed order: selected hotel, guest booking info, payment
     * type and card, insurance, the same passenger address as billing and delivery, contact,
     * referral, free cancellation, markup, IP, the search's GeneralInfo, promo data and amounts.
     * getPromoCodeResult must be non-null.
     */
    private String getXmlForBooking(BookingHotelRequest bookingHotelRequest) {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <BookHotel xmlns=\"http://tempuri.org/TTHotelBookingApp/BookingService\">\n" +
                "<objbreq>\n");

        getselctedHotel(bookingHotelRequest,stringBuilder);
        getBookingInfo(bookingHotelRequest,stringBuilder);
        stringBuilder.append("<FormofPayment>");
        stringBuilder.append(bookingHotelRequest.getPaymentType().getCode());
        stringBuilder.append("</FormofPayment>");
        getpaymentdetail(bookingHotelRequest.getCardDetailPaymentDetail(),stringBuilder);
        stringBuilder.append("<Insurance>");
              // Insurance is always sent as "0".
              String is=  "0";
        stringBuilder.append(is);
        stringBuilder.append("</Insurance>");
        stringBuilder.append("<BillingAddress>");
        getAddress(bookingHotelRequest.getPassengerAddress(),stringBuilder);
        stringBuilder.append("</BillingAddress>");
        stringBuilder.append("<DelieveryAddress>");
        getAddress(bookingHotelRequest.getPassengerAddress(),stringBuilder);
        stringBuilder.append("</DelieveryAddress>");
        getcontactdetail(bookingHotelRequest.getContactInformation(),stringBuilder);
        stringBuilder.append("<Referral>");
        stringBuilder.append("AND");
        stringBuilder.append("</Referral>");

        stringBuilder.append("<freecancellation>");
        // A null free-cancellation value is sent as an empty element.
        stringBuilder.append(bookingHotelRequest.getFreecancellation()==null?"":bookingHotelRequest.getFreecancellation());
        stringBuilder.append("</freecancellation>");

        stringBuilder.append("<get_markup>");
        // The markup is taken from the selected hotel's included room.
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getRoomInfo().getIncludedRoom().getTotalMarkup());
        stringBuilder.append("</get_markup>");

        stringBuilder.append("<IPadr>");
        stringBuilder.append(bookingHotelRequest.getIPadr());
        stringBuilder.append("</IPadr>\n");

        stringBuilder.append("<HotelAvailRS>");
        stringBuilder.append("<GeneralInfo>");
        // The search request is inserted through its string form, unescaped, inside GeneralInfo.
        stringBuilder.append(bookingHotelRequest.getHotelavailrq());

        stringBuilder.append("</GeneralInfo>\n");
        stringBuilder.append("</HotelAvailRS>\n");
        stringBuilder.append("<PromoCode>");
        // A null promo code gives an empty element; otherwise the code is escaped, since it is
        // free user input.
        stringBuilder.append(bookingHotelRequest.getPromocode()==null?"":escapeXml(bookingHotelRequest.getPromocode()));

        stringBuilder.append("</PromoCode>\n");
        stringBuilder.append("<PromoCodeType>");
        stringBuilder.append(bookingHotelRequest.getPromoCodeResult().getPromoCodeType()!=null?bookingHotelRequest.getPromoCodeResult().getPromoCodeType():"");
        stringBuilder.append("</PromoCodeType>\n");

        getAmountdetail(bookingHotelRequest.getAmountReqFinal(),stringBuilder);
        stringBuilder.append("</objbreq>\n");
        stringBuilder.append( "</BookHotel>\n" +
                "  </soap:Body>\n" +
                "</soap:Envelope>");
        return stringBuilder.toString();
    }

    /**
     * Appends the seven amount fields in order through StringBuilder.append, without escaping.
     */
    private void getAmountdetail(AmountReq amountReq, StringBuilder stringBuilder) {
        stringBuilder.append("<discountAmt>");
        stringBuilder.append(amountReq.getDiscountAmt());
        stringBuilder.append("</discountAmt>");

        stringBuilder.append("<totalwithdiscount>");
        stringBuilder.append(amountReq.getTotalwithdiscount());
        stringBuilder.append("</totalwithdiscount>");

        stringBuilder.append("<initialdeposit>");
        stringBuilder.append(amountReq.isInitialdeposit());
        stringBuilder.append("</initialdeposit>");

        stringBuilder.append("<initialdepositAmt>");
        stringBuilder.append(amountReq.getInitialdepositAmt());
        stringBuilder.append("</initialdepositAmt>");

        stringBuilder.append("<pendingamount>");
        stringBuilder.append(amountReq.getPendingamount());
        stringBuilder.append("</pendingamount>");

        stringBuilder.append("<totalwithoutdiscount>");
        stringBuilder.append(amountReq.getTotalwithoutdiscount());
        stringBuilder.append("</totalwithoutdiscount>");

        stringBuilder.append("<payableAmount>");
        stringBuilder.append(amountReq.getPayableAmount());
        stringBuilder.append("</payableAmount>");
    }


    /**
     * Builds ContactDetail; the main email fills both Email1 and Email2, and each value is
     * escaped.
     */
    private void getcontactdetail(ContactInformation contactInformation,StringBuilder stringBuilder) {
        stringBuilder.append("<ContactDetail>");
        stringBuilder.append("<Phone>");
        stringBuilder.append(escapeXml(contactInformation.getMainPhoneNumber()));
        stringBuilder.append("</Phone>");
        stringBuilder.append("<Mobile>");
        stringBuilder.append(escapeXml(contactInformation.getAlterNatePhoneNumber()));
        stringBuilder.append("</Mobile>");
        stringBuilder.append("<Email1>");
        stringBuilder.append(escapeXml(contactInformation.getMainEmailAddress()));
        stringBuilder.append("</Email1>");
        stringBuilder.append("<Email2>");
        stringBuilder.append(escapeXml(contactInformation.getMainEmailAddress()));
        stringBuilder.append("</Email2>");
        stringBuilder.append("</ContactDetail>");
    }

    /**
     * Writes one address block. CompanyName, Number and County are empty, Street2 holds a single
     * space, and the state is not written here.
     */
    private void getAddress(PassengerAddress passengerAddress, StringBuilder stringBuilder) {

        stringBuilder.append("<CompanyName>");
        stringBuilder.append("");
        stringBuilder.append("</CompanyName>");
        stringBuilder.append("<Number>");
        stringBuilder.append("");
        stringBuilder.append("</Number>");
        stringBuilder.append("<Street1>");
        stringBuilder.append(escapeXml(passengerAddress.getAddress()));
        stringBuilder.append("</Street1>");
        stringBuilder.append("<Street2> ");
        stringBuilder.append("");
        stringBuilder.append("</Street2>");
        stringBuilder.append("<Town>");
        stringBuilder.append(escapeXml(passengerAddress.getCity()));
        stringBuilder.append("</Town>");
        stringBuilder.append("<County>");
        stringBuilder.append("");
        stringBuilder.append("</County>");
        stringBuilder.append("<PostCode>");
        stringBuilder.append(escapeXml(passengerAddress.getZipcode()));
        stringBuilder.append("</PostCode>");
        stringBuilder.append("<Country>");
        stringBuilder.append(escapeXml(passengerAddress.getCountry()));
        stringBuilder.append("</Country>");
    }

    /**
     * Writes every card field escaped; a null field becomes the text "null" through escapeXml.
     */
    private void getpaymentdetail(CardDetailPaymentDetail cardDetailPaymentDetail, StringBuilder stringBuilder) {
        stringBuilder.append("<PaymentDetail>");

        stringBuilder.append("<CardType>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardType()));
        stringBuilder.append("</CardType>");
        stringBuilder.append("<BankName>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getBankName()));
        stringBuilder.append("</BankName>");
        stringBuilder.append("<CardName>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardName()));
        stringBuilder.append("</CardName>");
        stringBuilder.append("<CardNumber>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardNumber()));
        stringBuilder.append("</CardNumber>");
        stringBuilder.append("<CardVerificationNumber>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardVerificationNumber()));
        stringBuilder.append("</CardVerificationNumber>");
        stringBuilder.append("<CardIssueNumber>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardIssueNumber()));
        stringBuilder.append("</CardIssueNumber>");
        stringBuilder.append("<CardExpiry>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardExpiry()));
        stringBuilder.append("</CardExpiry>");
        stringBuilder.append("<CardHolderTitle>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardHolderTitle()));
        stringBuilder.append("</CardHolderTitle>");
        stringBuilder.append("<CardHolderFirstName>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardHolderFirstName()));
        stringBuilder.append("</CardHolderFirstName>");
        stringBuilder.append("<CardHolderLastName>");
        stringBuilder.append(escapeXml(cardDetailPaymentDetail.getCardHolderLastName()));
        stringBuilder.append("</CardHolderLastName>");
        stringBuilder.append("</PaymentDetail>");
    }

    /**
     * Writes one guest element per person: rooms are numbered from 1 in list order, and within a
     * room each guest is an Adult or a Child element. With two rooms, every guest of the second
     * room carries <Room>2</Room>. Contact, card type, request, billing address, fare and city
     * follow.
     */
    private void getBookingInfo(BookingHotelRequest bookingHotelRequest, StringBuilder stringBuilder) {
        stringBuilder.append("\n" +
                "<bookinginfo>\n");

        // The guest's index within its room is passed to setAdultData so only the first guest of
        // room 1 can become lead.
        for(int position=0;position<bookingHotelRequest.getRoomlist().size();position++){
             int requestRoomNumber=position;
             RoomsOfAdlutChild roomsOfAdlutChild=bookingHotelRequest.getRoomlist().get(position);
            for(int posGuest=0;posGuest<roomsOfAdlutChild.getUserFieldList().size();posGuest++){
                UserField userField=roomsOfAdlutChild.getUserFieldList().get(posGuest);
                if(userField.isAdult()){
                    setAdultData(requestRoomNumber+1,userField,stringBuilder,posGuest);
                }else {
                    setchildData(requestRoomNumber+1,userField,stringBuilder);
                }
            }
        }
        stringBuilder.append("<Email>");
        stringBuilder.append(escapeXml(bookingHotelRequest.getContactInformation().getMainEmailAddress()));
        stringBuilder.append("</Email>");
        stringBuilder.append("<AltEmail>");
        stringBuilder.append(escapeXml(bookingHotelRequest.getContactInformation().getMainEmailAddress()));//the main email is sent as the alternate email too
        stringBuilder.append("</AltEmail>");

        stringBuilder.append("<MainPhone>");
        stringBuilder.append(escapeXml(bookingHotelRequest.getContactInformation().getMainPhoneNumber()));
        stringBuilder.append("</MainPhone>");
        stringBuilder.append("<AltPhone>");
        stringBuilder.append(escapeXml(bookingHotelRequest.getContactInformation().getAlterNatePhoneNumber()));
        stringBuilder.append("</AltPhone>");

        stringBuilder.append("<CardType>");
        // CardType carries the payment type's content, while CardTypeCode carries its booking
        // code.
        stringBuilder.append(bookingHotelRequest.getPaymentType().getContent());
        stringBuilder.append("</CardType>");

        stringBuilder.append("<CardTypeCode>");
        stringBuilder.append(bookingHotelRequest.getPaymentType().getCodeOfBooking());
        stringBuilder.append("</CardTypeCode>");

        stringBuilder.append("<SplRequest>");

        stringBuilder.append(escapeXml(bookingHotelRequest.getSpecialrequest()));
        stringBuilder.append("</SplRequest>");



        stringBuilder.append("<BillingAddress>");
        // The address parts are joined with single spaces before escaping, so a null part appears
        // as the word "null" in the line.
        stringBuilder.append(escapeXml(
                bookingHotelRequest.getPassengerAddress().getAddress()+ " "+bookingHotelRequest.getPassengerAddress().getCity()+" "+
                bookingHotelRequest.getPassengerAddress().getZipcode()+" "+bookingHotelRequest.getPassengerAddress().getState()
                 +" "+bookingHotelRequest.getPassengerAddress().getCountry()
        ));
        stringBuilder.append("</BillingAddress>");

        stringBuilder.append("<TotalHotelFare>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getTotalHotelFare());
        stringBuilder.append("</TotalHotelFare>");

        stringBuilder.append("<SurCharge>");
        // SurCharge is always sent as 0.
        stringBuilder.append(0);
        stringBuilder.append("</SurCharge>");

        stringBuilder.append("<City>");
        // Reads the global search result, so this needs a search completed in the same process.
        stringBuilder.append(Constant.hotelListResponse.getGeneralInfo().getArrivalCity().getContent());
        stringBuilder.append("</City>");

        stringBuilder.append("<Referral>");
        stringBuilder.append("AND");
        stringBuilder.append("</Referral>");
        stringBuilder.append("</bookinginfo>");
    }

    /**
     * Writes a child guest. The title is picked from the guest's title list by the stored index,
     * the pax type is CHD, and IsLead is always empty.
     */
    private void setchildData(int childNumber,UserField childData,StringBuilder stringBuilder){
        stringBuilder.append("<Child>\n");
        stringBuilder.append("<ChildTitle>");
        stringBuilder.append(escapeXml(childData.getTitle().get(childData.getTitlePosition())));
        stringBuilder.append("</ChildTitle>\n");
        stringBuilder.append("<ChildFname>");
        stringBuilder.append(escapeXml(childData.getfName()));
        stringBuilder.append("</ChildFname>\n");
        stringBuilder.append("<ChildLname>");
        stringBuilder.append(escapeXml(childData.getlName()));
        stringBuilder.append("</ChildLname>");
        stringBuilder.append("<PaxType>");
        stringBuilder.append("CHD");
        stringBuilder.append("</PaxType>");
        setCommonPassengerData(childNumber,childData,stringBuilder);
        stringBuilder.append("<IsLead>");
        stringBuilder.append("");
        stringBuilder.append("</IsLead>");
        stringBuilder.append(" </Child>");

    }
    /**
     * childNumber is the 1-based room number and pos the guest's index in that room. Lead is "Y"
     * only for room 1 with pos 0: with room 1 holding two adults, the first gets Y and the second
     * nothing; if room 1's first guest is a child, no adult is marked lead.
     */
    private void setAdultData(int childNumber,UserField childData,StringBuilder stringBuilder,int pos){
        stringBuilder.append("<Adult>\n");
        stringBuilder.append("<AdultTitle>");
        stringBuilder.append(escapeXml(childData.getTitle().get(childData.getTitlePosition())));
        stringBuilder.append("</AdultTitle>\n");
        stringBuilder.append("<AdultFname>");
        stringBuilder.append(escapeXml(childData.getfName()));
        stringBuilder.append("</AdultFname>\n");
        stringBuilder.append("<AdultLname>");
        stringBuilder.append(escapeXml(childData.getlName()));
        stringBuilder.append("</AdultLname>");
        stringBuilder.append("<PaxType>");
        stringBuilder.append("ADT");
        stringBuilder.append("</PaxType>");

        setCommonPassengerData(childNumber,childData,stringBuilder);

        String leadpass="";
        if(childNumber==1 && pos==0){
            leadpass="Y";
        }
        stringBuilder.append("<IsLead>");
        stringBuilder.append(leadpass);
        stringBuilder.append("</IsLead>");
        stringBuilder.append("</Adult>");

    }

    /**
     * Shared tail of every guest: DOB, empty when null; Nationality fixed to GB; Meal fixed to
     * Any; then the room number.
     */
    private void setCommonPassengerData(int childNumber,UserField childData,StringBuilder stringBuilder){
        stringBuilder.append("<DOB>");
        stringBuilder.append(childData.getDob()==null?"":escapeXml(childData.getDob()));
        stringBuilder.append("</DOB>");

        stringBuilder.append("<Nationality>");
        stringBuilder.append("GB");
        stringBuilder.append("</Nationality>");

        stringBuilder.append("<Meal>");
        stringBuilder.append("Any");
        stringBuilder.append("</Meal>");

        stringBuilder.append("<Room>");
        stringBuilder.append(childNumber);
        stringBuilder.append("</Room>");
    }

    /**
     * Replaces the five characters XML reserves with entities, so Tom & "Jo" becomes Tom &amp;
     * &quot;Jo&quot;. Input already holding &amp; becomes &amp;amp;, and a null value becomes the
     * text "null" through String.valueOf.
     */
    private static String escapeXml(Object value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Writes the SelectedHotel section. The name and address have only their ampersands escaped,
     * and a null name or address is caught and written empty; a null promo description is written
     * empty, and RoomInfo holds only the included room.
     */
    private void getselctedHotel(BookingHotelRequest bookingHotelRequest, StringBuilder stringBuilder) {
        stringBuilder.append("\n<SelectedHotel>\n");
        stringBuilder.append("<Cancellation>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getCancellation());
        stringBuilder.append("</Cancellation>");

        stringBuilder.append("<Refundable>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getRefundable());
        stringBuilder.append("</Refundable>");

        stringBuilder.append("<HotelName>");
        String hotelname = "";
        try{
            hotelname = bookingHotelRequest.getSelectedHotel().getHotelName();
            hotelname = hotelname.replaceAll("&","&amp;");
        }catch (Exception e){
            e.printStackTrace();
        }
        stringBuilder.append(hotelname);
        stringBuilder.append("</HotelName>");

        stringBuilder.append("<HotelID>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getHotelID());
        stringBuilder.append("</HotelID>");

        stringBuilder.append("<HotelZone>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getHotelZone());
        stringBuilder.append("</HotelZone>");

        stringBuilder.append("<HotelAddress>");
        String address = "";
        try{
            address = bookingHotelRequest.getSelectedHotel().getHotelAddress().replace("&","&amp;");
        }catch (Exception e){
            e.printStackTrace();
    }
        stringBuilder.append(address);
        stringBuilder.append("</HotelAddress>");

        stringBuilder.append("<Rating>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getRating());
        stringBuilder.append("</Rating>");

        stringBuilder.append("<checkInTime>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getCheckInTime());
        stringBuilder.append("</checkInTime>");

        stringBuilder.append("<checkOutTime>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getCheckOutTime());
        stringBuilder.append("</checkOutTime>");

        stringBuilder.append("<RoomType>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getRoomType());
        stringBuilder.append("</RoomType>");

        stringBuilder.append("<BoardType>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getBoardType());
        stringBuilder.append("</BoardType>");

        stringBuilder.append("<TotalHotelFare>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getTotalHotelFare());
        stringBuilder.append("</TotalHotelFare>");

        stringBuilder.append("<DomainName>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getDomainName());
        stringBuilder.append("</DomainName>");

        stringBuilder.append("<Valuedescription>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getValuedescription());
        stringBuilder.append("</Valuedescription>");

        stringBuilder.append("<promoDescription>");
        stringBuilder.append(bookingHotelRequest.getSelectedHotel().getPromoDescription()!=null ?bookingHotelRequest.getSelectedHotel().getPromoDescription(): "");
        stringBuilder.append("</promoDescription>");

        stringBuilder.append("<RoomInfo>");
        getIncludeRoomData(bookingHotelRequest.getSelectedHotel().getRoomInfo().getIncludedRoom(),stringBuilder);
        stringBuilder.append("</RoomInfo>");
        stringBuilder.append(" </SelectedHotel>\n");
    }

    /**
     * Appends the IncludedRoom element, with the room type content and the board basis cut at its
     * first "(", and returns the whole builder text; callers use only the append.
     */
    private String getIncludeRoomData(OneHDetailRoomInfoIncludedRoom includedRoom, StringBuilder stringBuilder){
        stringBuilder.append("<IncludedRoom>\n");
        stringBuilder.append("<Cancellation>");
        stringBuilder.append(includedRoom.getCancellation());
        stringBuilder.append("</Cancellation>");

        stringBuilder.append("<RoomType>");
        OneHDetailRoomInfoIncludedRoomRoomType roomType= UtilityOfActivity.convertRoomType(includedRoom.getRoomType());
        stringBuilder.append(roomType.getContent());
        stringBuilder.append("</RoomType>\n");

        stringBuilder.append("<BoardBasis Code="+"\""+UtilityOfActivity.convertBoardBasis(includedRoom.getBoardBasis()).split("\\(")[0]+"\">");
        stringBuilder.append(UtilityOfActivity.convertBoardBasis(includedRoom.getBoardBasis()).split("\\(")[0]);
        stringBuilder.append("</BoardBasis>\n");


        stringBuilder.append("<TotalRoomFare>");
        stringBuilder.append(includedRoom.getTotalRoomFare());
        stringBuilder.append("</TotalRoomFare>\n");


        stringBuilder.append("<SUPP>");
        stringBuilder.append(includedRoom.getSUPP());
        stringBuilder.append("</SUPP>\n");

        stringBuilder.append("<OtherCharges>");
        stringBuilder.append(includedRoom.getOtherCharges());
        stringBuilder.append("</OtherCharges>\n");

        stringBuilder.append("<TotalMarkup>");
        stringBuilder.append(includedRoom.getTotalMarkup());
        stringBuilder.append("</TotalMarkup>");

        stringBuilder.append("<ID>");
        stringBuilder.append(includedRoom.getID());
        stringBuilder.append("</ID>");

        stringBuilder.append("</IncludedRoom>");

        return stringBuilder.toString();
    }

    /**
     * Asks the booking service whether a promo code applies to a total. Connectivity is not
     * checked first. A 200 reply is mapped to PromoResGetpromoResult and given to
     * HDBookNowHotel.setCouponData; a parse error is only printed, and any other outcome shows an
     * alert.
     */
    public void checkCouponCode(final double total,final String couponcode,final Fragment fragment) {
        new AsyncTask<Object,Object,ServerResponse>() {

            JSONObject jsonresult;
            @Override
            protected void onPreExecute() {
                utilityOfActivity.progressDialogShow(activity.getString(R.string.please_wait));
                super.onPreExecute();
            }

            @Override
            protected ServerResponse doInBackground(Object... params) {
                ServerResponse response=sendSoapRequest(getXmlForPromoCode(total,couponcode), "https://www.mobile.hotel-portal.example/TTHotelBookingApp/Hotelbookingservice.asmx", "POST");
                return response;
            }

            private String getXmlForPromoCode(double total, String couponcode) {
                // The code is escaped because it is user input; the total is concatenated with
                // Double.toString, so 99 goes out as "99.0" and ten million as "1.0E7".
                return "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><getpromo xmlns=\"http://tempuri.org/TTHotelBookingApp/BookingService\"><objreq><PromoCode>"+escapeXml(couponcode)+"</PromoCode><TotalAmount>"+total+"</TotalAmount></objreq></getpromo>\n" +
                        " </soap:Body>\n" +
                        "</soap:Envelope>";
            }


            @Override
            protected void onPostExecute(ServerResponse response) {
                super.onPostExecute(response);
                utilityOfActivity.progresDissmiss();
                if(response!=null && response.getResponseCode()==200){
                    try {
                        JSONObject jsonObjectBody = XML.toJSONObject(response.getResult()).optJSONObject("soap:Envelope").optJSONObject("soap:Body");
                        // The result sits under getpromoResponse, then getpromoResult; a missing
                        // level returns null, and the next call throws NullPointerException, which
                        // is not caught here.
                        jsonresult = jsonObjectBody.optJSONObject("getpromoResponse").optJSONObject("getpromoResult");
                        PromoResGetpromoResult promoResGetpromoResult=new Gson().fromJson(jsonresult.toString(), PromoResGetpromoResult.class);
                        if(fragment instanceof HDBookNowHotel){
                              ((HDBookNowHotel)fragment).setCouponData(promoResGetpromoResult);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }else{
                    utilityOfActivity.alertDialog(activity.getString(R.string.bad_request));
                }
            }
        }.execute();
    }
}
