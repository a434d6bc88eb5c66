/*
 * Base class for the statistics screens: it sets up the toolbar, result table and subscription
 * offer, and runs the shared path from the button press to the filled table. A subclass supplies
 * its layout, visit name, empty message and fillTable, checks its own range in statClick, then
 * calls showStat. showStat starts the table at once for game 6 or an active subscription;
 * otherwise it shows the purchase alert, whose buttons start a purchase that returns through
 * onActivityResult and onPurchaseSuccess. startStat clears the table and calls fillTable, which
 * adds rows through addRow.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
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
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.ChecksumGen;

/**
 * Wspólna część ekranów statystyk MonthNumbersActivity, DayMonthNumbersActivity i
 * DayWeekNumbersActivity: tabela wyników, subskrypcja (Kaskada jest bezpłatna), pomoc i zapis
 * wizyty, jak w MoonNumbersActivity. Ekran podaje swój układ, nazwę wizyty i zapytanie.
 */
public abstract class StatActivity extends AppCompatActivity implements PayClient {

    protected LottoPomocnik lottoPomocnik;
    protected LottoDrawDAO lottoDrawDAO;
    protected LottoDrawnNumberDAO lottoDrawnNumberDAO;
    protected UserHelp userHelp;
    /**
     * Taken from the intent's "extra" flag; subclasses use it to choose the extra-numbers query.
     */
    protected boolean extraStat;

    private ScrollView scroll;
    private TableLayout statsTable;
    /**
     * The header row from the layout is kept so that startStat can put it back after clearing the
     * table.
     */
    private TableRow headRow;

    private BillingAlert billingAlert;
    private PayHelper payHelper;
    private List<String> subscribeList;
    /**
     * Holds the payloads of purchases started here. A purchase counts only if its payload is in
     * this list, and each payload is removed once accepted.
     */
    private List<String> developerPayloadList;
    private String payGame;
    /**
     * payGame is the title used in the success message; payName is the label logged with the
     * purchase.
     */
    private String payName;

    protected abstract int getLayoutId();

    protected abstract String getVisitName();

    // "Brak wyników dla tego zakresu dat" albo "lat"
    protected abstract String getEmptyText();

    // dodaje wiersze statystyki do tabeli (addRow); false, gdy zakres nie ma wyników
    protected abstract boolean fillTable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is used before any findViewById, so every subclass layout must contain the
        // toolbar, scroll, statsTable and headRow views read here.
        setContentView(getLayoutId());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();

        scroll = (ScrollView) findViewById(R.id.scroll);
        statsTable = (TableLayout) findViewById(R.id.statsTable);
        headRow = (TableRow) findViewById(R.id.headRow);
        // The table stays hidden until startStat has rows to show.
        statsTable.setVisibility(View.GONE);

        extraStat = getIntent().getBooleanExtra("extra", false);

        billingAlert = new BillingAlert(this);
        subscribeList = new ArrayList<>();
        developerPayloadList = new ArrayList<>();

        // ceny i subskrypcje jak w MoonNumbersActivity; Kaskada (6) jest bezpłatna
        switch (lottoPomocnik.getSelectedGame()) {
            case 3 :
                setBilling("Ekstra Pensja", "ekstra", "2,49 zł", "5,49 zł", "11,99 zł", "17,99 zł");
                break;
            case 4 :
                setBilling("Multi Multi", "multi", "2,99 zł", "6,99 zł", "15,99 zł", "24,99 zł");
                break;
            case 5 :
                setBilling("Mini Lotto", "mini", "2,49 zł", "5,49 zł", "11,99 zł", "17,99 zł");
                break;
            case 6 :
                // Game 6 gets no billing setup, so subscribeList stays empty; showStat never opens
                // the alert for it.
                break;
            default:
                setBilling("Lotto i Lotto Plus", "lotto", "3,99 zł", "8,99 zł", "19,99 zł", "29,99 zł");
                break;
        }
        // PayHelper is built after setBilling so that it receives the filled subscription id list.
        payHelper = new PayHelper(this, lottoPomocnik.getAppKey(), this, null, subscribeList);

