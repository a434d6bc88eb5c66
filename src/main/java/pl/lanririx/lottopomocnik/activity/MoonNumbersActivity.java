/*
 * Shows, for the selected game, how often each number was drawn in each moon phase over a chosen
 * span of years, and puts that table behind a subscription for every game except number 6. Two
 * spinners set yearFrom and yearTo. statClick checks the range and that draws exist, then either
 * runs startStat or opens the billing dialog. A purchase started from the dialog goes through
 * PayHelper and comes back via onActivityResult and the PayClient callbacks, where a matching
 * developer payload triggers startStat. The results live in moonNumberList and are drawn by
 * buildResultTable, and the selection, pending payloads and results are carried across recreation
 * in the saved-state bundle.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.statsmodel.MoonNumber;
import pl.lanririx.lottopomocnik.util.ChecksumGen;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Acts as its own spinner listener and as the PayClient that PayHelper reports purchase and
 * consume results to.
 */
public class MoonNumbersActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
    , PayClient {

    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;

    /**
     * Scrolled back to the top before the help tour starts, so the views the slides point at are
     * on screen.
     */
    private ScrollView scroll;
    private UserHelp userHelp;

    private Spinner yearFromSpinner;
    private Spinner yearToSpinner;
    /**
     * Backs both spinners through one adapter, newest year first, so a year's position equals the
     * current year minus that year.
     */
    private List<CharSequence> yearList;
    /**
     * Held as strings because they come straight from yearList; they are parsed to int only for
     * the range check and the calendar bounds, and startStat passes them to the DAO as strings.
     */
    private String yearFrom;
    private String yearTo;

    private TableLayout statsTable;
    /**
     * Kept as a field because buildResultTable removes every child of statsTable, header included,
     * and must add this same row back first.
     */
    private TableRow headRow;

    /**
     * Last query result. It is null until a query runs or a bundle restores it, and it is what
     * onSaveInstanceState stores so the table can be rebuilt without querying again.
     */
    private List<MoonNumber> moonNumberList;

    private BillingAlert billingAlert;
    private PayHelper payHelper;

    /**
     * Four product ids in a fixed order matching btn1 to btn4 of the billing dialog: index 0 is
     * the 7-day item, then 30, 90 and 180. alertButtonClick picks by that index, and checkPurchase
     * tests the whole list.
     */
    private List<String> subscribeList;
    /**
     * Payloads of purchases started from this screen and not yet confirmed; onPurchaseSuccess
     * accepts a purchase only if its payload is in here.
     */
    private List<String> developerPayloadList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moon_numbers);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();

        scroll = (ScrollView) findViewById(R.id.scroll);

        yearList = new ArrayList<>();
        // The current year is both the top of the spinner list and the default for both ends of
        // the range.
        int year = DateParser.getCurrentYear();
        // Builds the year list newest first, from the current year down to 1957 inclusive. That
        // gives currentYear - 1956 entries.
        for (int i = year; i > 1956; i--)
            yearList.add(String.valueOf(i));

        yearFromSpinner = (Spinner) findViewById(R.id.yearFrom);
        yearToSpinner = (Spinner) findViewById(R.id.yearTo);
        // A single adapter is shared, so both spinners always offer exactly the same years in the
        // same order.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, yearList);
        yearFromSpinner.setAdapter(adapter);
        yearToSpinner.setAdapter(adapter);
        yearFromSpinner.setOnItemSelectedListener(this);
        yearToSpinner.setOnItemSelectedListener(this);
        // Matches position 0 of yearList, which is what both spinners show first, so a tap on the
        // button before any selection queries only the current year.
        yearFrom = String.valueOf(year);
        yearTo = String.valueOf(year);

        statsTable = (TableLayout) findViewById(R.id.statsTable);
        headRow = (TableRow) findViewById(R.id.headRow);

        // Stays hidden until buildResultTable has filled it.
        statsTable.setVisibility(View.GONE);

        billingAlert = new BillingAlert(this);
        subscribeList = new ArrayList<>();
        developerPayloadList = new ArrayList<>();

        // games: 1 Lotto, 2 Lotto Plus, 3 Ekstra Pensja, 4 Multi Multi, 5 Mini Lotto, 6 Kaskada (free)
        switch (lottoPomocnik.getSelectedGame()) {
            // Each case sets the dialog title and four button labels and fills subscribeList in
            // the same 7/30/90/180 order, since alertButtonClick maps btn1..btn4 to indexes 0..3.
            case 1 :
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Lotto i Lotto Plus");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 3,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 8,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 19,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 29,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                break;
            case 2 :
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Lotto i Lotto Plus");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 3,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 8,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 19,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 29,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                break;
            // Game 6 leaves subscribeList empty and the dialog labels as laid out; statClick never
            // calls billing for this game, so the list is not read.
            case 6 :
                break;
            case 4 :
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Multi Multi");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 2,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 6,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 15,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 24,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti7");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti30");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti90");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmulti180");
                break;
            case 3 :
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Ekstra Pensja");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 2,49 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 5,49 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 11,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 17,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra7");
                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra30");
                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra90");
                subscribeList.add("pl.lanririx.lottopomocnik.statsekstra180");
                break;
            case 5 :
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Mini Lotto");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 2,49 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 5,49 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 11,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 17,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmini7");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmini30");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmini90");
                subscribeList.add("pl.lanririx.lottopomocnik.statsmini180");
                break;
            // Any game number not listed falls back to the Lotto labels and products, the same as
            // cases 1 and 2.
            default:
                ((TextView) billingAlert.getAlertView().findViewById(R.id.payTitle))
                        .setText("Statystyki Lotto i Lotto Plus");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn1))
                        .setText("Dostęp na 7 dni - 3,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn2))
                        .setText("Dostęp na 1 miesiąc - 8,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn3))
                        .setText("Dostęp na 3 miesiące - 19,99 zł");
                ((Button) billingAlert.getAlertView().findViewById(R.id.btn4))
                        .setText("Dostęp na pół roku - 29,99 zł");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto7");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto30");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto90");
                subscribeList.add("pl.lanririx.lottopomocnik.statslotto180");
                break;
        }

        // Built after the switch so it receives the filled product list; the activity is also
        // passed in as the PayClient, so results come back to the callbacks below.
        payHelper = new PayHelper(this, lottoPomocnik.getAppKey(), this, null, subscribeList);


        // The tour is only assembled here: one general slide, then one each for the two spinners
        // and the stats button. It is started from the help menu item.
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_moon_numbers_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.yearFrom, this), getString(R.string.demo_stat_1_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.yearTo, this), getString(R.string.demo_stat_2_2_text),
                ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
        userHelp.stop();

        // Passes a name extra made of a fixed label plus the selected game number, so the name
        // differs per game.
        startService(new Intent(this, UserActivityService.class).putExtra("name", "statystyka fazy księżyca "
                + lottoPomocnik.getSelectedGame()));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dispose that throws because an async billing operation is still running is ignored;
        // the field is cleared either way so nothing uses it afterwards.
        if (payHelper != null) try {
            payHelper.dispose();
        } catch (IabHelper.IabAsyncInProgressException e) {}
        payHelper = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("yearFrom", yearFrom);
        outState.putString("yearTo", yearTo);
        // The cast holds because the field is created as an ArrayList in onCreate and restored
        // from the bundle as one.
        outState.putStringArrayList("developerPayloadList", (ArrayList<String>) developerPayloadList);

        // Results are saved only when there are some, so onRestoreInstanceState rebuilds the table
        // only for a real result and never re-runs the billing check.
        if (moonNumberList != null)
            if (moonNumberList.size() > 0)
                outState.putParcelableArrayList("moonNumberList", (ArrayList<MoonNumber>) moonNumberList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so the spinners and yearList already exist and the saved years
        // overwrite the current-year defaults.
        yearFrom = savedInstanceState.getString("yearFrom");
        yearTo = savedInstanceState.getString("yearTo");
        // indexOf maps the saved year back to a position; with a saved year three years before the
        // current one, the index is 3.
        yearFromSpinner.setSelection(yearList.indexOf(yearFrom));
        yearToSpinner.setSelection(yearList.indexOf(yearTo));

        moonNumberList = savedInstanceState.getParcelableArrayList("moonNumberList");
        // Restoring pending payloads lets a purchase that finishes after recreation still be
        // matched in onPurchaseSuccess.
        developerPayloadList = savedInstanceState.getStringArrayList("developerPayloadList");

        // Rebuilds the table from the saved list with no database or billing call.
        if (moonNumberList != null)
            if (moonNumberList.size() > 0)
                buildResultTable();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the from-spinner is checked by id; every other spinner updates yearTo, which is
        // correct while the screen has just these two.
        if (parent.getId() == R.id.yearFrom) yearFrom = (String) yearList.get(position);
        else yearTo = (String) yearList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home :
                finish();
                break;
            case R.id.help :
                // Scrolls to the top first so the spinners and the button the slides point at are
                // visible when the tour starts.
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PayHelper gets the first look at every result, including the purchase flow started with
        // request code 1002; only results it does not handle reach the superclass.
        if (!payHelper.handleActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        // Accepts only a subscription whose payload was generated on this screen, so an unrelated
        // or replayed purchase result does not unlock the table.
        if (developerPayloadList.contains(purchase.getDeveloperPayload()) && purchase.getItemType().equals("subs")) {
            // Removing the payload means each purchase request can unlock the table only once.
            developerPayloadList.remove(purchase.getDeveloperPayload());
            switch (lottoPomocnik.getSelectedGame()) {
                case 1 :
                    Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki lotto"));
                    break;
                case 2 :
                    Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki lotto plus"));
                    break;
                case 6 :
                    Toast.makeText(this, "Dostęp do statystyk Kaskada aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki kaskada"));
                    break;
                case 4 :
                    Toast.makeText(this, "Dostęp do statystyk Multi Multi aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki multi"));
                    break;
                case 3 :
                    Toast.makeText(this, "Dostęp do statystyk Ekstra Pensja aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki ekstra"));
                    break;
                case 5 :
                    Toast.makeText(this, "Dostęp do statystyk Mini Lotto aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class)
                            .putExtra("name", "pay statystyki mini"));
                    break;
            }
            // Runs for every accepted purchase, even for a game number with no toast case, using
            // the years selected when the button was pressed.
            startStat();
        } else Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseFailure(Purchase purchase) {
        // Failure only informs the user; the pending payload stays in the list.
        Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConsumeSuccess(Purchase purchase) {

    }

    @Override
    public void onConsumeFailure(Purchase purchase) {

    }

    /**
     * Click handler for the stats button. It validates the range, confirms there are draws, then
     * gates on the subscription; each failure ends in its own toast and nothing is queried.
     */
    public void statClick(View view) {
        view.startAnimation(lottoPomocnik.getClickAnimation());

        // Compared as numbers, so a range of one year (from equal to to) is valid and a reversed
        // range is rejected.
        if (Integer.parseInt(yearFrom) <= Integer.parseInt(yearTo)) {
            // The bounds run from 1 January 00:00:00 of yearFrom to 31 December 23:59:59 of
            // yearTo, so whole years are covered; with both set to the same year the window is
            // that single calendar year.
            Calendar calendarFrom = Calendar.getInstance();
            calendarFrom.set(Calendar.YEAR, Integer.parseInt(yearFrom));
            calendarFrom.set(Calendar.MONTH, Calendar.JANUARY);
            calendarFrom.set(Calendar.DATE, 1);
            calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
            calendarFrom.set(Calendar.MINUTE, 0);
            calendarFrom.set(Calendar.SECOND, 0);
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.set(Calendar.YEAR, Integer.parseInt(yearTo));
            calendarTo.set(Calendar.MONTH, Calendar.DECEMBER);
            calendarTo.set(Calendar.DATE, 31);
            calendarTo.set(Calendar.HOUR_OF_DAY, 23);
            calendarTo.set(Calendar.MINUTE, 59);
            calendarTo.set(Calendar.SECOND, 59);

            // This count uses the calendar bounds, while startStat later queries by the year
            // strings; a zero count stops before billing is touched.
            if (lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame()
                    , calendarFrom.getTime(), calendarTo.getTime()) > 0) {
                // Kaskada statistics need no subscription
                if (lottoPomocnik.getSelectedGame() != 6) {
                    try {
                        // True when any of this game's four products is active, in which case the
                        // table is built at once; otherwise the dialog offering them is shown.
                        if (payHelper.checkPurchase(subscribeList)) startStat();
                        else billingAlert.show();
                    } catch (GooglePlayException e) {
                        Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG)
                                .show();
                    }
                } else startStat();
            } else Toast.makeText(this, "Brak wyników dla tego zakresu lat", Toast.LENGTH_LONG).show();
        } else Toast.makeText(this, "Nieprawidłowy zakres lat", Toast.LENGTH_LONG).show();
    }

    public void alertButtonClick(View view) {
        view.startAnimation(lottoPomocnik.getClickAnimation());
        // The payload is a SHA-256 of the stored "imei" preference joined with the current time in
        // milliseconds, so two clicks in different milliseconds give different payloads even with
        // the same preference value.
        String developerPayload = ChecksumGen.getSHA256(lottoPomocnik.getSharedPreferences().getString("imei", "")
                + new Date().getTime());
        try {
            switch (view.getId()) {
                case R.id.btn1 :
                    // Every button uses request code 1002, and the result comes back through
                    // onActivityResult to PayHelper.
                    payHelper.purchaseSubscribe(this, subscribeList.get(0), 1002, developerPayload);
                    break;
                case R.id.btn2 :
                    payHelper.purchaseSubscribe(this, subscribeList.get(1), 1002, developerPayload);
                    break;
                case R.id.btn3 :
                    payHelper.purchaseSubscribe(this, subscribeList.get(2), 1002, developerPayload);
                    break;
                case R.id.btn4 :
                    payHelper.purchaseSubscribe(this, subscribeList.get(3), 1002, developerPayload);
                    break;
            }
            // Recorded only after the purchase call returns without throwing, so a request that
            // failed to start leaves no payload behind.
            developerPayloadList.add(developerPayload);
        } catch (IabHelper.IabAsyncInProgressException e) {
            Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG)
                    .show();
        }
        // The dialog closes whether or not the purchase flow started.
        billingAlert.cancel();
    }

    /**
     * Queries per-number, per-moon-phase counts for the selected game and year strings; an empty
     * result shows a toast and leaves any previous table as it was.
     */
    private void startStat() {
        moonNumberList = lottoDrawnNumberDAO.selectMoonNumberCount(lottoPomocnik.getSelectedGame(), yearFrom, yearTo);
        if (moonNumberList.size() > 0)
            buildResultTable();
        else Toast.makeText(this, "Brak wyników dla tego zakresu lat", Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds the table from moonNumberList, hiding it during the rebuild and showing it again at
     * the end.
     */
    private void buildResultTable() {
        statsTable.setVisibility(View.GONE);
        // Clearing removes every row, header included, so the header field is added back first and
        // the data rows follow in list order.
        statsTable.removeAllViewsInLayout();
        statsTable.addView(headRow);

        LayoutInflater layoutInflater = getLayoutInflater();

        for (MoonNumber mn : moonNumberList) {
            // Inflated with no parent, then attached with addView below.
            View tableRow = layoutInflater.inflate(R.layout.stat_moon_number_row, null);

            TextView numberText = (TextView) tableRow.findViewById(R.id.number);
            TextView moonText = (TextView) tableRow.findViewById(R.id.moonPhase);
            TextView countText = (TextView) tableRow.findViewById(R.id.count);

            countText.setText(String.valueOf(mn.getCount()));
            moonText.setText(String.valueOf(mn.getMoonPhase()));
            numberText.setText(String.valueOf(mn.getNumber()));

            // The ball color follows the selected game; an unlisted game number keeps the
            // background from the row layout.
            switch (lottoPomocnik.getSelectedGame()) {
                case 1 :
                    numberText.setBackgroundResource(R.drawable.ball_yellow);
                    break;
                case 2 :
                    numberText.setBackgroundResource(R.drawable.ball_blue);
                    break;
                case 6 :
                    numberText.setBackgroundResource(R.drawable.ball_green);
                    break;
                case 4 :
                    numberText.setBackgroundResource(R.drawable.ball_purple);
                    break;
                case 3 :
                    numberText.setBackgroundResource(R.drawable.ball_green);
                    break;
                case 5 :
                    numberText.setBackgroundResource(R.drawable.ball_yellow);
                    break;
            }

            statsTable.addView(tableRow);
        }

        statsTable.setVisibility(View.VISIBLE);
    }

}
