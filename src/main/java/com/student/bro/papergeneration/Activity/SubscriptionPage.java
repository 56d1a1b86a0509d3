/*
 * Runs a subscription purchase screen. onCreate lays out the views, attaches listeners and
 * requests the plan's details for the plan id passed in the launching intent; SubscriptionCallback
 * receives the reply and uses the static accessors to store and display it. A purchase calls
 * fetchSubscriptionPlan to request an order id for the discounted price through
 * SubscriptionResponseCallback, and openCheckout hands an order id to the Razorpay checkout. The
 * checkout reports back through onPaymentSuccess or onPaymentError, both of which end in
 * submitPayment. The fetch and submit steps read subscriptionData, so the details reply must have
 * been stored before either one runs.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.SubscriptionBackClickListener;
import app.ui.listeners.PaymentAppClickListener;
import app.ui.listeners.SubscriptionResponseCallback;
import app.ui.listeners.SubscriptionResultCallback;
import app.ui.listeners.SubscriptionCallback;
import app.ui.listeners.SubscriptionPlanClickListener;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import org.json.JSONObject;

public final class SubscriptionPage extends AppCompatActivity implements PaymentResultWithDataListener {
    public TextView titleView;
    public TextView descriptionView;

    public TextView priceView;
    public TextView discountedPriceView;
    public TextView saveView;
    public TextView expireView;
    public TextView expireLabel;
    public ImageView wpIcon;

    /**
     * Refers to the activity itself, for the toast, dialog and Retrofit calls that need a Context.
     */
    public Context context=this;
    public Button googlePayButton;
    public int planId;
    private static final String EMPTY_STRING="";

    /**
     * Stays null until a callback calls setSubscriptionData; fetchSubscriptionPlan and
     * submitPayment dereference it without a check.
     */
    private SubscriptionModel.Data subscriptionData;
    public LinearLayout emptyCard;
    public ImageView backIcon;
    public String emptyGatewayKey;
    public String emptyPlanName;
    public String emptyFooterNote;
    public String emptySignature;
    public String emptyOrderId;
    public String emptyPaymentId;
    public String emptyMessage;
    public String emptyToken;
    public String emptyEmail;
    public String emptyPhone;
    public String emptyName;
    public String emptyDate;
    public String emptyCurrency;
    public String emptyAmount;
    public String emptyStatus;
    public String emptyCode;
    public String emptyReceipt;
    public String emptyMode;
    public String emptyNote;
    public String emptyLabel;

    /**
     * Sets each of the twenty string fields to the shared empty constant, so none of them starts
     * out null.
     */
    public SubscriptionPage(){
        this.emptyGatewayKey=EMPTY_STRING;
        this.emptyPlanName=EMPTY_STRING;
        this.emptyFooterNote=EMPTY_STRING;
        this.emptySignature=EMPTY_STRING;
        this.emptyOrderId=EMPTY_STRING;
        this.emptyPaymentId=EMPTY_STRING;
        this.emptyMessage=EMPTY_STRING;
        this.emptyToken=EMPTY_STRING;
        this.emptyEmail=EMPTY_STRING;
        this.emptyPhone=EMPTY_STRING;
        this.emptyName=EMPTY_STRING;
        this.emptyDate=EMPTY_STRING;
        this.emptyCurrency=EMPTY_STRING;
        this.emptyAmount=EMPTY_STRING;
        this.emptyStatus=EMPTY_STRING;
        this.emptyCode=EMPTY_STRING;
        this.emptyReceipt=EMPTY_STRING;
        this.emptyMode=EMPTY_STRING;
        this.emptyNote=EMPTY_STRING;
        this.emptyLabel=EMPTY_STRING;
    }

    /**
     * Opens an external app when isPaymentAppInstalled finds its package, and otherwise opens a
     * URI in whatever app handles it. Both launch paths sit inside one try block.
     */
    public void launchPaymentApp() {
        boolean installed = isPaymentAppInstalled();
        try {
            if (installed) {
                Intent launchIntent = new Intent(StandardListModel.decodeString(""));
                // An explicit component targets one activity of that package instead of letting
                // the system choose.
                launchIntent.setComponent(new ComponentName(SubscriptionModel.decodeString(""), StandardListModel.decodeString("")));
                // Separators are stripped from the stored mobile number before a fixed suffix is
                // appended, so only the digits and the suffix go into the extra.
                launchIntent.putExtra(SubscriptionModel.decodeString(""), (new StringBuilder()).append(PhoneNumberUtils.stripSeparators(Preference.getMobileNo())).append(StandardListModel.decodeString("")).toString());
                startActivity(launchIntent);
            } else {
                Uri uri = Uri.parse(SubscriptionModel.decodeString(""));
                Intent intent = new Intent(StandardListModel.decodeString(""), uri);
                Toast.makeText(context, SubscriptionModel.decodeString(""), Toast.LENGTH_SHORT).show();
                startActivity(intent);
            }
        }catch (ActivityNotFoundException ignored){
            Utill.showToast(context,StandardListModel.decodeString(""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fills the labels from one plan record; the showSubscriptionData accessor is the entry point
     * for other classes.
     */
    private void bindSubscriptionData(SubscriptionModel.Data data) {
        String title = data.getTitle();
        titleView.setText(title);
        expireView.setText(data.getExpires_at());
        descriptionView.setText(data.getDescription());
        expireLabel.setText(SubscriptionModel.decodeString(""));
        int price=data.getPrice();
        int discountedPrice=data.getDiscounted_price();
        // Each amount label is a decoded prefix inserted at position 0, followed by the integer.
        priceView.setText(new StringBuilder().insert(0, StandardListModel.decodeString("")).append(price).toString());
        discountedPriceView.setText(new StringBuilder().insert(0, SubscriptionModel.decodeString("")).append(discountedPrice).toString());
        // For example, a price of 500 with a discounted price of 350 gives savings of 150. A
        // discounted price above the price gives a negative number.
        int savings=price - discountedPrice;
        saveView.setText(new StringBuilder().insert(0, StandardListModel.decodeString("")).append(savings).toString());
    }

    /**
     * Status is 1 from onPaymentSuccess and 0 from onPaymentError. The amount sent is the plan's
     * discounted price, and the status is also passed to SubscriptionResultCallback so it can act
     * on the outcome.
     */
    public void submitPayment(String paymentId, int status, String signature) {
        String planBlankValue=Preference.getBlankValueC();
        String userId=Preference.getToken();

        // The header value is a decoded prefix followed by the stored token, the same pattern used
        // by the other two requests.
        new RetrofitClient(this,RetrofitClient.BASE).getApi()
                .makePayment(SubscriptionModel.decodeString(""), new StringBuilder().insert(0, StandardListModel.decodeString("")).append(userId).toString(), planBlankValue, planId, paymentId, signature,subscriptionData.getDiscounted_price(),status)
                .enqueue(new SubscriptionResultCallback(this,status));
    }


    /**
     * Shows the progress dialog and asks the server for an order id for the discounted price; the
     * reply goes to SubscriptionResponseCallback.
     */
    private void fetchSubscriptionPlan() {
        Utill.showProgressDialog(context);

        String userId=Preference.getToken();

        new RetrofitClient(this,RetrofitClient.BASE).getApi()
                .generateOrderId(SubscriptionModel.decodeString(""), new StringBuilder().insert(0, StandardListModel.decodeString("")).append(userId).toString(), subscriptionData.getDiscounted_price())
                .enqueue(new SubscriptionResponseCallback(this));
    }



    /**
     * Must run after setContentView, because findViewById returns null before a layout is set.
     */
    private void bindViews() {
        wpIcon = findViewById(R.id.iv_wp);
        googlePayButton = findViewById(R.id.btnGooglePay);
        titleView = findViewById(R.id.settitle);
        descriptionView = findViewById(R.id.setdescription);
        priceView = findViewById(R.id.setprice);
        discountedPriceView = findViewById(R.id.setdiscounted);
        saveView = findViewById(R.id.setsave);
        expireView = findViewById(R.id.setexpire);
        backIcon = findViewById(R.id.iv_back);
        expireLabel=findViewById(R.id.txtExpire);

        // Clears any placeholder text from the layout, so nothing shows until the plan details
        // arrive.
        titleView.setText("");
        descriptionView.setText("");
        priceView.setText("");
        discountedPriceView.setText("");
        saveView.setText("");
        expireView.setText("");
        expireLabel.setText("");
        backIcon.setOnClickListener(new SubscriptionBackClickListener(this));
        // OR-ing the flag keeps the view's existing paint flags and draws a line through the
        // original price.
        priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


    }

    /**
     * Builds the options object for Razorpay: the app name, two fixed options, the order id and a
     * nested prefill object. It then opens the checkout over this activity.
     */
    public void openCheckout(String orderId) {
        Checkout checkout = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put(SubscriptionModel.decodeString(""), getString(R.string.app_name));
            options.put(StandardListModel.decodeString(""), SubscriptionModel.decodeString(""));
            options.put(StandardListModel.decodeString(""), SubscriptionModel.decodeString(""));
            options.put(StandardListModel.decodeString(""), orderId);

            JSONObject prefill = new JSONObject();
            prefill.put(SubscriptionModel.decodeString(""), Preference.getIsSelectStandard());
            options.put(StandardListModel.decodeString(""), prefill);

            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, new StringBuilder().insert(0, SubscriptionModel.decodeString("")).append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int statusCode, String data, PaymentData paymentData) {
        // Zero is both the failure status passed to submitPayment and the result code, which
        // matches Activity.RESULT_CANCELED.
        byte success=0;
        try {
            JSONObject errorObject = (new JSONObject(data)).getJSONObject(StandardListModel.decodeString(""));
            String message = errorObject.getString(SubscriptionModel.decodeString(""));
            MyUtils.showToast(context, message);
            // The full error response string is passed as the payment id and the extracted message
            // takes the signature position.
            String paymentId = data;
            this.submitPayment(paymentId, success, message);
        } catch (Exception ignored) {
            setResult(success);
            finish();
        }
    }

    /**
     * Must run after bindViews, because both listeners are attached to fields that bindViews
     * assigns.
     */
    private void setClickListeners() {
        googlePayButton.setOnClickListener(new SubscriptionPlanClickListener(this));
        wpIcon.setOnClickListener(new PaymentAppClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_page);

        bindViews();
        setClickListeners();

        // Yields -1 when the launching intent carries no such extra, and that value is sent to the
        // server unchanged.
        planId = getIntent().getIntExtra(StandardListModel.decodeString(""), -1);
        // Preloading the checkout early shortens the later openCheckout call.
        Checkout.preload(getApplicationContext());
        Utill.showProgressDialog(context);
        String userId=Preference.getToken();

        // Loads the plan details; SubscriptionCallback receives them and stores them through
        // setSubscriptionData.
        new RetrofitClient(this, RetrofitClient.BASE).getApi()
                .getSubjectDetails(SubscriptionModel.decodeString(""), new StringBuilder().insert(0, StandardListModel.decodeString("")).append(userId).toString(), planId)
                .enqueue(new SubscriptionCallback(this));
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        // The status value 1 marks a successful payment for submitPayment and its result callback.
        byte success=1;
        try {
            String signature = paymentData.getSignature();
            this.submitPayment(paymentData.getPaymentId(), success, signature);
        }catch (Exception ignored){
            setResult(0);
            finish();
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is turned
     * into false.
     */
    private boolean isPaymentAppInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(SubscriptionModel.decodeString(""), PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Accessors used by the listener and callback classes
    public static SubscriptionModel.Data getSubscriptionData(SubscriptionPage page) {
        return page.subscriptionData;
    }

    /**
     * Returns the same record, so a caller can store it and pass it on in one expression.
     */
    public static SubscriptionModel.Data setSubscriptionData(SubscriptionPage page, SubscriptionModel.Data data) {
        page.subscriptionData = data;
        return data;
    }

    /**
     * Lets classes in the listeners package start the private order-id request.
     */
    public static void requestSubscriptionPlan(SubscriptionPage page) {
        page.fetchSubscriptionPlan();
    }

    public static void showSubscriptionData(SubscriptionPage page, SubscriptionModel.Data data) {
        page.bindSubscriptionData(data);
    }
}