        startService(new Intent(this, UserActivityService.class).putExtra("name", getVisitName()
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
        // If dispose runs while an async call is in progress it throws, and that is ignored; the
        // field is cleared either way.
        if (payHelper != null) try {
            payHelper.dispose();
        } catch (IabHelper.IabAsyncInProgressException e) {}
        payHelper = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home :
                finish();
                break;
            case R.id.help :
                // Scrolling to the top first keeps the help slides' target views on screen.
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase results go to PayHelper first; only requests it does not handle reach the
        // default handling.
        if (!payHelper.handleActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        // Accepts only a subscription whose payload alertButtonClick issued on this screen.
        // Removing the payload stops the same one from unlocking the table twice, and any other
        // purchase gets the retry message.
        if (developerPayloadList.contains(purchase.getDeveloperPayload()) && purchase.getItemType().equals("subs")) {
            developerPayloadList.remove(purchase.getDeveloperPayload());
            Toast.makeText(this, "Dostęp do statystyk " + payGame + " aktywny", Toast.LENGTH_LONG).show();
            startService(new Intent(this, UserActivityService.class)
                    .putExtra("name", "pay statystyki " + payName));
            startStat();
        } else Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseFailure(Purchase purchase) {
        Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConsumeSuccess(Purchase purchase) {

    }

    @Override
    public void onConsumeFailure(Purchase purchase) {

    }

    // wywoływane przez statClick ekranu po sprawdzeniu zakresu: statystyki Kaskady są bezpłatne
    protected void showStat() {
        // For every game but 6, checkPurchase is given all four subscription ids. A
        // GooglePlayException leaves the table hidden and shows a connection message.
        if (lottoPomocnik.getSelectedGame() != 6) {
            try {
                if (payHelper.checkPurchase(subscribeList)) startStat();
                else billingAlert.show();
            } catch (GooglePlayException e) {
                Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG)
                        .show();
            }
        } else startStat();
    }

    public void alertButtonClick(View view) {
        view.startAnimation(lottoPomocnik.getClickAnimation());
        // The payload is ChecksumGen.getSHA256 of the stored "imei" preference plus the current
        // time in milliseconds, so every tap produces a new value.
        String developerPayload = ChecksumGen.getSHA256(lottoPomocnik.getSharedPreferences().getString("imei", "")
                + new Date().getTime());
        try {
            // btn1 to btn4 pick subscribeList entries 0 to 3. Every purchase uses request code
            // 1002, and its result comes back through onActivityResult.
            switch (view.getId()) {
                case R.id.btn1 :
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
            // The payload is recorded only when purchaseSubscribe did not throw; the alert is
            // closed either way.
            developerPayloadList.add(developerPayload);
        } catch (IabHelper.IabAsyncInProgressException e) {
            Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG)
                    .show();
        }
        billingAlert.cancel();
    }

    private void startStat() {
        // The table is hidden while rebuilding. removeAllViewsInLayout also drops the header, so
        // it is added back as the first row before fillTable appends results.
        statsTable.setVisibility(View.GONE);
        statsTable.removeAllViewsInLayout();
        statsTable.addView(headRow);

        // An empty result keeps the table hidden and shows the subclass's empty message.
        if (fillTable())
            statsTable.setVisibility(View.VISIBLE);
        else Toast.makeText(this, getEmptyText(), Toast.LENGTH_LONG).show();
    }

    /**
     * The row layout must contain R.id.number, labelId and R.id.count. The three cells are filled
     * and the row is appended; the ball colour of the number follows the selected game, e.g. green
     * for games 3 and 6, purple for game 4.
     */
    protected void addRow(int rowLayout, int labelId, Integer number, String label, Integer count) {
        View tableRow = getLayoutInflater().inflate(rowLayout, null);

        TextView numberText = (TextView) tableRow.findViewById(R.id.number);
        TextView labelText = (TextView) tableRow.findViewById(labelId);
        TextView countText = (TextView) tableRow.findViewById(R.id.count);

        countText.setText(String.valueOf(count));
        labelText.setText(String.valueOf(label));
        numberText.setText(String.valueOf(number));

        switch (lottoPomocnik.getSelectedGame()) {
            case 2 :
                numberText.setBackgroundResource(R.drawable.ball_blue);
                break;
            case 3 :
            case 6 :
                numberText.setBackgroundResource(R.drawable.ball_green);
                break;
            case 4 :
                numberText.setBackgroundResource(R.drawable.ball_purple);
                break;
            default:
                numberText.setBackgroundResource(R.drawable.ball_yellow);
                break;
        }

        statsTable.addView(tableRow);
    }

    // tytuł, ceny i identyfikatory subskrypcji gry (kolejność btn1..btn4 = 7, 30, 90, 180 dni)
    private void setBilling(String game, String sku, String price7, String price30, String price90, String price180) {
        payGame = game;
        // Game 2 falls into the default branch with the lotto ids and prices, but its purchase is
        // logged as "lotto plus".
        payName = lottoPomocnik.getSelectedGame() == 2 ? "lotto plus" : sku;
        // billingAlert must already exist, since the title and button texts are written into its
        // view.
        View alertView = billingAlert.getAlertView();
        ((TextView) alertView.findViewById(R.id.payTitle)).setText("Statystyki " + game);
        ((Button) alertView.findViewById(R.id.btn1)).setText("Dostęp na 7 dni - " + price7);
        ((Button) alertView.findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - " + price30);
        ((Button) alertView.findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - " + price90);
        ((Button) alertView.findViewById(R.id.btn4)).setText("Dostęp na pół roku - " + price180);
        // Each id is the prefix plus sku plus day count; for example, sku "multi" gives
        // ...statsmulti7, ...statsmulti30, ...statsmulti90 and ...statsmulti180, in button order.
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "7");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "30");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "90");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "180");
    }
}
