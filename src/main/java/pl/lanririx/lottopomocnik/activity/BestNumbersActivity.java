/*
 * Shows, for the selected game, how often each number was drawn in a user-chosen date range, and
 * puts paid access to that table behind a subscription purchase. onCreate sets a default range of
 * 30 days ending on the latest draw, fills the billing alert and a four-entry subscription list
 * for the game, and queues tutorial slides. The date pickers write into the start or end calendar,
 * chosen by editDate. statClick checks the range, then either runs startStat directly or shows the
 * billing alert. Purchases started from that alert are tracked by developer payload, and
 * onPurchaseSuccess matches the payload before running startStat, which queries the counts and has
 * buildResultTable render them. Dates, pending payloads and results are saved so the table
 * survives recreation.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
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
import pl.lanririx.lottopomocnik.statsmodel.BestNumber;
import pl.lanririx.lottopomocnik.util.ChecksumGen;
import pl.lanririx.lottopomocnik.util.DateParser;

public class BestNumbersActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, PayClient
{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private LottoDraw lastDraw;
    private ScrollView scroll;

    private Date dateFrom;
    private Date dateTo;

    /**
     * Chooses the calendar onDateSet edits: dateFromClick sets it to 0 for the start date, and
     * dateToClick sets it to 1 for the end date.
     */
    private int editDate;
    private Calendar calendarFrom;
    private Calendar calendarTo;
    private TextView dateFromText;
    private TextView dateToText;

    private TableLayout statsTable;
    private TableRow headRow;
    /**
     * Result of the last query, one entry per number with its draw count. It is null until
     * startStat runs or a saved state is restored, and buildResultTable iterates it.
     */
    private List<BestNumber> bestNumberList;
    /**
     * Read from the "extra" intent extra. When true, startStat always asks the DAO for the
     * extra-number counts, and the first tutorial slide differs for game 4.
     */
    private boolean extraStat;

    private BillingAlert billingAlert;
    private PayHelper payHelper;
    /**
     * Holds the four subscription product ids for the selected game, ordered by access length.
     * alertButtonClick maps btn1..btn4 to indexes 0..3, and statClick passes the whole list to the
     * purchase check.
     */
    private List<String> subscribeList;
    /**
     * Payloads of purchases started from this screen and not yet confirmed. onPurchaseSuccess
     * accepts a purchase only if its payload is in this list and removes it once matched.
     */
    private List<String> developerPayloadList;

    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best_numbers);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        // The default date range is built from this draw, so onCreate needs selectLastByGame to
        // return a draw for the selected game.
        lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());

        scroll = (ScrollView) findViewById(R.id.scroll);

        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();
        // Starts the range 30 days before the last draw: 1000L*60*60*24*30 = 2,592,000,000 ms. The
        // long literal keeps the product from overflowing int, whose maximum is about 2.147e9.
        calendarFrom.setTime(new Date(lastDraw.getDate().getTime() - (1000L * 60 * 60 * 24 * 30)));
        // Snaps the start to 00:00:00.000 and the end below to 23:59:59.000, so whole days are
        // covered at both ends of the range.
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
        calendarFrom.set(Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);
        calendarFrom.set(Calendar.MILLISECOND, 0);
        calendarTo.setTime(lastDraw.getDate());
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
        // Hidden until buildResultTable has rows to show.
        statsTable.setVisibility(View.GONE);

        extraStat = getIntent().getBooleanExtra("extra", false);

        billingAlert = new BillingAlert(this);
        subscribeList = new ArrayList<>();
        developerPayloadList = new ArrayList<>();
        // Sets the alert title, the four button labels and the matching four product ids for each
        // game. Cases 1, 2 and default are identical. Case 6 leaves the alert unfilled and the
        // list empty, which is fine because statClick never runs the purchase check or shows the
        // alert for game 6.
        switch (lottoPomocnik.getSelectedGame())
        {
            case 1:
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
            case 2:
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
            case 3:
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
            case 6:
                break;
            case 5:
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
            case 4:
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
            default:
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
        // The activity itself is passed as the PayClient, so purchase and consume results come
        // back to the on*Success and on*Failure callbacks below.
        payHelper = new PayHelper(this, lottoPomocnik.getAppKey(), this, null, subscribeList);

        userHelp = new UserHelp(this);
        // The intro slide uses the second text only when extraStat is set and game 4 is selected.
        // Every other combination gets the first text.
        if(!extraStat || lottoPomocnik.getSelectedGame() != 4)
            userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_best_numbers_1_text)));
        else
            userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_best_numbers_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox1, this), getString(R.string.demo_stat_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox2, this), getString(R.string.demo_stat_2_1_text), ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
        // The slides are queued but the tutorial is stopped, so it only appears when the help menu
        // item calls userHelp.start().
        userHelp.stop();

        // Records that this screen was opened, with the game number appended to the activity name.
        startService(new Intent(this, UserActivityService.class).putExtra("name", "statystyka najlepsze liczby "+lottoPomocnik.getSelectedGame()));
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
        // dispose can throw while an asynchronous billing operation is in progress. That exception
        // is swallowed, and the helper is dropped either way so onActivityResult and the click
        // handlers no longer reach it.
        if(payHelper != null)
        {
            try
            {
                payHelper.dispose();

            } catch (IabHelper.IabAsyncInProgressException e) {}
        }
        payHelper = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Dates are stored as epoch milliseconds. The casts need ArrayList instances:
        // developerPayloadList is created as one in onCreate and comes back as one from
        // getStringArrayList. Results are saved only when there is at least one row.
        outState.putLong("dateFrom", dateFrom.getTime());
        outState.putLong("dateTo", dateTo.getTime());
        outState.putStringArrayList("developerPayloadList", (ArrayList<String>) developerPayloadList);
        if(bestNumberList != null && bestNumberList.size() > 0)
            outState.putParcelableArrayList("bestNumberList", (ArrayList<BestNumber>) bestNumberList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already run, so these Date objects exist. They are updated in place and
        // then copied into the calendars, so later date picks start from the restored values.
        dateFrom.setTime(savedInstanceState.getLong("dateFrom"));
        dateTo.setTime(savedInstanceState.getLong("dateTo"));
        calendarFrom.setTime(dateFrom);
        calendarTo.setTime(dateTo);
        dateFromText.setText(DateParser.getTextDate(dateFrom));
        dateToText.setText(DateParser.getTextDate(dateTo));
        // This is null when no non-empty results were saved. In that case the table stays hidden,
        // and the DAO is not queried again.
        bestNumberList = savedInstanceState.getParcelableArrayList("bestNumberList");
        statsTable.setVisibility(View.GONE);
        developerPayloadList = savedInstanceState.getStringArrayList("developerPayloadList");
        if(bestNumberList != null && bestNumberList.size() > 0)
            buildResultTable();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                // Scrolls to the top first so the date boxes and stats button the showcase slides
                // point at are on screen.
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // finish is called explicitly after the default back handling has run.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The billing helper gets first chance at the result, since purchaseSubscribe starts its
        // flow with request code 1002. Anything it does not claim goes to the default handling.
        if(!payHelper.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        // A start date is snapped to the beginning of the day and an end date to 23:59:59, so
        // picking the same day for both still gives a range that passes the
        // dateFrom.before(dateTo) check in statClick.
        if(editDate == 0)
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
        else
        {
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
        // Accepts only a subscription whose payload was generated by alertButtonClick here.
        // Removing the payload means a repeated callback for the same purchase falls into the
        // error toast branch instead.
        if(developerPayloadList.contains(purchase.getDeveloperPayload()) && purchase.getItemType().equals("subs"))
        {
            developerPayloadList.remove(purchase.getDeveloperPayload());
            switch (lottoPomocnik.getSelectedGame())
            {
                case 1:
                    Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki lotto"));
                    break;
                case 2:
                    Toast.makeText(this, "Dostęp do statystyk Lotto i Lotto Plus aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki lotto plus"));
                    break;
                case 3:
                    Toast.makeText(this, "Dostęp do statystyk Ekstra Pensja aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki ekstra"));
                    break;
                case 6:
                    Toast.makeText(this, "Dostęp do statystyk Kaskada aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki kaskada"));
                    break;
                case 5:
                    Toast.makeText(this, "Dostęp do statystyk Mini Lotto aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki mini"));
                    break;
                case 4:
                    Toast.makeText(this, "Dostęp do statystyk Multi Multi aktywny", Toast.LENGTH_LONG).show();
                    startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki multi"));
                    break;
            }
            // After the game-specific toast and activity record, the statistics are computed at
            // once with the current date range. A game value that no case matches skips only the
            // toast.
            startStat();
        }
        else
            Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseFailure(Purchase purchase)
    {
        Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConsumeSuccess(Purchase purchase)
    {

    }

    @Override
    public void onConsumeFailure(Purchase purchase)
    {

    }

    public void dateFromClick(View v)
    {
        editDate = 0;
        // The dialog opens on the current start date, and the result comes back to onDateSet
        // through this activity.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void dateToClick(View v)
    {
        editDate = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void statClick(View v)
    {
        // Three checks run in order: the start must be strictly before the end, at least one draw
        // must fall in the range, and then access must be confirmed. Each failure shows its own
        // toast.
        v.startAnimation(lottoPomocnik.getClickAnimation());
        if(dateFrom.before(dateTo))
        {
            if(lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame(), dateFrom, dateTo) > 0)
            {
                // game 6 statistics are free
                if(lottoPomocnik.getSelectedGame() != 6)
                {
                    try
                    {
                        // checkPurchase returns whether any product in subscribeList is owned. It
                        // throws GooglePlayException when the store cannot be reached, and a
                        // connection toast is shown in that case.
                        if (payHelper.checkPurchase(subscribeList))
                            startStat();
                        else
                            billingAlert.show();

                    } catch (GooglePlayException e)
                    {
                        Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                    startStat();
            }
            else
                Toast.makeText(this, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
        }
        else
            Toast.makeText(this, "Nieprawidłowy zakres dat", Toast.LENGTH_LONG).show();
    }

    public void alertButtonClick(View v)
    {
        v.startAnimation(lottoPomocnik.getClickAnimation());
        // The payload is a SHA-256 of the stored "imei" preference plus the current time in
        // milliseconds, so each click gives a different value even on the same device.
        String developerPayload = ChecksumGen.getSHA256(lottoPomocnik.getSharedPreferences().getString("imei", "") + new Date().getTime());
        try
        {
            // btn1..btn4 pick subscribeList entries 0..3, which onCreate filled in order of access
            // length. All of them use request code 1002, which onActivityResult hands back to
            // payHelper.
            switch (v.getId())
            {
                case R.id.btn1:
                    payHelper.purchaseSubscribe(this, subscribeList.get(0), 1002, developerPayload);
                    break;
                case R.id.btn2:
                    payHelper.purchaseSubscribe(this, subscribeList.get(1), 1002, developerPayload);
                    break;
                case R.id.btn3:
                    payHelper.purchaseSubscribe(this, subscribeList.get(2), 1002, developerPayload);
                    break;
                case R.id.btn4:
                    payHelper.purchaseSubscribe(this, subscribeList.get(3), 1002, developerPayload);
                    break;
            }
            // The payload is remembered only when starting the purchase did not throw, so
            // onPurchaseSuccess can later match it. The alert is closed whether or not the
            // purchase started.
            developerPayloadList.add(developerPayload);

        } catch (IabHelper.IabAsyncInProgressException e)
        {
            Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
        }
        billingAlert.cancel();
    }

    private void startStat()
    {
        // Game 3 always uses the four-argument query, with extraStat passed even when it is false.
        // Other games use the three-argument query unless extraStat is set.
        if(!extraStat)
        {
            if(lottoPomocnik.getSelectedGame() != 3)
                bestNumberList = lottoDrawnNumberDAO.selectNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo);
            else
                bestNumberList = lottoDrawnNumberDAO.selectNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo, extraStat); //game 3 always passes the extra flag
        }
        else
            bestNumberList = lottoDrawnNumberDAO.selectNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo, extraStat); //extra

        // On an empty result the previous table, if any, is left as it was and only a toast is
        // shown.
        if(bestNumberList.size() > 0)
            buildResultTable();
        else
            Toast.makeText(this, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
    }

    private void buildResultTable()
    {
        // The table is hidden while it is rebuilt. removeAllViewsInLayout also drops the header
        // row, so headRow is added back first to stay above the data rows.
        statsTable.setVisibility(View.GONE);
        statsTable.removeAllViewsInLayout();
        statsTable.addView(headRow);

        LayoutInflater inflater = getLayoutInflater();
        TextView numberText;
        TextView countText;
        View tableRow;
        // Adds one inflated row per result in list order, showing the number and its count, with
        // the ball background coloured by game. A game value outside 1..6 keeps the layout's
        // default background.
        for(BestNumber bestNumber : bestNumberList)
        {
            tableRow = inflater.inflate(R.layout.stat_best_number_row, null);
            numberText = (TextView) tableRow.findViewById(R.id.number);
            countText = (TextView) tableRow.findViewById(R.id.count);
            countText.setText(String.valueOf(bestNumber.getCount()));
            numberText.setText(String.valueOf(bestNumber.getNumber()));
            switch (lottoPomocnik.getSelectedGame())
            {
                case 1:
                    numberText.setBackgroundResource(R.drawable.ball_yellow);
                    break;
                case 2:
                    numberText.setBackgroundResource(R.drawable.ball_blue);
                    break;
                case 3:
                    numberText.setBackgroundResource(R.drawable.ball_green);
                    break;
                case 4:
                    numberText.setBackgroundResource(R.drawable.ball_purple);
                    break;
                case 5:
                    numberText.setBackgroundResource(R.drawable.ball_yellow);
                    break;
                case 6:
                    numberText.setBackgroundResource(R.drawable.ball_green);
                    break;
            }
            statsTable.addView(tableRow);
        }

        statsTable.setVisibility(View.VISIBLE);
    }
}
