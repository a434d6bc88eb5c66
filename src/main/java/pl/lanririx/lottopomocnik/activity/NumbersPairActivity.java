/*
 * Shows, for the selected game, how often pairs of numbers were drawn together within a
 * user-chosen date range, and puts that statistic behind a subscription for every game except code
 * 6. onCreate sets a default range that ends on the day of the game's last draw and starts 30 days
 * earlier, sets up the purchase dialog and the subscription product ids for the game, and builds
 * the help walkthrough. statClick checks the range, checks that draws exist and checks the
 * subscription, then startStat runs StatGenerator, which fills numbersPairList off the main thread
 * and hands it to buildResultTable for display. Purchases started in alertButtonClick record a
 * generated payload in developerPayloadList, and onPurchaseSuccess must find that payload before
 * it unlocks the statistic. The dates, the payload list and non-empty results are carried across
 * activity recreation through the saved-instance bundle.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.billing.BillingAlert;
import pl.lanririx.lottopomocnik.billing.GooglePlayException;
import pl.lanririx.lottopomocnik.billing.IabHelper;
import pl.lanririx.lottopomocnik.billing.PayClient;
import pl.lanririx.lottopomocnik.billing.PayHelper;
import pl.lanririx.lottopomocnik.billing.Purchase;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.statsmodel.NumbersPair;
import pl.lanririx.lottopomocnik.util.ChecksumGen;
import pl.lanririx.lottopomocnik.util.DateParser;

public class NumbersPairActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, PayClient
{
        /**
         * Tells onDateSet which end of the range to update: 0 means the start, and any other value
         * (dateToClick sets 1) means the end; it is set just before each picker is shown.
         */
        private int editDate;
        private LottoPomocnik lottoPomocnik;
        private LottoDrawDAO lottoDrawDAO;
        private LottoDrawnNumberDAO lottoDrawnNumberDAO;
        /**
         * Most recent draw of the selected game; its date anchors the default range shown on first
         * open.
         */
        private LottoDraw lastDraw;
        /**
         * Range bounds passed to both DAO queries. dateFrom sits at 00:00:00 and dateTo at
         * 23:59:59 of their chosen days, so draws on both boundary days are included.
         */
        private Date dateFrom, dateTo;
        /**
         * Working calendars that seed the date pickers and rebuild dateFrom/dateTo after each
         * pick; they are kept on the same instants as the dates.
         */
        private Calendar calendarFrom, calendarTo;
        private TextView dateFromText, dateToText;
        private TableLayout statsTable;
        /**
         * Header row taken from the layout; buildResultTable re-adds it after each clear, because
         * clearing the table removes it as well.
         */
        private TableRow headRow;
        /**
         * Result of the last generation; null until the first run or restore. StatGenerator writes
         * it on a background thread and onPostExecute reads it on the main thread.
         */
        private List<NumbersPair> numbersPairList;
        private BillingAlert billingAlert;
        private PayHelper payHelper;
        /**
         * Four product ids in the order 7, 30, 90, 180 days, matching btn1 to btn4 by index; it
         * stays empty for game 6.
         */
        private List<String> subscribeList;
        /**
         * Payloads of purchases started from this screen; each one is removed when its successful
         * purchase is reported.
         */
        private List<String> developerPayloadList;
        private ScrollView scroll;
        private UserHelp userHelp;


        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_numbers_pair);

                Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                lottoPomocnik = (LottoPomocnik) getApplication();
                lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
                lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();

                scroll = (ScrollView) findViewById(R.id.scroll);

                // Runs synchronously on the main thread, and the result is dereferenced right
                // away, so the selected game must have at least one stored draw.
                lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());
                calendarFrom = Calendar.getInstance();
                calendarTo = Calendar.getInstance();
                // Thirty days in milliseconds is 1000*60*60*24*30 = 2,592,000,000, which is past
                // the int range, hence the long literals. For example, a last draw on the 31st of
                // a 31-day month gives a start on the 1st, which is then clamped to midnight.
                calendarFrom.setTime(new Date(lastDraw.getDate().getTime() - (1000L * 60L * 60L * 24L * 30L)));
                calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
                calendarFrom.set(Calendar.MINUTE, 0);
                calendarFrom.set(Calendar.SECOND, 0);
                calendarFrom.set(Calendar.MILLISECOND, 0);
                calendarTo.setTime(lastDraw.getDate());
                // The end is pushed to the last second of the day so draws held later on that day
                // still fall inside the range.
                calendarTo.set(Calendar.HOUR_OF_DAY, 23);
                calendarTo.set(Calendar.MINUTE, 59);
                calendarTo.set(Calendar.SECOND, 59);
                calendarTo.set(Calendar.MILLISECOND, 0);
                dateFrom = calendarFrom.getTime();
                dateTo = calendarTo.getTime();
                dateFromText = (TextView) findViewById(R.id.dateFrom);
                dateToText = (TextView) findViewById(R.id.dateTo);
                dateFromText.setText(DateParser.getTextDate(dateFrom));
                dateToText.setText(DateParser.getTextDate(dateTo));

                statsTable = (TableLayout) findViewById(R.id.statsTable);
                headRow = (TableRow) findViewById(R.id.headRow);
                // The table stays hidden until buildResultTable has results to show.
                statsTable.setVisibility(View.GONE);

                billingAlert = new BillingAlert(this);
                subscribeList = new ArrayList<>();
                developerPayloadList = new ArrayList<>();

                // The game code picks the dialog title, the price labels and the product ids.
                // Codes 1, 2 and any unlisted code share the Lotto products. Codes 3 and 5 show
                // the same prices but use separate ids. Code 6 leaves the dialog untouched and
                // subscribeList empty, because statClick never asks for payment for that game.
                switch (lottoPomocnik.getSelectedGame())
                {
                        case 1: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Lotto i Lotto Plus");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 3,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 8,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 19,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 29,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                                break;
                        }
                        case 2: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Lotto i Lotto Plus");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 3,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 8,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 19,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 29,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                                break;
                        }
                        case 5: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Mini Lotto");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 2,49 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 5,49 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 11,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 17,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmini7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmini30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmini90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmini180");
                                break;
                        }
                        case 4: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Multi Multi");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 2,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 6,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 15,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 24,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti180");
                                break;
                        }
                        case 6: {
// bez płatnych statystyk
                                break;
                        }
                        case 3: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Ekstra Pensja");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 2,49 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 5,49 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 11,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 17,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra180");
                                break;
                        }
                        default: {
                                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle)).setText("Statystyki Lotto i Lotto Plus");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1)).setText("Dostęp na 7 dni - 3,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - 8,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - 19,99 zł");
                                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4)).setText("Dostęp na pół roku - 29,99 zł");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                                break;
                        }
                }
                // PayHelper gets the whole subscription list, and this activity is passed as the
                // PayClient, so purchase outcomes return to onPurchaseSuccess and
                // onPurchaseFailure.
                payHelper = new PayHelper(this, lottoPomocnik.getAppKey(), this, null, subscribeList);

                userHelp = new UserHelp(this);
                // The walkthrough slides run in this order: a general description with no target,
                // the start date box, the end date box (text placed left of the showcase), and the
                // statistics button.
                userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_numbers_pair_text)));
                userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox1, this), getString(R.string.demo_stat_1_1_text)));
                userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox2, this), getString(R.string.demo_stat_2_1_text), ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
                userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
                // The walkthrough is started only from the help menu item in
                // onOptionsItemSelected.
                userHelp.stop();

                // Logs the screen visit with the game code appended; for example, game 5 gives
                // "statystyka pary liczb 5".
                startService(new Intent(this, UserActivityService.class).putExtra("name", "statystyka pary liczb " + lottoPomocnik.getSelectedGame()));
        }


        @Override
        public boolean onCreateOptionsMenu(Menu menu)
        {
                getMenuInflater().inflate(R.menu.main_menu, menu);
                return true;
        }


        @Override
        protected void onDestroy()
        {
                super.onDestroy();

                // dispose can throw IabAsyncInProgressException while a billing operation is
                // running. That exception is swallowed so destruction finishes, and the reference
                // is then dropped either way.
                if (payHelper != null)
                {
                        try {
                                payHelper.dispose();
                        } catch (IabHelper.IabAsyncInProgressException e) {}
                }
                payHelper = null;
        }


        @Override
        protected void onSaveInstanceState(Bundle outState)
        {
                super.onSaveInstanceState(outState);
                // Dates are stored as epoch milliseconds. The payload list is saved too, so a
                // purchase that completes after recreation can still be matched in
                // onPurchaseSuccess.
                outState.putLong("dateFrom", dateFrom.getTime());
                outState.putLong("dateTo", dateTo.getTime());
                outState.putStringArrayList("developerPayloadList", (ArrayList) developerPayloadList);

                // Results are saved only when non-empty. The cast works only because
                // numbersPairList is an ArrayList and NumbersPair can be put in a Parcelable list.
                if (numbersPairList != null && numbersPairList.size() > 0)
                {
                        outState.putParcelableArrayList("numbersPairList", (ArrayList) numbersPairList);
                }
        }


        @Override
        protected void onRestoreInstanceState(Bundle savedInstanceState)
        {
                super.onRestoreInstanceState(savedInstanceState);
                // Restore changes the Date objects created in onCreate, which always runs first.
                // The calendars are re-seeded so the pickers open on the restored days.
                dateFrom.setTime(savedInstanceState.getLong("dateFrom"));
                dateTo.setTime(savedInstanceState.getLong("dateTo"));
                calendarFrom.setTime(dateFrom);
                calendarTo.setTime(dateTo);
                dateFromText.setText(DateParser.getTextDate(dateFrom));
                dateToText.setText(DateParser.getTextDate(dateTo));

                // A missing key gives null, so the table is rebuilt only when saved results were
                // actually present.
                numbersPairList = savedInstanceState.getParcelableArrayList("numbersPairList");
                developerPayloadList = savedInstanceState.getStringArrayList("developerPayloadList");

                if (numbersPairList != null && numbersPairList.size() > 0)
                {
                        buildResultTable();
                }
        }


        @Override
        public boolean onOptionsItemSelected(MenuItem item)
        {
                switch (item.getItemId())
                {
                        case R.id.help: {
                                // Scrolls to the top so the views the slides point at are on
                                // screen before the walkthrough starts.
                                scroll.smoothScrollTo(0, 0);
                                userHelp.start();
                                break;
                        }
                        case android.R.id.home: {
                                finish();
                                break;
                        }
                }
                // Every item, handled or not, is also passed to the superclass.
                return super.onOptionsItemSelected(item);
        }


        @Override
        public void onBackPressed()
        {
                super.onBackPressed();
                finish();
        }


        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data)
        {
                // Results go to payHelper first, so the purchase flow can finish; only results it
                // does not claim reach the superclass. This relies on payHelper having been
                // created in onCreate.
                if (!payHelper.handleActivityResult(requestCode, resultCode, data))
                {
                        super.onActivityResult(requestCode, resultCode, data);
                }
        }


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
                // Picks the calendar from editDate. The start is clamped to 00:00:00 and the end
                // to 23:59:59 of the picked day. A new Date is taken each time instead of changing
                // the old one. Ordering of the two bounds is not checked here; statClick does
                // that.
                if (editDate == 0)
                {
                        calendarFrom.set(Calendar.YEAR, year);
                        calendarFrom.set(Calendar.MONTH, monthOfYear);
                        calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
                        calendarFrom.set(Calendar.MINUTE, 0);
                        calendarFrom.set(Calendar.SECOND, 0);
                        dateFrom = calendarFrom.getTime();
                        dateFromText.setText(DateParser.getTextDate(dateFrom));
                }
                else {
                        calendarTo.set(Calendar.YEAR, year);
                        calendarTo.set(Calendar.MONTH, monthOfYear);
                        calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendarTo.set(Calendar.HOUR_OF_DAY, 23);
                        calendarTo.set(Calendar.MINUTE, 59);
                        calendarTo.set(Calendar.SECOND, 59);
                        dateTo = calendarTo.getTime();
                        dateToText.setText(DateParser.getTextDate(dateTo));
                }
        }


        @Override
        public void onPurchaseSuccess(Purchase purchase)
        {
                // Unlocks only when the payload matches one started from this screen and the item
                // is a subscription. Removing the payload means a second report carrying the same
                // payload falls to the error toast.
                if (developerPayloadList.contains(purchase.getDeveloperPayload()) && purchase.getItemType().equals("subs"))
                {
                        developerPayloadList.remove(purchase.getDeveloperPayload());

                        // The toast and usage log differ per game. startStat runs after the switch
                        // for any game code, including codes the switch does not list.
                        switch (lottoPomocnik.getSelectedGame())
                        {
                                case 1: {
                                        Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki lotto"));
                                        break;
                                }
                                case 2: {
                                        Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki lotto plus"));
                                        break;
                                }
                                case 5: {
                                        Toast.makeText(this, "Dostęp do statystyk Mini Lotto aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki mini"));
                                        break;
                                }
                                case 4: {
                                        Toast.makeText(this, "Dostęp do statystyk Multi Multi aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki multi"));
                                        break;
                                }
                                case 6: {
                                        Toast.makeText(this, "Dostęp do statystyk Kaskada aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki kaskada"));
                                        break;
                                }
                                case 3: {
                                        Toast.makeText(this, "Dostęp do statystyk Ekstra Pensja aktywny", Toast.LENGTH_LONG).show();
                                        startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki ekstra"));
                                        break;
                                }
                        }
                        startStat();
                }
                else {
                        // A payload that is not recognised, or an item that is not a subscription,
                        // is treated like a failed purchase.
                        Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
                }
        }


        @Override
        public void onPurchaseFailure(Purchase purchase)
        {
                Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
        }


        /**
         * Only subscriptions are bought here, and this screen never consumes them, so both consume
         * callbacks do nothing.
         */
        @Override
        public void onConsumeSuccess(Purchase purchase) {}


        @Override
        public void onConsumeFailure(Purchase purchase) {}


        public void dateFromClick(View view)
        {
                // editDate must be set before the dialog appears, because onDateSet reads it when
                // the user confirms; the picker opens on the current start day.
                editDate = 0;
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
        }


        public void dateToClick(View view)
        {
                // Same as dateFromClick, but for the end bound.
                editDate = 1;
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
        }


        public void statClick(View view)
        {
                view.startAnimation(lottoPomocnik.getClickAnimation());

                // Strict comparison. Picking the same day for both ends still passes, because the
                // start is 00:00:00 and the end is 23:59:59 of that day; an end day earlier than
                // the start day shows the invalid-range toast.
                if (dateFrom.before(dateTo))
                {
                        // Counting draws first means an empty range gives a plain message instead
                        // of a purchase prompt.
                        if (lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame(), dateFrom, dateTo) > 0)
                        {
                                // Kaskada statistics are free, other games require a subscription
                                if (lottoPomocnik.getSelectedGame() != 6) {

                                        try {
                                                // If the subscriptions in subscribeList are not
                                                // reported as purchased, the purchase dialog is
                                                // shown. A GooglePlayException from the check
                                                // becomes a connection toast.
                                                if (payHelper.checkPurchase(subscribeList)) {
                                                        startStat();
                                                } else {
                                                        billingAlert.show();
                                                }
                                        } catch (GooglePlayException e) {
                                                Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
                                        }
                                }
                                else {
                                        startStat();
                                }
                        }
                        else
                        {
                                Toast.makeText(this, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
                        }
                }
                else
                {
                        Toast.makeText(this, "Nieprawidłowy zakres dat", Toast.LENGTH_LONG).show();
                }
        }


        public void alertButtonClick(View view)
        {
                view.startAnimation(lottoPomocnik.getClickAnimation());
                // Payload is the SHA-256 of the stored "imei" preference joined with the current
                // time in milliseconds, so attempts made in different milliseconds get different
                // payloads for onPurchaseSuccess to match.
                String developerPayload = ChecksumGen.getSHA256(lottoPomocnik.getSharedPreferences().getString("imei", "") + (new Date()).getTime());
                try
                {
                        // btn1 to btn4 map to subscribeList indices 0 to 3. Every purchase uses
                        // request code 1002, which comes back through onActivityResult to
                        // payHelper.
                        switch (view.getId())
                        {
                                case R.id.btn1: {
                                        payHelper.purchaseSubscribe(this, subscribeList.get(0), 1002, developerPayload);
                                        break;
                                }
                                case R.id.btn2: {
                                        payHelper.purchaseSubscribe(this, subscribeList.get(1), 1002, developerPayload);
                                        break;
                                }
                                case R.id.btn3: {
                                        payHelper.purchaseSubscribe(this, subscribeList.get(2), 1002, developerPayload);
                                        break;
                                }
                                case R.id.btn4: {
                                        payHelper.purchaseSubscribe(this, subscribeList.get(3), 1002, developerPayload);
                                        break;
                                }
                        }
                        // Reached only when purchaseSubscribe did not throw, so a flow blocked by
                        // another async operation leaves no stale payload.
                        developerPayloadList.add(developerPayload);
                } catch (IabHelper.IabAsyncInProgressException e)
                {
                        Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
                }
                // The dialog is closed whether or not a purchase flow was started.
                billingAlert.cancel();
        }


        /**
         * Each call starts a new StatGenerator, so repeated taps run separate queries that each
         * overwrite numbersPairList.
         */
        private void startStat()
        {
                Toast.makeText(this, "Trwa generowanie statystyki, proszę czekać", Toast.LENGTH_LONG).show();
                new StatGenerator(this).execute();
        }


        private void buildResultTable()
        {
                // The table is hidden while it is rebuilt. Clearing it also drops the header row,
                // so the header is re-added before any result rows.
                statsTable.setVisibility(View.GONE);
                statsTable.removeAllViewsInLayout();
                statsTable.addView(headRow);
                LayoutInflater layoutInflater = getLayoutInflater();
                for (NumbersPair np : numbersPairList)
                {
                        // Each row is inflated with no parent and added to the table explicitly
                        // after its texts and colours are set.
                        View tableRow = layoutInflater.inflate(R.layout.stat_numbers_pair_row, null);
                        TextView number1Text = (TextView) tableRow.findViewById(R.id.number1);
                        TextView number2Text = (TextView) tableRow.findViewById(R.id.number2);
                        TextView countText = (TextView) tableRow.findViewById(R.id.count);

                        countText.setText(String.valueOf(np.getCount()));
                        number1Text.setText(String.valueOf(np.getNumber1()));
                        number2Text.setText(String.valueOf(np.getNumber2()));
                        // Ball colour by game code: 1 and 5 yellow, 2 blue, 4 purple, 3 and 6
                        // green; any other code keeps the layout's default background.
                        switch (lottoPomocnik.getSelectedGame())
                        {
                                case 1: {
                                        number1Text.setBackgroundResource(R.drawable.ball_yellow);
                                        number2Text.setBackgroundResource(R.drawable.ball_yellow);
                                        break;
                                }
                                case 2: {
                                        number1Text.setBackgroundResource(R.drawable.ball_blue);
                                        number2Text.setBackgroundResource(R.drawable.ball_blue);
                                        break;
                                }
                                case 5: {
                                        number1Text.setBackgroundResource(R.drawable.ball_yellow);
                                        number2Text.setBackgroundResource(R.drawable.ball_yellow);
                                        break;
                                }
                                case 4: {
                                        number1Text.setBackgroundResource(R.drawable.ball_purple);
                                        number2Text.setBackgroundResource(R.drawable.ball_purple);
                                        break;
                                }
                                case 6: {
                                        number1Text.setBackgroundResource(R.drawable.ball_green);
                                        number2Text.setBackgroundResource(R.drawable.ball_green);
                                        break;
                                }
                                case 3: {
                                        number1Text.setBackgroundResource(R.drawable.ball_green);
                                        number2Text.setBackgroundResource(R.drawable.ball_green);
                                        break;
                                }
                        }
                        statsTable.addView(tableRow);
                }
                // The table is made visible only once every row is in place.
                statsTable.setVisibility(View.VISIBLE);
        }


        /**
         * Non-static inner task that reads the range and writes numbersPairList directly on the
         * enclosing activity; the orientation changes it makes are undone when it finishes.
         */
        private class StatGenerator extends AsyncTask<Void, Void, Void>
        {
                private Activity activity;


                public StatGenerator(Activity activity)
                {
                        this.activity = activity;
                }


                @Override
                protected Void doInBackground(Void... params)
                {
                        // The pair count query runs off the main thread. Its result goes into the
                        // shared field, which onPostExecute reads after the task completes.
                        numbersPairList = lottoDrawnNumberDAO.selectNumbersPairCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo);
                        return null;
                }


                @Override
                protected void onPreExecute()
                {
                        // Lock the current orientation while the statistic is generated
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                        {
                                // Locks the orientation the screen is in now, so a rotation cannot
                                // recreate the activity while the query runs.
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        else
                        {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                }


                @Override
                protected void onPostExecute(Void aVoid)
                {
                        // An empty result shows a message instead of a table, and any previous
                        // table stays as it was.
                        if (numbersPairList.size() > 0)
                        {
                                buildResultTable();
                        }
                        else
                        {
                                Toast.makeText(activity, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
                        }
                        // Unlocks the orientation in both cases, so rotation works again once the
                        // results, or the message, are shown.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
        }
}
